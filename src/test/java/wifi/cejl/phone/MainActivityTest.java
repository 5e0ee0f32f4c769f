/*
 * Tests MainActivity: the four tab titles and the entry each page opens, the records page listing
 * a saved test, and the banner with ads on and off. enableAds resets the static AdConfig flag
 * after every test so no later test runs with ads off.
 */
package wifi.cejl.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import wifi.cejl.phone.activty.AboutActivity;
import wifi.cejl.phone.activty.FeedbackActivity;
import wifi.cejl.phone.activty.SpeedTestActivity;
import wifi.cejl.phone.activty.WlqdActivity;
import wifi.cejl.phone.ad.AdConfig;
import wifi.cejl.phone.entity.CesuModel;
import wifi.cejl.phone.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /**
     * Selects the tab, checks that the ViewPager followed, taps the entry and returns the started
     * activity's class name. findViewById searches every attached page, so entry ids must not
     * repeat across them.
     */
    private String open(int tab, int entry) {
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        tabs.selectTab(tab);
        // Tab switching and page creation run through main-looper messages; idling lets them
        // finish first.
        ShadowLooper.idleMainLooper();
        assertEquals(tab, activity.viewPager.getCurrentItem());
        activity.findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void enableAds() {
        AdConfig.adDisabled = false;
    }

    @Test
    public void fourTabsOpenTheirPagesAndEntries() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bracketed, because Launch.texts reads the titles from the segment's tabs.
        assertTrue(Launch.texts(activity.tabSegment).contains("[测速] | [工具] | [记录] | [我的]"));
        assertEquals(SpeedTestActivity.class.getName(), open(0, R.id.speedTest));
        assertEquals(WlqdActivity.class.getName(), open(1, R.id.wlqd));
        assertEquals(AboutActivity.class.getName(), open(3, R.id.about));
        assertEquals(FeedbackActivity.class.getName(), open(3, R.id.feedback));
    }

    @Test
    public void recordsPageListsSavedTests() {
        // Saved before the activity is built, so the records page finds it on its first onResume.
        // The expected text below follows the row layout's order, not the constructor's argument
        // order.
        new CesuModel("03月07日", "0.50", "2.75", "12", "Home", " 09:05").save();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.tabSegment.selectTab(2);
        ShadowLooper.idleMainLooper();
        View records = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the Tab3Frament found; if none was created, records stays null and
            // the next lookup throws.
            records = page instanceof Tab3Frament ? page.getView() : records;
        }
        RecyclerView list = records.findViewById(R.id.recyclerView);
        String page = Launch.texts(records);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(page, page.contains("Home | 03月07日 |  09:05 | 12 | 0.50 | 2.75"));
    }

    @Test
    public void bannerShowsUnlessAdsAreDisabled() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("广告", Launch.texts(activity.bannerView));

        AdConfig.adDisabled = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new activity is built after setting the flag, because the banner is filled during
        // setup.
        assertEquals(0, ((ViewGroup) activity.bannerView).getChildCount());
    }
}
