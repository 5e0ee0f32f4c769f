/*
 * Robolectric tests that drive WlqdActivity through three outcomes and check only what shows on
 * screen. With location permission held, seven seconds of main-looper time must tick all three
 * images, show the success toast and enable the button, whose click then opens a dialog. A refused
 * request must show the failure toast and still enable the button. A scan broadcast must fill the
 * three text views from the network the device is connected to, not from the first result in the
 * list. The shared app field and ticked() let each test read the state of the images.
 */
package wifi.cejl.phone.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import wifi.cejl.phone.Launch;
import wifi.cejl.phone.R;

@RunWith(RobolectricTestRunner.class)
public class WlqdActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True only when the view's background has the same ConstantState object as R.mipmap.gou
     * loaded now; drawables from one resource share that state, so this tells whether the tick
     * image is set.
     */
    private boolean ticked(ImageView view) {
        return view.getBackground().getConstantState() == app.getDrawable(R.mipmap.gou).getConstantState();
    }

    @Test
    public void grantedRunsTheThreeStepsThenTheButtonShowsTheInterstitial() {
        // Granted before the activity is built, so the permission is already held when setup()
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WlqdActivity activity = Robolectric.buildActivity(WlqdActivity.class).setup().get();
        assertFalse(activity.btnTest.isEnabled());
        assertFalse(ticked(activity.iv1) || ticked(activity.iv2) || ticked(activity.iv3));
        // Moves the main looper's clock seven seconds forward and runs every task posted for that
        // span; all three ticks, the toast and the enabled button must be due within it.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(ticked(activity.iv1) && ticked(activity.iv2) && ticked(activity.iv3));
        assertEquals("恭喜，您的网络很安全", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.btnTest.isEnabled());

        activity.btnTest.performClick();
        // Runs what the click posted, so the dialog is already shown when it is looked up.
        ShadowLooper.idleMainLooper();
        // The dialog's texts must include the title that the AdManager stub gives its
        // interstitial.
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("广告"));
    }

    @Test
    public void refusedShowsTheToast() {
        WlqdActivity activity = Robolectric.buildActivity(WlqdActivity.class).setup().get();
        // Lets posted work run, so the activity has made its request before it is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // The refusal is delivered by hand, with the request code and permissions that the
        // activity asked with.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        // The button ends up enabled after a refusal too, not only after the three steps.
        assertTrue(activity.btnTest.isEnabled());
    }

    @Test
    public void theConnectedNetworkOfTheScanFillsTheTexts() {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // This BSSID matches the second scan result, so "Home" is the connected network although
        // "Other" comes first in the list.
        shadowOf(info).setBSSID("00:11:22:33:44:02");
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Other", "00:11:22:33:44:01", "[WPA2-PSK]", -70, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:02", "[WPA2-PSK]", -40, 5180)));
        WlqdActivity activity = Robolectric.buildActivity(WlqdActivity.class).setup().get();
        // This is the broadcast that WifiScanner's receiver reacts to; it reads the scan and marks
        // as current the entry whose BSSID equals the connection's.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ShadowLooper.idleMainLooper();

        assertEquals("Home", activity.tv1.getText().toString());
        // "-40dBm" and "5180MHz" come from the Home result, in the formats that WifiEntry's
        // summary and detail use.
        assertTrue(activity.tv2.getText().toString().contains("-40dBm"));
        assertTrue(activity.tv3.getText().toString().contains("5180MHz"));
    }
}
