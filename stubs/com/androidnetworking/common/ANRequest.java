package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for Fast Android Networking (not served): one request, sent asynchronously with OkHttp. */
public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String method;
    private final String url;
    private final Map<String, String> bodyParameters;
    private final Map<String, String> headers;
    private final Priority priority;

    ANRequest(Builder<?> builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.bodyParameters = builder.bodyParameters;
        this.headers = builder.headers;
        this.priority = builder.priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            deliverError(mainHandler, listener, new ANError(0, null, "connectionError", null, e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(mainHandler, listener, new ANError(0, null, "connectionError", null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverError(mainHandler, listener, new ANError(0, null, "connectionError", null, e));
                    return;
                }
                int code = response.code();
                if (!response.isSuccessful()) {
                    deliverError(mainHandler, listener,
                            new ANError(code, body, "responseFromServerError", response, null));
                    return;
                }
                final JSONObject json;
                try {
                    Object value = new JSONTokener(body).nextValue();
                    if (!(value instanceof JSONObject)) {
                        throw new JSONException("not a JSON object");
                    }
                    json = (JSONObject) value;
                } catch (JSONException e) {
                    deliverError(mainHandler, listener, new ANError(code, body, "parseError", response, e));
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(json);
                    }
                });
            }
        });
    }

    private static void deliverError(Handler handler, final JSONObjectRequestListener listener, final ANError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(targetUrl(url));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : bodyParameters.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            builder.post(form.build());
        } else {
            builder.get();
        }
        return builder.build();
    }

    /** Replaces scheme, host and port with the system property backend.url when it is set. */
    static HttpUrl targetUrl(String url) {
        HttpUrl original = HttpUrl.get(url);
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.trim().isEmpty()) {
            return original;
        }
        HttpUrl base = HttpUrl.get(backend.trim());
        return original.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
    }

    /** Shared builder state; GET and POST builders differ only in the method. */
    public abstract static class Builder<T extends Builder<T>> {
        private final String method;
        private final String url;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T addBodyParameter(Map<String, String> params) {
            if (params != null) {
                bodyParameters.putAll(params);
            }
            return self();
        }

        public T addHeaders(String key, String value) {
            if (key != null && value != null) {
                headers.put(key, value);
            }
            return self();
        }

        public T setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }
    }
}
