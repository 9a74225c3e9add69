/*
 * Declares the music REST calls for Retrofit. Each method maps to a path relative to the Retrofit
 * base URL and returns an RxJava Observable of HttpResponse, whose type parameter names the
 * payload expected from the server.
 */
package com.tortenex.collegeinfo.http.music;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Music;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MusicApi {
    @GET("Music/Detail")
    Observable<HttpResponse<Music>> getMusicDetail(@Query("id") Integer id);

    @GET("Music/Comment/FromMe")
    Observable<HttpResponse<List<Comment>>> getCommentsFromMe();

    @GET("Music/Comment/ToMe")
    Observable<HttpResponse<List<Comment>>> getCommentsToMe();

    @GET("Music/Buy")
    Observable<HttpResponse<List<Music>>> getBoughtMusic();

    /**
     * The same path is read with GET for the bought list and is POSTed here with the music id as a
     * query parameter.
     */
    @POST("Music/Buy")
    Observable<HttpResponse<Music>> buyMusic(@Query("id") Integer id);

    @GET("Music/Comment/List")
    Observable<HttpResponse<List<Comment>>> getComments(@Query("musicId") Integer id);

    @GET("Music/Comment/Like")
    Observable<HttpResponse<List<Comment>>> getLikedComments();

    @POST("Music/Comment")
    Observable<HttpResponse<Comment>> postComment(@Body Comment comment);

    @PUT("Music/Comment")
    Observable<HttpResponse<Comment>> updateComment(@Body Comment comment);

    /**
     * Returns a raw HttpResponse, so no payload type is bound. One POST serves both liking and
     * unliking, and like carries the direction.
     */
    @POST("Music/Comment/Like")
    Observable<HttpResponse> likeComment(@Query("id") Integer id, @Query("like") Boolean like);

    @POST("Music/Collection")
    Observable<HttpResponse> collectMusic(@Query("id") Integer id, @Query("collect") Boolean collect);

    @GET("Music/Collection")
    Observable<HttpResponse<List<Music>>> getCollection();
}
