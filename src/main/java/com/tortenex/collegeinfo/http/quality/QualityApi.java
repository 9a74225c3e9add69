/*
 * Retrofit endpoints for NotFree records: a list filtered by university, school or mode, and a
 * single record by id. Retrofit leaves out a query parameter whose value is null, so callers pass
 * null for unused filters.
 */
package com.tortenex.collegeinfo.http.quality;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.NotFree;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QualityApi {

    @GET("Quality/List")
    Observable<HttpResponse<List<NotFree>>> getQualityList(@Query("universityId") Integer universityId, @Query("schoolId") Integer schoolId, @Query("mode") Integer mode);

    @GET("Quality/Detail")
    Observable<HttpResponse<NotFree>> getQualityDetail(@Query("id") Integer id);

}
