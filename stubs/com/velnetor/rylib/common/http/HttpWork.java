// Stand-in for the red-packet SDK's HttpWork: form POSTs to the service (HttpURLConnection).
package com.velnetor.rylib.common.http;

import android.os.Handler;
import android.os.Looper;

import com.velnetor.rylib.common.core.JsonHelper;
import com.velnetor.rylib.common.model.BaseModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpWork {

    public static String post(String url, String query) {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(10000);
            c.setReadTimeout(15000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(query.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream i = in) {
                byte[] buf = new byte[4096];
                for (int n; (n = i.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    public static <T extends BaseModel> void postCallBack(String url, String query, final ModelHttpCallBack<T> callBack) {
        final T model = JsonHelper.getInstance().fromJson(post(url, query), callBack.type);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (model == null) {
                callBack.onFail("网络连接失败");
            } else if (model.isSuccess()) {
                callBack.onSuccess(model);
            } else {
                callBack.onFail(model.message);
            }
        });
    }

    public static void postInit(String url, String query) {
        post(url, query);
    }
}
