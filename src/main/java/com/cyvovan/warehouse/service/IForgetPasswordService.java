package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.LoginSendSmsModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 请求更改密码和请求验证码的接口
 */
public interface IForgetPasswordService {
    /**
     * 请求发送验证码的接口
     *
     * @param mobile 手机号
     * @return 返回发送验证码接口返回值
     */
    @POST("loginController/sendMsg")
    Observable<LoginSendSmsModel> getSendEms(@Query("mobile") String mobile);

    /**
     * 请求更改密码的接口
     *
     * @param mobile   手机号
     * @param password 密码
     * @return 返回更改密码接口返回值
     */
    @FormUrlEncoded
    @POST("loginController/updatePassword")
    Observable<AppBaseResponseModel> getForgetPassword(@Field("mobile") String mobile,
                                                       @Field("password") String password);
}
