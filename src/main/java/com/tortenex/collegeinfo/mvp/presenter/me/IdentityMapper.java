/*
 * Serves as the map step after the user update in the portrait upload chain, returning exactly the
 * object it receives.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.User;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

// Passes the update response through unchanged
final class IdentityMapper implements Function {
    /**
     * It holds no state, so one shared instance serves every chain that uses it.
     */
    private static final IdentityMapper INSTANCE = new IdentityMapper();

    private IdentityMapper() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        // Only the raw HttpResponse type is checked at run time, because the User type argument is
        // erased; any other type throws ClassCastException into the stream's onError.
        return (HttpResponse<User>)o;
    }
}
