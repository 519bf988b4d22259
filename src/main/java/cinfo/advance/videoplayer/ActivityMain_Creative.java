/*
 * Runs the main screen: a toolbar, a navigation drawer and a container whose fragment follows the
 * chosen drawer item. Items 0, 1, 4 and 5 first try an ad through adManager, and items 0 and 4
 * also through interstitialAd; when adManager.show() or interstitialAd.c() is called instead, the
 * switch is left to the listeners set up in onCreate, which read the shared menuIndex field. Items
 * 2 and 3 switch at once. Each selection stores drawerPosition in preferences and ends in
 * replaceFragment, and back either closes the drawer or returns to ActivityStart_Creative.
 */
package cinfo.advance.videoplayer;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.WindowManager;

import cinfo.advance.videoplayer.app.SettingsActivity;
import cinfo.advance.videoplayer.service.SetupService;

import com.facebook.ads.c;
import com.facebook.ads.k;
import com.startapp.android.publish.adsCommon.StartAppAd;

import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.CategoriesFragment;
import unnamed.ContentFragment;
import unnamed.FavoritesFragment;
import unnamed.FolderListFragment;
import unnamed.MediaUtils;
import unnamed.NavigationDrawerCallbacks;
import unnamed.PrefKeys;
import unnamed.RecentVideosFragment;
import unnamed.SearchFragment;
import unnamed.ToolbarActivity;
import unnamed.asz;

public class ActivityMain_Creative extends ToolbarActivity implements NavigationDrawerCallbacks {
    /* Keeps the screen on while this activity is shown */
    public static volatile boolean keepScreenOn;
    /* Current Visible Fragment */
    ContentFragment currentFragment = null;
    /**
     * Set only by items 0, 1, 4 and 5, before any ad call; both ad listeners map it to a screen,
     * so it must be assigned before show() or c() is reached.
     */
    int menuIndex;
    private com.facebook.ads.i interstitialAd;
    private Toolbar toolbar;
    private NavigationDrawerFragment drawerFragment;
    private boolean firstRun = true;
    /* Current drawer position selected */
    private int drawerPosition;
    private AdManager adManager;
    private Handler handler = new Handler();
    /**
     * Builds a request with the asz builder and passes it to adManager.loadAd, so adManager must
     * already exist; it is called once during ad setup in onCreate and again after each closed ad.
     */
    private void loadAdRequest() {
        asz adRequest = new asz.a()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .a();
        adManager.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.creative_activity_main_topdrawer);

        startService(new Intent(this, SetupService.class));

        toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The first screen, All Video at position 0, is committed directly, so opening the
        // activity shows no ad.
        drawerPosition = 0;
        currentFragment = new CategoriesFragment();
        toolbar.setTitle("All Video");

        replaceFragment(currentFragment);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // keepScreenOn is read only here, so a change takes effect on the window only when this
        // activity is next created.
        if (keepScreenOn)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActionBar actionBar = getActionBar();
        if (actionBar != null)
            actionBar.hide();

