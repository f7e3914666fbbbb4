/*
 * Demonstrates the client by building a WebServiceClient and querying street-level location data
 * for a fixed IPv6 address, printing each response field with Chinese labels. Each helper passes
 * its options as varargs objects, with the API key wrapped in an AwKey, and reads results through
 * the response's getData() accessor. Only street6 is run from main; the other helpers show the
 * IPv4 street query and the plain city queries.
 */
package com.valvozo.api;

import com.valvozo.api.exception.ApiException;
import com.valvozo.api.model.RespLocationCity;
import com.valvozo.api.model.RespLocationCityV6;
import com.valvozo.api.model.RespLocationStreet;
import com.valvozo.api.model.entity.AreaItem;
import com.valvozo.api.model.entity.AwKey;
import com.valvozo.api.model.myenum.CoordSys;
import com.valvozo.api.model.myenum.MultiFlag;
import com.valvozo.api.model.myenum.StreetSubType;

import java.io.IOException;
import java.util.List;

public class App {

    /**
     * Wrapped in a new AwKey on every call; the client sends that object's text as the key form
     * field, replacing the key the builder set.
     */
    private static final String key = "";
    private static final String IPv4 = "203.0.113.10";
    private static final String IPv6 = "2001:0250:0803:ffff:ffff:ffff:ffff:ffff";

    /**
     * The no-argument builder is used, so the key each request carries comes only from the AwKey
     * passed by the helper.
     */
    public static void main(String[] args) throws IOException, ApiException {
        WebServiceClient client = new WebServiceClient.Builder().build();
        street6(client);
    }

    private static void street6(WebServiceClient client) throws IOException, ApiException {
        // Options can come in any order because the client matches each one by class: BIZ is
        // lowercased into the path /ip/geo/v1/ipv6/street/biz/, SINGLE is lowercased into the area
        // field, BD09 becomes coordsys and the AwKey sets key.
        RespLocationStreet street6 = client.street6(IPv6,StreetSubType.BIZ,MultiFlag.SINGLE,CoordSys.BD09,new AwKey(key));
        System.out.println("状态码: " + street6.getCode());
        System.out.println("状态码描述: " + street6.getMsg());
        System.out.println("本次查询是否扣费: " + street6.getCharge());
        System.out.println("查询的IP: " + street6.getIp());
        System.out.println("坐标系: " + street6.getCoordsys());
        System.out.println("区域类型: " + street6.getArea());
        System.out.println(" ");

        // Each AreaItem in the multi-area list is printed as one multi-line block of address,
        // region names, coordinates and radius.
        street6.getData().getMultiAreas().forEach(areaItem -> {
            System.out.println("详细地址: " + areaItem.getAddress()
                +"\n省份: " + areaItem.getProv()
                +"\n区县: " + areaItem.getDistrict()
                +"\n城市: " + areaItem.getCity()
                +"\n经度: " + areaItem.getLng()
                +"\n纬度: " + areaItem.getLat()
                +"\n半径: " + areaItem.getRadius());
        });
        System.out.println(" ");
        System.out.println("大洲: " + street6.getData().getContinent());
        System.out.println("国家: " + street6.getData().getCountry());
        System.out.println("所属机构: " + street6.getData().getOwner());
        System.out.println("运营商: " + street6.getData().getIsp());
        System.out.println("邮编: " + street6.getData().getZipcode());
        System.out.println("时区: " + street6.getData().getTimezone());
        System.out.println("精度: " + street6.getData().getAccuracy());
        System.out.println("国家编码: " + street6.getData().getAreacode());
        System.out.println("行政编码: " + street6.getData().getAdcode());
        System.out.println("自治域编码: " + street6.getData().getAsnumber());
        System.out.println("货币代码: " + street6.getData().getCurrencyCode());
        System.out.println("货币名称: " + street6.getData().getCurrencyName());
    }

    /**
     * Same query as street6 but for the IPv4 address, so the client posts to
     * /ip/geo/v1/street/biz/ and each area is printed on one space-separated line.
     */
    public static void street(WebServiceClient client) throws IOException, ApiException {
        RespLocationStreet resp = client.street(IPv4,StreetSubType.BIZ,MultiFlag.SINGLE,CoordSys.BD09,new AwKey(key));
        System.out.println(resp.getCode());
        System.out.println(resp.getMsg());
        System.out.println(resp.getData().getCountry());
        List<AreaItem> multiAreas = resp.getData().getMultiAreas();
        for (AreaItem multiArea : multiAreas) {
            System.out.println(
                    multiArea.getProv()+" "+
                            multiArea.getDistrict()+" "+
                            multiArea.getCity()+" "+
                            multiArea.getLng()+" "+
                            multiArea.getLat()+" "+
                            multiArea.getRadius()
            );
        }
        System.out.println(resp.getData().getAccuracy());
        System.out.println(resp.getData().getIsp());
        System.out.println(resp.getData().getOwner());
    }

    public static void ipv4(WebServiceClient client) throws IOException, ApiException {
        // Only the key is passed, so the form holds just ip and key and no coordsys field is sent.
        RespLocationCity city = client.city(IPv4,new AwKey(key));
        System.out.println(city.getData().getCity());
    }

    public static void ipv6(WebServiceClient client) throws IOException, ApiException {
        RespLocationCityV6 cityV6 = client.city6(IPv6, new AwKey(key));
        System.out.println(cityV6.getData().getCity());
    }

}
