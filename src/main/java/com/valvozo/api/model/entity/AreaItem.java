package com.valvozo.api.model.entity;

/**
 * @description: 区域子项
 */
public class AreaItem {
    /**
     * 详细地址
     */
    private String address;
    /**
     * 省份
     */
    private String prov;
    /**
     * 城市
     */
    private String city;
    /**
     * 区县
     */
    private String district;
    /**
     * 经度
     */
    private String lng;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 半径
     */
    private String radius;

    /**
     * 获取详细地址
     * @return
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置详细地址
     * @param address
     */
    public void setAddress(String address) {
        this.address = address;
    }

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
     * 获取区县
     * @return
     */
    public String getDistrict() {
        return district;
    }

    /**
     * 设置区县
     * @param district
     */
    public void setDistrict(String district) {
        this.district = district;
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

    /**
     * 获取半径
     * @return
     */
    public String getRadius() {
        return radius;
    }

    /**
     * 设置半径
     * @param radius
     */
    public void setRadius(String radius) {
        this.radius = radius;
    }
}
