/*
 * Holds typed references to the challenge page's toolbar and swipe-refresh layout under a
 * LinearLayout root; bind finds both or throws, naming the absent one.
 */
package com.torvera.android.challenges.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.challenges.R;

/** View binding of layout/fragment_challenge_webview.xml. */
public final class FragmentChallengeWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentChallengeWebviewBinding(LinearLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentChallengeWebviewBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw and skips the
        // constructor; only finding both views returns.
        missingId: {
            // id is updated before each lookup, so if the toolbar is found and swipeRefreshLayout
            // is not, the message names swipeRefreshLayout.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;
            // Casts rootView, so a root other than a LinearLayout throws ClassCastException.
            return new FragmentChallengeWebviewBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
