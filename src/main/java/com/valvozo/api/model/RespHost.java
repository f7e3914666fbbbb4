/*
 * Response model carrying the queried IP string and a HostInfo payload alongside whatever BaseResp
 * holds; the accessors store and return the given values with no checks or copying.
 */
package com.valvozo.api.model;

import com.valvozo.api.model.entity.HostInfo;

public class RespHost extends BaseResp {

    private String ip;
    private HostInfo data;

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
     * 获取HostInfo
     * @return
     */
    public HostInfo getData() {
        return data;
    }

    /**
     * 设置HostInfo
     * @param data
     */
    public void setData(HostInfo data) {
        this.data = data;
    }
}
