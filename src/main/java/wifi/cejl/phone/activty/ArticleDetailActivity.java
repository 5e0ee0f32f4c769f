/*
 * Shows one web article inside the app. The URL comes from a serialized ArticleModel extra. A
 * background thread fetches the page with Jsoup, removes image sizing, link targets and reply-read
 * blocks, and keeps only the single-content markup. The result is posted back to the main thread
 * and rendered in the web view; if the fetch fails, a retry tip is shown instead. A loading dialog
 * covers the fetch and is dismissed on both paths.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import wifi.cejl.phone.R;
import wifi.cejl.phone.ad.AdBaseActivity;
import wifi.cejl.phone.entity.ArticleModel;
import wifi.cejl.phone.view.ProgressWebView;

public class ArticleDetailActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // The intent must carry an ArticleModel under "model". Without it, model is null and
        // reading model.url throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);

        showBannerAd(bannerView);
    }

    private void loadArticle(final String url) {
        showLoadingDialog("加载中...");
        // Jsoup.connect does blocking network I/O, which Android forbids on the main thread, so
        // the fetch runs on this thread.
        Thread loadThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();
                    final Elements elements = document.getElementsByClass("single-content");
                    Elements imgs = document.getElementsByTag("img");
                    for (Element e : imgs) {
                        e.removeAttr("style");
                        // Each image loses its inline style and is set to full width with
                        // automatic height, so it scales to fit the web view.
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element e : links) {
                        // Links keep their text but lose their target, so tapping them does
                        // nothing.
                        e.removeAttr("href");
                    }
                    Elements html = document.getElementsByClass("reply-read");
                    if (html != null) {
                        html.remove();
                    }
                    // The HTML is serialized after all the edits above, so it reflects them. If no
                    // single-content element exists, the result is an empty string.
                    final String s = elements.html();
                    // View.post runs this on the main thread, where the dialog and the web view
                    // must be touched.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    // Only IOException reaches here: connection failures, timeouts, and Jsoup's
                    // error for a non-OK HTTP status.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTipDialog(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        };
        loadThread.start();
    }
}
