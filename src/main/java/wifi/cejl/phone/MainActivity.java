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

import g.e.a.o.e_2;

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
    @BindView
    QMUIViewPager viewPager;
    @BindView
    QMUITabSegment tabSegment;

    @BindView
    FrameLayout bannerView;

    private ArrayList<BaseFragment> fragments;

    /**
     * Keys are page positions as strings. Only presence matters, since the value is always true.
     */
    private Map<String, Boolean> visitedPages = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Fades the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are built first so all four exist before initViewPager ties the segment to the
        // pager.
        initTabSegment();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        // List order sets the page position (0 to 3) and must match the order the tabs are added.
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setSwipeable(false);
        viewPager.c(new ViewPager.OnPageChangeListener() {
            @Override
            public void b(int i) {

            }

            @Override
            public void c(int position) {
                // Remember each page the first time it comes up
                if (!visitedPages.containsKey(String.valueOf(position))) {
                    visitedPages.put(String.valueOf(position), true);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
        });
        tabSegment.M(viewPager, false);
    }

    private void initTabSegment() {
        QMUITabBuilder tabBuilder = tabSegment.G();
        tabBuilder.j(null, Typeface.DEFAULT_BOLD);
        // Settings made before the first tab stay in the builder and apply to all four tabs. Each
        // tab resets only its icons, text and the b/k flags.
        tabBuilder.g(1.f);
        // The same value, 13, is passed for both arguments.
        tabBuilder.i(e_2.k(this, 13),
                e_2.k(this, 13));
        tabBuilder.b(false);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.h("测速");
        tabBuilder.b(false);
        tabBuilder.k(false);
        QMUITab tab1 = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.h("工具");
        tabBuilder.b(false);
        tabBuilder.k(false);
        QMUITab tab2 = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.h("记录");
        tabBuilder.b(false);
        tabBuilder.k(false);
        QMUITab tab3 = tabBuilder.a(this);

        // The fourth tab uses the tab5 drawables.
        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tabBuilder.h("我的");
        tabBuilder.b(false);
        tabBuilder.k(false);
        QMUITab tab4 = tabBuilder.a(this);


        // Add order gives the tab indexes 0 to 3, matching the fragment positions.
        tabSegment.p(tab1);
        tabSegment.p(tab2);
        tabSegment.p(tab3);
        tabSegment.p(tab4);


        tabSegment.A();
    }

    private void initBanner() {
        // With ads disabled, nothing is loaded and bannerView stays empty.
        if (AdConfig.adDisabled) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.loadAd(this);
        adManager.setAutoShow(false);
        showBannerAd(bannerView);
    }

    /**
     * Keeps the same list object it is given, and getItem returns the existing fragment instances.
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
            return fragments.get(position);
        }
    }
}
