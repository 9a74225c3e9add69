/*
 * Holds one comment parsed by Gson, including its author, an optional comment it replies to, and
 * that reply's target user, and turns them into display text for data binding. Identifier and
 * count fields are boxed Integers and Long, so a key absent from the JSON leaves them null.
 * Display getters fall back to fixed text, null or the current time when the nested objects are
 * missing.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.io.Serializable;

public class Comment extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private Integer id;
    @SerializedName(value = "UserId")
    private Integer userID;
    @SerializedName(value = "User")
    private RefModel user;
    @SerializedName(value = "MusicId")
    private Integer musicID;
    @SerializedName(value = "Content")
    private String content;
    @SerializedName(value = "UpdateTime")
    private Long time;
    @SerializedName(value = "LikeCount")
    private volatile Integer likeCount;//赞成票


    @SerializedName(value = "HasMakeGood")
    private Integer isMakeGood;
    @SerializedName(value = "ToComment")
    private Comment toComment;
    @SerializedName(value = "ToUserId")
    private Integer toUserID;
    @SerializedName(value = "ToUser")
    private RefModel toUser;

    /**
     * Transient, so it is never filled from JSON; it only holds what setMusic stores.
     */
    private transient Music music;

    public Comment getToComment() {
        return toComment;
    }

    public void setToComment(Comment toComment) {
        this.toComment = toComment;
    }

    /**
     * The only getter here that maps a missing value to 0. The other int and long getters unbox
     * their field directly, so they need it to be present.
     */
    public int getToUserID() {
        return toUserID == null ? 0 : toUserID;
    }

    public void setToUserID(int toUserID) {
        this.toUserID = toUserID;
    }

    public RefModel getToUser() {
        return toUser;
    }

    public void setToUser(RefModel toUser) {
        this.toUser = toUser;
    }

    @Bindable
    public String getToCommentContent(){
        // Returns empty text rather than null when this comment replies to nothing.
        String toCommentContent="";

        if(toComment!=null){
            toCommentContent=toComment.getContent();
        }

        return toCommentContent;
    }

    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    /**
     * Returns the raw flag as received. getHasMakeGood treats any non-zero value as true, and
     * setHasMakeGood writes back exactly 1 or 0.
     */
    public int isMakeGood() {
        return isMakeGood;
    }

    public void setMakeGood(int makeGood) {
        isMakeGood = makeGood;
    }

    public boolean getHasMakeGood() {
        return isMakeGood != 0;
    }

    public void setHasMakeGood(boolean hasMakeGood) {
        this.isMakeGood = hasMakeGood? 1 : 0;
    }

    @Bindable
    public String getUserNick() {
        // Falls back to a fixed anonymous-user label when no user object came with the comment;
        // getToUserNick does the same for the reply target.
        if (user != null)
            return user.getNick();
        return "匿名用户";
    }

    @Bindable
    public String getToUserNick() {
        if (toUser != null)
            return toUser.getNick();
        return "匿名用户";
    }
    @Bindable
    public String getFormattedToCommentTime(){
        if(toComment!=null){
            // With no replied-to comment this formats the current time instead, so the shown text
            // differs each time it is read.
            return CommonUtils.formatDateTime(toComment.getTime());
        }else{
            return CommonUtils.formatDateTime(System.currentTimeMillis());
        }
    }

    @Bindable
    public String getUserPortrait() {
        // Returns null, not a placeholder, when there is no user.
        if (user != null)
            return user.getImage();
        return null;
    }

    @Bindable
    public String getFormattedGoodCount() {
        return CommonUtils.formatCount(likeCount);
    }

    @Bindable
    public String getFormattedTime(){
        return CommonUtils.formatDate(time);
    }

    public RefModel getUser() {
        return user;
    }

    public void setUser(RefModel user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getMusicID() {
        return musicID;
    }

    public void setMusicID(int musicID) {
        this.musicID = musicID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Adjusts only the local count and raises no binding notification, so getFormattedGoodCount
     * shows the new value only when it is read again.
     */
    public void addLikeCount() {
        this.likeCount++;
    }

    public void reduceLikeCount() {
        this.likeCount--;
    }

}
