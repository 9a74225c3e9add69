// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.b;

/** Event bus types. */
public interface b_2 {

    /** An event that can be posted on the bus. */
    interface a_2 {
        /** The event's tag. */
        int a();
    }
}
