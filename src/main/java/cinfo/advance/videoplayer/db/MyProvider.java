package cinfo.advance.videoplayer.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import cinfo.advance.videoplayer.app.MyApp;

/**
 * Serves the tables of the app's LibraryManager database; the first path segment of a uri names
 * the table. Every write notifies the observers of its uri.
 */
public class MyProvider extends ContentProvider {

    private static final String BASE = "content://cinfo.advance.videoplayer.provider/";
    public static final Uri PLAYLISTS_URI = Uri.parse(BASE + "playlists");
    public static final Uri PLAYLIST_TRACKS_URI = Uri.parse(BASE + "playlist_tracks");
    public static Uri recentMediaUri = Uri.parse(BASE + "recent");

    @Override
    public boolean onCreate() {
        // Runs before MyApp.onCreate, so the database is only fetched when a call comes in.
        return true;
    }

    private SQLiteDatabase db() {
        return MyApp.getInstance().getLibraryManager().getWritableDatabase();
    }

    private void changed(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db().query(uri.getPathSegments().get(0), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Returns null when the row breaks a constraint, e.g. a playlist name that is taken.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db().insert(uri.getPathSegments().get(0), null, values);
        if (id < 0) {
            return null;
        }
        changed(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db().delete(uri.getPathSegments().get(0), selection, selectionArgs);
        changed(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = db().update(uri.getPathSegments().get(0), values, selection, selectionArgs);
        changed(uri);
        return count;
    }
}
