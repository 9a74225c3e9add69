/*
 * Uploads a local image file as a multipart form, then either makes it the signed-in user's
 * portrait or shows the id the server returns. uploadPortrait chains the upload into a user update
 * through UserUpdateMapper and IdentityMapper. On the main thread it then stores the new portrait
 * in SessionState and AppPrefs and refreshes the avatar. uploadFileAndShowId runs only the upload
 * and shows the returned id in a toast. Both show the application's waiting indicator on
 * subscribe.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import android.widget.Toast;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.util.CommonUtils;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserUpdateParam;
import com.tortenex.collegeinfo.http.file.FileServer;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;
import com.tortenex.collegeinfo.mvp.view.Me.UserInfoFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends XPresent<UserInfoFragment> {

    public void uploadPortrait(String file) {
        // If the path has no '/', lastIndexOf gives -1 and subPos is 0, so the whole string
        // becomes the file name. For /sdcard/pic/a.jpg, subPos is 12 and fileName is a.jpg.
        int subPos = file.lastIndexOf('/') + 1;
        String fileName = file.substring(subPos, file.length());
        // The file name must contain a '.'; otherwise lastIndexOf returns -1 and substring throws
        // before any request is built. For a.jpg, the form part is named a.
        String name = fileName.substring(0, fileName.lastIndexOf('.'));
        // The part is always labeled image/jpg, whatever format the file really has.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), new File(file));
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .addFormDataPart(name, fileName, requestBody)
                .setType(MultipartBody.FORM);
        MultipartBody requestBody1 = requestBuilder.build();
        // The update parameters are read from the current user before the upload starts.
        // UserUpdateMapper later writes the uploaded image id into this same object.
        UserUpdateParam user = UserUpdateParam.fromCurrentUser();
        // Upload the image first, then update the user with the returned image id
        FileServer.getInstance().getApi().uploadFile(requestBody1)
                .flatMap(UserUpdateMapper.create(user))
                .map(IdentityMapper.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The waiting indicator shown here is dismissed in onComplete or onError.
                        MyApplication.getInstance().showWaiting(null);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Only the response of the update request arrives here; the upload
                        // response is consumed by the flatMap step.
                        handlePortraitResponse((HttpResponse<User>) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An RxJava stream ends with exactly one of onError or onComplete, so the
                        // indicator is dismissed once. A failed upload skips the update entirely
                        // and ends here.
                        MyApplication.getInstance().dismissWaiting();
                        CommonUtils.showToast("网络错误");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // The indicator is dismissed only after onNext has already applied the new
                        // portrait.
                        MyApplication.getInstance().dismissWaiting();
                    }
                });
    }

    public void uploadFileAndShowId(String file) {
        int subPos = file.lastIndexOf('/') + 1;
        String fileName = file.substring(subPos, file.length());
        String name = fileName.substring(0, fileName.lastIndexOf('.'));
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), new File(file));
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .addFormDataPart(name, fileName, requestBody)
                .setType(MultipartBody.FORM);
        MultipartBody requestBody1 = requestBuilder.build();
        UserUpdateParam.fromCurrentUser();
        // With no flatMap step, the subscriber receives the upload response itself, and its data
        // is treated as a String id.
        FileServer.getInstance().getApi().uploadFile(requestBody1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        MyApplication.getInstance().showWaiting(null);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((HttpResponse<String>) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MyApplication.getInstance().dismissWaiting();
                        CommonUtils.showToast("网络错误");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // The stream completes after the single response, so the indicator closes
                        // after the id toast has been shown.
                        MyApplication.getInstance().dismissWaiting();
                    }
                });
    }

    private void handlePortraitResponse(@NonNull HttpResponse<User> response) {
        // A state of zero or above counts as success. Negative states show the error toast and
        // leave the session user unchanged.
        if (response.getState() >= 0) {
            try {
                // Only the portrait field of the returned user is copied into the session user.
                // The whole session user is then saved through AppPrefs, and the avatar is
                // refreshed last so that it reads the updated session.
                SessionState.getUser().setPortrait(response.getData().getPortrait());
                AppPrefs.saveLastLoginUser(SessionState.getUser());
                getV().showAvatar();
            } catch (Exception ignore) {

            }
        } else {
            CommonUtils.showToast("网络错误");
        }
    }

    /**
     * Reads the response and shows a toast; it changes no session or stored state.
     */
    public void handleResponse(@NonNull HttpResponse<String> response) {
        if (response.getState() >= 0) {
            try {
                String id = response.getData();
                // The toast uses the view's context, so an attached view is needed; any exception
                // here is dropped silently.
                Toast.makeText(getV().getContext(), "id " + id, Toast.LENGTH_LONG).show();
            } catch (Exception ignore) {

            }
        } else {
            CommonUtils.showToast("网络错误");
        }
    }

    public void onImageChanged(String file) {

    }
}
