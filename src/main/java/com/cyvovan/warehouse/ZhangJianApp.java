/*
 * Application subclass that keeps a static reference to itself and, in onCreate, sets up multidex,
 * Bugly crash reporting, the LitePal database and the POS hardware API. Static accessors hand the
 * stored instance or context to code that has no Context of its own.
 */
package com.cyvovan.warehouse;

import android.app.Application;
import android.content.Context;
import android.posapi.PosApi;

import androidx.multidex.MultiDex;

import com.cyvovan.warehouse.helper.AppConfig;
import com.tencent.bugly.Bugly;

import org.litepal.LitePal;

public class ZhangJianApp extends Application {
    private static ZhangJianApp application;
    private boolean isDebug = true;     //是否打印崩溃的log 日志
    private static Context mContext;
    private PosApi mPosApi = null;
    /**
     * Assigns the static application field during construction, so getInstance and getContext see
     * this object even before onCreate.
     */
    public ZhangJianApp() {
        super.onCreate();
        application = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        Bugly.init(this,getString(R.string.bugly_key),isDebug);//初始化bugly
        LitePal.initialize(this);   //数据库
        // getContextPrint returns null until onCreate has reached this line.
        mContext = getApplicationContext();
        try {
            mPosApi = PosApi.getInstance(this);
        } catch (Error e) {
            // no POS hardware API available: treat as a plain mobile device
            AppConfig.isMobile=true;
        }
    }

    public static Application getContext() {
        // A new instance created here stores itself in application through the constructor.
        if (application == null) return new ZhangJianApp();
        return application;
    }
    public static ZhangJianApp getInstance() {
        if (application == null) return new ZhangJianApp();
        return application;
    }
    public PosApi getPosApi() {
        // When startup could not get a PosApi, each call asks PosApi.getInstance again without
        // caching the result.
        if (mPosApi == null) {
            return PosApi.getInstance(this);
        }
        return mPosApi;
    }
    public static  Context getContextPrint(){
        return mContext;
    }
}
