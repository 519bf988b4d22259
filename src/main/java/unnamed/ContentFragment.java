package unnamed;

/**
 * A screen shown in the main content area of an activity.
 */
public class ContentFragment extends fy {
}
