/*
 * Checked exception that holds only a message, so callers must catch or declare it.
 */
package com.valvozo.api.exception;

/**
 * @description: 接口调用异常
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
