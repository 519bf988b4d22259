/*
 * Drives the main screen into its Favorites row and checks the grid of playlist entries. One
 * seeded video appears as a row. A tap on it starts a VIEW intent whose data resolves to that
 * video. The row's menu button starts the menu screen with the track and playlist extras. A
 * provider change refreshes the list, while a direct database update shows only after the
 * ACTION_UPDATE_MAIN_FAVORITE broadcast. The helpers grid, row and rows look up the container
 * fragment on every call, so each read sees the grid as it is after any reload.
 */
package cinfo.advance.videoplayer;

import static cinfo.advance.videoplayer.PlaylistsTest.app;
import static cinfo.advance.videoplayer.PlaylistsTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import cinfo.advance.videoplayer.app.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FavoritesFragment;
import unnamed.PlaylistManager;
import unnamed.VideoItem;

/**
 * Favorites (drawer row 3 of the main screen) lists the playlist entries, plays them, opens
 * the favorite menu and reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Returns null unless the container holds a FavoritesFragment, so rows gives an empty list
     * while the screen is still switching instead of failing.
     */
    private static AbsListView grid(FragmentActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof FavoritesFragment ? (AbsListView) shown.getView().findViewById(R.id.grid) : null;
    }

    private static View row(AbsListView grid, int position) {
        // Asks the adapter for a new row view with no recycled view, so the text comes from the
        // adapter's current cursor and not from what the grid last laid out.
        return grid.getAdapter().getView(position, null, grid);
    }

    /** The shown rows as "name/playlist". */
    private static List<String> rows(FragmentActivity main) {
        List<String> rows = new ArrayList<>();
        AbsListView grid = grid(main);
        // The null check sits in the loop condition, so a missing grid ends the loop at once and
        // yields an empty list.
        for (int i = 0; grid != null && i < grid.getCount(); i++) {
            View row = row(grid, i);
            // A video titled Beach in playlist Favorite reads as Beach/Favorite, the form the
            // settle conditions compare against.
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.playlist)).getText());
        }
        return rows;
    }

    @Test
    public void favoritesListsPlaysOpensTheMenuAndReloads() throws Exception {
        VideoItem beach = item("Beach", "Camera", 10);
        PlaylistManager.createPlaylist(app(), "Favorite");
        PlaylistManager.addToPlaylist(app(), beach, "Favorite");
        FragmentActivity main = Robolectric.buildActivity(ActivityMain_Creative.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.fragment_drawer)).getChildAt(3).performClick();
        // Drawer child 3 counts from 0, so it is the fourth row; the condition holds only once the
        // grid shows exactly the one seeded entry.
        Videos.settle(() -> rows(main).equals(Arrays.asList("Beach/Favorite")));

        AbsListView grid = grid(main);
        // A null view is accepted by performItemClick, which hands the position and id on to the
        // grid's item-click listener.
        grid.performItemClick(null, 0, grid.getItemIdAtPosition(0));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        try (Cursor c = app().getContentResolver().query(play.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The played URI is queried back through the resolver, and its data column must equal
            // the value the item holds as album.
            assertEquals(beach.getAlbum(), c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA)));
        }

        row(grid, 0).findViewById(R.id.menuButton).performClick();
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMenu_Creative.class.getName(), menu.getComponent().getClassName());
        // The extras carry the tapped item, true for the favorite flag, and the name of the
        // playlist the tapped row belongs to.
        assertEquals(beach, menu.getParcelableExtra("EXTRA_TRACK"));
        assertTrue(menu.getBooleanExtra("EXTRA_IS_FAVORITE", false));
        assertEquals("Favorite", menu.getStringExtra("EXTRA_PLAYLIST_NAME"));

        // A change through the provider reloads the list by itself.
        PlaylistManager.createPlaylist(app(), "Trips");
        PlaylistManager.addToPlaylist(app(), item("Dune", "Camera", 10), "Trips");
        // The expected order is Beach/Favorite first, then Dune/Trips added through the provider.
        Videos.settle(() -> rows(main).equals(Arrays.asList("Beach/Favorite", "Dune/Trips")));

        // A change behind the provider's back shows only after the broadcast.
        ContentValues values = new ContentValues();
        values.put("name", "Sea");
        // Writing straight to the playlist_tracks table renames Beach to Sea without going through
        // the provider, so no change notice reaches the loader.
        MyApp.getInstance().getLibraryManager().getWritableDatabase().update("playlist_tracks", values, "name = ?",
                new String[] { "Beach" });
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the main looper has run every pending task the old name still shows, which
        // proves no reload has happened yet.
        assertEquals(Arrays.asList("Beach/Favorite", "Dune/Trips"), rows(main));
        main.sendBroadcast(new Intent("ACTION_UPDATE_MAIN_FAVORITE"));
        Videos.settle(() -> rows(main).equals(Arrays.asList("Sea/Favorite", "Dune/Trips")));
    }
}
