// Stand-in for the app's server: the calls of api.ApiInterface, with users, tokens, wallets, limits, banners
// and their read marks in memory. A reply has status 201 on success, or another status and a message. The code
// mail is printed to the log.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.*;

public final class Server {
    static final class User {
        String id, email, name, password, otp;
        int wallet;
        final Set<String> read = new HashSet<>();
        // Per day and task type: used, wrong answers, score.
        final Map<String, int[]> counts = new HashMap<>();
    }

    // Credits and daily limits per request type: 1 spin, 2 scratch, 3 quiz, 4 daily bonus, 5 video,
    // 9 web, 10 video task, 14 game task.
    static final Map<Integer, int[]> RULES = Map.of(1, new int[]{5, 5}, 2, new int[]{3, 5}, 3, new int[]{2, 10},
            4, new int[]{10, 1}, 5, new int[]{4, 10}, 9, new int[]{6, 10}, 10, new int[]{8, 10}, 14, new int[]{8, 10});

    // The settings that the config call gives; popupType null turns the popup off.
    public int configStatus = 201;
    public String popupType;
    public int versionCode = 1;
    public boolean cancelable = true;
    public final List<Map<String, String>> banners = new ArrayList<>(List.of(
            Map.of("messageId", "1", "title", "Welcome", "message", "Earn coins with every task.", "type", "2"),
            Map.of("messageId", "2", "title", "Notice", "message", "Withdrawals take two days.", "type", "1"),
            Map.of("messageId", "3", "title", "Offer", "message", "Double coins this week.", "type", "2", "image", "banner.png")));
    public final List<Map<String, String>> languages = new ArrayList<>(List.of(Map.of("name", "English"), Map.of("name", "Hindi")));
    public List<Map<String, String>> payouts = List.of(Map.of("id", "1", "name", "PayPal", "amount", "20"));
    // An HTTP status per path: such a call is not done and has no body; 0 drops the connection.
    public final Map<String, Integer> statuses = new HashMap<>();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    // Port 0 takes a free port; the port taken is returned.
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        if (type.startsWith("application/x-www-form-urlencoded")) params.putAll(form(body));
        if (type.startsWith("application/json")) params.putAll(json(body));
        // A multipart body: the data part's fields, and the picture's size.
        for (String part : type.startsWith("multipart") ? body.split("--" + type.substring(type.indexOf("boundary=") + 9)) : new String[0]) {
            if (part.contains("name=\"data\"")) params.putAll(json(part.substring(part.indexOf("\r\n\r\n") + 4)));
            if (part.contains("name=\"image\"")) params.put("image", part.length() + " bytes");
        }
        User user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", ""));
        int status = statuses.getOrDefault(path, 200);
        if (status == 0) {
            exchange.close();
            return;
        }
        byte[] reply = status != 200 ? new byte[0] : path.startsWith("page/") ? ("<html><body><h1>" + path.substring(5) + "</h1></body></html>").getBytes()
                : path.equals("banner.png") ? Files.readAllBytes(Paths.get("stubs/server/banner.png"))
                : gson.toJson(reply(path, params, user, exchange.getLocalAddress().getPort())).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private Object reply(String path, Map<String, String> p, User user, int port) {
        User named = users.get(p.get("email"));
        switch (path) {
            case "config":
                return config(port);
            case "signup":
                if (named != null) return fail(400, "This email is already registered");
                named = new User();
                named.id = String.valueOf(users.size() + 1);
                named.email = p.get("email");
                named.name = p.get("name");
                named.password = p.get("password");
                users.put(named.email, named);
                return session(named);
            case "languages":
                return languages;
            case "withdraw/options":
                return Collections.singletonMap("data", payouts);
        }
        if (path.startsWith("login") || path.startsWith("otp") || path.startsWith("password")) {
            if (named == null) return fail(404, "No account with this email");
            if (path.equals("login")) return named.password.equals(p.get("password")) ? session(named) : fail(401, "Wrong password");
            if (path.equals("otp/send")) {
                named.otp = String.valueOf(100000 + (int) (Math.random() * 900000));
                System.out.println("[mail] to " + named.email + ": your code is " + named.otp);
                return ok("Otp sent");
            }
            if (named.otp == null || !named.otp.equals(p.get("otp"))) return fail(400, "Wrong code");
            if (path.equals("otp/verify")) return ok("Code verified");
            named.password = p.get("password");
            named.otp = null;
            return ok("Password updated");
        }
        if (user == null) return fail(401, "Please sign in again");
        switch (path) {
            case "user":
                return session(user);
            case "banners":
                return banners.stream().filter(b -> !user.read.contains(b.get("messageId"))).toArray();
            case "banners/read":
                user.read.add(p.get("id"));
                return ok("Read");
            case "task":
                return task(user, Integer.parseInt(p.get("type")), ok(""));
            case "api":
                return api(user, p);
            case "profile":
            case "profile/image":
                if (named != null && named != user) return fail(400, "This email is taken");
                users.remove(user.email);
                user.email = p.get("email");
                users.put(user.email, user);
                return ok("Profile updated" + (p.containsKey("image") ? " with the picture" : ""));
            case "profile/password":
                if (!user.password.equals(p.get("oldp"))) return fail(400, "The old password is wrong");
                user.password = p.get("newp");
                return ok("Password changed");
        }
        return fail(404, "Unknown call");
    }

