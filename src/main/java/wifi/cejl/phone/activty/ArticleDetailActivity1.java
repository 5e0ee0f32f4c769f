/*
 * Shows one article passed as a serialized ArticleModel1 extra. Its name becomes the top-bar
 * title, the text of its url field fills the content view, and its img value is loaded by Glide.
 * The screen also has a close button and a banner ad.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.cejl.phone.R;
import wifi.cejl.phone.ad.AdBaseActivity;
import wifi.cejl.phone.entity.ArticleModel1;

public class ArticleDetailActivity1 extends AdBaseActivity {


    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void initData() {
        // The intent must carry an ArticleModel1 under "model". Without it, model is null and the
        // next line throws.
        ArticleModel1 model = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.name);
        content.setText(model.url);
        // Glide.with(this) ties the image load to this activity's lifecycle, so the load stops
        // when the screen is destroyed.
        Glide.with(this).load(model.img).into(img);
        topbar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(view -> ArticleDetailActivity1.this.onBackClick(view));
        showBannerAd(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }
}
