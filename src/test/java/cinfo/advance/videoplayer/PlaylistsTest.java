/*
 * Tests the playlist screens and VideoItem, and holds helpers that FavoritesTest imports
 * statically. item adds a video through Videos.add and reads it back from the media store into a
 * VideoItem. entries lists the playlists that hold a given file. makePlaylist drives the
 * new-playlist screen and returns its result to the screen that asked. The tests cover empty and
 * taken playlist names, adding a video only once, moving it between playlists along with the
 * broadcast the menu then sends, and a VideoItem keeping seven fields through a Parcel and Java
 * serialization.
 */
package cinfo.advance.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import cinfo.advance.videoplayer.db.MyProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlaylistManager;
import unnamed.VideoCursorAdapter;
import unnamed.VideoItem;

/**
 * Making a playlist, adding a video to one, moving it to another, and
 * passing a VideoItem between screens. Also holds the helpers the other playlist tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Adds a video to the media store and builds its VideoItem the way the video lists do. */
    static VideoItem item(String title, String bucket, int size) throws Exception {
        ContentResolver resolver = app().getContentResolver();
        // Videos.add returns the new row id, which then selects exactly that row; the content is
        // size zero bytes.
        long id = Videos.add(resolver, title, bucket, new byte[size], 125000);
        try (Cursor c = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media._ID + " = ?", new String[] { String.valueOf(id) }, null)) {
            // The moveToFirst result is not checked; toVideoItem reads whichever row the cursor
            // then sits on.
            c.moveToFirst();
            return VideoCursorAdapter.toVideoItem(c);
        }
    }

    /** The video's playlist entries as "playlist:shown name", by playlist. */
    static List<String> entries(VideoItem item) {
        List<String> rows = new ArrayList<>();
        // Entries match where the file column equals the item's album value, and they are sorted
        // by playlist_name so the list order is fixed.
        try (Cursor c = app().getContentResolver().query(MyProvider.PLAYLIST_TRACKS_URI, null, "file = ?",
                new String[] { item.getAlbum() }, "playlist_name")) {
            while (c.moveToNext()) {
                // Beach held in Favorite gives Favorite:Beach.
                rows.add(c.getString(c.getColumnIndex("playlist_name")) + ":" + c.getString(c.getColumnIndex("name")));
            }
        }
        return rows;
    }

    static Intent withTrack(VideoItem item) {
        // The cast picks the Parcelable overload of putExtra, since VideoItem is also Serializable
        // and the call would otherwise be ambiguous.
        return new Intent().putExtra("EXTRA_TRACK", (Parcelable) item);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each list item is the adapter's cursor moved to that row.
            Cursor c = (Cursor) list.getItemAtPosition(i);
            names.add(c.getString(c.getColumnIndex("playlist_name")));
        }
        return names;
    }

    /** Taps the screen's new button, types the name into MakePlaylist and hands its result back. */
    private static void makePlaylist(Activity screen, String name) {
        screen.findViewById(R.id.newButton).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must ask for the new name under request code 3340.
        assertEquals(3340, asked.requestCode);
        Activity make = Robolectric.buildActivity(ActivityMakePlaylist_Creative.class, asked.intent).setup().get();
        ((EditText) make.findViewById(R.id.playlist)).setText(name);
        make.findViewById(R.id.create).performClick();
        // The result the make screen set is handed back to the asking screen, as the system would
        // do once it finishes.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(make).getResultCode(), shadowOf(make).getResultIntent());
    }

    @Test
    public void makePlaylistReturnsTheTypedNameAndRefusesAnEmptyOne() {
        Activity make = Robolectric.buildActivity(ActivityMakePlaylist_Creative.class).setup().get();
        // With the field empty, create only shows the empty_field toast and keeps the screen open.
        make.findViewById(R.id.create).performClick();
        assertEquals(make.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
        assertFalse(make.isFinishing());

        ((EditText) make.findViewById(R.id.playlist)).setText("Trips");
        make.findViewById(R.id.create).performClick();
        assertTrue(make.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(make).getResultCode());
        // The typed name comes back in EXTRA_ALBUM_TITLE together with RESULT_OK.
        assertEquals("Trips", shadowOf(make).getResultIntent().getStringExtra("EXTRA_ALBUM_TITLE"));
    }

    @Test
    public void aNewPlaylistAppearsInTheAddListAndATakenNameFails() throws Exception {
        Activity add = Robolectric.buildActivity(ActivityMoveToPlaylist_Creative.class,
                withTrack(item("Beach", "Camera", 10))).setup().get();
        ListView list = add.findViewById(R.id.grid);
        makePlaylist(add, "Trips");
        Videos.settle(() -> names(list).equals(Arrays.asList("Trips")));

        // A second Trips fails with the playlist_created_fail toast, and the list still has only
        // one row.
        makePlaylist(add, "Trips");
        Videos.settle(() -> add.getString(R.string.playlist_created_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("Trips"), names(list));
    }

    @Test
    public void tappingAPlaylistAddsTheVideoOnlyOnce() throws Exception {
        VideoItem video = item("Beach", "Camera", 10);
        PlaylistManager.createPlaylist(app(), "Favorite");
        String added = "Beach " + app().getString(R.string.added_in_favorite);
        String refused = "Beach " + app().getString(R.string.cannot_add_into_favorite);
        // Round 0 taps the row and adds; round 1 taps it again and round 2 presses OK: both refused.
        for (int round = 0; round < 3; round++) {
            Activity add = Robolectric.buildActivity(ActivityMoveToPlaylist_Creative.class, withTrack(video)).setup().get();
            ListView list = add.findViewById(R.id.grid);
            // The single Favorite row must load before it can be tapped.
            Videos.settle(() -> list.getCount() == 1);
            if (round < 2) {
                list.performItemClick(null, 0, list.getItemIdAtPosition(0));
            } else {
                add.findViewById(R.id.ok).performClick();
            }
            Videos.settle(add::isFinishing);
            // Only round 0 adds the video; later rounds find it already there and cancel.
            assertEquals(round == 0 ? added : refused, ShadowToast.getTextOfLatestToast());
            assertEquals(round == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
        }
        // Three attempts leave exactly one entry.
        assertEquals(Arrays.asList("Favorite:Beach"), entries(video));
    }

    @Test
    public void moveTakesTheVideoOutOfTheOtherPlaylistsAndTheMenuAnnouncesIt() throws Exception {
        VideoItem video = item("Beach", "Camera", 10);
        PlaylistManager.createPlaylist(app(), "Favorite");
        PlaylistManager.addToPlaylist(app(), video, "Favorite");
        Activity menu = Robolectric.buildActivity(ActivityMenumain_Creative.class, withTrack(video)).setup().get();
        menu.findViewById(R.id.moveFavorite).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(menu).getNextStartedActivityForResult();
        // The menu's move button asks for a result under code 20.
        assertEquals(20, asked.requestCode);

        // The move screen gets the intent the menu started, so it carries the same EXTRA_TRACK.
        Activity move = Robolectric.buildActivity(ActivityMoveToOtherPlaylist_Creative.class, asked.intent).setup().get();
        ListView list = move.findViewById(R.id.grid);
        makePlaylist(move, "Trips");
        Videos.settle(() -> names(list).equals(Arrays.asList("Favorite", "Trips")));
        // Position 1 is Trips, the playlist just made; Favorite sits at 0.
        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        Videos.settle(move::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(move).getResultCode());
        // After the move the video is held only in Trips, and its Favorite entry is gone.
        assertEquals(Arrays.asList("Trips:Beach"), entries(video));

        // RESULT_OK handed back to the menu makes it finish and send ACTION_UPDATE_MAIN_FAVORITE
        // as the latest broadcast.
        shadowOf(menu).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(menu.isFinishing());
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        assertEquals("ACTION_UPDATE_MAIN_FAVORITE", sent.get(sent.size() - 1).getAction());
    }

    private static List<String> fields(VideoItem v) {
        return Arrays.asList(v.getPath(), v.getTitle(), v.getAlbum(), v.getDateAdded(), v.getBucket(), v.getSize(),
                v.getDuration());
    }

    @Test
    public void aVideoItemSurvivesParcelAndSerialization() throws Exception {
        VideoItem video = item("Beach", "Camera", 10);
        Parcel parcel = Parcel.obtain();
        video.writeToParcel(parcel, 0);
        // The position must be rewound to 0 before reading, because writing left it at the end.
        parcel.setDataPosition(0);
        VideoItem parcelled = VideoItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(video);
        }
        VideoItem serialized = (VideoItem) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        List<String> expected = fields(video);
        // No field may be null, so the equality checks cannot pass on two nulls.
        assertFalse(expected.contains(null));
        assertEquals(expected, fields(parcelled));
        assertEquals(expected, fields(serialized));
    }
}
