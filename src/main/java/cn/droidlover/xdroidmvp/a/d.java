package cn.droidlover.xdroidmvp.a;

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
public class d implements c {

    /**
     * The single instance, created on first call to b().
     */
    private static volatile d b;
    private LruCache<String, Object> a;

    /**
     * Every prefix ends in '_', so ids cannot run into another prefix. For example, "1_" + 12
     * gives "1_12", while "11_" + 2 gives "11_2".
     */
    private static final String c = "1_";
    private static final String d = "2_";
    private static final String e = "3_";
    private static final String f = "4_";
    private static final String g = "5_";
    private static final String h = "6_";
    private static final String i = "7_";
    private static final String j = "8_";
    private static final String k = "9_";
    private static final String l = "10_";
    private static final String m = "11_";
    private static final String n = "12_";
    private static final String o = "13_";
    private static final String p = "14_";
    private static final String q = "15_";
    private static final String r = "16_";
    private static final String s = "17_";
    private static final String t = "18_";
    private static final String u = "19_";
    private static final String v = "20_";
    private static final String w = "21_";
    private static final String x = "22_";
    private static final String y = "23_";
    private static final String z = "24_";
    private static final String A = "25_";
    private static final String B = "26_";
    private static final String C = "27_";
    private static final String D = "28_";
    private static final String E = "29_";
    private static final String F = "30_";
    private static final String G = "31_";

    /**
     * Capacity counts entries, because sizeOf is not overridden. With a 256 MB heap limit it holds
     * 268435456 / 8 = 33554432 entries.
     */
    private d() {
        int memClass = (int)Runtime.getRuntime().maxMemory();
        int memCache = memClass / 8;
        a = new LruCache<String, Object>(memCache);
    }

    /**
     * The null check is repeated inside the lock, so two threads racing on first use still create
     * only one instance.
     */
    public static d b() {
        if (b == null) {
            synchronized (d.class) {
                if (b == null) {
                    b = new d();
                }
            }
        }

        return b;
    }

