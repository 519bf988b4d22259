/*
 * Holds one video's metadata as strings, plus a selection flag, a position, a sort key and a
 * label. It can be passed as a Parcelable or Java-serialized. The Parcel constructor and
 * writeToParcel must keep the same field order. Equality and hashing use only title, album, artist
 * and path.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VideoItem implements Parcelable, Serializable {

	/**
	 * Lets the platform rebuild single items and arrays of items from a parcel.
	 */
	public static final Parcelable.Creator<VideoItem> CREATOR =
			new Parcelable.Creator<VideoItem>() {
		public VideoItem createFromParcel(Parcel in) {
			return new VideoItem(in);
		}

		public VideoItem[] newArray(int size) {
			return new VideoItem[size];
		}
	};

	private String title;
	private String path;
	private String album;
	private String artist;
	private String size;
	private String duration;
	private String bucket;
	private String dateAdded;
	
	/**
	 * New items start selected; the no-arg constructor leaves every string but duration and label
	 * null.
	 */
	private boolean selected = true;
	
	private int position;
	private String sortKey;
	
	private String label = ""; 

	public VideoItem() {
		this.duration = "";
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; a new field must go at the same
	 * place in both methods.
	 */
	public VideoItem(Parcel in) {
		title = in.readString();
		path = in.readString();
		bucket = in.readString();
		dateAdded = in.readString();
		size = in.readString();
		duration = in.readString();
		artist = in.readString();
		album = in.readString();
		// The flag travels as an int, 1 for true and 0 for false.
		selected = (in.readInt() == 1) ? true : false;
		position = in.readInt();
		sortKey = in.readString();
		label = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(title);
		out.writeString(path);
		out.writeString(bucket);
		out.writeString(dateAdded);
		out.writeString(size);
		out.writeString(duration);
		out.writeString(artist);
		out.writeString(album);
		out.writeInt(selected ? 1 : 0);
		out.writeInt(position);
		out.writeString(sortKey);
		// Concatenation writes a null label as the text "null".
		out.writeString(""+label);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getAlbum() {
		return album;
	}

	public void setAlbum(String album) {
		this.album = album;
	}

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Combines the same four fields equals compares, using 31 as the multiplier and 0 for null, so
	 * equal items hash alike; size, duration and the other fields are ignored.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((title == null) ? 0 : title.hashCode());
		result = prime * result + ((album == null) ? 0 : album.hashCode());
		result = prime * result + ((artist == null) ? 0 : artist.hashCode());
		result = prime * result + ((path == null) ? 0 : path.hashCode());		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VideoItem other = (VideoItem) obj;
		// A null field matches only null, so two items with null titles and equal album, artist
		// and path are equal.
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		if (album == null) {
			if (other.album != null)
				return false;
		} else if (!album.equals(other.album))
			return false;
		if (artist == null) {
			if (other.artist != null)
				return false;
		} else if (!artist.equals(other.artist))
			return false;
		if (path == null) {
			if (other.path != null)
				return false;
		} else if (!path.equals(other.path))
			return false;
		return true;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public void setDuration(String duration) {
		this.duration = duration;
	}	

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public String getSortKey() {
		return this.sortKey;
	}

	public String getDuration() {
		return duration;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}


	public String getFilePath() {
		return path;
	}

	public void setBucket(String bucket) {
		this.bucket = bucket;		
	}
	
	public String getBucket() {
		return this.bucket;		
	}

	public void setDateAdded(String dateAdded) {
		this.dateAdded = dateAdded;
	}
	
	public String getDateAdded() {
		return this.dateAdded ;
	}

	public void setLabel(String label) {
		this.label = label;		
	}
}
