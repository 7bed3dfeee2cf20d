/*
 * Mutable three-component float coordinate with getters and setters only and no arithmetic. A new
 * instance starts at (0, 0, 0) from the field defaults.
 */
package com.jalmemex.newsubway.model;

/**
 * 三维坐标系
 * 
 */
public final class Vector3 {
    /**
     * 坐标x
     */
    private float x;
    /**
     * 坐标y
     */
    private float y;
    /**
     * 坐标z
     */
    private float z;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

}
