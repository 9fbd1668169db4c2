/*
 * Stand-in for the app's backend (the maker's business server behind ServerOEM's API address,
 * the paths of IHttpService), which can't be had here and is not rebuilt. A plain in-memory
 * server on 127.0.0.1 for the start command and the tests: it holds records loaded from the
 * *.json files beside it (groups of records), and the *.routes files say which path does which to
 * which group.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

/**
 * Start with {@link #start()}; point the app at {@link #address()} with
 * {@code ServerOEM.I.setApiAddress(...)}. {@code main} runs it on its own.
 * <p>
 * A line of a .routes file: {@code path action [group] [option=value ...]}. Actions:
 * <ul>
 * <li>sign, login, upload: the public key, the sign-in, a file upload;</li>
 * <li>page: a page of the group ({@code data.list} with the page figures); list: all of it as
 * {@code data}; get: the first matching record as {@code data}; ok: success with no data;</li>
 * <li>add: stores the body as a new record; update: merges the body into the matching record;
 * delete: removes it; set: sets the fields given by {@code set=field:value,...} on it;</li>
 * <li>count, sum: a computed figure over the matching records ({@code sum=field}).</li>
 * </ul>
 * Options: {@code by=bodyField[:recordField]} picks the record(s) a path acts on;
 * {@code eq=bodyField[:recordField],...} keeps records equal to a non-empty body field;
 * {@code search=bodyField:recordField|recordField} keeps records holding the body's text;
 * {@code id=recordField} names the field an added record gets its new id in (default id);
 * {@code open} lets a request without a valid token through.
 */
public final class BackendStandIn {

    /** What IHttpResult.CODE_SUCCESS_1 says a success is. */
    static final String SUCCESS = "S200";
    /** The HTTP status of the answer to a token the stand-in never gave out (TokenExpiredInterceptor). */
    static final int UNAUTHORIZED = 401;

    private final Gson gson = new Gson();
    private final Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
    private final Map<String, String[]> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final KeyPair keys;
    private HttpServer server;

