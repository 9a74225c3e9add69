// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.event;

/** Event bus types. */
public interface IBus {

    /** An event that can be posted on the bus. */
    interface IEvent {
        /** The event's tag. */
        int getTag();
    }
}
