/*
 * Binds the footer shown under search results, which has a progress area, a retry area and a
 * network error text, to typed fields. inflate creates the layout and hands the new root to bind.
 * bind looks up five required children in a fixed order and nests a LoadingBinding for the
 * progress image. The whole binding is built only if every lookup succeeds.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.databinding.LoadingBinding;
import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchResultFooterLoadingBinding implements ViewBinding {
    public final TextView networkError;
    public final LinearLayout progressContainer;
    public final Button retryButton;
    public final RelativeLayout retryContainer;
    private final FrameLayout rootView;
    /**
     * A nested binding rather than a view, because the progress image child is bound by
     * LoadingBinding.
     */
    public final LoadingBinding widgetProgressImage;

    private ViewSearchResultFooterLoadingBinding(FrameLayout rootView, TextView networkError, LinearLayout progressContainer, Button retryButton, RelativeLayout retryContainer, LoadingBinding widgetProgressImage) {
        this.rootView = rootView;
        this.networkError = networkError;
        this.progressContainer = progressContainer;
        this.retryButton = retryButton;
        this.retryContainer = retryContainer;
        this.widgetProgressImage = widgetProgressImage;
    }

    /**
     * Each lookup runs only after the one before it succeeds, so at most one missing child is
     * reported, namely the first in the order network_error, progress_container, retry_button,
     * retry_container, widget_progress_image.
     */
    public static ViewSearchResultFooterLoadingBinding bind(View rootView) {
        int id = R.id.network_error;
        TextView networkError = (TextView) ViewBindings.findChildViewById(rootView, R.id.network_error);
        if (networkError != null) {
            id = R.id.progress_container;
            LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progress_container);
            if (progressContainer != null) {
                id = R.id.retry_button;
                Button retryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.retry_button);
                if (retryButton != null) {
                    id = R.id.retry_container;
                    RelativeLayout retryContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.retry_container);
                    if (retryContainer != null) {
                        id = R.id.widget_progress_image;
                        // Fetched as a plain View because it is only passed on to
                        // LoadingBinding.bind, which maps its own children.
                        View widgetProgressImage = ViewBindings.findChildViewById(rootView, R.id.widget_progress_image);
                        if (widgetProgressImage != null) {
                            LoadingBinding loadingBinding = LoadingBinding.bind(widgetProgressImage);
                            // The root is cast to FrameLayout only here, after all lookups pass,
                            // so a wrongly typed root with a missing child reports the missing
                            // child first.
                            return new ViewSearchResultFooterLoadingBinding((FrameLayout) rootView, networkError, progressContainer, retryButton, retryContainer, loadingBinding);
                        }
                    }
                }
            }
        }
        // id names the lookup that failed, so with every child present except retry_button the
        // message reports retry_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    public static ViewSearchResultFooterLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, so bind always receives
        // the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.view_search_result_footer_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
