/*
 * Result listener: onSuccess receives the payload, and onFail reports failure without details.
 */
package com.tortenex.collegeinfo.http.base;

public interface MyCallback<T> {
    void onSuccess(T t);
    void onFail();
}
