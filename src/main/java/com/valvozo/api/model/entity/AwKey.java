package com.valvozo.api.model.entity;

/**
 * @description: 单次调用的key，替换客户端的token
 */
public class AwKey {
    private String key;

    public AwKey(String key) {
        this.key = key;
    }

    /**
     * The client sends this text as the "key" field.
     */
    @Override
    public String toString() {
        return key;
    }
}
