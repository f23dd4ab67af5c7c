// Stand-in for the maker's promo web server, which the home and exit screens ask for the apps to
// promote. It answers the POST of "packagename" with {"data":[{"AppName","PkgName","AppIcon"}, ...]}
// built from stubs/promo-apps.tsv, and serves stubs/promo-icon.png as every app's icon: http on
// 127.0.0.1:80, https on 127.0.0.1:443 with the key the build makes (target/device/promo.p12).
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import photo.video.app.backup.restore.editor.mixer.view.AppConstants;

public final class PromoServer implements HttpHandler {
    private static boolean started;
    private final File stubs = new File(System.getProperty("stubs.dir", "stubs"));

    /** Starts both servers, once per JVM. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        PromoServer handler = new PromoServer();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", handler);
        http.start();
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(System.getProperty("device.dir", "target/device"), "promo.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", handler);
        https.start();
        started = true;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String zone = "/" + AppConstants.zoneName + "/";
        if (path.equals("/icon.png")) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(stubs, "promo-icon.png").toPath()));
        } else if (!"POST".equals(exchange.getRequestMethod())
                || !(path.equals(zone + AppConstants.homeScreen + "/" + AppConstants.frontPage)
                || path.equals(zone + AppConstants.exitScreen + "/" + AppConstants.exitPage))) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (postedPackage(exchange) == null) {
            send(exchange, 400, "text/plain", "packagename missing".getBytes(StandardCharsets.UTF_8));
        } else {
            String icon = "http://" + exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "") + "/icon.png";
            StringBuilder json = new StringBuilder("{\"data\":[");
            for (String line : Files.readAllLines(new File(stubs, "promo-apps.tsv").toPath(), StandardCharsets.UTF_8)) {
                String[] app = line.split("\t");
                if (line.startsWith("#") || app.length != 2) {
                    continue;
                }
                json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                        .append("{\"AppName\":").append(quote(app[0]))
                        .append(",\"PkgName\":").append(quote(app[1]))
                        .append(",\"AppIcon\":").append(quote(icon)).append('}');
            }
            send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The form field "packagename" of the request body, or null. */
    private static String postedPackage(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        for (String field : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (field.startsWith("packagename=") && field.length() > "packagename=".length()) {
                return URLDecoder.decode(field.substring("packagename=".length()), "UTF-8");
            }
        }
        return null;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
