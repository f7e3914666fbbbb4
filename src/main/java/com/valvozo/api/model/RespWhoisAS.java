package com.valvozo.api.model;

import com.valvozo.api.model.entity.AsinfoItem;

/**
 * @description: AS Whois响应体
 */
public class RespWhoisAS extends BaseResp {

    private String ip;
    private AsinfoItem data;

    /**
     * 获取ip
     * @return
     */
    public String getIp() {
        return ip;
    }

    /**
     * 设置ip
     * @param ip
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * 获取AsinfoItem
     * @return
     */
    public AsinfoItem getData() {
        return data;
    }

    /**
     * 设置AsinfoItem
     * @param data
     */
    public void setData(AsinfoItem data) {
        this.data = data;
    }
}
