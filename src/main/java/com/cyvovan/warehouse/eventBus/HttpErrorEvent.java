/*
 * Carries one int error code; the constructor always replaces the field's default of 0.
 */
package com.cyvovan.warehouse.eventBus;

public class HttpErrorEvent {
    private int httpErrorCode = 0;

    public HttpErrorEvent(int httpErrorCode) {
        this.httpErrorCode = httpErrorCode;
    }

    public int getHttpErrorCode() {
        return httpErrorCode;
    }
}
