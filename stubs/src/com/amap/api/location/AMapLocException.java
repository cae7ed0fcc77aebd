// Stand-in for the error part of an AMap location result (AMap's location SDK), which can't be
// had here. Error code 0 means the result is a fix.
package com.amap.api.location;

/**
 * Not an Exception subclass in this stub, unlike AMap's class, so it cannot be thrown or caught.
 */
public class AMapLocException {

    private final int errorCode;
    private final String errorMessage;

    public AMapLocException(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
