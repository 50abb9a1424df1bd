/*
 * Binds the arrange-mode title bar, a LinearLayout root with a completion TextView and two
 * FrameLayout buttons, each paired with a TextView under an inside id.
 * FragmentBookmarkTagViewBinding.bind calls bind on the view it finds for the title bar arrange
 * id, so these five children are checked as part of that outer bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkTagViewTitleBarArrangeBinding implements ViewBinding {
    public final TextView arrangeBookmarkTagCompleteButton;
    /**
     * The delete and move buttons each come as a FrameLayout plus a TextView under the matching
     * inside id, and both members of a pair must exist for bind to succeed.
     */
    public final FrameLayout deleteFromBookmarkTagButton;
    public final TextView deleteFromBookmarkTagInside;
    public final FrameLayout moveToBookmarkTagButton;
    public final TextView moveToBookmarkTagInside;
    private final LinearLayout rootView;

    private FragmentBookmarkTagViewTitleBarArrangeBinding(LinearLayout rootView, TextView arrangeBookmarkTagCompleteButton, FrameLayout deleteFromBookmarkTagButton, TextView deleteFromBookmarkTagInside, FrameLayout moveToBookmarkTagButton, TextView moveToBookmarkTagInside) {
        this.rootView = rootView;
        this.arrangeBookmarkTagCompleteButton = arrangeBookmarkTagCompleteButton;
        this.deleteFromBookmarkTagButton = deleteFromBookmarkTagButton;
        this.deleteFromBookmarkTagInside = deleteFromBookmarkTagInside;
        this.moveToBookmarkTagButton = moveToBookmarkTagButton;
        this.moveToBookmarkTagInside = moveToBookmarkTagInside;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks five ids in order and updates i before each lookup, so the exception names the first
     * one missing. When the caller is FragmentBookmarkTagViewBinding.bind, that exception leaves
     * that method unchanged too.
     */
    public static FragmentBookmarkTagViewTitleBarArrangeBinding bind(View rootView) {
        int i = R.id.arrange_bookmark_tag_complete_button;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.delete_from_bookmark_tag_button;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout != null) {
                i = R.id.delete_from_bookmark_tag_inside;
                TextView deleteInsideTextView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (deleteInsideTextView != null) {
                    i = R.id.move_to_bookmark_tag_button;
                    FrameLayout moveFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                    if (moveFrameLayout != null) {
                        i = R.id.move_to_bookmark_tag_inside;
                        TextView moveInsideTextView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (moveInsideTextView != null) {
                            // The root cast throws ClassCastException if the view passed in is not
                            // a LinearLayout, even when all five children were found under it.
                            return new FragmentBookmarkTagViewTitleBarArrangeBinding((LinearLayout) rootView, textView, frameLayout, deleteInsideTextView, moveFrameLayout, moveInsideTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
