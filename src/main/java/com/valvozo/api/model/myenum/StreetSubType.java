/*
 * Two sub-types, BIZ and PSI, for street business-area point data.
 */
package com.valvozo.api.model.myenum;

/**
 * @description: street预览版：businessArea点类型：biz、psi
 *  business：业务信息，psi：点信息
 */
public enum StreetSubType {
    BIZ, PSI;
}
