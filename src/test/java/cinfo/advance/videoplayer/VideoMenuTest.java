/*
 * Opens the two video menu screens directly from intents built by PlaylistsTest.withTrack and
 * checks what each menu action changes. The checks cover playlist entries read through
 * PlaylistsTest.entries, the file on disk, the media store, MyProvider's recent table, toasts and
 * started intents. Videos come from PlaylistsTest.item and playlists from PlaylistManager.
 * Confirmation dialogs are answered through confirm, which needs a dialog to be showing, and menu
 * work is run by idling the main looper or by waiting in Videos.settle.
 */
package cinfo.advance.videoplayer;

import static cinfo.advance.videoplayer.PlaylistsTest.app;
import static cinfo.advance.videoplayer.PlaylistsTest.entries;
import static cinfo.advance.videoplayer.PlaylistsTest.item;
import static cinfo.advance.videoplayer.PlaylistsTest.withTrack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import cinfo.advance.videoplayer.db.MyProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlaylistManager;
import unnamed.VideoItem;

/**
 * The video menu (ActivityMenumain_Creative, from the video lists) and the favorite
 * menu (ActivityMenu_Creative, from Favorites with the entry's playlist).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMenuTest {

    /**
     * The video menu gets the track alone, with no playlist name to act on.
     */
    private static Activity videoMenu(VideoItem video) {
        return Robolectric.buildActivity(ActivityMenumain_Creative.class, withTrack(video)).setup().get();
    }

    /**
     * The favorite menu also gets the favorite flag and a playlist name, and remove and rename act
     * on that playlist's entry.
     */
    private static Activity favoriteMenu(VideoItem video, String playlist) {
        return Robolectric.buildActivity(ActivityMenu_Creative.class, withTrack(video)
                .putExtra("EXTRA_IS_FAVORITE", true).putExtra("EXTRA_PLAYLIST_NAME", playlist)).setup().get();
    }

    /** Presses OK on the open dialog, typing text into its field first when text is not null. */
    private static void confirm(String text) {
        // This is the dialog shown last; if none was shown it is null and the following calls
        // throw.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.titleEdit)).setText(text);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after OK runs the dialog's posted handling before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds the same VideoItem to each named playlist, so its entries read "A:Beach", "B:Beach" and
     * so on.
     */
    private static VideoItem inPlaylists(String... playlists) throws Exception {
        VideoItem video = item("Beach", "Camera", 10);
        for (String playlist : playlists) {
            PlaylistManager.createPlaylist(app(), playlist);
            PlaylistManager.addToPlaylist(app(), video, playlist);
        }
        return video;
    }

    /**
     * A null arg sends no selection arguments; try-with-resources closes the cursor.
     */
    private static int count(android.net.Uri uri, String selection, String arg) {
        try (Cursor c = app().getContentResolver().query(uri, null, selection,
                arg == null ? null : new String[] { arg }, null)) {
            return c.getCount();
        }
    }

    @Test
    public void removeTakesTheVideoOutOfTheMenusPlaylistOnly() throws Exception {
        // A and B both hold Beach, so B's entry surviving shows that the action stayed inside A.
        VideoItem video = inPlaylists("A", "B");
        Activity menu = favoriteMenu(video, "A");
        // Remove asks first; after OK the menu must close and only B's entry may remain.
        menu.findViewById(R.id.linfav).performClick();
        confirm(null);
        assertTrue(menu.isFinishing());
        // The entries are polled until they match, within settle's 10 seconds.
        Videos.settle(() -> entries(video).equals(Arrays.asList("B:Beach")));
    }

    @Test
    public void renameChangesTheShownNameInOnePlaylistOrInAllAndRefusesABlankName() throws Exception {
        VideoItem video = inPlaylists("A", "B");
        Activity menu = favoriteMenu(video, "A");
        menu.findViewById(R.id.linrename).performClick();
        // The rename field opens filled with the current name.
        assertEquals("Beach", ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.titleEdit))
                .getText().toString());
        // Whitespace alone counts as blank: an empty_field toast appears and the menu stays open
        // for another try.
        confirm("  ");
        assertEquals(menu.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.linrename).performClick();
        // From the favorite menu only playlist A's entry is renamed, and B keeps "Beach".
        confirm("Holiday");
        assertTrue(menu.isFinishing());
        Videos.settle(() -> entries(video).equals(Arrays.asList("A:Holiday", "B:Beach")));

        // The video menu has no playlist: every entry of the video is renamed.
        Activity all = videoMenu(video);
        // menuEditFavorite is the video menu's rename action.
        all.findViewById(R.id.menuEditFavorite).performClick();
        confirm("Trip");
        Videos.settle(() -> entries(video).equals(Arrays.asList("A:Trip", "B:Trip")));
    }

    @Test
    public void deleteRemovesTheFileItsMediaItemAndItsRowsAndAFailedDeleteKeepsTheMenu() throws Exception {
        // The one playlist gives the video an entry that delete must clear.
        VideoItem video = inPlaylists("Favorite");
        File file = new File(video.getAlbum());
        Activity menu = videoMenu(video);
        // Opening the video also writes the recent row that delete is then expected to remove.
        menu.findViewById(R.id.menuOpenVideo).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
        assertEquals(1, count(MyProvider.recentMediaUri, null, null));
        assertTrue(file.exists());

        menu = videoMenu(video);
        // One confirmed delete must remove the file, its media-store row matched on DATA, every
        // playlist entry and the recent row.
        menu.findViewById(R.id.menuDelete).performClick();
        confirm(null);
        assertTrue(menu.isFinishing());
        assertFalse(file.exists());
        assertEquals(0, count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + " = ?", video.getAlbum()));
        assertEquals(Collections.emptyList(), entries(video));
        assertEquals(0, count(MyProvider.recentMediaUri, null, null));

        // A second delete finds no file, so a cannot_delete_file toast appears and the menu stays
        // open.
        menu = videoMenu(video);
        menu.findViewById(R.id.menuDelete).performClick();
        confirm(null);
        assertEquals(menu.getString(R.string.cannot_delete_file), ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void infoShowsSizeRightsDateAndFullPathOfTheFile() throws Exception {
        // A 1536-byte video must show as "Size: 1.5 KB".
        VideoItem video = item("Beach", "Camera", 1536);
        File file = new File(video.getAlbum());
        Activity menu = videoMenu(video);
        menu.findViewById(R.id.menuInfo).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Beach", dialog.getTitle().toString());
        String text = dialog.getMessage().toString();
        // The expected date is built with the same pattern and the default locale from the file's
        // own modified time, so it matches whatever time the file got.
        String date = new SimpleDateFormat("d MMM yyyy (HH:mm)", Locale.getDefault()).format(new Date(file.lastModified()));
        for (String line : Arrays.asList("Size: 1.5 KB", "Readable: Yes", "Writable: Yes", "Modified: " + date,
                "Full path: " + file.getAbsolutePath())) {
            // Passing the whole message as the assertion text shows it when a line is missing.
            assertTrue(text, text.contains(line));
        }
    }

    @Test
    public void shareOpensAChooserOrSaysItCannotShare() throws Exception {
        VideoItem video = item("Beach", "Camera", 10);
        Activity menu = favoriteMenu(video, "A");
        menu.findViewById(R.id.linshare).performClick();
        // With no app registered for shared videos, share shows cannot_share, starts nothing, and
        // still closes the menu.
        assertEquals(menu.getString(R.string.cannot_share), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(menu.isFinishing());

        // An app that takes shared videos.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "other.app";
        handler.activityInfo.name = "other.app.Share";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), handler);
        Activity favorite = favoriteMenu(video, "A");
        favorite.findViewById(R.id.linshare).performClick();
        menu = videoMenu(video);
        menu.findViewById(R.id.menuShareLink).performClick();
        // The favorite menu's share and the video menu's share link must both wrap the share
        // intent in a chooser.
        for (Activity shared : Arrays.asList(favorite, menu)) {
            Intent chooser = shadowOf(shared).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("video/*", share.getType());
            // The stream uri must end with the file path that the VideoItem holds in getAlbum.
            assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(video.getAlbum()));
        }
    }

    @Test
    public void categoryOpensTheScreenOfTheVideosBucket() throws Exception {
        VideoItem video = item("Beach", "Camera", 10);
        Activity menu = favoriteMenu(video, "A");
        // lingall opens the category screen for the video's own bucket.
        menu.findViewById(R.id.lingall).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityCategory_Creative.class.getName(), next.getComponent().getClassName());
        VideoItem bucket = next.getParcelableExtra("EXTRA_TRACK");
        // The VideoItem passed on carries the bucket name as both title and path, and "media" as
        // its size.
        assertEquals(Arrays.asList(video.getBucket(), video.getBucket(), "media"),
                Arrays.asList(bucket.getTitle(), bucket.getPath(), bucket.getSize()));
    }
}
