// Stand-in for the Wi-Fi library's provider (lib.wifi.core), which no registry here serves.
package lib.wifi.core;

import android.content.Context;

public class WifiScannerProvider {

    public static WifiScanner get(Context context) {
        return new WifiScanner(context.getApplicationContext());
    }
}
