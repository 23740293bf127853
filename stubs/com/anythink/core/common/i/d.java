// Stand-in for the mediation host's device helper: the screen orientation of a context.
package com.anythink.core.common.i;

import android.content.Context;

public class d {
    public static int d(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
