package cinfo.advance.videoplayer.app;

import android.app.Application;
import android.database.DatabaseUtils;

import unnamed.LibraryManager;
import unnamed.VideoItem;

/**
 * The application: holds the app's database and applies the stored settings at start.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private LibraryManager libraryManager;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        libraryManager = new LibraryManager(this);
        SettingsActivity.applySettings(this);
    }

    public LibraryManager getLibraryManager() {
        return libraryManager;
    }

    /**
     * True when the video's file is kept in any playlist.
     */
    public boolean isFavorite(VideoItem track) {
        return DatabaseUtils.queryNumEntries(libraryManager.getReadableDatabase(), "playlist_tracks",
                "file = ?", new String[] { track.getAlbum() }) > 0;
    }
}
