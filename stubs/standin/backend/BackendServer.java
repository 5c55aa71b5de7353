/*
 * Stand-in for the app's backend (https://backend.example/), which cannot be reached here: a small
 * HTTP server on 127.0.0.1 that answers the calls of BKApiService with the backend's envelope
 * {"code", "message", "data"} (code 200 means success, every answer is HTTP 200):
 *   POST gj_app/v1/weather/getWeather.json      form fields province, city, area -> BKWeather
 *        (from forecast.json next to this class; hours and dates from this machine's clock, a
 *        date's weather from its epoch day over the place's base weather and variations, today's
 *        live index from today's weather; a place not in the data gets code 404 "未知地区: <area>")
 *   POST gj_app/v1/protocol/config/getConfig.json -> the two agreement links (types 1 and 2)
 *   GET  agreement/privacy.html, agreement/user.html -> the two pages those links name
 *   POST gj_app/v1/feedback/add.json            JSON {content, contact} -> kept; a blank
 *        content gets code 400 "反馈内容不能为空"
 *   GET  app-customer-web/ip-region/view-ip     -> from the caller's address: loopback
 *        {"region":"本机","windowEnable":true}, any other {"region":"未知","windowEnable":false}
 *   POST gj_app/v1/configInfo/list.json         -> the current version 1 ("1.0"), no update
 * Anything else is HTTP 404.
 *
 * Use: BackendServer server = BackendServer.start(0); ... server.url() ... server.stop();
 * or run main with a port (default 8080) until killed.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One feedback the server kept, in the order received. */
    public static final class Feedback {
        public final String content;
        public final String contact;

        Feedback(String content, String contact) {
            this.content = content;
            this.contact = contact;
        }

        @Override
        public String toString() {
            return "Feedback(content=" + content + ", contact=" + contact + ")";
        }
    }

    private static final String WEATHER = "/gj_app/v1/weather/getWeather.json";
    private static final String AGREEMENT_CONFIG = "/gj_app/v1/protocol/config/getConfig.json";
    private static final String PRIVACY_PAGE = "/agreement/privacy.html";
    private static final String USER_PAGE = "/agreement/user.html";
    private static final String FEEDBACK = "/gj_app/v1/feedback/add.json";
    private static final String IP_REGION = "/app-customer-web/ip-region/view-ip";
    private static final String UPDATE = "/gj_app/v1/configInfo/list.json";

    /** Temperature shift of a day (added to its variation's shift): its epoch day % length. */
    private static final int[] DAY_PATTERN = {0, 1, 0, -1, 2, 1, -2};
    /** Where each hour of the day lies between the day's low (0) and high (1). */
    private static final double[] HOUR_CURVE = {
            0.15, 0.10, 0.06, 0.03, 0.01, 0.00, 0.05, 0.15, 0.30, 0.45, 0.60, 0.75,
            0.86, 0.95, 1.00, 0.97, 0.90, 0.78, 0.64, 0.50, 0.40, 0.32, 0.25, 0.20};

    private static final String PRIVACY_HTML = page("隐私政策",
            "本应用仅在您使用天气查询时发送所选城市的省、市、区名称。",
            "我们不收集您的通讯录、短信等个人信息。",
            "您提交的意见反馈仅用于改进本应用。");
    private static final String USER_HTML = page("用户协议",
            "欢迎使用本应用。本应用提供天气预报与万年历查询服务。",
            "天气数据仅供参考，请以当地气象部门发布的信息为准。",
            "使用本应用即表示您同意本协议。");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Forecast forecast;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private boolean stopped;

    private BackendServer(HttpServer server, ExecutorService executor, Forecast forecast) {
        this.server = server;
        this.executor = executor;
        this.forecast = forecast;
    }

    /**
     * Starts a new server on 127.0.0.1:port (0 picks any free port) and returns it running.
     */
    public static BackendServer start(int port) throws IOException {
        Forecast forecast = loadForecast();
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        BackendServer backend = new BackendServer(http, executor, forecast);
        http.createContext("/", backend::handle);
        http.setExecutor(executor);
        http.start();
        return backend;
    }

    /** The base URL with a trailing slash, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops the server; later calls do nothing. */
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        server.stop(0);
        executor.shutdownNow();
    }

    /** The feedbacks kept so far, oldest first (a copy). */
    public synchronized List<Feedback> feedbacks() {
        return Collections.unmodifiableList(new ArrayList<>(feedbacks));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.url());
        new CountDownLatch(1).await();
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            boolean post = "POST".equals(method);
            boolean get = "GET".equals(method);
            if (post && WEATHER.equals(path)) {
                weather(ex);
            } else if (post && AGREEMENT_CONFIG.equals(path)) {
                String base = baseUrl(ex);
                List<Object> data = new ArrayList<>();
                data.add(obj("protocolType", 1, "protocolUrl", base + "agreement/privacy.html"));
                data.add(obj("protocolType", 2, "protocolUrl", base + "agreement/user.html"));
                sendEnvelope(ex, 200, "success", data);
            } else if (get && PRIVACY_PAGE.equals(path)) {
                send(ex, 200, "text/html; charset=utf-8", PRIVACY_HTML);
            } else if (get && USER_PAGE.equals(path)) {
                send(ex, 200, "text/html; charset=utf-8", USER_HTML);
            } else if (post && FEEDBACK.equals(path)) {
                feedback(ex);
            } else if (get && IP_REGION.equals(path)) {
                boolean local = ex.getRemoteAddress().getAddress().isLoopbackAddress();
                sendEnvelope(ex, 200, "success", obj("region", local ? "本机" : "未知", "windowEnable", local));
            } else if (post && UPDATE.equals(path)) {
                sendEnvelope(ex, 200, "success", obj("versionCode", 1, "versionName", "1.0",
                        "downloadUrl", null, "forceUpdate", false));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found");
            }
        } catch (RuntimeException e) {
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
            } catch (IOException | RuntimeException ignored) {
                // The answer had already begun; closing the exchange is all that is left.
            }
        } finally {
            ex.close();
        }
    }

    private void weather(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(readBody(ex));
        String province = form.get("province");
        String city = form.get("city");
        String area = form.get("area");
        Place place = forecast.find(province, city, area);
        if (place == null) {
            sendEnvelope(ex, 404, "未知地区: " + (area == null ? "" : area), null);
            return;
        }
        sendEnvelope(ex, 200, "success", weatherOf(place));
    }

    private void feedback(HttpExchange ex) throws IOException {
        String content = null;
        String contact = null;
        try {
            JsonElement body = JsonParser.parseString(readBody(ex));
            if (body.isJsonObject()) {
                JsonObject o = body.getAsJsonObject();
                content = stringOf(o.get("content"));
                contact = stringOf(o.get("contact"));
            }
        } catch (JsonSyntaxException e) {
            sendEnvelope(ex, 400, "请求格式错误", null);
            return;
        }
        if (content == null || content.trim().isEmpty()) {
            sendEnvelope(ex, 400, "反馈内容不能为空", null);
            return;
        }
        synchronized (this) {
            feedbacks.add(new Feedback(content, contact));
        }
        sendEnvelope(ex, 200, "success", "反馈已提交");
    }

    // ---- weather ----

    /** The BKWeather object for a place, from this machine's clock (default time zone). */
    private Map<String, Object> weatherOf(Place place) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.US);
        Calendar now = Calendar.getInstance();
        String today = dayFormat.format(now.getTime());
        long todayEpochDay = LocalDate.parse(today).toEpochDay();

        // 24 hours from the previous hour on.
        List<Object> hours = new ArrayList<>();
        Calendar hour = (Calendar) now.clone();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        hour.add(Calendar.HOUR_OF_DAY, -1);
        for (int i = 0; i < 24; i++) {
            // An hour after today belongs to tomorrow (day 1); yesterday's last hour counts as today.
            int dayIndex = dayFormat.format(hour.getTime()).compareTo(today) > 0 ? 1 : 0;
            Day day = dayOf(place, todayEpochDay + dayIndex);
            double tem = day.temMin + (day.temMax - day.temMin) * HOUR_CURVE[hour.get(Calendar.HOUR_OF_DAY)];
            hours.add(obj("weather", day.weather, "tem", Math.round(tem * 2) / 2.0,
                    "windDirection", day.windDirection, "windLevel", day.windLevel, "type", 2,
                    "weatherIcon", day.weatherIcon, "time", hourFormat.format(hour.getTime())));
            hour.add(Calendar.HOUR_OF_DAY, 1);
        }

        // 15 days from today on.
        List<Object> days = new ArrayList<>();
        Calendar date = (Calendar) now.clone();
        for (int i = 0; i < 15; i++) {
            Day day = dayOf(place, todayEpochDay + i);
            days.add(obj("date", dayFormat.format(date.getTime()), "weather", day.weather,
                    "weatherIcon", day.weatherIcon, "temMax", day.temMax, "temMin", day.temMin,
                    "windDirection", day.windDirection, "windLevel", day.windLevel));
            date.add(Calendar.DAY_OF_MONTH, 1);
        }

        Map<String, Object> liveIndex = new LinkedHashMap<>();
        liveIndex.put(today, forecast.liveIndexOf(dayOf(place, todayEpochDay).weather));
        return obj("weatherProvider", "moji", "city", place.city, "hours", hours, "days", days,
                "mojiData", obj("liveIndex", liveIndex));
    }

    /**
     * The day of an epoch day: the base weather, then each variation in turn (epoch day % their
     * count), temperatures shifted by DAY_PATTERN.
     */
    private static Day dayOf(Place place, long epochDay) {
        int n = place.variations == null ? 0 : place.variations.size();
        int k = Math.floorMod(epochDay, n + 1);
        Day day = new Day();
        int shift = DAY_PATTERN[Math.floorMod(epochDay, DAY_PATTERN.length)];
        if (k == 0) {
            day.weather = place.weather;
            day.weatherIcon = place.weatherIcon;
            day.windDirection = place.windDirection;
            day.windLevel = place.windLevel;
        } else {
            Variation v = place.variations.get(k - 1);
            day.weather = v.weather;
            day.weatherIcon = v.weatherIcon;
            day.windDirection = v.windDirection != null ? v.windDirection : place.windDirection;
            day.windLevel = v.windLevel != null ? v.windLevel : place.windLevel;
            shift += v.shift;
        }
        day.temMax = place.temMax + shift;
        day.temMin = place.temMin + shift;
        return day;
    }

    // ---- data file ----

    private static Forecast loadForecast() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("forecast.json");
        if (in == null) {
            throw new IOException("standin/backend/forecast.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Forecast forecast = new Gson().fromJson(reader, Forecast.class);
            if (forecast == null || forecast.places == null || forecast.liveIndex == null) {
                throw new IOException("forecast.json has no places or liveIndex");
            }
            return forecast;
        }
    }

    private static final class Forecast {
        List<LiveIndex> liveIndex;
        List<Place> places;

        Place find(String province, String city, String area) {
            if (province == null || city == null || area == null) {
                return null;
            }
            for (Place p : places) {
                if (province.trim().equals(p.province) && city.trim().equals(p.city)
                        && area.trim().equals(p.area)) {
                    return p;
                }
            }
            return null;
        }

        /** For each code in turn, its first entry whose weathers hold the weather or that lists none. */
        List<Object> liveIndexOf(String weather) {
            List<Object> entries = new ArrayList<>();
            Set<Integer> codes = new HashSet<>();
            for (LiveIndex e : liveIndex) {
                if ((e.weathers == null || e.weathers.contains(weather)) && codes.add(e.code)) {
                    entries.add(obj("code", e.code, "name", e.name, "status", e.status, "desc", e.desc));
                }
            }
            return entries;
        }
    }

    /** Sent as {"code","name","status","desc"}. */
    private static final class LiveIndex {
        int code;
        String name;
        String status;
        String desc;
        List<String> weathers;
    }

    private static final class Place extends Day {
        String code;
        String province;
        String city;
        String area;
        List<Variation> variations;
    }

    private static final class Variation {
        String weather;
        String weatherIcon;
        int shift;
        String windDirection;
        String windLevel;
    }

    private static class Day {
        String weather;
        String weatherIcon;
        int temMax;
        int temMin;
        String windDirection;
        String windLevel;
    }

    // ---- helpers ----

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String stringOf(JsonElement e) {
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** The base URL as the caller reached it (its Host header), else url(). */
    private String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? url() : "http://" + host + "/";
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private void sendEnvelope(HttpExchange ex, int code, String message, Object data) throws IOException {
        send(ex, 200, "application/json; charset=utf-8",
                gson.toJson(obj("code", code, "message", message, "data", data)));
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String page(String title, String... lines) {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>").append(title).append("</title></head>\n<body>\n<h1>")
                .append(title).append("</h1>\n");
        for (String line : lines) {
            sb.append("<p>").append(line).append("</p>\n");
        }
        return sb.append("</body></html>\n").toString();
    }
}
