package com.polites.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.image.loader.ImageLoader;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.map.RouteFragment;
import com.jalmemex.newsubway.model.RouteNode;
import com.jalmemex.newsubway.model.Station;
import com.jalmemex.newsubway.model.Vector3;
import com.metro.data.model.Line;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The subway map: shows the bitmap of the area's ImageLoader, pans on drag, zooms on pinch and
 * double tap, selects a station on tap, and finds and draws routes between stations.
 */
public class GestureImageView extends ImageView {
    /**
     * Stations of each line (key: the line name), in order, virtual bend points included.
     */
    public static Map<String, List<Station>> lineStations = new LinkedHashMap<String, List<Station>>();

    private HomepageActivity homepage;
    private RouteFragment fragment;
    private ImageLoader loader;
    private List<Line> lines = new ArrayList<Line>();
    /**
     * Line code -> line colour.
     */
    private final Map<String, Integer> lineColors = new HashMap<String, Integer>();

    /**
     * Station graph: one node per real station name; its children are the neighbouring stations.
     */
    private final Map<String, RouteNode> nodes = new LinkedHashMap<String, RouteNode>();
    /**
     * Station name -> lines that stop there (more than one: a transfer station).
     */
    private final Map<String, List<String>> linesAt = new HashMap<String, List<String>>();
    /**
     * "a|b" -> lines on which b is the next station after a.
     */
    private final Map<String, List<String>> edgeLines = new HashMap<String, List<String>>();
    /**
     * "a|b|line" -> the points from a (exclusive) to b (inclusive) along the line.
     */
    private final Map<String, List<Station>> segments = new HashMap<String, List<Station>>();
    /**
     * "name|line" -> the station of that name on that line.
     */
    private final Map<String, Station> stationsOnLine = new HashMap<String, Station>();

    /**
     * x, y: where the map's origin lies in the view; z: view pixels per map unit.
     */
    private final Vector3 position = new Vector3();
    private float minZoom = 1.0F;
    private float maxZoom = 8.0F;
    /**
     * False after a new map loads. The first fit() sets it; later size changes then keep the zoom
     * and only re-clamp.
     */
    private boolean fitted;
    private final Matrix matrix = new Matrix();

    private Station selected;
    private int selectedColor;
    /**
     * plans and planLines run in parallel: entry i of each is the same plan, 0 fewest stops, 1
     * fewest transfers.
     */
    private final List<List<Station>> plans = new ArrayList<List<Station>>();
    private final List<List<String>> planLines = new ArrayList<List<String>>();
    /**
     * Stations drawn over the dimmed map: the shown plan or a line picked from the list.
     */
    private List<Station> highlight;
    /**
     * Non-null only while a searched route is shown; onDraw then paints its first and last
     * stations as start and end.
     */
    private String routeStart;
    private String routeEnd;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureImageView(Context context) {
        super(context);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Zoom starts at 1 so zoom() never divides by zero before the first fit.
        position.setZ(1.0F);
        // Needed for setImageMatrix in apply() to take effect.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new MapGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new MapScaleListener(this));
    }

    /**
     * Takes the area's map from the activity; an area without a map shows the error view.
     */
    public final void loadMap(HomepageActivity activity) {
        homepage = activity;
        loader = activity.getImageLoader();
        // Old plans and the selection hold stations of the previous map, so they are dropped
        // before the data is swapped.
        clearRoute();
        if (loader == null) {
            // The graph is rebuilt empty, so searches find nothing; pan, zoom, tap and onDraw
            // return early without a loader.
            lineStations = new LinkedHashMap<String, List<Station>>();
            lines = new ArrayList<Line>();
            buildGraph();
            setImageBitmap(null);
            activity.showError();
            return;
        }
        activity.hideError();
        lineStations = loader.getStations();
        lines = loader.getLines();
        buildGraph();
        setImageBitmap(loader.getBitmap(activity));
        fitted = false;
        // Before layout the width is 0; onSizeChanged then does the first fit.
        if (getWidth() > 0) {
            fit();
        }
    }

    /**
     * The fragment to report to.
     */
    public final void setRouteFragment(RouteFragment routeFragment) {
        fragment = routeFragment;
    }

