/*
 * District subtype that keeps the currency code and name in its own fields; both the getters and
 * the setters are overridden, so reads and writes use these fields.
 */
package com.valvozo.api.model.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DistrictV6 extends District {
    private String currencyCode;
    private String currencyName;

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Jackson fills this from the JSON key currency_code, and currency_name works the same way.
     */
    @Override
    @JsonProperty("currency_code")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String getCurrencyName() {
        return currencyName;
    }

    @Override
    @JsonProperty("currency_name")
    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
}
