// Stand-in for the Wi-Fi library's listener (lib.wifi.core), which no registry here serves.
package lib.wifi.core;

import java.util.List;

public interface OnScanResultsListener {
    void onScanResults(List<WifiEntry> list);
}
