package com.valvozo.api.model.entity;

/**
 * @description: IP位置公共信息
 */
public abstract class BaseLocation {
    /**
     * 大洲
     */
    private String continent;
    /**
     * 国家
     */
    private String country;
    /**
     * 所属机构
     */
    private String owner;
    /**
     * 运营商
     */
    private String isp;
    /**
     * 邮编
     */
    private String zipcode;
    /**
     * 时区
     */
    private String timezone;
    /**
     * 精度
     */
    private String accuracy;
    /**
     * 国家编码
     */
    private String areacode;
    /**
     * 行政编码
     */
    private String adcode;
    /**
     * 自治域编码
     */
    private String asnumber;
    /**
     * 货币代码
     */
    private String currencyCode;
    /**
     * 货币名称
     */
    private String currencyName;

    /**
     * 获取大洲
     * @return
     */
    public String getContinent() {
        return continent;
    }

    /**
     * 设置大洲
     * @param continent
     */
    public void setContinent(String continent) {
        this.continent = continent;
    }

    /**
     * 获取国家
     * @return
     */
    public String getCountry() {
        return country;
    }

    /**
     * 设置国家
     * @param country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 获取所属机构
     * @return
     */
    public String getOwner() {
        return owner;
    }

    /**
     * 设置所属机构
     * @param owner
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * 获取运营商
     * @return
     */
    public String getIsp() {
        return isp;
    }

    /**
     * 设置运营商
     * @param isp
     */
    public void setIsp(String isp) {
        this.isp = isp;
    }

    /**
     * 获取邮编
     * @return
     */
    public String getZipcode() {
        return zipcode;
    }

    /**
     * 设置邮编
     * @param zipcode
     */
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * 获取时区
     * @return
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * 设置时区
     * @param timezone
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * 获取精度
     * @return
     */
    public String getAccuracy() {
        return accuracy;
    }

    /**
     * 设置精度
     * @param accuracy
     */
    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * 获取国家编码
     * @return
     */
    public String getAreacode() {
        return areacode;
    }

    /**
     * 设置国家编码
     * @param areacode
     */
    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    /**
     * 获取行政编码
     * @return
     */
    public String getAdcode() {
        return adcode;
    }

    /**
     * 设置行政编码
     * @param adcode
     */
    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    /**
     * 获取自治域编码
     * @return
     */
    public String getAsnumber() {
        return asnumber;
    }

    /**
     * 设置自治域编码
     * @param asnumber
     */
    public void setAsnumber(String asnumber) {
        this.asnumber = asnumber;
    }

    /**
     * 获取货币代码
     * @return
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 设置货币代码
     * @param currencyCode
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 获取货币名称
     * @return
     */
    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * 设置货币名称
     * @param currencyName
     */
    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
}
