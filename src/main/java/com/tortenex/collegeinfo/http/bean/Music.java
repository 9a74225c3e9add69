/*
 * Holds one audio item parsed by Gson: its file and image paths, track position, duration,
 * collect, comment and play counts, the current user's collect flag, and lists of the entities it
 * is attached to. getHost picks one of those entities, and getAuthor and getName build display
 * text from it, with host and author cached in transient fields. College, Institute and Major set
 * the author on first access. While the author is still empty, getAuthor falls back to the host's
 * nick. Paths become full addresses by prefixing BaseServer.BASE_File_URL.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class Music extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Image")
    private String logo;
    @SerializedName(value = "Url")
    private String url;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "TrackNumber")
    private int trackNumber;
    @SerializedName(value = "TotolTrackCount")
    private int totalTrackCount;
    @SerializedName(value = "Duration")
    private int durationMs;
    @SerializedName(value = "Collect")//被收藏人数
    private int collect;
    @SerializedName(value = "IsInCollect")//0表示用户没收藏此音乐
    private int hasCollect;
    @SerializedName(value = "Price")
    private int price;
    @SerializedName(value = "PlayTimes")
    private int playTimes;//播放次数
    @SerializedName(value = "Comment")
    private int comment;

    @SerializedName(value = "Qualities")
    private List<RefModel> notFreeList;
    @SerializedName(value = "Majors")
    private List<RefModel> majorList;
    @SerializedName(value = "Schools")
    private List<RefModel> instituteList;
    @SerializedName(value = "Universitys")
    private List<RefModel> collegeList;



    /**
     * Transient, so both are skipped by Gson and Java serialization. After deserialization they
     * are recomputed from the lists or set again by an owner.
     */
    private transient RefModel host;
    private transient String author;

    public RefModel getHost() {//可能是素质教育，可能是专业，可能是院系，可能是高校本身
        // Lists are checked in a fixed order: universities, institutes, majors, then the quality
        // list. The first element of the first non-empty one becomes host, with its type set to 2,
        // 3, 4 or 5 in that same order, and setType changes that RefModel inside the shared list.
        // If all lists are empty, host stays null and the search runs again on the next call.
        if(host==null){
            if(!DataUtils.isEmptyCollection(collegeList)){
                host=collegeList.get(0);
                host.setType(2);
            }else if(!DataUtils.isEmptyCollection(instituteList)){
                host=instituteList.get(0);
                host.setType(3);
            }else if(!DataUtils.isEmptyCollection(majorList)){
                host=majorList.get(0);
                host.setType(4);
            }else if(!DataUtils.isEmptyCollection(notFreeList)){
                host=notFreeList.get(0);
                host.setType(5);
            }
        }
        return host;
    }

    public List<RefModel> getCollegeList() {
        return collegeList;
    }

    public void setCollegeList(List<RefModel> collegeList) {
        this.collegeList = collegeList;
    }

    public List<RefModel> getInstituteList() {
        return instituteList;
    }

    public void setInstituteList(List<RefModel> instituteList) {
        this.instituteList = instituteList;
    }

    public List<RefModel> getMajorList() {
            return majorList;
    }

    public void setMajorList(List<RefModel> majorList) {
            this.majorList = majorList;
    }

    public List<RefModel> getNotFreeList() {
        return notFreeList;
    }

    public void setNotFreeList(List<RefModel> notFreeList) {
        this.notFreeList = notFreeList;
    }

    public int getHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(int hasCollect) {

        this.hasCollect = hasCollect;
    }

    public boolean isColleced(){
        return hasCollect!=0;
    }

    public boolean canPlay(){
        // Playable only with a non-empty url; null and empty both count as not playable.
        return !TextUtils.isEmpty(url);
    }

    public void setColleced(boolean colleced){
        this.hasCollect=colleced?1:0;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setAuthor(String author) {
         // Null is stored as "", which getAuthor then treats as unset, the same as an empty
         // author.
         this.author=author==null?"":author;
    }

    public String getPlayMusicFragName(){
        String name;
        // Called for its side effect only: it fills author from the host when author is still
        // empty.
        getAuthor();

        // Uses the raw name field, not getName, which would return the host nick. Example: author
        // A and name B give "A-B". An empty author, or one equal to name, gives just the name.
        if(!TextUtils.isEmpty(author)&&!author.equals(this.name)){
            name=author+"-"+this.name;
        }else{
            name=this.name;
        }

        return  name;
    }

    public String getPlayListAuthor(){
        String name="";
        getAuthor();

        // Gives a leading dash for appending after a title, e.g. author A yields "-A"; no author
        // yields "".
        if(TextUtils.isEmpty(author)){
            name="";
        }else{
            name="-"+author;
        }
        return name;
    }
    
    public String getAuthor() {
        // An empty author, including the "" stored by setAuthor(null), is refilled from the host.
        // Without a host it stays as it is and may be returned as null or "".
        if(TextUtils.isEmpty(author)){
            if(getHost()!=null){
                author=host.getNick();
            }
        }
        return author;
    }

    public String getLogoUrl() {
        return logo;
    }

    @Bindable
    public String getFormattedPlayTimes(){
        return CommonUtils.formatCount(playTimes);
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    @Bindable
    public String getFormattedCollectCount(){
        return CommonUtils.formatCount(collect);
    }

    @Bindable
    public String getFormattedCommentCount(){
        return CommonUtils.formatCount(comment);
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    @Bindable
    public String getName() {
        // The host's nick takes precedence whenever any attached list has an entry, so the name
        // field is shown only for items with no host.
        if(getHost()!=null){
            return getHost().getNick();
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public String getFormattedUrl() {
         // Gives the same result as getWholeMusicUrl; the base is prepended as it is, with no
         // separator added.
         return BaseServer.BASE_File_URL + url;
    }

    public String getMediaID() {
        // Decimal text of the id, e.g. 42 becomes "42".
        return String.valueOf(id);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTrackNumber() {
        // A negative value is clamped to 0, and the clamped value is written back to the field.
        if(trackNumber<0){
            trackNumber=0;
        }
        return trackNumber;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    public int getTotalTrackCount() {
        // Same clamp as getTrackNumber: a negative count is stored back as 0.
        if(totalTrackCount<0){
            totalTrackCount=0;
        }
        return totalTrackCount;
    }

    public void setTotalTrackCount(int totalTrackCount) {
        this.totalTrackCount = totalTrackCount;
    }

    public int getDurationMs() {
        return durationMs;
    }

    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public String getFormattedDuration(){
        return CommonUtils.formatDuration(durationMs);
    }

    public String getWholeMusicUrl() {
        return BaseServer.BASE_File_URL + url;
    }

    public String getWholeImageUrl() {
        // Prefixes the same file base used for the music url to the logo path.
        return BaseServer.BASE_File_URL + logo;
    }



}
