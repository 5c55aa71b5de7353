/*
 * A runtime exception that carries a numeric code and a mutable message. super() gets no message,
 * so getMessage is overridden to return the stored field, and setMessage changes what later
 * callers see.
 */
package com.velbedor.cloud.based.protection.api;

public final class BKApiException extends RuntimeException {

    private int code;

    private String message;

    public BKApiException(int code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
