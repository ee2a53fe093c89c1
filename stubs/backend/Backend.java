// Stand-in for the app's backend (not reachable): a small local HTTP server speaking the same
// JSON API. Catalogue data comes from /backend/data.json on the class path; users, SMS codes,
// tokens, coupons and added reviews are kept in memory per instance. The SMS text is only logged.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;

public class Backend {
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JSONObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<JSONObject>> reviews = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();      // phone -> SMS code
    private final Map<String, String> pendingNames = new HashMap<>(); // phone -> name
    private final Map<String, User> users = new HashMap<>();         // phone -> user
    private final Map<String, User> tokens = new HashMap<>();        // access token -> user
    private final Map<String, String> coupons = new HashMap<>();     // unused coupon number -> sms

    private static class User {
        String name, phone, cityId, status = "unpaid";
    }

    /** Thrown by route code to answer with a given status and message. */
    private static class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private Backend(int port) throws IOException, JSONException {
        data = new JSONObject(readAll(Backend.class.getResourceAsStream("/backend/data.json")));
        JSONObject stored = data.getJSONObject("reviews");
        for (Iterator<String> it = stored.keys(); it.hasNext(); ) {
            String venueId = it.next();
            reviews.put(venueId, objects(stored.getJSONArray(venueId)));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static Backend start(int port) {
        try {
            Backend backend = new Backend(port);
            backend.server.start();
            return backend;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Backend stand-in failed to start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void addCoupon(String number, String sms) {
        coupons.put(number, sms);
    }

    public void stop() {
        server.stop(0);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int code;
        Object result;
        try {
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                params.putAll(parseForm(readAll(ex.getRequestBody())));
            }
            String token = ex.getRequestHeaders().getFirst("accessToken");
            synchronized (this) {
                result = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), params, token);
            }
            code = result instanceof Status s ? s.code() : 200;
            result = result instanceof Status s ? s.body() : result;
        } catch (Reply r) {
            code = r.code;
            result = r.getMessage();
        } catch (Exception e) {
            code = 500;
            result = "Internal error: " + e;
        }
        byte[] body;
        try {
            body = new JSONObject().put("statusCode", String.valueOf(code)).put("result", result)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A result with a status other than 200 (201/202 from login). */
    private record Status(int code, Object body) {
    }

    private Object route(String method, String path, Map<String, String> p, String token) throws JSONException {
        if (method.equals("POST") && path.startsWith("/api/v1/user/") && path.length() > 13) {
            return new JSONObject().put("status", user(path.substring(13)).status);
        }
        switch (method + " " + path) {
            case "GET /api/v1/cities":
                return data.getJSONArray("cities");
            case "GET /api/v2/login/phonePrefixes":
                return data.getJSONArray("phonePrefixes");
            case "POST /api/v2/login": {
                String phone = p.get("phone");
                String code = String.valueOf(1000 + random.nextInt(9000));
                codes.put(phone, code);
                pendingNames.put(phone, p.getOrDefault("name", ""));
                android.util.Log.i("SMS", phone + ": " + code);
                return "Код отправлен";
            }
            case "POST /api/v2/login/confirm": {
                String phone = p.get("phone");
                if (!p.get("code").equals(codes.get(phone))) throw new Reply(402, "Неверный код");
                codes.remove(phone);
                return login(phone, pendingNames.remove(phone), p.get("city_id"));
            }
            case "POST /api/v1/login": {
                String phone = phoneFromJwt(p.get("jwt"));
                return login(phone, p.get("name"), p.get("city_id"));
            }
            case "POST /api/v1/push/add":
                user(token);
                return "OK";
            case "POST /api/v1/coupon/active": {
                User user = user(token);
                String sms = coupons.get(p.get("number"));
                if (sms == null) throw new Reply(400, "Купон не найден или уже использован");
                if (!sms.equals(p.get("sms"))) throw new Reply(400, "Неверный SMS-код купона");
                coupons.remove(p.get("number"));
                user.status = "paid";
                return "Купон активирован";
            }
            case "GET /api/v1/main":
                return new JSONObject().put("banners", data.getJSONArray("banners"))
                        .put("menu", pickAll("categories", "id", "title", "image"));
            case "GET /api/v1/categories":
                return pickAll("categories", "id", "title");
            case "GET /api/v1/venues": {
                String category = p.getOrDefault("category_id", "");
                String region = p.getOrDefault("region_id", "");
                String workTime = p.getOrDefault("work_time_id", "");
                String others = p.getOrDefault("other_ids", "").trim();
                JSONArray out = new JSONArray();
                for (JSONObject v : objects(data.getJSONArray("venues"))) {
                    if (!category.isEmpty() && !category.equals(v.getString("category_id"))) continue;
                    if (!region.isEmpty() && !region.equals(v.getString("region_id"))) continue;
                    if (!workTime.isEmpty() && !workTime.equals(v.getString("work_time_id"))) continue;
                    if (!others.isEmpty() && !hasAll(v.getJSONArray("other_ids"), others.split(","))) continue;
                    out.put(summary(v));
                }
                return new JSONObject().put("venues", out).put("filters", data.getJSONObject("filters"));
            }
            case "GET /api/v1/search": {
                String text = p.getOrDefault("search_text", "").trim().toLowerCase(Locale.ROOT);
                JSONArray out = new JSONArray();
                for (JSONObject v : objects(data.getJSONArray("venues"))) {
                    if (v.getString("name").toLowerCase(Locale.ROOT).contains(text)) out.put(summary(v));
                }
                return out;
            }
            case "GET /api/v1/venue": {
                JSONObject v = venue(p.get("venue_id"));
                return pick(v, "id", "name", "address", "rating", "discount", "latitude", "longitude", "images",
                        "working_hours", "features", "kitchen", "information", "extra_information", "media", "menu")
                        .put("reviews_count", reviewsOf(v.getString("id")).size());
            }
            case "GET /api/v1/reviews": {
                List<JSONObject> list = reviewsOf(venue(p.get("venue_id")).getString("id"));
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                JSONArray out = new JSONArray();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                    out.put(list.get(i));
                }
                return new JSONObject().put("count", list.size()).put("reviews", out);
            }
            case "POST /api/v1/review/add": {
                User user = user(token);
                String venueId = venue(p.get("venue_id")).getString("id");
                String text = p.getOrDefault("text", "").trim();
                if (text.isEmpty()) throw new Reply(400, "Текст отзыва пуст");
                reviewsOf(venueId).add(0, new JSONObject().put("name", user.name).put("text", text)
                        .put("date", LocalDate.now().toString()));
                return "Отзыв добавлен";
            }
            case "GET /api/v1/notifications":
                return pickAll("notifications", "id", "title", "date");
            case "GET /api/v1/notification": {
                String id = p.getOrDefault("notification_id", "");
                for (JSONObject n : objects(data.getJSONArray("notifications"))) {
                    if (id.equals(n.getString("id"))) return pick(n, "id", "title", "date", "text", "venue_id");
                }
                throw new Reply(404, "Уведомление не найдено");
            }
            case "GET /api/v1/payment/qiwi":
                return paymentPage("qiwi", token, p);
            case "POST /api/v1/payment/paybox":
                return paymentPage("paybox", token, p);
            default:
                throw new Reply(404, "Not found");
        }
    }

    // ---- route helpers ----

    private Status login(String phone, String name, String cityId) throws JSONException {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        User user = users.get(phone);
        boolean created = user == null;
        if (created) {
            user = new User();
            user.name = name;
            user.phone = phone;
            user.cityId = cityId;
            users.put(phone, user);
        }
        tokens.put(accessToken, user);
        JSONObject out = new JSONObject().put("accessToken", accessToken).put("status", user.status)
                .put("phone", user.phone);
        if (created) out.put("agreement", data.getString("agreement"));
        return new Status(created ? 201 : 202, out);
    }

    private static String phoneFromJwt(String jwt) {
        try {
            String payload = new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8);
            String phone = new JSONObject(payload).optString("phone_number", "");
            if (!phone.isEmpty()) return phone;
        } catch (RuntimeException | JSONException e) {
            // falls through to 401
        }
        throw new Reply(401, "Недействительный токен");
    }

