/*
 * Holds typed references to the views of the fragment_kitchen_report_topic layout. These are an
 * empty-state block with its text and image, an ErrorView, a loading indicator wrapped in its own
 * LoadingBinding, a progress container and the topic RecyclerView. inflate builds the layout
 * unattached, optionally adds it to a parent and hands the root to bind. bind looks up each child
 * by ID and only then calls the private constructor. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

public final class FragmentKitchenReportTopicBinding implements ViewBinding {
    public final RelativeLayout emptyView;
    public final ErrorView errorView;
    public final TextView informationEmpty;
    public final ImageView informationEmptyImage;
    /**
     * progressCircular is not a view but a nested binding built from the view found under
     * R.id.progress_circular, so that layout's own children are reached through it.
     */
    public final LoadingBinding progressCircular;
    public final RelativeLayout progressContainerLayout;
    /**
     * rootView is a plain View because bind never casts the view it receives, so any root type is
     * accepted and getRoot returns it unchanged.
     */
    private final View rootView;
    public final RecyclerView topicListView;

    private FragmentKitchenReportTopicBinding(View view, RelativeLayout relativeLayout, ErrorView errorView, TextView textView, ImageView imageView, LoadingBinding loadingBinding, RelativeLayout relativeLayout2, RecyclerView recyclerView) {
        this.rootView = view;
        this.emptyView = relativeLayout;
        this.errorView = errorView;
        this.informationEmpty = textView;
        this.informationEmptyImage = imageView;
        this.progressCircular = loadingBinding;
        this.progressContainerLayout = relativeLayout2;
        this.topicListView = recyclerView;
    }

    /**
     * Each lookup first stores its ID in i, so when a search returns null the nested ifs fall
     * through to the throw with i naming that view. For example, if empty_view and error_view are
     * found but information_empty is not, the message names information_empty. Lookups run in a
     * fixed order, and the first missing view stops all later ones.
     */
    public static FragmentKitchenReportTopicBinding bind(View view) {
        int i = R.id.empty_view;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, i);
            if (errorView != null) {
                i = R.id.information_empty;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.information_empty_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.progress_circular;
                        // This ID marks an included layout, so it is fetched as a plain View and
                        // passed to LoadingBinding.bind, which runs before
                        // progress_container_layout is looked up.
                        View progressView = ViewBindings.findChildViewById(view, i);
                        if (progressView != null) {
                            LoadingBinding bind = LoadingBinding.bind(progressView);
                            i = R.id.progress_container_layout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = R.id.topic_list_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    // Reached only when all seven lookups returned non-null, so no
                                    // field of the new binding is null.
                                    return new FragmentKitchenReportTopicBinding(view, relativeLayout, errorView, textView, imageView, bind, relativeLayout2, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID left
        // in i into its resource name for the message, and the exception type is
        // NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentKitchenReportTopicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind expects. The parent still supplies layout params, and addView
        // attaches the view only when attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_kitchen_report_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when attachToParent is true and a child is missing, the
        // exception is thrown with the view already added to viewGroup.
        return bind(inflate);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
