package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

/** Stand-in for Fast Android Networking (not served): entry point handing requests on to OkHttp. */
public class AndroidNetworking {

    private static Context appContext;

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
