/*
 * Checks AboutActivity, which shows exactly its title and version and closes from the top bar's
 * right button, and FeedbackActivity, which after a submit shows a success tip, empties its input
 * and finishes.
 */
package wifi.cejl.phone.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import wifi.cejl.phone.Launch;
import wifi.cejl.phone.R;

@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackTest {

    @Test
    public void aboutShowsTitleAndVersionAndGoesBack() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Equality over all visible texts of the content view, so any added label makes this fail.
        assertEquals("关于我们 | V1.5", Launch.texts(activity.findViewById(android.R.id.content)));
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submittingFeedbackTipsClearsAndCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.etContent.setText("测速很准");
        activity.findViewById(R.id.btnSubmit).performClick();
        // Lets work the submit posted to the main looper run before the tip, the field and
        // finishing are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertEquals("", activity.etContent.getText().toString());
        assertTrue(activity.isFinishing());
    }
}
