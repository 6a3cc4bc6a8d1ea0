// Stand-in for the app's course server, http://course-site.example/ (App.setBaseUrl, every UserApi
// call the app makes), and for the other plain-HTTP hosts the app names: the images the data links
// to (covers, banners, welcome images, heads, QR codes on course-site.example), the web pages on
// http://app.example/ (agreements, help documents, banner pages) and the update file on
// http://apk-download.example/upload/apk/app.apk. It listens on 127.0.0.1 on a free port; the JVM's
// proxy setting (http.proxyHost / http.proxyPort) sends those hosts here, and it serves by path and
// Host. Every answer is computed from the request and an in-memory store seeded from seed.json
// beside this file (sections are numbered from 101 in course order; links follow their ids).
// The SMS gateway is not rebuilt: getCode logs "SMS to <phone>: <code>".
package coursesite;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public class CourseServer {
    public static final Path DEFAULT_SEED = Paths.get("stubs/backend/coursesite/seed.json");
    private static final String SITE = "http://course-site.example";
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Path seedFile;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, byte[]> pngs = new HashMap<>();
    private HttpServer http;

    // The store, rebuilt by reset().
    private Seed seed;
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final Map<Integer, Course> courseOfSection = new HashMap<>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    private int nextUserId;

    public CourseServer() {
        this(DEFAULT_SEED);
    }

    public CourseServer(Path seedFile) {
        this.seedFile = seedFile;
        reset();
    }

    // ---- life cycle and test hooks ----

    public synchronized void start() {
        if (http != null) return;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized int port() {
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Drops every user, code, upload and order and reloads the courses and the rest from seed.json. */
    public synchronized void reset() {
        try {
            seed = gson.fromJson(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        courses.clear();
        courseOfSection.clear();
        int sectionId = 101;
        for (Course c : seed.courses) {
            courses.put(c.course_id, c);
            c.course_img = SITE + "/upload/img/course-" + c.course_id + ".png";
            for (int i = 0; i < c.sections.size(); i++) {
                Section s = c.sections.get(i);
                s.section_id = sectionId++;
                s.section_num = "第" + (i + 1) + "节";
                s.section_text = "<p><b>" + s.section_name + "</b>：" + s.section_content + "。</p>";
                s.section_vip = c.is_vip == 1 && i > 0 ? 1 : 0;
                s.section_video = SITE + "/upload/video/" + s.section_id + ".mp4";
                s.section_audio = SITE + "/upload/audio/" + s.section_id + ".mp3";
                s.video_img = SITE + "/upload/img/section-" + s.section_id + ".png";
                courseOfSection.put(s.section_id, c);
            }
        }
        usersByPhone.clear();
        usersById.clear();
        codes.clear();
        uploads.clear();
        failing.clear();
        nextUserId = 1001;
    }

    /** Until reset() or the next call, requests to these paths (such as "/api/history") answer 500, as a failing server does. */
    public synchronized void fail(String... paths) {
        failing.clear();
        Collections.addAll(failing, paths);
    }

    /** The last SMS code issued for this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Adds VIP days to a user; only a test grants VIP this way (wxpay never does). */
    public synchronized void makeVip(String userId, int days) {
        User u = usersById.get(userId);
        LocalDate today = LocalDate.now();
        u.vipUntil = (u.vipUntil != null && u.vipUntil.isAfter(today) ? u.vipUntil : today).plusDays(days);
    }

    /** The stored user for a phone, or null. */
    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** The second saved for this user in this section, or null. */
    public synchronized Long playTime(String userId, int sectionId) {
        User u = usersById.get(userId);
        return u == null ? null : u.playTimes.get(sectionId);
    }

    /** Sets the edition api/appconf answers until the next reset. */
    public synchronized void setEdition(String edition) {
        seed.edition = edition;
    }

    /** The stored course (with its current look_man), or null. */
    public synchronized Course course(int courseId) {
        return courses.get(courseId);
    }

    // ---- the store ----

    public static class User {
        public final String id;
        public final String phone;
        public final String inviteCode;
        /** The id of the user whose invite code this user registered with, or null. */
        public final String invitedBy;
        public String pwd;
        public String name;
        public int sex = 1;
        public String head;
        public int points;
        public LocalDate signedIn;
        public LocalDate vipUntil;
        /** Viewed course ids, newest first. */
        public final List<Integer> history = new ArrayList<>();
        /** Section id to the second reached. */
        public final Map<Integer, Long> playTimes = new HashMap<>();
        /** Course id to the section id played last. */
        public final Map<Integer, Integer> lastSection = new HashMap<>();
        /** Left messages, oldest first. */
        public final List<Message> messages = new ArrayList<>();
        /** wxpay orders (all unpaid). */
        public final List<Map<String, String>> orders = new ArrayList<>();
        int heads;

        User(String id, String phone, String pwd, String inviteCode, String invitedBy) {
            this.id = id;
            this.phone = phone;
            this.pwd = pwd;
            this.inviteCode = inviteCode;
            this.invitedBy = invitedBy;
            this.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }

        public int residueDays() {
            long days = vipUntil == null ? 0 : ChronoUnit.DAYS.between(LocalDate.now(), vipUntil);
            return (int) Math.max(0, days);
        }

        public int vip() {
            return residueDays() > 0 ? 1 : 0;
        }
    }

    public static class Message {
        public final String text;
        public final LocalDateTime time;

        Message(String text, LocalDateTime time) {
            this.text = text;
            this.time = time;
        }
    }

    static class Seed {
        String edition;
        String advisor_wechat;
        int vip_jifen;
        int signin_points;
        int invite_points;
        int exchange_days;
        String default_head;
        Map<String, String> pay;
        List<CourseClass> classes;
        List<Course> courses;
        List<Banner> banners;
        List<String> welcome;
        List<HelpDoc> help_docs;
        Map<String, Page> pages;
    }

    static class CourseClass {
        int class_id;
        String class_name;
    }

    public static class Course {
        public int course_id;
        public int class_id;
        public String course_name;
        public String course_brief;
        public String course_teach;
        public String course_img;
        public String create_time;
        public int look_man;
        public int is_vip;
        public List<Section> sections;
    }

    public static class Section {
        public int section_id;
        public String section_num;
        public String section_name;
        public String section_text;
        public String section_content;
        public int section_vip;
        public String section_size;
        public String section_time;
        public int section_playnum;
        public String section_video;
        public String section_audio;
        public String video_img;
    }

    static class Banner {
        int banner_id;
        String banner_img;
        String title;
        String body;
    }

    static class HelpDoc {
        int id;
        String title;
        String htmlPath;
        String body;
    }

    static class Page {
        String title;
        String body;
    }

    // ---- HTTP ----

    private static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            }
            Map<String, String> params = parseForm(uri.getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            Reply reply;
            synchronized (this) {
                reply = route(host, uri.getPath(), params);
            }
            if (reply == null) {
                reply = new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            ex.getResponseBody().write(reply.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private Reply route(String host, String path, Map<String, String> p) {
        if (failing.contains(path)) return new Reply(500, "text/plain; charset=utf-8", new byte[0]);
        if (path.startsWith("/api/") || path.startsWith("/home/gan/")) {
            Object answer = api(path, p);
            return answer == null ? null : new Reply(200, "application/json; charset=utf-8",
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
        switch (host) {
            case "apk-download.example":
                return path.equals("/upload/apk/app.apk") ? new Reply(200, "application/vnd.android.package-archive",
                        "Stand-in update file: not an APK signed like the app.\n".getBytes(StandardCharsets.UTF_8)) : null;
            case "app.example":
                return page(path, p);
            case "course-site.example":
                return siteFile(path);
            default:
                return null;
        }
    }

    private Object api(String path, Map<String, String> p) {
        switch (path) {
            case "/api/getCode": return getCode(p);
            case "/api/register": return register(p);
            case "/api/login": return login(p);
            case "/api/resetPwd": return resetPwd(p);
            case "/api/userInfo": return userInfo(p);
            case "/api/saveUpdateInfo": return saveUpdateInfo(p);
            case "/api/changeHead": return changeHead(p);
            case "/api/addIntegral": return addIntegral(p);
            case "/api/myIntegral": return myIntegral(p);
            case "/home/gan/vip_jifen": return with(reply("0", "成功"), "data", obj("jifen", seed.vip_jifen));
            case "/home/gan/exchangeVip": return exchangeVip(p);
            case "/api/courseType": return courseType();
            case "/api/getAllCourse": return getAllCourse(p);
            case "/api/index": return index();
            case "/api/getBanner": return getBanner();
            case "/api/getPreposition": return getPreposition();
            case "/api/helpDoc": return helpDoc();
            case "/api/appconf": return with(reply("1", "成功"), "data", obj("edition", seed.edition));
            case "/api/courseInfo": return courseInfo(p);
            case "/api/playTime": return playTime(p);
            case "/api/history": return history(p);
            case "/api/leaveMsg": return leaveMsg(p);
            case "/api/getLeaveMsg": return getLeaveMsg(p);
            case "/api/qrCode": return qrCode(p);
            case "/api/wxpay": return wxpay(p);
            default: return null;
        }
    }

    // ---- JSON helpers ----

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    /** The usual envelope: a String code and "message". */
    private static Map<String, Object> reply(String code, String message) {
        return obj("code", code, "message", message);
    }

    private static Map<String, Object> refuse(String message) {
        return reply("0", message);
    }

    private static Map<String, Object> with(Map<String, Object> map, String key, Object value) {
        map.put(key, value);
        return map;
    }

    private static String param(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    private static int intParam(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(param(p, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = Math.max(1, intParam(p, "pagesize", 10));
        int from = (Math.max(1, intParam(p, "pagenow", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private User userOf(Map<String, String> p) {
        return usersById.get(param(p, "user_id"));
    }

    private String className(int classId) {
        for (CourseClass c : seed.classes) if (c.class_id == classId) return c.class_name;
        return null;
    }

    /** One course row, with every field the list beans read. */
    private Map<String, Object> courseRow(Course c) {
        return obj("class_id", c.class_id, "course_id", c.course_id, "course_img", c.course_img,
                "course_name", c.course_name, "course_brief", c.course_brief, "course_teach", c.course_teach,
                "look_man", c.look_man, "is_vip", c.is_vip, "class_name", className(c.class_id),
                "create_time", c.create_time);
    }

    // ---- accounts ----

    private Object getCode(Map<String, String> p) {
        String phone = param(p, "user_phone");
        if (phone.isEmpty()) return refuse("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return reply("1", "验证码已发送");
    }

    private Object register(Map<String, String> p) {
        String phone = param(p, "user_phone");
        String pwd = param(p, "user_pwd");
        String invite = param(p, "user_code");
        if (phone.isEmpty()) return refuse("手机号不能为空");
        if (usersByPhone.containsKey(phone)) return refuse("手机号已注册");
        if (!codeMatches(phone, param(p, "code"))) return refuse("验证码错误");
        if (pwd.isEmpty()) return refuse("密码不能为空");
        User inviter = null;
        if (!invite.isEmpty()) {
            for (User u : usersByPhone.values()) if (u.inviteCode.equalsIgnoreCase(invite)) inviter = u;
            if (inviter == null) return refuse("邀请码不存在");
            inviter.points += seed.invite_points;
        }
        codes.remove(phone);
        User user = new User(String.valueOf(nextUserId++), phone, pwd, newInviteCode(),
                inviter == null ? null : inviter.id);
        user.head = seed.default_head;
        usersByPhone.put(phone, user);
        usersById.put(user.id, user);
        return reply("1", "注册成功");
    }

    private boolean codeMatches(String phone, String code) {
        return !code.isEmpty() && code.equals(codes.get(phone));
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
            boolean used = false;
            for (User u : usersByPhone.values()) used |= u.inviteCode.contentEquals(code);
            if (!used) return code.toString();
        }
    }

    private Object login(Map<String, String> p) {
        User u = usersByPhone.get(param(p, "user_phone"));
        if (u == null || !u.pwd.equals(param(p, "user_pwd"))) return refuse("账号或密码错误");
        return with(reply("1", "登录成功"), "data", obj("user_id", u.id, "user_vip", u.vip(),
                "user_name", u.name, "user_phone", u.phone, "user_head", u.head));
    }

    private Object resetPwd(Map<String, String> p) {
        String phone = param(p, "user_phone");
        User u = usersByPhone.get(phone);
        if (u == null) return refuse("手机号未注册");
        if (!codeMatches(phone, param(p, "code"))) return refuse("验证码错误");
        String pwd = param(p, "user_pwd");
        if (pwd.isEmpty()) return refuse("密码不能为空");
        if (!pwd.equals(param(p, "affirmpwd"))) return refuse("两次密码不一致");
        codes.remove(phone);
        u.pwd = pwd;
        return reply("1", "密码重置成功");
    }

    private Object userInfo(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        return with(reply("1", "成功"), "data", obj("user_head", u.head, "user_name", u.name,
                "user_phone", u.phone, "user_code", u.inviteCode, "user_sex", u.sex,
                "residue_day", u.residueDays(), "signin", LocalDate.now().equals(u.signedIn) ? 1 : 0));
    }

    private Object saveUpdateInfo(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        String name = param(p, "user_name");
        if (name.isEmpty()) return refuse("昵称不能为空");
        u.name = name;
        u.sex = intParam(p, "user_sex", u.sex);
        return reply("1", "修改成功");
    }

    private Object changeHead(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(param(p, "head_img"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) return refuse("图片格式错误");
        String path = "/upload/head/" + u.id + "-" + (++u.heads) + ".jpg";
        uploads.put(path, image);
        u.head = SITE + path;
        return reply("1", "头像修改成功");
    }

    // ---- points and VIP ----

    private Object addIntegral(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        LocalDate today = LocalDate.now();
        if (today.equals(u.signedIn)) return refuse("今日已签到");
        u.signedIn = today;
        u.points += seed.signin_points;
        return reply("1", "积分+" + seed.signin_points);
    }

    private Object myIntegral(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return obj("code", 0, "msg", "用户不存在");
        List<Object> invited = new ArrayList<>();
        int vips = 0;
        for (User other : usersByPhone.values()) {
            if (!u.id.equals(other.invitedBy)) continue;
            invited.add(obj("user_name", other.name, "user_phone", other.phone, "user_vip", other.vip()));
            vips += other.vip();
        }
        return obj("code", 1, "msg", "成功", "data", obj("inter_number", u.points, "vip_count", vips,
                "notvip_count", invited.size() - vips, "userdata", invited));
    }

    private Object exchangeVip(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        if (u.points < seed.vip_jifen) return refuse("积分不足");
        u.points -= seed.vip_jifen;
        makeVip(u.id, seed.exchange_days);
        return reply("1", "兑换成功，获得" + seed.exchange_days + "天VIP");
    }

    private Object wxpay(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return obj("code", "0", "msg", "用户不存在");
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", seed.pay.get("appid"));
        pay.put("partnerid", seed.pay.get("partnerid"));
        pay.put("prepayid", "wx" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + u.orders.size());
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", Long.toHexString(random.nextLong() & Long.MAX_VALUE));
        pay.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : pay.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        signed.append("key=").append(seed.pay.get("key"));
        pay.put("sign", md5(signed.toString()).toUpperCase());
        Map<String, String> order = new LinkedHashMap<>(pay);
        order.put("paid", "0");
        u.orders.add(order);
        return obj("code", "1", "msg", "下单成功", "data", pay);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object qrCode(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        return with(reply("1", "成功"), "data", obj("qrcode", SITE + "/qr/" + u.id + ".png", "user_code", u.inviteCode));
    }

    // ---- courses ----

    private Object courseType() {
        List<Object> data = new ArrayList<>();
        for (CourseClass c : seed.classes) data.add(obj("class_id", c.class_id, "class_name", c.class_name));
        return obj("code", 1, "msg", "成功", "data", data);
    }

    private Object getAllCourse(Map<String, String> p) {
        String classId = param(p, "class_id");
        int cls = classId.matches("\\d{1,9}") ? Integer.parseInt(classId) : 0;
        if (cls != 0 && className(cls) == null) return refuse("分类不存在");
        String isVip = param(p, "is_vip");
        String keyword = param(p, "keyword");
        List<Course> list = new ArrayList<>();
        for (Course c : courses.values()) {
            if (cls != 0 && c.class_id != cls) continue;
            if ((isVip.equals("0") || isVip.equals("1")) && c.is_vip != Integer.parseInt(isVip)) continue;
            if (!keyword.isEmpty() && !c.course_name.contains(keyword) && !c.course_brief.contains(keyword)) continue;
            list.add(c);
        }
        boolean latest = param(p, "lastest").equals("1");
        boolean hot = param(p, "course_hot").equals("1");
        if (latest) list.sort(Comparator.comparing((Course c) -> c.create_time).reversed());
        if (hot) list.sort(Comparator.comparingInt((Course c) -> c.look_man).reversed());
        String title = cls != 0 ? className(cls) : !keyword.isEmpty() ? "搜索结果" : hot ? "热门课程"
                : latest ? "最新课程" : isVip.equals("0") ? "免费课程" : isVip.equals("1") ? "VIP课程" : "全部课程";
        List<Object> rows = new ArrayList<>();
        for (Course c : page(list, p)) rows.add(courseRow(c));
        return obj("code", "1", "message", "成功", "totalcount", list.size(), "class_name", title, "data", rows);
    }

    private Object index() {
        List<Object> classes = new ArrayList<>();
        for (CourseClass cls : seed.classes) {
            List<Object> rows = new ArrayList<>();
            for (Course c : courses.values()) if (c.class_id == cls.class_id) rows.add(courseRow(c));
            classes.add(obj("class_id", cls.class_id, "class_name", cls.class_name, "data", rows));
        }
        List<Object> free = new ArrayList<>();
        for (Course c : courses.values()) if (c.is_vip == 0) free.add(courseRow(c));
        return with(reply("1", "成功"), "data", obj("course", classes, "free", obj("data", free)));
    }

    private Object getBanner() {
        List<Object> data = new ArrayList<>();
        for (Banner b : seed.banners) data.add(obj("banner_id", b.banner_id, "banner_img", b.banner_img));
        return with(reply("1", "成功"), "data", data);
    }

    private Object getPreposition() {
        List<Object> data = new ArrayList<>();
        for (String img : seed.welcome) data.add(obj("banner_img", img));
        return with(reply("1", "成功"), "data", data);
    }

    private Object helpDoc() {
        List<Object> data = new ArrayList<>();
        for (HelpDoc d : seed.help_docs) data.add(obj("id", d.id, "title", d.title, "htmlPath", d.htmlPath));
        return obj("code", 1, "message", "成功", "data", data);
    }

    private Object courseInfo(Map<String, String> p) {
        Course c = courses.get(intParam(p, "course_id", -1));
        if (c == null) return refuse("课程不存在");
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        c.look_man++;
        u.history.remove(Integer.valueOf(c.course_id));
        u.history.add(0, c.course_id);
        int key = 0;
        List<Object> sections = new ArrayList<>();
        for (int i = 0; i < c.sections.size(); i++) {
            Section s = c.sections.get(i);
            if (Integer.valueOf(s.section_id).equals(u.lastSection.get(c.course_id))) key = i;
            sections.add(obj("section_id", s.section_id, "section_num", s.section_num, "section_name", s.section_name,
                    "section_text", s.section_text, "section_content", s.section_content, "section_vip", s.section_vip,
                    "section_size", s.section_size, "section_time", s.section_time, "section_playnum", s.section_playnum,
                    "section_video", s.section_video, "section_audio", s.section_audio, "video_img", s.video_img,
                    "time", u.playTimes.getOrDefault(s.section_id, 0L)));
        }
        return with(reply("1", "成功"), "data", obj("key", key, "course_name", c.course_name,
                "create_time", c.create_time, "look_man", c.look_man, "is_vip", c.is_vip, "section", sections));
    }

    private Object playTime(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        int sectionId = intParam(p, "section_id", -1);
        Course c = courseOfSection.get(sectionId);
        if (c == null) return refuse("章节不存在");
        long time;
        try {
            time = Long.parseLong(param(p, "time"));
        } catch (NumberFormatException e) {
            return refuse("播放时间错误");
        }
        u.playTimes.put(sectionId, Math.max(0, time));
        u.lastSection.put(c.course_id, sectionId);
        return reply("1", "保存成功");
    }

    private Object history(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return obj("code", 0, "msg", "用户不存在");
        List<Object> rows = new ArrayList<>();
        for (Integer id : page(u.history, p)) rows.add(courseRow(courses.get(id)));
        return obj("code", 1, "msg", "成功", "totalcount", u.history.size(), "data", rows);
    }

    // ---- messages ----

    private Object leaveMsg(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        String text = param(p, "msg_text");
        if (text.isEmpty()) return refuse("留言内容不能为空");
        u.messages.add(new Message(text, LocalDateTime.now()));
        return reply("1", "留言成功");
    }

    private Object getLeaveMsg(Map<String, String> p) {
        User u = userOf(p);
        if (u == null) return refuse("用户不存在");
        List<Message> newestFirst = new ArrayList<>(u.messages);
        Collections.reverse(newestFirst);
        List<Object> rows = new ArrayList<>();
        for (Message m : page(newestFirst, p)) {
            rows.add(obj("head", u.head, "name", u.name, "datetime", m.time.format(MINUTE), "type", "留言", "content", m.text));
        }
        return with(with(reply("1", "成功"), "dswx", seed.advisor_wechat), "data", rows);
    }

    // ---- files and pages ----

    /** Images on course-site.example: uploads as stored, QR codes, and a plain PNG for each image the data names. */
    private Reply siteFile(String path) {
        byte[] upload = uploads.get(path);
        if (upload != null) return new Reply(200, "image/jpeg", upload);
        if (path.matches("/qr/\\d+\\.png")) {
            User u = usersById.get(path.substring(4, path.length() - 4));
            return u == null ? null : new Reply(200, "image/png", qrPng(inviteLink(u)));
        }
        if (path.startsWith("/videoplay/")) {
            return html("课程分享", "<p>在家长课堂App里观看本节课程。</p>");
        }
        if (namedImages().contains(SITE + path)) {
            return new Reply(200, "image/png", pngs.computeIfAbsent(path, CourseServer::plainPng));
        }
        return null;
    }

    private List<String> namedImages() {
        List<String> names = new ArrayList<>(seed.welcome);
        names.add(seed.default_head);
        for (Banner b : seed.banners) names.add(b.banner_img);
        for (Course c : courses.values()) {
            names.add(c.course_img);
            for (Section s : c.sections) names.add(s.video_img);
        }
        return names;
    }

    private static String inviteLink(User u) {
        return "http://app.example/invite.html?user_code=" + URLEncoder.encode(u.inviteCode, StandardCharsets.UTF_8);
    }

    /** Pages on app.example: agreements, help documents, banner pages and the invitation. */
    private Reply page(String path, Map<String, String> p) {
        Page page = seed.pages.get(path);
        if (page != null) return html(page.title, page.body);
        for (HelpDoc d : seed.help_docs) if (URI.create(d.htmlPath).getPath().equals(path)) return html(d.title, d.body);
        if (path.equals("/register/banner_content.html")) {
            for (Banner b : seed.banners) if (b.banner_id == intParam(p, "banner_id", -1)) return html(b.title, b.body);
        }
        if (path.equals("/invite.html")) {
            String code = param(p, "user_code");
            return html("邀请注册", "<p>注册家长课堂时填写邀请码 <b>" + code.replace("<", "&lt;") + "</b>，一起学习。</p>");
        }
        return null;
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A small plain PNG whose colour follows the path. */
    private static byte[] plainPng(String path) {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        return png(image);
    }

    private static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            return png(image);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
