/*
 * Process-wide static store for the signed-in user, the one chosen College, Institute, Major or
 * NotFree, the region name tables, and the selection and music lists. Each chosen-item setter
 * clears the other three, and getCurrentMusic reads the music of whichever is set. addSelection
 * fills selections and musics together. findById searches selections by music id. The name tables
 * turn area ids into names by integer division.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.util.SparseArray;

import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.http.bean.User;

import java.util.ArrayList;
import java.util.List;

public class SessionState {

    private static final String EMPTY = "";

    private static User user = null;
    private static Institute institute = null;
    private static College college = null;
    private static Major major = null;
    private static NotFree notFree = null;
    // Region names: collegeNames holds the provinces (key = area id / 10000), majorNames the cities
    // (key = area id / 100); WelcomeActivity fills both from the province_name and city_name arrays.
    private static SparseArray<String> collegeNames = new SparseArray<>();
    private static SparseArray<String> majorNames = new SparseArray<>();

    private static boolean ready = false;
    private static List<Object> selections = new ArrayList<>();
    private static List<Music> musics = new ArrayList<>();

    /**
     * Plain stored values with no rules of their own; clearAll does not reset them.
     */
    private static int position;
    private static Object extra;

    public static void clearUser() {
        user = null;
    }

    public static College getCollege() {

        return college;
    }

    public static NotFree getNotFree() {

        return notFree;
    }

    /**
     * Each of these four setters keeps the rule that at most one chosen item is non-null.
     */
    public static void setCollege(College val) {

        college = val;
        institute = null;
        major = null;
        notFree = null;
    }

    public static void setNotFree(NotFree val) {

        notFree = val;
        institute = null;
        major = null;
        college = null;
    }

    public static void setInstitute(Institute val) {

        institute = val;
        major = null;
        college = null;
        notFree = null;
    }

    public static Major getMajor() {

        return major;
    }

    public static void setMajor(Major val) {

        major = val;
        institute = null;
        college = null;
        notFree = null;
    }

    public static Institute getInstitute() {

        return institute;
    }

    public static Music getCurrentMusic() {

        // Returns the music of whichever chosen item is set, checking major first, then institute,
        // college and notFree. Returns null when nothing is chosen or that item has no music.
        return major != null ? major.getMusic() : institute != null ? institute.getMusic() : college != null ? college.getMusic() : notFree != null ? notFree.getMusic() : null;
    }

    public static User getUser() {
        return user;
    }

    public static void setUser(User val) {

        user = val;
    }

    public static void setCollegeNames(SparseArray<String> collegeNames) {

        SessionState.collegeNames = collegeNames;
    }

    public static void setMajorNames(SparseArray<String> majorNames) {

        SessionState.majorNames = majorNames;
    }

    /**
     * Linear scan that returns the first matching key times 10000, or 0 when the name is absent.
     * For example, key 44 gives 440000.
     */
    public static int getCollegeIdByName(String name) {

        int id = 0;

        int count = collegeNames.size();
        for (int i = 0; i < count; i++) {
            if (collegeNames.valueAt(i).equals(name)) {
                id = collegeNames.keyAt(i) * 10000;
                break;
            }
        }

        return id;
    }

    public static String getCollegeNameById(int id) {
        // Drops the last four digits to find the key, so 440123 looks up 44. A missing key gives
        // the empty string.
        return collegeNames.get(id / 10000, EMPTY);
    }

    public static String getMajorNameById(int id) {
        // Drops the last two digits, so 440123 looks up 4401. A missing key gives the empty
        // string.
        return majorNames.get(id / 100, EMPTY);
    }

    public static Object findById(int id) {

        // The first selection whose music has this id wins. Selections without music, or of any
        // other type, never match.
        for (Object selection : selections) {
            Music music = null;
            if (selection instanceof College) {
                music = ((College) selection).getMusic();
            } else if (selection instanceof Institute) {
                music = ((Institute) selection).getMusic();
            } else if (selection instanceof Major) {
                music = ((Major) selection).getMusic();
            } else if (selection instanceof NotFree) {
                music = ((NotFree) selection).getMusic();
            } else if (selection instanceof Music) {
                music = (Music) selection;
            }

            if (music != null && music.getId() == id) {
                return selection;
            }
        }

        return null;
    }

    public static void setSelections(List<Object> selections) {
        // Keeps the caller's list itself, so clearAll and addSelection change that same list.
        SessionState.selections = selections;
    }

    public static void setMusics(List<Music> val) {

        musics = val;
    }

    public static List<Music> getMusics() {

        return musics;
    }

    public static List<Object> getSelections() {
        return selections;
    }

    public static void clearAll() {
        // Clears the current lists in place, so lists handed in through setSelections or setMusics
        // are emptied too. The user, the chosen item, the name tables and the flags are kept.
        selections.clear();
        musics.clear();
    }

    public static void addSelection(Object o) {

        // Null is ignored, but an item with no music is still added to selections. As a result
        // musics can be shorter than selections, and their indexes need not line up.
        if (o != null) {
            selections.add(o);

            if (o instanceof College) {

                if (((College) o).getMusic() != null)
                    musics.add(((College) o).getMusic());

            } else if (o instanceof Institute) {

                if (((Institute) o).getMusic() != null)
                    musics.add(((Institute) o).getMusic());

            } else if (o instanceof Major) {

                if (((Major) o).getMusic() != null)
                    musics.add(((Major) o).getMusic());

            } else if (o instanceof NotFree) {

                if (((NotFree) o).getMusic() != null)
                    musics.add(((NotFree) o).getMusic());

            } else if (o instanceof Music && null != o) {

                musics.add((Music) o);
            }
        }
    }

    public static int getPosition() {
        return position;
    }

    public static void setPosition(int val) {
        position = val;
    }

    public static Object getExtra() {
        return extra;
    }

    public static void setExtra(Object extra) {
        SessionState.extra = extra;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean ready) {
        SessionState.ready = ready;
    }
}
