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
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Start with {@link #start()}; point the app at {@link #address()} with
 * {@code ServerOEM.I.setApiAddress(...)}. {@code main} runs it on its own.
 * <p>
 * A line of a .routes file: {@code path action [group] [option=value ...]}; a line for
 * {@code path?field=value} answers the path's requests whose body holds that value (value *: any
 * non-empty value). Actions:
 * <ul>
 * <li>sign, login, upload: the public key, the sign-in, a file upload; password: a password
 * change of the signed-in account (oldPwd and newPwd encrypted as the sign-in's password);</li>
 * <li>page: a page of the group ({@code data.list} with the page figures); list: all of it as
 * {@code data}; get: the first matching record as {@code data}; ok: success with no data;</li>
 * <li>add: stores the body as a new record; update: merges the body into the matching record
 * (and then sets the {@code set=} fields, if given); delete: removes it; set: sets the fields
 * given by {@code set=field:value,...} on it; save: an
 * update when the body names a record by its {@code by} field, else an add;</li>
 * <li>count, sum: a computed figure over the matching records ({@code sum=field,...}: the total of
 * the first; with {@code group=} or {@code parts=} the figures by group, see {@link #figure});</li>
 * </ul>
 * Options: {@code by=bodyField[:recordField]} picks the record(s) a path acts on;
 * {@code eq=bodyField[:recordField],...} keeps records equal to a non-empty body field;
 * {@code search=bodyField:recordField|recordField} keeps records holding the body's text;
 * {@code id=recordField} names the field an added record gets its new id in (default id);
 * {@code new=field:value,...} gives an added record the fields its body lacks;
 * {@code join=field:group:childField} answers a get with the records of another group whose
 * childField holds the record's id, added to the record's array {@code field};
 * {@code range=bodyField[|bodyField]:recordField} keeps records whose day lies in the body's range;
 * {@code unwrap=bodyField} takes the fields of the JSON object that bodyField holds as text as the
 * body's own;
 * {@code json=bodyField[>as],...} stores the JSON that these body fields hold as text (or as
 * Base64 of it) as JSON, under the name as if given;
 * {@code time=field,...} stamps the time (epoch milliseconds) into these fields of an added or
 * changed record; {@code clear=field,...} empties these fields of an updated record when the
 * body leaves them out; {@code copy=group} also puts a copy of each updated record, under a new
 * id, at the head of that group (a history, newest first);
 * {@code with=field:group} answers a get with the group's first record holding, as the array
 * {@code field}, the records of the other group that pass the request's filters;
 * {@code each=bodyField} runs an add, update or delete once per row of the JSON array (or its
 * text) that bodyField holds, each row taking the body's other fields (which win over the row's),
 * and {@code when=field:value>action} runs another action for the rows holding that value;
 * {@code from=bodyField:group.field:copied|copied>as,...} gives an added or updated record these
 * fields of the first record of the group whose field equals the record's bodyField (in order, so a later
 * one may use a field an earlier one copied; bodyField array.field copies into each row of the
 * array by the row's field); {@code tally=field:array:a*b|c} gives an added record the sum over
 * its array's rows of the product of their fields; {@code set=} fields go on an added record too, and
 * a set value may hold {field} (the record's own field, e.g. its new id) and {today};
 * {@code nest=field[>name]} answers a page with its records in runs sharing that field, each run as
 * {@code {field: value, list: [records]}} (the array under name, if given);
 * {@code keep=field,...} leaves these fields of an updated record as they are, whatever the body holds;
 * {@code list=} and {@code names=} give an added or updated record the records its ids name and
 * their names (see {@link #list}); {@code calc=} computes fields of an added, updated or answered
 * record from its own and the body's (see {@link #calc}); {@code others=field:value,...} sets these
 * fields on the records that an update, set or delete does not pick (one default of several);
 * {@code last=N} gives a body without a range the last N days up to today;
 * {@code pick=recordField} answers a get with only that field of the record (e.g. a code);
 * {@code self=field} sets the body's field to the signed-in account's (paths about the own account);
 * {@code open} lets a request without a valid token through. A {@code by} or {@code eq} value may
 * name several ids separated by commas (batch actions).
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
                JsonObject data = new JsonParser().parse(fill(text, null)).getAsJsonObject();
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
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = contentType.startsWith("multipart/") ? new JsonObject() : parseBody(raw, contentType);
        parseForm(exchange.getRequestURI().getRawQuery(), body);
        String[] route = route(path, body);
        if (route == null) {
            return envelope("E404", "unknown path " + path, JsonNull.INSTANCE);
        }
        Map<String, String> options = options(route);
        if (options.containsKey("unwrap")) {
            JsonObject inner = new JsonParser().parse(text(body, options.get("unwrap"))).getAsJsonObject();
            body.remove(options.get("unwrap"));
            for (Map.Entry<String, JsonElement> field : inner.entrySet()) {
                body.add(field.getKey(), field.getValue());
            }
        }
        for (String field : options.getOrDefault("json", "").split(",")) {
            String[] names = field.split(">");
            String value = text(body, names[0]);
            if (!value.isEmpty()) {
                // text that is not JSON is its Base64 (the app's Base64Utils encodes goods so)
                if (!value.startsWith("[") && !value.startsWith("{")) {
                    value = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
                }
                body.remove(names[0]);
                body.add(names[names.length - 1], new JsonParser().parse(value));
            }
        }
        if (options.containsKey("last") && range(body, options.get("range")) == null) {
            LocalDate today = LocalDate.now();
            body.addProperty(options.get("range").split("[|:]")[0], today.minusDays(Long.parseLong(options.get("last")) - 1) + "," + today);
        }
        String action = route[1];
        String group = route.length > 2 && !route[2].contains("=") && !route[2].equals("open") ? route[2] : null;
        if (!options.containsKey("open") && !action.equals("sign") && !action.equals("login")
                && !sessions.containsKey(text(body, "token"))) {
            return null;
        }
        if (options.containsKey("self")) {
            body.addProperty(options.get("self"), text(sessions.get(text(body, "token")), options.get("self")));
        }
        switch (action) {
            case "sign":
                JsonObject sign = new JsonObject();
                sign.addProperty("servicePub", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
                return success(sign);
            case "login":
                return login(body);
            case "password":
                return password(sessions.get(text(body, "token")), body);
            case "upload":
                return upload(exchange, raw, contentType);
            case "ok":
                return success(JsonNull.INSTANCE);
            default:
                return act(action, group, body, options);
        }
    }

    /** The line for path?field=value when the body's field holds that value, else the path's own. */
    private String[] route(String path, JsonObject body) {
        for (Map.Entry<String, String[]> route : routes.entrySet()) {
            String[] when = route.getKey().startsWith(path + "?") ? route.getKey().substring(path.length() + 1).split("=", 2) : null;
            if (when != null && when.length == 2 && (when[1].equals("*") ? !text(body, when[0]).isEmpty()
                    : text(body, when[0]).equals(when[1]))) {
                return route.getValue();
            }
        }
        return routes.get(path);
    }

    private JsonObject act(String action, String group, JsonObject body, Map<String, String> options) {
        if (options.containsKey("each")) {
            return each(action, group, body, options);
        }
        List<JsonObject> records = records(group);
        List<JsonObject> matching = matching(records, body, options);
        if (action.equals("save")) {
            action = text(body, String.valueOf(options.get("by")).split(":")[0]).isEmpty() ? "add" : "update";
        }
        switch (action) {
            case "page":
                int size = number(body, "pageSize", 10);
                int index = Math.max(number(body, "pageIndex", 1), 1);
                int from = Math.min((index - 1) * size, matching.size());
                JsonObject page = new JsonObject();
                JsonArray list = gson.toJsonTree(matching.subList(from, Math.min(from + size, matching.size()))).getAsJsonArray();
                page.add("list", options.containsKey("nest") ? nest(list, options.get("nest")) : list);
                page.addProperty("pageIndex", index);
                page.addProperty("pageSize", size);
                page.addProperty("totalCount", matching.size());
                page.addProperty("totalPages", (matching.size() + size - 1) / Math.max(size, 1));
                return success(page);
            case "list":
                return success(gson.toJsonTree(matching));
            case "get":
                if (options.containsKey("with")) {
                    String[] with = options.get("with").split(":", 2);
                    JsonObject whole = records.isEmpty() ? new JsonObject() : records.get(0).deepCopy();
                    whole.add(with[0], gson.toJsonTree(matching(records(with[1]), body, options)));
                    return success(whole);
                }
                if (matching.isEmpty()) {
                    return envelope("E404", "记录不存在", JsonNull.INSTANCE);
                }
                JsonObject found = matching.get(0).deepCopy();
                if (options.containsKey("pick")) {
                    return success(found.get(options.get("pick")));
                }
                if (options.containsKey("join")) {
                    String[] join = options.get("join").split(":");
                    JsonArray children = found.has(join[0]) && found.get(join[0]).isJsonArray()
                            ? found.getAsJsonArray(join[0]) : new JsonArray();
                    for (JsonObject child : records(join[1])) {
                        if (text(child, join[2]).equals(text(found, options.getOrDefault("id", "id")))) {
                            children.add(child);
                        }
                    }
                    found.add(join[0], children);
                }
                calc(found, body, options);
                return success(found);
            case "count":
                return success(new JsonPrimitive(matching.size()));
            case "sum":
                return success(figure(matching, body, options));
            case "add":
                JsonObject added = stripped(body);
                copyFrom(added, options);
                list(added, options);
                tally(added, options);
                added.addProperty(options.getOrDefault("id", "id"), String.valueOf(ids.incrementAndGet()));
                for (String pair : options.getOrDefault("new", "").split(",")) {
                    String[] kv = pair.split(":", 2);
                    if (kv.length == 2 && !added.has(kv[0])) {
                        added.addProperty(kv[0], kv[1]);
                    }
                }
                set(added, options);
                calc(added, added, options);
                stamp(added, options);
                records.add(added);
                return success(added);
            default:
                if (matching.isEmpty() || !options.containsKey("by")) {
                    return envelope("E404", "记录不存在", JsonNull.INSTANCE);
                }
                for (JsonObject record : matching) {
                    if (action.equals("delete")) {
                        records.remove(record);
                    } else if (action.equals("update") || action.equals("set")) {
                        if (action.equals("update")) {
                            String several = options.get("by").split(":")[0];
                            for (Map.Entry<String, JsonElement> field : stripped(body).entrySet()) {
                                // several ids under by= pick the records; they are not their new id
                                if ((!field.getKey().equals(several) || !text(body, several).contains(","))
                                        && !Arrays.asList(options.getOrDefault("keep", "").split(",")).contains(field.getKey())) {
                                    record.add(field.getKey(), field.getValue());
                                }
                            }
                            copyFrom(record, options);
                            list(record, options);
                        }
                        set(record, options);
                        calc(record, record, options);
                        for (String field : options.getOrDefault("clear", "").split(",")) {
                            if (!field.isEmpty() && text(body, field).isEmpty()) {
                                record.addProperty(field, "");
                            }
                        }
                        stamp(record, options);
                        if (options.containsKey("copy")) {
                            JsonObject copy = record.deepCopy();
                            copy.addProperty("id", String.valueOf(ids.incrementAndGet()));
                            records(options.get("copy")).add(0, copy);
                        }
                    } else {
                        throw new IllegalStateException("unknown action " + action);
                    }
                }
                if (options.containsKey("others")) {
                    for (JsonObject record : records) {
                        if (!matching.contains(record)) {
                            set(record, Collections.singletonMap("set", options.get("others")));
                        }
                    }
                }
                return success(JsonNull.INSTANCE);
        }
    }

    /** The action once per row of the {@code each=} field's array; the first failure ends it. */
    private JsonObject each(String action, String group, JsonObject body, Map<String, String> options) {
        Map<String, String> single = new LinkedHashMap<>(options);
        String field = single.remove("each");
        JsonElement rows = body.remove(field);
        if (rows != null && rows.isJsonPrimitive()) {
            rows = new JsonParser().parse(rows.getAsString());
        }
        String[] when = single.getOrDefault("when", "").split("[:>]");
        JsonArray done = new JsonArray();
        for (JsonElement row : rows == null || !rows.isJsonArray() ? new JsonArray() : rows.getAsJsonArray()) {
            JsonObject one = row.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> shared : body.entrySet()) {
                one.add(shared.getKey(), shared.getValue());
            }
            boolean other = when.length == 3 && text(one, when[0]).equals(when[1]);
            JsonObject answer = act(other ? when[2] : action, group, one, single);
            if (!SUCCESS.equals(text(answer, "returnCode"))) {
                return answer;
            }
            done.add(answer.get("data"));
        }
        return success(done);
    }

    /**
     * Copies into a record the fields that {@code from=} names from records of other groups; with
     * bodyField array.field, into each row of the record's array by the row's field.
     */
    private void copyFrom(JsonObject record, Map<String, String> options) {
        for (String spec : options.getOrDefault("from", "").split(",")) {
            String[] parts = spec.split(":");
            String[] rows = parts[0].split("\\.", 2);
            List<JsonObject> targets = new ArrayList<>();
            if (rows.length == 2 && record.get(rows[0]) instanceof JsonArray) {
                for (JsonElement row : record.getAsJsonArray(rows[0])) {
                    targets.add(row.getAsJsonObject());
                }
                parts[0] = rows[1];
            } else {
                targets.add(record);
            }
            for (JsonObject target : targets) {
                if (parts.length < 3 || text(target, parts[0]).isEmpty()) {
                    continue;
                }
                String[] source = parts[1].split("\\.");
                for (JsonObject other : records(source[0])) {
                    if (text(other, source[1]).equals(text(target, parts[0]))) {
                        for (String copied : parts[2].split("\\|")) {
                            String[] names = copied.split(">");
                            if (other.has(names[0])) {
                                target.add(names[names.length - 1], other.get(names[0]).deepCopy());
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * {@code tally=field:array:a*b|c} gives an added record the field: the sum over the rows of its
     * array of the product of the rows' fields (b|c: the first one the row holds).
     */
    private static void tally(JsonObject record, Map<String, String> options) {
        if (!options.containsKey("tally")) {
            return;
        }
        String[] spec = options.get("tally").split(":");
        double sum = 0;
        for (JsonElement row : record.get(spec[1]) instanceof JsonArray ? record.getAsJsonArray(spec[1]) : new JsonArray()) {
            double product = 1;
            for (String factor : spec[2].split("\\*")) {
                String value = "";
                for (String name : factor.split("\\|")) {
                    value = value.isEmpty() ? text(row.getAsJsonObject(), name) : value;
                }
                product *= value.isEmpty() ? 0 : Double.parseDouble(value);
            }
            sum += product;
        }
        record.addProperty(spec[0], number(sum));
    }

    /**
     * {@code list=bodyField:group.field>array,...} gives an added or updated record the array of
     * the group's records whose field is one of the ids that its bodyField holds ("11,12"), and
     * {@code names=field:array.name[:separator]} the text of the array's rows' name joined by the
     * separator (default a comma).
     */
    private void list(JsonObject record, Map<String, String> options) {
        for (String spec : options.getOrDefault("list", "").split(",")) {
            String[] parts = spec.split("[:>]");
            if (parts.length == 3 && record.has(parts[0])) {
                String[] source = parts[1].split("\\.");
                List<String> wanted = Arrays.asList(text(record, parts[0]).split(","));
                JsonArray rows = new JsonArray();
                for (JsonObject other : records(source[0])) {
                    if (wanted.contains(text(other, source[1]))) {
                        rows.add(other.deepCopy());
                    }
                }
                record.add(parts[2], rows);
            }
        }
        for (String spec : options.getOrDefault("names", "").split(",")) {
            String[] parts = spec.split("[:.]");
            if (parts.length >= 3 && record.get(parts[1]) instanceof JsonArray) {
                List<String> names = new ArrayList<>();
                for (JsonElement row : record.getAsJsonArray(parts[1])) {
                    names.add(text(row.getAsJsonObject(), parts[2]));
                }
                record.addProperty(parts[0], String.join(parts.length > 3 ? parts[3] : ",", names));
            }
        }
    }

    /**
     * {@code calc=[array.]field:a|a*b|a-b,...} gives the record (or each row of its array) the
     * field: the value of a, or the product or difference of a and b (to two places), each taken
     * from the row, else the record, else the request's body (e.g. a new price asked about).
     */
    private static void calc(JsonObject record, JsonObject body, Map<String, String> options) {
        for (String spec : options.getOrDefault("calc", "").split(",")) {
            String[] parts = spec.split(":");
            if (parts.length < 2) {
                continue;
            }
            String[] field = parts[0].split("\\.", 2);
            List<JsonObject> targets = new ArrayList<>();
            if (field.length == 2) {
                for (JsonElement row : record.get(field[0]) instanceof JsonArray ? record.getAsJsonArray(field[0]) : new JsonArray()) {
                    targets.add(row.getAsJsonObject());
                }
            } else {
                targets.add(record);
            }
            String[] operands = parts[1].split("[*-]");
            for (JsonObject target : targets) {
                String[] values = new String[operands.length];
                for (int i = 0; i < operands.length; i++) {
                    values[i] = !text(target, operands[i]).isEmpty() ? text(target, operands[i])
                            : !text(record, operands[i]).isEmpty() ? text(record, operands[i]) : text(body, operands[i]);
                }
                String name = field[field.length - 1];
                if (operands.length == 1) {
                    target.addProperty(name, values[0]);
                } else if (!values[0].isEmpty() && !values[1].isEmpty()) {
                    double a = Double.parseDouble(values[0]);
                    double b = Double.parseDouble(values[1]);
                    target.addProperty(name, number(Math.round((parts[1].contains("*") ? a * b : a - b) * 100) / 100.0));
                }
            }
        }
    }

    /** Sets the fields given by {@code set=field:value,...} on the record (see {@link #fill}). */
    private static void set(JsonObject record, Map<String, String> options) {
        for (String pair : options.getOrDefault("set", "").split(",")) {
            String[] kv = pair.split(":", 2);
            if (kv.length == 2) {
                record.addProperty(kv[0], fill(kv[1], record));
            }
        }
    }

    /**
     * A set value with {field} replaced by the record's field and {today} by today's date
     * ({today-N}: N days before it; {today:pattern}: in that date pattern, e.g. yyyyMMdd). Without a
     * record (the seed files' text) only the days are replaced.
     */
    private static String fill(String value, JsonObject record) {
        Matcher holder = Pattern.compile("\\{(\\w+)(?:-(\\d+))?(?::(\\w+))?}").matcher(value);
        StringBuffer out = new StringBuffer();
        while (holder.find()) {
            String name = holder.group(1);
            LocalDate day = LocalDate.now().minusDays(holder.group(2) == null ? 0 : Long.parseLong(holder.group(2)));
            String pattern = holder.group(3) == null ? "yyyy-MM-dd" : holder.group(3);
            holder.appendReplacement(out, Matcher.quoteReplacement(name.equals("today") ? day.format(DateTimeFormatter.ofPattern(pattern))
                    : record == null ? holder.group() : text(record, name)));
        }
        return holder.appendTail(out).toString();
    }

    /** The records in runs sharing the field, each run as {field: value, list: [records]} (field>name: under name). */
    private static JsonArray nest(JsonArray records, String spec) {
        String field = spec.split(">")[0];
        String name = spec.contains(">") ? spec.split(">")[1] : "list";
        JsonArray runs = new JsonArray();
        JsonObject run = null;
        for (JsonElement record : records) {
            String value = text(record.getAsJsonObject(), field);
            if (run == null || !text(run, field).equals(value)) {
                run = new JsonObject();
                run.addProperty(field, value);
                run.add(name, new JsonArray());
                runs.add(run);
            }
            run.getAsJsonArray(name).add(record);
        }
        return runs;
    }

    /** Stamps the time into the fields named by {@code time=}. */
    private static void stamp(JsonObject record, Map<String, String> options) {
        for (String field : options.getOrDefault("time", "").split(",")) {
            if (!field.isEmpty()) {
                record.addProperty(field, System.currentTimeMillis());
            }
        }
    }

    /** The records a request is about: by the id it names, then its equality and text filters. */
    private List<JsonObject> matching(List<JsonObject> records, JsonObject body, Map<String, String> options) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records) {
            if (matches(record, body, options.get("by"), false) && matches(record, body, options.get("eq"), false)
                    && matches(record, body, options.get("search"), true) && inRange(record, body, options.get("range"))) {
                out.add(record);
            }
        }
        return out;
    }

    /**
     * The figure of a sum: the total of the first {@code sum=} field; with {@code group=key} the
     * list of rows by key; with {@code parts=name:key,...} an object holding that total (named by
     * {@code total=}, default total), the rows by each key and, when the body gives a range, its
     * start, end and number of days (maxDayCount).
     */
    private JsonElement figure(List<JsonObject> records, JsonObject body, Map<String, String> options) {
        String[] sums = options.get("sum").split(",");
        String[] range = range(body, options.get("range"));
        long days = range == null ? 0 : LocalDate.parse(range[0]).until(LocalDate.parse(range[1]), ChronoUnit.DAYS) + 1;
        if (options.containsKey("group")) {
            return rows(records, options.get("group"), sums, options, days);
        }
        if (!options.containsKey("parts")) {
            return new JsonPrimitive(number(total(records, sums[0])));
        }
        JsonObject figure = new JsonObject();
        figure.addProperty(options.getOrDefault("total", "total"), number(total(records, sums[0])));
        if (range != null) {
            figure.addProperty("start", range[0]);
            figure.addProperty("end", range[1]);
            figure.addProperty("maxDayCount", days);
        }
        for (String part : options.get("parts").split(",")) {
            String[] named = part.split(":", 2);
            figure.add(named[0], rows(records, named[1], sums, options, days));
        }
        return figure;
    }

    /**
     * One row per value of the record field key (key/coarse: by coarse when the range is longer
     * than 31 days; key>label: the value also as label), records without it left out: the group's
     * first record with each sum field summed over the group, {@code share=field:part/whole} (the
     * group's part in percent of all records' whole), {@code count=field:counted} (how many
     * different values) and {@code items=field} (the group's records).
     */
    private JsonArray rows(List<JsonObject> records, String spec, String[] sums, Map<String, String> options, long days) {
        String[] label = spec.split(">");
        String[] keys = label[0].split("/");
        String key = keys.length > 1 && days > 31 ? keys[1] : keys[0];
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject record : records) {
            if (!text(record, key).isEmpty()) {
                groups.computeIfAbsent(text(record, key), k -> new ArrayList<>()).add(record);
            }
        }
        String[] share = options.getOrDefault("share", "").split("[:/]");
        double whole = share.length == 3 ? total(records, share[2]) : 0;
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            JsonObject row = group.getValue().get(0).deepCopy();
            for (String sum : sums) {
                row.addProperty(sum, number(total(group.getValue(), sum)));
            }
            if (label.length > 1) {
                row.addProperty(label[1], group.getKey());
            }
            if (options.containsKey("share")) {
                row.addProperty(share[0], number(whole == 0 ? 0 : Math.round(total(group.getValue(), share[1]) * 10000 / whole) / 100.0));
            }
            if (options.containsKey("count")) {
                String[] count = options.get("count").split(":");
                Set<String> values = new HashSet<>();
                for (JsonObject record : group.getValue()) {
                    values.add(text(record, count[1]));
                }
                row.addProperty(count[0], values.size());
            }
            if (options.containsKey("items")) {
                row.add(options.get("items"), gson.toJsonTree(group.getValue()));
            }
            rows.add(row);
        }
        return rows;
    }

    private static double total(List<JsonObject> records, String field) {
        double total = 0;
        for (JsonObject record : records) {
            total += text(record, field).isEmpty() ? 0 : Double.parseDouble(text(record, field));
        }
        return total;
    }

    /** A whole number as one (a count reads 3, not 3.0). */
    private static Number number(double value) {
        return value == Math.rint(value) ? (Number) (long) value : (Number) value;
    }

    /**
     * The body's range under {@code range=from[|to]:recordField} as two yyyy-MM-dd days: one field
     * holding "start,end" or a single day, or two fields; days or epoch milliseconds. Null when the
     * body gives none.
     */
    private static String[] range(JsonObject body, String spec) {
        if (spec == null) {
            return null;
        }
        String[] fields = spec.split(":")[0].split("\\|");
        String[] ends = (text(body, fields[0]) + "," + text(body, fields[fields.length - 1])).split(",");
        return ends.length == 0 || ends[0].isEmpty() ? null : new String[]{day(ends[0]), day(ends[ends.length - 1])};
    }

    private static String day(String value) {
        return value.matches("\\d{9,}") ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(Long.parseLong(value))) : value.trim();
    }

    private static boolean inRange(JsonObject record, JsonObject body, String spec) {
        String[] range = range(body, spec);
        String day = range == null ? "" : text(record, spec.split(":")[1]);
        // a day written yyyyMMdd compares as yyyy-MM-dd does
        day = day.substring(0, Math.min(10, day.length())).replace("-", "");
        return range == null || day.compareTo(range[0].replace("-", "")) >= 0 && day.compareTo(range[1].replace("-", "")) <= 0;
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
                any |= contains ? value.contains(wanted)
                        : !value.isEmpty() && Arrays.asList(wanted.split(",")).contains(value);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private JsonObject login(JsonObject body) throws Exception {
        String password = decrypt(text(body, "password"));
        for (JsonObject account : records("accounts")) {
            if (text(account, "account").equals(text(body, "account")) && secret(account).equals(password)) {
                JsonObject user = account.deepCopy();
                user.remove("password");
                user.remove("passwordMd5");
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

    /** Checks the old password of the account and keeps the new one (as its MD5) for sign-ins. */
    private JsonObject password(JsonObject account, JsonObject body) throws Exception {
        if (!secret(account).equals(decrypt(text(body, "oldPwd")))) {
            return envelope("E1002", "原密码错误", JsonNull.INSTANCE);
        }
        account.addProperty("passwordMd5", decrypt(text(body, "newPwd")));
        return success(JsonNull.INSTANCE);
    }

    /** The account's password as the app sends it once decrypted: its MD5 in upper-case hex. */
    private static String secret(JsonObject account) throws Exception {
        return account.has("passwordMd5") ? text(account, "passwordMd5") : md5(text(account, "password"));
    }

    /** Text the app encrypted with the public sign; "" when it is not such. */
    private String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private JsonObject upload(HttpExchange exchange, byte[] raw, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        JsonArray uploaded = new JsonArray();
        for (String part : text.split(Pattern.quote(boundary))) {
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
