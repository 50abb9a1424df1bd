/*
 * Turns a grid RecyclerView into an auto-paging list. The constructor registers a load-more scroll
 * listener at once. Each time that listener fires, the loader shows the loading view and asks
 * AutoLoaderListener for more data, passing itself. Once endOfContents is called, the flag stays
 * set, the loading view is hidden, and later scroll triggers do nothing.
 */
package com.torvera.android.activities.tools;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.listeners.OnRecyclerViewLoadMoreListener;

public class RecyclerViewGridAutoLoader {

    /**
     * Set only by endOfContents and never cleared, so a loader cannot resume after it.
     */
    private boolean isEndOfContents = false;
    private View loadingView;

    public interface AutoLoaderListener {
        void onAutoLoad(RecyclerViewGridAutoLoader loader);
    }

    public RecyclerViewGridAutoLoader(final RecyclerView recyclerView,
                                      final GridLayoutManager layoutManager,
                                      final AutoLoaderListener autoLoaderListener,
                                      final View loadingView) {
        this.loadingView = loadingView;
        recyclerView.addOnScrollListener(new OnRecyclerViewLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // The loader passes itself so the listener can call endOfContents.
                if (!RecyclerViewGridAutoLoader.this.isEndOfContents) {
                    // The loading view is shown before the request; within this class only
                    // endOfContents hides it again.
                    RecyclerViewGridAutoLoader.this.showLoadingView();
                    autoLoaderListener.onAutoLoad(RecyclerViewGridAutoLoader.this);
                }
            }
        });
    }

    public void endOfContents() {
        isEndOfContents = true;
        hideLoadingView();
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

}
