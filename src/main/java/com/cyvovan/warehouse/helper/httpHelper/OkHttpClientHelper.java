/*
 * Lazily builds a single shared OkHttpClient whose interceptor looks up the newest saved user on
 * each request. A newly saved token is therefore used without rebuilding the client.
 */
package com.cyvovan.warehouse.helper.httpHelper;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;

import org.litepal.LitePal;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 全局唯一的OkHttpClient，每个请求带上登录时保存的wmsToken
 */
public class OkHttpClientHelper {
    private static OkHttpClientHelper helper;
    private final OkHttpClient mClient;

    private OkHttpClientHelper() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Runs a database query on every request, on the thread executing the call.
                    // With no saved user or a null token, the request is sent unchanged.
                    UserBaseSupport user = LitePal.findLast(UserBaseSupport.class);
                    if (user != null && user.getWmsToken() != null) {
                        builder.header("token", user.getWmsToken());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    /**
     * synchronized so that concurrent first calls cannot build two clients.
     */
    public static synchronized OkHttpClientHelper getInstance() {
        if (helper == null) {
            helper = new OkHttpClientHelper();
        }
        return helper;
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }
}
