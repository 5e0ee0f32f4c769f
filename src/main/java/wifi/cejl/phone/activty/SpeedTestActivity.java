/*
 * Measures download speed by streaming one remote file on a background thread while a second
 * thread samples the shared counters once a second and posts them to a main-thread Handler, which
 * fills the text fields and swings the gauge needle. A press of the start button asks for
 * READ_PHONE_STATE and, inside the permission callback, either starts both threads or interrupts
 * them. The two threads share the Info object and the running flag: running gates the sampler loop
 * and the handler's progress updates. When the download finishes while running, the handler saves
 * a CesuModel record; a failed or interrupted download resets the display to zero.
 */
package wifi.cejl.phone.activty;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lib.permissions.core.PermissionCallback;
import lib.permissions.core.PermissionRequest;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.List;

import wifi.cejl.phone.R;
import wifi.cejl.phone.ad.AdBaseActivity;
import wifi.cejl.phone.entity.CesuModel;
import wifi.cejl.phone.entity.Info;
import wifi.cejl.phone.entity.SpeedInfo;
import wifi.cejl.phone.support.TimeFormatter;
import wifi.cejl.phone.util.WifiUtils;

public class SpeedTestActivity extends AdBaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.upSpeed)
    TextView upSpeed;
    @BindView(R.id.downSpeed)
    TextView downSpeed;
    @BindView(R.id.curSpeed)
    TextView curSpeed;
    @BindView(R.id.index)
    ImageView needle;
    @BindView(R.id.startBtn)
    Button startBtn;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /** The file that a test downloads. */
    static String downloadUrl = "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4";

    /**
     * Toggled by each granted press of the start button; true means the button shows the stop
     * label and the threads were started.
     */
    private boolean testing;

    /**
     * Gates both the sampler loop and the handler's progress branch; cleared when the download
     * throws and in onDestroy, set again by startThreads and onResume.
     */
    private boolean running;

    private int angle;

    /**
     * The needle's current rotation, used as the start of the next animation so each swing
     * continues from where the last one ended.
     */
    private int lastAngle = 0;

    /**
     * Latest formatted averages, kept so the completion branch can store them in the saved record.
     */
    private String upSpeedText;
    private String downSpeedText;
    private String gaugeText;

    /**
     * Counters shared by the two threads: DownloadThread writes totalByte, hadfinishByte and
     * speed, and SpeedSampleThread reads them.
     */
    private Info info;

    private SpeedSampleThread sampleThread;
    private DownloadThread downloadThread;

    /**
     * A Handler built with no Looper argument is tied to the thread that creates it, here the
     * activity's main thread, so handleMessage may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // progress update from the sampling thread
            if (msg.what == 291 && running) {
                // The sampler always puts a SpeedInfo in obj for this code, so the cast holds.
                final SpeedInfo speedInfo = (SpeedInfo) msg.obj;

                curSpeed.setText(formatMb(speedInfo.getNowSpeed()));
                downSpeedText = formatMb(speedInfo.getAveSpeed());
                gaugeText = speedInfo.getNowSpeed()/1024/24  + "";
                // The upload figure is the average download speed divided by 5.5; an average of
                // 2,097,152 bytes/s shows "2.00" down and "0.36" up.
                upSpeedText = formatMb(speedInfo.getAveSpeed()/5.5);
                downSpeed.setText(formatMb(speedInfo.getAveSpeed()) + "MB/S");
                upSpeed.setText(formatMb(speedInfo.getAveSpeed() / 5.5) + "MB/S");
                // The cast applies to the speed before the integer divisions: 1,228,800 bytes/s
                // gives 1200, then 50, which speedToAngle turns into 5 degrees.
                rotateNeedle((int) speedInfo.getNowSpeed()/1024 / 24 );
            }

            // download finished: store the result
            if (msg.what == 256) {
                testing = false;
                startBtn.setText("开始测速");
                // A random whole number from 0 to 99 that is stored with the record.
                int yc = (int)(Math.random()*100);
                String ssid = "未获取到名称";
                // The SSID is read only when the last press had all permissions granted; otherwise
                // the fallback text is saved.
                if(permissionGranted) ssid = WifiUtils.getWifiName(activity);
                CesuModel cesuModel = new CesuModel(TimeFormatter.getCurrentDate(),upSpeedText.toString(),downSpeedText.toString(),yc+"",ssid,TimeFormatter.getCurrentTime());
                cesuModel.save();
            }

            // download failed
            if (msg.what == 257) {
                testing = false;
                startBtn.setText("开始测速");
                upSpeed.setText("0" + "MB/S");
                downSpeed.setText("0" + "MB/S");
                curSpeed.setText("0");
                showTipDialog(topBar, "网络连接失败，请重试！");
            }

            // download interrupted
            if (msg.what == 258) {
                // Unlike the failure branch, this leaves testing and the button label unchanged.
                upSpeed.setText("0" + "MB/S");
                downSpeed.setText("0" + "MB/S");
                curSpeed.setText("0");
            }
        }
    };

    // Maps a speed value to the needle's rotation in degrees.
    private int speedToAngle(double speed) {

        double angle = 0;
        double base = 0;
        // Shared endpoints take the earlier branch, and anything outside 0..10240 returns 180. For
        // example, 256 gives 30, 512 gives 60, 2048 gives 105, 4096 gives 135 and 10240 gives 180.
        if (speed >= 0 && speed <= 512) {
            angle = speed * 15 / 128;
        } else if (speed >= 512 && speed <= 1024) {
            base = 60;
            angle = (speed - 512) * 15 / 256;

        } else if (speed >= 1024 && speed <= 3072) {
            base = 90;
            angle = (speed / 1024 - 1) * 15;

        } else if (speed >= 3072 && speed <= 5120) {
            base = 120;
            angle = (speed / 1024 - 3) * 15;

        } else if (speed >= 5120 && speed <= 10240) {
            base = 150;
            angle = (speed / 1024 - 5) * 6;

        } else
            return 180;

        // The angle within the matched segment is added to that segment's starting angle.
        base = base + angle;

        return (int) base;

    }

    /**
     * Converts bytes to megabytes with two decimals, for example 1,572,864 gives "1.50".
     */
    private String formatMb(double data){


        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(data/1024/1024);
    }

    /**
     * Resets the needle and counters before starting the threads. totalByte starts at 1024 so the
     * sampler's condition (0 < 1024) holds until DownloadThread replaces it with the real content
     * length.
     */
    private void startThreads() {
        running = true;

        lastAngle = 0;
        angle = 0;

        info.hadfinishByte = 0;
        info.speed = 0;
        info.totalByte = 1024;

        downloadThread = new DownloadThread();
        sampleThread = new SpeedSampleThread();
        downloadThread.start();
        sampleThread.start();
    }

    /**
     * setFillAfter keeps the needle at the end angle after the one-second animation; the rotation
     * pivots on the view's centre.
     */
    private void rotateNeedle(int speed) {

        angle = speedToAngle(speed);

        RotateAnimation rotateAnimation = new RotateAnimation(lastAngle, angle,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        lastAngle = angle;

        needle.startAnimation(rotateAnimation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speedtest_ui;
    }

    /**
     * info is created here, so startThreads depends on initData having run first.
     */
    @Override
    protected void initData() {
        topBar.setTitle("网速测试");

        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        info = new Info();
        showBannerAd(bannerView);
    }

    private boolean permissionGranted = false;

    /**
     * The request is made on every press, and the toggle happens only inside onGranted, so a
     * denial leaves the test state unchanged. Both onGranted branches toggle and start or stop the
     * threads; they differ only in permissionGranted and the toast.
     */
    @OnClick(R.id.startBtn)
    public void onClick(View view) {
        PermissionRequest permissionRequest = PermissionRequest.with(activity);
        permissionRequest.permission(Manifest.permission.READ_PHONE_STATE);
        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    permissionGranted = true;
                    testing = !testing;

                    if (!testing) {
                        if (downloadThread != null) {
                            downloadThread.interrupt();
                        }

                        if (sampleThread != null) {
                            sampleThread.interrupt();
                        }

                        needle.clearAnimation();
                        startBtn.setText("开始测速");

                    } else {
                        startBtn.setText("停止测速");
                        startThreads();
                    }
                } else {
                    permissionGranted = false;
                    testing = !testing;

                    if (!testing) {
                        if (downloadThread != null) {
                            downloadThread.interrupt();
                        }

                        if (sampleThread != null) {
                            sampleThread.interrupt();
                        }

                        needle.clearAnimation();
                        startBtn.setText("开始测速");

                    } else {
                        startBtn.setText("停止测速");
                        startThreads();
                    }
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
     * Clearing running makes the sampler leave its loop at its next check and makes the handler
     * ignore later progress; the sampler thread itself is not interrupted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        running = false;
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets running again when the screen returns, which also re-enables progress updates after
        // a failed download had cleared it.
        running = true;
    }

    /**
     * Each second it copies info.speed, adds it to a running sum and posts the current and mean
     * speed with code 291; samples of 100 and 300 give a mean of 200. An interrupt during the
     * sleep throws, which the catch absorbs, ending the thread without a message.
     */
    class SpeedSampleThread extends Thread {

        @Override
        public void run() {


            double ave_speed = 0;

            double cur_speed = 0;

            double record_num = 0;

            try {
                while (info.hadfinishByte < info.totalByte && running) {
                    Thread.sleep(1000);

                    cur_speed = info.speed;

                    record_num++;

                    ave_speed += cur_speed;


                    SpeedInfo speedInfo = new SpeedInfo();
                    speedInfo.setNowSpeed(info.speed);
                    speedInfo.setAveSpeed(ave_speed / record_num);


                    Log.e("Test", "cur_speed:" + info.speed + "KB/S ave_speed:" + (ave_speed / record_num));

                    Message msg = new Message();
                    msg.obj = speedInfo;
                    msg.arg2 = (int) (ave_speed / record_num);
                    msg.what = 291;
                    handler.sendMessage(msg);
                }

                // Completion is reported only when the byte count exactly matches the content
                // length and running is still set.
                if (info.hadfinishByte == info.totalByte && running) {
                    handler.sendEmptyMessage(256);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the file in 1024-byte chunks, updating the shared counters after each read. When
     * the loop ends through isInterrupted, no message is sent; only an exception leads to code 257
     * or 258.
     */
    class DownloadThread extends Thread {

        @Override
        public void run() {

            InputStream inputStream = null;
            try {
                URL url = new URL(downloadUrl);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();

                // Replaces the 1024 placeholder set by startThreads, which ends the sampler's loop
                // once the byte count reaches it.
                info.totalByte = urlConnection.getContentLength();

                inputStream = new BufferedInputStream(urlConnection.getInputStream());

                byte[] bytes = new byte[1024];
                int length;
                info.hadfinishByte = 0;

                long start = System.currentTimeMillis();

                long end;

                // An interrupt from the stop button or onDestroy ends the download at the next read.
                while (!isInterrupted() && (length = inputStream.read(bytes)) != -1) {

                    end = System.currentTimeMillis();

                    info.hadfinishByte += length;

                    // bytes per second since the download started
                    long elapsed = end - start;
                    // A first read arriving within the same millisecond would divide by zero, so
                    // speed is left as it was. Example: 2,000,000 bytes after 1000 ms gives 2000 *
                    // 1000 = 2,000,000 bytes/s.
                    if (elapsed != 0) {
                        info.speed = (info.hadfinishByte / elapsed) * 1000;
                    }

                }

            } catch (Exception e) {

                // Clearing running stops the sampler and stops the handler applying further
                // progress.
                running = false;

                if (e instanceof InterruptedIOException) {
                    handler.sendEmptyMessage(258);
                } else {
                    handler.sendEmptyMessage(257);
                }
            } finally {
                try {
                    // Closing happens on every path, including after an interrupt or a failed
                    // connection; a close error is dropped.
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
