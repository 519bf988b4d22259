/*
 * Drives the main screen as a user would and checks the lists it shows against rows put into the
 * Robolectric media store by Videos.add. Each test inserts videos first, then waits with startMain
 * or Videos.settle until the asynchronously loaded grids show them, and reads titles back from the
 * cursor rows behind a grid. The tests cover the sort choice and its stored position, folder
 * buckets, the Last Watched record, the row menu button, and the duration and size formats.
 */
package cinfo.advance.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cinfo.advance.videoplayer.db.MyProvider;
import unnamed.MediaUtils;
import unnamed.VideoItem;

/**
 * All Video, Folders, Last Watched and playing a video, driven through the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    /**
     * The app's content resolver, used by every Videos.add call and by recentDate.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** Starts the main screen and waits until its All Video grid lists count videos. */
    static ActivityMain_Creative startMain(int count) throws Exception {
        ActivityMain_Creative main = Robolectric.buildActivity(ActivityMain_Creative.class).setup().get();
        // Counts laid-out child views, not adapter items. The null check covers the time before a
        // grid has been put into the container.
        Videos.settle(() -> grid(main, R.id.container) != null && grid(main, R.id.container).getChildCount() == count);
        return main;
    }

    /**
     * Looks the grid up only inside the given parent, so the same grid id under container or main
     * finds the right list; if the parent is absent, a NullPointerException follows.
     */
    static AbsListView grid(Activity activity, int parentId) {
        return activity.findViewById(parentId).findViewById(R.id.grid);
    }

    /**
     * Each adapter item is the backing cursor moved to that position, so the title is read
     * straight from it; a cursor without a TITLE column makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    static List<String> titles(AbsListView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            Cursor row = (Cursor) grid.getItemAtPosition(i);
            titles.add(row.getString(row.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
        }
        return titles;
    }

    /** Taps drawer row position, as a user does. */
    static void drawer(Activity main, int position) {
        // Drawer rows are addressed by child position; the tests use 1 for Folders and 2 for Last
        // Watched.
        ViewGroup rows = main.findViewById(R.id.fragment_drawer);
        rows.getChildAt(position).findViewById(R.id.rel_cardList).performClick();
        // Idling the main looper runs the work the click posted, such as swapping the content,
        // before the caller looks at it.
        shadowOf(main.getMainLooper()).idle();
    }

    /** The loaders the activity's loader manager holds. */
    static int loaders(Activity activity) {
        StringWriter dump = new StringWriter();
        activity.getLoaderManager().dump("", null, new PrintWriter(dump), null);
        // N markers (a newline, two spaces and '#') split the dump into N+1 pieces, so one is
        // subtracted: "Loaders:\n  #0 …\n  #1 …" gives 3 − 1 = 2. The limit -1 keeps trailing
        // empty pieces, so a marker at the very end still counts.
        return dump.toString().split("\n  #", -1).length - 1;
    }

    @Test
    public void sortOrderIsChosenStoredAndRestored() throws Exception {
        // Sizes (3, 1, 2 bytes) and durations (3000, 1000, 2000 ms) are inserted out of title
        // order, so a sort by either gives a different list than a sort by title.
        Videos.add(resolver, "b", "Camera", new byte[3], 3000);
        Videos.add(resolver, "a", "Camera", new byte[1], 1000);
        Videos.add(resolver, "c", "Camera", new byte[2], 2000);
        ActivityMain_Creative main = startMain(3);
        // With nothing stored, the grid shows titles A-Z.
        assertEquals(Arrays.asList("a", "b", "c"), titles(grid(main, R.id.container)));

        ((Spinner) main.findViewById(R.id.spinner)).setSelection(5);
        // Spinner entry 5 must give b, c, a, which orders the rows from largest to smallest by
        // both size and duration.
        Videos.settle(() -> titles(grid(main, R.id.container)).equals(Arrays.asList("b", "c", "a")));
        // The default -1 makes this check fail if no position was stored.
        assertEquals(5, MediaUtils.getInt(main, "SPINNER_POSITION_SORT", -1));
        // The replaced list's loader went with its view.
        assertEquals(1, loaders(main));

        // A second activity reads the stored position back when it starts.
        ActivityMain_Creative again = startMain(3);
        assertEquals(5, ((Spinner) again.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(Arrays.asList("b", "c", "a"), titles(grid(again, R.id.container)));

        // A stored position past the eight entries falls back to the first, title A-Z.
        MediaUtils.putInt(main, "SPINNER_POSITION_SORT", 9);
        // The out-of-range position must not throw; both the spinner and the grid return to entry
        // 0.
        ActivityMain_Creative reset = startMain(3);
        assertEquals(0, ((Spinner) reset.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(Arrays.asList("a", "b", "c"), titles(grid(reset, R.id.container)));
    }

    @Test
    public void foldersListBucketsAndOpenTheirVideos() throws Exception {
        // Two buckets, one of them holding two videos, give the Folders list an "All" row followed
        // by the bucket names A-Z.
        Videos.add(resolver, "dog", "Dogs", new byte[7], 1000);
        Videos.add(resolver, "cat", "Cats", new byte[7], 1000);
        Videos.add(resolver, "kitten", "Cats", new byte[7], 1000);
        ActivityMain_Creative main = startMain(3);
        drawer(main, 1);
        // The folder list is the first child that the drawer tap put into the container.
        ListView folders = (ListView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        Videos.settle(() -> folders.getCount() == 3);
        assertEquals(Arrays.asList("All", "Cats", "Dogs"),
                Arrays.asList(folders.getItemAtPosition(0), folders.getItemAtPosition(1), folders.getItemAtPosition(2)));

        // Position 1 is "Cats"; the intent it starts is captured and built into a category screen
        // by hand.
        folders.performItemClick(null, 1, 1);
        Activity cats = Robolectric.buildActivity(ActivityCategory_Creative.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Cats", ((TextView) cats.findViewById(R.id.title)).getText().toString());
        // In the category screen the grid sits under R.id.main, not R.id.container.
        Videos.settle(() -> grid(cats, R.id.main).getCount() == 2);
        assertEquals(Arrays.asList("cat", "kitten"), titles(grid(cats, R.id.main)));
        // The title image acts as back and must finish the screen.
        cats.findViewById(R.id.titleImage).performClick();
        assertTrue(cats.isFinishing());

        // Position 0, "All", opens a category screen that lists all three videos.
        folders.performItemClick(null, 0, 0);
        Activity all = Robolectric.buildActivity(ActivityCategory_Creative.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Videos.settle(() -> grid(all, R.id.main).getCount() == 3);
    }

    @Test
    public void playingRecordsIntoLastWatchedExceptFromThere() throws Exception {
        Videos.add(resolver, "a", "Camera", new byte[1], 1000);
        // b's id serves both as the click id and as the expected last segment of the played
        // content uri.
        long b = Videos.add(resolver, "b", "Camera", new byte[1], 1000);
        ActivityMain_Creative main = startMain(2);
        // Position 1 is b, because the A-Z grid shows a before b.
        grid(main, R.id.container).performItemClick(null, 1, b);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, b), play.getData());
        assertEquals("video/*", play.getType());

        // Two taps on the same drawer row must add exactly one loader; the second tap must not
        // stack another.
        int before = loaders(main);
        drawer(main, 2);
        drawer(main, 2);
        assertEquals(before + 1, loaders(main));
        // Only b was played, so Last Watched holds a single row.
        Videos.settle(() -> grid(main, R.id.container).getCount() == 1);
        assertEquals(Arrays.asList("b"), titles(grid(main, R.id.container)));
        long recorded = recentDate();
        // The pause lets a date written again differ from the first one.
        Thread.sleep(5);
        grid(main, R.id.container).performItemClick(null, 0, b);
        assertEquals(play.getData(), shadowOf(main).getNextStartedActivity().getData());
        // An unchanged date shows that playing from Last Watched does not record the video again.
        assertEquals(recorded, recentDate());
    }

    private long recentDate() {
        // Any recent-table row count other than one fails the test; try-with-resources closes the
        // cursor.
        try (Cursor c = resolver.query(MyProvider.recentMediaUri, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getLong(c.getColumnIndexOrThrow("date_added"));
        }
    }

    @Test
    public void rowMenuButtonOpensTheVideoMenuWithItsFile() throws Exception {
        Videos.add(resolver, "clip", "Camera", new byte[7], 1000);
        ActivityMain_Creative main = startMain(1);
        // Taps the menu button inside the first laid-out row, not the row itself.
        grid(main, R.id.container).getChildAt(0).findViewById(R.id.menuButton).performClick();
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMenumain_Creative.class.getName(), menu.getComponent().getClassName());
        // The menu receives the video under EXTRA_TRACK: getPath holds the title, getDateAdded the
        // bucket, and getAlbum the path of a file whose length of 7 shows the bytes were written.
        VideoItem track = menu.getParcelableExtra("EXTRA_TRACK");
        assertEquals("clip", track.getPath());
        assertEquals("Camera", track.getDateAdded());
        assertEquals(7, new File(track.getAlbum()).length());
    }

    @Test
    public void durationAndSizeAreReadable() {
        assertEquals("0:00", MediaUtils.formatDuration(0));
        // Durations are in seconds: 125 is 2 min 5 s, with the seconds zero-padded.
        assertEquals("2:05", MediaUtils.formatDuration(125));
        // 3723 s is 1 h 2 min 3 s and gains an hours field, which 125 s does not have.
        assertEquals("1:02:03", MediaUtils.formatDuration(3723));
        assertEquals("512 B", MediaUtils.formatFileSize(512));
        // 1536 / 1024 = 1.5 gives "1.5 KB", and 3 × 1024 × 1024 bytes gives "3.0 MB", one decimal
        // in each case; 512 stays in bytes.
        assertEquals("1.5 KB", MediaUtils.formatFileSize(1536));
        assertEquals("3.0 MB", MediaUtils.formatFileSize(3 * 1024 * 1024));
    }
}
