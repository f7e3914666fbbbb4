package com.valvozo.api.model.entity;

/**
 * @description: IP代理信息
 */
public class ProxyInfo {
    /**
     * 是否代理
     */
    private String proxy;
    /**
     * 代理类型
     */
    private String proxyType;

    /**
     * 获取是否代理
     * @return
     */
    public String getProxy() {
        return proxy;
    }

    /**
     * 设置是否代理
     * @param proxy
     */
    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    /**
     * 获取代理类型
     * @return
     */
    public String getProxyType() {
        return proxyType;
    }

    /**
     * 设置代理类型
     * @param proxyType
     */
    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }
}
