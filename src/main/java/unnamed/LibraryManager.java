package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database: the playlists, the videos kept in them and the recently watched videos.
 * MyProvider serves its tables under the same names.
 */
public class LibraryManager extends SQLiteOpenHelper {

	public LibraryManager(Context context) {
		super(context, "library.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_name TEXT UNIQUE)");
		// name is the shown name of the entry, file the video file it stands for.
		db.execSQL("CREATE TABLE playlist_tracks (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_name TEXT,"
				+ " name TEXT, file TEXT, bucket TEXT, size TEXT, duration TEXT)");
		// track_id is the media-store _id; watching a video again replaces its row.
		db.execSQL("CREATE TABLE recent (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " track_id INTEGER UNIQUE ON CONFLICT REPLACE, date_added INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
