/*
 * Mutable data holder for one station on the route map. It keeps display texts, an entry code, map
 * coordinates plus an optional screen Point, selection and visited flags, and line and in-line
 * ordering numbers. It also holds walk distance and time, a transfer count, and scale, rank and
 * priority values. Every field starts at its Java default, with priority null and position null.
 * The natural order is by priority alone, through compareTo.
 */
package com.jalmemex.newsubway.model;

import android.graphics.Point;

/**
 * 路线图站点
 * 
 */
public final class Station implements Comparable {
    
    /**
     * 名称
     */
    private String name;
    private String label;
    private String subtitle;
    /**
     * 进站编号
     */
    private String code;
    /**
     * 站点X、Y坐标
     */
    private float x;
    private float y;
    private boolean selected;
    private boolean visited;
    /**
     * 站址描述
     */
    private String description;
    /**
     * 线路序号
     */
    private int index;
    private int type;
    /**
     * 同一线路内序号
     */
    private int sequence;
    /**
     * 步行距离
     */
    private float walkDistance;
    /**
     * 步行时间
     */
    private float walkTime;
    /**
     * 线路索引，标识在哪个线路
     */
    private int lineIndex;
    /**
     * 换乘次数
     */
    private int transferCount;
    /**
     * 在屏幕中的坐标
     */
    private Point position;
    private float scale;
    private int stationIndex;
    private int rank;
    /**
     * Boxed so that it can be unset. It stays null until setPriority is called, and compareTo
     * needs it set on both stations.
     */
    private Integer priority;

    public Station() {
    }

    public int getType() {
        return type;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the given Point itself rather than a copy, so later changes to that object show
     * through getPosition.
     */
    public void setPosition(Point position) {
        this.position = position;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Point getPosition() {
        return position;
    }

    public void setWalkTime(float walkTime) {
        this.walkTime = walkTime;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setStationIndex(int stationIndex) {
        this.stationIndex = stationIndex;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Raw Comparable, so the argument is cast: a non-Station throws ClassCastException, and a null
     * priority on either side throws NullPointerException. The order is ascending, so priority 2
     * against 5 returns a negative value and 2 sorts first. Two stations with equal priority
     * compare as 0 even though equals is not overridden, so a TreeSet would keep only one of them.
     */
    @Override
    public int compareTo(Object another) {
        Station s = (Station) another;
        return this.priority.compareTo(s.priority);
    }

    public int getStationIndex() {
        return stationIndex;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public float getWalkTime() {
        return walkTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getDescription() {
        return description;
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getSequence() {
        return sequence;
    }

    public String getCode() {
        return code;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Integer getPriority() {
        return priority;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public float getScale() {
        return scale;
    }

    public boolean isVisited() {
        return visited;
    }

}
