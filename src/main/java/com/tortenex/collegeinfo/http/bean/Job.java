/*
 * Job record read by Gson from capitalised JSON keys, plus a display string for its area.
 * getWholeArea joins two SessionState lookups on the area id and keeps the result in a transient
 * field. That field is built on the first call and skipped by both Gson and Java serialization.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.mvp.utils.SessionState;

import java.io.Serializable;

/**
 * Job offer of a company. A list entry may come without introduce, and the detail call fills it.
 * The area is looked up as in Company.
 */
public class Job extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    /**
     * Gson fills this from the key CompanyId; a missing key leaves it 0.
     */
    @SerializedName(value = "CompanyId")
    private int companyID;
    @SerializedName(value = "CompanyName")
    private String companyName;
    @SerializedName(value = "Name")
    private String name;
    /**
     * The JSON key Image fills logo.
     */
    @SerializedName(value = "Image")
    private String logo;
    @SerializedName(value = "Salary")
    private String salary;
    @SerializedName(value = "Exp")
    private String exp;
    @SerializedName(value = "Edu")
    private String edu;
    /**
     * The single id passed to both SessionState lookups in getWholeArea; 0 when the JSON has no
     * Area.
     */
    @SerializedName(value = "Area")
    private int area;
    @SerializedName(value = "Introduce")
    private String introduce;

    /**
     * Being transient, it is null again after the Job is read back, so the text is rebuilt from
     * area on the next getWholeArea.
     */
    private transient String wholeArea;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        // Leaves wholeArea untouched: once getWholeArea has run, a new area does not change the
        // text it returns.
        this.area = area;
    }

    public String getWholeArea() {
        // Province followed by city, looked up from area once.
        if (wholeArea == null) {
            // Both lookups take the same area value, and their results are concatenated with no
            // separator.
            wholeArea = SessionState.getCollegeNameById(area) + SessionState.getMajorNameById(area);
        }
        return wholeArea;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