    /**
     * Hides the station popmenu and hint and drops the tapped station.
     */
    public final void hideStationPopmenu() {
        find(R.id.station_popmenu).setVisibility(View.GONE);
        // Requires setRouteFragment to have been called first, as does every method here that
        // reports to the fragment.
        fragment.hideStationHint();
        selected = null;
        invalidate();
    }

    /**
     * Name of the tapped station.
     */
    public final String getSelectedStation() {
        return selected == null ? null : selected.getName();
    }

    /**
     * Start of the shown route, or the tapped station when there is no route.
     */
    public final String getRouteStart() {
        return routeStart != null ? routeStart : getSelectedStation();
    }

    /**
     * End of the shown route.
     */
    public final String getRouteEnd() {
        return routeEnd;
    }

    /**
     * Shows plan 0 (fewest stops) or plan 1 (fewest transfers).
     */
    public final void showPlan(int index) {
        if (index >= plans.size()) {
            return;
        }
        highlight = plans.get(index);
        fitTo(highlight);
        fragment.showResult(highlight, planLines.get(index));
    }

    /**
     * Clears the route and the selection.
     */
    public final void reset() {
        hideStationPopmenu();
        clearRoute();
        find(R.id.map_selector).setVisibility(View.GONE);
        invalidate();
    }

    /**
     * Number of routes shown, 0 when none.
     */
    public final int getRouteCount() {
        return plans.size();
    }

    /**
     * The lines, in map order.
     */
    public final List<Line> getLines() {
        return lines;
    }

    /**
     * Finds both plans from start to end, shows the first and moves the map down under the plan
     * tabs; tells the fragment when there is no route.
     */
    public final void searchRoute(String start, String end) {
        // reset() runs first, so a failed search leaves no route, selection or plan tabs behind.
        reset();
        List<String> firstLines = new ArrayList<String>();
        // 1000 per stop and 1 per transfer: fewest stops, with transfers only breaking ties; the
        // second search swaps them. Example: 5 stops with 2 transfers cost 5002 and beat 6 stops
        // with none at 6000; with swapped costs they cost 2005 against 6.
        List<String> first = findPath(start, end, 1000, 1, firstLines);
        if (first == null) {
            fragment.showMessage("没有找到从" + start + "到" + end + "的路线");
            return;
        }
        // When start equals end, the end is reached at cost 0 before any hop, giving a one-name
        // way.
        if (first.size() < 2) {
            fragment.showMessage("起点和终点相同");
            return;
        }
        List<String> secondLines = new ArrayList<String>();
        // Reachability doesn't depend on the costs, so this is non-null whenever the first search
        // succeeded.
        List<String> second = findPath(start, end, 1, 1000, secondLines);
        addPlan(first, firstLines);
        addPlan(second, secondLines);
        routeStart = start;
        routeEnd = end;
        find(R.id.map_selector).setVisibility(View.VISIBLE);
        showPlan(0);
        fragment.slideMapDown();
    }

    /**
     * Selects one station, as start or end, and centres the map on it.
     */
    public final void locateStation(String name, boolean isStart) {
        Station station = null;
        for (List<Station> list : lineStations.values()) {
            for (Station s : list) {
                // The first station with that name, in line order, wins.
                if (station == null && s.getName().equals(name)) {
                    station = s;
                }
            }
        }
        if (station == null) {
            return;
        }
        // reset() clears the selection, so it must come before select().
        reset();
        centerOn(station);
        // The same green and red that onDraw uses for a route's start and end.
        select(station, Color.parseColor(isStart ? "#2e9e3e" : "#e03c31"));
        fragment.showSearchMode();
    }

    /**
     * Draws one line over the dimmed map and fits it into the view.
     */
    public final void showLine(Line line) {
        reset();
        List<Station> stations = new ArrayList<Station>();
        // The line must come from getLines() of the loaded map; an unknown name has no station
        // list.
        for (Station station : lineStations.get(line.getName())) {
            stations.add(copy(station));
        }
        highlight = stations;
        fitTo(highlight);
        fragment.showSearchMode();
    }

    private void clearRoute() {
        plans.clear();
        planLines.clear();
        highlight = null;
        routeStart = null;
        routeEnd = null;
        selected = null;
    }

