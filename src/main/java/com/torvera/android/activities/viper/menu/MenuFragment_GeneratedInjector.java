/*
 * Entry point used to inject a MenuFragment, with one method taking the fragment.
 */
package com.torvera.android.activities.viper.menu;

public interface MenuFragment_GeneratedInjector {
    void injectMenuFragment(MenuFragment menuFragment);
}
