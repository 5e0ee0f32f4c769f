/*
 * Holds app-wide static ad settings, which ad calls read each time they run.
 */
package wifi.cejl.phone.ad;

public class AdConfig {
    /** A placeholder: the app's own Umeng key is not part of this source. */
    public static String umengAppKey = "umeng_app_key";

    /** When true, no ad is loaded or shown. */
    public static boolean adDisabled = false;
}
