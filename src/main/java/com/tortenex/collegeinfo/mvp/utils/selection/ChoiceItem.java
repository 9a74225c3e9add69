/*
 * Bus event for one selectable entry that wraps one of a Major, Institute, College or NotFree
 * together with its checked state. Each constructor stores its item and sets the kind flags; an
 * institute is marked by all three flags being false. getMusic returns the wrapped item's music.
 * The tag 4 lets receivers tell it apart from other events such as SwitchItem.
 */
package com.tortenex.collegeinfo.mvp.utils.selection;

import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;

/**
 * 选择学校Item
 *
 */

public class ChoiceItem implements cn.droidlover.xdroidmvp.event.IBus.IEvent {
    private Major major;
    private Institute institute;
    private College college;
    private NotFree notFree;
    private boolean majorSelected;
    private boolean collegeSelected;
    private boolean notFreeSelected;
    private boolean checked;

    public ChoiceItem(Major _major, boolean selected) {
        this.major = _major;
        this.checked = selected;
        majorSelected = true;
        collegeSelected = false;
        notFreeSelected = false;
    }

    /**
     * No flag is set for an institute, so it is recognized by all three flags being false or by
     * getInstitute returning non-null.
     */
    public ChoiceItem(Institute _institute, boolean selected) {
        this.institute = _institute;
        this.checked = selected;
        majorSelected = false;
        collegeSelected = false;
        notFreeSelected = false;
    }

    public ChoiceItem(College _college, boolean selected){
        this.college=_college;
        this.checked=selected;
        majorSelected = false;
        collegeSelected = true;
        notFreeSelected = false;
    }

    public ChoiceItem(NotFree _notFree,boolean selected){
        this.notFree=_notFree;
        this.checked=selected;
        majorSelected=false;
        collegeSelected=false;
        notFreeSelected=true;
    }


    public College getCollege() {
        return college;
    }

    public boolean isCollegeSelected() {
        return collegeSelected;
    }

    /**
     * Checks the fields in the order major, institute, college, NotFree; since each constructor
     * sets one of them, this yields that item's music, or null if the item passed in was null.
     */
    public Music getMusic() {
        return
                major != null ? major.getMusic() :
                        (institute != null ? institute.getMusic() :
                                (college != null ? college.getMusic() :
                                        (notFree != null? notFree.getMusic():null)));
    }

    public boolean isChecked() {
        return checked;
    }

    public Major getMajor() {
        return major;
    }

    public Institute getInstitute() {
        return institute;
    }

    public NotFree getNotFree() {
        return notFree;
    }

    public boolean isNotFreeSelected() {
        return notFreeSelected;
    }

    public boolean isMajorSelected() {
        return majorSelected;
    }

    @Override
    public int getTag() {
        // Constant per event class; SwitchItem uses 3.
        return 4;
    }
}