    /**
     * The popmenu, hint and plan tabs belong to the surrounding layout, so they are looked up from
     * the root view.
     */
    private View find(int id) {
        return getRootView().findViewById(id);
    }

    /**
     * Joins with '|': key("A", "B", "2") gives "A|B|2". findPath splits states at the last '|', so
     * line names must not contain it.
     */
    private static String key(String... parts) {
        StringBuilder sb = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            sb.append('|').append(parts[i]);
        }
        return sb.toString();
    }

    /**
     * Carries name, position, code, line index and sequence only, so setSelected on a copy never
     * reaches the map's stations.
     */
    private static Station copy(Station station) {
        Station copy = new Station();
        copy.setName(station.getName());
        copy.setX(station.getX());
        copy.setY(station.getY());
        copy.setCode(station.getCode());
        copy.setLineIndex(station.getLineIndex());
        copy.setSequence(station.getSequence());
        return copy;
    }

    // ---- station graph and route search ----

    private void buildGraph() {
        nodes.clear();
        linesAt.clear();
        edgeLines.clear();
        segments.clear();
        stationsOnLine.clear();
        lineColors.clear();
        for (Line line : lines) {
            // Every line colour must be a string Color.parseColor accepts.
            lineColors.put(line.getCode(), Color.parseColor(line.getColor()));
        }
        for (Map.Entry<String, List<Station>> entry : lineStations.entrySet()) {
            String line = entry.getKey();
            Station previous = null;
            List<Station> between = new ArrayList<Station>();
            for (Station station : entry.getValue()) {
                String name = station.getName();
                // Names with a '.' are bend points: they get no graph node and only shape the
                // segment up to the next real station. Bend points before a line's first or after
                // its last real station belong to no segment.
                if (name.contains(".")) {
                    between.add(station);
                    continue;
                }
                node(name);
                if (!linesAt.get(name).contains(line)) {
                    linesAt.get(name).add(line);
                }
                // Only the first occurrence of a station on a line is kept.
                if (!stationsOnLine.containsKey(key(name, line))) {
                    stationsOnLine.put(key(name, line), station);
                }
                // Two consecutive entries with the same name make no self-edge; the bend points
                // between them are dropped.
                if (previous != null && !previous.getName().equals(name)) {
                    connect(previous, station, line, between);
                }
                previous = station;
                between = new ArrayList<Station>();
            }
        }
    }

    private RouteNode node(String name) {
        RouteNode node = nodes.get(name);
        if (node == null) {
            node = new RouteNode();
            node.setName(name);
            node.setId(nodes.size());
            nodes.put(name, node);
            // Created together with the node, so linesAt.get(name) is never null for a known
            // station.
            linesAt.put(name, new ArrayList<String>());
        }
        return node;
    }

    /**
     * Makes two consecutive real stations of a line neighbours, remembering the bend points
     * between them in both directions.
     */
    private void connect(Station from, Station to, String line, List<Station> between) {
        String a = from.getName();
        String b = to.getName();
        // Several lines over the same pair share one child entry; edgeLines records which lines
        // ride it.
        nodes.get(a).getChildren().put(b, nodes.get(b));
        nodes.get(b).getChildren().put(a, nodes.get(a));
        addEdgeLine(key(a, b), line);
        addEdgeLine(key(b, a), line);
        // Example: A, p.1, p.2, B gives forward [p.1, p.2, B] and backward [p.2, p.1, A]; each
        // direction leaves out its own start.
        List<Station> forward = new ArrayList<Station>(between);
        forward.add(to);
        List<Station> backward = new ArrayList<Station>();
        for (int i = between.size() - 1; i >= 0; i--) {
            backward.add(between.get(i));
        }
        backward.add(from);
        segments.put(key(a, b, line), forward);
        segments.put(key(b, a, line), backward);
    }

    private void addEdgeLine(String edge, String line) {
        List<String> list = edgeLines.get(edge);
        if (list == null) {
            list = new ArrayList<String>();
            edgeLines.put(edge, list);
        }
        if (!list.contains(line)) {
            list.add(line);
        }
    }

    /**
     * Cheapest way from start to end over (station, line) states: riding to the next station costs
     * stopCost, changing line at a station costs transferCost. Returns the station names of the
     * way and fills pathLines with the line of each hop, or returns null when end can't be reached.
     */
    private List<String> findPath(String start, String end, int stopCost, int transferCost,
            List<String> pathLines) {
        if (!linesAt.containsKey(start) || !linesAt.containsKey(end)) {
            return null;
        }
        Map<String, Integer> cost = new HashMap<String, Integer>();
        Map<String, String> previous = new HashMap<String, String>();
        Set<String> done = new HashSet<String>();
        // One start state per line at the start station, all at cost 0, so boarding is never
        // charged as a transfer.
        for (String line : linesAt.get(start)) {
            cost.put(key(start, line), 0);
        }
        String goal = null;
        while (goal == null) {
            String current = null;
            int currentCost = Integer.MAX_VALUE;
            for (Map.Entry<String, Integer> entry : cost.entrySet()) {
                // On equal costs the first state in HashMap order wins.
                if (!done.contains(entry.getKey()) && entry.getValue() < currentCost) {
                    current = entry.getKey();
                    currentCost = entry.getValue();
                }
            }
            if (current == null) {
                return null;
            }
            done.add(current);
            String name = current.substring(0, current.lastIndexOf('|'));
            String line = current.substring(current.lastIndexOf('|') + 1);
            // Costs are never negative, so the first end state taken is the cheapest; a line
            // change at the end is never charged.
            if (name.equals(end)) {
                goal = current;
                break;
            }
            for (String next : nodes.get(name).getChildren().keySet()) {
                // Only hops the current line serves. Every child pair has an edgeLines entry, so
                // get() is never null.
                if (edgeLines.get(key(name, next)).contains(line)) {
                    relax(cost, previous, key(next, line), currentCost + stopCost, current);
                }
            }
            for (String other : linesAt.get(name)) {
                if (!other.equals(line)) {
                    relax(cost, previous, key(name, other), currentCost + transferCost, current);
                }
            }
        }
        LinkedList<String> states = new LinkedList<String>();
        // Start states keep no predecessor, since nothing beats cost 0, so the walk stops at one
        // of them.
        for (String state = goal; state != null; state = previous.get(state)) {
            states.addFirst(state);
        }
        List<String> path = new ArrayList<String>();
        for (String state : states) {
            String name = state.substring(0, state.lastIndexOf('|'));
            // Transfers repeat a name and collapse to one; each new name records the line it was
            // reached on. Example: A|1, B|1, B|2, C|2 gives [A, B, C] and lines [1, 2], always one
            // line fewer than names.
            if (path.isEmpty() || !path.get(path.size() - 1).equals(name)) {
                if (!path.isEmpty()) {
                    pathLines.add(state.substring(state.lastIndexOf('|') + 1));
                }
                path.add(name);
            }
        }
        return path;
    }

    private static void relax(Map<String, Integer> cost, Map<String, String> previous,
            String state, int value, String from) {
        Integer old = cost.get(state);
        // Only a strictly lower cost replaces an entry, so on ties the first predecessor found
        // stays.
        if (old == null || value < old) {
            cost.put(state, value);
            previous.put(state, from);
        }
    }

    /**
     * Turns a way into the stations shown (bend points included, transfer stations selected) and
     * the names of the lines taken.
     */
    private void addPlan(List<String> path, List<String> pathLines) {
        List<Station> route = new ArrayList<Station>();
        List<String> names = new ArrayList<String>();
        // Needs at least one hop, which searchRoute ensures. The start is taken as it lies on the
        // first line ridden.
        route.add(copy(stationsOnLine.get(key(path.get(0), pathLines.get(0)))));
        for (int i = 0; i < pathLines.size(); i++) {
            String line = pathLines.get(i);
            if (i == 0 || !line.equals(pathLines.get(i - 1))) {
                names.add(line);
                if (i > 0) {
                    // The last station added is where the line changes; it is flagged so onDraw
                    // draws it larger.
                    route.get(route.size() - 1).setSelected(true);
                }
            }
            // connect stored a segment in both directions for every hop findPath can take.
            for (Station station : segments.get(key(path.get(i), path.get(i + 1), line))) {
                route.add(copy(station));
            }
        }
        plans.add(route);
        planLines.add(names);
    }

    // ---- gestures ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; returning true keeps the rest of each gesture coming
        // here.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    void pan(float dx, float dy) {
        if (loader == null) {
            return;
        }
        // Scroll distances are old minus new finger position, so subtracting moves the map with
        // the finger.
        position.setX(position.getX() - dx);
        position.setY(position.getY() - dy);
        apply();
    }

    void zoom(float factor, float focusX, float focusY) {
        if (loader == null) {
            return;
        }
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.getZ() * factor));
        // Uses the ratio after clamping so the map point under the focus stays put. Example: x 0,
        // zoom 2 to 3, focus 100: x becomes -50, and map point 50 stays under the focus.
        float change = zoom / position.getZ();
        position.setX(focusX - (focusX - position.getX()) * change);
        position.setY(focusY - (focusY - position.getY()) * change);
        position.setZ(zoom);
        apply();
    }

    void doubleTap(float x, float y) {
        if (loader == null) {
            return;
        }
        // Below the largest zoom a double tap doubles it, clamped; at the largest it returns to
        // the whole map.
        if (position.getZ() < maxZoom) {
            zoom(2.0F, x, y);
        } else {
            fit();
        }
    }

    /**
     * A tap on a station selects it and shows the popmenu and the hint with its name; a tap
     * elsewhere hides them.
     */
    void tap(float x, float y) {
        if (loader == null) {
            return;
        }
        // Only real stations within 24 dp of the tap count; the nearest wins, and a later one wins
        // an equal distance.
        float radius = 24.0F * getResources().getDisplayMetrics().density;
        float best = radius * radius;
        Station nearest = null;
        for (List<Station> list : lineStations.values()) {
            for (Station station : list) {
                if (station.getName().contains(".")) {
                    continue;
                }
                float dx = position.getX() + station.getX() * position.getZ() - x;
                float dy = position.getY() + station.getY() * position.getZ() - y;
                if (dx * dx + dy * dy <= best) {
                    best = dx * dx + dy * dy;
                    nearest = station;
                }
            }
        }
        if (nearest == null) {
            hideStationPopmenu();
        } else {
            select(nearest, Color.parseColor("#1f9df1"));
        }
    }

    private void select(Station station, int color) {
        selected = station;
        selectedColor = color;
        find(R.id.station_popmenu).setVisibility(View.VISIBLE);
        TextView hint = (TextView) find(R.id.station_hint);
        hint.setText(station.getName());
        hint.setVisibility(View.VISIBLE);
        invalidate();
    }

    // ---- placing the map ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (loader != null) {
            // Once fitted, a resize keeps zoom and position and only re-clamps them; minZoom is
            // not recomputed.
            if (fitted) {
                apply();
            } else {
                fit();
            }
        }
    }

    /**
     * Shows the whole map; that is also the smallest zoom.
     */
    private void fit() {
        // The smaller ratio fits the whole map, centred on the other axis. Example: view
        // 1080×1920, map 2000×3000 gives zoom 0.54, x 0, y 150.
        minZoom = Math.min((float) getWidth() / loader.getWidth(),
                (float) getHeight() / loader.getHeight());
        maxZoom = minZoom * 8.0F;
        position.setZ(minZoom);
        position.setX((getWidth() - loader.getWidth() * minZoom) / 2.0F);
        position.setY((getHeight() - loader.getHeight() * minZoom) / 2.0F);
        fitted = true;
        apply();
    }

    private void fitTo(List<Station> stations) {
        if (getWidth() == 0 || stations.isEmpty()) {
            return;
        }
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (Station station : stations) {
            left = Math.min(left, station.getX());
            right = Math.max(right, station.getX());
            top = Math.min(top, station.getY());
            bottom = Math.max(bottom, station.getY());
        }
        // A 48 dp margin on each side, but at most a quarter of the width.
        float pad = Math.min(48.0F * getResources().getDisplayMetrics().density, getWidth() / 4.0F);
        // At least 1 per axis, so a single station or a straight run never divides by zero.
        float zoom = Math.min((getWidth() - 2 * pad) / Math.max(right - left, 1.0F),
                (getHeight() - 2 * pad) / Math.max(bottom - top, 1.0F));
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        position.setZ(zoom);
        position.setX(getWidth() / 2.0F - (left + right) / 2.0F * zoom);
        position.setY(getHeight() / 2.0F - (top + bottom) / 2.0F * zoom);
        apply();
    }

    private void centerOn(Station station) {
        // At least three times the fitted zoom, capped at the largest; it never zooms out.
        float zoom = Math.max(position.getZ(), Math.min(maxZoom, minZoom * 3.0F));
        position.setZ(zoom);
        position.setX(getWidth() / 2.0F - station.getX() * zoom);
        position.setY(getHeight() / 2.0F - station.getY() * zoom);
        apply();
    }

    /**
     * Keeps the map on screen and hands the placement to the image matrix.
     */
    private void apply() {
        float zoom = position.getZ();
        // Clamped before the matrix is built, so no gesture can push the map off screen.
        position.setX(limit(position.getX(), getWidth(), loader.getWidth() * zoom));
        position.setY(limit(position.getY(), getHeight(), loader.getHeight() * zoom));
        float scale = zoom / loader.getScale();
        matrix.setScale(scale, scale);
        matrix.postTranslate(position.getX(), position.getY());
        setImageMatrix(matrix);
        invalidate();
    }

    /**
     * The map may be pushed until its edge reaches the middle of the view, so that any station can
     * be centred.
     */
    private static float limit(float offset, float viewSize, float mapSize) {
        // Keeps the offset in [viewSize/2 - mapSize, viewSize/2]. Example: view 1000, map 3000
        // allows -2500 (right edge at the middle) to 500 (left edge at the middle).
        return Math.max(viewSize / 2.0F - mapSize, Math.min(viewSize / 2.0F, offset));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The activity rebuilds its map when the area, the map data or the quality mode changes;
        // the rebuilt one is taken up when this tab shows again.
        if (homepage != null && homepage.getImageLoader() != loader) {
            loadMap(homepage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The popmenu lives on the activity's window, so it would stay over the other tabs.
        if (homepage != null) {
            homepage.findViewById(R.id.station_popmenu).setVisibility(View.GONE);
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loader == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float zoom = position.getZ();
        float left = position.getX();
        float top = position.getY();
        if (highlight != null) {
            canvas.drawColor(Color.argb(160, 255, 255, 255));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(6.0F * density);
            for (int i = 1; i < highlight.size(); i++) {
                Station from = highlight.get(i - 1);
                Station to = highlight.get(i);
                // Each piece takes the colour of its arriving station's code; every such code must
                // be in lines, or unboxing the missing colour throws.
                paint.setColor(lineColors.get(to.getCode()));
                canvas.drawLine(left + from.getX() * zoom, top + from.getY() * zoom,
                        left + to.getX() * zoom, top + to.getY() * zoom, paint);
            }
            paint.setTextSize(12.0F * density);
            for (int i = 0; i < highlight.size(); i++) {
                Station station = highlight.get(i);
                // Bend points only shape the lines and get no circle or label.
                if (station.getName().contains(".")) {
                    continue;
                }
                float x = left + station.getX() * zoom;
                float y = top + station.getY() * zoom;
                int fill = Color.WHITE;
                // Start and end colours are used only for a searched route, not for a line from
                // showLine.
                if (routeStart != null && i == 0) {
                    fill = Color.parseColor("#2e9e3e");
                } else if (routeStart != null && i == highlight.size() - 1) {
                    fill = Color.parseColor("#e03c31");
                }
                float radius = (station.isSelected() || fill != Color.WHITE ? 7.0F : 4.0F) * density;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fill);
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2.0F * density);
                paint.setColor(Color.parseColor("#333333"));
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(station.getName(), x + radius + 2.0F * density,
                        y - radius - 2.0F * density, paint);
            }
        }
        // Drawn last so the selection ring sits above the highlight.
        if (selected != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3.0F * density);
            paint.setColor(selectedColor);
            canvas.drawCircle(left + selected.getX() * zoom, top + selected.getY() * zoom,
                    10.0F * density, paint);
        }
    }
}
