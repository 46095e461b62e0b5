// Stands in for the app's backend (the socialfianace/... API of model/remote/api/*Service.kt): plain JDK HTTP server, in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    public static final String API = "/socialfianace/";
    public static final String FILES = "/files/";
    public static final String H5 = "/h5/";

    interface Handler { Object handle(Req q); }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static final class Upload {
        final String name, type; final byte[] bytes;
        Upload(String name, String type, byte[] bytes) { this.name = name; this.type = type; this.bytes = bytes; }
    }

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Upload> files = new ArrayList<>();
        String msg = "请求成功", host = "";
        boolean has(String k) { return p.containsKey(k); }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; }
        }
        double d(String k) {
            try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; }
        }
    }

    private static volatile String lastCode;
    private static final Gson GSON = new Gson();

    final Store db = new Store();
    private final Map<String, String> methods = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        AccountApi.register(this);
        InfosApi.register(this);
        CircleApi.register(this);
        RewardApi.register(this);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** The last SMS or mail code the server "sent". */
    public static String lastCode() { return lastCode; }

    /**
     * Nothing is delivered over SMS or mail; the code is printed to standard output and kept in
     * lastCode.
     */
    static void sent(String channel, String to, String code) {
        lastCode = code;
        System.out.println("[backend] " + channel + " code for " + to + ": " + code);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[backend] listening on port " + s.port() + " (API " + API + ", files " + FILES + ")");
    }

    void route(String method, String path, Handler h) {
        methods.put(path, method);
        routes.put(path, h);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return map;
    }

    static Fail fail(String message) { return new Fail(400, message); }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith(FILES)) {
                Upload u = db.files.get(path.substring(FILES.length()));
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.type, u.bytes);
                return;
            }
            if (path.startsWith(H5)) {
                send(ex, 200, "text/html;charset=UTF-8", InfosApi.page(db, path.substring(path.lastIndexOf('/') + 1)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = path.startsWith(API) ? path.substring(API.length()) : path;
            Handler h = routes.get(key);
            if (h == null) { json(ex, 404, m("code", 404, "message", "接口不存在: " + path)); return; }
            if (!methods.get(key).equals(ex.getRequestMethod())) {
                json(ex, 405, m("code", 405, "message", "请求方式错误: " + ex.getRequestMethod()));
                return;
            }
            Req q = parse(ex);
            Object data;
            try {
                data = h.handle(q);
            } catch (Fail f) {
                json(ex, 200, m("code", f.code, "message", f.getMessage()));
                return;
            }
            json(ex, 200, m("code", 200, "message", q.msg, "data", data == null ? m() : data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, m("code", 500, "message", "服务器错误: " + e));
        }
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return q;
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.ISO_8859_1), q.p);
        else if (type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        return q;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!k.isEmpty() && !into.containsKey(k)) into.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String encode(String s) {
        try { return java.net.URLEncoder.encode(s, "UTF-8"); } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }

    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '+') out.write(' ');
            else if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(c < 256 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void multipart(byte[] body, String boundary, Req q) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) { if (name != null) q.p.put(name, new String(content, StandardCharsets.UTF_8)); }
            else {
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                q.files.add(new Upload(file, ct, content));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
