// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.cache;

/** A key-value cache (memory and shared-preference caches implement it). */
public interface ICache {
    /** Puts value under key. */
    void put(String key, Object value);

    /** The value under key, or null. */
    Object get(String key);

    /** Removes key. */
    void remove(String key);

    /** Whether key holds a value. */
    boolean contains(String key);

    /** Removes every key. */
    void clear();
}
