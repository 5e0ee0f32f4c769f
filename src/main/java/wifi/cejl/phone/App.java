/*
 * Sets up process-wide state at startup. MultiDex is installed in attachBaseContext. In onCreate
 * the class keeps a static context handle and initializes the permission, database, swipe-back,
 * HTTP and Umeng analytics libraries.
 */
package wifi.cejl.phone;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import lib.permissions.core.PermissionRequest;

import org.litepal.LitePal;

import wifi.cejl.phone.ad.AdConfig;
import wifi.cejl.phone.support.HttpInitializer;

public class App extends Application {
    private static Context appContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // while the rest of startup runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        PermissionRequest.setScopedStorage(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
