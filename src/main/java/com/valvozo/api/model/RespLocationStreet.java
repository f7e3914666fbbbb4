package com.valvozo.api.model;

import com.valvozo.api.model.entity.Street;

/**
 * @description: IP地理位置实体(街道级)
 */
public class RespLocationStreet extends RespLocation {
    /**
     * 区域类型
     */
    private String area;

    /**
     * This hides the parent's Object field, so getData below can return a Street.
     */
    private Street data;

    /**
     * 获取区域类型
     * @return
     */
    public String getArea() {
        return area;
    }

    /**
     * 设置区域类型
     * @param area
     */
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * 获取数据对象
     * @return
     */
    @Override
    public Street getData() {
        return data;
    }

    /**
     * 设置数据对象
     * @param data
     */
    public void setData(Street data) {
        this.data = data;
    }
}
