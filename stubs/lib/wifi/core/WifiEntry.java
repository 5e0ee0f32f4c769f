// Stand-in for the Wi-Fi library's entry (lib.wifi.core), which no registry here serves: one
// network of a scan.
package lib.wifi.core;

import android.net.wifi.ScanResult;

public class WifiEntry {
    private final ScanResult result;
    private final boolean current;

    WifiEntry(ScanResult result, boolean current) {
        this.result = result;
        this.current = current;
    }

    /** Whether this is the network the device is connected to. */
    public boolean isCurrent() {
        return current;
    }

    public String getTitle() {
        return result.SSID;
    }

    public String getSummary() {
        return (current ? "已连接  " : "") + "信号强度 " + result.level + "dBm";
    }

    public String getDetail() {
        return result.BSSID + "  " + result.frequency + "MHz  " + result.capabilities;
    }
}
