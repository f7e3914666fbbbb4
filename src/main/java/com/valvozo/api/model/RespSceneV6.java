package com.valvozo.api.model;

/**
 * @description: IPv6 Scene响应体
 */
public class RespSceneV6 extends RespScene {
}
