/*
 * Shows the first tab: a fixed list of three web articles in a RecyclerView, and an entry that
 * opens SpeedTestActivity. initData builds the list and its adapter, and a tap on a row sends that
 * row's ArticleModel to ArticleDetailActivity under the extra "model". recyclerView must be bound
 * by HomeFrament_ViewBinding before initData uses it.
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
import wifi.cejl.phone.activty.ArticleDetailActivity;
import wifi.cejl.phone.activty.SpeedTestActivity;
import wifi.cejl.phone.base.BaseFragment;
import wifi.cejl.phone.entity.ArticleModel;

public class HomeFrament extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // A fixed-size list shared by the adapter and the click listener, which looks items up by
        // the tapped position, so both see the same order.
        List<ArticleModel> articles = Arrays.asList(
                new ArticleModel("WiFi信号弱怎么办？几个技巧提升网速", "", "https://www.example.com/wifi-signal"),
                new ArticleModel("路由器放在哪里信号最好", "", "https://www.example.com/router-place"),
                new ArticleModel("如何防止别人蹭网", "", "https://www.example.com/wifi-safe"));
        BaseQuickAdapter<ArticleModel, BaseViewHolder> adapter = new BaseQuickAdapter<ArticleModel, BaseViewHolder>(R.layout.item_article, articles) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleModel item) {
                helper.setText(R.id.title, item.title);
                // Every row gets the same mipmap picture, whatever the article.
                helper.setImageResource(R.id.img, R.mipmap.article_img);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // ArticleDetailActivity reads this extra back under the same key, as its test shows.
            intent.putExtra("model", articles.get(position));
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.speedTest)
    public void onClick(View view) {
        startActivity(new Intent(getActivity(), SpeedTestActivity.class));
    }
}
