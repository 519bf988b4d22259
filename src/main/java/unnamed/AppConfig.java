package unnamed;

/**
 * The app's ad settings: the ad switch, the ad unit ids of each network and the exit-ad flag.
 */
public class AppConfig {
    public static boolean adsEnabled = true;
    public static String fbNativeId = "";
    public static String fbInterstitialId = "";
    public static String admobNativeId = "";
    public static String admobInterstitialId = "";
    public static String startAppId = "";
    /** "YES" shows the exit-ad screen when the launch screen is left with back. */
    public static String exitAdFlag = "YES";
}
