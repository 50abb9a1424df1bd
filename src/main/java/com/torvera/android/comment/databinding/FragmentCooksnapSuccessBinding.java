/*
 * Holds typed references to the views of the cooksnap success layout, looked up by id once from a
 * root that is already inflated. Unlike the other bindings here, it offers bind only and no
 * inflate.
 */
package com.torvera.android.comment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.comment.R;
import com.torvera.android.comment.cooksnapsuccess.CooksnapSuccessContentView;

import ui.ErrorStateView;

/** View binding of layout/fragment_cooksnap_success.xml. */
public final class FragmentCooksnapSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final Button shareCooksnapButton;
    public final ProgressBar loadingView;
    public final ErrorStateView errorView;
    public final ScrollView contentView;
    public final CooksnapSuccessContentView cooksnapSuccessContentView;

    /**
     * An id that is not found leaves its field null. A view whose type differs from the field's
     * throws ClassCastException.
     */
    private FragmentCooksnapSuccessBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.shareCooksnapButton = rootView.findViewById(R.id.shareCooksnapButton);
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.errorView = rootView.findViewById(R.id.errorView);
        this.contentView = rootView.findViewById(R.id.contentView);
        this.cooksnapSuccessContentView = rootView.findViewById(R.id.cooksnapSuccessContentView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCooksnapSuccessBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentCooksnapSuccessBinding((LinearLayout) rootView);
    }
}
