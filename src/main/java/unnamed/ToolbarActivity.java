package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the activities that show a toolbar as their bar.
 */
public class ToolbarActivity extends AppCompatActivity {
}
