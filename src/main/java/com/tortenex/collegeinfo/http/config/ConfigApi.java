package com.tortenex.collegeinfo.http.config;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.http.bean.Banner;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for banners, advertisements and feedback. List calls filter by type and the detail call
 * by id. Null arguments are left out of the URL.
 */
public interface ConfigApi {
    @GET("Config/Banner/List")
    Observable<HttpResponse<List<Banner>>> listBanners(
            @Query("type") Integer type);

    @GET("Config/Adv/List")
    Observable<HttpResponse<List<Adv>>> listAdvs(
            @Query("type") Integer type);

    @GET("Config/Adv/Detail")
    Observable<HttpResponse<Adv>> getAdvDetail(
            @Query("id") Integer id);

    @POST("Config/Feedback")
    Observable<HttpResponse<Object>> submitFeedback(
            @Query("content") String content);
}
