package com.android.internal.util;

/**
 * Stand-in for the framework interface that Fresco 1.5.0 uses and Android SDK 35 no longer has
 * (only the member Fresco calls).
 */
public interface Predicate<T> {
    boolean apply(T t);
}
