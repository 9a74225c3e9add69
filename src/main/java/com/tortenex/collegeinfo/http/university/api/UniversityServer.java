/*
 * Singleton facade over UniversityApi that runs each university, school or major query and reports
 * the result to a MyCallback, keeping an in-memory copy of good results. Every method follows the
 * same path: call the endpoint, compose applySchedulers, bind to the caller's lifecycle, and
 * subscribe a BaseObserver subclass. A successful reply goes to the callback and then into
 * MemoryCache. On a stream error or a negative State, the method first looks in MemoryCache under
 * the same key and hands any copy found to onSuccess; otherwise it shows BaseObserver's default
 * error and calls onFail.
 */
package com.tortenex.collegeinfo.http.university.api;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;

import java.util.List;

public class UniversityServer extends BaseServer {
    private UniversityApi api = null;
    /**
     * volatile makes the double-checked lock in getInstance publish only a fully constructed
     * server to other threads.
     */
    private static volatile UniversityServer instance;
    private UniversityServer() {
        // RETROFIT comes from BaseServer, so its client, base URL and converters apply to every
        // call here.
        api = RETROFIT.create(UniversityApi.class);
    }
    /**
     * The first check avoids locking once the instance exists; the second check, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static UniversityServer getInstance() {
        if (instance == null) {
            synchronized (UniversityServer.class) {
                if (instance == null) {
                    instance = new UniversityServer();
                }
            }
        }
        return instance;
    }

    /**
     * 搜索学校
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param keyWord 关键词
     * @param callback 回调
     */
    public void searchColleges(boolean showWaiting, LifecycleProvider lifecycleProvider, final String keyWord, final MyCallback<List<College>> callback) {
         // Only keyWord is sent, because channel and tag are null and left out of the query.
         // bindToLifecycle follows the schedulers, so when the bound lifecycle ends the stream
         // stops and the callback may never be called.
         api.getUniversityList(null, keyWord, null)
        .compose(RxObservableUtils.<HttpResponse<List<College>>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<List<College>>(showWaiting, null) {
             @Override
             public void onSuccess(List<College> colleges) {
                 handleSuccess(colleges);
             }

             // The callback runs first and the cache write second, keyed by the keyword, so a
             // later failed search for the same keyword can replay this list.
             public void handleSuccess(List<College> colleges) {
                callback.onSuccess(colleges);
                MemoryCache.getInstance().putCollegeSearch(keyWord, colleges);
             }

             @Override
             public void onFailure(int code, String message) {
                // Reached both for a network error and for a negative State from the server. A
                // cache hit goes to onSuccess, so the caller cannot tell stale data from fresh.
                List<College> colleges = MemoryCache.getInstance().getCollegeSearch(keyWord);
                if(colleges != null){
                    callback.onSuccess(colleges);
                }else {
                    // super has a null message table, so it either toasts the fixed network-error
                    // text or, for BaseObserver's three special codes, posts the bus event, before
                    // onFail runs.
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 搜索学院
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param keyWord 关键词
     * @param callback 回调
     */
    public void searchInstitutes(boolean showWaiting, LifecycleProvider lifecycleProvider, final String keyWord, final MyCallback<List<Institute>> callback) {
        // universityId is null, so the school list is filtered by keyword alone, and results are
        // cached per keyword apart from loadInstitutes' per-university cache.
        api.getSchoolList(
                null, keyWord
        ).compose(RxObservableUtils.<HttpResponse<List<Institute>>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<List<Institute>>(showWaiting, null) {
            @Override
            public void onSuccess(List<Institute> institutes) {
                handleSuccess(institutes);
            }

            public void handleSuccess(List<Institute> institutes) {
                callback.onSuccess(institutes);
                // Cached under the same keyword that the fallback below reads, so repeating a
                // search after a failure can replay it.
                MemoryCache.getInstance().putInstituteSearch(keyWord, institutes);
            }

            @Override
            public void onFailure(int code, String message) {
                List<Institute> institutes = MemoryCache.getInstance().getInstituteSearch(keyWord);
                if(institutes != null){
                    callback.onSuccess(institutes);
                }else {
                    // Without a cached list, the default error feedback runs and then onFail. On
                    // this path the caller gets exactly one of onSuccess or onFail.
                    super.onFailure(code, message);
                    callback.onFail();
                }
            }

             
         });
    }

    /**
     * 搜索专业
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param keyWord 关键词
     * @param callback 回调
     */
    public void searchMajors(boolean showWaiting, LifecycleProvider lifecycleProvider, final String keyWord, final MyCallback<List<Major>> callback) {
        // The arguments map in order to schoolId, type, grade, universityId, majorDictId and
        // keyWord; only the last is set here.
        api.getMajorList(
                null, null, null, null, null, keyWord
        ).compose(RxObservableUtils.<HttpResponse<List<Major>>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<List<Major>>(showWaiting, null) {
             @Override
             public void onSuccess(List<Major> majors) {
                 handleSuccess(majors);
             }

             public void handleSuccess(List<Major> majors) {
                callback.onSuccess(majors);
                // Keyword results for majors use their own cache entry, separate from the school-,
                // dictionary- and id-keyed major caches.
                MemoryCache.getInstance().putMajorSearch(keyWord, majors);
             }

             @Override
             public void onFailure(int code, String message) {
                // Fallback by keyword: for example, a search for "math" that succeeded earlier and
                // now gets State -1 replays the earlier list.
                List<Major> majors = MemoryCache.getInstance().getMajorSearch(keyWord);
                if (majors != null) {
                    callback.onSuccess(majors);
                } else { 
                    super.onFailure(code, message); 
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 加载大学的院校
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param universityId 大学id
     * @param callback 回调
     */
    public void loadInstitutes(boolean showWaiting, LifecycleProvider lifecycleProvider, final int universityId, final MyCallback<List<Institute>> callback) {
        // Same endpoint as searchInstitutes but filtered by universityId. The int is boxed and
        // never null, so it is always sent, even when it is 0.
        api.getSchoolList(
                universityId, null
        ).compose(RxObservableUtils.<HttpResponse<List<Institute>>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<List<Institute>>(showWaiting, null) {
             @Override
             public void onSuccess(List<Institute> institutes) {
                 handleSuccess(institutes);
             }

             public void handleSuccess(List<Institute> institutes) {
                callback.onSuccess(institutes);
                // Keyed by university id, so a failed reload of the same university falls back to
                // this list.
                MemoryCache.getInstance().putCollegeInstitutes(universityId, institutes);
             }

             @Override
             public void onFailure(int code, String message) {
                List<Institute> institutes = MemoryCache.getInstance().getCollegeInstitutes(universityId);
                if(institutes != null){
                    callback.onSuccess(institutes);
                }else {
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 加载学院的专业
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param schoolId 院校id
     * @param callback 回调
     */
    public void loadSchoolMajors(boolean showWaiting, LifecycleProvider lifecycleProvider, final int schoolId, final MyCallback<List<Major>> callback) {
        // schoolId fills the first getMajorList argument; for example, schoolId 12 requests
        // University/Major/List?schoolId=12.
        api.getMajorList(
                schoolId, null, null, null, null, null
        ).compose(RxObservableUtils.<HttpResponse<List<Major>>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<List<Major>>(showWaiting, null) {
             @Override
             public void onSuccess(List<Major> majors) {
                handleSuccess(majors);
             }

             public void handleSuccess(List<Major> majors) {
                callback.onSuccess(majors);
                // Cached per school id, and onFailure reads the entry back with the same id.
                MemoryCache.getInstance().putInstituteMajors(schoolId, majors);
             }

             @Override
             public void onFailure(int code, String message) {
                List<Major> majors = MemoryCache.getInstance().getInstituteMajors(schoolId);
                if(majors != null){
                    callback.onSuccess(majors);
                }else {
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 加载专业
     * @param majorDictId 专业目录id
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param callback 回调
     */
    public void loadMajorsByDict(final int majorDictId, boolean showWaiting, LifecycleProvider lifecycleProvider, final MyCallback<List<Major>> callback) {
         // Here the id comes first in the parameter list, unlike the sibling methods, and it fills
         // the fifth getMajorList argument, majorDictId.
         api.getMajorList(
                 null, null, null, null, majorDictId, null
                 
        ).compose(RxObservableUtils.<HttpResponse<List<Major>>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<List<Major>>(showWaiting, null) {
             @Override
             public void onSuccess(List<Major> majors) {
                handleSuccess(majors);
             }

             public void handleSuccess(List<Major> majors) {
                callback.onSuccess(majors);
                // Cached by dictionary id so that the failure path below can look it up by the
                // same id.
                MemoryCache.getInstance().putMajorsByDict(majorDictId, majors);
             }

             @Override
             public void onFailure(int code, String message) {
                List<Major> majors = MemoryCache.getInstance().getMajorsByDict(majorDictId);
                if(majors != null){
                    callback.onSuccess(majors);
                }else {
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 加载含该标签的大学
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param tag 标签
     * @param callback 回调
     */
    public void searchCollegesByTag(boolean showWaiting, LifecycleProvider lifecycleProvider, final String tag, final MyCallback<List<College>> callback) {
        // Tag-only search: channel and keyWord are null, so only tag is sent. Results are cached
        // by tag, separately from keyword searches, even though both use the same endpoint.
        api.getUniversityList( null, null, tag
        ).compose(RxObservableUtils.<HttpResponse<List<College>>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<List<College>>(showWaiting, null) {
             @Override
             public void onSuccess(List<College> colleges) {
                 handleSuccess(colleges);
             }

             public void handleSuccess(List<College> colleges) {
                callback.onSuccess(colleges);
                // Tag-keyed cache entry that onFailure reads back with the same tag.
                MemoryCache.getInstance().putCollegesByTag(tag, colleges);
             }

             @Override
             public void onFailure(int code, String message) {
                List<College> colleges = MemoryCache.getInstance().getCollegesByTag(tag);
                if(colleges != null){
                    callback.onSuccess(colleges);
                }else {
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 加载大学
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param id 大学id
     * @param callback 回调
     */
    public void loadCollege(boolean showWaiting, LifecycleProvider lifecycleProvider, final int id, final MyCallback<College> callback) {
         // Detail request: a single College comes back rather than a list, and the fallback looks
         // it up by the requested id.
         api.getUniversityDetail(id)
         .compose(RxObservableUtils.<HttpResponse<College>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<College>(showWaiting, null) {
             @Override
             public void onSuccess(College college) {
                handleSuccess(college);
             }

             public void handleSuccess(College college) {
                callback.onSuccess(college);
                // Stored with no key passed in, while the failure path reads it back by the
                // requested id.
                MemoryCache.getInstance().putCollege(college);
             }

             @Override
             public void onFailure(int code, String message) {
                College college = MemoryCache.getInstance().getCollege(id);
                if(college != null){
                    callback.onSuccess(college);
                }else {
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 加载学院
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param id 学院id
     * @param callback 回调
     */
    public void loadInstitute(boolean showWaiting, LifecycleProvider lifecycleProvider, final int id, final MyCallback<Institute> callback) {
        // Same pattern as loadCollege, for one Institute by id.
        api.getSchoolDetail(id)
         .compose(RxObservableUtils.<HttpResponse<Institute>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<Institute>(showWaiting, null) {
             @Override
             public void onSuccess(Institute institute) {
                 handleSuccess(institute);
             }

             public void handleSuccess(Institute institute) {
                callback.onSuccess(institute);
                // Stored with no key passed in; onFailure reads it back by the requested id.
                MemoryCache.getInstance().putInstitute(institute);
             }

             @Override
             public void onFailure(int code, String message) {
                Institute college = MemoryCache.getInstance().getInstitute(id);
                if(college != null){
                    callback.onSuccess(college);
                }else {
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }

    /**
     * 加载专业
     * @param showWaiting 是否显示等待框
     * @param lifecycleProvider 生命周期提供者
     * @param id 专业id
     * @param callback 回调
     */
    public void loadMajor(boolean showWaiting, LifecycleProvider lifecycleProvider, final int id, final MyCallback<Major> callback) {
         // Same pattern for one Major by id; loadMajor and the list loaders keep separate cache
         // entries.
         api.getMajorDetail(id)
         .compose(RxObservableUtils.<HttpResponse<Major>>applySchedulers())
         .compose(lifecycleProvider.bindToLifecycle())
         .subscribe(new BaseObserver<Major>(showWaiting, null) {
             @Override
             public void onSuccess(Major major) {
                 handleSuccess(major);
             }

             public void handleSuccess(Major major) {
                callback.onSuccess(major);
                MemoryCache.getInstance().putMajor(major);
             }

             @Override
             public void onFailure(int code, String message) {
                 // A cached Major for this id skips the error feedback and goes to onSuccess
                 // instead.
                 Major major = MemoryCache.getInstance().getMajor(id);
                if(major != null){
                    callback.onSuccess(major);
                }else {
                    super.onFailure(code, message);
                    callback.onFail();
                }
             }
         });
    }
}
