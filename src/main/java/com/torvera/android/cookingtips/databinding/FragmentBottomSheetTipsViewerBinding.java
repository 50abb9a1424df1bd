/*
 * Binds the bottom-sheet tip viewer's layout. bind finds the toolbar, the link button and the
 * content container under the given root and keeps them as fields. The toolbar and the container
 * are required. The link button may be absent and then stays null.
 */
package com.torvera.android.cookingtips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.cookingtips.R;

/** View binding of layout/fragment_bottom_sheet_tips_viewer.xml (the link button is optional). */
public final class FragmentBottomSheetTipsViewerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar tipsModalViewToolbar;
    @Nullable
    public final Button linkTipButton;
    public final FrameLayout tipsViewContainer;

    private FragmentBottomSheetTipsViewerBinding(LinearLayout rootView, Toolbar tipsModalViewToolbar, @Nullable Button linkTipButton,
            FrameLayout tipsViewContainer) {
        this.rootView = rootView;
        this.tipsModalViewToolbar = tipsModalViewToolbar;
        this.linkTipButton = linkTipButton;
        this.tipsViewContainer = tipsViewContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The variable id always holds the last required id looked up, so a failed lookup throws an
     * exception that names that view. The link button is looked up without touching id, since its
     * absence is allowed.
     */
    public static FragmentBottomSheetTipsViewerBinding bind(View rootView) {
        int id = R.id.tipsModalViewToolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            Button linkTipButton = ViewBindings.findChildViewById(rootView, R.id.linkTipButton);
            id = R.id.tipsViewContainer;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // The root is cast to LinearLayout, so a root of any other type fails here with
                // ClassCastException.
                return new FragmentBottomSheetTipsViewerBinding((LinearLayout) rootView, toolbar, linkTipButton, container);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
