package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.net.core.url.ApiUrls;
import storage.settings.core.KeyValueStore;

/**
 * Stand-in for the image API's server (not here): an HTTP server on 127.0.0.1 at a free port whose URL it stores
 * as the app's API address. The API's paths and keys are hidden, so it cannot tell the calls apart: it keeps each
 * file that a multipart call uploads and answers its stored name; a call without a file gets the list of the names
 * it holds. Every field is under the key "", as the app's parsers read.
 */
public final class ImageApiServer {
    private final File folder;
    private final HttpServer server;

    public ImageApiServer(File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts serving and stores the server's URL as the API address. */
    public void start() {
        server.start();
        KeyValueStore.instance.prefs(ApiUrls.prefsGroup).edit().putString(ApiUrls.urlKey, getUrl()).commit();
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String stored = type != null && type.startsWith("multipart/") ? storeFile(body, type) : null;
            JSONObject answer = new JSONObject();
            if (stored != null) {
                answer.put("", stored);
            } else {
                JSONArray names = new JSONArray();
                String[] held = folder.list();
                for (String name : held == null ? new String[0] : held) {
                    names.put(new JSONObject().put("", name));
                }
                answer.put("", names);
            }
            send(exchange, 200, answer.toString());
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e));
        }
    }

    // Keeps the part of the form that carries a file name; returns its stored name, or null when there is none.
    private String storeFile(byte[] body, String type) throws IOException {
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("filename=\"");
            if (nameAt >= 0) {
                String fileName = headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
                File file = new File(folder, System.nanoTime() + "_" + new File(fileName).getName());
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                }
                return file.getName();
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
