package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/** The app's backend stand-in: answers /api/NAME from Store, and serves the files its data names. */
public class StubServer {

    /** One request as it arrived: method, merged query/form/multipart fields, and an uploaded file name if any. */
    public static class Req {
        public final String method;
        public final Map<String, String> params;
        public final String file;

        Req(String method, Map<String, String> params, String file) {
            this.method = method;
            this.params = params;
            this.file = file;
        }
    }

    public final Store state;
    private final HttpServer http;
    private final Map<String, Req> last = new LinkedHashMap<>();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<String>());

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            state = new Store(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("fsxr.port", 8089);
        System.out.println("stub server at " + start(port).url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last request to /api/NAME (NAME as in Constant.URL.Api), or null. */
    public synchronized Req lastRequest(String name) {
        return last.get(name);
    }

    /** Every path requested so far, in order (api calls and files). */
    public List<String> requestedPaths() {
        return new ArrayList<>(paths);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            paths.add(path);
            if (path.startsWith("/api/")) {
                String name = path.substring(5);
                Map<String, String> p = new LinkedHashMap<>();
                parse(ex.getRequestURI().getRawQuery(), p);
                byte[] body = read(ex.getRequestBody());
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                String[] file = null;
                if (type.startsWith("multipart/")) {
                    file = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
                } else if (type.contains("json") && body.length > 0) {
                    for (Map.Entry<String, com.google.gson.JsonElement> e : new com.google.gson.JsonParser()
                            .parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    parse(new String(body, StandardCharsets.UTF_8), p);
                }
                synchronized (this) {
                    last.put(name, new Req(ex.getRequestMethod(), p, file == null ? null : file[0]));
                }
                byte[] upload = file == null ? null : file[1].getBytes(StandardCharsets.ISO_8859_1);
                String json = state.handle(name, p, file == null ? null : file[0], upload);
                send(ex, json == null ? 404 : 200, "application/json; charset=utf-8",
                        (json == null ? "{\"code\":0,\"msg\":\"no such api\"}" : json)
.replace("{host}", url()).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] b = file(path);
                send(ex, b == null ? 404 : 200, mime(path), b == null ? new byte[0] : b);
            } else {
                String title = path.substring(path.lastIndexOf('/') + 1);
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
    }

    /** Puts the text fields into p; returns {file name, file bytes as ISO-8859-1 text} of the first file part, or null. */
    private static String[] multipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String[] file = null;
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String content = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null && file == null) {
                file = new String[]{new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content};
            } else if (name != null && fileName == null) {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private byte[] file(String path) throws IOException {
        String ext = path.substring(path.lastIndexOf('.') + 1);
        if (path.startsWith("/files/upload/")) {
            return state.upload(path);
        } else if (path.startsWith("/files/img/")) {
            BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 16; i++) {
                img.setRGB(i % 4, i / 4, 0x3C8CE7 + path.hashCode() % 0x4000);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } else if (ext.equals("pdf")) {
            return pdf(path.substring(path.lastIndexOf('/') + 1));
        } else if (ext.equals("lrc")) {
            return "[00:00.00]县城之歌\n[00:05.00]山青水秀好家乡\n[00:10.00]我们在这里成长\n".getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/files/video/") || path.startsWith("/files/audio/") || path.startsWith("/files/apk/")) {
            return ("stub media " + path).getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String mime(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1);
        return path.startsWith("/files/img/") ? "image/png" : ext.equals("pdf") ? "application/pdf"
                : ext.equals("mp3") ? "audio/mpeg" : ext.equals("mp4") ? "video/mp4"
                : ext.equals("lrc") ? "text/plain; charset=utf-8" : "application/octet-stream";
    }

    /** A minimal valid PDF with two pages, each showing its number and the file name. */
    static byte[] pdf(String name) {
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents 5 0 R /Resources << /Font << /F1 7 0 R >> >> >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents 6 0 R /Resources << /Font << /F1 7 0 R >> >> >>",
                stream("BT /F1 18 Tf 40 300 Td (Page 1 " + name + ") Tj ET"),
                stream("BT /F1 18 Tf 40 300 Td (Page 2 " + name + ") Tj ET"),
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) {
            b.append(String.format("%010d 00000 n \n", a));
        }
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String stream(String s) {
        return "<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream";
    }
}
