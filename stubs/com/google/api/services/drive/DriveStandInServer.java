// Stand-in for Google Drive's server: a small Drive v3 HTTP server on 127.0.0.1 for the real Drive client.
package com.google.api.services.drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Serves the Drive v3 calls the app makes, keeping files in memory, one file space per bearer
 * token (so per signed-in account):
 * <ul>
 * <li>GET  drive/v3/files?spaces=..&amp;q=..: list, q being clauses joined by "and" of
 * {@code name = '...'}, {@code trashed = false|true}, {@code '<id>' in parents};</li>
 * <li>POST upload/drive/v3/files?uploadType=resumable (create) and PATCH
 * upload/drive/v3/files/{id}?uploadType=resumable (update; also as POST with
 * X-HTTP-Method-Override), then PUT of the content to the session URL given in Location;</li>
 * <li>GET drive/v3/files/{id}?alt=media: download, honouring a Range header;
 * GET drive/v3/files/{id}: metadata; DELETE drive/v3/files/{id}.</li>
 * </ul>
 * Start it with {@link #start(int)} (0 picks a free port) and point the app at {@link #getRootUrl()};
 * or run {@code main} with an optional port.
 */
public class DriveStandInServer {

    private static final String APP_DATA_FOLDER = "appDataFolder";

    private final HttpServer server;
    /** Files of each owner (the request's Authorization header), by id, in creation order. */
    private final Map<String, Map<String, StoredFile>> spaces = new HashMap<>();
    /** Open resumable upload sessions by upload id. */
    private final Map<String, UploadSession> sessions = new HashMap<>();
    private int nextId = 1;

    private static class StoredFile {
        String id;
        String name;
        String mimeType;
        List<String> parents = new ArrayList<>();
        boolean trashed;
        byte[] content = new byte[0];
        Instant createdTime;
        Instant modifiedTime;
    }

    private static class UploadSession {
        String owner;
        String fileId;
        JsonObject metadata;
        String contentType;
    }

    private DriveStandInServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    public static DriveStandInServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DriveStandInServer driveServer = new DriveStandInServer(httpServer);
        httpServer.start();
        return driveServer;
    }

    public static void main(String[] args) throws IOException {
        DriveStandInServer driveServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Drive stand-in serving at " + driveServer.getRootUrl());
    }

    /** The root URL to give the Drive client, ending in a slash. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Content of the last-modified untrashed file of this name in any account, or null. */
    public synchronized String readFile(String name) {
        StoredFile latest = null;
        for (Map<String, StoredFile> files : spaces.values()) {
            for (StoredFile file : files.values()) {
                if (!file.trashed && file.name.equals(name)
                        && (latest == null || !file.modifiedTime.isBefore(latest.modifiedTime))) {
                    latest = file;
                }
            }
        }
        return latest == null ? null : new String(latest.content, StandardCharsets.UTF_8);
    }

    /** Number of stored files in all accounts. */
    public synchronized int fileCount() {
        int count = 0;
        for (Map<String, StoredFile> files : spaces.values()) {
            count += files.size();
        }
        return count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Any bearer value is accepted and names its own file space; Drive would validate the
            // token.
            String owner = exchange.getRequestHeaders().getFirst("Authorization");
            if (owner == null || !owner.startsWith("Bearer ")) {
                sendError(exchange, 401, "Request is missing required authentication credential.");
                return;
            }
            String method = exchange.getRequestMethod();
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null) {
                method = override;
            }
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            InputStream requestBody = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                requestBody = new GZIPInputStream(requestBody);
            }
            byte[] body = readAll(requestBody);
            synchronized (this) {
                route(exchange, owner, method, path, query, body);
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String owner, String method, String path,
                       Map<String, String> query, byte[] body) throws IOException {
        Map<String, StoredFile> files = spaces.computeIfAbsent(owner, key -> new LinkedHashMap<>());
        if (path.startsWith("/upload/drive/v3/files")) {
            String fileId = idFrom(path, "/upload/drive/v3/files");
            if (query.containsKey("upload_id")) {
                finishUpload(exchange, owner, query.get("upload_id"), body);
            } else if (!"resumable".equals(query.get("uploadType"))) {
                // Drive also takes media and multipart uploads; here they get a 400.
                sendError(exchange, 400, "Unsupported uploadType: " + query.get("uploadType"));
            } else if (fileId == null && method.equals("POST")) {
                startUpload(exchange, owner, null, body, path);
            } else if (fileId != null && method.equals("PATCH")) {
                if (!files.containsKey(fileId)) {
                    sendError(exchange, 404, "File not found: " + fileId);
                } else {
                    startUpload(exchange, owner, fileId, body, path);
                }
            } else {
                sendError(exchange, 405, "Method not allowed: " + method);
            }
        } else if (path.startsWith("/drive/v3/files")) {
            String fileId = idFrom(path, "/drive/v3/files");
            if (fileId == null && method.equals("GET")) {
                sendJson(exchange, 200, list(files, query));
            } else if (fileId != null && !files.containsKey(fileId)) {
                sendError(exchange, 404, "File not found: " + fileId);
            } else if (fileId != null && method.equals("GET") && "media".equals(query.get("alt"))) {
                sendMedia(exchange, files.get(fileId));
            } else if (fileId != null && method.equals("GET")) {
                sendJson(exchange, 200, toJson(files.get(fileId)));
            } else if (fileId != null && method.equals("DELETE")) {
                files.remove(fileId);
                exchange.sendResponseHeaders(204, -1);
            } else {
                sendError(exchange, 405, "Method not allowed: " + method);
            }
        } else {
            sendError(exchange, 404, "Not found: " + path);
        }
    }

    private void startUpload(HttpExchange exchange, String owner, String fileId, byte[] body, String path) throws IOException {
        UploadSession session = new UploadSession();
        session.owner = owner;
        session.fileId = fileId;
        session.metadata = body.length == 0 ? new JsonObject()
                : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        session.contentType = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
        // Ids are sequential, u1 then f2 for a first create, not Drive's opaque strings.
        String uploadId = "u" + (nextId++);
        sessions.put(uploadId, session);
        exchange.getResponseHeaders().set("Location", getRootUrl() + path.substring(1) + "?uploadType=resumable&upload_id=" + uploadId);
        exchange.sendResponseHeaders(200, -1);
    }

    /** Takes the whole content in one PUT (the client's chunk is larger than any backup file). */
    private void finishUpload(HttpExchange exchange, String owner, String uploadId, byte[] body) throws IOException {
        // The session ends on the first PUT whatever Content-Range says; real Drive answers a
        // partial chunk with 308 and keeps it open.
        UploadSession session = sessions.remove(uploadId);
        if (session == null || !session.owner.equals(owner)) {
            sendError(exchange, 404, "No upload session: " + uploadId);
            return;
        }
        Map<String, StoredFile> files = spaces.get(owner);
        StoredFile file = session.fileId == null ? null : files.get(session.fileId);
        if (file == null) {
            file = new StoredFile();
            file.id = "f" + (nextId++);
            file.name = "Untitled";
            file.createdTime = Instant.now();
            files.put(file.id, file);
        }
        // Only name, mimeType and parents are taken from metadata; trashed and other fields Drive
        // would set are ignored.
        if (session.metadata.has("name")) {
            file.name = session.metadata.get("name").getAsString();
        }
        if (session.metadata.has("mimeType")) {
            file.mimeType = session.metadata.get("mimeType").getAsString();
        } else if (session.contentType != null) {
            file.mimeType = session.contentType;
        }
        if (session.metadata.has("parents")) {
            file.parents.clear();
            for (int i = 0; i < session.metadata.getAsJsonArray("parents").size(); i++) {
                file.parents.add(session.metadata.getAsJsonArray("parents").get(i).getAsString());
            }
        }
        file.content = body;
        file.modifiedTime = Instant.now();
        sendJson(exchange, 200, toJson(file));
    }

    private JsonObject list(Map<String, StoredFile> files, Map<String, String> query) {
        boolean appData = query.getOrDefault("spaces", "drive").contains(APP_DATA_FOLDER);
        JsonArray result = new JsonArray();
        for (StoredFile file : files.values()) {
            if (file.parents.contains(APP_DATA_FOLDER) == appData && matches(file, query.get("q"))) {
                result.add(toJson(file));
            }
        }
        // Every match comes in one page with no nextPageToken; pageSize is ignored.
        JsonObject list = new JsonObject();
        list.addProperty("kind", "drive#fileList");
        list.add("files", result);
        return list;
    }

    private static boolean matches(StoredFile file, String q) {
        boolean trashedWanted = false;
        if (q != null && !q.trim().isEmpty()) {
            for (String clause : q.split("(?i)\\s+and\\s+")) {
                String c = clause.trim();
                if (c.matches("name\\s*=\\s*'.*'")) {
                    if (!file.name.equals(quoted(c))) {
                        return false;
                    }
                } else if (c.matches("trashed\\s*=\\s*(true|false)")) {
                    trashedWanted = c.endsWith("true");
                } else if (c.matches("'.*'\\s+in\\s+parents")) {
                    if (!file.parents.contains(quoted(c))) {
                        return false;
                    }
                } else {
                    // Only the three clause forms are known, joined by and; or, not, mimeType and
                    // contains terms, which Drive accepts, give a 400.
                    throw new IllegalArgumentException("Invalid Value: " + c);
                }
            }
        }
        return file.trashed == trashedWanted;
    }

    private static String quoted(String clause) {
        return clause.substring(clause.indexOf('\'') + 1, clause.lastIndexOf('\'')).replace("\\'", "'");
    }

    private static JsonObject toJson(StoredFile file) {
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", file.id);
        json.addProperty("name", file.name);
        if (file.mimeType != null) {
            json.addProperty("mimeType", file.mimeType);
        }
        JsonArray parents = new JsonArray();
        for (String parent : file.parents) {
            parents.add(parent);
        }
        json.add("parents", parents);
        json.addProperty("trashed", file.trashed);
        json.addProperty("size", String.valueOf(file.content.length));
        json.addProperty("createdTime", file.createdTime.toString());
        json.addProperty("modifiedTime", file.modifiedTime.toString());
        return json;
    }

    private static void sendMedia(HttpExchange exchange, StoredFile file) throws IOException {
        byte[] content = file.content;
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Content-Type", file.mimeType == null ? "application/octet-stream" : file.mimeType);
        if (range != null && range.startsWith("bytes=") && content.length > 0) {
            String[] bounds = range.substring(6).split("-", -1);
            // Only bytes=first- or first-last is understood; a suffix range or a list of ranges
            // ends in a 400.
            int first = Integer.parseInt(bounds[0]);
            int last = bounds[1].isEmpty() ? content.length - 1 : (int) Math.min(Long.parseLong(bounds[1]), content.length - 1);
            if (first >= content.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + content.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + content.length);
            byte[] part = java.util.Arrays.copyOfRange(content, first, last + 1);
            exchange.sendResponseHeaders(206, part.length);
            exchange.getResponseBody().write(part);
            return;
        }
        exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
        exchange.getResponseBody().write(content);
    }

    private static String idFrom(String path, String prefix) {
        String rest = path.substring(prefix.length());
        return rest.length() > 1 && rest.startsWith("/") ? URLDecoder.decode(rest.substring(1), StandardCharsets.UTF_8) : null;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("error", error);
        sendJson(exchange, code, json);
    }
}
