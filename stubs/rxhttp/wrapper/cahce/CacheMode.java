// Stand-in for RxHttp's CacheMode, which no registry here serves: the mode that the app uses.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Requests go to the network, and read the cache when that fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
