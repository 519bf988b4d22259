/*
 * Lists the playlists from MyProvider.PLAYLISTS_URI and moves the given item into the one the user
 * taps. A CursorLoader with id 12345 feeds a SimpleCursorAdapter that shows each row's
 * playlist_name. Moves and playlist creation run on background threads, and their outcome is
 * posted back through handler to the main thread. A successful move sets RESULT_OK before
 * finishing, which is what the caller checks for after request code 20. The new-playlist button
 * opens ActivityMakePlaylist_Creative with request code 3340, creates a playlist with the returned
 * name and restarts the loader so it appears.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cinfo.advance.videoplayer.db.MyProvider;

import unnamed.PlaylistManager;
import unnamed.VideoItem;

public class ActivityMoveToOtherPlaylist_Creative extends Activity implements LoaderManager.LoaderCallbacks,
        View.OnClickListener {
    protected PlaylistAdapter playlistAdapter;
    private ListView playlistList;
    private LinearLayout promptSection;
    private ImageView newButton;
    private VideoItem track;
    private String albumTitle;
    /**
     * Created together with the activity on the main thread, so runnables posted to it can update
     * views and call finish().
     */
    private Handler handler = new Handler();

    @Override
    public void onLoadFinished(Loader loader, Object object) {
        // The raw LoaderCallbacks type delivers an Object, which is the Cursor from the loader
        // built in onCreateLoader.
        onCursorLoaded(loader, (Cursor) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        track = getIntent().getParcelableExtra("EXTRA_TRACK");
        // With no item there is nothing to move, so the screen closes before any layout or loader
        // is set up.
        if (track == null) {
            finish();
            return;
        }

        albumTitle = track.getSize();

        setContentView(R.layout.creative_activity_move_to_other_playlist);

        // Initialize the UI elements
        playlistList = findViewById(R.id.grid);
        promptSection = findViewById(R.id.promptSec);

        Button cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        newButton = findViewById(R.id.newButton);
        newButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ActivityMoveToOtherPlaylist_Creative.this, ActivityMakePlaylist_Creative.class);
                // 3340 must match the check in onActivityResult.
                startActivityForResult(intent, 3340);
            }
        });

        setUpList();
    }


    private void setUpList() {
        String[] displayFields = new String[]{
                "playlist_name"
        };

        int[] displayViews = new int[]{
                R.id.title
        };

        // The adapter starts with no cursor, and rows appear once the loader delivers one.
        // playlist_name is bound to R.id.title in each row.
        playlistAdapter = new PlaylistAdapter(this, R.layout.row_add_to_playlist, null,
                displayFields, displayViews, 0);

        playlistList.setAdapter(playlistAdapter);
        playlistList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // For a cursor adapter the item is the shared cursor moved to the tapped row, so
                // the name read here belongs to that row.
                Cursor playlistRow = (Cursor) adapterView.getItemAtPosition(position);
                if (playlistRow != null) {
                    String title = playlistRow.getString(playlistRow.getColumnIndex("playlist_name"));
                    moveTrackToPlaylist(title);
                }
            }
        });
        // The same id 12345 is used by restartLoader after a playlist is created.
        this.getLoaderManager().initLoader(12345, null, this);
    }

    private void moveTrackToPlaylist(final String title) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread. The result is posted back through handler before any
                // view work or finish().
                final boolean created = PlaylistManager.moveToPlaylist(ActivityMoveToOtherPlaylist_Creative.this.getApplicationContext(),
                        track, title);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (created) {
                            String msg = track.getFilePath() + " " + getResources().getString(R.string.moved_to_playlist) + " " + title;
                            Toast.makeText(ActivityMoveToOtherPlaylist_Creative.this, msg,
                                    Toast.LENGTH_SHORT).show();
                            // Set before finish() so the caller's onActivityResult receives
                            // RESULT_OK and refreshes its list.
                            setResult(Activity.RESULT_OK);
                        } else {
                            setResult(Activity.RESULT_CANCELED);
                        }

                        finish();
                    }
                });
            }
        }).start();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> newLoader = null;

        Uri baseUri;
        String select = null;
        String whereVal[] = null;
        String orderBy = null;

        baseUri = MyProvider.PLAYLISTS_URI;

        // No projection, selection or sort order is given, so the query returns every column of
        // every playlist row in the provider's default order.
        newLoader = new CursorLoader(this, baseUri, null, select, whereVal, orderBy);
        return newLoader;
    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor is ignored and the adapter keeps its current rows.
        if (playlistAdapter != null && cursor != null) {
            playlistAdapter.swapCursor(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // The loader's cursor is going away, so the adapter must stop using it.
        if (playlistAdapter != null) {
            playlistAdapter.swapCursor(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(resultCode, requestCode, data);

        // A playlist is created only when the maker screen returns RESULT_OK for request 3340. Its
        // name is read from EXTRA_ALBUM_TITLE.
        if (resultCode == RESULT_OK && requestCode == 3340) {
            final String playlistName = data.getStringExtra("EXTRA_ALBUM_TITLE");

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final boolean created = PlaylistManager.createPlaylist(ActivityMoveToOtherPlaylist_Creative.this.getApplicationContext(), playlistName);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (created) {
                                // Restarting the loader queries the provider again so the new
                                // playlist shows up in the list.
                                getLoaderManager().restartLoader(12345, null, ActivityMoveToOtherPlaylist_Creative.this);
                            } else {
                                Toast.makeText(ActivityMoveToOtherPlaylist_Creative.this, R.string.playlist_created_fail,
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                moveTrackToPlaylist("");
                break;
            case R.id.cancel:
                // Cancel closes the screen without setting a result.
                finish();
                break;
        }
    }


    public class PlaylistAdapter extends SimpleCursorAdapter {
        public PlaylistAdapter(Context context, int layout, Cursor c,
                               String[] from, int[] to, int flags) {
            super(context, layout, c, from, to, flags);
            LayoutInflater li = LayoutInflater.from(context);
            li.inflate(layout, null);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            super.bindView(view, context, cursor);

            TextView textView = view.findViewById(R.id.title);
        }
    }
}
