/*
 * Declares the Retrofit endpoints for account work: login and logout, registration, SMS and
 * graphic verification codes, password reset and change, reading and updating the user profile,
 * and app configuration. Each method returns an RxJava Observable of HttpResponse, typed where the
 * caller reads a body and raw where it does not. Retrofit sends a request only when the Observable
 * is subscribed. Paths are relative to the base URL of the Retrofit instance that creates the
 * proxy; AccountServer is the shown caller.
 */
package com.tortenex.collegeinfo.http.account;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.http.bean.VerInfo;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.CheckVerifyCodeParam;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.ResponseGetVerifyCode;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.ResponseInitVerifyCode;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.ResponseLogin;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserParam;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserUpdateParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * The v=2 and misc=UserInfo query values are fixed in the path. AccountServer reads Token,
     * FileToken and Extra.UserInfo from the ResponseLogin body.
     */
    @POST("Token?v=2&misc=UserInfo")
    Observable<HttpResponse<ResponseLogin>> login(@Body UserParam param);

    /**
     * Sends no body. The server identifies the session from whatever the shared HTTP client
     * attaches.
     */
    @DELETE ("Token")
    Observable<HttpResponse> logout();

    @POST("Account/Regist")
    Observable<HttpResponse> register(@Body UserParam param);

    /**
     * Send the sms verify code
     */
    @POST("Account/Vfy/SendSms")
    Observable<HttpResponse<ResponseGetVerifyCode>> sendSmsCode(@Body CheckVerifyCodeParam param);

    /**
     * AccountServer.buildGphCodeUrl writes this same path and query by hand instead of calling
     * this method.
     */
    @GET("Account/Vfy/GetGph")
    Observable<HttpResponse> getGphCode(@Query("username") String username, @Query("sessionId") String sessionId);

    /**
     * Verify the sms verify code
     */
    @GET("Account/Vfy/VfySms")
    Observable<HttpResponse> verifySmsCode(@Body CheckVerifyCodeParam param);

    /**
     * Initialize the sms verify code
     */
    @POST("Account/Vfy/Init")
    Observable<HttpResponse<ResponseInitVerifyCode>> initVerifyCode();

    @GET("Account/Vfy/CheckUser")
    Observable<HttpResponse> checkUserExists(@Query("userName") String username, @Query("sessionId") String sessionId);

    /**
     * Reset the password
     */
    @POST("Account/Pwd/Rst")
    Observable<HttpResponse> resetPassword(@Body UserParam param);

    @POST("Account/Pwd/Mod")
    Observable<HttpResponse> changePassword(@Body UserParam param);

    @POST("UserInfo?v=1")
    Observable<HttpResponse<User>> updateUser(@Body UserUpdateParam param);

    @GET("UserInfo")
    Observable<HttpResponse<User>> getUser(@Query("username") String username);

    @GET("Config/App")
    Observable<HttpResponse<VerInfo>> getAppVersion();

    /**
     * AccountServer.submitVerInfo passes the Gson JSON of a VerInfo as the key query value of this
     * POST.
     */
    @POST("Config/App")
    Observable<HttpResponse<VerInfo>> getConfigByKey(@Query("key") String key);

    @POST("ThirdLogin")
    Observable<HttpResponse> thirdPartyLogin(@Body UserParam param);

}
