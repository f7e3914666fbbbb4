package com.valvozo.api.model;

/**
 * @description: IP地理位置实体
 */
public abstract class RespLocation extends BaseResp {
    private String ip;
    private String coordsys;

    /**
     * This is typed as Object so subclasses can narrow getData. Each subclass keeps its own typed
     * field, and its getData reads that field, not this one.
     */
    private Object data;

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
     * 获取坐标类型
     * @return
     */
    public String getCoordsys() {
        return coordsys;
    }

    /**
     * 设置坐标类型
     * @param coordsys
     */
    public void setCoordsys(String coordsys) {
        this.coordsys = coordsys;
    }

    /**
     * 获取数据对象
     * @return
     */
    public Object getData() {
        return data;
    }

    /**
     * 设置数据对象
     * @param data
     */
    public void setData(Object data) {
        this.data = data;
    }
}
