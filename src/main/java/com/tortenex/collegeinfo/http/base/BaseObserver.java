/*
 * Turns an RxJava stream of HttpResponse into a success or failure pair: a reply whose State is
 * zero or above hands its Data to onSuccess, while a negative State or a stream error goes to
 * onFailure. The constructor can show a shared waiting indicator, and each terminal callback hides
 * it again. By default a failure shows a toast taken from the optional code-to-message table,
 * except for three codes that post a bus event instead.
 */
package com.tortenex.collegeinfo.http.base;

import android.support.annotation.Nullable;
import android.util.SparseArray;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.util.CommonUtils;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<HttpResponse<T>> {
    
    public static final int THROWABLE_ERROR = -10000;
    public static final int DEFAULT_ERROR_MSG = 0;
    private SparseArray<String> errorMsgs;

    public BaseObserver(boolean showWaiting, @Nullable SparseArray<String> errorMsg) {
        if(showWaiting){
            MyApplication.getInstance().showWaiting(null);
        }
        this.errorMsgs = errorMsg;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(HttpResponse<T> response) {
        // Runs whether or not the constructor showed the indicator, and on a normal reply
        // onComplete calls it a second time.
        MyApplication.getInstance().dismissWaiting();
        if (response.getState() >= 0) {
            onSuccess(response.getData());
        }else {
            onFailure(response.getState(), response.getDesc());
        }
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        MyApplication.getInstance().dismissWaiting();
        //请求失败的处理
        onFailure(THROWABLE_ERROR, null);
    }

    @Override
    public final void onComplete() {
        MyApplication.getInstance().dismissWaiting();
    }


    public abstract void onSuccess(T t);

    public void onFailure(int code, String message){
        disposeEorCode(message, code);
    }

    /** 请求响应失败时的处理 */
    private void disposeEorCode(String message, int code){
        String errormsg = null;
        // For example, code -3 with a table looks up -3, then key DEFAULT_ERROR_MSG, then the
        // fixed text. Codes -2, -4 and -15 only post the bus event.
        if(code != -2 && code != -4 && code != -15){
            if(errorMsgs != null){
                errormsg = errorMsgs.get(code);
                if(errormsg == null){
                    errormsg = errorMsgs.get(DEFAULT_ERROR_MSG);
                }
            }
            errormsg = (errormsg != null) ? errormsg : "网络错误";
            CommonUtils.showToast(errormsg);
        }else {
            BusProvider.getBus().post(new BusEvent(13, null));
        }
       
    }
}
