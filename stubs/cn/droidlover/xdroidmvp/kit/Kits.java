// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.kit;

import android.content.Context;

/** Small helpers. */
public class Kits {

    /** Dimension helpers. */
    public static class Dimens {
        /** dp converted to whole pixels for context's display. */
        public static int dpToPxInt(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
