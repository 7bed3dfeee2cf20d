/*
 * Maps a group-buying deals reply: Data holds the list of deals, and each Deal has a title,
 * description, price, image, mobile link and the shops that offer it, each Shop with a distance
 * and coordinates. Every level is a plain holder with getters and setters, so a missing part of
 * the reply shows up as null.
 */
package com.jalmemex.newsubway.net.model;

import java.util.List;

/**
 * 团购列表应答
 */
public final class TuangouDealsResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static final class Data {
        /**
         * Null when never set, so loops over getDeals() must check it first.
         */
        private List<Deal> deals;

        public List<Deal> getDeals() {
            return deals;
        }

        public void setDeals(List<Deal> deals) {
            this.deals = deals;
        }
    }

    public static final class Deal {
        private String title;
        private String description;
        /**
         * 现价，单位分
         */
        private int current_price;
        private String image;
        private String deal_murl;
        /**
         * May be null, or empty for a deal with no shops, so use getShops() only after checking.
         */
        private List<Shop> shops;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Divide by 100 for display: a value of 1990 shows as 19.90.
         */
        public int getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(int current_price) {
            this.current_price = current_price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDeal_murl() {
            return deal_murl;
        }

        public void setDeal_murl(String deal_murl) {
            this.deal_murl = deal_murl;
        }

        public List<Shop> getShops() {
            return shops;
        }

        public void setShops(List<Shop> shops) {
            this.shops = shops;
        }
    }

    /**
     * The coordinates are plain doubles; nothing here converts between coordinate systems or
     * checks their ranges.
     */
    public static final class Shop {
        private double distance;
        private double longitude;
        private double latitude;

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }
    }
}