    @Override
    public synchronized void a(String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            if (a.get(key) != null) {
                a.remove(key);
            }
            a.put(key, value);
        }
    }

    @Override
    public Object e(String key) {
        return a.get(key);
    }

    /**
     * The class argument only fixes T. The cast is unchecked, so a value of another type fails
     * where the caller uses it.
     */
    public synchronized <T> T a(String key, Class<T> clazz) {
        Object value = null;

        // A null key makes LruCache.get throw. Here that exception is printed and null is
        // returned.
        try {
            value = a.get(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return (T)value;
    }

    @Override
    public void b(String key) {
        if (a.get(key) != null)
            a.remove(key);
    }

    @Override
    public boolean c(String key) {
        return a.get(key) != null;
    }

    @Override
    public void a() {
        a.evictAll();
    }


    public void a(List<Comment> comments) {
        a(E, (Object) comments);
    }

    public List<Comment> c() {
        return (List<Comment>)e(E);
    }

    public void b(List<Comment> comments) {
        a(F, (Object) comments);
    }

    public List<Comment> d() {
        return (List<Comment>)e(F);
    }


    public void c(List<Music> musics) {
        a(D, (Object) musics);
    }

    public List<Music> e() {
        return (List<Music>)e(D);
    }


    public void d(List<Music> musics) {
        a(C, (Object) musics);
    }

    public List<Music> f() {
        return (List<Music>)e(C);
    }


    /**
     * A null item is not stored. The key combines the prefix with the item's own id, so a(int)
     * finds it by that id.
     */
    public void a(Music music) {
        if (music != null)
            a(B + music.getId(), music);
    }

    public Music a(int id) {
        return a(B + id, Music.class);
    }


    /**
     * Comment lists per music item are kept apart by the music id.
     */
    public void a(int musicId, List<Comment> comments) {
        a(A + musicId, (Object) comments);
    }

    public List<Comment> b(int musicId) {
        return (List<Comment>)e(A + musicId);
    }


    public void b(int collegeId, List<GeneralMajor> generalMajors) {
        a(z + collegeId, (Object) generalMajors);
    }

    public List<GeneralMajor> c(int collegeId) {
        return (List<GeneralMajor>)e(z + collegeId);
    }


    public void c(int notFreeId, List<NotFree> items) {
        a(y + notFreeId, (Object) items);
    }

    public List<NotFree> d(int notFreeId) {
        return (List<NotFree>)e(y + notFreeId);
    }


    public void d(int collegeId, List<NotFree> entries) {
        a(x + collegeId, (Object) entries);
    }

    public List<NotFree> e(int collegeId) {
        return (List<NotFree>)e(x + collegeId);
    }


    public void e(List<NotFree> freeList) {
        a(w, (Object) freeList);
    }

    public List<NotFree> g() {
        return (List<NotFree>)e(w);
    }


    public void f(List<College> colleges) {
        a(u, (Object) colleges);
    }

    public List<College> h() {
        return (List<College>)e(u);
    }


    public void g(List<NotFree> bundle) {
        a(v, (Object) bundle);
    }

    public List<NotFree> i() {
        return (List<NotFree>)e(v);
    }


    /**
     * The key includes the name as given, so names differing only in case or spacing are cached
     * separately.
     */
    public void a(String name, List<Major> majors) {
        a(r + name, (Object) majors);
    }

    public List<Major> a(String name) {
        return (List<Major>)e(r + name);
    }


    public void b(String name, List<Institute> institutes) {
        a(s + name, (Object) institutes);
    }

    public List<Institute> d(String name) {
        return (List<Institute>)e(s + name);
    }


    public void c(String name, List<College> colleges) {
        a(t + name, (Object) colleges);
    }

    public List<College> f(String name) {
        return (List<College>)e(t + name);
    }


    public void e(int instituteId, List<Major> majors) {
        a(q + instituteId, (Object) majors);
    }

    public List<Major> f(int instituteId) {
        return (List<Major>)e(q + instituteId);
    }


    public void f(int collegeId, List<Institute> institutes) {
        a(p + collegeId, (Object) institutes);
    }

    public List<Institute> g(int collegeId) {
        return (List<Institute>)e(p + collegeId);
    }


    /**
     * Results are keyed by the query text, so each distinct query has its own entry.
     */
    public void d(String query, List<College> colleges) {
        a(o + query, (Object) colleges);
    }

    public List<College> g(String query) {
        return (List<College>)e(o + query);
    }


    public void g(int index, List<Major> majors) {
        a(n + index, (Object) majors);
    }

    public List<Major> h(int index) {
        return (List<Major>)e(n+ index);
    }


    /**
     * Single ads by index use prefix G, separate from ad lists under m.
     */
    public void a(int index, Adv adv) {
        a(G + index, adv);
    }

    public Adv i(int index) {
        return a(G + index, Adv.class);
    }


    public void h(int index, List<Adv> advs) {
        a(m + index, (Object) advs);
    }

    public List<Adv> j(int index) {
        return (List<Adv>)e(m + index);
    }


    public void i(int index, List<Banner> banners) {
        a(l + index, (Object) banners);
    }

    public List<Banner> k(int index) {
        return (List<Banner>)e(l + index);
    }


    public void a(Job job) {
        if (job != null) {
            a(j + job.getId(), job);
        }
    }

    public Job l(int id) {
        return a(j + id, Job.class);
    }


    public void a(Company company) {
        if (company != null) {
            a(k + company.getId(), company);
        }
    }

    public Company m(int id) {
        return a(k + id, Company.class);
    }


    public void a(College college) {
        if (college != null) {
            a(c + college.getId(), college);
        }
    }

    public College n(int id) {
        return a(c + id, College.class);
    }


    public void j(int groupIndex, List<Job> jobList) {
        a(h + groupIndex, (Object) jobList);
    }

    public List<Job> o(int groupIndex) {
        return (List<Job>)e(h + groupIndex);
    }


    public void k(int groupIndex, List<Job> jobset) {
        a(i + groupIndex, (Object) jobset);
    }

    public List<Job> p(int groupId) {
        return (List<Job>)e(i + groupId);
    }


    public void a(Institute institute) {
        if (institute != null) {
            a(d + institute.getId(), institute);
        }
    }

    public Institute q(int id) {
        return a(d + id, Institute.class);
    }


    public void a(Major major) {
        if (major != null)
            a(e + major.getId(), major);
    }

    public Major r(int id) {
        return a(e + id, Major.class);
    }


    public void a(NotFree notFree) {
        if (notFree != null)
            a(f + notFree.getId(), notFree);
    }

    public NotFree s(int id) {
        return a(f + id, NotFree.class);
    }

    // Cache key for a music list of the given type and index; null for an unknown type.
    private String c(int type, int index) {
        String key = null;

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
    private String d(int type, int index) {
        String key = null;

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
    public void a(int type, int index, List<Music> musicList) {
        if (musicList != null) {
            List<Music> cacheList = new ArrayList<>(musicList.size());

            for (int i=0; i<musicList.size(); i++) {
                cacheList.add(musicList.get(i));
            }

            a(c(type, index), (Object) cacheList);
        }
    }

    public void b(int type, int index, List<Object> orderList) {
        // A null list stores nothing.
        if (orderList != null) {
            List<Object> cacheOrder = new ArrayList<>(orderList.size());

            for (int i=0; i<orderList.size(); i++) {
                cacheOrder.add(orderList.get(i));
            }

            a(d(type, index), (Object) cacheOrder);
        }
    }

    /**
     * For an unknown type, the null key is passed to LruCache.get, which throws.
     */
    public List<Music> a(int type, int index) {
        return (List<Music>)e(c(type, index));
    }

    public List<Object> b(int type, int index) {
        return (List<Object>)e(d(type, index));
    }
}
