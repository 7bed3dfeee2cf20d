/*
 * Holds one city map parsed from JSON: width, height and a lines array, where each line gives a
 * name, code and color plus ordered stations with name, x and y. The constructor fills the line
 * list and a map from line name to that line's stations. getBitmap draws them into a bitmap on its
 * first call and caches it, so getScale is meaningful only after getBitmap has run and returns 0
 * before then.
 */
package com.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.model.Station;
import com.metro.data.model.Line;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The subway map of one city: its lines, the stations of each line in order (names with "." are
 * virtual bend points) and the map bitmap drawn from them.
 */
public final class ImageLoader {
    private final int width;
    private final int height;
    private final List<Line> lines = new ArrayList<Line>();
    /**
     * Line name -> stations of that line, in map order.
     */
    private final Map<String, List<Station>> stations = new LinkedHashMap<String, List<Station>>();
    private Bitmap bitmap;
    /**
     * Set by getBitmap to 1, or 2 in high-quality mode; stays 0 until then.
     */
    private float scale;

    /**
     * Package-private, so instances come through ImageLoaderBuilder, which passes only non-empty
     * content. A missing lines or stations array makes the size call fail.
     */
    ImageLoader(String content) {
        JSONObject map = JSON.parseObject(content);
        width = map.getIntValue("width");
        height = map.getIntValue("height");
        JSONArray lineArray = map.getJSONArray("lines");
        for (int i = 0; i < lineArray.size(); i++) {
            JSONObject lineObject = lineArray.getJSONObject(i);
            Line line = new Line();
            line.setName(lineObject.getString("name"));
            line.setCode(lineObject.getString("code"));
            line.setColor(lineObject.getString("color"));
            lines.add(line);
            List<Station> lineStations = new ArrayList<Station>();
            JSONArray stationArray = lineObject.getJSONArray("stations");
            for (int j = 0; j < stationArray.size(); j++) {
                JSONObject stationObject = stationArray.getJSONObject(j);
                Station station = new Station();
                station.setName(stationObject.getString("name"));
                station.setX(stationObject.getFloatValue("x"));
                station.setY(stationObject.getFloatValue("y"));
                // Each station carries its line's code, the line's index in the lines array and
                // its own position on the line, so a name shared by two lines becomes two Station
                // objects.
                station.setCode(line.getCode());
                station.setLineIndex(i);
                station.setSequence(j);
                lineStations.add(station);
            }
            stations.put(line.getName(), lineStations);
        }
    }

    public List<Line> getLines() {
        return lines;
    }

    public Map<String, List<Station>> getStations() {
        return stations;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Bitmap pixels per map unit of the drawn bitmap.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Draws the map once: lines in their colours, a dot for each station (a larger one where
     * lines meet) and the station names. High-quality mode draws at twice the scale.
     */
    public Bitmap getBitmap(Context context) {
        // Scale and bitmap are fixed at the first call, and later changes to HIGH_QUALITY_MODE do
        // not affect this instance. E.g. an 800 x 600 map in high-quality mode gives a 1600 x 1200
        // bitmap.
        if (bitmap == null) {
            scale = UserPreferences.getInstance(context).getBoolean(
                    "HIGH_QUALITY_MODE", false) ? 2.0F : 1.0F;
            bitmap = Bitmap.createBitmap(Math.round(width * scale),
                    Math.round(height * scale), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // After this, draw works in map units and the canvas maps them to bitmap pixels.
            canvas.scale(scale, scale);
            canvas.drawColor(Color.WHITE);
            draw(canvas);
        }
        return bitmap;
    }

    private void draw(Canvas canvas) {
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6.0F);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        Map<String, Integer> lineCount = new HashMap<String, Integer>();
        // First pass: one polyline per line through all its points, bend points included, and a
        // count of how many times each real station name appears across all lines.
        for (Line line : lines) {
            List<Station> lineStations = stations.get(line.getName());
            Path path = new Path();
            for (int i = 0; i < lineStations.size(); i++) {
                Station station = lineStations.get(i);
                if (i == 0) {
                    path.moveTo(station.getX(), station.getY());
                } else {
                    path.lineTo(station.getX(), station.getY());
                }
                if (!station.getName().contains(".")) {
                    Integer count = lineCount.get(station.getName());
                    lineCount.put(station.getName(), count == null ? 1 : count + 1);
                }
            }
            // parseColor expects a form such as #RRGGBB and throws IllegalArgumentException
            // otherwise.
            linePaint.setColor(Color.parseColor(line.getColor()));
            canvas.drawPath(path, linePaint);
        }

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2.0F);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(11.0F);
        Set<String> drawn = new HashSet<String>();
        // The second pass runs after every line is stroked, so station dots sit on top. Each name
        // is drawn once, at the position and in the colour of the first line that lists it.
        for (Line line : lines) {
            for (Station station : stations.get(line.getName())) {
                String name = station.getName();
                if (name.contains(".") || drawn.contains(name)) {
                    continue;
                }
                drawn.add(name);
                // A count above 1 marks a transfer, which happens when the name appears on more
                // than one line or twice on one line. Every real name was counted in the first
                // pass, so this lookup is never null.
                boolean transfer = lineCount.get(name) > 1;
                float radius = transfer ? 6.0F : 4.0F;
                ringPaint.setColor(transfer ? Color.parseColor("#333333")
                        : Color.parseColor(line.getColor()));
                canvas.drawCircle(station.getX(), station.getY(), radius, fillPaint);
                canvas.drawCircle(station.getX(), station.getY(), radius, ringPaint);
                // The label sits to the upper right, clear of the dot: x is offset by radius + 2,
                // and the baseline is radius + 2 above the centre.
                canvas.drawText(name, station.getX() + radius + 2.0F,
                        station.getY() - radius - 2.0F, textPaint);
            }
        }
    }
}
