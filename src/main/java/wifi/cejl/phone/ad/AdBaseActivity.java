/*
 * Gives activities a banner call, which fills a given container, and an interstitial call; both
 * return at once while AdConfig.adDisabled is true.
 */
package wifi.cejl.phone.ad;

import android.view.ViewGroup;

import wifi.cejl.phone.base.BaseActivity;

public abstract class AdBaseActivity extends BaseActivity {

    public void showBannerAd(ViewGroup container) {
        if (AdConfig.adDisabled) {
            return;
        }
        AdManager.getInstance().showBanner(this, container);
    }

    public void showInterstitial() {
        if (AdConfig.adDisabled) {
            return;
        }
        AdManager.getInstance().showInterstitial(this);
    }
}
