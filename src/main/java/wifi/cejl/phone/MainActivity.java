/*
 * Hosts the app's four main pages in a pager that cannot be swiped and is driven by a bottom tab
 * bar, with a banner ad when ads are enabled. initData builds the four tabs first, then the four
 * fragments and their adapter, and then links the tabs to the pager. Because tab index i selects
 * page i, the tab list and the fragment list must stay the same length and in the same order. Each
 * position is recorded in a map the first time it is selected.
 */
package wifi.cejl.phone;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wifi.cejl.phone.ad.AdBaseActivity;
import wifi.cejl.phone.ad.AdConfig;
import wifi.cejl.phone.ad.AdManager;
import wifi.cejl.phone.base.BaseFragment;
import wifi.cejl.phone.fragment.HomeFrament;
import wifi.cejl.phone.fragment.SettingFragment;
import wifi.cejl.phone.fragment.Tab2Frament;
import wifi.cejl.phone.fragment.Tab3Frament;

public class MainActivity extends AdBaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    /**
     * Container that showBannerAd fills; it stays empty when ads are disabled.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The adapter reads this same list object, so index i is the page shown for tab i.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Keys are page positions written as strings, for example "2" for the third page. Values are
     * only ever true.
     */
    private Map<String, Boolean> visitedPages = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Replaces the activity's opening transition with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabSegment();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Swiping is off, so the page changes only when a tab is tapped.
        viewPager.setSwipeable(false);
        // The listener is registered after setAdapter, so it only hears about selections made from
        // here on.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remember each page the first time it comes up
                if (!visitedPages.containsKey(String.valueOf(position))) {
                    visitedPages.put(String.valueOf(position), true);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
        });
        // Passing false keeps the four tabs built in initTabSegment instead of making tabs from
        // adapter page titles. Tapping tab 1 ("工具") therefore shows Tab2Frament, the second
        // fragment in the list.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabSegment() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // Settings made before the first tab stay in the builder and apply to all four tabs. Each
        // tab resets only its icons, text and the two colour flags.
        tabBuilder.setSelectedIconScale(1.f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13),
                QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("测速");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("工具");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("记录");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);


        // Tabs are added in the same order as the fragments. Changing the order of one list means
        // changing the other to match.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);


        // addTab only queues the tabs. This call makes the segment build its views from them.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are disabled, nothing is loaded and bannerView is left as it is.
        if (AdConfig.adDisabled) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.loadAd(this);
        // Auto-show is turned off, so the banner appears only through the explicit showBannerAd
        // call below.
        adManager.setAutoShow(false);
        showBannerAd(bannerView);
    }

    /**
     * Serves the prebuilt fragments by index; getCount is 4 with the list built in initViewPager.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already in the list rather than creating a new one. A position
            // outside 0 to 3 throws.
            return fragments.get(position);
        }
    }
}