    private Map<String, Object> config(int port) {
        if (configStatus != 201) return fail(configStatus, "The app is not available in your region");
        Map<String, Object> data = new HashMap<>();
        String[] coins = {"", "spinCoins", "scratchCoins", "quizCoins", "dailyBonus", "videoCoins"};
        for (int type = 1; type < coins.length; type++) data.put(coins[type], String.valueOf(RULES.get(type)[0]));
        data.put("taskCoins", String.valueOf(RULES.get(9)[0]));
        data.put("currency", "coins");
        data.put("minWithdraw", "20");
        data.put("adConfig", "[{\"admob_app_id\":\"app\",\"admob_adtype\":\"rewarded\",\"au_admob\":\"rewarded-unit\",\"fb_adtype\":\"\","
                + "\"au_fb\":\"\",\"applovin_adtype\":\"\",\"au_applovin\":\"\",\"unity_gameid\":\"\",\"unity_adtype\":\"\",\"au_unity\":\"\","
                + "\"ironsource_key\":\"\",\"iron_adtype\":\"\",\"ad_not_load_credit\":\"on\"}]");
        data.put("popupEnabled", popupType != null);
        data.put("popupType", popupType);
        data.put("versionCode", versionCode);
        data.put("updateUrl", "http://localhost:" + port + "/page/update");
        data.put("cancelable", cancelable);
        Map<String, Object> reply = ok("");
        reply.put("data", List.of(data));
        return reply;
    }

    // A new token; the app gets it in Base64 with the token key in front, and strips the key.
    private Map<String, Object> session(User user) {
        String token = UUID.randomUUID().toString(), key = UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> reply = ok("Welcome " + user.name);
        reply.put("token", Base64.getEncoder().encodeToString((key + token).getBytes(StandardCharsets.UTF_8)));
        reply.put("user", Map.of("id", user.id, "email", user.email, "name", user.name, "country", "", "deviceId", "",
                "referredBy", "", "referCode", "R" + user.id, "tokenKey", key, "wallet", String.valueOf(user.wallet)));
        return reply;
    }

    private static int[] counts(User user, int type) {
        return user.counts.computeIfAbsent(LocalDate.now() + ":" + type, k -> new int[3]);
    }

    private Map<String, Object> task(User user, int type, Map<String, Object> reply) {
        int[] counts = counts(user, type);
        reply.put("limit", RULES.get(type)[1]);
        reply.put("used", counts[0]);
        reply.put("reward", RULES.get(type)[0]);
        reply.put("questionCount", counts[0]);
        reply.put("wrongCount", counts[1]);
        reply.put("score", counts[2]);
        reply.put("wallet", String.valueOf(user.wallet));
        return reply;
    }

    private Map<String, Object> api(User user, Map<String, String> p) {
        int type = Integer.parseInt(p.get("type"));
        if (type == 22) {
            int amount = payouts.stream().filter(o -> o.get("id").equals(p.get("id"))).mapToInt(o -> Integer.parseInt(o.get("amount"))).findFirst().orElse(-1);
            if (amount < 0 || p.get("detail").isEmpty()) return fail(400, "Choose a payout and give its detail");
            if (user.wallet < amount) return fail(400, "You do not have enough coins");
            user.wallet -= amount;
            Map<String, Object> reply = ok("Your withdrawal of " + amount + " coins is requested");
            reply.put("wallet", String.valueOf(user.wallet));
            return reply;
        }
        int[] rule = RULES.get(type);
        if (rule == null) return fail(400, "Unknown task");
        int[] counts = counts(user, type);
        if (counts[0] >= rule[1]) return fail(400, "You have reached today's limit");
        counts[0]++;
        if (type == 3 && p.get("amount").equals("0")) {
            counts[1]++;
            return task(user, type, ok("Wrong answer"));
        }
        user.wallet += rule[0];
        counts[2] += rule[0];
        return task(user, type, ok("You got " + rule[0] + " coins"));
    }

    private static Map<String, Object> ok(String message) {
        return fail(201, message);
    }

    private static Map<String, Object> fail(int status, String message) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        return reply;
    }

    // Numbers come back as whole numbers.
    private Map<String, String> json(String text) {
        Map<String, String> map = new HashMap<>();
        gson.fromJson(new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), Map.class)
                .forEach((k, v) -> map.put(String.valueOf(k), v instanceof Double ? String.valueOf(((Double) v).intValue()) : String.valueOf(v)));
        return map;
    }

    private static Map<String, String> form(String query) {
        Map<String, String> map = new HashMap<>();
        for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        return map;
    }
}
