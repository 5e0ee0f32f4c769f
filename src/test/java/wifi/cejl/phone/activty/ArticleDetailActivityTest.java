/*
 * Tests the article screens. ArticleDetailActivity fetches its page away from the main thread, so
 * the tests poll: sleep 100 ms, idle the main looper, check, at most 100 times, about 10 s. One
 * test serves a page through MockWebServer and checks what reaches loadDataWithBaseURL, one uses a
 * closed server to get the failure tip, and one opens the local ArticleDetailActivity1.
 */
package wifi.cejl.phone.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import wifi.cejl.phone.Launch;
import wifi.cejl.phone.R;
import wifi.cejl.phone.entity.ArticleModel;
import wifi.cejl.phone.entity.ArticleModel1;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    private static String tipAfterLoading(ArticleDetailActivity activity) throws InterruptedException {
        String tip = "";
        // Stops once the latest dialog shows some text that no longer contains 加载中, or after 100
        // rounds with the last text read.
        for (int i = 0; i < 100 && (tip.isEmpty() || tip.contains("加载中")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            tip = Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        return tip;
    }

    private static ArticleDetailActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("model", new ArticleModel("标题", "", url));
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsOnlyTheArticleBlockCleanedUp() throws Exception {
        MockWebServer server = new MockWebServer();
        // The menu paragraph lies outside the single-content div and the reply-read div inside it,
        // so both must be dropped; the img style and the link's href must be rewritten.
        server.enqueue(new MockResponse().setBody("<html><body><p>菜单</p><div class=\"single-content\">"
                + "<p>正文</p><img src=\"a.png\" style=\"width:30px\"><a href=\"http://x.test/\">链接</a>"
                + "<div class=\"reply-read\">评论</div></div></body></html>"));
        server.start();
        ArticleDetailActivity activity = open(server.url("/a").toString());
        ShadowWebView.LoadDataWithBaseURL loaded = null;
        for (int i = 0; i < 100 && loaded == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            // Null until the activity hands the processed HTML to the WebView.
            loaded = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
        }
        // Shut down before asserting, so a failing assertion does not leave it running.
        server.shutdown();

        assertTrue(loaded.data, loaded.data.contains("<p>正文</p>"));
        assertTrue(loaded.data.contains("width=\"100%\""));
        assertTrue(loaded.data.contains("<a>链接</a>"));
        assertFalse(loaded.data.contains("style") || loaded.data.contains("评论") || loaded.data.contains("菜单"));
    }

    @Test
    public void anUnreachablePageShowsTheTip() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // The URL is taken while the server runs and then the server is shut, so it names a port
        // nothing listens on and the fetch fails.
        String url = server.url("/a").toString();
        server.shutdown();
        assertTrue(tipAfterLoading(open(url)).contains("加载失败，请重试！"));
    }

    @Test
    public void aLocalArticleShowsItsTitleAndText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity1.class)
                .putExtra("model", new ArticleModel1("认识WiFi频段", R.mipmap.article_img, "2.4GHz与5GHz"));
        ArticleDetailActivity1 activity = Robolectric.buildActivity(ArticleDetailActivity1.class, intent).setup().get();
        // Title, text, then the banner's label: every visible text of the content view, in order.
        assertEquals("认识WiFi频段 | 2.4GHz与5GHz | 广告", Launch.texts(activity.findViewById(android.R.id.content)));
    }
}
