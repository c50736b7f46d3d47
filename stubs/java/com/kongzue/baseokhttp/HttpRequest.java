// Stand-in for Kongzue BaseOkHttp's HttpRequest: GET (query), POST (form) and a multipart upload on OkHttp;
// relative urls join BaseOkHttp.serviceUrl; each answer, or error (a non-2xx answer too), arrives on the main thread.
package com.kongzue.baseokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.Parameter;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final Parameter files = new Parameter();
    private MediaType mediaType = MultipartBody.FORM;
    private ResponseListener listener;

    private HttpRequest(String url) {
        this.url = url;
    }

    public static void GET(Context context, String url, Parameter params, ResponseListener listener) {
        GET(context, url, null, params, listener);
    }

    public static void GET(Context context, String url, Parameter headers, Parameter params, ResponseListener listener) {
        HttpUrl.Builder query = HttpUrl.get(fullUrl(url)).newBuilder();
        for (Map.Entry<String, Object> e : params) query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        send(new Request.Builder().url(query.build()), headers, listener);
    }

    public static void POST(Context context, String url, Parameter params, ResponseListener listener) {
        POST(context, url, null, params, listener);
    }

    public static void POST(Context context, String url, Parameter headers, Parameter params, ResponseListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params) form.add(e.getKey(), String.valueOf(e.getValue()));
        send(new Request.Builder().url(fullUrl(url)).post(form.build()), headers, listener);
    }

    public static HttpRequest build(Context context, String url) {
        return new HttpRequest(url);
    }

    public HttpRequest addParameter(String key, File file) {
        files.add(key, file);
        return this;
    }

    public HttpRequest setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public HttpRequest setResponseListener(ResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public void doPost() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(mediaType);
        for (Map.Entry<String, Object> e : files) {
            File file = (File) e.getValue();
            body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file));
        }
        send(new Request.Builder().url(fullUrl(url)).post(body.build()), null, listener);
    }

    private static String fullUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? url : BaseOkHttp.serviceUrl + url;
    }

    private static void send(Request.Builder request, Parameter headers, final ResponseListener listener) {
        if (headers != null) {
            for (Map.Entry<String, Object> e : headers) request.addHeader(e.getKey(), String.valueOf(e.getValue()));
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) deliver(listener, r.body().string(), null);
                    else deliver(listener, null, new IOException("HTTP " + r.code() + " from " + r.request().url()));
                } catch (IOException e) {
                    deliver(listener, null, e);
                }
            }
        });
    }

    private static void deliver(final ResponseListener listener, final String body, final Exception error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(body, error);
            }
        });
    }
}
