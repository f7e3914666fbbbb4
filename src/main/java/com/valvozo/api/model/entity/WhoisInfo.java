package com.valvozo.api.model.entity;

/**
 * @description: IP网段注册信息
 */
public class WhoisInfo {
    /**
     * 网段
     */
    private String netRange;
    /**
     * 网段名称
     */
    private String netName;

    /**
     * 获取网段
     * @return
     */
    public String getNetRange() {
        return netRange;
    }

    /**
     * 设置网段
     * @param netRange
     */
    public void setNetRange(String netRange) {
        this.netRange = netRange;
    }

    /**
     * 获取网段名称
     * @return
     */
    public String getNetName() {
        return netName;
    }

    /**
     * 设置网段名称
     * @param netName
     */
    public void setNetName(String netName) {
        this.netName = netName;
    }
}
