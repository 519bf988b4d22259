package cinfo.advance.videoplayer.service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;

import cinfo.advance.videoplayer.db.MyProvider;
import unnamed.PlaylistManager;

/**
 * Started by the main screen: creates the default playlist "Favorite" when there is no playlist
 * yet, then stops.
 */
public class SetupService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Cursor cursor = getContentResolver().query(MyProvider.PLAYLISTS_URI, new String[]{"_id"}, null, null, null);
        if (cursor.getCount() == 0)
            PlaylistManager.createPlaylist(this, "Favorite");
        cursor.close();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
