/*
 * Holds one college record parsed by Gson from the JSON keys in its annotations, and exposes it to
 * Android data binding through Bindable getters. Several values are derived on first read and
 * cached in transient fields. The image and tag lists are split from pipe-delimited strings,
 * province and city text are looked up through SessionState by the area id, and the music's author
 * is set to the college name. Setters only store values and raise no change notification. No
 * setter rebuilds a dependent cache, so for example setPics after getImages has run leaves the old
 * list in place.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class College extends BaseObservable implements Serializable {
    @SerializedName(value = "Brief")
    private String Brief;
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Addr")
    private int area;//地区ID
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "Image")
    private String logo;//校徽
    @SerializedName(value = "Pics")
    private String pics;
    @SerializedName(value = "Introduce")
    private String introduce;
    @SerializedName(value = "Web")
    private String web;
    @SerializedName(value = "TotalPlayTimes")
    private int totalPlayTimes;
    @SerializedName(value = "Music")
    private Music music;
    /**
     * Transient, so Gson and Java serialization skip it. After deserialization it is false again
     * and the next getMusic call reapplies the author.
     */
    private transient boolean hasInitMusic=false;
    @SerializedName(value = "UpdateTime")
    private long updateTime;

    private transient String province;
    private transient String city;
    @SerializedName(value = "Tags")
    private String tags;
    private transient List<String>images;
    private transient List<String>tagList;

    /**
     * Unlike the other caches this field is not transient, so once filled it is included when Gson
     * or Java serialization writes the object.
     */
    private String wholeArea = null;

    public String getBrief() {
        return Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }

    public Music getMusic() {
        // Runs once per instance. The flag is set as the author is written, so later calls return
        // the same Music untouched even if name changes afterwards.
        if(!hasInitMusic&&music!=null){//初始化Music 的作者
            hasInitMusic=true;
            music.setAuthor(name);

        }
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    @Bindable
    public String getFormattedUpdateTime(){
        // Returns the raw number as decimal text with no date formatting, e.g. 1500 becomes
        // "1500".
        return ""+updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getImages(){
        if(images==null){
            // Built on the first call from pics; a later change to pics does not rebuild the
            // cached list.
            images= CommonUtils.splitPipeList(pics);
        }
        return images;
    }


    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }
    @Bindable
    public int getTotalPlayTimes() {
        return totalPlayTimes;
    }

    @Bindable
    public String getFromattedPlayTimes(){
        String playCount=null;
        // Counts from 10000 to 99999 show ten-thousands with one truncated decimal: 12345 gives
        // 12345/10000=1 and 2345/1000=2, so "1.2", and 19999 gives "1.9", not "2.0". Counts of
        // 100000 and above drop the decimal, e.g. 250000 gives "25". Smaller counts are shown as
        // they are, and negatives as "0".
        if(totalPlayTimes>=10000&&totalPlayTimes<100000){
            playCount=String.valueOf(totalPlayTimes/10000)+"."+String.valueOf((totalPlayTimes%10000)/1000);
        }else if(totalPlayTimes>=100000){
            playCount=String.valueOf(totalPlayTimes/10000);
        }else{
            playCount=totalPlayTimes<0?"0":String.valueOf(totalPlayTimes);
        }
        return playCount;
    }

    @Bindable
    public String getFromattedPlayTimesUnit(){
        // Pairs with getFromattedPlayTimes. It gives the ten-thousand unit for counts of 10000 or
        // more and the plain count unit otherwise, so a negative count shows as "0" with the plain
        // unit.
        return totalPlayTimes>=10000?"万":"次";
    }

    public void setTotalPlayTimes(int totalPlayTimes) {
        this.totalPlayTimes = totalPlayTimes;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        // Looked up once from area via SessionState and cached. A null lookup result is not kept,
        // so the lookup repeats on the next call, and a later setArea does not change a name
        // already cached.
        if(province==null){
            province= SessionState.getCollegeNameById(area);
        }
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        if(city==null){
            city=SessionState.getMajorNameById(area);
        }
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getTags() {
        if(tagList==null){
            // Split once from tags and cached, the same way as getImages.
            tagList=CommonUtils.splitPipeList(tags);
        }
        return tagList;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @Bindable
    public String getWholeArea() {
        if(wholeArea==null){
            // Joins the two names with no separator and caches the result. If either lookup
            // returned null, string concatenation puts the text "null" into the cached value.
            wholeArea=getProvince()+getCity();
        }
        return wholeArea;
    }
}
