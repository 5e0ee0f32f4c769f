package wifi.cejl.phone;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import e.o.a;

import g.d.a.j_2;

import org.litepal.LitePal;

import wifi.cejl.phone.ad.AdConfig;
import wifi.cejl.phone.support.HttpInitializer;

public class App extends Application {
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached before this can be passed on as a Context.
        super.attachBaseContext(base);
        a.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate so getContext() is non-null for every later step; it is null
        // before this.
        appContext = this;
        j_2.g(true);
        LitePal.initialize(this);
        e_2.d(this);
        HttpInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
