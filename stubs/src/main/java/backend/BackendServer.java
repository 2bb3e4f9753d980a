// Backend stand-in: a small HTTP server on 127.0.0.1 that answers the app's one JSON endpoint, uploads and images.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    private final HttpServer server;
    public final String baseUrl;
    public final Store store;
    private final Map<String, Module> modules = new HashMap<>();
    private int uploads;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        modules.put("Utils", new UtilsModule(store));
        modules.put("Member", new MemberModule(store));
        modules.put("Shop", new ShopModule(store));
        modules.put("Order", new OrderModule(store));
        modules.put("Log", new LogModule(store));
        modules.put("News", new NewsModule(store));
        modules.put("Store", new StoreModule(store));
        modules.put("Tourism", new TourismModule(store));
        modules.put("Wisdom", new WisdomModule(store));
        modules.put("Charge", new ChargeModule(store));
        server.createContext("/", this::message);
        server.createContext("/upload", this::upload);
        server.createContext("/img/", exchange -> send(exchange, 200, "image/png", resource("/backend/placeholder.png")));
        server.createContext("/page/", this::page);
        server.createContext("/apk/", exchange -> send(exchange, 200, "application/octet-stream", resource("/backend/placeholder.png")));
        server.start();
        System.out.println("[backend] listening on " + baseUrl);
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public void stop() {
        server.stop(0);
    }

    /** The JSON endpoint: {module, code, data} in, {result_code, result_info, result_data} out. */
    private void message(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            JsonObject request = JsonParser.parseString(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            String moduleName = Store.str(request, "module");
            String code = Store.str(request, "code");
            JsonObject data = request.has("data") ? request.getAsJsonObject("data") : new JsonObject();
            System.out.println("[backend] " + moduleName + " " + code + " " + data);
            Module module = modules.get(moduleName);
            if (module == null) {
                throw new Fail("模块 " + moduleName + " 不存在");
            }
            JsonElement result;
            synchronized (store) {
                result = module.handle(code, data);
            }
            reply.addProperty("result_code", 200);
            reply.addProperty("result_info", "操作成功");
            reply.add("result_data", result);
        } catch (Fail fail) {
            reply.addProperty("result_code", fail.code);
            reply.addProperty("result_info", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("result_code", 500);
            reply.addProperty("result_info", "请求格式错误");
        }
        send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The H5 pages the config names: a title and a paragraph from the seed's pages. */
    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/page/".length());
        JsonArray page = store.seed.getAsJsonObject("pages").getAsJsonArray(name);
        if (page == null) {
            send(exchange, 404, "text/html;charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get(0).getAsString() + "</title></head><body><h3>"
                + page.get(0).getAsString() + "</h3><p>" + page.get(1).getAsString() + "</p></body></html>";
        send(exchange, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Multipart upload: every file part is kept and answered with its URL. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            if (part.contains("filename=")) {
                synchronized (store) {
                    urls.add(baseUrl + "img/upload" + (++uploads) + ".png");
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", urls);
        data.add("upload_list", urls);
        JsonObject reply = new JsonObject();
        reply.addProperty("result_code", urls.size() > 0 ? 200 : Fail.REFUSED);
        reply.addProperty("result_info", urls.size() > 0 ? "上传成功" : "没有文件");
        reply.add("result_data", data);
        send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return read(in);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in alone until it is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
