/*
 * Keeps one process-wide least-recently-used cache that maps string keys to app beans and lists of
 * them. Each typed put/get pair builds its key from a numbered prefix plus an id, index or name,
 * and passes it to the generic put and get of ICache. Music lists and order lists instead take
 * their key from a type switch and are copied into new ArrayLists before they are stored. Since
 * put drops null values and empty keys, a null from any getter means the entry was never stored,
 * was evicted or was cleared. All callers share the single LruCache through getInstance.
 */
package cn.droidlover.xdroidmvp.cache;

import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Job;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide in-memory cache. Each kind of entry has its own numbered prefix, with an id, index
 * or name appended.
 */
public class MemoryCache implements ICache {

    /**
     * The single instance, created on first call to getInstance().
     */
    private static volatile MemoryCache instance;
    /**
     * Holds every entry of every kind under string keys. Once the entry count passes the capacity
     * set in the constructor, LruCache drops the entry used least recently, and both get and put
     * count as a use.
     */
    private LruCache<String, Object> cache;

    /**
     * Every prefix ends in '_', so ids cannot run into another prefix. For example, "1_" + 12
     * gives "1_12", while "11_" + 2 gives "11_2".
     */
    private static final String COLLEGE_PREFIX = "1_";
    private static final String INSTITUTE_PREFIX = "2_";
    private static final String MAJOR_PREFIX = "3_";
    private static final String NOT_FREE_PREFIX = "4_";
    private static final String g = "5_";
    private static final String AREA_JOBS_PREFIX = "6_";
    private static final String COMPANY_JOBS_PREFIX = "7_";
    private static final String JOB_PREFIX = "8_";
    private static final String COMPANY_PREFIX = "9_";
    private static final String BANNERS_PREFIX = "10_";
    private static final String ADVS_PREFIX = "11_";
    private static final String DICT_MAJORS_PREFIX = "12_";
    private static final String TAG_COLLEGES_PREFIX = "13_";
    private static final String COLLEGE_INSTITUTES_PREFIX = "14_";
    private static final String INSTITUTE_MAJORS_PREFIX = "15_";
    private static final String MAJOR_SEARCH_PREFIX = "16_";
    private static final String INSTITUTE_SEARCH_PREFIX = "17_";
    private static final String COLLEGE_SEARCH_PREFIX = "18_";
    /**
     * Prefixes named _KEY are used alone with nothing appended, so each holds exactly one list,
     * and a later put replaces it.
     */
    private static final String FEATURED_COLLEGES_KEY = "19_";
    private static final String FEATURED_NOT_FREE_KEY = "20_";
    private static final String NOT_FREE_BY_MODE_KEY = "21_";
    private static final String UNIVERSITY_NOT_FREE_PREFIX = "22_";
    private static final String SCHOOL_NOT_FREE_PREFIX = "23_";
    private static final String GENERAL_MAJORS_PREFIX = "24_";
    private static final String COMMENTS_PREFIX = "25_";
    private static final String MUSIC_PREFIX = "26_";
    private static final String BOUGHT_MUSIC_KEY = "27_";
    private static final String COLLECTED_MUSIC_KEY = "28_";
    private static final String COMMENTS_FROM_ME_KEY = "29_";
    private static final String COMMENTS_TO_ME_KEY = "30_";
    private static final String ADV_PREFIX = "31_";

    /**
     * Capacity counts entries, because sizeOf is not overridden. With a 256 MB heap limit it holds
     * 268435456 / 8 = 33554432 entries.
     */
    private MemoryCache() {
        int memClass = (int)Runtime.getRuntime().maxMemory();
        int memCache = memClass / 8;
        // Once more than memCache entries are stored, the oldest-used ones are evicted without
        // notice, so any getter below may return null for data that was put earlier.
        cache = new LruCache<String, Object>(memCache);
    }

    /**
     * The null check is repeated inside the lock, so two threads racing on first use still create
     * only one instance.
     */
    public static MemoryCache getInstance() {
        // The check outside the lock lets every call after the first skip the lock, and volatile
        // makes the new instance visible to other threads.
        if (instance == null) {
            synchronized (MemoryCache.class) {
                if (instance == null) {
                    instance = new MemoryCache();
                }
            }
        }

        return instance;
    }

    @Override
    public synchronized void put(String key, Object value) {
        // A null or empty key and a null value are dropped without error. Since nothing null is
        // ever stored, a null from get always means absent.
        if (!TextUtils.isEmpty(key) && value != null) {
            // The old value is removed before the new one is stored. The new value replaces it
            // either way, and the key becomes the most recently used.
            if (cache.get(key) != null) {
                cache.remove(key);
            }
            cache.put(key, value);
        }
    }

