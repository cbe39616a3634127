/*
 * Unchecked exception for server errors, whose no-argument form supplies a default "network
 * connection failed" message.
 */
package com.evdetix.app.http;

/**
 * 服务器异常
 */
public class ApiException extends RuntimeException {
    public ApiException() {
        this("网络连接失败...");
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }
}
