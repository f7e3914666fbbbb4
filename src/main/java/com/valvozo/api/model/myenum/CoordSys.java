package com.valvozo.api.model.myenum;

/**
 * @description: 坐标类型
 */
public enum CoordSys {
    /**
     * valueOf is case-sensitive, so "wgs84" throws IllegalArgumentException.
     */
    WGS84, BD09;
}
