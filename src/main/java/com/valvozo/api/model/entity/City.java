package com.valvozo.api.model.entity;

/**
 * @description: 地级市信息
 */
public class City extends BaseSingleArea {
}
