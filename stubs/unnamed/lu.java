/*
 * Stand-in for the support library's AppCompatActivity, renamed by a shrinker to "lu". a(Toolbar)
 * takes the toolbar as the screen's bar; i() is its action bar, whose a(boolean) shows or hides the
 * toolbar's home button.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

public class lu extends fz {

    private Toolbar toolbar;

    /** setSupportActionBar. */
    public void a(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** getSupportActionBar. */
    public Bar i() {
        return new Bar();
    }

    public class Bar {
        /** setDisplayHomeAsUpEnabled. */
        public void a(boolean showHome) {
            if (toolbar != null) {
                toolbar.setNavigationIcon(showHome ? getDrawable(android.R.drawable.ic_menu_sort_by_size) : null);
            }
        }
    }
}
