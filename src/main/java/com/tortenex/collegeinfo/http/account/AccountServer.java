/*
 * Turns AccountApi calls into callback calls. Each call runs on the schedulers from
 * RxObservableUtils and is bound to the caller's lifecycle, and a BaseObserver subclass passes the
 * result to a MyCallback. Static state links the verification steps: initVerifyCode stores
 * sessionId, which sendVerifyCode and buildGphCodeUrl later send, and each sendVerifyCode response
 * updates reqId for the next send. A login stores tokens in TokenStore, the user in SessionState,
 * and the credentials and tokens in AppPrefs. loginWithCacheFallback reads those back when the
 * network fails, and logout and resetPassword clear them.
 */
package com.tortenex.collegeinfo.http.account;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.http.bean.VerInfo;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.CheckVerifyCodeParam;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.ResponseGetVerifyCode;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.ResponseInitVerifyCode;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.ResponseLogin;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserParam;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserUpdateParam;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.util.TokenStore;

public class AccountServer extends BaseServer {

    /**
     * volatile lets a thread that skips the lock in getInstance see a fully constructed object.
     */
    private static volatile AccountServer instance = null;
    private AccountApi api = null;

    private AccountServer() {
        // RETROFIT is inherited from BaseServer and builds the proxy that implements AccountApi.
        api = RETROFIT.create(AccountApi.class);
    }

    /**
     * Double-checked locking. The outer check avoids the lock once the instance exists. The inner
     * check stops two threads that both saw null from each building one.
     */
    public static AccountServer getInstance() {
        if(instance == null) {
            synchronized (AccountServer.class) {
                if(instance == null) {
                    instance = new AccountServer();
                }
            }
        }

        return instance;
    }

    /**
     * Null until initVerifyCode succeeds. Because it is static, every later verification request
     * shares the latest value.
     */
    private static String sessionId = null;

    /**
     * Null until a sendVerifyCode response with a body arrives. Each send carries the previous
     * reqId.
     */
    private static String reqId = null;

    public AccountApi getApi() {
        return api;
    }

    /**
     * When sendVerifyCode fails with this code, the caller gets onSuccess(-24) instead of onFail,
     * so it can ask for a graphic code.
     */
    public static int captchaRequiredCode = -24;

