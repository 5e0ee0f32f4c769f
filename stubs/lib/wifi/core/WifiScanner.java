// Stand-in for the Wi-Fi library's scanner (lib.wifi.core), which no registry here serves: it
// starts a scan over Android's WifiManager and hands on what the system reports: the Wi-Fi
// state, the connection, and each scan's results as WifiEntry items, the connected one current.
package lib.wifi.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public class WifiScanner extends BroadcastReceiver {
    private final WifiManager wifiManager;
    private OnWifiStateListener wifiStateListener;
    private OnScanResultsListener scanResultsListener;
    private OnConnectionListener connectionListener;
    private boolean scanning;

    WifiScanner(Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(this, filter);
    }

    public void setOnWifiStateListener(OnWifiStateListener listener) {
        wifiStateListener = listener;
    }

    /** Starts a scan; the results of this and of the system's own scans reach the listener. */
    public void setOnScanResultsListener(OnScanResultsListener listener) {
        scanResultsListener = listener;
        scanning = wifiManager.startScan();
    }

    public void setOnConnectionListener(OnConnectionListener listener) {
        connectionListener = listener;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void stopScan() {
        scanning = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action) && scanResultsListener != null) {
            scanning = false;
            WifiInfo info = wifiManager.getConnectionInfo();
            String bssid = info == null ? null : info.getBSSID();
            List<WifiEntry> entries = new ArrayList<>();
            for (ScanResult result : wifiManager.getScanResults()) {
                entries.add(new WifiEntry(result, result.BSSID != null && result.BSSID.equals(bssid)));
            }
            scanResultsListener.onScanResults(entries);
        } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action) && wifiStateListener != null) {
            wifiStateListener.onWifiStateChanged(wifiManager.isWifiEnabled());
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action) && connectionListener != null) {
            NetworkInfo network = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            connectionListener.onConnectionChanged(network != null && network.isConnected() ? ConnectionState.CONNECTED
                    : network != null && network.isConnectedOrConnecting() ? ConnectionState.CONNECTING : ConnectionState.DISCONNECTED);
        }
    }
}
