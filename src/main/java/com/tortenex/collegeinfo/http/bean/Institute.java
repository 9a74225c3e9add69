/*
 * Holds one institute record parsed by Gson, together with its audio item and a reference to the
 * owning university, and formats them for data binding through CommonUtils. The first getMusic
 * call labels the audio's author from the university nick and the institute name. totalDuration
 * and totalPlayTimes are transient, so they are never read from JSON or serialized and only hold
 * what their setters store.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.io.Serializable;

public class Institute extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "Brief")
    private String Brief;

    @SerializedName(value = "UpdateTime")
    private long updateTime;
    @SerializedName(value = "Image")
    private String logo;
    @SerializedName(value = "Introduce")
    private String introduce;

    @SerializedName(value = "Music")
    private Music music;
    /**
     * Transient, so after deserialization it resets to false and the author is applied again on
     * the next getMusic.
     */
    private transient boolean hasInitMusic=false;
    @SerializedName(value = "University")
    private RefModel college;

    private transient int totalDuration;
    private transient int totalPlayTimes;


    public String getBrief() {
        return Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }

    public Music getMusic() {
        // The flag is set even when college is null, so a college assigned afterwards is not used
        // for the author. Music.getAuthor then falls back to the nick of its own host.
        if(!hasInitMusic&&music!=null){//初始化Music 的作者
            hasInitMusic=true;
            if(college!=null){
                // Example: university nick A and institute name B give the author "A-B".
                music.setAuthor(college.getNick()+"-"+name);
            }
        }
        return music;
    }

    public RefModel getCollege() {
        return college;
    }

    public void setCollege(RefModel college) {
        this.college = college;
    }

    @Bindable
    public String getFormattedUpdateTime(){
        // Unlike College, which shows the raw number, this passes updateTime through
        // CommonUtils.formatDate.
        return CommonUtils.formatDate(updateTime);
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    @Bindable
    public String getFormattedTotalDuration(){
        return CommonUtils.formatDuration(totalDuration);
    }

    @Bindable
    public String getFormattedTotalComment(){
        // Reads the music field directly rather than through getMusic, so it does not trigger the
        // author setup. A missing music counts as 0 comments.
        return CommonUtils.formatCount(music==null?0:music.getComment());
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Bindable
    public String getFormattedTotalPlayTimes() {
        // Formats the transient count, which stays 0 unless setTotalPlayTimes was called on this
        // instance.
        return CommonUtils.formatCount(totalPlayTimes);
    }

    public int getTotalPlayTimes() {
        return totalPlayTimes;
    }

    public void setTotalPlayTimes(int totalPlayTimes) {
        this.totalPlayTimes = totalPlayTimes;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
