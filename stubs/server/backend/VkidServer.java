// Stand-in for the VKID backend (the real server cannot be had here): the HTTP server and its start.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 后端替身：JDK 自带的 com.sun.net.httpserver + Gson，只监听 127.0.0.1。
 * 按路径（/vkid-api/...）把请求交给 Api，回复是 App 的 BaseData 外层。
 * 命令行：java backend.VkidServer 8089；测试里：VkidServer s = new VkidServer(); int port = s.start(0); ... s.stop();
 * 每个实例都从 /backend/seed.json 读一份新的数据。
 */
public class VkidServer {
    private static final String PREFIX = "/vkid-api";

    private final Api api = new Api(loadSeed());
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        int port = new VkidServer().start(Integer.parseInt(args[0]));
        System.out.println("VKID backend stand-in on http://127.0.0.1:" + port);
    }

    /** 开始服务，port 为 0 时取一个空闲端口；返回实际端口。 */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 发给该手机号、还没用掉的短信验证码（测试里代替看控制台）。 */
    public String smsCode(String phone) {
        return api.smsCode(phone);
    }

    private static JsonObject loadSeed() {
        try (Reader r = new InputStreamReader(VkidServer.class.getResourceAsStream("/backend/seed.json"), UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        System.out.println(ex.getRequestMethod() + " " + path);
        // App 拼的图片地址有的在 /api/... 下（如班级头像），与 /vkid-api/... 下是同一个文件
        byte[] media = path.startsWith(PREFIX) ? api.media(path.substring(PREFIX.length()))
                : path.startsWith("/api/") ? api.media(path.substring("/api".length())) : null;
        if (media != null) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, media.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(media);
            }
            return;
        }
        JsonObject reply;
        if (!path.startsWith(PREFIX)) {
            reply = Api.fail(404, "接口不存在：" + path);
        } else {
            try {
                reply = api.handle(read(ex, path.substring(PREFIX.length())));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Api.fail(500, "服务器内部错误：" + e);
            }
        }
        byte[] out = reply.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.get("code").getAsInt() == 404 ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** 查询串、url-encoded 表单和 JSON 对象的键值都合到 p 里（键去掉首尾空格，App 有 "phoneId " 这样的键）。 */
    private static Api.Req read(HttpExchange ex, String path) throws IOException {
        JsonObject p = new JsonObject();
        addForm(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // multipart 按字节读（ISO-8859-1 一字节一字符），其余按 UTF-8
        String body = new String(ex.getRequestBody().readAllBytes(), type.contains("multipart/") ? ISO_8859_1 : UTF_8);
        JsonElement json = null;
        String fileName = null;
        byte[] file = null;
        if (type.contains("multipart/form-data")) {
            // 各段：file 段带 filename，其余是文本参数
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            byte[] raw = body.getBytes(ISO_8859_1);
            for (String part : new String(raw, ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.contains("name=\"")) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    file = content.getBytes(ISO_8859_1);
                } else {
                    p.addProperty(name.trim(), new String(content.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else if (type.contains("json") && !body.isBlank()) {
            json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey().trim(), e.getValue()));
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            addForm(body, p);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        return new Api.Req(path, p, json, token, "http://" + ex.getRequestHeaders().getFirst("Host"), fileName, file);
    }

    private static void addForm(String form, JsonObject p) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.addProperty(URLDecoder.decode(pair.substring(0, i), UTF_8).trim(), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
    }
}
