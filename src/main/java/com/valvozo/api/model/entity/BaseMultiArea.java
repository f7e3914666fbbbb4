/*
 * Abstract base that adds a list of AreaItem entries to BaseLocation and is extended by Street;
 * the list is kept by reference and stays null until set.
 */
package com.valvozo.api.model.entity;

import java.util.List;

/**
 * @description: 区域子信息
 */
public abstract class BaseMultiArea extends BaseLocation {
    private List<AreaItem> multiAreas;

    /**
     * 获取多区域信息
     * @return
     */
    public List<AreaItem> getMultiAreas() {
        return multiAreas;
    }

    /**
     * 设置多区域信息
     * @param multiAreas
     */
    public void setMultiAreas(List<AreaItem> multiAreas) {
        this.multiAreas = multiAreas;
    }
}
