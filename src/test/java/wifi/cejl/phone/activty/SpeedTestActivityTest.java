/*
 * Tests SpeedTestActivity against a local MockWebServer whose address goes into the static
 * downloadUrl before each activity is built. runTest grants READ_PHONE_STATE, taps start and polls
 * until the button leaves its stop label. The cases are a finished test that saves one CesuModel
 * and shows its speeds, a download that cannot connect, and leaving during a test, which must end
 * the DownloadThread.
 */
package wifi.cejl.phone.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import wifi.cejl.phone.Launch;
import wifi.cejl.phone.entity.CesuModel;
import wifi.cejl.phone.support.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    /** Taps start and lets the main looper run until the button is back, for at most 20 s. */
    private SpeedTestActivity runTest(String url) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Static, so the value carries over to later tests; each test sets it before building the
        // activity.
        SpeedTestActivity.downloadUrl = url;
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.startBtn.performClick();
        // The label flips at once on click, before any download result arrives.
        assertEquals("停止测速", activity.startBtn.getText().toString());
        // 200 rounds of 100 ms make the 20 s cap; if the label never changes back, the activity is
        // returned still testing and the caller's checks fail.
        for (int i = 0; i < 200 && activity.startBtn.getText().toString().equals("停止测速"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void aFinishedTestShowsItsSpeedsAndIsSaved() throws Exception {
        // A shadow WifiInfo named Home is made the connection info, so the saved record must carry
        // Home.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifi);
        MockWebServer server = new MockWebServer();
        // A dispatcher answers every request, however many the activity makes, where enqueue would
        // serve just one.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // 240 KB at 100 KB a second: two samples at least
                return new MockResponse().setBody(new Buffer().write(new byte[240 * 1024])).throttleBody(100 * 1024, 1, java.util.concurrent.TimeUnit.SECONDS);
            }
        });
        server.start();
        SpeedTestActivity activity = runTest(server.url("/file").toString());
        server.shutdown();

        List<CesuModel> saved = LitePal.findAll(CesuModel.class);
        assertEquals(1, saved.size());
        CesuModel record = saved.get(0);
        // A non-zero download shows that throttled samples were measured; the screen shows the
        // saved values with the MB/S suffix.
        assertNotEquals("0.00", record.getDowm());
        assertEquals(record.getDowm() + "MB/S", activity.downSpeed.getText().toString());
        assertEquals(record.getUp() + "MB/S", activity.upSpeed.getText().toString());
        assertNotEquals("0.00", activity.curSpeed.getText().toString());
        assertEquals("Home", record.getWifiname());
        assertEquals(TimeFormatter.getCurrentDate(), record.getTime());
        // Date and time come from the clock, so the date is compared with TimeFormatter's current
        // value and the time only by its form, a space then two digits, a colon and two digits.
        assertTrue(record.getDataddyy().matches(" \\d\\d:\\d\\d"));
    }

    @Test
    public void aFailedDownloadShowsZerosAndATip() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // Taken while running, then shut, so the URL names a port nothing listens on.
        String url = server.url("/file").toString();
        server.shutdown();
        SpeedTestActivity activity = runTest(url);

        assertEquals("开始测速", activity.startBtn.getText().toString());
        // Failure leaves zeros on screen and saves no record.
        assertEquals("0MB/S", activity.downSpeed.getText().toString());
        assertEquals("0", activity.curSpeed.getText().toString());
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("网络连接失败，请重试！"));
        assertEquals(0, LitePal.findAll(CesuModel.class).size());
    }

    /**
     * Looks for a live thread of the activity's DownloadThread type; getAllStackTraces lists only
     * live threads.
     */
    private static boolean downloading() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof SpeedTestActivity.DownloadThread);
    }

    @Test
    public void leavingDuringATestEndsTheDownload() throws Exception {
        MockWebServer server = new MockWebServer();
        // 10 MB at 100 KB a second would take 100 s
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[10 << 20])).throttleBody(100 * 1024, 1, java.util.concurrent.TimeUnit.SECONDS));
        server.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SpeedTestActivity.downloadUrl = server.url("/file").toString();
        ActivityController<SpeedTestActivity> controller = Robolectric.buildActivity(SpeedTestActivity.class).setup();
        controller.get().startBtn.performClick();
        // Gives the download time to start on its own thread before the check.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertTrue(downloading());
        // Leaving runs pause, stop and destroy in that order; one of them must end the download.
        controller.pause().stop().destroy();
        // Waits up to 5 s for the thread to exit; the result is read before the server shuts, so
        // closing the connection cannot be what ended the download.
        for (int i = 0; i < 50 && downloading(); i++) {
            Thread.sleep(100);
        }
        boolean stillDownloading = downloading();
        server.shutdown();
        assertFalse(stillDownloading);
    }
}
