/*
 * Retrofit endpoints for companies and jobs. The two list calls take both companyId and area;
 * Retrofit leaves a null query argument out of the URL, so a caller filters by either one by
 * passing null for the other.
 */
package com.tortenex.collegeinfo.http.job;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.bean.Job;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JobApi {
    @GET("Job/Company/Detail")
    Observable<HttpResponse<Company>> getCompany(
            @Query("id") Integer id);

    @GET("Job/Job/List")
    Observable<HttpResponse<List<Job>>> listJobsByArea(
            @Query("companyId") Integer companyId,
            @Query("area") Integer area);


    @GET("Job/Job/Detail")
    Observable<HttpResponse<Job>> getJobDetail(
            @Query("id") Integer id);

    @GET("Job/Company/List")
    Observable<HttpResponse<List<Company>>> listCompanies(
            @Query("companyId") Integer companyId,
            @Query("area") Integer area);
}
