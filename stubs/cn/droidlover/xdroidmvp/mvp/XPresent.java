// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

/** Presenter base: holds the view it is attached to. */
public class XPresent<V> {
    private V v;

    /** Attaches the view; called by the view when it creates its presenter. */
    public void attachV(V view) {
        v = view;
    }

    /** Detaches the view; called by the view when it is destroyed. */
    public void detachV() {
        v = null;
    }

    /** The attached view, or null once detached. */
    public V getV() {
        return v;
    }
}
