/*
 * District-level location response; its District field hides the parent's Object data, getData
 * returns District, and setData(District) overloads rather than overrides the inherited setter.
 */
package com.valvozo.api.model;

import com.valvozo.api.model.entity.District;

/**
 * @description: IP地理位置实体
 */
public class RespLocationDistrict extends RespLocation {
    private District data;

    /**
     * 获取数据对象
     *
     * @return
     */
    @Override
    public District getData() {
        return data;
    }

    /**
     * 设置数据对象
     *
     * @param data
     */
    public void setData(District data) {
        this.data = data;
    }
}
