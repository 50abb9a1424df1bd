/*
 * Event that pairs the previously selected bottom navigation item with the newly selected one.
 * Both are TorveraMainActivity.BottomNavigationItem values set once in the constructor, and
 * neither has a getter here.
 */
package com.torvera.android.activities.events;

import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;

public class BottomNavigationChangeSelectedEvent {

    private TorveraMainActivity.BottomNavigationItem oldSelectedItem;
    private TorveraMainActivity.BottomNavigationItem selectedItem;

    public BottomNavigationChangeSelectedEvent(TorveraMainActivity.BottomNavigationItem oldSelectedItem, TorveraMainActivity.BottomNavigationItem selectedItem) {
        this.oldSelectedItem = oldSelectedItem;
        this.selectedItem = selectedItem;
    }
}
