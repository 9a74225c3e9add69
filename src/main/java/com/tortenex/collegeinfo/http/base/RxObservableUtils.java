/*
 * Reusable transformers that move a request's subscription onto the IO scheduler and deliver its
 * results on the Android main thread. The second variant also ties a dialog to the request's
 * lifetime.
 */
package com.tortenex.collegeinfo.http.base;

import android.app.Dialog;
import android.content.DialogInterface;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 处理RxJava线程调度的工具类
 *
 */
public class RxObservableUtils {

    public static <T>  ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {

                // subscribeOn puts the network work on io, and observeOn makes downstream
                // observers such as BaseObserver, which shows toasts, run on main.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T>  ObservableTransformer<T, T> applySchedulers(@NonNull final Dialog dialog) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {

                // Items and completion arrive one second late, but this delay overload does not
                // hold back errors. The doOnSubscribe step comes after subscribeOn, so it runs on
                // the thread that calls subscribe, and that thread must be main for dialog.show().
                return observable.delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull final Disposable disposable) throws Exception {
                                // Cancelling the dialog disposes the subscription, which drops the
                                // request.
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        disposable.dispose();
                                    }
                                });
                                dialog.show();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs on main after completion or an error; a disposal caused by
                                // cancel skips it, but by then the cancelled dialog is already
                                // closed.
                                dialog.dismiss();
                            }
                        });
            }
        };
    }
}
