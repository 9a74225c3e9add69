/*
 * Retrofit endpoints for the major dictionary: a list filtered by parent and a single entry by id;
 * a null argument drops its query from the URL.
 */
package com.tortenex.collegeinfo.http.major;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MajorApi {
    @GET("MajorDict/List")
    Observable<HttpResponse<List<GeneralMajor>>> listMajors(@Query("parent") Integer parent);

    @GET("MajorDict/Detail")
    Observable<HttpResponse<GeneralMajor>> getMajorDetail(@Query("id") Integer id);
}
