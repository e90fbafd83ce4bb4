/*
 * Builds Retrofit services that parse JSON with Gson and return RxJava types, over an OkHttp
 * client fetched when each helper is constructed. getInstance makes a new helper on every call, so
 * each getService call builds a fresh Retrofit for the given base URL.
 */
package com.cyvovan.warehouse.helper.httpHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static RetrofitHelper helper;
    private final OkHttpClient mClient;
    private Retrofit mRetrofit;

    private RetrofitHelper(){
        mClient = OkHttpClientHelper.getInstance().getOkHttpClient();
    }

    public static RetrofitHelper getInstance(){
        synchronized (RetrofitHelper.class) {
            return helper = new RetrofitHelper();
        }
    }

    /**
     * The URL is used only on the first call per instance; later calls on the same instance return
     * the cached Retrofit whatever URL they pass.
     */
    public Retrofit getRetrofit(String url){
        if(mRetrofit == null){
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(mClient)
                    .build();
        }

        return mRetrofit;
    }

    public static <T> T getService(String url,Class<T> classz){
        return getInstance().getRetrofit(url).create(classz);
    }

}
