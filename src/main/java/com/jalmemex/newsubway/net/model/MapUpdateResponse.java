/*
 * Says whether a newer map exists and gives its version and download address. MapUpdateTask
 * downloads from getUrl and stores getVersion once the file is written.
 */
package com.jalmemex.newsubway.net.model;

/**
 * 地图数据版本应答：是否可更新、新版本号与下载地址
 */
public final class MapUpdateResponse {
    private boolean needUpdate;
    private String version;
    private String url;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
