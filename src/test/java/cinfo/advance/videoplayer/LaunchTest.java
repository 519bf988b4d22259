/*
 * Checks the launch activity. It requests permissions while any of three are missing, and the
 * start tap and the back button lead to the main screen and to AdActivityFirst. Ad objects are
 * replaced through reflection. swap puts into the activity's interstitialAd field an object whose
 * b method returns true. adListener reads the listener the activity had set on the object it
 * created, so the test can call that listener itself and watch what the activity does next. read
 * and swap are also used by MainScreenTest.
 */
package cinfo.advance.videoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.i;
import com.facebook.ads.k;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The launch screen ActivityStart_Creative: permissions, the ad chain, the start tap and back.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void asksForPermissionsUntilAllAreHeld() {
        // Nothing is granted at first, so all three permissions are requested, under request code
        // 1.
        ActivityStart_Creative start = Robolectric.buildActivity(ActivityStart_Creative.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE }, request.requestedPermissions);
        assertEquals(1, request.requestCode);

        // With only CAMERA granted, the two storage permissions are still missing, so a new launch
        // asks again with the same code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start = Robolectric.buildActivity(ActivityStart_Creative.class).setup().get();
        assertEquals(1, shadowOf(start).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        start = Robolectric.buildActivity(ActivityStart_Creative.class).setup().get();
        // Once all three are held no request is made at all, so the last request is null.
        assertNull(shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void startTapOpensMainScreenAndBackGoesThroughExitAd() throws Exception {
        ActivityStart_Creative start = Robolectric.buildActivity(ActivityStart_Creative.class).setup().get();
        // The native-ad chain Facebook -> AdMob -> StartApp gets no fill at each step.
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper runs, the native ad container stays hidden as GONE.
        assertEquals(View.GONE, start.findViewById(R.id.ll_native).getVisibility());

        start.findViewById(R.id.img_start).performClick();
        Intent main = shadowOf(start).getNextStartedActivity();
        assertEquals(ActivityMain_Creative.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A loaded interstitial is shown first; the main screen opens when it is closed.
        i interstitial = loadedInterstitial(start);
        // swap returns the object the activity built itself, and its listener is the one the
        // activity registered; the new object only changes b to return true.
        i created = (i) swap(start, "interstitialAd", interstitial);
        // Clearing the queue drops the intent from the first tap, so the null check below sees
        // only what the second tap starts.
        shadowOf(start).clearNextStartedActivities();
        start.findViewById(R.id.img_start).performClick();
        // With the swapped object in place the tap starts nothing at once.
        assertNull(shadowOf(start).getNextStartedActivity());
        // The listener taken from the activity's own object is called with the swapped one; the
        // main screen intent is expected only after this, and exactly once.
        adListener(created).b(interstitial);
        assertEquals(ActivityMain_Creative.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(start).getNextStartedActivity());

        start.onBackPressed();
        assertEquals(AdActivityFirst.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Back starts AdActivityFirst and also finishes the launch activity.
        assertTrue(start.isFinishing());
    }

    /** A Facebook interstitial stand-in that says its ad is loaded. */
    static i loadedInterstitial(Context context) {
        // Anonymous subclass that overrides only b to return true; every other behaviour stays
        // that of the base class.
        return new i(context, "") {
            @Override
            public boolean b() {
                return true;
            }
        };
    }

    /** The listener the app set on a Facebook interstitial stand-in. */
    static k adListener(i interstitial) throws Exception {
        // The field is looked up on i itself and not on a subclass, because getDeclaredField does
        // not search superclasses.
        return (k) read(i.class, interstitial, "listener");
    }

    /** The private field name that type declares, read from owner. */
    static Object read(Class<?> type, Object owner, String name) throws Exception {
        // The type is passed apart from owner because getDeclaredField sees only fields declared
        // on that exact class; an inherited field needs its declaring class here.
        Field field = type.getDeclaredField(name);
        // setAccessible lifts the private access check for this Field object only.
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Puts value into owner's private field name and returns what it held. */
    static Object swap(Object owner, String name, Object value) throws Exception {
        // Unlike read, swap searches owner's own runtime class, so the field must be declared
        // there and not inherited.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(owner);
        field.set(owner, value);
        return old;
    }
}
