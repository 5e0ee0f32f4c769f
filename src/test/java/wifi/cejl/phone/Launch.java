/*
 * Follows the app's start chain end to end. run builds each activity from the intent the previous
 * one started, beginning with the manifest's launch intent, agrees to any AlertDialog still
 * showing, and stops once an activity starts nothing. show prints and saves a screen; texts walks
 * a view tree depth-first and is also what the other tests use to read screens. NATIVE graphics
 * mode makes draw render real pixels into the bitmap.
 */
package wifi.cejl.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a phone's launcher would, under Robolectric as its host: the manifest's
 * launcher activity, the start dialog agreed to, each started activity followed. Prints each
 * screen's visible texts and saves a picture of it under target/screens. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The intent itself is passed so the activity sees its extras; setup takes it through
            // create, start and resume to visible.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs anything the new activity posted to the main looper before its screen is read.
            ShadowLooper.idleMainLooper();
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // The latest dialog may belong to an earlier activity and be dismissed already, hence
            // the isShowing check.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                show(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                System.out.println("-> 同意");
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
            }
            // Read after the click, since agreeing may start the next activity; null ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** The texts that a person sees in the window, joined by " | ". */
    public static String texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return String.join(" | ", texts);
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + texts(root));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Sized from the view's laid-out width and height; createBitmap throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Views hidden themselves or through an ancestor, or with no area on screen, are left out
        // together with all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Tab titles are read from the segment's tabs and wrapped in brackets, e.g. [name], and
        // its child views are not walked.
        if (view instanceof QMUIBasicTabSegment) {
            QMUIBasicTabSegment tabs = (QMUIBasicTabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                texts.add("[" + tabs.getTab(i).getText() + "]");
            }
            return;
        }
        try {
            // Reflection reads any view with a public no-argument getText, so text views and
            // buttons count alike; a missing method or one that throws lands in the catch.
            Object text = view.getClass().getMethod("getText").invoke(view);
            if (text instanceof CharSequence && ((CharSequence) text).length() > 0) {
                texts.add(text.toString());
            }
        } catch (ReflectiveOperationException ignored) {
            // a view without text
        }
        // Children go in index order, which fixes the order of the joined texts that tests compare
        // against.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
