// Stand-in for RxHttp's CookieStore, which no registry here serves: an okhttp3.CookieJar that
// keeps the cookies in memory and in the given file, a line each.
package rxhttp.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private final List<Cookie> cookies = new ArrayList<>();

    public CookieStore(File file) {
        this.file = file;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split("\t", 2);
                HttpUrl url = HttpUrl.parse(parts[0]);
                Cookie cookie = url == null || parts.length < 2 ? null : Cookie.parse(url, parts[1]);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException ignored) {
            // no file yet: no cookies
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie old = cookies.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    cookies.remove(i);
                }
            }
            cookies.add(cookie);
        }
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                text.append(cookie.secure() ? "https://" : "http://").append(cookie.domain()).append('\t').append(cookie).append('\n');
            }
        }
        try (Writer writer = new FileWriter(file)) {
            writer.write(text.toString());
        } catch (IOException ignored) {
            // kept in memory only
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = cookies.size() - 1; i >= 0; i--) {
            Cookie cookie = cookies.get(i);
            if (cookie.expiresAt() < now) {
                cookies.remove(i);
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
