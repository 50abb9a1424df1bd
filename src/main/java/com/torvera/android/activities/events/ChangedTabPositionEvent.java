package com.torvera.android.activities.events;

import androidx.fragment.app.Fragment;

/**
 * A tab of a tab screen (the fragment that holds the tabs) was selected.
 */
public class ChangedTabPositionEvent {
    private final Fragment fragment;
    private final int position;

    public ChangedTabPositionEvent(Fragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getPosition() {
        return position;
    }
}
