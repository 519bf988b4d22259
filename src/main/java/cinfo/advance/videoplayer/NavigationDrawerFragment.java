package cinfo.advance.videoplayer;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AppViewHolder;
import unnamed.NavigationDrawerCallbacks;

/**
 * The navigation drawer: one row per main screen. A tap on a row closes the drawer and passes the
 * row's position to the activity, which must implement NavigationDrawerCallbacks.
 */
public class NavigationDrawerFragment extends Fragment {
    /* Rows in drawer order: 0 All Video, 1 Folder, 2 Last Watched, 3 Favorite, 4 Search, 5 Settings */
    private static final int[] LABELS = {R.string.drawer_all_video, R.string.drawer_folder,
            R.string.drawer_last_watched, R.string.drawer_favorite, R.string.drawer_search,
            R.string.drawer_settings};
    private static final int[] ICONS = {android.R.drawable.ic_media_play,
            android.R.drawable.ic_menu_gallery, android.R.drawable.ic_menu_recent_history,
            android.R.drawable.btn_star_big_on, android.R.drawable.ic_menu_search,
            android.R.drawable.ic_menu_preferences};
    private DrawerLayout drawerLayout;
    /* The drawer child of drawerLayout that holds this fragment */
    private View containerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        list.setAdapter(new RecyclerView.Adapter<AppViewHolder>() {
            @Override
            public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AppViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_drawer, parent, false));
            }

            @Override
            public void onBindViewHolder(AppViewHolder holder, final int position) {
                holder.appIcon.setImageResource(ICONS[position]);
                holder.appName.setText(LABELS[position]);
                holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeDrawer();
                        ((NavigationDrawerCallbacks) getActivity()).onNavigationDrawerItemSelected(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return LABELS.length;
            }
        });
        return list;
    }

    /**
     * Called by the activity after its toolbar is set: fragmentId is the id of this fragment's view
     * in the activity layout, and the toolbar's navigation button opens the drawer.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(containerView);
            }
        });
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(containerView);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(containerView);
    }
}
