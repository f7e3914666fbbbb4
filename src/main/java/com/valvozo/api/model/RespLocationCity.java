/*
 * Location response whose own City field hides the parent's Object data; getData returns City, and
 * setData(City) fills this field.
 */
package com.valvozo.api.model;

import com.valvozo.api.model.entity.City;

/**
 * @description: IP地理位置实体
 */
public class RespLocationCity extends RespLocation {

    private City data;

    /**
     * 获取数据对象
     * @return
     */
    @Override
    public City getData() {
        return data;
    }

    /**
     * 设置数据对象
     *
     * @param data
     */
    public void setData(City data) {
        this.data = data;
    }
}
