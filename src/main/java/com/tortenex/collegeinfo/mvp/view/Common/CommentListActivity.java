/*
 * Shows all comments on one music item and lets the user post a comment or reply and like or
 * unlike comments. initData reads the music id from the intent and wires the input box and list.
 * loadData then fetches the comments through the presenter after a 300 ms delay, and the presenter
 * reports back through showComments, onCommentPosted, markLiked and unmarkLiked. Reply state lives
 * in replyComment, replyPrefix and replying, kept in step by the reply button, the text watcher
 * and the post callback. The "@nick：" prefix is put into the input and cut off again before
 * sending, and a bus subscription made in onCreate opens the login page on target 13.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CommentListBinding;
import com.tortenex.collegeinfo.databinding.CommentItem;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.mvp.presenter.CommentListPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;
import com.tortenex.collegeinfo.mvp.view.login.LoginFragment;

import java.util.List;

/**
 * 所有评论
 */
public class CommentListActivity extends BaseActivity<CommentListPresenter> {
    private CommentListBinding binding;
    /**
     * Read from the intent; when true the input area takes focus at start.
     */
    private boolean showKeyboard = false;
    public static final String EXTRA_MUSIC = "music";
    public static final String EXTRA_SHOW_KEYBOARD = "showKeyboard";

    int musicId;
    BaseRecyclerAdapter<Comment, CommentItem> adapter;

    /**
     * While a reply is in progress it holds the "@" + nick + "：" text at the start of the input;
     * the watcher sets it to null once the user deletes into it.
     */
    private String replyPrefix;//回复前缀
    Comment replyComment = null;//被回复的评论
    /**
     * True from a reply tap until the prefix is deleted or a post succeeds; submitComment cuts the
     * prefix only while this is true.
     */
    boolean replying = false;

    private ReplyTextWatcher textWatcher;
    /**
     * Runs the delayed comment load; onDestroy removes anything still pending.
     */
    private Handler handler = new Handler();

    @Override
    public CommentListPresenter newPresenter() {//新建Presenter对象
        return new CommentListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent and tints it with toolbar_bg.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.toolbar_bg);

