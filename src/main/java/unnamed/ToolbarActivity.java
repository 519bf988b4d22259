package unnamed;

/**
 * Base of the activities that show a toolbar as their bar.
 */
public class ToolbarActivity extends lu {
}
