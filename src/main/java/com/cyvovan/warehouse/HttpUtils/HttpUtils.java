/*
 * Subscribes to an rx Observable on the io scheduler and hands each item, or the failure, to an
 * optional OnResultListener on the Android main thread. Failures are also posted on the default
 * EventBus. Any subscribed screen can then react to an expired login or a network error without
 * each listener handling it.
 */
package com.cyvovan.warehouse.HttpUtils;

import android.util.Log;

import com.cyvovan.warehouse.eventBus.HttpErrorEvent;
import com.cyvovan.warehouse.eventBus.LoginErrorEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求：在io线程发出请求，在主线程把结果交给监听
 */
public class HttpUtils {

    /**
     * Both callbacks run on the main thread, and requestNetByPost catches an IOException thrown
     * from either one.
     */
    public interface OnResultListener<T> {
        void onSuccess(T t) throws IOException;

        void onError(Throwable throwable, String msg) throws IOException;
    }

    public static <T> void requestNetByPost(Observable<T> observable, final OnResultListener<T> resultListener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 401：登录已失效；其余HTTP错误码交给页面提示，网络不通为0
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            if (code == 401) {
                                EventBus.getDefault().post(new LoginErrorEvent(true));
                            } else {
                                EventBus.getDefault().post(new HttpErrorEvent(code));
                            }
                        } else if (e instanceof IOException) {
                            EventBus.getDefault().post(new HttpErrorEvent(0));
                        }
                        // Any other throwable posts no event but still reaches the listener, and
                        // its getMessage() may be null.
                        if (resultListener != null) {
                            try {
                                resultListener.onError(e, e.getMessage());
                            } catch (IOException ioException) {
                                Log.e("HttpUtils", String.valueOf(ioException.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        if (resultListener != null) {
                            try {
                                resultListener.onSuccess(t);
                            } catch (IOException e) {
                                // An IOException from onSuccess goes through this subscriber's own
                                // onError. It therefore posts HttpErrorEvent(0) and reaches the
                                // listener's onError, showing the same code as a lost connection.
                                onError(e);
                            }
                        }
                    }
                });
    }
}
