/*
 * Reads the connected Wi-Fi network's name from the system WifiManager.
 */
package wifi.cejl.phone.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiUtils {

    /**
     * The connected network's SSID without the quotes that WifiManager puts around it.
     */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // Strips only when both ends are quotes, e.g. Home wrapped in quotes becomes Home; the
        // length check stops a lone quote, which both starts and ends with one, from reaching
        // substring(1, 0), which would throw.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
