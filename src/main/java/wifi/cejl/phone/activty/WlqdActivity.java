/*
 * Shows a network check screen: after layout it asks for ACCESS_FINE_LOCATION and, when granted,
 * spins three status icons that turn into check marks at 5, 6 and 7 seconds, then shows a toast
 * and re-enables the test button. The check marks come from fixed delays, not from scanner
 * results. The activity registers itself with the scanner from WifiScannerProvider, and scan
 * results fill the three text views from the entry marked current. The test button itself only
 * shows an interstitial.
 */
package wifi.cejl.phone.activty;

import android.Manifest;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lib.permissions.core.PermissionCallback;
import lib.permissions.core.PermissionRequest;
import lib.wifi.core.ConnectionState;
import lib.wifi.core.OnConnectionListener;
import lib.wifi.core.OnScanResultsListener;
import lib.wifi.core.OnWifiStateListener;
import lib.wifi.core.WifiEntry;
import lib.wifi.core.WifiScanner;
import lib.wifi.core.WifiScannerProvider;

import java.util.List;

import wifi.cejl.phone.R;
import wifi.cejl.phone.ad.AdBaseActivity;

public class WlqdActivity extends AdBaseActivity implements OnWifiStateListener, OnScanResultsListener, OnConnectionListener {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.btnTest)
    QMUIAlphaImageButton btnTest;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Set in initData; cancelScan uses it, so the permission request must run after initData.
     */
    private WifiScanner scanner;

    private void requestPermissionLater() {
        // Posting defers the permission prompt until initData and the current layout pass have
        // finished.
        topBar.post(() -> requestLocationPermission());
    }

    /**
     * One Animation instance drives all three icons. The delays are measured from this call
     * through iv1's message queue, so the marks appear 5, 6 and 7 seconds after permission is
     * granted.
     */
    private void startScanAnimation() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim);
        iv1.startAnimation(animation);
        iv2.startAnimation(animation);
        iv3.startAnimation(animation);
        iv1.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.VISIBLE);
        iv3.setVisibility(View.VISIBLE);
        iv1.setBackgroundResource(R.mipmap.zhuanquan);
        iv2.setBackgroundResource(R.mipmap.zhuanquan);
        iv3.setBackgroundResource(R.mipmap.zhuanquan);

        iv1.postDelayed(() -> markFirstDone(), 5000);
        iv1.postDelayed(() -> markSecondDone(), 6000);
        iv1.postDelayed(() -> showFinalResult(), 7000);
    }

    /**
     * Stops the scanner only when it reports a scan in progress.
     */
    private void cancelScan() {
        if (scanner.isScanning()) {
            scanner.stopScan();
        }
    }

    private void requestLocationPermission() {
        PermissionRequest permissionRequest = PermissionRequest.with(activity);
        permissionRequest.permission(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // The button stays disabled until showFinalResult re-enables it at the
                    // 7-second mark.
                    btnTest.setEnabled(false);
                    cancelScan();
                    startScanAnimation();
                } else {
                    Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean neverAskAgain) {
                Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clearing the animation stops the spin so the check mark is shown still.
     */
    private void markFirstDone() {
        iv1.clearAnimation();
        iv1.setBackgroundResource(R.mipmap.gou);
    }

    private void markSecondDone() {
        iv2.clearAnimation();
        iv2.setBackgroundResource(R.mipmap.gou);
    }

    /**
     * The last step of the sequence: it shows the toast and hands the button back to the user.
     */
    private void showFinalResult() {
        iv3.clearAnimation();
        iv3.setBackgroundResource(R.mipmap.gou);
        Toast.makeText(activity, "恭喜，您的网络很安全", Toast.LENGTH_SHORT).show();
        btnTest.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wlqd;
    }

    /**
     * The listeners are registered before the permission request is posted, so the scanner is
     * ready when the callback runs.
     */
    @Override
    protected void initData() {
        topBar.addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        topBar.setTitle("网络诊断");
        scanner = WifiScannerProvider.get(this);
        scanner.setOnWifiStateListener(this);
        scanner.setOnScanResultsListener(this);
        scanner.setOnConnectionListener(this);
        requestPermissionLater();
        showBannerAd(bannerView);
    }

    /**
     * Required by OnWifiStateListener; state changes are ignored.
     */
    @Override
    public void onWifiStateChanged(boolean b) {

    }

    /**
     * A null or empty list leaves the text views as they were; if more than one entry is current,
     * the last one wins.
     */
    @Override
    public void onScanResults(List<WifiEntry> list) {
        if (list != null) {
            if (list.size() > 0) {
                for (WifiEntry item : list) {
                    if (item.isCurrent()) {
                        tv1.setText(item.getTitle());
                        tv2.setText(item.getSummary());
                        tv3.setText(item.getDetail());
                    }
                }
            }
        }
    }

    /**
     * Required by OnConnectionListener; connection changes are ignored.
     */
    @Override
    public void onConnectionChanged(ConnectionState state) {

    }

    @OnClick(R.id.btnTest)
    public void startTest(View view) {
        // The button only shows an interstitial; the check sequence starts from the permission
        // request in initData.
        showInterstitial();
    }
}
