/*
 * A small stand-in for the app's server (the job-search backend behind com.ql.shenbo.Api.ApiService),
 * written from the app's callers: the ApiService calls, the models they read and MainPresenter's
 * content request. Plain JDK HTTP server plus Gson. Users, SMS codes and uploaded files live in
 * memory; jobs, news, banner images and the notice come from stubs/server/data.json and
 * stubs/server/images/ (the data file's path can be set with -Dshenbo.data=PATH).
 *
 * Every JSON answer holds "error" ("0" = success, "1" = refused, "2" = unknown token) and "msg".
 * The account calls put their payload under "data"; the list and detail calls put theirs beside
 * error and msg, in the shape of the app's models.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    private static final DateTimeFormatter TIME_CN =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));
    private static final int DEFAULT_PAGE_SIZE = 20;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final File imagesDir;

    private final String notice;
    private final List<String> banners = new ArrayList<>();
    private final List<JsonObject> jobs = new ArrayList<>();
    /** News, newest first. */
    private final List<JsonObject> news = new ArrayList<>();
    /** News id -> views so far. */
    private final Map<String, Integer> viewCounts = new ConcurrentHashMap<>();

    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** Token -> user name. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Mobile number -> the last SMS code issued for it. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Uploaded file name -> its bytes. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private static final class User {
        String password;
        String nick;
        String pic = "";
        String signature = "";
    }

    /** One part of a multipart body. */
    private static final class Part {
        String filename;
        byte[] bytes;
    }

    private StubServer(int port, File dataFile) throws IOException {
        imagesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "images");
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        notice = data.get("notice").getAsString();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            banners.add(e.getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("jobs")) {
            jobs.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            news.add(item);
            viewCounts.put(item.get("id").getAsString(), item.get("view_counts").getAsInt());
        }
        news.sort(Comparator.comparingLong((JsonObject n) -> n.get("release_time").getAsLong()).reversed());

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /**
     * Starts the server on the loopback address; port 0 picks a free port. The data file is
     * stubs/server/data.json from the working directory unless -Dshenbo.data names another.
     */
    public static StubServer start(int port) throws IOException {
        File dataFile = new File(System.getProperty("shenbo.data", "stubs/server/data.json"));
        StubServer server = new StubServer(port, dataFile);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued for the mobile number (what the SMS gateway would have sent), or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Port from the first argument, else -Dshenbo.port, else 8080. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("shenbo.port", "8080"));
        StubServer server = start(port);
        System.out.println("星河 stand-in server on http://localhost:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            Map<String, Part> parts = new HashMap<>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(type, body, params, parts);
            }

            if (path.startsWith("/images/")) {
                sendFile(ex, path.substring("/images/".length()), null);
                return;
            }
            if (path.startsWith("/files/")) {
                sendFile(ex, null, files.get(path.substring("/files/".length())));
                return;
            }
            Map<String, Object> answer;
            switch (path) {
                case "/content":
                    byte[] text = Base64.getEncoder().encode(notice.getBytes(StandardCharsets.UTF_8));
                    send(ex, 200, "text/plain; charset=utf-8", text);
                    return;
                case "/banner":
                    answer = banner(ex);
                    break;
                case "/post/list":
                    answer = jobList(params);
                    break;
                case "/post/detail":
                    answer = jobDetail(params.get("id"));
                    break;
                case "/news/list":
                    answer = newsList(params);
                    break;
                case "/news/detail":
                    answer = newsDetail(params.get("id"));
                    break;
                case "/user/register":
                    answer = register(params.get("userName"), params.get("password"));
                    break;
                case "/user/login":
                    answer = login(params.get("userName"), params.get("password"));
                    break;
                case "/user/sms":
                    answer = sendSmsCode(decodeJson(params.get("data")));
                    break;
                case "/user/forget":
                    answer = resetPassword(decodeJson(params.get("data")));
                    break;
                case "/user/nick":
                    answer = updateNick(params.get("token"), params.get("name"));
                    break;
                case "/user/signature":
                    answer = updateSignature(params.get("token"), params.get("signature"));
                    break;
                case "/user/upload":
                    answer = upload(ex, params.get("token"), parts.get("file"));
                    break;
                case "/user/head":
                    answer = saveHead(ex, params.get("token"), params.get("head"));
                    break;
                default:
                    send(ex, 404, "application/json; charset=utf-8",
                            gson.toJson(result("404", "接口不存在", null)).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- content ----

    private Map<String, Object> banner(HttpExchange ex) {
        List<String> urls = new ArrayList<>();
        for (String name : banners) {
            urls.add(baseUrl(ex) + "images/" + name);
        }
        return result("0", "成功", urls);
    }

    /**
     * City "" or missing = all cities. Flag "1": category is a keyword found in title, industry or
     * category ("" = all); otherwise category must equal the job's category ("" = all).
     */
    private Map<String, Object> jobList(Map<String, String> params) {
        String city = params.getOrDefault("city", "");
        String category = params.getOrDefault("category", "");
        boolean search = "1".equals(params.get("flag"));
        String keyword = category.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject job : jobs) {
            if (!city.isEmpty() && !city.equals(str(job, "city"))) {
                continue;
            }
            if (search) {
                if (!keyword.isEmpty()
                        && !str(job, "title").toLowerCase(Locale.ROOT).contains(keyword)
                        && !str(job, "industry").toLowerCase(Locale.ROOT).contains(keyword)
                        && !str(job, "category").toLowerCase(Locale.ROOT).contains(keyword)) {
                    continue;
                }
            } else if (!category.isEmpty() && !category.equals(str(job, "category"))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", job.get("id").getAsInt());
            item.put("title", str(job, "title"));
            item.put("pay", str(job, "pay"));
            item.put("city", str(job, "city"));
            item.put("company", job.getAsJsonObject("company").get("company_name").getAsString());
            item.put("industry", str(job, "industry"));
            item.put("category", str(job, "category"));
            item.put("hot", str(job, "hot"));
            found.add(item);
        }
        Map<String, Object> answer = result("0", "成功", null);
        answer.remove("data");
        answer.put("postlist", page(found, params));
        return answer;
    }

    private Map<String, Object> jobDetail(String id) {
        for (JsonObject job : jobs) {
            if (job.get("id").getAsString().equals(id)) {
                Map<String, Object> answer = result("0", "成功", null);
                answer.remove("data");
                for (Map.Entry<String, JsonElement> e : job.entrySet()) {
                    answer.put(e.getKey(), e.getValue());
                }
                return answer;
            }
        }
        return result("1", "职位不存在", null);
    }

    private Map<String, Object> newsList(Map<String, String> params) {
        String keyword = params.getOrDefault("keyword", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject item : news) {
            if (!keyword.isEmpty() && !str(item, "title").contains(keyword)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", item.get("id").getAsInt());
            row.put("title", str(item, "title"));
            row.put("release_time", str(item, "release_time"));
            found.add(row);
        }
        Map<String, Object> answer = result("0", "成功", null);
        answer.remove("data");
        answer.putAll(page(found, params));
        return answer;
    }

    /** Each request counts one view; the answer holds the count including it. */
    private Map<String, Object> newsDetail(String id) {
        for (JsonObject item : news) {
            String itemId = item.get("id").getAsString();
            if (itemId.equals(id)) {
                Map<String, Object> answer = result("0", "成功", null);
                answer.remove("data");
                answer.put("id", item.get("id").getAsInt());
                answer.put("title", str(item, "title"));
                answer.put("author", str(item, "author"));
                answer.put("release_time", str(item, "release_time"));
                answer.put("release_time_cn",
                        TIME_CN.format(Instant.ofEpochSecond(item.get("release_time").getAsLong())));
                answer.put("view_counts", viewCounts.merge(itemId, 1, Integer::sum));
                answer.put("content", str(item, "content"));
                return answer;
            }
        }
        return result("1", "资讯不存在", null);
    }

    /** One page: data, current_page, last_page (at least 1), total. */
    private static Map<String, Object> page(List<Map<String, Object>> items, Map<String, String> params) {
        int page = Math.max(1, intParam(params.get("page"), 1));
        int size = intParam(params.get("page_size"), DEFAULT_PAGE_SIZE);
        if (size < 1) {
            size = DEFAULT_PAGE_SIZE;
        }
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", new ArrayList<>(items.subList(from, to)));
        result.put("current_page", page);
        result.put("last_page", Math.max(1, (items.size() + size - 1) / size));
        result.put("total", items.size());
        return result;
    }

    // ---- accounts ----

    private Map<String, Object> register(String userName, String password) {
        if (isEmpty(userName) || isEmpty(password)) {
            return result("1", "用户名和密码不能为空", null);
        }
        User user = new User();
        user.password = password;
        user.nick = userName;
        if (users.putIfAbsent(userName, user) != null) {
            return result("1", "该用户名已被注册", null);
        }
        return result("0", "注册成功", null);
    }

    private Map<String, Object> login(String userName, String password) {
        if (isEmpty(userName) || isEmpty(password)) {
            return result("1", "用户名和密码不能为空", null);
        }
        User user = users.get(userName);
        if (user == null) {
            return result("1", "用户不存在", null);
        }
        if (!user.password.equals(password)) {
            return result("1", "密码错误", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userName);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("nick", user.nick);
        data.put("pic", user.pic);
        data.put("signature", user.signature);
        return result("0", "登录成功", data);
    }

    /** The code is printed here in place of the SMS gateway. */
    private Map<String, Object> sendSmsCode(JsonObject request) {
        if (request == null) {
            return result("1", "参数错误", null);
        }
        String mobile = str(request, "mobile");
        if (mobile.isEmpty()) {
            return result("1", "请输入手机号", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[短信] +" + str(request, "mobile_code") + " " + mobile + " 验证码：" + code);
        return result("0", "验证码已发送", null);
    }

    /** Sets the password of the user named by the mobile number once the SMS code matches. */
    private Map<String, Object> resetPassword(JsonObject request) {
        if (request == null) {
            return result("1", "参数错误", null);
        }
        String mobile = str(request, "mobile");
        User user = users.get(mobile);
        if (user == null) {
            return result("1", "该手机号未注册", null);
        }
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(str(request, "code"))) {
            return result("1", "验证码错误", null);
        }
        String password = str(request, "password");
        if (password.isEmpty()) {
            return result("1", "请输入新密码", null);
        }
        user.password = password;
        smsCodes.remove(mobile);
        return result("0", "密码修改成功", null);
    }

    private Map<String, Object> updateNick(String token, String name) {
        User user = userOf(token);
        if (user == null) {
            return result("2", "登录已失效，请重新登录", null);
        }
        if (isEmpty(name)) {
            return result("1", "昵称不能为空", null);
        }
        user.nick = name;
        return result("0", "修改成功", null);
    }

    private Map<String, Object> updateSignature(String token, String signature) {
        User user = userOf(token);
        if (user == null) {
            return result("2", "登录已失效，请重新登录", null);
        }
        if (isEmpty(signature)) {
            return result("1", "签名不能为空", null);
        }
        user.signature = signature;
        return result("0", "修改成功", null);
    }

    /** Keeps the part "file" under a new name; answers data {url, file}. */
    private Map<String, Object> upload(HttpExchange ex, String token, Part file) {
        if (userOf(token) == null) {
            return result("2", "登录已失效，请重新登录", null);
        }
        if (file == null || file.bytes.length == 0) {
            return result("1", "请选择图片", null);
        }
        String ext = "";
        if (file.filename != null) {
            int dot = file.filename.lastIndexOf('.');
            String e = dot >= 0 ? file.filename.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
            if (e.matches("[a-z0-9]{1,5}")) {
                ext = "." + e;
            }
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, file.bytes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", baseUrl(ex) + "files/" + name);
        data.put("file", name);
        return result("0", "上传成功", data);
    }

    /** Sets the user's picture to the URL of an uploaded file. */
    private Map<String, Object> saveHead(HttpExchange ex, String token, String head) {
        User user = userOf(token);
        if (user == null) {
            return result("2", "登录已失效，请重新登录", null);
        }
        if (isEmpty(head) || !files.containsKey(head)) {
            return result("1", "图片不存在", null);
        }
        user.pic = baseUrl(ex) + "files/" + head;
        return result("0", "保存成功", null);
    }

    private User userOf(String token) {
        String userName = token == null ? null : tokens.get(token);
        return userName == null ? null : users.get(userName);
    }

    // ---- helpers ----

    private static Map<String, Object> result(String error, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("error", error);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    /** This server's address as the client reached it, ending with "/". */
    private String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "localhost:" + port()) + "/";
    }

    /** Base64 text holding a JSON object, or null when it is not one. */
    private static JsonObject decodeJson(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            String json = new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Splits a multipart/form-data body: parts with a filename go to parts, the rest to params. */
    private static void parseMultipart(String type, byte[] body, Map<String, String> params, Map<String, Part> parts) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd < 0) {
                break;
            }
            int end = indexOf(body, next, headersEnd + 4);
            if (end < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String filename = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                }
            }
            byte[] bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
            if (name != null) {
                if (filename != null) {
                    Part part = new Part();
                    part.filename = filename;
                    part.bytes = bytes;
                    parts.put(name, part);
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2;
        }
    }

    /** The quoted value of key in a Content-Disposition line, or null. */
    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A banner image from the images folder (imageName) or an uploaded file (bytes). */
    private void sendFile(HttpExchange ex, String imageName, byte[] bytes) throws IOException {
        String name = imageName != null ? imageName : ex.getRequestURI().getPath();
        if (imageName != null) {
            File file = new File(imagesDir, imageName);
            if (imageName.matches("[A-Za-z0-9._-]+") && !imageName.contains("..") && file.isFile()) {
                bytes = Files.readAllBytes(file.toPath());
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
