// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.a;

/** A key-value cache (memory and shared-preference caches implement it). */
public interface c {
    /** Puts value under key. */
    void a(String key, Object value);

    /** The value under key, or null. */
    Object e(String key);

    /** Removes key. */
    void b(String key);

    /** Whether key holds a value. */
    boolean c(String key);

    /** Removes every key. */
    void a();
}
