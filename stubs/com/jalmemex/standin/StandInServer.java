/*
 * Stand-in for the outside web servers the app names (the deals API, apk download hosts), which
 * can't be reached here: one small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver). It runs
 * on the JVM of a run or test, not in the app. Requests reach it by the JVM's proxy settings
 * (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so request lines carry absolute URIs and
 * any host name is accepted; only the path and query count.
 * - a path ending in "/searchdeals": the deals API. Deals come from the JSON file named by the
 *   system property "standin.deals.file" (default stubs/data/deals.json), a list of
 *   {city_id, cat_id, title, description, current_price (fen), image, deal_murl,
 *   shops:[{longitude, latitude}]}. Parameters: city_id, cat_ids (comma list; 0 or none = all),
 *   location "lng,lat" with radius (metres: deals with a shop that near, nearest first, each
 *   shop's distance filled in), page (from 1) and page_size. Answer:
 *   {"data":{"deals":[...]}}.
 * - any other path whose last segment names a file in the data folder ("appserver.data.dir",
 *   default stubs/data/server): that file.
 * - else a path ending in ".apk", or the app-store download path "/xz": a small generated apk (a
 *   zip with one entry naming what was asked for).
 * - anything else: 404.
 * start(port) binds (0 = any free port) and returns the port; stop() ends it; main(port) runs it
 * by hand.
 */
package com.jalmemex.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {
    /** System property naming the deals file. */
    public static final String DEALS_FILE = "standin.deals.file";
    /** System property naming the data folder (shared with the app server stand-in com.c.a.a.j). */
    public static final String DATA_DIR = "appserver.data.dir";

    private HttpServer server;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on 127.0.0.1:" + port
                + "; point the app's JVM at it: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path == null) {
                path = "/";
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            File file = new File(dataDir(), name);
            if (path.endsWith("/searchdeals")) {
                Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
                send(exchange, 200, "application/json;charset=utf-8",
                        searchDeals(params).getBytes(StandardCharsets.UTF_8));
            } else if (!name.isEmpty() && file.isFile()) {
                send(exchange, 200, name.endsWith(".json") ? "application/json;charset=utf-8"
                        : "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else if (path.endsWith(".apk") || path.equals("/xz")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk(exchange.getRequestURI().toString()));
            } else {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static File dataDir() {
        return new File(System.getProperty(DATA_DIR, "stubs/data/server"));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<String, String>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static String searchDeals(Map<String, String> params) throws IOException {
        File file = new File(System.getProperty(DEALS_FILE, "stubs/data/deals.json"));
        JSONArray all = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        String cityId = params.get("city_id");
        List<String> categories = new ArrayList<String>();
        if (params.get("cat_ids") != null) {
            categories.addAll(Arrays.asList(params.get("cat_ids").split(",")));
            categories.remove("0");
            categories.remove("");
        }
        double[] location = parseLocation(params.get("location"));
        double radius = parseNumber(params.get("radius"), Double.MAX_VALUE);
        List<JSONObject> found = new ArrayList<JSONObject>();
        final Map<JSONObject, Double> nearest = new HashMap<JSONObject, Double>();
        for (int i = 0; i < all.size(); i++) {
            JSONObject deal = all.getJSONObject(i);
            if (cityId != null && !cityId.isEmpty() && !cityId.equals(deal.getString("city_id"))) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(deal.getString("cat_id"))) {
                continue;
            }
            JSONObject out = (JSONObject) deal.clone();
            out.remove("city_id");
            out.remove("cat_id");
            JSONArray shops = new JSONArray();
            double closest = Double.MAX_VALUE;
            JSONArray given = deal.getJSONArray("shops");
            for (int s = 0; given != null && s < given.size(); s++) {
                JSONObject shop = (JSONObject) given.getJSONObject(s).clone();
                if (location != null) {
                    double d = Math.round(distance(location[1], location[0],
                            shop.getDoubleValue("latitude"), shop.getDoubleValue("longitude")));
                    shop.put("distance", d);
                    closest = Math.min(closest, d);
                }
                shops.add(shop);
            }
            if (location != null && closest > radius) {
                continue;
            }
            out.put("shops", shops);
            nearest.put(out, closest);
            found.add(out);
        }
        if (location != null) {
            found.sort((a, b) -> Double.compare(nearest.get(a), nearest.get(b)));
        }
        int page = (int) Math.max(1, parseNumber(params.get("page"), 1));
        int pageSize = (int) Math.max(1, parseNumber(params.get("page_size"), 20));
        int from = Math.min(found.size(), (page - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        JSONObject data = new JSONObject(true);
        data.put("deals", new JSONArray(new ArrayList<Object>(found.subList(from, to))));
        JSONObject answer = new JSONObject(true);
        answer.put("data", data);
        return answer.toJSONString();
    }

    /** "lng,lat" -> {lng, lat}; null when it isn't two numbers (e.g. the text "null"). */
    private static double[] parseLocation(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[] { Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()) };
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double parseNumber(String text, double fallback) {
        try {
            return text == null ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** A small apk-shaped file: a zip with one entry that names the request. */
    private static byte[] apk(String requested) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write(("stand-in apk for " + requested + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
