package cinfo.advance.videoplayer.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import cinfo.advance.videoplayer.ActivityMain_Creative;
import cinfo.advance.videoplayer.R;
import unnamed.FullscreenActivity;

/**
 * Settings screen: keep the screen on, portrait only. The values are kept in the default shared
 * preferences and copied into the screens' static flags, which activities read when created.
 */
public class SettingsActivity extends Activity {
    private static final String KEEP_SCREEN_ON = "PREF_KEEP_SCREEN_ON";
    private static final String PORTRAIT_ONLY = "PREF_PORTRAIT_ONLY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        bindSwitch(findViewById(R.id.keepScreenOnSwitch), KEEP_SCREEN_ON);
        bindSwitch(findViewById(R.id.portraitOnlySwitch), PORTRAIT_ONLY);
    }

    /* Shows the stored value; a change is stored and applied at once. */
    private void bindSwitch(Switch settingSwitch, final String key) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        settingSwitch.setChecked(prefs.getBoolean(key, false));
        settingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                prefs.edit().putBoolean(key, isChecked).apply();
                applySettings(SettingsActivity.this);
            }
        });
    }

    /** Copies the stored settings into the static flags of the screens. */
    public static void applySettings(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean keepScreenOn = prefs.getBoolean(KEEP_SCREEN_ON, false);
        FullscreenActivity.keepScreenOn = keepScreenOn;
        ActivityMain_Creative.keepScreenOn = keepScreenOn;
        FullscreenActivity.forcePortrait = prefs.getBoolean(PORTRAIT_ONLY, false);
    }
}
