/*
 * Holds the code, body, detail and response of a failed request, all fixed at construction; the
 * code is 0 when no response came.
 */
package com.androidnetworking.error;

import okhttp3.Response;

/** Stand-in for Fast Android Networking (not served): a failed request. */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;
    private final transient Response response;

    public ANError(int errorCode, String errorBody, String errorDetail, Response response, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
        this.response = response;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Response getResponse() {
        return response;
    }
}
