// Stand-in for the rider app's backend server (the service the app reaches through the siji.server setting,
// SMS gateway included) and for the map place-suggestion web service (ws/place/v1/suggestion, siji.place).
// Loopback HTTP on the JDK's HttpServer; state (accounts, SMS codes, tokens, riders, orders, messages, uploads)
// is seeded from seed.json beside this file. SMS texts go to System.out and log() instead of a phone.
// Alone: java -cp <classes>:stubs/server:<android-all jar, for org.json> standin.StandInServer [port, default siji.port or 8360]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    static final String[] PROFILE = {"full_name", "tel", "address", "drivers_license_straight", "drivers_license_assistant",
            "health_certificate", "license_plate", "license_plate_province", "conductor", "vehicle_model", "is_new_energy"};
    static final String[] VEHICLE = {"license_plate", "license_plate_province", "is_new_energy", "conductor", "vehicle_model"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A refusal: answered as code "0" with this message. */
    static class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    private final HttpServer http;
    private final Path dir;
    private final Random random = new Random();
    private JSONObject seed;
    private final List<JSONObject> riders = new ArrayList<>(), orders = new ArrayList<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), lastCode = new HashMap<>(), lastPassword = new HashMap<>();
    private final Set<String> phoneChecked = new HashSet<>();
    private final List<String> log = new ArrayList<>();
    private int seq = 100;
    // The request being answered (handle is synchronized): its parameters, token header and uploaded file.
    private Map<String, String> q;
    private String header;
    private byte[] file;
    private String fileName;

    private StandInServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        dir = Files.createTempDirectory("standin-files");
        String text = new String(StandInServer.class.getResourceAsStream("seed.json").readAllBytes(), UTF_8)
                .replace("{base}", baseUrl());
        // "{day-1 14:20}" is yesterday at 14:20, so the seed's orders and messages stay recent.
        text = Pattern.compile("\\{day(-?\\d+) (\\d\\d:\\d\\d)\\}").matcher(text)
                .replaceAll(m -> LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + " " + m.group(2));
        seed = new JSONObject(text);
        JSONObject files = seed.getJSONObject("files");
        for (Iterator<String> it = files.keys(); it.hasNext(); ) {
            String name = it.next();
            Files.write(dir.resolve(name), Base64.getDecoder().decode(files.getString(name)));
        }
        for (JSONObject r : list(seed.getJSONArray("riders"))) riders.add(fill(r));
        orders.addAll(list(seed.getJSONArray("orders")));
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server cannot start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        for (java.io.File f : dir.toFile().listFiles()) f.delete();
        dir.toFile().delete();
    }

    public synchronized String lastCode(String tel) { return lastCode.get(tel); }

    public synchronized String lastPassword(String tel) { return lastPassword.get(tel); }

    /** The live record of the rider signed up under this account, or null. */
    public synchronized JSONObject rider(String account) {
        for (JSONObject r : riders) if (account.equals(r.optString("account"))) return r;
        return null;
    }

    /** The live record of the order with this id, or null. */
    public synchronized JSONObject order(String id) {
        for (JSONObject o : orders) if (id.equals(o.optString("id"))) return o;
        return null;
    }

    /** The server's log lines: "[sms] TEL code 123456", "[sms] TEL password abc123", "[feedback] ACCOUNT: text". */
    public synchronized List<String> log() { return new ArrayList<>(log); }

    public static void main(String[] args) {
        StandInServer s = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("siji.port", "8360")));
        System.out.println("Stand-in server at " + s.baseUrl() + " (stop with Ctrl+C)");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) {
                String name = path.substring(6);
                Path f = dir.resolve(name);
                if (!name.matches("[\\w.-]+") || !Files.isRegularFile(f)) {
                    send(ex, 404, "text/plain; charset=utf-8", "文件不存在".getBytes(UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
                }
                return;
            }
            q = new HashMap<>();
            file = null;
            fileName = "";
            header = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(body, type);
            else form(new String(body, UTF_8));
            JSONObject answer;
            int status = 200;
            try {
                answer = path.equals("ws/place/v1/suggestion") ? places() : answer(path);
            } catch (Fail f) {
                answer = o("code", "0", "message", f.getMessage(), "data", new JSONObject());
                if (f.getMessage().startsWith("接口不存在")) status = 404;
            }
            send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    ("{\"code\":\"0\",\"message\":\"服务器错误\",\"data\":{}}").getBytes(UTF_8));
        }
    }

    private JSONObject answer(String path) throws Exception {
        switch (path) {
            case "rider_login/send": {
                String tel = tel(), type = arg("type");
                if (!type.equals("1") && !type.equals("2")) throw new Fail("验证码类型错误");
                if (type.equals("1") && byTel(tel) != null) throw new Fail("该手机号已注册");
                if (type.equals("2") && byTel(tel) == null) throw new Fail("该手机号未注册");
                sms(type, tel);
                return ok("验证码已发送", null);
            }
            case "rider_login/register": {
                String tel = tel();
                check("1", tel);
                if (byTel(tel) != null) throw new Fail("该手机号已注册");
                JSONObject r = fill(o("id", "" + seq++, "account", tel, "tel", tel, "status", "4"));
                riders.add(r);
                newPassword(r, tel);
                return ok("注册成功，密码已通过短信发送", null);
            }
            case "rider_login/changePassword": {
                String tel = tel();
                check("2", tel);
                JSONObject r = byTel(tel);
                if (r == null) throw new Fail("该手机号未注册");
                newPassword(r, tel);
                return ok("新密码已通过短信发送", null);
            }
            case "rider_login/logon": {
                String account = arg("account"), password = arg("password");
                if (account.isEmpty() || password.isEmpty()) throw new Fail("请输入账号和密码");
                JSONObject r = rider(account);
                if (r == null || !password.equals(r.optString("password"))) throw new Fail("账号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, r);
                return ok("登录成功", o("token", token, "status", r.optString("status")));
            }
            case "upload/uploadImg": {
                if (file == null) throw new Fail("请选择要上传的图片");
                Matcher m = Pattern.compile("\\.\\w+$").matcher(fileName);
                String name = "upload" + seq++ + (m.find() ? m.group().toLowerCase() : ".jpg");
                Files.write(dir.resolve(name), file);
                return ok("上传成功", o("preview", baseUrl() + "files/" + name));
            }
            case "index/licensePlate":
            case "index/vehicleCommander":
            case "index/carModel":
                return ok("获取成功", seed.getJSONObject("options").getJSONArray(path.substring(6)));
            case "index/agreement_rider": {
                JSONObject a = seed.getJSONObject("agreements").optJSONObject(need("type"));
                if (a == null) throw new Fail("协议不存在");
                return ok("获取成功", a);
            }
            case "index/apk":
                for (JSONObject a : list(seed.getJSONArray("apk")))
                    if (a.optString("type").equals(need("type"))) return ok("获取成功", a);
                throw new Fail("暂无版本信息");
        }
        JSONObject r = me(path);
        switch (path) {
            case "rider/getRiderDetail": {
                JSONObject d = new JSONObject(r, PROFILE);
                for (String k : new String[]{"account", "status", "working_condition", "reject_reason"}) d.put(k, r.get(k));
                return ok("获取成功", d.put("day_order_count", count(r, "1", 0, 0, 24))
                        .put("yesterday_order_count", count(r, "1", 1, 0, 24))
                        .put("day_return_order_count", count(r, "2", 0, 0, 24))
                        .put("yesterday_return_order_count", count(r, "2", 1, 0, 24)));
            }
            case "rider/addRider":
                if (r.optString("status").equals("2")) throw new Fail("您已通过审核，无需重复申请");
                edit(r, "full_name", "tel", "address", "drivers_license_straight", "drivers_license_assistant");
                edit(r, VEHICLE);
                r.put("health_certificate", arg("health_certificate")).put("status", "1").put("reject_reason", "");
                return ok("提交成功，请等待审核", null);
            case "rider/editRider":
                edit(r, "full_name", "tel", "address");
                if (q.containsKey("health_certificate")) r.put("health_certificate", arg("health_certificate"));
                return ok("修改成功", null);
            case "rider/editDriversLicense":
                edit(r, "drivers_license_straight", "drivers_license_assistant");
                return ok("修改成功", null);
            case "rider/editVehicle":
                edit(r, VEHICLE);
                return ok("修改成功", null);
            case "rider/warehouses":
                return ok("获取成功", seed.getJSONArray("warehouses"));
            case "rider/onDuty": {
                String s = need("status");
                if (!s.equals("1") && !s.equals("2")) throw new Fail("状态参数错误");
                if (!r.optString("status").equals("2")) throw new Fail("审核通过后才能上班");
                r.put("working_condition", s);
                return ok(s.equals("1") ? "已上班" : "已收工", null);
            }
            case "rider/orders": {
                locate(r);
                String status = need("order_status"), type = arg("order_type"), warehouse = arg("warehouses_id");
                int page = num("page", 1), size = num("page_size", 10), skip = (page - 1) * size;
                JSONArray rows = new JSONArray();
                for (JSONObject o : orders)
                    if (mine(o, r) && o.optString("status").equals(status) && (type.isEmpty() || o.optString("type").equals(type))
                            && (warehouse.isEmpty() || o.optString("warehouses_id").equals(warehouse))
                            && skip-- <= 0 && rows.length() < size) rows.put(row(o, r));
                return ok("获取成功", o("data", rows));
            }
            case "rider/orderDetail": {
                locate(r);
                JSONObject o = myOrder(r), d = row(o, r);
                for (String k : new String[]{"goods", "keybox_password", "created_time", "delivery_time", "arrive_time", "deliver_pic"})
                    d.put(k, o.get(k));
                return ok("获取成功", d);
            }
            case "rider/confirmPickup": {
                JSONObject o = myOrder(r);
                if (!o.optString("status").equals("1")) throw new Fail("该订单不是待取货状态，不能取货");
                o.put("status", "2").put("delivery_time", now());
                return ok("取货成功", null);
            }
            case "rider/confirmArrival": {
                String pic = need("pic");
                JSONObject o = myOrder(r);
                if (!o.optString("status").equals("2")) throw new Fail("该订单不是待送达状态，不能确认送达");
                o.put("status", "3").put("arrive_time", now()).put("deliver_pic", pic);
                return ok("送达成功", null);
            }
            case "rider/message": {
                int page = num("page", 1), size = num("page_size", 10), skip = (page - 1) * size;
                JSONArray rows = new JSONArray();
                for (JSONObject m : list(seed.getJSONArray("messages")))
                    if (skip-- <= 0 && rows.length() < size)
                        rows.put(new JSONObject(m, new String[]{"id", "title", "abstract", "created_time"}).put("is_read", read(r, m, false) ? "1" : "0"));
                return ok("获取成功", o("data", rows));
            }
            case "rider/allRead":
                for (JSONObject m : list(seed.getJSONArray("messages"))) read(r, m, true);
                return ok("已全部标记为已读", null);
            case "rider/messageDetail": {
                String id = need("id");
                for (JSONObject m : list(seed.getJSONArray("messages")))
                    if (m.optString("id").equals(id)) {
                        read(r, m, true);
                        return ok("获取成功", new JSONObject(m, new String[]{"id", "title", "created_time", "content"}));
                    }
                throw new Fail("消息不存在");
            }
            case "rider/analysis": {
                int day = count(r, "1", 0, 0, 24), back = count(r, "2", 0, 0, 24);
                return ok("获取成功", o("day_order_count", day, "day_order_count_text", compare(day, count(r, "1", 1, 0, 24)),
                        "day_return_order_count", back, "day_return_order_count_text", compare(back, count(r, "2", 1, 0, 24))));
            }
            case "rider/line": {
                // Five windows of the day starting at 00:00, 05:00, 10:00, 15:00 and 20:00: today's and yesterday's orders in each.
                JSONArray stamps = new JSONArray(), day = new JSONArray(), yesterday = new JSONArray();
                long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                for (int h = 0; h < 24; h += 5) {
                    stamps.put(midnight + h * 3600L);
                    day.put(count(r, null, 0, h, h + 5));
                    yesterday.put(count(r, null, 1, h, h + 5));
                }
                return ok("获取成功", o("time_stamp", stamps, "day", day, "yesterday", yesterday));
            }
            case "rider/sendCode": {
                String tel = tel();
                JSONObject other = byTel(tel);
                if (other != null && other != r) throw new Fail("该手机号已被其他账号使用");
                sms("3", tel);
                return ok("验证码已发送", null);
            }
            case "rider/checkCode": {
                String tel = tel();
                if (!tel.equals(r.optString("tel"))) throw new Fail("请输入当前绑定的手机号");
                check("3", tel);
                phoneChecked.add(r.optString("id"));
                return ok("验证成功", null);
            }
            case "rider/changeMobile": {
                String tel = tel();
                if (!phoneChecked.contains(r.optString("id"))) throw new Fail("请先验证原手机号");
                JSONObject other = byTel(tel);
                if (other != null && other != r) throw new Fail("该手机号已被其他账号使用");
                check("3", tel);
                if (r.optString("account").equals(r.optString("tel"))) r.put("account", tel);
                r.put("tel", tel);
                phoneChecked.remove(r.optString("id"));
                return ok("手机号修改成功", null);
            }
            case "rider/changePassword": {
                String password = arg("password").isEmpty() ? arg("new_password") : arg("password");
                if (password.isEmpty()) throw new Fail("请输入新密码");
                r.put("password", password);
                return ok("密码修改成功", null);
            }
            case "rider/logOut":
                riders.remove(r);
                tokens.values().removeIf(v -> v == r);
                return ok("账号已注销", null);
            case "rider/aboutUs":
                return ok("获取成功", seed.getJSONObject("about"));
            case "rider/feedback":
                log("[feedback] " + r.optString("account") + ": " + need("content"));
                return ok("提交成功，感谢您的反馈", null);
            case "rider/help": {
                JSONArray groups = new JSONArray();
                for (JSONObject g : list(seed.getJSONArray("help"))) {
                    JSONArray items = new JSONArray();
                    for (JSONObject h : list(g.getJSONArray("list"))) items.put(new JSONObject(h, new String[]{"id", "title"}));
                    groups.put(o("class_name", g.optString("class_name"), "list", items));
                }
                return ok("获取成功", groups);
            }
            case "rider/help_detail": {
                String id = need("id");
                for (JSONObject g : list(seed.getJSONArray("help")))
                    for (JSONObject h : list(g.getJSONArray("list")))
                        if (h.optString("id").equals(id)) return ok("获取成功", h);
                throw new Fail("问题不存在");
            }
        }
        throw new Fail("接口不存在: " + path);
    }

    /** The place search: {status: 0, data: [...]} of the seeded places whose title or address holds the keyword, in the region. */
    private JSONObject places() throws JSONException {
        // No key parameter is read or checked here, whereas the public place-suggestion web
        // service refuses a request that lacks a valid developer key.
        String keyword = arg("keyword"), region = arg("region");
        if (keyword.isEmpty()) return o("status", 311, "message", "keyword参数错误");
        JSONArray data = new JSONArray();
        for (JSONObject p : list(seed.getJSONArray("places")))
            if ((p.optString("title") + p.optString("address")).contains(keyword)
                    && (p.optString("province") + p.optString("city")).contains(region)) data.put(p);
        return o("status", 0, "message", "query ok", "count", data.length(), "data", data);
    }

    private JSONObject me(String path) {
        if (!path.startsWith("rider/")) throw new Fail("接口不存在: " + path);
        JSONObject r = tokens.get(header == null || header.isEmpty() ? arg("token") : header);
        if (r == null) throw new Fail("登录失效，请重新登录");
        return r;
    }

    private String arg(String k) {
        String v = q.get(k);
        return v == null ? "" : v.trim();
    }

    private String need(String k) {
        String v = arg(k);
        if (v.isEmpty()) throw new Fail("缺少参数" + k);
        return v;
    }

    private int num(String k, int otherwise) {
        try {
            int n = arg(k).isEmpty() ? otherwise : Integer.parseInt(arg(k));
            if (n > 0) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("参数" + k + "错误");
    }

    private String tel() {
        String tel = need("tel");
        if (!tel.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return tel;
    }

    private void edit(JSONObject r, String... keys) throws JSONException {
        for (String k : keys) need(k);
        for (String k : keys) r.put(k, arg(k));
    }

    private JSONObject byTel(String tel) {
        for (JSONObject r : riders) if (tel.equals(r.optString("tel")) || tel.equals(r.optString("account"))) return r;
        return null;
    }

    private JSONObject fill(JSONObject r) throws JSONException {
        for (String k : PROFILE) if (!r.has(k)) r.put(k, "");
        if (!r.has("working_condition")) r.put("working_condition", "2");
        if (!r.has("reject_reason")) r.put("reject_reason", "");
        if (!r.has("read")) r.put("read", new JSONArray());
        return r;
    }

    private void sms(String kind, String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(kind + tel, code);
        lastCode.put(tel, code);
        log("[sms] " + tel + " code " + code);
    }

    private void check(String kind, String tel) {
        if (!need("code").equals(codes.get(kind + tel))) throw new Fail("验证码错误");
        codes.remove(kind + tel);
    }

    private void newPassword(JSONObject r, String tel) throws JSONException {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789", password = "";
        for (int n = 6 + random.nextInt(3); n > 0; n--) password += chars.charAt(random.nextInt(chars.length()));
        r.put("password", password);
        lastPassword.put(tel, password);
        log("[sms] " + tel + " password " + password);
    }

    private void log(String line) {
        System.out.println(line);
        log.add(line);
    }

    private static boolean mine(JSONObject o, JSONObject r) {
        return o.optString("rider_id").equals(r.optString("id"));
    }

    private JSONObject myOrder(JSONObject r) {
        String id = need("id");
        JSONObject o = order(id);
        if (o == null || !mine(o, r)) throw new Fail("订单不存在");
        return o;
    }

    /** Keeps the rider's position when the request carries one (the app sends 0,0 before its first fix). */
    private void locate(JSONObject r) throws JSONException {
        try {
            double lat = Double.parseDouble(arg("lat")), lng = Double.parseDouble(arg("lng"));
            if (lat != 0 || lng != 0) r.put("lat", lat).put("lng", lng);
        } catch (NumberFormatException ignored) {
        }
    }

    /** An order list row: lat/lng are where the rider heads next (the warehouse before pickup, the buyer after). */
    private JSONObject row(JSONObject o, JSONObject r) throws JSONException {
        JSONObject w = null;
        for (JSONObject x : list(seed.getJSONArray("warehouses"))) if (x.optString("id").equals(o.optString("warehouses_id"))) w = x;
        JSONObject d = new JSONObject(o, new String[]{"id", "status", "type", "order_no", "shop_name", "full_name", "user_address", "user_tel", "order_note"});
        JSONObject to = o.optString("status").equals("1") ? w : o;
        return d.put("warehouse_name", w.optString("warehouse_name")).put("warehouse_address", w.optString("address"))
                .put("warehouse_tel", w.optString("tel")).put("warehouse_distance", km(r, w)).put("user_distance", km(r, o))
                .put("lat", to.optString("lat")).put("lng", to.optString("lng"));
    }

    /** Haversine distance from the rider's last position, as "1.2km"; "" while the position is unknown. */
    private static String km(JSONObject r, JSONObject to) {
        if (!r.has("lat")) return "";
        double la1 = Math.toRadians(r.optDouble("lat")), la2 = Math.toRadians(to.optDouble("lat"));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(to.optDouble("lng") - r.optDouble("lng")) / 2), 2);
        return String.format(Locale.ROOT, "%.1fkm", 2 * 6371 * Math.asin(Math.sqrt(a)));
    }

    /** The rider's orders of a type (null: any) received daysAgo days back between the two hours. */
    private int count(JSONObject r, String type, int daysAgo, int fromHour, int toHour) {
        LocalDate day = LocalDate.now().minusDays(daysAgo);
        int n = 0;
        for (JSONObject o : orders) {
            LocalDateTime t = LocalDateTime.parse(o.optString("created_time"), TIME);
            if (mine(o, r) && (type == null || type.equals(o.optString("type"))) && t.toLocalDate().equals(day)
                    && t.getHour() >= fromHour && t.getHour() < toHour) n++;
        }
        return n;
    }

    private static String compare(int today, int yesterday) {
        return today > yesterday ? "较昨日多" + (today - yesterday) + "单" : today < yesterday ? "较昨日少" + (yesterday - today) + "单" : "与昨日持平";
    }

    /** Whether the rider has read the message; mark makes it read. */
    private static boolean read(JSONObject r, JSONObject m, boolean mark) throws JSONException {
        JSONArray read = r.getJSONArray("read");
        for (int i = 0; i < read.length(); i++) if (read.getString(i).equals(m.optString("id"))) return true;
        if (mark) read.put(m.optString("id"));
        return mark;
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static JSONObject ok(String message, Object data) throws JSONException {
        return o("code", "1", "message", message, "data", data == null ? new JSONObject() : data);
    }

    private static JSONObject o(Object... kv) throws JSONException {
        JSONObject j = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    private static List<JSONObject> list(JSONArray a) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    private void form(String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts become parameters, a part with a filename is the upload. */
    private void multipart(byte[] body, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) continue;
            String head = part.substring(0, i), value = part.substring(i + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                this.file = value.getBytes(ISO_8859_1);
                fileName = file.group(1);
            } else q.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
