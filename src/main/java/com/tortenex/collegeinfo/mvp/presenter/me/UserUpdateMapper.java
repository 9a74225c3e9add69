/*
 * Holds one UserUpdateParam and serves as the flatMap step of the portrait chain. apply writes
 * into that held object before returning the updateUser call, and flatMap then subscribes to that
 * call. Each uploadPortrait call creates its own mapper through create, so parameters are never
 * shared between uploads.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserUpdateParam;
import com.tortenex.collegeinfo.http.account.AccountServer;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

// Puts the uploaded image id into the update request and sends it
final class UserUpdateMapper implements Function {
    private final UserUpdateParam param;

    private UserUpdateMapper(UserUpdateParam param) {
        this.param = param;
    }

    public static Function create(UserUpdateParam param) {
        return new UserUpdateMapper(param);
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        HttpResponse<String> nameResponse = (HttpResponse<String>) o;
        // Image is overwritten on the held param each time apply runs, and a null data value is
        // copied as it is.
        param.Image = nameResponse.getData();
        return AccountServer.getInstance().getApi().updateUser(param);
    }
}
