package com.valvozo.api.model;

import com.valvozo.api.model.entity.ProxyInfo;

/**
 * @description: IP代理响应体
 */
public class RespProxy extends BaseResp {

    private String ip;
    private ProxyInfo data;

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
     * 获取ProxyInfo
     * @return
     */
    public ProxyInfo getData() {
        return data;
    }

    /**
     * 设置ProxyInfo
     * @param data
     */
    public void setData(ProxyInfo data) {
        this.data = data;
    }
}
