package com.valvozo.api.model.entity;

/**
 * @description: 街道信息
 */
public class Street extends BaseMultiArea {
    /**
     * 一致性
     */
    private String consistency;
    /**
     * 准确性
     */
    private String correctness;

    /**
     * 获取一致性
     * @return
     */
    public String getConsistency() {
        // Consistency and correctness are kept as raw strings, exactly as received. No parsing or
        // range check is done here.
        return consistency;
    }

    /**
     * 设置一致性
     * @param consistency
     */
    public void setConsistency(String consistency) {
        this.consistency = consistency;
    }

    /**
     * 获取准确性
     * @return
     */
    public String getCorrectness() {
        return correctness;
    }

    /**
     * 设置准确性
     * @param correctness
     */
    public void setCorrectness(String correctness) {
        this.correctness = correctness;
    }
}
