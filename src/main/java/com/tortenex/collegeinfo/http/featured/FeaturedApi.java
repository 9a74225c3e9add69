/*
 * Two Retrofit calls on the same featured-list path; only the type query fixed in each URL
 * differs, and it decides which element type the body is parsed into.
 */
package com.tortenex.collegeinfo.http.featured;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.NotFree;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface FeaturedApi {
    // type = 1, get College
    @GET("Featured/List?type=1")
    Observable<HttpResponse<List<College>>> listColleges(
    );

    // type = 2, get NotFree
    @GET("Featured/List?type=2")
    Observable<HttpResponse<List<NotFree>>> listNotFree(
    );
}
