package com.tortenex.collegeinfo.http.base;

/**
 * Http返回数据结构
 */
public class HttpResponse<T> {

    private int State; 
    private String Desc;
    private T Data;
    private long Timestamp;
    /**
     * @return the state
     */
    public int getState() {
        return State;
    }
    /**
     * @param state the state to set
     */
    public void setState(int state) {
        State = state;
    }
    /**
     * @return the desc
     */
    public String getDesc() {
        return Desc;
    }
    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        Desc = desc;
    }
    /**
     * @return the data
     */
    public T getData() {
        return Data;
    }
    /**
     * @param data the data to set
     */
    public void setData(T data) {
        Data = data;
    }
    /**
     * @return the timestamp
     */
    public long getTimestamp() {
        return Timestamp;
    }
    /**
     * @param timestamp the timestamp to set
     */
    public void setTimestamp(long timestamp) {
        Timestamp = timestamp;
    }
}
