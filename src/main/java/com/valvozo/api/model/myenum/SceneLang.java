package com.valvozo.api.model.myenum;

/**
 * @description: Scene语言
 */
public enum SceneLang {
    /**
     * valueOf is case-sensitive, so a lowercase "cn" throws IllegalArgumentException.
     */
    EN, CN;
}
