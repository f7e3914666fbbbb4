/*
 * Location response holding DistrictV6 in its own field; getData narrows the return to DistrictV6,
 * and setData(DistrictV6) writes that field.
 */
package com.valvozo.api.model;

import com.valvozo.api.model.entity.DistrictV6;

public class RespLocationDistrictV6 extends  RespLocation{
    private DistrictV6 data;

    /**
     * 获取数据对象
     *
     * @return
     */
    @Override
    public DistrictV6 getData() {
        return data;
    }

    /**
     * 设置数据对象
     *
     * @param data
     */
    public void setData(DistrictV6 data) {
        this.data = data;
    }
}
