/*
 * Wraps MusicApi in a lazily created singleton and turns each call into a callback-driven request.
 * Each method composes the Retrofit observable with RxObservableUtils.applySchedulers, binds it to
 * the caller's LifecycleProvider, and subscribes a BaseObserver subclass that casts the delivered
 * value and hands it to a MyCallback. The six list and detail loaders also store each successful
 * result in MemoryCache. On failure they read that entry back and deliver it as if it were fresh.
 * The posting, liking, collecting and buying calls forward only success, and their failures go to
 * BaseObserver's own onFailure; isPopup is passed to BaseObserver unchanged.
 */
package com.tortenex.collegeinfo.http.music;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Music;

import java.util.List;

/**
 * Inherits RETROFIT from BaseServer; the MusicApi proxy built from it is the only per-instance
 * state.
 */
public class MusicServer extends BaseServer {
    /**
     * Marked volatile so that, under the Java memory model, a thread that reads a non-null
     * reference outside the synchronized block sees a fully constructed object.
     */
    private static volatile MusicServer instance = null;
    private MusicApi service = null;

    /**
     * Private, so getInstance is the only way to get a MusicServer, and the Retrofit proxy is
     * built once for the singleton.
     */
    private MusicServer() {
        service = RETROFIT.create(MusicApi.class);
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock after the first call, and
     * the inner test stops two threads that both passed the outer test from each constructing an
     * instance.
     */
    public static MusicServer getInstance() {
        if (instance == null) {
            synchronized (MusicServer.class) {
                if (instance == null) {
                    instance = new MusicServer();
                }
            }
        }
        return instance;
    }

    /**
     * On success the list goes to the callback first and is then stored with
     * MemoryCache.putComments(musicId, data). On failure, a non-null getComments(musicId) is
     * delivered through onSuccess, so callers cannot tell stored data from fresh data.
     */
    public void loadComments(final int musicId, boolean isPopup, LifecycleProvider provider, final MyCallback<List<Comment>> callback) {
        // bindToLifecycle ends the subscription when the provider reaches its matching end event,
        // so the callback is not invoked after that point; every method below repeats this chain
        // shape.
        service.getComments(musicId)
                .compose(RxObservableUtils.<HttpResponse<List<Comment>>>applySchedulers())
        .compose(provider.<HttpResponse<List<Comment>>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        // Unchecked cast: event is whatever BaseObserver passes to onSuccess,
                        // assumed here to be this response's list payload.
                        handleResult((List<Comment>) event);
                    }
                    private void handleResult(List<Comment> data) {
                        callback.onSuccess(data);
                        // cache the comments of this music
                        MemoryCache.getInstance().putComments(musicId, data);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        // fall back to the cached comments
                        List<Comment> list = MemoryCache.getInstance().getComments(musicId);
                        // Example: if an earlier load of musicId 7 stored a list and this request
                        // fails, that list reaches callback.onSuccess, and neither super.onFailure
                        // nor callback.onFail runs.
                        if (list != null) {
                            callback.onSuccess(list);
                        } else {
                            // With nothing cached, BaseObserver's default failure handling runs
                            // first, and then the caller is told through onFail, which carries no
                            // code or message.
                            super.onFailure(code, message);
                            callback.onFail();
                        }
                    }
                });
    }

    /**
     * A non-null MemoryCache.getMusic(musicId) skips the request entirely. In that case the callback runs
     * synchronously on the caller's thread, and no observer or popup is created.
     */
    public void loadMusicDetail(final int musicId, boolean isPopup, LifecycleProvider provider, final MyCallback<Music> callback) {
        // getMusic is read twice; the value from the second read is what the callback receives.
        if (MemoryCache.getInstance().getMusic(musicId) != null) {
            callback.onSuccess(MemoryCache.getInstance().getMusic(musicId));
            return;
        }
        service.getMusicDetail(musicId)
                .compose(RxObservableUtils.<HttpResponse<Music>>applySchedulers())
        .compose(provider.<HttpResponse<Music>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((Music) event);
                    }
                    private void handleResult(Music music) {
                        // putMusic gets the Music object alone, unlike putComments, which also
                        // takes the music id.
                        callback.onSuccess(music);
                        // cache the music detail
                        MemoryCache.getInstance().putMusic(music);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        // fall back to the cached music detail
                        Music music = MemoryCache.getInstance().getMusic(musicId);
                        if (music != null) {
                            callback.onSuccess(music);
                        } else {
                            super.onFailure(code, message);
                            callback.onFail();
                        }
                    }
                });
    }

    /**
     * Builds a top-level Comment on the client from the author, the music, the text and a
     * timestamp in milliseconds since the epoch taken from the device clock; no reply target is
     * set.
     */
    public void postComment(int musicId, int userId, String content, boolean isPopup, LifecycleProvider provider, final MyCallback<Comment> callback) {
        Comment comment = new Comment();
        comment.setUserID(userId);
        comment.setMusicID(musicId);
        comment.setContent(content);
        comment.setTime(System.currentTimeMillis());
        service.postComment(comment)
                .compose(RxObservableUtils.<HttpResponse<Comment>>applySchedulers())
        .compose(provider.<HttpResponse<Comment>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((Comment) event);
                    }
                    private void handleResult(Comment comment) {
                        callback.onSuccess(comment);
                    }
                });

    }

    /**
     * Same body as postComment plus a reply target. toUserId names the user being answered, and
     * toCommentId is wrapped in a new Comment that carries only its id, so the parent comment is
     * referenced without its other fields.
     */
    public void postReply(int musicId, int userId, int toUserId, int toCommentId, String content, boolean isPopup, LifecycleProvider provider, final MyCallback<Comment> callback) {
        Comment comment = new Comment();
        comment.setUserID(userId);
        comment.setMusicID(musicId);
        comment.setContent(content);
        comment.setTime(System.currentTimeMillis());
        comment.setToUserID(toUserId);
        Comment toComment = new Comment();
        toComment.setId(toCommentId);
        comment.setToComment(toComment);
        service.postComment(comment)
                .compose(RxObservableUtils.<HttpResponse<Comment>>applySchedulers())
        .compose(provider.<HttpResponse<Comment>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((Comment) event);
                    }
                    private void handleResult(Comment comment) {
                        callback.onSuccess(comment);
                    }
                });
    }

    public void likeComment(int id, boolean isPopup, LifecycleProvider provider, final MyCallback callback) {
        // Sends like=true; unlikeComment differs only in sending false. The raw event goes to the
        // callback without a cast.
        service.likeComment(id, true)
                .compose(RxObservableUtils.<HttpResponse>applySchedulers())
        .compose(provider.<HttpResponse>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        callback.onSuccess(event);
                    }
                });
    }

    public void unlikeComment(int id, boolean isPopup, LifecycleProvider provider, final MyCallback callback) {
        // Counterpart of likeComment, sending like=false to the same endpoint.
        service.likeComment(id, false)
                .compose(RxObservableUtils.<HttpResponse>applySchedulers())
        .compose(provider.<HttpResponse>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        callback.onSuccess(event);
                    }
                });
    }

    public void collectMusic(int musicId, boolean isCollection, boolean isPopup, LifecycleProvider provider, final MyCallback callback) {
        // isCollection is sent as the collect flag, so both directions go through this one POST
        // and differ only in the collect value.
        service.collectMusic(musicId, isCollection)
                .compose(RxObservableUtils.<HttpResponse>applySchedulers())
        .compose(provider.<HttpResponse>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        callback.onSuccess(event);
                    }
                });
    }

    /**
     * The list is written with MemoryCache.putCollectedMusic and read back with
     * getCollectedMusic.
     */
    public void loadCollection(boolean isPopup, LifecycleProvider provider, final MyCallback<List<Music>> callback) {
        // Takes no id, and putCollectedMusic takes no key, so the collection is cached as a single
        // list rather than one per music.
        service.getCollection()
                .compose(RxObservableUtils.<HttpResponse<List<Music>>>applySchedulers())
        .compose(provider.<HttpResponse<List<Music>>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((List<Music>) event);
                    }
                    private void handleResult(List<Music> data) {
                        callback.onSuccess(data);
                        // cache the collected music
                        MemoryCache.getInstance().putCollectedMusic(data);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        List<Music> list = MemoryCache.getInstance().getCollectedMusic();
                        if (list != null) {
                            callback.onSuccess(list);
                        } else {
                            // Unlike loadComments and loadMusicDetail, this branch never calls
                            // callback.onFail, so with no cached list only BaseObserver's failure
                            // handling runs and the caller receives nothing.
                            super.onFailure(code, message);
                        }
                    }
                });
    }

    /**
     * This list is written with MemoryCache.putCommentsFromMe and read back with
     * getCommentsFromMe.
     */
    public void loadCommentsFromMe(boolean isPopup, LifecycleProvider provider, final MyCallback<List<Comment>> callback) {
        service.getCommentsFromMe()
                .compose(RxObservableUtils.<HttpResponse<List<Comment>>>applySchedulers())
        .compose(provider.<HttpResponse<List<Comment>>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((List<Comment>) event);
                    }
                    private void handleResult(List<Comment> data) {
                        // The callback runs before the cache write, so a callback that throws
                        // leaves the previously cached list in place.
                        callback.onSuccess(data);
                        // cache the comments written by the user
                        MemoryCache.getInstance().putCommentsFromMe(data);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        List<Comment> list = MemoryCache.getInstance().getCommentsFromMe();
                        if (list != null) {
                            callback.onSuccess(list);
                        } else {
                            // Same rule as loadCollection: with no cached list, callback.onFail is
                            // not called.
                            super.onFailure(code, message);
                        }
                    }
                });
    }

    /**
     * This list is written with MemoryCache.putCommentsToMe and read back with getCommentsToMe.
     */
    public void loadCommentsToMe(boolean isPopup, LifecycleProvider provider, final MyCallback<List<Comment>> callback) {
        service.getCommentsToMe()
                .compose(RxObservableUtils.<HttpResponse<List<Comment>>>applySchedulers())
        .compose(provider.<HttpResponse<List<Comment>>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((List<Comment>) event);
                    }
                    private void handleResult(List<Comment> data) {
                        callback.onSuccess(data);
                        // cache the comments addressed to the user
                        MemoryCache.getInstance().putCommentsToMe(data);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        // The list addressed to the user has its own cache slot, separate from
                        // getCommentsFromMe, so one list's failure never returns the other.
                        List<Comment> list = MemoryCache.getInstance().getCommentsToMe();
                        if (list != null) {
                            callback.onSuccess(list);
                        } else {
                            super.onFailure(code, message);
                        }
                    }
                });
    }

    /**
     * This list is written with MemoryCache.putBoughtMusic and read back with getBoughtMusic.
     */
    public void loadBoughtMusic(boolean isPopup, LifecycleProvider provider, final MyCallback<List<Music>> callback) {
        // Follows the same cache-then-fallback pattern as loadCollection, with the bought list in
        // its own MemoryCache slot.
        service.getBoughtMusic()
                .compose(RxObservableUtils.<HttpResponse<List<Music>>>applySchedulers())
        .compose(provider.<HttpResponse<List<Music>>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((List<Music>) event);
                    }
                    private void handleResult(List<Music> data) {
                        callback.onSuccess(data);
                        // cache the bought music
                        MemoryCache.getInstance().putBoughtMusic(data);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        List<Music> list = MemoryCache.getInstance().getBoughtMusic();
                        if (list != null) {
                            callback.onSuccess(list);
                        } else {
                            super.onFailure(code, message);
                        }
                    }
                });
    }

    /**
     * Does not touch MemoryCache, so a cached bought list stays as it was until something stores a
     * new one.
     */
    public void buyMusic(int musicId, boolean isPopup, LifecycleProvider provider, final MyCallback<Music> callback) {
        service.buyMusic(musicId)
                .compose(RxObservableUtils.<HttpResponse<Music>>applySchedulers())
        .compose(provider.<HttpResponse<Music>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((Music) event);
                    }
                    private void handleResult(Music data) {
                        callback.onSuccess(data);
                    }
                });
    }
}
