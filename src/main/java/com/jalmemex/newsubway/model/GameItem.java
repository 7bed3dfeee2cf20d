/*
 * Holds one entry of a game list: its name, icon, description, status, size, package and class
 * name, download URL, and whether a download is running.
 */
package com.jalmemex.newsubway.model;

/**
 * 游戏列表项
 */
public final class GameItem {
    private String name;
    private int icon;
    private String description;
    private String status;
    private String size;
    private String packageName;
    private String className;
    private String downloadUrl;
    /**
     * Starts false until setDownloading changes it.
     */
    private boolean downloading;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the value stored by setIcon, even though the getter and the setter have different
     * names.
     */
    public int getIconRes() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public String getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
