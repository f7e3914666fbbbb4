package com.valvozo.api.model.entity;

/**
 * @description: IP应用场景
 */
public class SceneInfo {
    /**
     * 应用场景
     */
    private String scene;

    /**
     * 获取应用场景
     * @return
     */
    public String getScene() {
        return scene;
    }

    /**
     * 设置应用场景
     * @param scene
     */
    public void setScene(String scene) {
        this.scene = scene;
    }
}
