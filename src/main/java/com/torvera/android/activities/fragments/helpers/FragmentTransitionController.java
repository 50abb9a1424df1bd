package com.torvera.android.activities.fragments.helpers;

/**
 * Implemented by the screens that host the legacy fragments which use it (the legacy main screen, now the current
 * main screen); TorveraModule hands the current screen on.
 */
public interface FragmentTransitionController {
}
