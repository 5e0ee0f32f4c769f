// Stand-in for the Wi-Fi library's connection state (lib.wifi.core), which no registry here serves.
package lib.wifi.core;

public enum ConnectionState {
    CONNECTED, CONNECTING, DISCONNECTED
}
