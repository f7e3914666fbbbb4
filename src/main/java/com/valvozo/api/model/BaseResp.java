package com.valvozo.api.model;

/**
 * @description: 响应公共字段
 */
public class BaseResp {
    /**
     * 状态码
     */
    private String code;
    /**
     * 状态码描述
     */
    private String msg;
    /**
     * 本次查询是否扣费
     */
    private String charge;

    /**
     * 获取状态码
     * @return
     */
    public String getCode() {
        return code;
    }

    /**
     * 设置状态码
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 获取状态码描述
     * @return
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 设置状态码描述
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 获取是否扣费
     * @return
     */
    public String getCharge() {
        return charge;
    }

    /**
     * 设置是否扣费
     * @param charge
     */
    public void setCharge(String charge) {
        this.charge = charge;
    }
}
