/*
 * Serves the app's HTTP calls from one in-memory object. handle sends requests under /node-api/ to
 * a 503 during an outage, an HTML page for pay/<deposit id> or a coloured PNG for img/. A POST
 * goes through form and dispatch to one handler per route while the object's lock is held, and
 * other requests get a 404. Handlers share the user map and the row lists, number new rows by list
 * size plus one, and change balances only in txn. loginWithMobile creates the users that the other
 * handlers look up by id, and start must run before port, baseUrl or stop.
 */
package com.evsarex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * A plain stand-in for the app's game server, for the tests and the start command here; it is not
 * the real server. It keeps users, OTPs, bids, transactions, notifications, deposits and withdraw
 * requests in memory and computes every reply from the request and that state. Every call is a
 * form-encoded POST under /node-api/ answered with JSON text (see ../shared/BACKEND.md). Texts a
 * real server would send by SMS (the OTPs) are printed and kept in {@link #outbox}. Results are
 * never declared, so bids stay pending; deposits are never paid.
 */
public class BackendServer {
    // ---- The stand-in's data ----
    public int signupBonus = 500;            // credited on registration, so bids can be placed
    public int referralBonus = 50;           // credited to the owner of a pre_share_code
    public int minBet = 10;
    public int depositMinimum = 100;
    public String depositUpi = "standin@upi", depositUpiName = "Stand-in Games";
    public String depositStatus = "1";       // "0" pay by UPI app, else by payment link
    public int withdrawMinimum = 200;
    public int withdrawAllowed = 1;          // getwithdrawrequest status: 1 = withdrawals allowed
    public int withdrawOff = 0;              // getwithdrawrequest withdraw_status: 1 = switched off
    public String withdrawNotAllowedMessage = "Withdrawals are not allowed for this account.";
    public String withdrawOffMessage = "Withdrawals are switched off right now.";
    public String supportPhone = "9000000000", supportEmail = "support@standin.example",
            whatsapp = "https://wa.me/919000000000", telegram = "https://t.me/standin_support";
    public static final int PAGE_SIZE = 10;  // notifications, transactions, withdraw history

    /** A market; the open session takes bids until `open`, the close session until `close`. */
    public record Market(String id, String title, LocalTime open, LocalTime close) {
    }

    public static final List<Market> MARKETS = List.of(
            new Market("1", "DAY NIGHT 24", LocalTime.of(23, 58), LocalTime.of(23, 59)),
            new Market("2", "EARLY BIRD", LocalTime.of(6, 0), LocalTime.of(7, 0)),
            new Market("3", "MORNING STAR", LocalTime.of(11, 0), LocalTime.of(12, 0)),
            new Market("4", "KALYAN", LocalTime.of(15, 45), LocalTime.of(17, 45)),
            new Market("5", "MAIN NIGHT", LocalTime.of(21, 30), LocalTime.of(23, 30)));

    public record GameType(String id, String title, String rate) {
    }

    public static final List<GameType> GAME_TYPES = List.of(
            new GameType("18", "SINGLE DIGIT", "10 - 95"), new GameType("5", "JODI DIGIT", "10 - 950"),
            new GameType("13", "SINGLE PANA", "10 - 1500"), new GameType("14", "DOUBLE PANA", "10 - 3000"),
            new GameType("15", "TRIPLE PANA", "10 - 7000"), new GameType("16", "HALF SANGAM A", "10 - 10000"),
            new GameType("17", "FULL SANGAM", "10 - 100000"), new GameType("19", "RED BRACKET", "10 - 950"),
            new GameType("20", "SP DP TP", "10 - 1500"), new GameType("22", "SP MOTOR", "10 - 1500"),
            new GameType("23", "DP MOTOR", "10 - 3000"), new GameType("24", "PANEL FAMILY", "10 - 1500"),
            new GameType("25", "CYCLE PANA", "10 - 1500"), new GameType("26", "ODD EVEN", "10 - 95"),
            new GameType("47", "HALF SANGAM B", "10 - 10000"), new GameType("48", "JODI FAMILY", "10 - 950"),
            new GameType("32", "SINGLE DIGIT BULK", "10 - 95"), new GameType("33", "JODI BULK", "10 - 950"),
            new GameType("34", "SINGLE PANA BULK", "10 - 1500"), new GameType("35", "DOUBLE PANA BULK", "10 - 3000"));

    static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    /** The clock the market sessions and all times follow; a test may set it. */
    public volatile Clock clock = Clock.system(IST);
    /** While set, every call answers HTTP 503 with this text, as a server down for maintenance does. */
    public volatile String outage;
    /** Every SMS sent, e.g. "SMS to 9876543210: your OTP is 4821". */
    public final List<String> outbox = Collections.synchronizedList(new ArrayList<>());

    // ---- State ----
    static final class User {
        String id, mobile, status = "0", name = "", email = "", device = "", deviceInfo = "", shareCode;
        String otp, profileOtp, password, pin;
        String bankHolder = "", bankIfsc = "", bankAccount = "", bankName = "";
        long balance;
    }

    record Bid(String id, String userId, Market market, GameType type, String session, String number,
               long amount, long win, String created) {
    }

    record Txn(String id, String userId, String betId, String type, String purpose, long before, long amount,
               long after, String remark, String reffUserId, String datetime) {
    }

    static final class Note {
        String id, userId, title, text, datetime;
        boolean read;
    }

    record Deposit(String id, String userId, String method, long amount, String mobile, String name,
                   String email, String created) {
    }

    record Withdraw(String id, String userId, long amount, String status, String created, String ifsc,
                    String holder, String account, String bank) {
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Bid> bids = new ArrayList<>();
    private final List<Txn> txns = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<Deposit> deposits = new ArrayList<>();
    private final List<Withdraw> withdraws = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private HttpServer server;
    private ExecutorService executor;

    // ---- Server ----
    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/node-api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer b = start(Integer.parseInt(System.getProperty("backend.port", "0")));
        System.out.println("Backend stand-in running at " + b.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String route = path.startsWith("/node-api/") ? path.substring(10).replaceAll("/+$", "") : null;
            String method = ex.getRequestMethod();
            if (route != null && outage != null) {
                send(ex, 503, "text/plain", outage);
                return;
            }
            if (route != null && method.equals("GET") && route.startsWith("pay/")) {
                Deposit d;
                synchronized (this) {
                    d = deposits.stream().filter(x -> x.id.equals(route.substring(4))).findFirst().orElse(null);
                }
                if (d == null) send(ex, 404, "text/html", "<h1>No such payment</h1>");
                else send(ex, 200, "text/html", "<html><body><h1>Payment #" + d.id + ": unpaid</h1><p>Deposit of \u20b9"
                        + d.amount + ". Payments are not available on this stand-in server.</p></body></html>");
                return;
            }
            if (route != null && method.equals("GET") && route.startsWith("img/")) {
                byte[] png = placeholder(route);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
                return;
            }
            JsonObject reply = null;
            if (route != null && method.equals("POST")) {
                Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (this) {
                    reply = dispatch(route, p);
                }
            }
            if (reply == null) send(ex, 404, "application/json", fail("Not found: " + method + " " + path).toString());
            else send(ex, 200, "application/json", reply.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", fail("Server error: " + e).toString());
        } finally {
            ex.close();
        }
    }

    /** A placeholder image: a small opaque PNG of one solid colour that follows its name. */
    static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() * 0x9E3779B9 >>> 20) / 4096f, 0.6f, 0.85f));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    private JsonObject dispatch(String route, Map<String, String> p) {
        switch (route) {
            case "register/loginWithMobile": return loginWithMobile(p);
            case "register/verifyotp": return verifyOtp(p);
            case "register": return register(p);
            case "register/updateuserprofile": return updateProfile(p);
            case "register/changepassword": return changePassword(p);
            case "register/sharetext": return shareText(p);
            case "dashboard/generateotp": return generateOtp(p);
            case "dashboard/updatebankdetail": return updateBank(p);
            case "dashboard/getaccountinfo": return accountInfo(p);
            case "dashboard/dashboardnew": return dashboard(p);
            case "dashboard/gethouses": return houses(p);
            case "dashboard/getrates": return rates(p);
            case "dashboard/notification": return notifications(p);
            case "dashboard/gethousescategory": return houseCategories(p);
            case "dashboard/gethousewisedata": return houseData(p);
            case "dashboard/placebetcrossing": return placeBet(p);
            case "dashboard/mybettlist": return myBets(p);
            case "dashboard/thistory": return history(p);
            case "dashboard/getmoneyrequest": return depositSettings(p);
            case "dashboard/moneyrequest": return moneyRequest(p);
            case "dashboard/getwithdrawrequest": return withdrawSettings(p);
            case "dashboard/generatewithdrawrequest": return withdrawRequest(p);
            case "dashboard/withdrawhistory": return withdrawHistory(p);
            default: return null;
        }
    }

    // ---- Helpers ----
    static JsonObject ok(String notification) {
        JsonObject r = new JsonObject();
        r.addProperty("message", "ok");
        r.addProperty("notification", notification);
        return r;
    }

    static JsonObject fail(String text) {
        JsonObject r = new JsonObject();
        r.addProperty("message", text);
        r.addProperty("notification", text);
        return r;
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static String arg(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    /** A whole number, or null. */
    static Long whole(String s) {
        return s != null && s.trim().matches("-?\\d{1,12}") ? Long.parseLong(s.trim()) : null;
    }

    private User user(Map<String, String> p, String key) {
        return users.get(arg(p, key));
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(clock).withZoneSameInstant(IST);
    }

    private String nowText() {
        return now().format(TIME);
    }

    private boolean openRunning(Market m) {
        return now().toLocalTime().isBefore(m.open);
    }

    private boolean closeRunning(Market m) {
        return now().toLocalTime().isBefore(m.close);
    }

    private static Market market(String id) {
        return MARKETS.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
    }

    private static GameType gameType(String id) {
        return GAME_TYPES.stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
    }

    private void sms(String phone, String text) {
        String line = "SMS to " + phone + ": " + text;
        System.out.println(line);
        outbox.add(line);
    }

    private String newOtp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    private Txn txn(User u, String type, String purpose, long amount, String remark, String betId, String reffUserId) {
        Txn t = new Txn(String.valueOf(txns.size() + 1), u.id, betId, type, purpose, u.balance, amount,
                u.balance + amount, remark, reffUserId, nowText());
        u.balance += amount;
        txns.add(t);
        return t;
    }

    private void note(User u, String title, String text) {
        Note n = new Note();
        n.id = String.valueOf(notes.size() + 1);
        n.userId = u.id;
        n.title = title;
        n.text = text;
        n.datetime = nowText();
        notes.add(n);
    }

    /** The given page (1-based, PAGE_SIZE rows) of the user's rows, newest first. */
    static <T> List<T> page(List<T> all, Predicate<T> mine, String page) {
        List<T> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) if (mine.test(all.get(i))) rows.add(all.get(i));
        Long n = whole(page);
        int from = (int) Math.min(rows.size(), (Math.max(1, n == null ? 1 : n) - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private JsonObject userResult(User u) {
        return obj("user_id", u.id, "user_email_id", u.email, "user_mobile", u.mobile,
                "user_status", u.status, "user_first_name", u.name);
    }

    private JsonObject bank(User u) {
        return obj("user_bank_holdername", u.bankHolder, "user_bank_ifsc", u.bankIfsc,
                "user_bank_account", u.bankAccount, "user_bank_name", u.bankName);
    }

    private static final JsonObject NO_USER = fail("User not found");

    // ---- Users ----
    private JsonObject loginWithMobile(Map<String, String> p) {
        String phone = arg(p, "student_phone");
        if (!phone.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number");
        User u = users.values().stream().filter(x -> x.mobile.equals(phone)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(users.size() + 1);
            u.mobile = phone;
            u.shareCode = "EVS" + (1000 + users.size() + 1);
            users.put(u.id, u);
        }
        u.otp = newOtp();
        sms(phone, "your OTP is " + u.otp);
        JsonObject r = ok("OTP sent to " + phone);
        r.add("result", obj("user_id", u.id, "user_mobile", u.mobile));
        return r;
    }

    private JsonObject verifyOtp(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        if (u.otp == null || !u.otp.equals(arg(p, "user_otp"))) return fail("Invalid OTP");
        u.otp = null;
        u.device = arg(p, "user_device");
        u.deviceInfo = arg(p, "user_device_info");
        JsonObject r = ok("OTP verified");
        r.add("results", userResult(u));
        return r;
    }

    private JsonObject register(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        if (u.status.equals("1")) return fail("This user is already registered");
        String name = arg(p, "user_first_name"), code = arg(p, "pre_share_code");
        if (name.isEmpty()) return fail("Please enter your name");
        User referrer = null;
        if (!code.isEmpty()) {
            referrer = users.values().stream().filter(x -> x != u && x.status.equals("1")
                    && x.shareCode.equalsIgnoreCase(code)).findFirst().orElse(null);
            if (referrer == null) return fail("Invalid referral code");
        }
        u.name = name;
        u.email = arg(p, "user_email_id");
        u.status = "1";
        if (!arg(p, "user_device").isEmpty()) u.device = arg(p, "user_device");
        txn(u, "bonus", "signup", signupBonus, "Sign-up bonus", "", "");
        note(u, "Welcome", "Welcome " + name + "! \u20b9" + signupBonus + " sign-up bonus added to your wallet.");
        if (referrer != null) txn(referrer, "bonus", "referral", referralBonus, "Referral bonus for " + u.mobile, "", u.id);
        JsonObject r = ok("Registered successfully");
        r.add("result", userResult(u));
        return r;
    }

    private JsonObject generateOtp(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        u.profileOtp = newOtp();
        sms(u.mobile, "your OTP is " + u.profileOtp);
        return ok("OTP sent to " + u.mobile);
    }

    private JsonObject updateProfile(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        if (u.profileOtp == null || !u.profileOtp.equals(arg(p, "user_otp"))) return fail("Invalid OTP");
        if (arg(p, "user_first_name").isEmpty()) return fail("Please enter your name");
        u.profileOtp = null;
        u.name = arg(p, "user_first_name");
        u.email = arg(p, "user_email_id");
        JsonObject r = ok("Profile updated");
        r.add("results", userResult(u));
        return r;
    }

    private JsonObject changePassword(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        if (!arg(p, "transpin").matches("\\d{4}")) return fail("The PIN must be 4 digits");
        if (arg(p, "new_password").isEmpty()) return fail("Please enter a new password");
        if (u.password != null && !u.password.equals(arg(p, "old_pass"))) return fail("Old password does not match");
        u.password = arg(p, "new_password");
        u.pin = arg(p, "transpin");
        return ok("Password changed");
    }

    private JsonObject shareText(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        JsonObject r = ok("ok");
        r.addProperty("user_share_code", u.shareCode);
        r.addProperty("text_share_screen_1", "Invite friends and earn \u20b9" + referralBonus + " for each one who joins");
        r.addProperty("text_share_screen_2", "Your friend gets \u20b9" + signupBonus + " on sign-up");
        r.addProperty("text_share_message", "Join me on Evsarex! Use my referral code " + u.shareCode
                + " when you sign up and get \u20b9" + signupBonus + ".");
        r.addProperty("share_image", baseUrl() + "img/share.png");
        r.addProperty("share_image_2", baseUrl() + "img/share2.png");
        return r;
    }

    private JsonObject updateBank(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        String holder = arg(p, "user_bank_holdername"), ifsc = arg(p, "user_bank_ifsc"),
                account = arg(p, "user_bank_account"), name = arg(p, "user_bank_name");
        if (holder.isEmpty() || ifsc.isEmpty() || account.isEmpty() || name.isEmpty())
            return fail("Please fill in all bank details");
        u.bankHolder = holder;
        u.bankIfsc = ifsc;
        u.bankAccount = account;
        u.bankName = name;
        JsonObject r = ok("Bank details saved");
        r.add("results", bank(u));
        return r;
    }

    private JsonObject accountInfo(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        long bid = 0, win = 0, ref = 0;
        for (Bid b : bids) if (b.userId.equals(u.id)) { bid += b.amount; win += b.win; }
        for (Txn t : txns) if (t.userId.equals(u.id) && t.purpose.equals("referral")) ref += t.amount;
        JsonObject res = bank(u);
        res.addProperty("user_total_bidam", String.valueOf(bid));
        res.addProperty("user_total_winam", String.valueOf(win));
        res.addProperty("user_total_refb", String.valueOf(ref));
        JsonObject r = ok("ok");
        r.add("result", res);
        return r;
    }

    // ---- Home ----
    private JsonObject marketJson(Market m) {
        ZonedDateTime today = now();
        JsonObject o = obj("mf_id", m.id, "mf_title", m.title,
                "mf_open_time", today.with(m.open).withSecond(0).withNano(0).format(TIME),
                "mf_close_time", today.with(m.close).withSecond(0).withNano(0).format(TIME),
                "mf_pattern", "***-**-***");
        o.add("last_result", JsonNull.INSTANCE);            // results are never declared here
        o.addProperty("status", openRunning(m) ? 1 : 0);
        o.addProperty("status2", closeRunning(m) ? 1 : 0);
        return o;
    }

    private JsonObject dashboard(Map<String, String> p) {
        User u = user(p, "user_id");
        JsonObject r = ok("ok");
        JsonArray slider = new JsonArray(), markets = new JsonArray();
        for (int i = 1; i <= 3; i++) slider.add(obj("slider_image", baseUrl() + "img/slide" + i + ".png"));
        MARKETS.forEach(m -> markets.add(marketJson(m)));
        r.add("slider", slider);
        r.add("result", markets);
        r.addProperty("email", supportEmail);
        r.addProperty("whatsapp", whatsapp);
        r.addProperty("phone", supportPhone);
        r.addProperty("telegram", telegram);
        if (u == null) {
            r.add("user", JsonNull.INSTANCE);
        } else {
            JsonObject user = bank(u);
            user.addProperty("user_device", u.device);
            r.add("user", user);
        }
        r.addProperty("notification_count", u == null ? 0 : notes.stream().filter(n -> n.userId.equals(u.id) && !n.read).count());
        r.addProperty("balance", u == null ? 0 : u.balance);
        return r;
    }

    private JsonObject houses(Map<String, String> p) {
        if (user(p, "user_id") == null) return NO_USER;
        JsonArray a = new JsonArray();
        for (Market m : MARKETS) {
            JsonObject full = marketJson(m);
            a.add(obj("mf_id", m.id, "mf_title", m.title, "mf_close_time", full.get("mf_close_time").getAsString()));
        }
        JsonObject r = ok("ok");
        r.add("result", a);
        return r;
    }

    private JsonObject rates(Map<String, String> p) {
        if (user(p, "user_id") == null) return NO_USER;
        JsonArray a = new JsonArray();
        GAME_TYPES.forEach(g -> a.add(obj("gr_title", g.title, "gr_rate", g.rate)));
        JsonObject r = ok("ok");
        r.add("result", a);
        return r;
    }

    private JsonObject notifications(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        JsonArray a = new JsonArray();
        for (Note n : page(notes, n -> n.userId.equals(u.id), arg(p, "page"))) {
            a.add(obj("message_id", n.id, "message_title", n.title, "message_text", n.text, "message_image", "",
                    "message_read", n.read ? "1" : "0", "message_url_code", "", "message_datetime", n.datetime));
            n.read = true;
        }
        JsonObject r = ok("ok");
        r.add("result", a);
        return r;
    }

    // ---- Betting ----
    private JsonObject houseCategories(Map<String, String> p) {
        if (user(p, "user_id") == null) return NO_USER;
        Market m = market(arg(p, "id"));
        if (m == null) return fail("Market not found");
        JsonArray a = new JsonArray();
        for (GameType g : GAME_TYPES) {
            // the bid screens offer these types no CLOSE session
            if (!openRunning(m) && List.of("5", "33", "19", "48").contains(g.id)) continue;
            JsonObject row = new JsonObject();
            row.add("mg_number", obj("mn_id", g.id, "mn_title", g.title, "mn_icon", "game_" + g.id + ".png"));
            a.add(row);
        }
        JsonObject r = ok("ok");
        r.addProperty("url", baseUrl() + "img/");
        r.add("result", a);
        return r;
    }

    private JsonObject houseData(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        Market m = market(arg(p, "house_id"));
        if (m == null) return fail("Market not found");
        String type = arg(p, "type");
        JsonObject r = ok("ok");
        r.addProperty("current_balance", String.valueOf(u.balance));
        r.addProperty("min_bet", String.valueOf(minBet));
        r.addProperty("date_current", now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        r.addProperty("open_status", openRunning(m) ? "1" : "0");
        r.addProperty("close_status", closeRunning(m) ? "1" : "0");
        r.add("digitlist", Panas.DIGIT_LIST);
        r.add("open_pana", Panas.PANA_LIST);
        r.add("panalist", Panas.PANA_LIST);
        r.add("jodilist", Panas.JODI_LIST);
        r.add("single_list", Panas.SINGLE_GROUPED);
        r.add("double_list", Panas.DOUBLE_GROUPED);
        r.add("single_pana", Panas.SINGLE_PANA);
        r.add("double_pana", Panas.DOUBLE_PANA);
        r.add("triple_pana", Panas.TRIPLE_PANA);
        r.add("cppana", type.equals("25") ? Panas.CP_PANA : new JsonObject());
        r.add("jodifamily", type.equals("48") ? Panas.JODI_FAMILY : new JsonObject());
        r.add("spmotor", type.equals("22") ? Panas.SP_MOTOR : new JsonObject());
        r.add("dpmotor", type.equals("23") ? Panas.DP_MOTOR : new JsonObject());
        r.add("panafamily", type.equals("24") ? Panas.PANA_FAMILY : new JsonObject());
        return r;
    }

    private JsonObject placeBet(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        Market m = market(arg(p, "house_id"));
        if (m == null) return fail("Market not found");
        GameType g = gameType(arg(p, "type_id"));
        if (g == null) return fail("Unknown game type");
        JsonArray list;
        try {
            JsonElement e = JsonParser.parseString(p.getOrDefault("place_bet_array", ""));
            list = e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            list = null;
        }
        if (list == null || list.isEmpty()) return fail("Please add at least one bid");
        String session = arg(p, "session");
        List<String[]> rows = new ArrayList<>();            // {digit, session, point}
        long sum = 0, least = Long.MAX_VALUE;
        for (JsonElement e : list) {
            JsonObject b = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String digit = b.has("digit") && b.get("digit").isJsonPrimitive() ? b.get("digit").getAsString().trim() : "";
            Long point = b.has("point") && b.get("point").isJsonPrimitive() ? whole(b.get("point").getAsString()) : null;
            String s = b.has("type") && b.get("type").isJsonPrimitive() && !b.get("type").getAsString().isEmpty()
                    ? b.get("type").getAsString() : session;   // a bid's own session, else the request's
            if (digit.isEmpty() || point == null) return fail("Every bid needs a number and points");
            rows.add(new String[]{digit, s, String.valueOf(point)});
            sum += point;
            least = Math.min(least, point);
        }
        Long total = whole(p.get("grand_total")), amount = whole(p.get("amount"));
        if (total == null || total != sum || (p.containsKey("amount") && (amount == null || amount != sum)))
            return fail("Total does not match the bids' points");
        if (least < minBet) return fail("Minimum bid is " + minBet + " points");
        for (String[] x : rows) {
            if (!x[1].equals("1") && !x[1].equals("2")) return fail("Please select a session");
            if (x[1].equals("1") ? !openRunning(m) : !closeRunning(m))
                return fail((x[1].equals("1") ? "Open" : "Close") + " session of " + m.title + " is closed");
        }
        if (sum > u.balance) return fail("Low balance");
        String first = String.valueOf(bids.size() + 1), created = nowText();
        for (String[] x : rows)
            bids.add(new Bid(String.valueOf(bids.size() + 1), u.id, m, g, x[1], x[0], Long.parseLong(x[2]), 0, created));
        txn(u, "bid", "bid", -sum, "Bid: " + m.title + " - " + g.title, first, "");
        note(u, "Bid placed", rows.size() + " bid(s) of " + sum + " points on " + m.title + " - " + g.title + ".");
        JsonObject r = ok("Bid placed successfully");
        r.addProperty("balance", u.balance);
        return r;
    }

    private JsonObject myBets(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        String house = arg(p, "house");
        JsonArray a = new JsonArray();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Bid b = bids.get(i);
            if (!b.userId.equals(u.id) || !(house.isEmpty() || house.equals("0") || house.equals(b.market.id))) continue;
            JsonObject o = obj("bh_id", b.id, "bh_amount", String.valueOf(b.amount), "bh_session", b.session,
                    "bh_number", b.number, "bet_status", "1", "bh_winning_amt", String.valueOf(b.win),
                    "bh_created", b.created);
            o.add("mg_number", obj("mn_id", b.type.id, "mn_title", b.type.title));
            o.add("mg_fixture", obj("mf_id", b.market.id, "mf_title", b.market.title));
            a.add(o);
        }
        JsonObject r = ok("ok");
        r.add("result", a);
        return r;
    }

    // ---- Money ----
    private JsonObject history(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        String type = arg(p, "type");
        JsonArray a = new JsonArray();
        for (Txn t : page(txns, t -> t.userId.equals(u.id) && (type.isEmpty() || type.equals("all") || t.type.equals(type)),
                arg(p, "page")))
            a.add(obj("uw_id", t.id, "uw_user_id", t.userId, "uw_bet_id", t.betId, "uw_type", t.type,
                    "uw_purpose", t.purpose, "uw_before_amount", String.valueOf(t.before),
                    "uw_amount", String.valueOf(t.amount), "uw_after_amount", String.valueOf(t.after),
                    "uw_remark", t.remark, "uw_reff_user_id", t.reffUserId, "uw_datetime", t.datetime));
        JsonObject r = ok("ok");
        r.addProperty("user_balance", String.valueOf(u.balance));
        r.add("result", a);
        return r;
    }

    private JsonObject depositSettings(Map<String, String> p) {
        if (user(p, "user_id") == null) return NO_USER;
        JsonObject r = ok("ok");
        r.addProperty("minimum", String.valueOf(depositMinimum));
        r.addProperty("mainupi", depositUpi);
        r.addProperty("upiName", depositUpiName);
        r.addProperty("status", depositStatus);
        return r;
    }

    private JsonObject moneyRequest(Map<String, String> p) {
        User u = user(p, "mr_user_id");
        if (u == null) return NO_USER;
        Long amount = whole(p.get("mr_amount"));
        if (amount == null || amount < depositMinimum) return fail("Minimum deposit is \u20b9" + depositMinimum);
        Deposit d = new Deposit(String.valueOf(deposits.size() + 1), u.id, arg(p, "mr_method"), amount,
                arg(p, "mr_mobile"), arg(p, "mr_customer_name"), arg(p, "mr_customer_email"), nowText());
        deposits.add(d);
        note(u, "Deposit request", "Deposit request #" + d.id + " of \u20b9" + amount + " created; payment pending.");
        JsonObject r = ok("Deposit request created");
        r.addProperty("payurl", baseUrl() + "pay/" + d.id);
        return r;
    }

    private JsonObject withdrawSettings(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        JsonObject r = ok("ok");
        r.addProperty("balance", u.balance);
        r.addProperty("status", withdrawAllowed);
        r.addProperty("withdraw_status", withdrawOff);
        r.addProperty("min_therasold_amt", withdrawMinimum);
        r.addProperty("payment_share_message", withdrawNotAllowedMessage);
        r.addProperty("withdraw_off_message", withdrawOffMessage);
        r.add("userinfo", u.bankAccount.isEmpty() ? JsonNull.INSTANCE : bank(u));
        return r;
    }

    private JsonObject withdrawRequest(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        if (withdrawAllowed != 1) return fail(withdrawNotAllowedMessage);
        if (withdrawOff == 1) return fail(withdrawOffMessage);
        Long amount = whole(p.get("cash_project"));
        if (amount == null || amount <= 0) return fail("Please enter a valid amount");
        if (amount < withdrawMinimum) return fail("Minimum withdraw is \u20b9" + withdrawMinimum);
        if (amount > u.balance) return fail("Amount is more than your balance");
        String account = arg(p, "user_bank_account").isEmpty() ? u.bankAccount : arg(p, "user_bank_account");
        if (account.isEmpty()) return fail("Please add your bank details first");
        Withdraw w = new Withdraw(String.valueOf(withdraws.size() + 1), u.id, amount, "0", nowText(),
                arg(p, "user_bank_ifsc").isEmpty() ? u.bankIfsc : arg(p, "user_bank_ifsc"),
                arg(p, "user_bank_holdername").isEmpty() ? u.bankHolder : arg(p, "user_bank_holdername"), account,
                arg(p, "user_bank_name").isEmpty() ? u.bankName : arg(p, "user_bank_name"));
        withdraws.add(w);
        txn(u, "withdraw", "withdraw", -amount, "Withdraw request #" + w.id, "", "");
        note(u, "Withdraw request", "Withdraw request #" + w.id + " of \u20b9" + amount + " received.");
        JsonObject r = ok("Withdraw request of \u20b9" + amount + " received");
        r.addProperty("balance", u.balance);
        return r;
    }

    private JsonObject withdrawHistory(Map<String, String> p) {
        User u = user(p, "user_id");
        if (u == null) return NO_USER;
        JsonArray a = new JsonArray();
        for (Withdraw w : page(withdraws, w -> w.userId.equals(u.id), arg(p, "page")))
            a.add(obj("mr_id", w.id, "mr_user_id", w.userId, "mr_amount", String.valueOf(w.amount),
                    "mr_status", w.status, "mr_ref_id", "", "mr_created_date", w.created, "mr_staff_name", "",
                    "mr_ifsc", w.ifsc, "mr_acholder", w.holder, "mr_account", w.account, "mr_bank_name", w.bank));
        JsonObject r = ok("ok");
        r.add("result", a);
        return r;
    }
}