    @Override
    public Object get(String key) {
        // Unlike the typed get, this is neither synchronized nor wrapped in a catch, so a null key
        // throws NullPointerException from LruCache to the caller.
        return cache.get(key);
    }

    /**
     * The class argument only fixes T. The cast is unchecked, so a value of another type fails
     * where the caller uses it.
     */
    public synchronized <T> T get(String key, Class<T> clazz) {
        Object value = null;

        // A null key makes LruCache.get throw. Here that exception is printed and null is
        // returned.
        try {
            value = cache.get(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return (T)value;
    }

    @Override
    public void remove(String key) {
        // Removing a key that is not present does nothing.
        if (cache.get(key) != null)
            cache.remove(key);
    }

    @Override
    public boolean contains(String key) {
        // This works because put never stores null, so a non-null lookup means the key exists. The
        // lookup also counts as a use, which delays that entry's eviction.
        return cache.get(key) != null;
    }

    @Override
    public void clear() {
        // Drops every entry of every kind at once, including the music and order lists.
        cache.evictAll();
    }


    /**
     * These single-key lists each have one slot, and a new put replaces the old list. A null list
     * is not stored, so the old one stays in place.
     */
    public void putCommentsFromMe(List<Comment> comments) {
        put(COMMENTS_FROM_ME_KEY, comments);
    }

    public List<Comment> getCommentsFromMe() {
        // The cast checks only that the stored value is a List, and element types are not checked
        // until the caller reads them.
        return (List<Comment>)get(COMMENTS_FROM_ME_KEY);
    }

    public void putCommentsToMe(List<Comment> comments) {
        put(COMMENTS_TO_ME_KEY, comments);
    }

    public List<Comment> getCommentsToMe() {
        return (List<Comment>)get(COMMENTS_TO_ME_KEY);
    }


    public void putCollectedMusic(List<Music> musics) {
        put(COLLECTED_MUSIC_KEY, musics);
    }

    public List<Music> getCollectedMusic() {
        return (List<Music>)get(COLLECTED_MUSIC_KEY);
    }


    public void putBoughtMusic(List<Music> musics) {
        put(BOUGHT_MUSIC_KEY, musics);
    }

    public List<Music> getBoughtMusic() {
        return (List<Music>)get(BOUGHT_MUSIC_KEY);
    }


    /**
     * A null item is not stored. The key combines the prefix with the item's own id, so a(int)
     * finds it by that id.
     */
    public void putMusic(Music music) {
        if (music != null)
            put(MUSIC_PREFIX + music.getId(), music);
    }

    public Music getMusic(int id) {
        // Reads the key that putMusic built from the item's id. For example, id 42 reads "26_42".
        return get(MUSIC_PREFIX + id, Music.class);
    }


    /**
     * Comment lists per music item are kept apart by the music id.
     */
    public void putComments(int musicId, List<Comment> comments) {
        // A null list is not stored, so an earlier list for the same music id stays cached.
        put(COMMENTS_PREFIX + musicId, comments);
    }

    public List<Comment> getComments(int musicId) {
        return (List<Comment>)get(COMMENTS_PREFIX + musicId);
    }


    public void putGeneralMajors(int collegeId, List<GeneralMajor> generalMajors) {
        put(GENERAL_MAJORS_PREFIX + collegeId, generalMajors);
    }

    public List<GeneralMajor> getGeneralMajors(int collegeId) {
        return (List<GeneralMajor>)get(GENERAL_MAJORS_PREFIX + collegeId);
    }


    /**
     * The id is appended as given. For example, notFreeId 3 gives key "23_3".
     */
    public void putNotFreeBySchool(int notFreeId, List<NotFree> items) {
        put(SCHOOL_NOT_FREE_PREFIX + notFreeId, items);
    }

    public List<NotFree> getNotFreeBySchool(int notFreeId) {
        return (List<NotFree>)get(SCHOOL_NOT_FREE_PREFIX + notFreeId);
    }


    public void putNotFreeByUniversity(int collegeId, List<NotFree> entries) {
        put(UNIVERSITY_NOT_FREE_PREFIX + collegeId, entries);
    }

    public List<NotFree> getNotFreeByUniversity(int collegeId) {
        return (List<NotFree>)get(UNIVERSITY_NOT_FREE_PREFIX + collegeId);
    }


    public void putNotFreeByMode(List<NotFree> freeList) {
        put(NOT_FREE_BY_MODE_KEY, freeList);
    }

    public List<NotFree> getNotFreeByMode() {
        return (List<NotFree>)get(NOT_FREE_BY_MODE_KEY);
    }


    public void putFeaturedColleges(List<College> colleges) {
        put(FEATURED_COLLEGES_KEY, colleges);
    }

    public List<College> getFeaturedColleges() {
        return (List<College>)get(FEATURED_COLLEGES_KEY);
    }


    public void putFeaturedNotFree(List<NotFree> bundle) {
        put(FEATURED_NOT_FREE_KEY, bundle);
    }

    public List<NotFree> getFeaturedNotFree() {
        return (List<NotFree>)get(FEATURED_NOT_FREE_KEY);
    }


    /**
     * The key includes the name as given, so names differing only in case or spacing are cached
     * separately.
     */
    public void putMajorSearch(String name, List<Major> majors) {
        put(MAJOR_SEARCH_PREFIX + name, majors);
    }

    public List<Major> getMajorSearch(String name) {
        // A null name is appended as the text "null", so it reads key "16_null" and does not fail.
        return (List<Major>)get(MAJOR_SEARCH_PREFIX + name);
    }


    public void putInstituteSearch(String name, List<Institute> institutes) {
        put(INSTITUTE_SEARCH_PREFIX + name, institutes);
    }

    public List<Institute> getInstituteSearch(String name) {
        return (List<Institute>)get(INSTITUTE_SEARCH_PREFIX + name);
    }


    public void putCollegeSearch(String name, List<College> colleges) {
        put(COLLEGE_SEARCH_PREFIX + name, colleges);
    }

    public List<College> getCollegeSearch(String name) {
        return (List<College>)get(COLLEGE_SEARCH_PREFIX + name);
    }


    public void putInstituteMajors(int instituteId, List<Major> majors) {
        put(INSTITUTE_MAJORS_PREFIX + instituteId, majors);
    }

    public List<Major> getInstituteMajors(int instituteId) {
        return (List<Major>)get(INSTITUTE_MAJORS_PREFIX + instituteId);
    }


    public void putCollegeInstitutes(int collegeId, List<Institute> institutes) {
        put(COLLEGE_INSTITUTES_PREFIX + collegeId, institutes);
    }

    public List<Institute> getCollegeInstitutes(int collegeId) {
        return (List<Institute>)get(COLLEGE_INSTITUTES_PREFIX + collegeId);
    }


    /**
     * Results are keyed by the query text, so each distinct query has its own entry.
     */
    public void putCollegesByTag(String query, List<College> colleges) {
        put(TAG_COLLEGES_PREFIX + query, colleges);
    }

    public List<College> getCollegesByTag(String query) {
        return (List<College>)get(TAG_COLLEGES_PREFIX + query);
    }


    public void putMajorsByDict(int index, List<Major> majors) {
        put(DICT_MAJORS_PREFIX + index, majors);
    }

    public List<Major> getMajorsByDict(int index) {
        return (List<Major>)get(DICT_MAJORS_PREFIX+ index);
    }


    /**
     * Single ads by index use prefix G, separate from ad lists under m.
     */
    public void putAdv(int index, Adv adv) {
        put(ADV_PREFIX + index, adv);
    }

    public Adv getAdv(int index) {
        // Reads "31_" + index, which is separate from the ad list stored for the same index under
        // "11_".
        return get(ADV_PREFIX + index, Adv.class);
    }


    public void putAdvs(int index, List<Adv> advs) {
        put(ADVS_PREFIX + index, advs);
    }

    public List<Adv> getAdvs(int index) {
        return (List<Adv>)get(ADVS_PREFIX + index);
    }


    public void putBanners(int index, List<Banner> banners) {
        put(BANNERS_PREFIX + index, banners);
    }

    public List<Banner> getBanners(int index) {
        return (List<Banner>)get(BANNERS_PREFIX + index);
    }


    public void putJob(Job job) {
        if (job != null) {
            // Keyed by the job's own id, so a later job with the same id replaces this one.
            put(JOB_PREFIX + job.getId(), job);
        }
    }

    public Job getJob(int id) {
        return get(JOB_PREFIX + id, Job.class);
    }


    public void putCompany(Company company) {
        if (company != null) {
            put(COMPANY_PREFIX + company.getId(), company);
        }
    }

    public Company getCompany(int id) {
        return get(COMPANY_PREFIX + id, Company.class);
    }


    public void putCollege(College college) {
        if (college != null) {
            put(COLLEGE_PREFIX + college.getId(), college);
        }
    }

    public College getCollege(int id) {
        return get(COLLEGE_PREFIX + id, College.class);
    }


    public void putJobsByArea(int groupIndex, List<Job> jobList) {
        // The int is appended directly, so a negative index gives a key such as "6_-1".
        put(AREA_JOBS_PREFIX + groupIndex, jobList);
    }

    public List<Job> getJobsByArea(int groupIndex) {
        return (List<Job>)get(AREA_JOBS_PREFIX + groupIndex);
    }


    public void putJobsByCompany(int groupIndex, List<Job> jobset) {
        put(COMPANY_JOBS_PREFIX + groupIndex, jobset);
    }

    public List<Job> getJobsByCompany(int groupId) {
        return (List<Job>)get(COMPANY_JOBS_PREFIX + groupId);
    }


    public void putInstitute(Institute institute) {
        if (institute != null) {
            put(INSTITUTE_PREFIX + institute.getId(), institute);
        }
    }

    public Institute getInstitute(int id) {
        return get(INSTITUTE_PREFIX + id, Institute.class);
    }


    public void putMajor(Major major) {
        if (major != null)
            put(MAJOR_PREFIX + major.getId(), major);
    }

    public Major getMajor(int id) {
        return get(MAJOR_PREFIX + id, Major.class);
    }


    public void putNotFree(NotFree notFree) {
        if (notFree != null)
            put(NOT_FREE_PREFIX + notFree.getId(), notFree);
    }

    public NotFree getNotFree(int id) {
        return get(NOT_FREE_PREFIX + id, NotFree.class);
    }

    // Cache key for a music list of the given type and index; null for an unknown type.
    private String musicListKey(int type, int index) {
        String key = null;

        // Types 0 to 3 append the index, so each index has its own list. Types 4 and 5 ignore it,
        // so (4, 7) and (4, 0) both give "BPLM_0". Any other type leaves key null.
        switch (type) {
            case 0:
                key = "CPLM_" + index;
                break;
            case 1:
                key = "IPLM_" + index;
                break;
            case 2:
                key = "MPLM_" + index;
                break;
            case 3:
                key = "NFPLM_" + index;
                break;
            case 4:
                key = "BPLM_0";
                break;
            case 5:
                key = "FPLM_0";
                break;
        }

        return key;
    }

    // Cache key for a music order list of the given type and index; null for an unknown type.
    private String orderListKey(int type, int index) {
        String key = null;

        // Uses the same type table as musicListKey, with O in place of M, so the music list and
        // order list for one type and index never share a key.
        switch (type) {
            case 0:
                key = "CPLO_" + index;
                break;
            case 1:
                key = "IPLO_" + index;
                break;
            case 2:
                key = "MPLO_" + index;
                break;
            case 3:
                key = "NFPLO_" + index;
                break;
            case 4:
                key = "BPLO_0";
                break;
            case 5:
                key = "FPLO_0";
                break;
        }

        return key;
    }

    /**
     * A null list stores nothing. The list itself is copied, so later changes to the caller's list
     * do not alter the cached one. The Music items are shared.
     */
    public void putMusicList(int type, int index, List<Music> musicList) {
        if (musicList != null) {
            // The copy starts at the source size so it never has to grow while it is filled.
            List<Music> cacheList = new ArrayList<>(musicList.size());

            for (int i=0; i<musicList.size(); i++) {
                cacheList.add(musicList.get(i));
            }

            // For a type outside 0 to 5 the key is null, and put then stores nothing without
            // error.
            put(musicListKey(type, index), cacheList);
        }
    }

    public void putOrderList(int type, int index, List<Object> orderList) {
        // A null list stores nothing.
        if (orderList != null) {
            List<Object> cacheOrder = new ArrayList<>(orderList.size());

            for (int i=0; i<orderList.size(); i++) {
                cacheOrder.add(orderList.get(i));
            }

            // An unknown type gives a null key here too, which put ignores.
            put(orderListKey(type, index), cacheOrder);
        }
    }

    /**
     * For an unknown type, the null key is passed to LruCache.get, which throws.
     */
    public List<Music> getMusicList(int type, int index) {
        return (List<Music>)get(musicListKey(type, index));
    }

    public List<Object> getOrderList(int type, int index) {
        // An unknown type gives a null key, and LruCache.get throws NullPointerException, which is
        // not caught here. Otherwise this returns the copied list from putOrderList, or null.
        return (List<Object>)get(orderListKey(type, index));
    }
}
