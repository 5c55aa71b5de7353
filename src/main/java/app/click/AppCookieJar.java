package app.click;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app-wide cookie jar: keeps the cookies each host sets, in memory, and sends back the ones
 * that match and have not expired.
 */
public final class AppCookieJar implements CookieJar {
    public static final AppCookieJar INSTANCE = new AppCookieJar();

    private final Map<String, List<Cookie>> cookies = new ConcurrentHashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : cookies.getOrDefault(url.host(), new ArrayList<>())) {
            boolean replaced = false;
            for (Cookie cookie : list) {
                replaced |= cookie.name().equals(old.name());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        kept.addAll(list);
        cookies.put(url.host(), kept);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookies.getOrDefault(url.host(), new ArrayList<>())) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
