/*
 * Binds the tip page layout. bind finds each required child of the root in a fixed order, wraps
 * the section list and reactions children in their own bindings, and returns one object that holds
 * them all. Every child is required, and the first one missing stops the lookup and throws. The
 * nested bindings are built from the child views found here, so their own checks run as part of
 * this bind.
 */
package com.torvera.android.cookingtips.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.cookingtips.R;

import author.AuthorHighlightView;

/** View binding of layout/fragment_tips_view.xml. */
public final class FragmentTipsViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar tipsToolbar;
    public final TextView tipErrorMessageStrip;
    public final NestedScrollView tipsNestedScrollView;
    public final TextView tipsTitle;
    public final AuthorHighlightView authorHighlightView;
    /**
     * Nested binding whose root is the tipSectionList child; its recyclerView field is that same
     * view.
     */
    public final ViewTipSectionListBinding tipSectionList;
    /**
     * Nested binding for the reactions child; building it also requires a reactionsText view
     * inside that child.
     */
    public final ViewReactionsBinding reactions;
    public final View tipsViewBottomDivider;
    public final TextView tipsCommentSection;

    private FragmentTipsViewBinding(LinearLayout rootView, Toolbar tipsToolbar, TextView tipErrorMessageStrip, NestedScrollView tipsNestedScrollView, TextView tipsTitle, AuthorHighlightView authorHighlightView, ViewTipSectionListBinding tipSectionList, ViewReactionsBinding reactions, View tipsViewBottomDivider, TextView tipsCommentSection) {
        this.rootView = rootView;
        this.tipsToolbar = tipsToolbar;
        this.tipErrorMessageStrip = tipErrorMessageStrip;
        this.tipsNestedScrollView = tipsNestedScrollView;
        this.tipsTitle = tipsTitle;
        this.authorHighlightView = authorHighlightView;
        this.tipSectionList = tipSectionList;
        this.reactions = reactions;
        this.tipsViewBottomDivider = tipsViewBottomDivider;
        this.tipsCommentSection = tipsCommentSection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is reassigned before each lookup, so after a failed check it still names the view that
     * was missing. For example, a layout without tipsTitle gets an exception naming tipsTitle, not
     * a later view.
     */
    public static FragmentTipsViewBinding bind(View rootView) {
        int id;
        id = R.id.tipsToolbar;
        Toolbar tipsToolbar = ViewBindings.findChildViewById(rootView, id);
        if (tipsToolbar != null) {
            id = R.id.tipErrorMessageStrip;
            TextView tipErrorMessageStrip = ViewBindings.findChildViewById(rootView, id);
            if (tipErrorMessageStrip != null) {
                id = R.id.tipsNestedScrollView;
                NestedScrollView tipsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
                if (tipsNestedScrollView != null) {
                    id = R.id.tipsTitle;
                    TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tipsTitle != null) {
                        id = R.id.authorHighlightView;
                        AuthorHighlightView authorHighlightView = ViewBindings.findChildViewById(rootView, id);
                        if (authorHighlightView != null) {
                            id = R.id.tipSectionList;
                            View tipSectionListView = ViewBindings.findChildViewById(rootView, id);
                            if (tipSectionListView != null) {
                                // ViewTipSectionListBinding.bind casts the found view to
                                // RecyclerView. A view of the wrong type therefore fails with
                                // ClassCastException rather than the missing-view message.
                                ViewTipSectionListBinding tipSectionList = ViewTipSectionListBinding.bind(tipSectionListView);
                                id = R.id.reactions;
                                View reactionsView = ViewBindings.findChildViewById(rootView, id);
                                if (reactionsView != null) {
                                    // If the reactions child lacks reactionsText,
                                    // ViewReactionsBinding.bind throws its own exception naming
                                    // reactionsText. This happens before the remaining lookups
                                    // here run.
                                    ViewReactionsBinding reactions = ViewReactionsBinding.bind(reactionsView);
                                    id = R.id.tipsViewBottomDivider;
                                    View tipsViewBottomDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (tipsViewBottomDivider != null) {
                                        id = R.id.tipsCommentSection;
                                        TextView tipsCommentSection = ViewBindings.findChildViewById(rootView, id);
                                        if (tipsCommentSection != null) {
                                            // Reached only when all nine children were found; the
                                            // root itself is cast to LinearLayout.
                                            return new FragmentTipsViewBinding((LinearLayout) rootView, tipsToolbar, tipErrorMessageStrip, tipsNestedScrollView, tipsTitle, authorHighlightView, tipSectionList, reactions, tipsViewBottomDivider, tipsCommentSection);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
