/*
 * Holds host ownership data for an IP: a list of AsinfoItem records and one organization string;
 * the accessors store and return the given references without copying or null checks.
 */
package com.valvozo.api.model.entity;

import java.util.List;

/**
 * @description: host的信息
 */
public class HostInfo {

    /**
     * Can hold several AS entries and stays null until setAsInfo is called.
     */
    private List<AsinfoItem> asInfo;
    private String orgInfo;


    /**
     * 获取ASN列表
     * @return
     */
    public List<AsinfoItem> getAsInfo() {
        return asInfo;
    }

    /**
     * 设置ASN列表
     * @param asInfo
     */
    public void setAsInfo(List<AsinfoItem> asInfo) {
        this.asInfo = asInfo;
    }

    /**
     * 获取归属机构
     * @return
     */
    public String getOrgInfo() {
        return orgInfo;
    }

    /**
     * 设置归属机构
     * @param orgInfo
     */
    public void setOrgInfo(String orgInfo) {
        this.orgInfo = orgInfo;
    }
}
