/*
 * Exercises ActivityMain_Creative, SettingsActivity and SetupService. The drawer tests click rows
 * and check the toolbar title, the fragment in the container and the stored lastOpenedPageKey. The
 * gated-row test swaps ad objects into the activity with LaunchTest's reflection helpers and calls
 * their listeners to let the switch go through. Other tests check back handling with the drawer
 * open, that settings switches reach a category screen and are restored by a fresh application
 * onCreate, and that SetupService adds Favorite only when there are no playlists. resetFlags runs
 * after each test, because the static flags set by settings would otherwise carry into later
 * tests.
 */
package cinfo.advance.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.facebook.ads.i;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cinfo.advance.videoplayer.app.SettingsActivity;
import cinfo.advance.videoplayer.db.MyProvider;
import cinfo.advance.videoplayer.service.SetupService;
import unnamed.AdManager;
import unnamed.CategoriesFragment;
import unnamed.FavoritesFragment;
import unnamed.FolderListFragment;
import unnamed.FullscreenActivity;
import unnamed.MediaUtils;
import unnamed.PlaylistManager;
import unnamed.PrefKeys;
import unnamed.RecentVideosFragment;
import unnamed.SearchFragment;
import unnamed.VideoItem;
import unnamed.asx;
import unnamed.ate;

