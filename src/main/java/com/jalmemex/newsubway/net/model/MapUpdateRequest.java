/*
 * Bundles the request type, city and current version of a map version query, each with a getter
 * and a setter.
 */
package com.jalmemex.newsubway.net.model;

/**
 * 地图数据版本查询
 */
public final class MapUpdateRequest {
    private String requestType;
    private String city;
    /**
     * All three fields stay null until their setters are called.
     */
    private String version;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
