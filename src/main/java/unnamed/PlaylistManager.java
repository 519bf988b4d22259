package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

import cinfo.advance.videoplayer.db.MyProvider;

/**
 * Playlist and file operations through MyProvider; each returns true on success. A video is known
 * by its file (VideoItem.getAlbum()); a playlist entry also keeps the name it is shown under.
 */
public class PlaylistManager {

	/**
	 * False for an empty name or one that is taken (playlist_name is unique).
	 */
	public static boolean createPlaylist(Context context, String name) {
		if (TextUtils.isEmpty(name)) {
			return false;
		}
		ContentValues values = new ContentValues();
		values.put("playlist_name", name);
		return context.getContentResolver().insert(MyProvider.PLAYLISTS_URI, values) != null;
	}

	/**
	 * False when there is no such playlist or the video is in it already.
	 */
	public static boolean addToPlaylist(Context context, VideoItem track, String name) {
		if (!exists(context, MyProvider.PLAYLISTS_URI, "playlist_name = ?", name)
				|| exists(context, MyProvider.PLAYLIST_TRACKS_URI, "file = ? AND playlist_name = ?", track.getAlbum(), name)) {
			return false;
		}
		ContentValues values = new ContentValues();
		values.put("playlist_name", name);
		values.put("name", track.getPath());
		values.put("file", track.getAlbum());
		values.put("bucket", track.getDateAdded());
		values.put("size", track.getSize());
		values.put("duration", track.getDuration());
		return context.getContentResolver().insert(MyProvider.PLAYLIST_TRACKS_URI, values) != null;
	}

	/**
	 * Takes the video out of every other playlist and puts it into this one. False when there is no
	 * such playlist.
	 */
	public static boolean moveToPlaylist(Context context, VideoItem track, String name) {
		if (!exists(context, MyProvider.PLAYLISTS_URI, "playlist_name = ?", name)) {
			return false;
		}
		context.getContentResolver().delete(MyProvider.PLAYLIST_TRACKS_URI, "file = ? AND playlist_name <> ?",
				new String[] { track.getAlbum(), name });
		addToPlaylist(context, track, name);
		return true;
	}

	/**
	 * A null name removes the video from every playlist.
	 */
	public static boolean removeFromPlaylist(Context context, VideoItem track, String name) {
		return context.getContentResolver().delete(MyProvider.PLAYLIST_TRACKS_URI, where(name), args(track, name)) > 0;
	}

	/**
	 * Sets the shown name of the video's entry in that playlist; a null name renames every entry
	 * of the video.
	 */
	public static boolean renameInPlaylist(Context context, VideoItem track, String name, String newName) {
		ContentValues values = new ContentValues();
		values.put("name", newName);
		return context.getContentResolver().update(MyProvider.PLAYLIST_TRACKS_URI, values, where(name), args(track, name)) > 0;
	}

	/**
	 * Deletes the file at path, its media-store item, and its playlist and Last Watched rows. The
	 * callers pass VideoItem.getTitle() as title, which holds the same file, so only path is read.
	 * False when nothing could be deleted.
	 */
	public static boolean deleteFile(Context context, String title, String path) {
		ContentResolver resolver = context.getContentResolver();
		Uri media = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		int deleted = 0;
		long id = MediaUtils.mediaId(context, path);
		if (id >= 0) {
			deleted += resolver.delete(ContentUris.withAppendedId(media, id), null, null);
			deleted += resolver.delete(MyProvider.recentMediaUri, "track_id = ?", new String[] { String.valueOf(id) });
		}
		if (new File(path).delete()) {
			deleted++;
		}
		deleted += resolver.delete(MyProvider.PLAYLIST_TRACKS_URI, "file = ?", new String[] { path });
		return deleted > 0;
	}

	private static boolean exists(Context context, Uri uri, String selection, String... selectionArgs) {
		Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
		try {
			return cursor.getCount() > 0;
		} finally {
			cursor.close();
		}
	}

	private static String where(String name) {
		return name == null ? "file = ?" : "file = ? AND playlist_name = ?";
	}

	private static String[] args(VideoItem track, String name) {
		return name == null ? new String[] { track.getAlbum() } : new String[] { track.getAlbum(), name };
	}
}
