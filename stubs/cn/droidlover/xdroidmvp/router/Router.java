// Stand-in for XDroidMvp's Router (cn.droidlover.xdroidmvp): only the members this app calls.
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Starts an Activity: newIntent(from).data(bundle).to(target).requestCode(code).launch(). */
public class Router {
    private final Activity from;
    private Class<?> to;
    private Bundle data;
    private int requestCode = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity from) {
        return new Router(from);
    }

    /** The Activity to start. */
    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    /** Extras for the intent. */
    public Router data(Bundle data) {
        this.data = data;
        return this;
    }

    /** Starts for a result with this request code. */
    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Starts the Activity. */
    public void launch() {
        Intent intent = new Intent(from, to);
        if (data != null) {
            intent.putExtras(data);
        }
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
    }
}
