// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp), which no registry here serves: it keeps the
// OkHttpClient and the debug settings that requests are to use.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public class RxHttp {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
