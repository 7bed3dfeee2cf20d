/*
 * Static helpers used across the app: file and package checks, a city-code lookup over the bundled
 * map assets, HTTP download and GET, APK installation by shell command or by the system installer,
 * parsing of speech-recognition JSON, route distance and fare, and pinyin expansion of station
 * names. The class holds no state. readAll is the shared byte-draining step behind request,
 * readAsset and silentInstall, and readAsset in turn feeds getCityCode. Failures are mostly
 * swallowed: IO errors print a stack trace and the method returns null, an empty string, 0 or
 * nothing.
 */
package com.base.util.net.http;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.database.DatabaseLoader;
import com.jalmemex.newsubway.model.Station;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 网络、文件、安装与站点相关的工具方法
 */
public final class NetUtils {
    /**
     * MIME type that makes the system package installer handle the intent built in installApk.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * Not instantiable; every member is static.
     */
    private NetUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean makeDirs(String path) {
        return new File(path).mkdirs();
    }

    public static boolean deleteFile(Context context, String path) {
        return new File(path).delete();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters. Flags 0 asks for no extra package details,
            // and a missing package surfaces as NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 飞翔的小鸟最高分，没有时为 -1
     */
    public static int getBirdHighScore(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("bird_high_score", -1);
    }

    /**
     * 当前城市的编码，取自内置地图列表（assets/map/*.json 的 city 与 code）
     */
    public static String getCityCode(Context context) {
        String area = UserPreferences.getInstance(context).getArea();
        try {
            // Parses each file under assets/map in listing order and stops at the first whose city
            // equals the stored area, so area must be non-null. If no file matches, or the listing
            // fails, the result is the empty string.
            for (String file : context.getAssets().list("map")) {
                JSONObject map = JSON.parseObject(readAsset(context, "map/" + file, "utf-8"));
                if (area.equals(map.getString("city"))) {
                    return map.getString("code");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Wi-Fi 时返回常量 "wifi"
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, or one that is not yet connected, yields null rather than a type
        // string; any connected type other than Wi-Fi is reported as mobile.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static void downloadFile(String url, String fileName, Handler handler) {
        // Passes totalSize 0, so when the server sends no length, no progress messages are sent.
        download(url, fileName, 0, handler);
    }

    public static void download(String url, String fileName, Handler handler) {
        download(url, fileName, 0, handler);
    }

    /**
     * 下载到 ScreenMetrics.mapDataDir，进度以 Float（已完成比例）发给 handler；
     * 长度未知时按 totalSize 计算
     */
    public static void download(String url, String fileName, long totalSize, Handler handler) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // getContentLength returns -1 when the response carries no length, which is when
            // totalSize is used instead.
            long length = connection.getContentLength();
            if (length <= 0) {
                length = totalSize;
            }
            // mkdirs returns false when the directory already exists, and that result is ignored;
            // the file opened below overwrites any earlier file of the same name.
            new File(ScreenMetrics.mapDataDir).mkdirs();
            InputStream is = connection.getInputStream();
            FileOutputStream fos = new FileOutputStream(ScreenMetrics.mapDataDir + "/" + fileName);
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int len;
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
                done += len;
                // Sends a message only when the whole percentage changes, so at most about 101 go
                // out. E.g. length 200000 and done 8192 gives 4%, sent as what 0 with obj
                // 0.04096f. If length is still 0, nothing is sent.
                if (length > 0 && (int) (done * 100 / length) != lastPercent) {
                    lastPercent = (int) (done * 100 / length);
                    handler.sendMessage(handler.obtainMessage(0, Float.valueOf((float) done / length)));
                }
            }
            fos.close();
            is.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 静默安装（pm install -r），成功返回 1，否则 0
     */
    public static int silentInstall(Context context, String path) {
        try {
            Process process = new ProcessBuilder("pm", "install", "-r", path)
                    .redirectErrorStream(true).start();
            // The output is read to end of stream before waitFor, so a full output pipe cannot
            // stall the process. Stderr is merged in, so error text is part of the output that is
            // checked.
            String output = new String(readAll(process.getInputStream()), "utf-8");
            // A result of 1 needs both exit code 0 and the word Success in the output; anything
            // else, including an interrupt, gives 0.
            return process.waitFor() == 0 && output.contains("Success") ? 1 : 0;
        } catch (IOException e) {
            return 0;
        } catch (InterruptedException e) {
            return 0;
        }
    }

    public static int install(Context context, String path) {
        return silentInstall(context, path);
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), APK_TYPE);
        // Required because the context may not be an Activity; starting an activity from another
        // kind of context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void installManually(Context context, String path) {
        installApk(context, path);
    }

    /**
     * 语音识别结果：每个 ws 取置信度最高的词连接起来
     */
    public static String parseVoiceResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            // Expected shape: ws is an array of objects, each holding a cw array of candidates
            // with w (word) and sc (score). A missing ws or cw array is treated as empty, and a
            // parse error keeps whatever text was built so far.
            JSONArray words = JSON.parseObject(json).getJSONArray("ws");
            for (int i = 0; words != null && i < words.size(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                String best = null;
                int bestScore = Integer.MIN_VALUE;
                for (int j = 0; candidates != null && j < candidates.size(); j++) {
                    JSONObject candidate = candidates.getJSONObject(j);
                    int score = candidate.getIntValue("sc");
                    // The strict greater-than keeps the first of equal scores, and a missing sc
                    // reads as 0. E.g. cw [{w:X,sc:10},{w:Y,sc:30}] appends Y.
                    if (best == null || score > bestScore) {
                        best = candidate.getString("w");
                        bestScore = score;
                    }
                }
                if (best != null) {
                    text.append(best);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // An empty result, whether from no words or a failed parse, becomes this fixed no-match
        // message, so callers never get an empty string.
        return text.length() == 0 ? "没有匹配结果." : text.toString();
    }

    /**
     * GET url?params，失败时返回 null
     */
    public static String request(String url, String params) {
        try {
            // params is appended as given, so it must already be URL-encoded; empty params still
            // leave a trailing question mark. A non-success HTTP status makes getInputStream
            // throw, so that case also ends in null.
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "?" + params).openConnection();
            InputStream is = connection.getInputStream();
            String body = new String(readAll(is), "utf-8");
            is.close();
            connection.disconnect();
            return body;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readAsset(Context context, String name, String encoding) {
        try {
            // Returns null on any IOException, such as a missing asset; callers that parse the
            // text must handle that.
            InputStream is = context.getAssets().open(name);
            String text = new String(readAll(is), encoding);
            is.close();
            return text;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 at end of stream and, with a non-empty buffer, never returns 0, so the
        // loop ends only at end of stream.
        while ((len = is.read(buffer)) > 0) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    /**
     * 列表（形如 'A','B','C'）中相邻站点间距离之和，单位米
     */
    public static int getDistance(String quotedList) {
        // Strips the outer quotes and splits on the quote-comma-quote separator, so 'A','B','C'
        // becomes A, B, C, and 'A' alone gives just A.
        String[] names = quotedList.substring(1, quotedList.length() - 1).split("','");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Builds one placeholder per name, e.g. ?,?,? for three names, and this string serves
            // both IN lists.
            marks.append(i == 0 ? "?" : ",?");
        }
        // Each name is bound twice, first for the start list and then for the end list, matching
        // the order of placeholders in the query.
        String[] args = new String[names.length * 2];
        System.arraycopy(names, 0, args, 0, names.length);
        System.arraycopy(names, 0, args, names.length, names.length);
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(DatabaseLoader.cacheDir + "/test1", null);
        // Sums every row whose start and end are both in the list, so the result depends on which
        // pairs the table holds, not on the order of the list.
        Cursor cursor = database.rawQuery("SELECT sum(distance) FROM station_dis WHERE start IN (" + marks
                + ") AND end IN (" + marks + ")", args);
        // SUM yields one row, read here as an int; if there is no first row, the result is 0.
        int distance = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        database.close();
        return distance;
    }

    /**
     * 按城市里程计价（元）；没有计价规则的城市返回 0
     */
    public static int getPrice(View mapView, List<String> lineNames, int transfers, List<Station> stations,
            int distance, String area) {
        // distance is in metres. Beijing example: 40000 m is 40 km, above 32, so 6 + ceil(8 / 20)
        // = 7. Shanghai example: 17 km gives 3 + ceil(11 / 10) = 5. Exactly 6 km gives 3 in both
        // cities.
        double km = distance / 1000.0;
        if ("北京".equals(area)) {
            if (km <= 6) {
                return 3;
            } else if (km <= 12) {
                return 4;
            } else if (km <= 22) {
                return 5;
            } else if (km <= 32) {
                return 6;
            }
            return 6 + (int) Math.ceil((km - 32) / 20);
        } else if ("上海".equals(area)) {
            if (km <= 6) {
                return 3;
            }
            return 3 + (int) Math.ceil((km - 6) / 10);
        }
        return 0;
    }

    public static float dpToPx(Context context, float dp) {
        // density converts dp to physical pixels, e.g. 8 dp at density 2.0 gives 16 px; the result
        // is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 站名的全拼（多音字给出每种读法）
     */
    public static List<String> toPinyinList(String name) {
        return pinyin(name, false);
    }

    /**
     * 站名的拼音首字母（多音字给出每种读法）
     */
    public static List<String> toPinyinInitials(String name) {
        return pinyin(name, true);
    }

    private static List<String> pinyin(String name, boolean initials) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Starts from one empty prefix. For each character the set is replaced by every prefix
        // joined to every reading, so a name whose first character has 2 readings and whose second
        // has 1 yields 2 strings. LinkedHashSet keeps the library's reading order and drops
        // repeats, which arise when initials collapse different readings to one letter.
        Set<String> results = new LinkedHashSet<String>();
        results.add("");
        for (char c : name.toCharArray()) {
            Set<String> readings = new LinkedHashSet<String>();
            try {
                String[] all = PinyinHelper.toHanyuPinyinStringArray(c, format);
                if (all != null) {
                    for (String reading : all) {
                        // In initials mode each reading is cut to its first letter. Lowercase, no
                        // tone marks and v in place of ü come from the format set above.
                        readings.add(initials ? reading.substring(0, 1) : reading);
                    }
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A character with no Hanyu reading, such as a Latin letter or a digit, is kept as its
            // lowercase self, e.g. 'A' contributes a.
            if (readings.isEmpty()) {
                readings.add(String.valueOf(Character.toLowerCase(c)));
            }
            Set<String> next = new LinkedHashSet<String>();
            for (String prefix : results) {
                for (String reading : readings) {
                    next.add(prefix + reading);
                }
            }
            results = next;
        }
        // An empty name returns a list holding one empty string.
        return new ArrayList<String>(results);
    }
}