    /**
     * Runs silently: loading is off and there is no code table. Failures are left to BaseObserver
     * alone and never reach the callback.
     */
    public void initVerifyCode(LifecycleProvider rxLifecycle, final MyCallback callback) {
        api.initVerifyCode().compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(false, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleInitResponse((ResponseInitVerifyCode) obj);
                    }

                    public void handleInitResponse(ResponseInitVerifyCode respnse) {
                        sessionId = respnse.sessionId;
                        callback.onSuccess(null);
                    }
                });
    }

    /**
     * The LoginType argument goes into param.Type as a byte, which wraps outside -128..127; for
     * example, 300 becomes 44. The field param.LoginType is fixed at 2 and Role at 1.
     */
    public void sendVerifyCode(LifecycleProvider rxLifecycle, String user, int LoginType, String gphCode,
                               final MyCallback<Integer> callback) {
        CheckVerifyCodeParam param = new CheckVerifyCodeParam();
        param.Username = user;
        param.LoginType = 2;
        param.Type = (byte)LoginType;
        param.Role = 1;
        param.sessionId = sessionId;
        param.reqId = reqId;
        param.gphCode = gphCode;
        param.xCode = "123456";
        // SparseArray keyed by server error code, handed to BaseObserver together with the text
        // for each code.
        SparseArray<String> specialCodes = new SparseArray<>();
        specialCodes.append(0, "验证码发送失败");
        specialCodes.append(-8, "图形验证码错误");
        specialCodes.append(-17, "该手机号码已注册过了");
        api.sendSmsCode(param).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(true, specialCodes) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleVerifyResponse((ResponseGetVerifyCode)obj);
                    }

                    public void handleVerifyResponse(ResponseGetVerifyCode response) {
                        // A missing body leaves the earlier reqId in place. The caller still gets
                        // 0, meaning the code was sent.
                        if(response != null) {
                            reqId = response.reqId;
                        }
                        callback.onSuccess(0);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        // BaseObserver's default failure handling runs first, then the code is
                        // routed. For example, -24 goes to onSuccess(-24), while -8 or any other
                        // code goes to onFail.
                        super.onFailure(error, msg);
                        if(error == captchaRequiredCode) {
                            callback.onSuccess(captchaRequiredCode);
                        } else {
                            callback.onFail();
                        }
                    }
                });
    }

    /**
     * The password travels in NewPwd. Failures are handled only by BaseObserver with this code
     * table, so the callback is never told of one.
     */
    public void register(LifecycleProvider rxLifecycle, String user, String password, String verifyCode,
                         final MyCallback callback) {
        UserParam param = new UserParam();
        param.Name = user;
        param.NewPwd = password;
        param.VerifyCode = verifyCode;
        SparseArray<String> specialCodes = new SparseArray<>();
        specialCodes.append(0, "注册失败");
        specialCodes.append(-8, "验证码错误");
        specialCodes.append(-17, "该手机号码已注册过了");
        api.register(param).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(true, specialCodes) {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess(null);
                    }
                });
    }

    /**
     * Runs synchronously with no request. If initVerifyCode has not succeeded, the static
     * sessionId is null and string concatenation puts the text "null" in the URL.
     */
    public void buildGphCodeUrl(String user, final MyCallback<String> callback) {
        callback.onSuccess(BASE_URL + "Account/Vfy/GetGph?username=" + user + "&sessionId=" + sessionId);
    }

    /**
     * showLoading is passed straight to BaseObserver. On success the session is saved before the
     * callback runs; a failure never reaches the callback.
     */
    public void login(LifecycleProvider rxLifecycle, final String user, final String password,
                      boolean showLoading, final MyCallback callback) {
        UserParam param = new UserParam();
        param.Name = user;
        param.CurPwd = password;
        SparseArray<String> specialCodes = new SparseArray<>();
        specialCodes.append(0, "登录失败");
        specialCodes.append(-3, "该用户未注册");
        specialCodes.append(-4, "密码错误");
        api.login(param).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(showLoading, specialCodes) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleLogin((ResponseLogin) obj);
                    }

                    public void handleLogin(ResponseLogin response) {
                        saveLoginSession(response, user, password);
                        callback.onSuccess(null);
                    }
                });
    }

    /**
     * Uses the same request as login, without loading or a code table. On any failure it tries the
     * cached session and then calls onFail whether or not the restore worked, so callers must
     * check SessionState to tell the two apart.
     */
    public void loginWithCacheFallback(LifecycleProvider rxLifecycle, final String user, final String password,
                                      final MyCallback callback) {
        UserParam param = new UserParam();
        param.Name = user;
        param.CurPwd = password;
        api.login(param).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(false, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleLogin((ResponseLogin) obj);
                    }

                    public void handleLogin(ResponseLogin response) {
                        saveLoginSession(response, user, password);
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        restoreCachedSession(user, password);
                        callback.onFail();
                    }
                });
    }

    /**
     * Requires response.Extra.UserInfo to be non-null. The user's name is replaced by the login
     * name, and the nickname falls back to it when absent. The credentials saved here are the
     * values restoreCachedSession compares against later.
     */
    private void saveLoginSession(ResponseLogin response, String user, String password) {
        TokenStore.setToken(response.Token);
        TokenStore.setFileToken(response.FileToken);
        User userInfo = response.Extra.UserInfo;
        userInfo.setName(user);
        if (userInfo.getNick() == null) {
            userInfo.setNick(user);
        }
        SessionState.setUser(userInfo);
        AppPrefs.saveUsername(user);
        AppPrefs.savePassword(password);
        AppPrefs.saveToken(response.Token);
        AppPrefs.saveFileToken(response.FileToken);
        AppPrefs.saveLastLoginUser(userInfo);
    }

    /**
     * Restores state only when both the username and the password equal the cached ones, and all
     * three cached values are present. Otherwise it returns and changes nothing. A null cached
     * username makes equals return false, but a null user argument would throw.
     */
    private void restoreCachedSession(String user, String password) {
        String cachedUsername = AppPrefs.getUsername();
        String cachedPassword = AppPrefs.getPassword();
        if (!user.equals(cachedUsername) || !password.equals(cachedPassword)) {
            return;
        }
        String cachedToken = AppPrefs.getToken();
        String cachedFileToken = AppPrefs.getFileToken();
        User cachedUser = AppPrefs.getLastLoginUser();
        if (cachedToken == null || cachedFileToken == null || cachedUser == null) {
            return;
        }
        TokenStore.setToken(cachedToken);
        TokenStore.setFileToken(cachedFileToken);
        SessionState.setUser(cachedUser);
    }

    /**
     * Clears the in-memory tokens and user and the persisted tokens. The stored username, password
     * and last login user stay in AppPrefs.
     */
    private void clearSession() {
        TokenStore.setToken(null);
        TokenStore.setFileToken(null);
        SessionState.setUser((User) null);
        AppPrefs.saveToken(null);
        AppPrefs.saveFileToken(null);
    }

    public void resetPassword(LifecycleProvider rxLifecycle, final String user, String password,
                              String verifyCode, final MyCallback callback) {
        UserParam param = new UserParam();
        param.Name = user;
        param.NewPwd = password;
        param.VerifyCode = verifyCode;
        SparseArray<String> specialCodes = new SparseArray<>();
        specialCodes.append(0, "请重试");
        specialCodes.append(-8, "验证码错误");
        api.resetPassword(param).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(true, specialCodes) {
                    @Override
                    public void onSuccess(Object obj) {
                        // Drops the tokens from memory and storage but leaves the SessionState
                        // user and the stored password unchanged.
                        TokenStore.setToken(null);
                        TokenStore.setFileToken(null);
                        AppPrefs.saveToken(null);
                        AppPrefs.saveFileToken(null);
                        callback.onSuccess(null);
                    }
                });
    }

    public void changePassword(LifecycleProvider rxLifecycle, final String user,
                               final String password, String curPassword, final MyCallback callback) {
        UserParam param = new UserParam();
        param.Name = user;
        param.NewPwd = password;
        param.CurPwd = curPassword;
        SparseArray<String> specialCodes = new SparseArray<>();
        specialCodes.append(0, "请重试");
        specialCodes.append(-4, "验证码错误");
        api.changePassword(param).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(true, specialCodes) {
                    @Override
                    public void onSuccess(Object obj) {
                        // Storing the new password keeps a later restoreCachedSession match
                        // working after the change.
                        AppPrefs.savePassword(password);
                        callback.onSuccess(null);
                    }
                });
    }

    public void logout(LifecycleProvider rxLifecycle, final MyCallback callback) {
        api.logout().compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(true, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        // Beyond clearSession, this also erases the stored username and password,
                        // so restoreCachedSession cannot match afterwards.
                        clearSession();
                        AppPrefs.savePassword(null);
                        AppPrefs.saveUsername(null);
                        AppPrefs.saveToken(null);
                        AppPrefs.saveFileToken(null);
                        TokenStore.setToken(null);
                        TokenStore.setFileToken(null);
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        // On a failed request the local session and credentials are still erased
                        // and the caller gets onSuccess. A local logout always completes, and the
                        // callback's onFail is never called.
                        clearSession();
                        AppPrefs.savePassword(null);
                        AppPrefs.saveUsername(null);
                        callback.onSuccess(null);
                    }
                });
    }

    public void release(){

    }

    /**
     * The returned User is discarded, so SessionState is not refreshed. onFailure skips
     * super.onFailure, so BaseObserver's default failure handling does not run.
     */
    public void updateUser(boolean isShowLoading, LifecycleProvider rxLifecycle,
                           UserUpdateParam param, final MyCallback callback) {
        api.updateUser(param).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(isShowLoading, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        callback.onFail();
                    }
                });
    }

    /**
     * On success the fetched user replaces both the session user and the cached last login user
     * that restoreCachedSession reads.
     */
    public void getUser(String user, LifecycleProvider rxLifecycle, final MyCallback<User> callback) {
        api.getUser(user).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(false, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleUser((User) obj);
                    }

                    public void handleUser(User user) {
                        SessionState.setUser(user);
                        AppPrefs.saveLastLoginUser(user);
                        callback.onSuccess(user);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        callback.onFail();
                    }
                });
    }

    /**
     * Passes true to BaseObserver, as login with loading does. Failures go straight to onFail
     * without super.onFailure.
     */
    public void getAppVersion(LifecycleProvider rxLifecycle, final MyCallback<VerInfo> callback) {
        api.getAppVersion().compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(true, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleVersion((VerInfo) obj);
                    }

                    public void handleVersion(VerInfo version) {
                        callback.onSuccess(version);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        callback.onFail();
                    }
                });
    }

    /**
     * Sends the VerInfo as Gson JSON in the key query value of a POST to Config/App. Any response
     * body is ignored.
     */
    public void submitVerInfo(VerInfo verInfo, LifecycleProvider rxLifecycle, final MyCallback callback) {
        Gson gson = new Gson();
        String key = gson.toJson(verInfo);
        api.getConfigByKey(key).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(false, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onFail();
                    }
                });
    }
}
