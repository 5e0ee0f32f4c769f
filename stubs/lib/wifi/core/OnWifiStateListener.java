// Stand-in for the Wi-Fi library's listener (lib.wifi.core), which no registry here serves.
package lib.wifi.core;

public interface OnWifiStateListener {
    void onWifiStateChanged(boolean enabled);
}
