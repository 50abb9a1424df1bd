package com.torvera.android.activities.tools;

import android.content.Context;
import android.content.res.Configuration;

public class DisplayRotationManager {
    public static boolean isLandscape(Context context) {
        if (context == null)
            return false;
        else
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
