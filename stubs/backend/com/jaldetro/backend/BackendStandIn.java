// Stand-in for the customer API server the app calls (with its Google Maps proxy and card payment pages).
package com.jaldetro.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stands in for the customer API server (and its Google Maps proxy and card payment pages) that
 * the app reaches at the string resource base_url. Each reply is read from stubs/backend/data,
 * a file named after the path; "${base}" in a file becomes this server's base URL. It records
 * every request it receives. Card payments are billing: they answer unpaid, and the payment page
 * ends at the fail URL, unless a test calls {@link #setPaid(boolean)}.
 * Alone: {@code java -cp target/test-classes com.jaldetro.backend.BackendStandIn [port]}.
 */
public class BackendStandIn {

    public static final int DEFAULT_PORT = 8089;

    private static final List<String> CHARGE_PATHS = Arrays.asList("api/customer/transport/ride-payment",
            "api/customer/on-demand/order-payment", "api/customer/purchase-coupon", "api/customer/add-wallet-balance",
            "api/customer/delivery/store-place-order", "api/customer/transport/rental/update-ride-status");
    private static final List<String> ECHO_PATHS = Arrays.asList("api/customer/register", "api/customer/edit-profile",
            "api/customer/add-card", "api/customer/transport/add-ride-tip", "api/customer/on-demand/add-tip",
            "api/customer/social-required-field");
    private static final List<String> ID_FIELDS = Arrays.asList("order_id", "ride_id", "promocode_id", "provider_id", "sub_category_id", "store_id");

    private static volatile boolean paid;

    /**
     * What the app sent: the path, its decoded form fields or multipart text parts, its multipart
     * file parts (part name to file name), and the raw body (e.g. JSON).
     */
    public static final class Request {
        public final String path;
        public final Map<String, String> fields;
        public final Map<String, String> files;
        public final String body;

        Request(String path, Map<String, String> fields, Map<String, String> files, String body) {
            this.path = path;
            this.fields = Collections.unmodifiableMap(fields);
            this.files = Collections.unmodifiableMap(files);
            this.body = body;
        }

        @Override
        public String toString() {
            return path + " " + fields + (files.isEmpty() ? "" : " " + files);
        }
    }

    private final HttpServer server;
    private final File data;
    private final List<Request> received = new CopyOnWriteArrayList<>();

    public BackendStandIn(int port) throws IOException {
        this(port, new File(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public BackendStandIn(int port, File dataDir) throws IOException {
        data = dataDir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /** For test code only: true makes card charges and payment pages succeed; false (the start) leaves them unpaid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public BackendStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public List<Request> getRequests() {
        return new ArrayList<>(received);
    }

    /** The last request to the path (e.g. "api/customer/login"), or null. */
    public Request lastRequest(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(path)) {
                return received.get(i);
            }
        }
        return null;
    }

    public void clearRequests() {
        received.clear();
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("Backend stand-in at " + standIn.getBaseUrl() + ", data " + standIn.data.getAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, String> files = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            String body = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, fields);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), fields, files);
            }
            received.add(new Request(path, fields, files, body));
            answer(exchange, path, fields);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, String path, Map<String, String> f) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (path.startsWith("img/")) {
            send(exchange, 200, "image/png", image(path.hashCode()));
            return;
        }
        if (path.equals("payment/page")) {
            exchange.getResponseHeaders().set("Location", base + (paid ? "payment/success" : "payment/failed"));
            send(exchange, 302, "text/html", new byte[0]);
            return;
        }
        if (path.equals("payment/success") || path.equals("payment/failed")) {
            send(exchange, 200, "text/html", ("<p>" + path + "</p>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String reply;
        if (path.equals("api/google-map")) {
            reply = map(String.valueOf(f.get("url")));
        } else {
            reply = read(dataName(path, f));
            if (reply != null) {
                reply = rules(path, f, reply);
            }
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", ("no data for " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", reply.replace("${base}", base).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The data file for a request: a tip answers the order's (or ride's) details; a request naming
     * an order, ride, promo code, provider, sub category or store that has its own file under the path's
     * folder gets that file.
     */
    private String dataName(String path, Map<String, String> f) {
        String name = path.replace("transport/add-ride-tip", "transport/ride-receipt-details").replace("on-demand/add-tip", "on-demand/order-details");
        for (String field : ID_FIELDS) {
            String id = String.valueOf(f.get(field)).replaceAll("\\W", "");
            if (new File(data, name + "/" + id + ".json").isFile()) {
                return name + "/" + id;
            }
        }
        return name;
    }

    private String rules(String path, Map<String, String> f, String reply) throws IOException {
        String account = read("account");
        if (get(account, "expired_token").equals(f.get("access_token"))) {
            return read("expired");
        }
        switch (path) {
            case "api/customer/login":
                if (!isEmpty(f.get("password"))) {
                    String phone = isEmpty(f.get("contact_number")) ? (isEmpty(f.get("email")) ? f.get("login_id") : f.get("email")) : f.get("contact_number");
                    if (!samePhone(phone, get(account, "phone")) || !f.get("password").equals(get(account, "password"))) {
                        return read(path + ".fail");
                    }
                } else if (!get(account, "email").equals(f.get("email"))) {
                    reply = put(read(path + ".social"), "email", String.valueOf(f.getOrDefault("email", "")));
                }
                return isEmpty(f.get("login_type")) ? reply : put(reply, "login_type", f.get("login_type"));
            case "api/customer/forgot-password-request":
                return samePhone(f.get("contact_number"), get(account, "phone")) ? reply : read(path + ".fail");
            case "api/customer/contact-verification":
            case "api/customer/forgot-change-password":
                return get(account, "otp").equals(f.get("otp")) ? reply : read(path + ".fail");
            case "api/customer/transport/rental/update-ride-status":
                reply = isEmpty(f.get("ride_status")) ? reply : put(reply, "ride_status", f.get("ride_status"));
                return charge(path, f, reply);
            default:
                if (ECHO_PATHS.contains(path)) {
                    for (Map.Entry<String, String> field : f.entrySet()) {
                        if (reply.contains("\"" + field.getKey() + "\":") && !isEmpty(field.getValue())) {
                            reply = put(reply, field.getKey(), field.getValue());
                        }
                    }
                }
                return CHARGE_PATHS.contains(path) ? charge(path, f, reply) : reply;
        }
    }

    /** A charge to a card (or any wallet top-up) answers unpaid; a card payment without a card goes to the payment page. */
    private String charge(String path, Map<String, String> f, String reply) throws IOException {
        boolean toCard = !isEmpty(f.get("card_id")) && !f.get("card_id").trim().equals("0");
        if (path.equals("api/customer/add-wallet-balance") || toCard && !path.equals("api/customer/delivery/store-place-order")) {
            if (!paid) {
                return read("unpaid");
            }
            if (path.equals("api/customer/add-wallet-balance")) {
                double balance = Double.parseDouble(get(reply, "wallet_balance")) + Double.parseDouble(f.get("amount"));
                return put(reply, "wallet_balance", String.valueOf(balance));
            }
            return reply;
        }
        if ("2".equals(String.valueOf(f.get("payment_type")).trim())) {
            reply = put(reply, "redirect_url", "${base}payment/page");
            reply = put(reply, "success_url", "${base}payment/success");
            return put(reply, "failed_url", "${base}payment/failed");
        }
        return reply;
    }

    private String map(String url) throws IOException {
        if (url.contains("/directions/")) {
            String[] from = latLng(query(url, "origin"));
            String[] to = latLng(query(url, "destination"));
            if (from == null || to == null) {
                return read("api/google-map/directions");
            }
            List<String[]> stops = new ArrayList<>();
            stops.add(from);
            String waypoints = query(url, "waypoints");
            if (waypoints != null) {
                for (String via : waypoints.split("\\|")) {
                    String[] point = latLng(via.replace("via:", ""));
                    if (point != null) {
                        stops.add(point);
                    }
                }
            }
            stops.add(to);
            return directions(stops);
        }
        if (url.contains("/place/autocomplete/")) {
            return read("api/google-map/autocomplete");
        }
        if (url.contains("/place/details/")) {
            String place = read("api/google-map/details/" + String.valueOf(query(url, "placeid")).replaceAll("[^\\w-]", ""));
            return place != null ? place : read("api/google-map/details/default");
        }
        return read("api/google-map/geocode");
    }

    /** One leg through the stops, a step per stretch; each polyline holds points along the stretch. */
    private static String directions(List<String[]> stops) {
        // Unlike the Google Directions API, whose steps follow roads, each stretch here is one
        // straight step of five evenly spaced points, and the duration is the distance at a fixed
        // 8.3 metres per second, so 830 m gives 100 seconds, shown as 1 mins.
        StringBuilder steps = new StringBuilder();
        double metres = 0;
        for (int i = 1; i < stops.size(); i++) {
            double lat1 = Double.parseDouble(stops.get(i - 1)[0]), lng1 = Double.parseDouble(stops.get(i - 1)[1]);
            double lat2 = Double.parseDouble(stops.get(i)[0]), lng2 = Double.parseDouble(stops.get(i)[1]);
            metres += distance(lat1, lng1, lat2, lng2);
            List<double[]> points = new ArrayList<>();
            for (int k = 0; k <= 4; k++) {
                points.add(new double[]{lat1 + (lat2 - lat1) * k / 4, lng1 + (lng2 - lng1) * k / 4});
            }
            steps.append(i > 1 ? "," : "").append("{\"polyline\":{\"points\":\"").append(encode(points).replace("\\", "\\\\")).append("\"}}");
        }
        int seconds = (int) (metres / 8.3);
        return "{\"routes\":[{\"legs\":[{\"distance\":{\"value\":" + (int) metres + "},\"duration\":{\"value\":" + seconds
                + ",\"text\":\"" + Math.max(1, seconds / 60) + " mins\"},\"steps\":[" + steps + "]}]}]}";
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Google's encoded polyline algorithm. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static String[] latLng(String text) {
        if (text == null || !text.trim().matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            return null;
        }
        return text.trim().split(",");
    }

    /** A parameter of a URL the app built by concatenation (not encoded), e.g. origin in the directions URL. */
    private static String query(String url, String name) {
        Matcher m = Pattern.compile("[?&]" + name + "=([^&]*)").matcher(url);
        return m.find() ? m.group(1) : null;
    }

    private String read(String name) throws IOException {
        File file = new File(data, name + ".json");
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    /** The value of a top-level key of a flat JSON object, without quotes. */
    private static String get(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\s]+)").matcher(json);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : "";
    }

    /** Sets a top-level key of a JSON object, keeping the JSON type of the value it replaces. */
    private static String put(String json, String key, String value) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|[^,}\\s]+)").matcher(json);
        boolean found = m.find();
        boolean number = !(found && m.group(1).startsWith("\"")) && value.matches("-?(0|[1-9]\\d*)(\\.\\d+)?");
        String literal = number ? value : "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        if (found) {
            return json.substring(0, m.start()) + "\"" + key + "\":" + literal + json.substring(m.end());
        }
        return json.replaceFirst("\\{", Matcher.quoteReplacement("{\"" + key + "\":" + literal + ","));
    }

    private static boolean samePhone(String given, String phone) {
        String digits = String.valueOf(given).replaceAll("\\D", "");
        return !digits.isEmpty() && phone.replaceAll("\\D", "").endsWith(digits) && digits.length() >= 6;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static void parseForm(String text, Map<String, String> fields) {
        if (isEmpty(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String body, String boundary, Map<String, String> fields, Map<String, String> files) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            String value = new String(part.substring(split + 4).replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (file.find()) {
                files.put(name.group(1), file.group(1));
            } else {
                fields.put(name.group(1), value);
            }
        }
    }

    private static byte[] image(int seed) throws IOException {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                img.setRGB(x, y, 0x406080 ^ (seed & 0x7f7f7f));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
