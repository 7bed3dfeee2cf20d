/*
 * Stand-in for the app server client (the app's own server can't be had here). a(url, request,
 * handler) turns the request bean into JSON (fastjson) and answers by its requestType, from the
 * files of the stand-in server's data folder: the system property "appserver.data.dir", default
 * stubs/data/server.
 * - MAP_VERSION (city, version): the newest map file for the city, files named
 *   <citycode>-<version>.json (the city matches the code or the file's "city" field), answers
 *   {"needUpdate":newest > version, "version":newest, "url":"file:..." of that file}.
 * - USER_RANGE (scoreBird, score2048): ranks from scores.json, {"scoreBird":[..],"score2048":[..]}:
 *   rank = 1 + number of stored scores higher than the request's; answers
 *   {"data":{"scoreBird":rank,"score2048":rank}}.
 * The handler's a() and then a(200, body) are called on the main looper; an unknown request type
 * or an unreadable data file is logged and gets no answer.
 */
package com.c.a.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmemex.standin.Versions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class j {
    /** System property naming the stand-in server's data folder. */
    public static final String DATA_DIR = "appserver.data.dir";

    private static final Pattern MAP_FILE = Pattern.compile("(.+)-([0-9][0-9.]*)\\.json");

    public static void a(String url, Object request, final f handler) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> handler.a());
        JSONObject json = JSON.parseObject(JSON.toJSONString(request));
        String type = json.getString("requestType");
        final String body;
        try {
            if ("MAP_VERSION".equals(type)) {
                body = mapVersion(json.getString("city"), json.getString("version"));
            } else if ("USER_RANGE".equals(type)) {
                body = userRange(json);
            } else {
                Log.e("AppServerStandIn", "unknown request " + json);
                return;
            }
        } catch (IOException | RuntimeException e) {
            Log.e("AppServerStandIn", "request failed: " + json, e);
            return;
        }
        main.post(() -> handler.a(200, body));
    }

    static File dataDir() {
        return new File(System.getProperty(DATA_DIR, "stubs/data/server"));
    }

    private static String mapVersion(String city, String version) throws IOException {
        String newest = null;
        File newestFile = null;
        File[] files = dataDir().listFiles();
        if (files != null) {
            for (File file : files) {
                Matcher m = MAP_FILE.matcher(file.getName());
                if (!m.matches()) {
                    continue;
                }
                if (!m.group(1).equals(city) && !String.valueOf(city).equals(mapCity(file))) {
                    continue;
                }
                if (newest == null || Versions.compare(m.group(2), newest) > 0) {
                    newest = m.group(2);
                    newestFile = file;
                }
            }
        }
        JSONObject answer = new JSONObject(true);
        boolean needUpdate = newest != null && Versions.compare(newest, version) > 0;
        answer.put("needUpdate", needUpdate);
        answer.put("version", newest != null ? newest : version);
        if (needUpdate) {
            answer.put("url", newestFile.getAbsoluteFile().toURI().toString());
        }
        return answer.toJSONString();
    }

    private static String mapCity(File file) throws IOException {
        JSONObject map = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        return map == null ? null : map.getString("city");
    }

    private static String userRange(JSONObject request) throws IOException {
        File file = new File(dataDir(), "scores.json");
        JSONObject scores = file.exists()
                ? JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                : new JSONObject();
        JSONObject ranks = new JSONObject(true);
        for (String game : new String[] { "scoreBird", "score2048" }) {
            long score = request.getLongValue(game);
            int rank = 1;
            JSONArray stored = scores.getJSONArray(game);
            if (stored != null) {
                for (int i = 0; i < stored.size(); i++) {
                    if (stored.getLongValue(i) > score) {
                        rank++;
                    }
                }
            }
            ranks.put(game, rank);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("data", ranks);
        return answer.toJSONString();
    }
}
