/*
 * Stand-in for the Sellavio app's HTTP API server, which can't be had. A small working replacement
 * on the JDK's own HttpServer: it reads the requests the app sends (index.php?r=api/..., the
 * api/ds data source, the h5 pages), checks the sign, the logged-in user and the fields, keeps its
 * state in memory (see Api) and answers in the JSON shape the app's result classes read.
 * Seed data: seed.json next to this class. SMS check codes are written to System.out.
 * Start: ApiServer.start(0) (a free port) ... port() ... stop(); or main(port).
 */
package com.sellavio.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {
    /** Must equal the app's Global.KEY and Global.APP_PARAM; a system property can change them. */
    public static final String KEY = System.getProperty("sellavio.stub.key", "sellavio-app-key");
    public static final String APP = System.getProperty("sellavio.stub.app", "android");

    private final HttpServer http;
    public final Api api;

    public ApiServer(int port) throws IOException {
        api = new Api();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts on the port (0 = a free one); port() tells the one bound. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Sellavio API stand-in on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join(); // serves until the process is stopped
    }

    /** One request as the routes see it. */
    public static class Req {
        public final Map<String, String> p = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String host;

        public String get(String k) {
            String v = p.get(k);
            return v == null ? null : v.trim();
        }
    }

    /** A refusal: ret_code other than 0 and the text the app shows. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Req q = new Req();
            q.host = "http://" + (ex.getRequestHeaders().getFirst("Host") == null ? "127.0.0.1:" + port()
                    : ex.getRequestHeaders().getFirst("Host")) + "/";
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Map<String, String> body = new LinkedHashMap<>();
            if ("POST".equals(ex.getRequestMethod())) {
                byte[] raw = ex.getRequestBody().readAllBytes();
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (ct.startsWith("multipart/")) multipart(raw, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), body, q.files);
                else body = form(new String(raw, StandardCharsets.UTF_8));
            }
            int cut = path.lastIndexOf("/upload/") >= 0 ? path.lastIndexOf("/upload/") : path.lastIndexOf("/static/");
            if (cut >= 0) {
                byte[] img = api.file(path.substring(cut + 1));
                send(ex, img == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg", img == null ? new byte[0] : img);
                return;
            }
            String route;
            if (path.endsWith("index.php")) route = query.containsKey("r") ? query.get("r") : body.get("r");
            else if (path.endsWith("api/ds")) route = "ds/" + query.get("ds");
            else route = null;
            if (route != null && route.contains("%")) route = URLDecoder.decode(route, StandardCharsets.UTF_8);
            q.p.putAll(query);
            q.p.putAll(body);
            // Signed are the parameters the client put in its RequestParams: the query string of a
            // GET, the body of a POST (the query of a POST path is part of the address).
            Map<String, String> signed = "POST".equals(ex.getRequestMethod()) ? body : query;
            if (route != null && route.startsWith("h5/")) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body>";
                try {
                    if (!route.equals("h5/chart") && !route.equals("h5/user-protocol")) checkSign(signed);
                    html += api.page(route, q);
                } catch (Fail f) {
                    html += "<p>" + esc(f.getMessage()) + "</p>";
                }
                send(ex, 200, "text/html; charset=utf-8", (html + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out;
            try {
                if (route == null) throw new Fail(404, "接口不存在");
                if (!Api.UNSIGNED.contains(route) || signed.containsKey("sign")) checkSign(signed);
                out = api.call(route, q);
                out.addProperty("ret_code", 0);
                out.addProperty("error_message", "");
            } catch (Fail f) {
                out = new JsonObject();
                out.addProperty("ret_code", f.code);
                out.addProperty("error_message", f.getMessage());
                out.addProperty("result", false);
                // The failure again as an "errors" object (TestActivtiy shows it).
                JsonObject errors = new JsonObject();
                errors.addProperty("message", f.getMessage());
                out.add("errors", errors);
            }
            System.out.println("[api] " + ex.getRequestMethod() + " " + route + " -> " + out.get("ret_code"));
            send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** As the app signs: MD5 of StrUtils.toQueryString (keys sorted, URL-encoded) + KEY. */
    public static String sign(Map<String, String> params) {
        Object[] keys = params.keySet().stream().filter(k -> !k.equals("sign")).toArray();
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (Object k : keys) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode((String) k, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(params.get(k), StandardCharsets.UTF_8));
        }
        return md5(sb + KEY);
    }

    static String md5(String s) {
        try {
            StringBuilder h = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                h.append(String.format("%02x", b));
            return h.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkSign(Map<String, String> p) {
        if (p.get("sign") == null || p.get("app") == null || p.get("time") == null) throw new Fail(2, "缺少签名参数");
        if (!APP.equals(p.get("app"))) throw new Fail(2, "未知的应用");
        if (!p.get("time").matches("\\d{10}")) throw new Fail(2, "时间戳错误");
        if (!sign(p).equalsIgnoreCase(p.get("sign"))) throw new Fail(2, "签名错误");
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (kv.isEmpty()) continue;
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** multipart/form-data: text parts into fields, parts with a filename into files. */
    static void multipart(byte[] raw, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = find(raw, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int next = find(raw, sep, start);
            if (next < 0) break;
            int head = find(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (head > 0 && head < next) {
                String h = new String(raw, start, head - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(raw, head + 4, Math.max(head + 4, next - 2));
                String name = h.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (h.contains("filename=")) files.put(name, data);
                else fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int find(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
