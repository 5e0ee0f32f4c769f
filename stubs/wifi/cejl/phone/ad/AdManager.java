// Stand-in for the ad service's AdManager, which is not rebuilt here: its banner is a plain view
// and its interstitial a plain dialog, each labelled as an ad.
package wifi.cejl.phone.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private boolean autoShow = true;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Loads in the background, as the service does; when loaded, autoShow shows the interstitial. */
    public void loadAd(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (autoShow && !activity.isFinishing()) {
                showInterstitial(activity);
            }
        });
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void showBanner(Activity activity, ViewGroup container) {
        TextView banner = new TextView(activity);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.GRAY);
        banner.setMinHeight(60);
        container.removeAllViews();
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void showInterstitial(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("插屏广告")
                .setPositiveButton("关闭", null)
                .show();
    }
}
