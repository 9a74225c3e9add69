// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

/** The view contract of a presenter of type P. */
public interface IView<P> {
}
