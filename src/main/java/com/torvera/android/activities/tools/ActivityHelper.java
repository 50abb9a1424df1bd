package com.torvera.android.activities.tools;

import android.app.Activity;

/**
 * Screen orientation of the legacy screens, as the current screens keep it: phone-shaped screens
 * stay in portrait, and a dialog keeps the orientation while it is attached.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void onCreate(Activity activity) {
        DisplayRotationManager.fixOrientationToPortraitIfLargerThanBorder(activity);
    }

    public static void onAttach(Activity activity) {
        DisplayRotationManager.lockRotation(activity);
    }

    public static void onDetach(Activity activity) {
        DisplayRotationManager.unlockRotation(activity);
    }
}
