/*
 * Shows the second tab: three articles whose text is stored in the app, listed with their own
 * drawables, and a wlqd entry that opens WlqdActivity. A tap on a row sends that ArticleModel1
 * whole to ArticleDetailActivity1 under "model", so the article shows without any network.
 * recyclerView is bound by Tab2Frament_ViewBinding before initData uses it.
 */
package wifi.cejl.phone.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import wifi.cejl.phone.R;
import wifi.cejl.phone.activty.ArticleDetailActivity1;
import wifi.cejl.phone.activty.WlqdActivity;
import wifi.cejl.phone.base.BaseFragment;
import wifi.cejl.phone.entity.ArticleModel1;

public class Tab2Frament extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initData() {
        // Fixed-size list shared with the click listener, which indexes it by the tapped position.
        List<ArticleModel1> articles = Arrays.asList(
                new ArticleModel1("认识WiFi频段", R.mipmap.article_img,
                        "2.4GHz频段穿墙能力强、覆盖范围大，但容易受到干扰；5GHz频段速度更快、干扰更少，但覆盖范围较小。"),
                new ArticleModel1("测速结果怎么看", R.mipmap.article_img,
                        "下载速度决定网页和视频加载的快慢，上传速度影响发送文件和视频通话，延迟越低，游戏和通话越流畅。"),
                new ArticleModel1("保护网络安全", R.mipmap.article_img,
                        "请使用WPA2或WPA3加密，设置复杂的WiFi密码，并定期更新路由器固件。"));
        BaseQuickAdapter<ArticleModel1, BaseViewHolder> adapter = new BaseQuickAdapter<ArticleModel1, BaseViewHolder>(R.layout.item_article, articles) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleModel1 item) {
                helper.setText(R.id.title, item.name);
                // The picture comes from each model, unlike the first tab's fixed one; all three
                // here use article_img.
                helper.setImageResource(R.id.img, item.img);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), ArticleDetailActivity1.class);
            // ArticleDetailActivity1 shows the name and the text under this key, as its test
            // checks.
            intent.putExtra("model", articles.get(position));
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.wlqd)
    public void onClick(View view) {
        startActivity(new Intent(getActivity(), WlqdActivity.class));
    }
}
