/*
 * Builds the single static OkHttp client and Retrofit instance that server subclasses use, so
 * every request carries an Authorization header made from the current token.
 */
package com.tortenex.collegeinfo.http.base;

import com.tortenex.collegeinfo.util.TokenStore;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务类继承此类，以初始化服务
 */
public class BaseServer {
    // 服务器地址: the system property "collegeinfo.baseUrl" (e.g. a local backend for runs and tests), else the default
    public static final String BASE_URL = System.getProperty("collegeinfo.baseUrl", "http://203.0.113.10:9528/api/");
    public static final String BASE_File_URL = BASE_URL+"File?pid=";

    /**
     * Declared above RETROFIT because static fields are initialised in textual order. The logger
     * is added first, so it records each request before the Authorization header is set. The token
     * is read on every request, so a new token takes effect without rebuilding the client.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(chain -> chain.proceed(
                    chain.request()
                            .newBuilder()
                            .header("Authorization", "HAuth " + TokenStore.getToken())
                            .build()))
            .build();
    /**
     * The RxJava2 adapter is what lets UniversityApi methods return Observable.
     */
    public static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build();

    // 默认错误消息
    public static final String  DEFAULT_ERROR = "请重试";
}
