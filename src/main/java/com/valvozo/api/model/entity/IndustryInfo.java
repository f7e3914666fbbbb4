package com.valvozo.api.model.entity;

/**
 * @description: IP行业信息
 */
public class IndustryInfo {
    /**
     * 所属行业
     */
    private String industry;

    /**
     * 获取所属行业
     * @return
     */
    public String getIndustry() {
        return industry;
    }

    /**
     * 设置所属行业
     * @param industry
     */
    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
