/*
 * Configures the shared RxHttp client at app start. It uses an OkHttp client with a file-backed
 * cookie store and 10-second timeouts, turns on debug logging, and sets up a response cache under
 * the external cache directory.
 */
package wifi.cejl.phone.support;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File file = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(file))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(okHttpClient);

        RxHttp.setDebug(true, true);

        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCache");

        // Cache size limit in bytes, about 98 KB.
        long maxSize = 100000L;

        // A cached response is read only when the network request fails.
        RxHttpPlugins.setCache(cacheDir, maxSize, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // Requests that differ only in their time parameter share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
