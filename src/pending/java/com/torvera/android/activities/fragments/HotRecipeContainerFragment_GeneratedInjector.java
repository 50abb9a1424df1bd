/*
 * Declares one method that receives a HotRecipeContainerFragment for field injection.
 */
package com.torvera.android.activities.fragments;

public interface HotRecipeContainerFragment_GeneratedInjector {
    void injectHotRecipeContainerFragment(HotRecipeContainerFragment hotRecipeContainerFragment);
}
