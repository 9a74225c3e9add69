// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.e;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Starts an Activity: a(from).a(bundle).a(target).b(requestCode).a(). */
public class a_2 {
    private final Activity from;
    private Class<?> to;
    private Bundle data;
    private int requestCode = -1;

    private a_2(Activity from) {
        this.from = from;
    }

    public static a_2 a(Activity from) {
        return new a_2(from);
    }

    /** The Activity to start. */
    public a_2 a(Class<?> to) {
        this.to = to;
        return this;
    }

    /** Extras for the intent. */
    public a_2 a(Bundle data) {
        this.data = data;
        return this;
    }

    /** Starts for a result with this request code. */
    public a_2 b(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Starts the Activity. */
    public void a() {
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