    private BackendStandIn() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        File[] files = new File(BackendStandIn.class.getResource("/backend").toURI()).listFiles();
        Arrays.sort(files);
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (file.getName().endsWith(".json")) {
                JsonObject data = new JsonParser().parse(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> group : data.entrySet()) {
                    for (JsonElement record : group.getValue().getAsJsonArray()) {
                        records(group.getKey()).add(record.getAsJsonObject());
                    }
                }
            } else if (file.getName().endsWith(".routes")) {
                for (String line : text.split("\n")) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        String[] words = line.split("\\s+");
                        if (routes.put(words[0], words) != null) {
                            throw new IllegalStateException(file.getName() + ": path given twice: " + words[0]);
                        }
                    }
                }
            }
        }
    }

    /** Loads the data and starts answering on a free port of 127.0.0.1. */
    public static BackendStandIn start() {
        try {
            BackendStandIn standIn = new BackendStandIn();
            standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            standIn.server.createContext("/", standIn::handle);
            standIn.server.start();
            return standIn;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in at " + start().address());
    }

    /** The base address for ServerOEM.I.setApiAddress. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The records of a group as they stand now (tests read what a screen stored). */
    public synchronized List<JsonObject> records(String group) {
        return groups.computeIfAbsent(group, g -> new ArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = readAll(exchange.getRequestBody());
        byte[] answer;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("files/") && files.containsKey(path)) {
                answer = files.get(path);
                type = "application/octet-stream";
            } else {
                JsonObject result = answer(path, exchange, raw);
                status = result == null ? UNAUTHORIZED : 200;
                answer = result == null ? new byte[0] : gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            answer = gson.toJson(envelope("E500", e.toString(), JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The answer to a request, or null when its token is unknown. */
    private synchronized JsonObject answer(String path, HttpExchange exchange, byte[] raw) throws Exception {
        String[] route = routes.get(path);
        if (route == null) {
            return envelope("E404", "unknown path " + path, JsonNull.INSTANCE);
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = contentType.startsWith("multipart/") ? new JsonObject() : parseBody(raw, contentType);
        parseForm(exchange.getRequestURI().getRawQuery(), body);
        Map<String, String> options = options(route);
        String action = route[1];
        String group = route.length > 2 && !route[2].contains("=") && !route[2].equals("open") ? route[2] : null;
        if (!options.containsKey("open") && !action.equals("sign") && !action.equals("login")
                && !sessions.containsKey(text(body, "token"))) {
            return null;
        }
        switch (action) {
            case "sign":
                JsonObject sign = new JsonObject();
                sign.addProperty("servicePub", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
                return success(sign);
            case "login":
                return login(body);
            case "upload":
                return upload(exchange, raw, contentType);
            case "ok":
                return success(JsonNull.INSTANCE);
            default:
                return act(action, group, body, options);
        }
    }

    private JsonObject act(String action, String group, JsonObject body, Map<String, String> options) {
        List<JsonObject> records = records(group);
        List<JsonObject> matching = matching(records, body, options);
        switch (action) {
            case "page":
                int size = number(body, "pageSize", 10);
                int index = Math.max(number(body, "pageIndex", 1), 1);
                int from = Math.min((index - 1) * size, matching.size());
                JsonObject page = new JsonObject();
                page.add("list", gson.toJsonTree(matching.subList(from, Math.min(from + size, matching.size()))));
                page.addProperty("pageIndex", index);
                page.addProperty("pageSize", size);
                page.addProperty("totalCount", matching.size());
                page.addProperty("totalPages", (matching.size() + size - 1) / Math.max(size, 1));
                return success(page);
            case "list":
                return success(gson.toJsonTree(matching));
            case "get":
                return matching.isEmpty() ? envelope("E404", "记录不存在", JsonNull.INSTANCE) : success(matching.get(0));
            case "count":
                return success(new JsonPrimitive(matching.size()));
            case "sum":
                double sum = 0;
                for (JsonObject record : matching) {
                    sum += Double.parseDouble(text(record, options.get("sum")).isEmpty() ? "0" : text(record, options.get("sum")));
                }
                return success(new JsonPrimitive(sum));
            case "add":
                JsonObject added = stripped(body);
                added.addProperty(options.getOrDefault("id", "id"), String.valueOf(ids.incrementAndGet()));
                records.add(added);
                return success(added);
            default:
                if (matching.isEmpty() || !options.containsKey("by")) {
                    return envelope("E404", "记录不存在", JsonNull.INSTANCE);
                }
                for (JsonObject record : matching) {
                    if (action.equals("delete")) {
                        records.remove(record);
                    } else if (action.equals("update")) {
                        for (Map.Entry<String, JsonElement> field : stripped(body).entrySet()) {
                            record.add(field.getKey(), field.getValue());
                        }
                    } else if (action.equals("set")) {
                        for (String pair : options.get("set").split(",")) {
                            String[] kv = pair.split(":", 2);
                            record.addProperty(kv[0], kv[1]);
                        }
                    } else {
                        throw new IllegalStateException("unknown action " + action);
                    }
                }
                return success(JsonNull.INSTANCE);
        }
    }

    /** The records a request is about: by the id it names, then its equality and text filters. */
    private List<JsonObject> matching(List<JsonObject> records, JsonObject body, Map<String, String> options) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records) {
            if (matches(record, body, options.get("by"), false) && matches(record, body, options.get("eq"), false)
                    && matches(record, body, options.get("search"), true)) {
                out.add(record);
            }
        }
        return out;
    }

    private boolean matches(JsonObject record, JsonObject body, String spec, boolean contains) {
        if (spec == null) {
            return true;
        }
        for (String term : spec.split(",")) {
            String[] names = term.split(":", 2);
            String wanted = text(body, names[0]);
            if (wanted.isEmpty()) {
                continue;
            }
            boolean any = false;
            for (String field : (names.length > 1 ? names[1] : names[0]).split("\\|")) {
                String value = text(record, field);
                any |= contains ? value.contains(wanted) : value.equals(wanted);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private JsonObject login(JsonObject body) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        String password;
        try {
            password = new String(cipher.doFinal(Base64.getDecoder().decode(text(body, "password"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            password = "";
        }
        for (JsonObject account : records("accounts")) {
            if (text(account, "account").equals(text(body, "account"))
                    && md5(text(account, "password")).equals(password)) {
                JsonObject user = account.deepCopy();
                user.remove("password");
                String salt = UUID.randomUUID().toString().replace("-", "");
                Cipher saltCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                saltCipher.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
                user.addProperty("salt", Base64.getEncoder().encodeToString(saltCipher.doFinal(salt.getBytes(StandardCharsets.UTF_8))));
                String token = UUID.randomUUID().toString();
                user.addProperty("token", token);
                sessions.put(token, account);
                return success(user);
            }
        }
        return envelope("E1001", "账号或密码错误", JsonNull.INSTANCE);
    }

    private JsonObject upload(HttpExchange exchange, byte[] raw, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        JsonArray uploaded = new JsonArray();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.contains("filename=")) {
                continue;
            }
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String key = "files/" + ids.incrementAndGet() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(key, content);
            JsonObject file = new JsonObject();
            file.addProperty("url", address() + key);
            file.addProperty("name", name);
            uploaded.add(file);
        }
        return success(uploaded);
    }

    private JsonObject parseBody(byte[] raw, String contentType) throws IOException {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            parseForm(text, form);
            return form;
        }
        return text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
    }

    private static void parseForm(String query, JsonObject into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            into.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** The body as a record: without the request's sign, token and time stamp. */
    private static JsonObject stripped(JsonObject body) {
        JsonObject record = body.deepCopy();
        record.remove("sign");
        record.remove("token");
        record.remove("timeStamp");
        return record;
    }

    private static Map<String, String> options(String[] route) {
        Map<String, String> options = new LinkedHashMap<>();
        for (int i = 2; i < route.length; i++) {
            String[] kv = route[i].split("=", 2);
            options.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return options;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = field == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static int number(JsonObject object, String field, int fallback) {
        String value = text(object, field);
        try {
            return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject success(JsonElement data) {
        return envelope(SUCCESS, "成功", data);
    }

    private static JsonObject envelope(String returnCode, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", SUCCESS.equals(returnCode) ? 200 : 500);
        envelope.addProperty("msg", msg);
        envelope.addProperty("returnCode", returnCode);
        envelope.addProperty("returnTime", System.currentTimeMillis());
        envelope.add("data", data);
        return envelope;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format(Locale.ROOT, "%02X", b));
        }
        return hex.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
