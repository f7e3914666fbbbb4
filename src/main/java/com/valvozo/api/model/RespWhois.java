package com.valvozo.api.model;

import com.valvozo.api.model.entity.WhoisInfo;

/**
 * @description: IP Whois响应体
 */
public class RespWhois extends BaseResp {

    private String ip;
    private WhoisInfo data;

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
     * 获取WhoisInfo
     * @return
     */
    public WhoisInfo getData() {
        return data;
    }

    /**
     * 设置WhoisInfo
     * @param data
     */
    public void setData(WhoisInfo data) {
        this.data = data;
    }
}
