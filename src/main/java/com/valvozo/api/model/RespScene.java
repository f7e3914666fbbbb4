package com.valvozo.api.model;

import com.valvozo.api.model.entity.SceneInfo;

/**
 * @description: Scene响应体
 */
public class RespScene extends BaseResp {
    private String ip;

    /**
     * This is typed directly as SceneInfo because the class extends BaseResp, not RespLocation, so
     * there is no Object field to narrow.
     */
    private SceneInfo data;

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
     * 获取数据对象
     * @return
     */
    public SceneInfo getData() {
        return data;
    }

    /**
     * 设置数据对象
     * @param data
     */
    public void setData(SceneInfo data) {
        this.data = data;
    }
}
