package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

/** Stand-in for Fast Android Networking (not served): entry point handing requests on to OkHttp. */
public class AndroidNetworking {

    public static void initialize(Context context) {
    }

    public static ANRequest get(String url) {
        return new ANRequest(url, false);
    }

    public static ANRequest post(String url) {
        return new ANRequest(url, true);
    }
}