        // Found through the platform fragment manager, unlike the content fragments, which
        // replaceFragment handles through the support manager.
        drawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);

        drawerFragment.setUp(R.id.fragment_drawer, findViewById(R.id.drawer), toolbar);
        drawerFragment.closeDrawer();

        // Created even when ads are off, so it is non-null after onCreate. Only the calls below
        // depend on adsEnabled.
        interstitialAd = new com.facebook.ads.i(this, AppConfig.fbInterstitialId);
        // Listener wiring runs only with ads enabled, and any exception it throws is discarded so
        // onCreate carries on.
        if (AppConfig.adsEnabled) {
            interstitialAd.a();
            try {
                interstitialAd.a(new k() {
                    @Override
                    public void a(com.facebook.ads.a ad) {
                    }

                    // Shows the screen chosen from menuIndex, then repeats the same
                    // interstitialAd.a() call made before the listener was set.
                    @Override
                    public void b(com.facebook.ads.a ad) {
                        // Items 0, 1 and 4 get a new fragment and title; for 5 only settings
                        // opens, and currentFragment keeps its old value, which the replace below
                        // commits again.
                        if (menuIndex == 0) {
                            currentFragment = new CategoriesFragment();
                            toolbar.setTitle("All Video");
                        }
                        if (menuIndex == 1) {
                            currentFragment = new FolderListFragment();
                            toolbar.setTitle("Folder");
                        }

                        if (menuIndex == 4) {
                            currentFragment = new SearchFragment();
                            toolbar.setTitle("Search");
                        }
                        if (menuIndex == 5) {
                            startActivity(new Intent(ActivityMain_Creative.this, SettingsActivity.class));

                        }
                        replaceFragment(currentFragment);
                        interstitialAd.a();
                    }

                    @Override
                    public void a(com.facebook.ads.a ad, c error) {
                    }

                    @Override
                    public void c(com.facebook.ads.a ad) {
                    }

                    @Override
                    public void d(com.facebook.ads.a ad) {
                    }

                    @Override
                    public void e(com.facebook.ads.a ad) {
                    }
                });
            } catch (Exception e) {
            }
        }
        // Created whether or not ads are enabled, because onNavigationDrawerItemSelected calls
        // adManager.isLoaded() for items 0, 1, 4 and 5 in both cases.
        adManager = new AdManager(this);

        if (AppConfig.adsEnabled) {
            try {
                adManager.setAdUnitId(AppConfig.admobInterstitialId);
                adManager.setAdListener(new AdLoadListener() {
                    @Override
                    public void onAdClosed() {
                        // Uses the same menuIndex mapping as the other listener, shows that screen,
                        // then requests a fresh ad so a later gated item can show one.
                        if (menuIndex == 0) {
                            currentFragment = new CategoriesFragment();
                            toolbar.setTitle("All Video");
                        }
                        if (menuIndex == 1) {
                            currentFragment = new FolderListFragment();
                            toolbar.setTitle("Folder");
                        }

                        if (menuIndex == 4) {
                            currentFragment = new SearchFragment();
                            toolbar.setTitle("Search");
                        }
                        if (menuIndex == 5) {
                            startActivity(new Intent(ActivityMain_Creative.this, SettingsActivity.class));
                        }
                        replaceFragment(currentFragment);
                        loadAdRequest();
                    }
                });
                // First request; each later one is made from onAdClosed once a shown ad is
                // dismissed.
                loadAdRequest();
            } catch (Exception e) {
            }
        }
    }

    /**
     * For ids 0, 1, 4 and 5, a loaded adManager ad is shown first and neither currentFragment nor
     * the title changes here, so the final replaceFragment re-commits the old screen and the
     * chosen one comes from onAdClosed. Without an ad the new screen is set directly, and
     * StartAppAd.showAd runs when startAppId is non-empty. Example: id 1 with nothing loaded sets
     * FolderListFragment and title Folder, stores 1, then commits FolderListFragment.
     */
    @Override
    public void onNavigationDrawerItemSelected(int id) {
        if (id == 0) {
            drawerPosition = id;
            menuIndex = 0;
            if (adManager.isLoaded()) {
                adManager.show();
            } else if (interstitialAd != null) {
                if (interstitialAd.b()) {
                    interstitialAd.c();

                } else {
                    currentFragment = new CategoriesFragment();
                    toolbar.setTitle("All Video");
                    if (!AppConfig.startAppId.equalsIgnoreCase("")) {
                        StartAppAd.showAd(this);
                    }
                }
            } else {
                currentFragment = new CategoriesFragment();
                toolbar.setTitle("All Video");
                if (!AppConfig.startAppId.equalsIgnoreCase("")) {
                    StartAppAd.showAd(this);
                }
            }
        } else if (id == 1) {
            menuIndex = 1;
            drawerPosition = id;
            if (adManager.isLoaded()) {
                adManager.show();
            } else {
                currentFragment = new FolderListFragment();
                toolbar.setTitle("Folder");
                if (!AppConfig.startAppId.equalsIgnoreCase("")) {
                    StartAppAd.showAd(this);
                }
            }
        } else if (id == 2) {
            // Items 2 and 3 never go through an ad and leave menuIndex untouched.
            drawerPosition = id;
            currentFragment = new RecentVideosFragment();
            toolbar.setTitle("Last Watched");
        }

        else if (id == 3) {
            drawerPosition = id;
            currentFragment = new FavoritesFragment();
            toolbar.setTitle("Favorite");
        }

        else if (id == 4) {
            menuIndex = 4;
            drawerPosition = id;
            if (adManager.isLoaded()) {
                adManager.show();
            } else if (interstitialAd != null) {
                if (interstitialAd.b()) {

                    interstitialAd.c();

                } else {
                    currentFragment = new SearchFragment();
                    toolbar.setTitle("Search");
                    if (!AppConfig.startAppId.equalsIgnoreCase("")) {
                        StartAppAd.showAd(this);
                    }
                }
            } else {
                currentFragment = new SearchFragment();
                toolbar.setTitle("Search");
                if (!AppConfig.startAppId.equalsIgnoreCase("")) {
                    StartAppAd.showAd(this);
                }
            }
        } else if (id == 5) {
            menuIndex = 5;
            drawerPosition = id;
            if (adManager.isLoaded()) {
                adManager.show();
            } else {
                // With no ad loaded, settings opens as its own activity; currentFragment is
                // unchanged, so the replace below re-commits the current screen.
                startActivity(new Intent(this, SettingsActivity.class));
                if (!AppConfig.startAppId.equalsIgnoreCase("")) {
                    StartAppAd.showAd(this);
                }
            }
        }

        // Runs for every id, so an id matching no branch stores the previous drawerPosition again.
        MediaUtils.putInt(this, PrefKeys.lastOpenedPageKey, drawerPosition);
        Log.i("onClick ", "menu");
        replaceFragment(currentFragment);
    }

    /**
     * commit() schedules the transaction rather than running it at once; a null fragment is
     * skipped, leaving the container as it was.
     */
    protected void replaceFragment(ContentFragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Back never finishes this activity itself: with the drawer closed it starts
     * ActivityStart_Creative with CLEAR_TOP, so if that activity is already in the task, those
     * above it are finished, and NO_ANIMATION skips the transition.
     */
    @Override
	public void onBackPressed() {
		if (drawerFragment.isDrawerOpen()) {
			drawerFragment.closeDrawer();
		} else {
			Intent startMain = new Intent(getApplicationContext(), ActivityStart_Creative.class);
			startMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(startMain);
		}

	}
}
