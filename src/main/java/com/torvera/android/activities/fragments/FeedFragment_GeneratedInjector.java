/*
 * Declares the Hilt hook through which a component injects a FeedFragment.
 */
package com.torvera.android.activities.fragments;

public interface FeedFragment_GeneratedInjector {
    void injectFeedFragment(FeedFragment feedFragment);
}
