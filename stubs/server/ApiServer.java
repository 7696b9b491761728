package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stands in for the app's API server (https://api.service.example/, the /api/pix/... endpoints). Answers
 * are the app's ResponseMsg: {"success", "code" ("1" on success), "message", "data", "extraData"}; a request
 * it can't serve answers HTTP 200 with success false and an error code (ERR_*). The caller is named by the
 * "userId" header (the signed requests') or body field. Users, ranks, invitations and codes are kept in
 * memory; uploaded files under the state folder. The stream downloads answer the file (or the byte range
 * asked for) with the headers "code" (1 = ok), "gemUpdate", "downloadsRemaining", "fileTotalSize",
 * "shouldContinueDownload" (1 while bytes remain past the range) and the backup's "dataFormatVersion".
 */
public final class ApiServer {
    public static final String ERR_INPUT = "2001", ERR_USER = "2002", ERR_NOT_FOUND = "2003",
            ERR_USED = "2004", ERR_QUOTA = "2005";
    static final int DAILY_QUOTA = 5;
    /** The publish answer for a post whose tags hold a refused word (the app's PostIllegal). */
    public static final String ERR_ILLEGAL_POST = "5150";
    /** Words that tags may not hold: a small moderation list of the stand-in's own (the real list is the server's). */
    public static final List<String> BLOCKED_TAG_WORDS = List.of("spam", "scam");

    private final HttpServer http;
    private final File stateDir;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> logins = new HashMap<>();
    private final Map<String, String> inviters = new HashMap<>();
    private final Map<String, List<JsonObject>> tasks = new HashMap<>();
    private final Map<String, String> redeemed = new HashMap<>();
    private final Map<String, Map<Integer, byte[]>> parts = new HashMap<>();
    private final Map<String, Integer> quota = new HashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private long nextId = 100001;
    private final Community community = new Community();
    /** AI design tasks by promptId: the prompt (or picture address) and style asked for; their pictures once made. */
    private final Map<String, String[]> aiTasks = new HashMap<>();
    private final Map<String, byte[]> aiPictures = new HashMap<>();

    private ApiServer(HttpServer http, File stateDir) {
        this.http = http;
        this.stateDir = stateDir;
    }

    public static ApiServer start(int port, File stateDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer server = new ApiServer(http, stateDir);
        stateDir.mkdirs();
        http.createContext("/api/", server::handle);
        http.createContext("/", server::object);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Records that the app sent to a reporting endpoint (feedback, behaviour, purchase, ...), each with its "path". */
    public synchronized List<JsonObject> records() {
        return new ArrayList<>(records);
    }

    private static final class Reply extends Exception {
        final String code;

        Reply(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        HttpExchange ex;
        JsonObject body = new JsonObject();
        Map<String, byte[]> parts = new HashMap<>();
        String fileName;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String field(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            byte[] part = parts.get(name);
            return part == null ? null : new String(part, StandardCharsets.UTF_8);
        }

        String need(String name) throws Reply {
            String v = field(name);
            if (v == null || v.isEmpty()) throw new Reply(ERR_INPUT, name + " is missing");
            return v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req();
            req.ex = ex;
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            try {
                if (type != null && type.startsWith("multipart/form-data")) {
                    parseMultipart(req, raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
                } else if (raw.length > 0) {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (!e.isJsonObject()) throw new Reply(ERR_INPUT, "body is not a JSON object");
                    req.body = e.getAsJsonObject();
                }
                String path = ex.getRequestURI().getPath();
                synchronized (this) {
                    if (path.equals("/api/pix/download") || path.equals("/api/pix/backup/downloadFile")) {
                        download(req, path.endsWith("downloadFile"));
                        return;
                    }
                    if (path.equals("/api/pix/ai/task/sse")) {
                        aiStream(req);
                        return;
                    }
                    if (path.startsWith("/api/pix/ai/picture/")) {
                        byte[] png = aiPictures.get(path.substring(20));
                        if (png == null) throw new Reply(ERR_NOT_FOUND, "no such picture");
                        ex.getResponseHeaders().set("Content-Type", "image/png");
                        ex.sendResponseHeaders(200, png.length);
                        ex.getResponseBody().write(png);
                        return;
                    }
                    send(ex, ok(route(path, req)));
                }
            } catch (Reply r) {
                JsonObject msg = new JsonObject();
                msg.addProperty("success", false);
                msg.addProperty("code", r.code);
                msg.addProperty("message", r.getMessage());
                send(ex, msg);
            } catch (RuntimeException e) {
                JsonObject msg = new JsonObject();
                msg.addProperty("success", false);
                msg.addProperty("code", ERR_INPUT);
                msg.addProperty("message", String.valueOf(e.getMessage()));
                send(ex, msg);
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The object store (Aliyun OSS) that the CN module uploads post pictures to: the OSS SDK addresses an IP
     * endpoint path-style, PUT /{bucket}/{object} keeps the bytes under the state folder's "oss", GET answers them.
     */
    private void object(HttpExchange ex) throws IOException {
        try {
            File file = new File(stateDir, "oss" + ex.getRequestURI().getPath()).getCanonicalFile();
            if (!file.getPath().startsWith(new File(stateDir, "oss").getCanonicalPath() + File.separator)) {
                ex.sendResponseHeaders(400, -1);
            } else if (ex.getRequestMethod().equals("PUT")) {
                byte[] bytes = ex.getRequestBody().readAllBytes();
                write(file, bytes);
                // OSS answers a simple PUT with the upper-case hex MD5 of the bytes as ETag;
                // nameUUIDFromBytes starts from that MD5 but overwrites its version and variant
                // bits, so this ETag can differ from it in those bits.
                ex.getResponseHeaders().set("ETag", "\"" + UUID.nameUUIDFromBytes(bytes).toString().replace("-", "").toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                // OSS also sends x-oss-hash-crc64ecma with a PUT answer; no such header is sent
                // here.
                ex.sendResponseHeaders(200, -1);
            } else if (ex.getRequestMethod().equals("GET") && file.isFile()) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            } else {
                // OSS answers a missing object with an XML error body (NoSuchKey); this 404 has no
                // body, and it also answers any method other than PUT and GET.
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    /**
     * A post picture's address as the CN module's upload gives it, "https://" + bucket + "." + endpoint + "/" + object
     * (the endpoint, this server, carries its own "http://"), for an object this store keeps: its path-style address
     * here, where GET answers it, as the bucket's public address answers on a phone. Any other address stays.
     */
    private String objectAddress(String url) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https://([^./]+)\\.https?://[^/]+/(.+)").matcher(url);
        return m.matches() && new File(stateDir, "oss/" + m.group(1) + "/" + m.group(2)).isFile() ? baseUrl() + m.group(1) + "/" + m.group(2) : url;
    }

    private JsonObject ok(JsonElement data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("success", true);
        msg.addProperty("code", "1");
        msg.addProperty("message", "success");
        if (data instanceof JsonObject && ((JsonObject) data).has("extraData")) {
            msg.add("extraData", ((JsonObject) data).remove("extraData"));
        }
        msg.add("data", data);
        return msg;
    }

    private JsonElement route(String path, Req req) throws Reply, IOException {
        switch (path) {
            case "/api/pix/login": return login(req);
            case "/api/pix/ai/task/text2img":
            case "/api/pix/ai/task/img2img": {
                String asked = req.need(path.endsWith("text2img") ? "prompt" : "imgUrl");
                String id = "ai" + (nextId++);
                aiTasks.put(id, new String[]{asked, String.valueOf(req.field("style"))});
                JsonObject data = new JsonObject();
                data.addProperty("promptId", id);
                return data;
            }
            case "/api/pix/logout": {
                JsonObject user = user(req);
                String id = user.get("userId").getAsString();
                users.remove(id);
                logins.values().remove(id);
                deleteTree(new File(stateDir, "users/" + id));
                return null;
            }
            case "/api/pix/upload": {
                JsonObject user = user(req);
                File file = userFile(user, "backup");
                write(file, filePart(req));
                user.addProperty("gemUpdate", "1".equals(req.header("gemUpdate")) || "1".equals(req.field("gemUpdate")));
                keepFormat(user, req);
                return fileMsg(user, file, "users/" + user.get("userId").getAsString() + "/backup");
            }
            case "/api/pix/backup/createMultipartUpload": {
                JsonObject user = user(req);
                String uploadId = UUID.randomUUID().toString().replace("-", "");
                parts.put(uploadId, new TreeMap<>());
                user.addProperty("gemUpdate", "1".equals(req.field("gemUpdate")));
                keepFormat(user, req);
                JsonObject data = new JsonObject();
                data.addProperty("uploadId", uploadId);
                data.addProperty("objectName", "users/" + user.get("userId").getAsString() + "/" + uploadId);
                return data;
            }
            case "/api/pix/backup/uploadPart": {
                Map<Integer, byte[]> upload = parts.get(req.need("uploadId"));
                if (upload == null) throw new Reply(ERR_NOT_FOUND, "unknown uploadId");
                upload.put(Integer.parseInt(req.need("partNumber")), filePart(req));
                return null;
            }
            case "/api/pix/backup/completeMultipartUpload": {
                JsonObject user = user(req);
                String objectName = req.need("objectName");
                Map<Integer, byte[]> upload = parts.remove(req.need("uploadId"));
                if (upload == null || upload.isEmpty()) throw new Reply(ERR_NOT_FOUND, "no parts uploaded");
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (byte[] b : upload.values()) all.write(b);
                File file = objectFile(objectName);
                write(file, all.toByteArray());
                // the completed upload is the user's backup, which /api/pix/download answers
                write(userFile(user, "backup"), all.toByteArray());
                return fileMsg(user, file, objectName);
            }
            case "/api/upload": {
                String fileType = req.need("type");
                File file = new File(stateDir, "feedback/" + UUID.randomUUID() + "_" + req.fileName);
                write(file, filePart(req));
                JsonObject data = new JsonObject();
                data.addProperty("filePath", "feedback/" + file.getName());
                data.addProperty("fileType", fileType);
                return data;
            }
            case "/api/pix/invite": {
                String inviter = req.need("inviterId"), invitee = req.need("inviteesId");
                if (!users.containsKey(inviter) || !users.containsKey(invitee)) throw new Reply(ERR_USER, "unknown user");
                if (inviter.equals(invitee)) throw new Reply(ERR_INPUT, "a user can't invite themselves");
                if (inviters.containsKey(invitee)) throw new Reply(ERR_USED, "already invited");
                inviters.put(invitee, inviter);
                return null;
            }
            case "/api/pix/getInviter":
            case "/api/pix/matchInviter": {
                String invitee = user(req).get("userId").getAsString();
                String inviter = inviters.get(invitee);
                if (inviter == null) throw new Reply(ERR_NOT_FOUND, "no inviter");
                JsonObject data = new JsonObject();
                data.addProperty("inviterId", inviter);
                data.addProperty("inviteesId", invitee);
                return data;
            }
            case "/api/pix/addInvitationTask": {
                String invitee = user(req).get("userId").getAsString();
                String inviter = inviters.get(invitee);
                if (inviter == null) throw new Reply(ERR_NOT_FOUND, "no inviter");
                JsonObject task = req.body.deepCopy();
                task.addProperty("inviteesId", invitee);
                task.addProperty("inviterId", inviter);
                tasks.computeIfAbsent(inviter, k -> new ArrayList<>()).add(task);
                return null;
            }
            case "/api/pix/getInvitationTask": {
                String inviter = req.field("inviterId") != null ? req.field("inviterId") : user(req).get("userId").getAsString();
                if (!users.containsKey(inviter)) throw new Reply(ERR_USER, "unknown user");
                JsonArray list = new JsonArray();
                for (JsonObject t : tasks.getOrDefault(inviter, new ArrayList<>())) list.add(t);
                return list;
            }
            case "/api/pix/upUserRankInfo": {
                JsonObject user = user(req);
                for (String k : new String[]{"nation", "nickName", "avatar"}) {
                    if (req.field(k) != null) user.addProperty(k, req.field(k));
                }
                user.addProperty("completedPicturesNum", Integer.parseInt(req.need("completedPicturesNum")));
                user.addProperty("badgesEarnedNum", Integer.parseInt(req.need("badgesEarnedNum")));
                user.addProperty("ranked", true);
                return null;
            }
            case "/api/pix/getUserRankList": return rank(user(req), req.field("nation"));
            case "/api/pix/redemptionCode": {
                String code = req.need("code");
                String by = req.header("userId") != null ? req.header("userId") : "0";
                if (redeemed.containsKey(code)) throw new Reply(ERR_USED, "code already used");
                redeemed.put(code, by);
                return null;
            }
            case "/api/pix/upBehavior": {
                JsonObject user = user(req);
                record(path, req, user);
                int launches = user.has("launchCn") ? user.get("launchCn").getAsInt() : 0;
                if (req.field("launchCn") != null) launches += (int) Double.parseDouble(req.field("launchCn"));
                user.addProperty("launchCn", launches);
                String vip = req.field("vipState");
                if (vip != null && Double.parseDouble(vip) > 0) user.addProperty("type", "vip");
                else if (!user.has("type") || !user.get("type").getAsString().equals("vip")) {
                    user.addProperty("type", launches >= 7 ? "active" : "new");
                }
                JsonObject data = new JsonObject();
                data.addProperty("type", user.get("type").getAsString());
                return data;
            }
            case "/api/pix/getUserOpsInfo": {
                JsonObject user = user(req);
                JsonObject data = new JsonObject();
                data.addProperty("lauchCn", user.has("launchCn") ? user.get("launchCn").getAsInt() : 0);
                return data;
            }
            case "/api/pix/upPurchase": {
                JsonObject user = user(req);
                req.need("goodsId");
                record(path, req, user);
                return null;
            }
            case "/api/pix/feedback":
            case "/api/pix/productlogfb":
            case "/api/pix/addmaterialscore":
            case "/api/pix/community/reportDrawCount":
                if (req.body.size() == 0) throw new Reply(ERR_INPUT, "empty request");
                record(path, req, null);
                return null;
            default:
                if (path.startsWith("/api/pix/community/")) return community.route(path.substring(19), req);
                if (path.startsWith("/api/pix/notification/")) return community.notification(path.substring(22), req);
                throw new Reply(ERR_NOT_FOUND, "no such endpoint " + path);
        }
    }

    private JsonElement login(Req req) throws Reply {
        String loginId = req.need("userId");
        String key = req.field("type") + ":" + loginId;
        String id = logins.get(key);
        boolean first = id == null;
        JsonObject user;
        if (first) {
            id = String.valueOf(nextId++);
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("salt", UUID.randomUUID().toString().replace("-", ""));
            user.addProperty("userVersion", 0);
            users.put(id, user);
            logins.put(key, id);
        } else {
            user = users.get(id);
        }
        String nick = req.field("nickName");
        if (nick != null && !nick.isEmpty() && !user.has("nickName")) user.addProperty("nickName", nick);
        if (req.field("userVersion") != null) {
            int v = (int) Double.parseDouble(req.field("userVersion"));
            if (v > user.get("userVersion").getAsInt()) user.addProperty("userVersion", v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", id);
        data.addProperty("salt", user.get("salt").getAsString());
        data.addProperty("alternateField1", user.has("nickName") ? user.get("nickName").getAsString() : "");
        data.addProperty("logInFirst", first);
        data.addProperty("userVersion", user.get("userVersion").getAsInt());
        if (inviters.containsKey(id)) data.addProperty("extraData", inviters.get(id));
        return data;
    }

    private JsonObject user(Req req) throws Reply {
        String id = req.header("userId");
        if (id == null) id = req.field("userId");
        if (id == null) throw new Reply(ERR_INPUT, "userId is missing");
        JsonObject user = users.get(id);
        if (user == null) throw new Reply(ERR_USER, "unknown user " + id);
        return user;
    }

    private JsonObject rank(JsonObject self, String nation) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (u.has("ranked") && (nation == null || nation.isEmpty()
                    || (u.has("nation") && nation.equalsIgnoreCase(u.get("nation").getAsString())))) ranked.add(u);
        }
        ranked.sort((a, b) -> {
            int c = b.get("completedPicturesNum").getAsInt() - a.get("completedPicturesNum").getAsInt();
            return c != 0 ? c : b.get("badgesEarnedNum").getAsInt() - a.get("badgesEarnedNum").getAsInt();
        });
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject r = rankBean(ranked.get(i), i + 1, self);
            if (i < 50) list.add(r);
            if (ranked.get(i) == self) data.add("user", r);
        }
        if (!data.has("user")) data.add("user", rankBean(self, 0, self));
        data.add("list", list);
        return data;
    }

    private static JsonObject rankBean(JsonObject u, int rank, JsonObject self) {
        JsonObject r = new JsonObject();
        r.addProperty("userRank", rank);
        r.addProperty("isSelf", u == self ? 1 : 0);
        for (String k : new String[]{"nickName", "nation", "avatar"}) {
            if (u.has(k)) r.addProperty(k, u.get(k).getAsString());
        }
        r.addProperty("completedPicturesNum", u.has("completedPicturesNum") ? u.get("completedPicturesNum").getAsInt() : 0);
        r.addProperty("badgesEarnedNum", u.has("badgesEarnedNum") ? u.get("badgesEarnedNum").getAsInt() : 0);
        return r;
    }

    private void download(Req req, boolean byObjectName) throws Reply, IOException {
        JsonObject user = user(req);
        File file = byObjectName ? objectFile(req.need("objectName")) : userFile(user, "backup");
        String code = "1";
        byte[] bytes = new byte[0];
        String key = user.get("userId").getAsString() + "@" + LocalDate.now();
        int used = quota.getOrDefault(key, 0);
        // a byte range (startIndex..endIndex, both included) when the caller names one; a download counts
        // once, at its first range
        long start = req.field("startIndex") == null ? 0 : (long) Double.parseDouble(req.field("startIndex"));
        long end = req.field("endIndex") == null ? Long.MAX_VALUE : (long) Double.parseDouble(req.field("endIndex"));
        long total = file.isFile() ? file.length() : 0;
        if (!file.isFile()) {
            code = ERR_NOT_FOUND;
        } else if (start == 0 && used >= DAILY_QUOTA) {
            code = ERR_QUOTA;
        } else {
            byte[] all = Files.readAllBytes(file.toPath());
            bytes = java.util.Arrays.copyOfRange(all, (int) Math.min(start, total), (int) Math.min(end == Long.MAX_VALUE ? total : end + 1, total));
            if (start == 0) quota.put(key, ++used);
        }
        HttpExchange ex = req.ex;
        ex.getResponseHeaders().set("fileTotalSize", String.valueOf(total));
        ex.getResponseHeaders().set("shouldContinueDownload", start + bytes.length < total ? "1" : "0");
        ex.getResponseHeaders().set("dataFormatVersion", user.has("dataFormatVersion") ? user.get("dataFormatVersion").getAsString() : "1");
        ex.getResponseHeaders().set("code", code);
        ex.getResponseHeaders().set("gemUpdate", user.has("gemUpdate") && user.get("gemUpdate").getAsBoolean() ? "1" : "0");
        ex.getResponseHeaders().set("downloadsRemaining", String.valueOf(DAILY_QUOTA - used));
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The backup's data format version (the "dataFormatVersion" header or field), answered with its download. */
    private static void keepFormat(JsonObject user, Req req) {
        String version = req.header("dataFormatVersion") != null ? req.header("dataFormatVersion") : req.field("dataFormatVersion");
        if (version != null) user.addProperty("dataFormatVersion", version);
    }

    private JsonObject fileMsg(JsonObject user, File file, String name) {
        String key = user.get("userId").getAsString() + "#up@" + LocalDate.now();
        int used = quota.getOrDefault(key, 0) + 1;
        quota.put(key, used);
        user.addProperty("userVersion", user.get("userVersion").getAsInt() + 1);
        JsonObject data = new JsonObject();
        data.addProperty("filePath", name);
        data.addProperty("fileSize", file.length());
        data.addProperty("userVersion", user.get("userVersion").getAsInt());
        data.addProperty("uploadsRemaining", String.valueOf(Math.max(0, DAILY_QUOTA - used)));
        return data;
    }

    private File userFile(JsonObject user, String name) {
        return new File(stateDir, "users/" + user.get("userId").getAsString() + "/" + name);
    }

    private File objectFile(String objectName) throws Reply, IOException {
        File file = new File(stateDir, objectName).getCanonicalFile();
        if (!file.getPath().startsWith(stateDir.getCanonicalPath() + File.separator + "users" + File.separator)) {
            throw new Reply(ERR_INPUT, "bad objectName");
        }
        return file;
    }

    private void record(String path, Req req, JsonObject user) {
        JsonObject r = req.body.deepCopy();
        for (Map.Entry<String, byte[]> p : req.parts.entrySet()) {
            if (!p.getKey().equals("file")) r.addProperty(p.getKey(), new String(p.getValue(), StandardCharsets.UTF_8));
        }
        r.addProperty("path", path);
        if (user != null) r.addProperty("userId", user.get("userId").getAsString());
        records.add(r);
    }

    private static byte[] filePart(Req req) throws Reply {
        byte[] file = req.parts.get("file");
        if (file == null || file.length == 0) throw new Reply(ERR_INPUT, "file is missing");
        return file;
    }

    private static void write(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    /** Splits a multipart/form-data body into its parts by name; the file part's name is kept in fileName. */
    private static void parseMultipart(Req req, byte[] raw, String boundary) throws Reply {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        if (pos < 0) throw new Reply(ERR_INPUT, "bad multipart body");
        while (true) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') return;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) throw new Reply(ERR_INPUT, "bad multipart body");
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = param(head, "name");
            if (name != null) {
                req.parts.put(name, content);
                if (param(head, "filename") != null) req.fileName = param(head, "filename");
            }
            pos = next;
        }
    }

    private static String param(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * The AI task's event stream: the picture is made from the request (a 32 x 32 grid whose cells and colours
     * follow the SHA-256 of the prompt and style), one progress event, then the picture's address, then the end.
     */
    private void aiStream(Req req) throws Reply, IOException {
        String id = req.need("promptId");
        String[] task = aiTasks.get(id);
        if (task == null) throw new Reply(ERR_NOT_FOUND, "no such task");
        byte[] hash;
        try {
            hash = java.security.MessageDigest.getInstance("SHA-256").digest((task[0] + "|" + task[1]).getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        int[] palette = new int[4];
        for (int i = 0; i < 4; i++) {
            palette[i] = ((hash[i * 3] & 0xff) << 16) | ((hash[i * 3 + 1] & 0xff) << 8) | (hash[i * 3 + 2] & 0xff);
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                int bit = (y * 32 + x) % 128;
                int mirror = Math.min(x, 31 - x);
                img.setRGB(x, y, palette[((hash[(y * 16 + mirror) % 32] >> (bit % 7)) & 3)]);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        aiPictures.put(id + ".png", png.toByteArray());
        String address = "http://" + req.ex.getRequestHeaders().getFirst("Host") + "/api/pix/ai/picture/" + id + ".png";
        String events = "event: progress\ndata: {\"promptId\":\"" + id + "\",\"progress\":50}\n\n"
                + "event: result\ndata: {\"promptId\":\"" + id + "\",\"progress\":100,\"imgUrl\":\"" + address + "\"}\n\n";
        byte[] body = events.getBytes(StandardCharsets.UTF_8);
        req.ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        req.ex.sendResponseHeaders(200, body.length);
        req.ex.getResponseBody().write(body);
    }

    private void send(HttpExchange ex, JsonObject msg) throws IOException {
        byte[] bytes = gson.toJson(msg).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The community (/api/pix/community/...): posts, likes, follows and the messages they leave, kept in memory.
     * Empty at the start: the posts are those users publish, the people those who publish or name themselves
     * (uploadUserInfo). The caller is the "userId" header (or body
     * field); "0" is a visitor, who may read but not like or follow.
     */
    private final class Community {
        final Map<Long, JsonObject> posts = new LinkedHashMap<>();
        final Map<String, JsonObject> people = new LinkedHashMap<>();
        final Map<String, java.util.Set<Long>> likes = new HashMap<>();
        final Map<String, java.util.Set<String>> follows = new HashMap<>();
        final Map<String, List<JsonObject>> messages = new HashMap<>();
        final Map<String, Map<String, JsonObject>> blocked = new HashMap<>();
        /** When each like and follow last changed: "like:user:post" or "follow:user:other" to its UTC time, "yyyy-MM-dd HH:mm:ss". */
        final Map<String, String> changed = new LinkedHashMap<>();
        long nextPost = 5001;
        /** The tag library: each tag that was added or posted, and its version (one more at each new tag). */
        final Map<String, Long> tags = new LinkedHashMap<>();
        long tagVersion = 0;

        JsonObject person(String id, String nick) {
            JsonObject u = new JsonObject();
            u.addProperty("userId", id);
            u.addProperty("nickName", nick);
            u.addProperty("userAvatar", "");
            people.put(id, u);
            return u;
        }

        void post(String creator, String tags, long likeCount) {
            JsonObject p = new JsonObject();
            long id = nextPost++;
            p.addProperty("postId", id);
            p.addProperty("creatorId", Long.parseLong(creator));
            p.addProperty("nickName", people.get(creator).get("nickName").getAsString());
            p.addProperty("avatar", "");
            p.addProperty("favoritesCount", likeCount);
            p.addProperty("postUrl", "community/post_" + id + ".png");
            String now = now();
            p.addProperty("createdTime", now);
            p.addProperty("onlineTime", now);
            p.addProperty("postStatus", 1);
            p.addProperty("imageType", 0);
            JsonArray t = new JsonArray();
            for (String tag : tags.split(",")) t.add(tag);
            p.add("tagName", t);
            posts.put(id, p);
        }

        /** A tag that holds one of the refused words (BLOCKED_TAG_WORDS), in any case. */
        boolean illegal(String tag) {
            for (String word : BLOCKED_TAG_WORDS) if (tag.toLowerCase().contains(word)) return true;
            return false;
        }

        String caller(Req req) {
            String id = req.header("userId");
            if (id == null) id = req.field("userId");
            return id == null ? "0" : id;
        }

        /** A signed-in caller: one the login knows (or a community person). */
        String member(Req req) throws Reply {
            String id = caller(req);
            if (!users.containsKey(id) && !people.containsKey(id)) throw new Reply(ERR_USER, "unknown user " + id);
            return id;
        }

        JsonObject profile(String id) {
            JsonObject u = people.get(id);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("userId", id);
                JsonObject login = users.get(id);
                u.addProperty("nickName", login != null && login.has("nickName") ? login.get("nickName").getAsString() : "");
                u.addProperty("userAvatar", "");
            }
            JsonObject c = u.deepCopy();
            long liked = 0;
            for (JsonObject p : postsOf(id)) liked += p.get("favoritesCount").getAsLong();
            c.addProperty("favoritesCount", liked);
            c.addProperty("followeringCount", follows.getOrDefault(id, java.util.Collections.emptySet()).size());
            int followers = 0;
            for (java.util.Set<String> f : follows.values()) if (f.contains(id)) followers++;
            c.addProperty("followerCount", followers);
            return c;
        }

        List<JsonObject> postsOf(String id) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : posts.values()) if (p.get("creatorId").getAsString().equals(id)) list.add(p);
            return list;
        }

        /** The page that pageNum (from 1) and pageSize ask for, none past the end; all when they aren't given. */
        List<JsonObject> page(List<JsonObject> list, Req req) {
            if (req.field("pageNum") == null || req.field("pageSize") == null) return list;
            int size = (int) Double.parseDouble(req.field("pageSize"));
            int from = Math.min(list.size(), Math.max(0, ((int) Double.parseDouble(req.field("pageNum")) - 1) * size));
            return list.subList(from, Math.min(list.size(), from + size));
        }

        JsonArray array(List<JsonObject> list) {
            JsonArray a = new JsonArray();
            for (JsonObject o : list) a.add(o.deepCopy());
            return a;
        }

        long nextNotify = 1;

        String now() {
            return java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }

        /**
         * The start-up id sync (the app's PostIdList / UserFollowIdList): each like or follow (kind) whose user on
         * side 0 (who likes or follows) or 1 (who is followed) is me, changed at lastTime or later, as the other
         * side's id under field with type 1 (it holds) or 2 (undone); maxTime is the newest change's time.
         */
        JsonObject changesSince(String kind, int side, String me, String lastTime, String field) {
            JsonArray list = new JsonArray();
            String max = "";
            for (Map.Entry<String, String> c : changed.entrySet()) {
                String[] k = c.getKey().split(":");
                if (!k[0].equals(kind) || !k[1 + side].equals(me) || (lastTime != null && c.getValue().compareTo(lastTime) < 0)) continue;
                boolean holds = kind.equals("like") ? likes.get(k[1]).contains(Long.parseLong(k[2])) : follows.get(k[1]).contains(k[2]);
                JsonObject o = new JsonObject();
                o.addProperty(field, Long.parseLong(k[2 - side]));
                o.addProperty("type", holds ? 1 : 2);
                list.add(o);
                if (c.getValue().compareTo(max) > 0) max = c.getValue();
            }
            JsonObject data = new JsonObject();
            data.addProperty("maxTime", max);
            data.add("list", list);
            return data;
        }

        /** A message of the user channel (the app's NotificationData): notifyType 1 followed, 2 liked. */
        void message(String to, int notifyType, String from, JsonObject post) {
            JsonObject m = new JsonObject();
            m.addProperty("notifyId", nextNotify++);
            m.addProperty("notifyType", notifyType);
            m.addProperty("userId", Long.parseLong(to));
            m.addProperty("triggerId", Long.parseLong(from));
            m.addProperty("triggerId1", Long.parseLong(from));
            m.addProperty("triggerNickName1", profile(from).get("nickName").getAsString());
            m.addProperty("triggerUrl1", "");
            m.addProperty("count", 1);
            if (post != null) {
                m.addProperty("objectId", post.get("postId").getAsLong());
                m.addProperty("objectUrl", post.get("postUrl").getAsString());
                m.addProperty("likesCount", post.get("favoritesCount").getAsLong());
            } else {
                m.addProperty("objectId", Long.parseLong(to));
            }
            // a UTC time string, as NotificationData.getMsgTimestamp parses it
            m.addProperty("createdTime", now());
            messages.computeIfAbsent(to, k -> new ArrayList<>()).add(0, m);
        }

        /** /api/pix/notification/...: the user channel's messages, newest first, below notifyId (0: from the newest). */
        JsonElement notification(String name, Req req) throws Reply {
            if (!name.equals("getUserNotifications")) {
                if (name.startsWith("get")) return new JsonArray();
                return null;
            }
            String me = member(req);
            long below = req.field("notifyId") == null ? 0 : (long) Double.parseDouble(req.field("notifyId"));
            int size = req.field("pageSize") == null ? 20 : (int) Double.parseDouble(req.field("pageSize"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : messages.getOrDefault(me, java.util.Collections.emptyList())) {
                if ((below <= 0 || m.get("notifyId").getAsLong() < below) && list.size() < size) list.add(m);
            }
            return array(list);
        }

        JsonElement route(String name, Req req) throws Reply {
            switch (name) {
                case "getRecommendedPosts": {
                    List<JsonObject> list = new ArrayList<>(posts.values());
                    java.util.Collections.reverse(list);
                    return array(list);
                }
                case "getTopPosts": {
                    List<JsonObject> list = new ArrayList<>(posts.values());
                    list.sort((a, b) -> Long.compare(b.get("favoritesCount").getAsLong(), a.get("favoritesCount").getAsLong()));
                    return array(list);
                }
                case "morePicsLikeThis": return array(new ArrayList<>(posts.values()));
                case "like": {
                    String me = member(req);
                    JsonObject p = posts.get(Long.parseLong(req.need("postId")));
                    if (p == null) throw new Reply(ERR_NOT_FOUND, "no such post");
                    java.util.Set<Long> mine = likes.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
                    long id = p.get("postId").getAsLong();
                    boolean like = "1".equals(req.need("type"));
                    if (like ? mine.add(id) : mine.remove(id)) {
                        changed.put("like:" + me + ":" + id, now());
                        p.addProperty("favoritesCount", p.get("favoritesCount").getAsLong() + (like ? 1 : -1));
                        if (like) message(p.get("creatorId").getAsString(), 2, me, p);
                    }
                    return null;
                }
                case "follow": {
                    String me = member(req);
                    String other = req.need("objectId");
                    if (other.equals(me)) throw new Reply(ERR_INPUT, "can't follow oneself");
                    java.util.Set<String> mine = follows.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
                    boolean follow = "1".equals(req.need("type"));
                    if (follow ? mine.add(other) : mine.remove(other)) {
                        changed.put("follow:" + me + ":" + other, now());
                        if (follow) message(other, 1, me, null);
                    }
                    return null;
                }
                case "getFollowingList":
                case "getFollowerList": {
                    String me = req.need("userId");
                    List<JsonObject> list = new ArrayList<>();
                    if (name.equals("getFollowingList")) {
                        for (String id : follows.getOrDefault(me, java.util.Collections.emptySet())) list.add(profile(id));
                    } else {
                        for (Map.Entry<String, java.util.Set<String>> f : follows.entrySet()) {
                            if (f.getValue().contains(me)) list.add(profile(f.getKey()));
                        }
                    }
                    return array(list);
                }
                case "getFollowingUsersPosts": {
                    List<JsonObject> list = new ArrayList<>();
                    for (String id : follows.getOrDefault(member(req), java.util.Collections.emptySet())) {
                        JsonObject u = profile(id);
                        u.add("list", array(postsOf(id)));
                        list.add(u);
                    }
                    return array(list);
                }
                case "searchPosts": {
                    String k = req.need("keyword").toLowerCase();
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonObject p : posts.values()) {
                        if (p.get("nickName").getAsString().toLowerCase().contains(k)
                                || p.get("tagName").toString().toLowerCase().contains(k)) list.add(p);
                    }
                    return array(list);
                }
                case "searchUsers": {
                    String k = req.need("keyword").toLowerCase();
                    List<JsonObject> list = new ArrayList<>();
                    for (String id : people.keySet()) {
                        JsonObject u = profile(id);
                        if (u.get("nickName").getAsString().toLowerCase().contains(k)) list.add(u);
                    }
                    return array(list);
                }
                case "getUserInfo": return profile(req.need("userId"));
                case "getOtherUserPosts":
                case "getUserPosts": {
                    String id = req.need("userId");
                    List<JsonObject> list = postsOf(id);
                    JsonObject data = name.equals("getUserPosts") ? new JsonObject() : profile(id);
                    data.addProperty("totalCount", list.size());
                    data.add("list", array(page(list, req)));
                    return data;
                }
                case "getUserLikedPostsId": return changesSince("like", 0, member(req), req.field("lastTime"), "postId");
                case "getFollowingUserIds": return changesSince("follow", 0, member(req), req.field("lastTime"), "userId");
                case "getFollowers": return changesSince("follow", 1, member(req), req.field("lastTime"), "userId");
                case "getViolationPostsId": {
                    // the stand-in takes no reports (reportPost), so no post is held in violation
                    member(req);
                    JsonObject data = new JsonObject();
                    data.addProperty("maxTime", "");
                    data.add("list", new JsonArray());
                    return data;
                }
                case "getUserLikedPosts": {
                    List<JsonObject> list = new ArrayList<>();
                    for (long id : likes.getOrDefault(req.need("userId"), java.util.Collections.emptySet())) list.add(posts.get(id));
                    JsonObject data = new JsonObject();
                    data.addProperty("totalCount", list.size());
                    data.add("list", array(page(list, req)));
                    return data;
                }
                case "getLocalTags": {
                    // the library when the caller's version is older than it, else no tags
                    member(req);
                    long known = req.field("version") == null ? 0 : (long) Double.parseDouble(req.field("version"));
                    JsonArray list = new JsonArray();
                    if (known < tagVersion) {
                        for (Map.Entry<String, Long> t : tags.entrySet()) {
                            JsonObject o = new JsonObject();
                            o.addProperty("tagName", t.getKey());
                            o.addProperty("usageCount", t.getValue());
                            list.add(o);
                        }
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("version", String.valueOf(tagVersion));
                    data.add("tags", list);
                    return data;
                }
                case "addTag": {
                    // the words refused (type 1), the others join the library
                    member(req);
                    JsonArray refused = new JsonArray();
                    JsonElement asked = req.body.get("tagName");
                    if (asked != null && asked.isJsonArray()) {
                        for (JsonElement t : asked.getAsJsonArray()) {
                            if (illegal(t.getAsString())) {
                                JsonObject o = new JsonObject();
                                o.addProperty("type", 1);
                                o.addProperty("tagName", t.getAsString());
                                refused.add(o);
                            } else if (!tags.containsKey(t.getAsString())) {
                                tags.put(t.getAsString(), 0L);
                                tagVersion++;
                            }
                        }
                    }
                    return refused;
                }
                case "publish": {
                    String me = member(req);
                    if (!people.containsKey(me)) person(me, profile(me).get("nickName").getAsString());
                    JsonElement tags = req.body.get("tagName");
                    if (tags != null && tags.isJsonArray()) {
                        for (JsonElement t : tags.getAsJsonArray()) {
                            if (illegal(t.getAsString())) throw new Reply(ERR_ILLEGAL_POST, "illegal tag " + t.getAsString());
                        }
                        for (JsonElement t : tags.getAsJsonArray()) {
                            if (!this.tags.containsKey(t.getAsString())) tagVersion++;
                            this.tags.merge(t.getAsString(), 1L, Long::sum);
                        }
                    }
                    post(me, "", 0);
                    JsonObject p = posts.get(nextPost - 1);
                    p.addProperty("postUrl", objectAddress(req.need("postUrl")));
                    p.addProperty("imageType", req.field("imageType") == null ? 0 : (int) Double.parseDouble(req.field("imageType")));
                    p.add("tagName", tags != null && tags.isJsonArray() ? tags : new JsonArray());
                    JsonObject data = new JsonObject();
                    data.addProperty("postId", p.get("postId").getAsLong());
                    return data;
                }
                case "uploadUserInfo": {
                    String me = member(req);
                    JsonObject u = people.containsKey(me) ? people.get(me) : person(me, "");
                    if (req.field("nickName") != null) u.addProperty("nickName", req.field("nickName"));
                    if (req.field("avatar") != null) u.addProperty("userAvatar", req.field("avatar"));
                    return null;
                }
                case "blackUser":
                case "unblackUser": {
                    String me = member(req);
                    String other = req.need("blackUserId");
                    Map<String, JsonObject> mine = blocked.computeIfAbsent(me, k -> new LinkedHashMap<>());
                    if (name.equals("unblackUser")) {
                        mine.remove(other);
                    } else if (!mine.containsKey(other)) {
                        JsonObject b = new JsonObject();
                        b.addProperty("userId", me);
                        b.addProperty("blackUserId", other);
                        b.addProperty("blacklistTime", System.currentTimeMillis());
                        b.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                        b.addProperty("avatar", "");
                        b.addProperty("userName", profile(other).get("nickName").getAsString());
                        mine.put(other, b);
                    }
                    return null;
                }
                case "getBlackUserList": {
                    List<JsonObject> list = new ArrayList<>(blocked.getOrDefault(member(req), java.util.Collections.emptyMap()).values());
                    JsonObject data = new JsonObject();
                    data.addProperty("totalCount", list.size());
                    data.add("list", array(list));
                    return data;
                }
                default:
                    throw new Reply(ERR_NOT_FOUND, "no such endpoint /api/pix/community/" + name);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "target/server-state"));
        System.out.println(server.baseUrl());
    }
}
