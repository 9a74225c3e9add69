/*
 * Declares the Retrofit endpoints for listing and fetching universities, their schools and majors.
 * Paths are relative to BASE_URL, and every reply is wrapped in HttpResponse.
 */
package com.tortenex.collegeinfo.http.university.api;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UniversityApi {

    /**搜索学校*/
    @GET("University/List")
    Observable<HttpResponse<List<College>>> getUniversityList(
            @Query("channel")  Integer channel,
            @Query("keyWord")  String keyWord,
            @Query("tag") String tag);

    /**获取学校详情*/
    @GET("University/Detail")
    Observable<HttpResponse<College>> getUniversityDetail(@Query("id") Integer id);



    /**搜索院校*/
    @GET("University/School/List")
    Observable<HttpResponse<List<Institute>>> getSchoolList(
            @Query("universityId") Integer universityId,
            @Query("keyWord") String keyWord
    );

    /**获取院校详情*/
    @GET("University/School/Detail")
    Observable<HttpResponse<Institute>> getSchoolDetail(@Query("id") Integer id);



    /**搜索专业*/
    @GET("University/Major/List")
    Observable<HttpResponse<List<Major>>> getMajorList(
            @Query("schoolId") Integer schoolId, 
            @Query("type") Integer type, 
            @Query("grade") Integer grade, 
            @Query("universityId") Integer universityId, 
            @Query("majorDictId") Integer majorDictId, 
            @Query("keyWord")  String keyWord
    );

    /**获取专业详情*/
    @GET("University/Major/Detail")
    Observable<HttpResponse<Major>> getMajorDetail(@Query("id") Integer id);

}
