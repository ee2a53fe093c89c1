/*
 * Builds one OkHttp request through chained setters, and getAsJSONObject sends it on the shared
 * client and posts the outcome to the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Fast Android Networking (not served): one request, sent asynchronously with OkHttp. */
public class ANRequest {
    /** Shared by all requests; tests wait on its dispatcher so that no answer lands in the next test. */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request.Builder request = new Request.Builder();
    private final FormBody.Builder form = new FormBody.Builder();
    private final boolean post;

    public ANRequest(String url, boolean post) {
        this.post = post;
        HttpUrl target = HttpUrl.get(url);
        String backend = System.getProperty("backend.url");
        if (backend != null) {
            // Sends every request to the backend named by the setting, path and query kept.
            HttpUrl base = HttpUrl.get(backend);
            target = target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        request.url(target);
    }

    public ANRequest addBodyParameter(Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        return this;
    }

    public ANRequest addHeaders(String key, String value) {
        if (value != null) request.addHeader(key, value);
        return this;
    }

    /**
     * The priority is ignored here, so requests run in whatever order OkHttp's dispatcher takes
     * them, unlike the library, which schedules them by priority.
     */
    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        if (post) request.post(form.build());
        return this;
    }

    /** Answers on the main thread, like the real library: 2xx JSON to onResponse, the rest to onError. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new ANError(0, null, "connectionError", null, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    deliver(new ANError(response.code(), body, "responseFromServerError", response, null));
                    return;
                }
                try {
                    final JSONObject json = new JSONObject(body);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(json);
                        }
                    });
                } catch (JSONException e) {
                    deliver(new ANError(response.code(), body, "parseError", response, e));
                }
            }

            private void deliver(final ANError error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                });
            }
        });
    }
}
