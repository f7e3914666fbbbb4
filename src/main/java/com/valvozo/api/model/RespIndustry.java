/*
 * Holds the reply of an industry lookup: the status fields inherited from BaseResp, plus the
 * queried ip and its IndustryInfo record under data.
 */
package com.valvozo.api.model;

import com.valvozo.api.model.entity.IndustryInfo;

/**
 * @description: IP行业响应体
 */
public class RespIndustry extends BaseResp {

    private String ip;
    private IndustryInfo data;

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
     * 获取IndustryInfo
     * @return
     */
    public IndustryInfo getData() {
        return data;
    }

    /**
     * 设置IndustryInfo
     * @param data
     */
    public void setData(IndustryInfo data) {
        this.data = data;
    }
}
