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
     * @param as_name
     */
    public void setAsName(String as_name) {
        // Jackson binds by setter name, so the snake_case parameter name has no effect on mapping.
        this.asName = as_name;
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
     * @param as_number
     */
    public void setAsNumber(String as_number) {
        this.asNumber = as_number;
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
     * @param as_org
     */
    public void setOrgName(String as_org) {
        // The parameter is named as_org, but the value is stored in orgName.
        this.orgName = as_org;
    }

}