        // The subscription goes to addDisposable; only target 13 does anything.
        addDisposable(cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(BusEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getTarget()) {
                        case 13:
                            addFragment(new LoginFragment(), String.valueOf(event.getTarget()), true);
                            break;
                        default:
                            break;
                    }
                }));
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle bundles = getIntent().getExtras();
        if (bundles != null) {
            // A non-positive id calls finish(), but the method keeps going, so the views are still
            // set up and loadData still runs. With no extras at all, musicId stays 0 and finish()
            // is not called.
            musicId = bundles.getInt(EXTRA_MUSIC, 0);
            if (musicId <= 0)
                finish();
            showKeyboard = bundles.getBoolean(EXTRA_SHOW_KEYBOARD, false);
        }
        binding = (CommentListBinding) getBinding();
        binding.title.setText("所有评论");
        binding.setSendEnabled(true);
        binding.goBack.setOnClickListener(v -> finish());
        if (showKeyboard)
            binding.inputLayout.requestFocus();
        binding.sendButton.setOnClickListener(v -> submitComment());

        textWatcher = new ReplyTextWatcher();
        //监听评论输入框
        binding.commentContent.addTextChangedListener(textWatcher);
        initRecycler();
        loadData();
    }

    /**
     * The load is posted 300 ms later on the main thread instead of running at once; onDestroy
     * drops it if the activity closes first.
     */
    @Override
    public void loadData() {
        //加载评论
        handler.postDelayed(() -> getP().loadComments(musicId), 300);
    }

    /**
     * 初始化评论Recycler
     */
    private void initRecycler() {
        adapter = new BaseRecyclerAdapter<>(this, R.layout.item_comment_list_fragment);
        adapter.setBinder((itemBinding, position) -> {
            Comment comment = adapter.getItem(position);
            itemBinding.setComment(comment);
            itemBinding.setLiked(Boolean.valueOf(comment.getHasMakeGood()));
            // The comment is stored before insertReplyPrefix runs and replying is set only after
            // it, so insertReplyPrefix still sees the previous reply state when deciding whether
            // to cut an old prefix.
            itemBinding.replyLayout.setOnClickListener(v -> {
                replyComment = comment;
                insertReplyPrefix();
                replying = true;
            });
            itemBinding.likeButton.setOnClickListener(v -> {
                // The click picks like or unlike from the current flag; the row itself changes
                // only when the presenter later calls markLiked or unmarkLiked.
                if (comment.getHasMakeGood()) {
                    getP().downvoteComment(comment.getId());
                } else {
                    getP().upvoteComment(comment.getId());
                }
            });
        });
        // Zero-length change animations make notifyItemChanged after a like redraw the row at
        // once.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, including the delayed load.
        handler.removeCallbacksAndMessages(null);
        //移除输入框监听器
        if (textWatcher != null) {
            binding.commentContent.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }

    /**
     * 点击回复评论
     */
    final void insertReplyPrefix() {
        String content = binding.commentContent.getText().toString();

        // An old prefix is cut only if a reply was already in progress and the text is at least
        // that long. Example: prefix "@A：" (3 chars) and text "@A：hi" give "hi", and a reply to B
        // then gives "@B：hi".
        if ((replying) && (replyComment != null) && (replyPrefix != null)
                && (content.length() >= replyPrefix.length())) {
            content = content.substring(replyPrefix.length(), content.length());// 处理之前的回复内容
        }

        // replyComment is set by the reply click just before this runs.
        replyPrefix = "@" + replyComment.getUserNick() + "：";
        content = replyPrefix + content;
        binding.commentContent.setText(content);
        binding.commentContent.setSelection(content.length());
    }

    /**
     * 提交评论内容
     */
    final void submitComment() {
        String content = binding.commentContent.getText().toString().trim();
        // After trimming, the first replyPrefix.length() characters are dropped while replying:
        // "@B：hi" with prefix "@B：" sends "hi" along with the parent comment.
        if ((replying)) {
            content = content.substring(replyPrefix.length(), content.length());// 处理之前的回复内容
        }
        // The reply target is passed only while replying, else null for a top-level comment; the
        // input is cleared only in onCommentPosted.
        getP().postComment(musicId, replying ? replyComment : null, content);
    }

    /**
     * 展示评论
     */
    public void showComments(List<Comment> data) {
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 评论或回复成功
     */
    public void onCommentPosted(Comment comment) {
        // The new comment is added to the end of the list. Only replying is reset; replyComment
        // and replyPrefix keep their old values, which insertReplyPrefix skips while replying is
        // false.
        adapter.addItem(comment);
        adapter.notifyDataSetChanged();
        replying = false;
        binding.commentContent.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.commentContent.getWindowToken(), 0);//发送后隐藏键盘
    }

    /**
     * 标记已赞
     *
     * @param id 评论ID
     */
    public void markLiked(int id) {
        // Linear search by id; only the first match is updated and redrawn, and an exception while
        // updating is printed and the loop still stops.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getId() == id) {
                try {
                    adapter.getItem(i).setHasMakeGood(true);
                    adapter.getItem(i).addLikeCount();
                    adapter.notifyItemChanged(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * 标记取消赞
     *
     * @param id 评论ID
     */
    public void unmarkLiked(int id) {
        // Same search as markLiked without the exception guard; only the first matching comment is
        // changed.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getId() == id) {
                adapter.getItem(i).setHasMakeGood(false);
                adapter.getItem(i).reduceLikeCount();
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Comment输入框监听器
     */
    private class ReplyTextWatcher implements TextWatcher {
        /**
         * Set in beforeTextChanged only for a deletion while replying: true when the text before
         * the deletion started with the prefix.
         */
        private boolean ignoring = false;       // 输入框内容是否有回复前缀
        private String lastText = null;         // 上一次输入的内容
        private boolean wasReplying = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s.toString();
            // count > after means characters are being removed; only such deletions during a reply
            // check for the prefix.
            if ((count > after) && (replying) && (replyPrefix != null)) {
                lastText = s.toString();
                ignoring = lastText.startsWith(replyPrefix);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When a deletion breaks the prefix, the whole prefix goes. Example: deleting "：" from
            // "@B：hi" leaves "@Bhi", which no longer starts with "@B：", so lastText minus 3
            // characters, "hi", is put back.
            if ((before > count) && ignoring) {
                if (!s.toString().startsWith(replyPrefix)) {
                    // Both flags are cleared before setText, so the watcher calls that setText
                    // itself triggers skip this branch.
                    ignoring = false;
                    replying = false;
                    // 如果新的文本已经不是以回复前缀开头，那么就将回复前缀删除

                    String text = lastText.substring(replyPrefix.length(), lastText.length());
                    binding.commentContent.setText(text);
                    // With the prefix null, the next reply tap has no old prefix to cut.
                    replyPrefix = null;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    /**
     * Handles BusEvent 13 (open the login page inside this activity), as the activity's own bus
     * subscription does.
     */
    static void onBusEvent(CommentListActivity activity, BusEvent event) {
        if (event.getTarget() == 13) {
            activity.addFragment(new LoginFragment(), String.valueOf(event.getTarget()), true);
        }
    }
}
