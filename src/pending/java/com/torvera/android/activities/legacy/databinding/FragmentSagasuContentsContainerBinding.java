/*
 * Holds direct references to the views of a container screen: a progress FrameLayout, an
 * AdContainerLayout header slot, a tab FrameLayout, a TabLayout and a ViewPager2, under a
 * ConstraintLayout root. It carries no data-binding state; callers construct it from views they
 * have already found.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.ads.view.AdContainerLayout;
import com.google.android.material.tabs.TabLayout;

import n1.d0.a;

public final class FragmentSagasuContentsContainerBinding implements a {
    public final ConstraintLayout rootView;
    public final FrameLayout progressContainerLayout;
    public final AdContainerLayout sagasuHeaderAdContainer;
    public final FrameLayout tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentSagasuContentsContainerBinding(ConstraintLayout constraintLayout, LoadingBinding loadingBinding, FrameLayout progressContainerLayout, AdContainerLayout adContainerLayout, FrameLayout tabContainer, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = constraintLayout;
        this.progressContainerLayout = progressContainerLayout;
        this.sagasuHeaderAdContainer = adContainerLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
