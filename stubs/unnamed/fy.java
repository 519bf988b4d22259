/*
 * Stand-in for the support library's Fragment, renamed by a shrinker to "fy". It hands on to the
 * platform Fragment and turns the platform's callbacks into the renamed hooks the app overrides.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class fy extends Fragment {

    /** onCreate hook. */
    public void a(Bundle savedInstanceState) {
    }

    /** onCreateView hook. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onActivityResult hook. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** onPause hook. */
    public void x() {
    }

    /** setArguments. */
    public void g(Bundle args) {
        setArguments(args);
    }

    /** getArguments. */
    public final Bundle h() {
        return getArguments();
    }

    /** The activity, as the support FragmentActivity. */
    public final fz l() {
        return (fz) getActivity();
    }

    /** getResources. */
    public final Resources m() {
        return getResources();
    }

    /** getString. */
    public final String a(int resId) {
        return getString(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        x();
    }
}
