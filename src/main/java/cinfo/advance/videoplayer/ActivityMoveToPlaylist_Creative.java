/*
 * Lets the user choose a playlist for the track passed in the launching intent, or create a new
 * playlist first. A CursorLoader with id 12345 queries MyProvider.PLAYLISTS_URI, and its cursor is
 * swapped into a SimpleCursorAdapter that writes playlist_name into each row. Tapping a row, or
 * the ok button, passes a name to addToPlaylist. That method calls PlaylistManager on a worker
 * thread and posts the toast, the result and finish back through the shared Handler. The new
 * button opens ActivityMakePlaylist_Creative with request code 3340. A successful return creates
 * the playlist off the main thread and restarts the loader so the list shows it.
 */
package cinfo.advance.videoplayer;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import cinfo.advance.videoplayer.db.MyProvider;

import unnamed.VideoItem;

public class ActivityMoveToPlaylist_Creative extends Activity implements View.OnClickListener,
        LoaderManager.LoaderCallbacks {
    /**
     * Built in setupList before the loader starts; the loader callbacks still check it for null.
     */
    protected PlaylistCursorAdapter adapter;

    private ListView listView;
    private ImageView newButton;
    /**
     * Read from the EXTRA_TRACK extra; both the worker thread and the posted runnable in
     * addToPlaylist read it.
     */
    private VideoItem track;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to
     * that thread's looper; the worker threads use it to get back there before touching views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        track = getIntent().getParcelableExtra("EXTRA_TRACK");

        // finish() only schedules the close; the rest of onCreate still runs and builds the views
        // and the loader.
        if (track == null) finish();

        setContentView(R.layout.creative_activity_move_to_playlist);

        listView = findViewById(R.id.grid);

        newButton = findViewById(R.id.newButton);
        newButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ActivityMoveToPlaylist_Creative.this, ActivityMakePlaylist_Creative.class);
                // The request code 3340 must match the case in onActivityResult, or the new
                // playlist is never created.
                startActivityForResult(intent, 3340);

            }
        });

        Button cancel = findViewById(R.id.cancel);
        Button ok = findViewById(R.id.ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        setupList();
    }

    @SuppressWarnings("deprecation")
    private void setupList() {
        // columns to retrieve from cursor (just the playlist name)
        String[] cols = new String[] { "playlist_name" };
        // the TextView to fill with this cursor value
        int[] ids = new int[] { R.id.title };

        // Starts with no cursor, so the list is empty until onLoadFinished swaps one in; flags 0
        // adds no content observer, so refreshes come from the loader.
        adapter = new PlaylistCursorAdapter(this, R.layout.row_add_to_playlist, null, cols,
                ids, 0);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int position, long id) {
                // add the track to the selected playlist
                Cursor cursor = (Cursor) av.getItemAtPosition(position);
                // On a cursor adapter, getItemAtPosition returns the cursor already moved to the
                // tapped row, so the name is read from that row.
                if (cursor != null) {
                    String playlistTitle = cursor.getString(cursor
                            .getColumnIndex("playlist_name"));
                    addToPlaylist(playlistTitle);
                }
            }
        });

        // start data loading
        getLoaderManager().initLoader(12345, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A null projection, selection and sort order return every column and row, which includes
        // the playlist_name column the adapter maps.
        Uri uri = MyProvider.PLAYLISTS_URI;
        // column(s) to retrieve
        String[] columns = null;
        String select = null;
        String[] selectArgs = null;
        return new CursorLoader(this, uri, columns, select, selectArgs, null);
    }

    /**
     * A null cursor is ignored, so the list keeps showing the previous cursor.
     */
    public void applyCursor(Loader<Cursor> loader, Cursor data) {
        if (adapter != null && data != null) {
            adapter.swapCursor(data);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        applyCursor(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the adapter's reference to the cursor the loader is about to release.
        if (adapter != null)
            adapter.swapCursor(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(resultCode, requestCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3340:
                    final String albumTitle = data.getStringExtra("EXTRA_ALBUM_TITLE");

                    // The playlist is created on a worker thread; its result is posted to the
                    // handler because the toast and the loader restart must run on the UI thread.
                    new Thread(new Runnable() {
                        public void run() {
                            final boolean added = unnamed.PlaylistManager.createPlaylist(
                                    getApplicationContext(), albumTitle);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (added) {
                                        // Reruns the query for id 12345 so the new playlist
                                        // appears in the list.
                                        getLoaderManager().restartLoader(12345, null,
                                                ActivityMoveToPlaylist_Creative.this);
                                    } else {
                                        Toast.makeText(ActivityMoveToPlaylist_Creative.this,
                                                R.string.playlist_created_fail,
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    }).start();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.ok:
                // The ok button passes an empty name to PlaylistManager.addToPlaylist instead of a
                // chosen row.
                addToPlaylist("");
                break;
        }

    }

    /**
     * Runs PlaylistManager.addToPlaylist on a worker thread, then on the UI thread shows the
     * track's file path plus a success or failure string, and closes the screen either way.
     */
    private void addToPlaylist(final String playlistName) {
        new Thread(new Runnable() {
            public void run() {
                final boolean added = unnamed.PlaylistManager.addToPlaylist(
                        getApplicationContext(), track, playlistName);
                handler.post(new Runnable() {
                    public void run() {
                        if (added) {
                            Toast.makeText(
                                    ActivityMoveToPlaylist_Creative.this,
                                    track.getFilePath()
                                            + " "
                                            + getResources().getString(
                                                    R.string.added_in_favorite),
                                    Toast.LENGTH_SHORT).show();
                            // Set before finish so the caller receives RESULT_OK only on success;
                            // the failure path leaves the default result.
                            ActivityMoveToPlaylist_Creative.this.setResult(RESULT_OK);
                        } else {
                            Toast.makeText(
                                    ActivityMoveToPlaylist_Creative.this,
                                    track.getFilePath()
                                            + " "
                                            + getResources().getString(
                                                    R.string.cannot_add_into_favorite),
                                    Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                });

            }
        }).start();
    }

    /**
     * Inner class; bindView delegates entirely to SimpleCursorAdapter, which copies the from
     * columns into the to view ids.
     */
    public class PlaylistCursorAdapter extends SimpleCursorAdapter {
        public PlaylistCursorAdapter(Context context, int layout, Cursor c, String[] from,
                int[] to, int flags) {
            super(context, layout, c, from, to, flags);
            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(layout, null);

        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            super.bindView(view, context, cursor);
        }
    }
}
