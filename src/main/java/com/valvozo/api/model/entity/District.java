package com.valvozo.api.model.entity;

/**
 * @description: 区县信息
 */
public class District extends BaseSingleArea {
    /**
     * 区县
     */
    private String district;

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
}
