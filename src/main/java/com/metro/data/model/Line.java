/*
 * A subway line with a name, a code and a color, each with a getter and a setter.
 */
package com.metro.data.model;

/**
 * 地铁线路
 */
public final class Line {
    private String name;
    /**
     * 线路编号
     */
    private String code;
    /**
     * 线路颜色，如 #c23a30
     */
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * GestureImageView uses this code as the key of its line color map.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getColor() {
        return color;
    }

    /**
     * GestureImageView passes this value to Color.parseColor, which throws
     * IllegalArgumentException for text it can't parse.
     */
    public void setColor(String color) {
        this.color = color;
    }
}
