/*
 * Null-tolerant checks for strings, collections, arrays and maps, where null always counts as
 * empty, plus a size helper and an index test built on them.
 */
package com.tortenex.collegeinfo.mvp.utils;

import java.util.Collection;
import java.util.Map;

public class DataUtils {

    public static boolean isBlank(String arg) {
        if (arg == null) {
            return true;
        }

        arg = arg.trim();
        // After trimming, the exact lowercase text "null" also counts as blank, so "  null " is
        // blank but "Null" is not.
        if (arg.length()==0 || arg.equals("null")) {
            return true;
        }

        return false;
    }

    public static int sizeOf(Collection<?> data) {
        return isEmptyCollection(data) ? 0 : data.size();
    }

    public static boolean isValidIndex(Collection<?> data, int index) {
        // With 3 items only indexes 0 to 2 pass, and every index fails on a null or empty
        // collection.
        return !isEmptyCollection(data) && index >= 0 && index < data.size();
    }

    public static boolean isEmptyCollection(Collection<?> data) {
        return (data == null) || (data.isEmpty());
    }

    public static boolean isEmptyArray(Object[] data) {
        return (data == null) || (data.length == 0);
    }

    public static boolean isEmptyMap(Map<?, ?> data) {
        return (data == null) || (data.isEmpty());
    }
}