/**
 * The main screen ActivityMain_Creative with its drawer, the settings screen and SetupService.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void resetFlags() {
        FullscreenActivity.keepScreenOn = false;
        FullscreenActivity.forcePortrait = false;
        ActivityMain_Creative.keepScreenOn = false;
    }

    @Test
    public void drawerRowsShowTheirScreens() {
        ActivityMain_Creative main = Robolectric.buildActivity(ActivityMain_Creative.class).setup().get();
        // Creating the main screen starts SetupService before anything else is checked.
        assertEquals(SetupService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        Toolbar toolbar = main.findViewById(R.id.toolbar_actionbar);
        assertEquals("All Video", toolbar.getTitle().toString());
        ViewGroup rows = (ViewGroup) main.getFragmentManager().findFragmentById(R.id.fragment_drawer).getView();
        // There are six drawer rows: five screens at 0 to 4 and settings at 5.
        assertEquals(6, rows.getChildCount());
        Class<?>[] screens = { CategoriesFragment.class, FolderListFragment.class, RecentVideosFragment.class,
                FavoritesFragment.class, SearchFragment.class };
        String[] titles = { "All Video", "Folder", "Last Watched", "Favorite", "Search" };
        // Counting down from 4 makes the first click already leave the All Video screen shown at
        // start, and row 0 last checks the way back to it.
        for (int row = 4; row >= 0; row--) {
            rows.getChildAt(row).performClick();
            // Idling the main looper lets the fragment switch the click started finish before the
            // container is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[row], toolbar.getTitle().toString());
            assertEquals(screens[row], main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            // The row index itself is stored under lastOpenedPageKey; -1 is only the default
            // returned when the key is absent.
            assertEquals(row, MediaUtils.getInt(main, PrefKeys.lastOpenedPageKey, -1));
        }
        rows.getChildAt(5).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The settings row is stored too, as 5, although it opens an activity rather than a
        // fragment.
        assertEquals(5, MediaUtils.getInt(main, PrefKeys.lastOpenedPageKey, -1));
    }

    @Test
    public void gatedRowShowsItsScreenWhenTheAdIsClosed() throws Exception {
        ActivityMain_Creative main = Robolectric.buildActivity(ActivityMain_Creative.class).setup().get();
        ViewGroup rows = (ViewGroup) main.getFragmentManager().findFragmentById(R.id.fragment_drawer).getView();
        // The AdManager subclass answers isLoaded with true; the original is kept in admob so its
        // listener can be read and so it can be put back later.
        AdManager admob = (AdManager) LaunchTest.swap(main, "adManager", new AdManager(main) {
            @Override
            public boolean isLoaded() {
                return true;
            }
        });
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking row 1 while an ad is loaded leaves CategoriesFragment in place until the
        // listener fires.
        assertEquals(CategoriesFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        ((asx) LaunchTest.read(ate.class, LaunchTest.read(AdManager.class, admob, "ad"), "listener")).a();
        // The listener is reached through AdManager's ad field and then that object's listener
        // field; after a is called and the looper runs, Folder is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FolderListFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());

        // The original AdManager goes back, so the second gate under test is the interstitialAd
        // one alone.
        LaunchTest.swap(main, "adManager", admob);
        // Row 4 is Search; swap hands back the activity's own interstitial, whose listener is
        // called below.
        i facebook = (i) LaunchTest.swap(main, "interstitialAd", LaunchTest.loadedInterstitial(main));
        rows.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is still Folder, because the click alone does not switch while b returns
        // true.
        assertEquals(FolderListFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        LaunchTest.adListener(facebook).b(facebook);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        // The title follows the screen that is shown after the listener call.
        assertEquals("Search", ((Toolbar) main.findViewById(R.id.toolbar_actionbar)).getTitle().toString());
    }

    /** Draws a second of frames, as the screen does, so that the drawer's slide runs to its end. */
    private static void frames(Activity activity) {
        // A 1x1 bitmap is enough to draw into; 60 frames of 16 ms each advance the clock by 960
        // ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void backClosesOpenDrawerElseReturnsToLaunchScreen() {
        ActivityMain_Creative main = Robolectric.buildActivity(ActivityMain_Creative.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar_actionbar);
        // Clicking each ImageButton child of the toolbar opens the drawer, as the assertion below
        // expects, without relying on the child's index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getFragmentManager()
                .findFragmentById(R.id.fragment_drawer);
        frames(main);
        assertTrue(drawer.isDrawerOpen());

        // The first back closes the open drawer and starts no activity.
        main.onBackPressed();
        frames(main);
        assertFalse(drawer.isDrawerOpen());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The second back, with the drawer now closed, starts the launch screen with CLEAR_TOP
        // set.
        main.onBackPressed();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityStart_Creative.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void settingsReachNewCategoryScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each click turns a switch on from its off state; the keep-screen-on switch sets the
        // static ActivityMain_Creative.keepScreenOn right away.
        settings.findViewById(R.id.keepScreenOnSwitch).performClick();
        settings.findViewById(R.id.portraitOnlySwitch).performClick();
        assertTrue(ActivityMain_Creative.keepScreenOn);

        // The category screen is started with this item under EXTRA_TRACK; the test checks only
        // its window flags and orientation.
        VideoItem all = new VideoItem();
        all.setTitle("All");
        all.setPath("All");
        all.setSize("media");
        ActivityCategory_Creative category = Robolectric.buildActivity(ActivityCategory_Creative.class,
                new Intent(settings, ActivityCategory_Creative.class).putExtra("EXTRA_TRACK", (Parcelable) all)).setup().get();
        // Both settings reach the new activity: the keep-screen-on window flag is set and the
        // orientation is portrait.
        assertTrue((category.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, category.getRequestedOrientation());

        // Stored: the app's start sets the flags again.
        resetFlags();
        // Calling the application's onCreate after resetFlags must set all three flags back to
        // true from what settings stored.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(FullscreenActivity.keepScreenOn && FullscreenActivity.forcePortrait && ActivityMain_Creative.keepScreenOn);
    }

    @Test
    public void setupServiceMakesDefaultPlaylistOnlyWhenThereIsNone() {
        // Two runs in a row still leave a single Favorite playlist.
        runSetup();
        runSetup();
        assertEquals("[Favorite]", playlistNames());

        // Deleting every playlist and then making Mine leaves the table non-empty, so the next run
        // adds nothing.
        RuntimeEnvironment.getApplication().getContentResolver().delete(MyProvider.PLAYLISTS_URI, null, null);
        PlaylistManager.createPlaylist(RuntimeEnvironment.getApplication(), "Mine");
        runSetup();
        assertEquals("[Mine]", playlistNames());
    }

    private static void runSetup() {
        // The service is created and given one start command with flags 0 and start id 1, and it
        // must then have stopped itself.
        ServiceController<SetupService> service = Robolectric.buildService(SetupService.class).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    private static String playlistNames() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MyProvider.PLAYLISTS_URI,
                new String[] { "playlist_name" }, null, null, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        // List.toString gives the bracketed form, such as [Favorite], that the asserts compare
        // with.
        return names.toString();
    }
}
