/*
 * Location response holding CityV6 in its own field, which hides the parent's data; getData
 * narrows the return type and setData(CityV6) fills it.
 */
package com.valvozo.api.model;

import com.valvozo.api.model.entity.CityV6;

public class RespLocationCityV6 extends RespLocation {
    private CityV6 data;

    /**
     * 获取数据对象
     *
     * @return
     */
    @Override
    public CityV6 getData() {
        return data;
    }

    /**
     * 设置数据对象
     *
     * @param data
     */
    public void setData(CityV6 data) {
        this.data = data;
    }
}
