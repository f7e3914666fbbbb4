/*
 * City subtype whose prov value Jackson fills from the JSON key "province".
 */
package com.valvozo.api.model.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CityV6 extends City {
    private String prov;

    @Override
    @JsonProperty("province")
    public void setProv(String prov) {
        super.setProv(prov);
    }
}
