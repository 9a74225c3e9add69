/*
 * Retrofit endpoint that POSTs a raw OkHttp request body to File and returns a string inside the
 * response wrapper.
 */
package com.tortenex.collegeinfo.http.file;

import com.tortenex.collegeinfo.http.base.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileApi {
    @POST("File")
    Observable<HttpResponse<String>> uploadFile(
            @Body okhttp3.RequestBody file);
}
