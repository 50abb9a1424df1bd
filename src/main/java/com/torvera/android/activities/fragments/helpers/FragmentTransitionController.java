package com.torvera.android.activities.fragments.helpers;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the screens that host the legacy fragments which use it (the legacy main screen, now the current
 * main screen); TorveraModule hands the current screen on.
 */
public interface FragmentTransitionController {
    /** Shows the fragment in the screen's content, over the one shown (back returns to it). */
    void navigateTo(Fragment fragment);

    /** Opens the url in the app's web view, over the screen shown. */
    void showWebPage(String url);

    /** The legacy screens' name for navigateTo. */
    default void showFragment(Fragment fragment) {
        navigateTo(fragment);
    }
}
