// Stand-in for RxHttp's RxHttpPlugins, which no registry here serves: it keeps the cache settings
// that requests are to use.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static List<String> excludeCacheKeys;

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }
}
