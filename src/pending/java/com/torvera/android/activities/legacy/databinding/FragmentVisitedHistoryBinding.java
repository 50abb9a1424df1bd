/*
 * Holds typed references to the visited-history fragment layout's root FrameLayout and its five
 * child views. inflate builds the layout and hands it to bind. bind looks up each child by id in a
 * fixed order and throws on the first one that is absent, so a returned binding never has a null
 * field. getRoot returns the view that bind was given, cast to FrameLayout.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.google.android.gms.internal.ads.f7_2;

import p4.a_2;

public final class FragmentVisitedHistoryBinding implements a_2 {
    public final FrameLayout empty;
    public final ErrorView errorView;
    public final FrameLayout listContainerLayout;
    public final FrameLayout progressContainerLayout;
    private final FrameLayout rootView;
    public final RecyclerView visitedHistoryList;

    private FragmentVisitedHistoryBinding(FrameLayout rootView, FrameLayout empty, ErrorView errorView, FrameLayout listContainerLayout, FrameLayout progressContainerLayout, RecyclerView visitedHistoryList) {
        this.rootView = rootView;
        this.empty = empty;
        this.errorView = errorView;
        this.listContainerLayout = listContainerLayout;
        this.progressContainerLayout = progressContainerLayout;
        this.visitedHistoryList = visitedHistoryList;
    }

    public static FragmentVisitedHistoryBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // child's id for the error message.
        int id = R$id.empty;
        FrameLayout empty = (FrameLayout) f7_2.n(view, id);
        if (empty != null) {
            id = R$id.error_view;
            ErrorView errorView = (ErrorView) f7_2.n(view, id);
            if (errorView != null) {
                id = R$id.list_container_layout;
                FrameLayout listContainerLayout = (FrameLayout) f7_2.n(view, id);
                if (listContainerLayout != null) {
                    id = R$id.progress_container_layout;
                    FrameLayout progressContainerLayout = (FrameLayout) f7_2.n(view, id);
                    if (progressContainerLayout != null) {
                        id = R$id.visited_history_list;
                        RecyclerView visitedHistoryList = (RecyclerView) f7_2.n(view, id);
                        if (visitedHistoryList != null) {
                            return new FragmentVisitedHistoryBinding((FrameLayout) view, empty, errorView, listContainerLayout, progressContainerLayout, visitedHistoryList);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without the error view
        // gives an exception naming the error_view resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentVisitedHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the new layout root rather than
        // the parent, so bind receives the root. Attaching is then done by hand, which needs
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R$layout.fragment_visited_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
