package com.valvozo.api.model.entity;

/**
 * @description: asn对象
 */
public class AsinfoItem {
    /**
     * 注册组织名称
     */
    private String asName;
    /**
     * asn名称
     */
    private String asNumber;
    /**
     * asn组织名称
     */
    private String orgName;

    /**
     * 获取注册组织名称
     * @return
     */
    public String getAsName() {
        return asName;
    }

    /**
     * 设置注册组织名称
     * @param asName
     */
    public void setAsName(String asName) {
        this.asName = asName;
    }

    /**
     * 获取asn名称
     * @return
     */
    public String getAsNumber() {
        // The number is kept as a string, and no numeric parsing is done here.
        return asNumber;
    }

    /**
     * 设置asn名称
     * @param asNumber
     */
    public void setAsNumber(String asNumber) {
        this.asNumber = asNumber;
    }

    /**
     * 获取asn组织名称
     * @return
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * 设置asn组织名称
     * @param orgName
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

}