    private Object paymentPage(String provider, String token, Map<String, String> p) {
        user(token);
        return "https://pay.example/" + provider + "?amount=" + p.get("amount") + "&order=" + random.nextInt(1000000);
    }

    private User user(String token) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) throw new Reply(401, "Пользователь не авторизован");
        return user;
    }

    private JSONObject venue(String id) throws JSONException {
        for (JSONObject v : objects(data.getJSONArray("venues"))) {
            if (v.getString("id").equals(id)) return v;
        }
        throw new Reply(404, "Заведение не найдено");
    }

    private List<JSONObject> reviewsOf(String venueId) {
        return reviews.computeIfAbsent(venueId, k -> new ArrayList<>());
    }

    private static JSONObject summary(JSONObject v) throws JSONException {
        JSONArray images = v.getJSONArray("images");
        return pick(v, "id", "name", "address", "rating", "discount")
                .put("image", images.length() > 0 ? images.getString(0) : "");
    }

    private static JSONObject pick(JSONObject from, String... keys) throws JSONException {
        JSONObject out = new JSONObject();
        for (String key : keys) out.put(key, from.get(key));
        return out;
    }

    /** Each element of the named data.json array, reduced to the given keys. */
    private JSONArray pickAll(String arrayName, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject item : objects(data.getJSONArray(arrayName))) out.put(pick(item, keys));
        return out;
    }

    private static boolean hasAll(JSONArray have, String[] wanted) throws JSONException {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < have.length(); i++) ids.add(have.getString(i));
        for (String w : wanted) {
            if (!w.trim().isEmpty() && !ids.contains(w.trim())) return false;
        }
        return true;
    }

    private static List<JSONObject> objects(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
