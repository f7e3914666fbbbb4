package com.valvozo.api.model.entity;

/**
 * @description: 单区域信息
 */
public abstract class BaseSingleArea extends BaseLocation {
    /**
     * 省份
     */
    private String prov;
    /**
     * 城市
     */
    private String city;
    /**
     * 经度
     */
    private String lng;
    /**
     * 纬度
     */
    private String lat;

    /**
     * 获取省份
     * @return
     */
    public String getProv() {
        return prov;
    }

    /**
     * 设置省份
     * @param prov
     */
    public void setProv(String prov) {
        this.prov = prov;
    }

    /**
     * 获取城市
     * @return
     */
    public String getCity() {
        return city;
    }

    /**
     * 设置城市
     * @param city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 获取经度
     * @return
     */
    public String getLng() {
        return lng;
    }

    /**
     * 设置经度
     * @param lng
     */
    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * 获取纬度
     * @return
     */
    public String getLat() {
        return lat;
    }

    /**
     * 设置纬度
     * @param lat
     */
    public void setLat(String lat) {
        this.lat = lat;
    }
}
