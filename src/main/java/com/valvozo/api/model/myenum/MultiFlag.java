/*
 * Two constants that separate multi-area data from single-area data.
 */
package com.valvozo.api.model.myenum;

/**
 * @description: 区域标识
 */
public enum MultiFlag {
    MULTI, SINGLE;
}
