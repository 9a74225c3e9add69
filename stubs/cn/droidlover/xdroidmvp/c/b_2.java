// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.c;

import android.content.Context;

/** Small helpers. */
public class b_2 {

    /** Dimension helpers. */
    public static class b_3 {
        /** dp converted to whole pixels for context's display. */
        public static int c(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
