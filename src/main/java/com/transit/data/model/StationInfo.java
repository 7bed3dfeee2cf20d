/*
 * Mutable holder for one station's first and last departure times on one line in one direction.
 * Every field starts null and is filled only through its setter, with no checks on the values.
 */
package com.transit.data.model;

/**
 * 站点首末班车时间
 */
public final class StationInfo {
    private String stationName;
    private String lineName;
    /**
     * 方向（终点站）
     */
    private String terminal;
    /**
     * Both times are kept as the strings they are given, with no parsing or format check, so
     * callers must handle any format and null.
     */
    private String firstTime;
    private String lastTime;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
