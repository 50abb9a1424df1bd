/*
 * Holds typed references to the views of the cooksnap detail layout, looked up by id once when the
 * binding is built. inflate inflates the layout without attaching it, adds it to the parent on
 * request, then calls bind. bind wraps a root that already exists. The header, the cooksnap's
 * comments and the comment input each get a nested binding that searches only its own sub-root.
 * Their ids therefore resolve within that part of the tree, not across the whole page.
 */
package com.torvera.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvera.android.comment.R;

import ui.ErrorStateView;

/** View binding of layout/fragment_cooksnap_detail.xml (its header, comments and comment input as nested bindings). */
public final class FragmentCooksnapDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout cooksnapDetailRootView;
    public final AppBarLayout cooksnapDetailAppBar;
    public final Toolbar cooksnapDetailToolbar;
    public final ImageView cooksnapDetailImageView;
    public final Header cooksnapDetailHeader;
    public final Comments cooksnapDetailCommentsContainer;
    public final ErrorStateView cooksnapDetailErrorStateView;
    public final ProgressBar cooksnapDetailLoadingStateView;
    public final LinearLayout cooksnapDetailCommentInputContainer;
    public final CommentInput commentInputLayout;

    /**
     * Every field is final and set once here. Each lookup returns null for an id absent from the
     * tree, which leaves that field null.
     */
    private FragmentCooksnapDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // cooksnapDetailRootView and rootView are one view.
        this.cooksnapDetailRootView = rootView;
        this.cooksnapDetailAppBar = rootView.findViewById(R.id.cooksnapDetailAppBar);
        this.cooksnapDetailToolbar = rootView.findViewById(R.id.cooksnapDetailToolbar);
        this.cooksnapDetailImageView = rootView.findViewById(R.id.cooksnapDetailImageView);
        // Header, Comments and CommentInput each take a LinearLayout, so the views found for these
        // three ids must be LinearLayouts. Otherwise binding throws ClassCastException.
        this.cooksnapDetailHeader = new Header(rootView.findViewById(R.id.cooksnapDetailHeader));
        this.cooksnapDetailCommentsContainer = new Comments(rootView.findViewById(R.id.cooksnapDetailCommentsContainer));
        this.cooksnapDetailErrorStateView = rootView.findViewById(R.id.cooksnapDetailErrorStateView);
        this.cooksnapDetailLoadingStateView = rootView.findViewById(R.id.cooksnapDetailLoadingStateView);
        this.cooksnapDetailCommentInputContainer = rootView.findViewById(R.id.cooksnapDetailCommentInputContainer);
        this.commentInputLayout = new CommentInput(rootView.findViewById(R.id.commentInputLayout));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCooksnapDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_cooksnap_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCooksnapDetailBinding bind(View rootView) {
        // A root that is not a LinearLayout makes the cast throw ClassCastException.
        return new FragmentCooksnapDetailBinding((LinearLayout) rootView);
    }

    /** The original recipe's card. */
    public static final class Header implements ViewBinding {
        private final LinearLayout rootView;
        public final LinearLayout cooksnapDetailRootContainer;
        public final TextView cooksnapOriginalRecipeTitleTextView;
        public final TextView cooksnapOriginalRecipeAuthorNameTextView;
        public final ImageView cooksnapOriginalRecipeAuthorImageView;

        /**
         * The constructor is package-private, so only code in this package can build this binding,
         * as the outer binding does.
         */
        Header(LinearLayout rootView) {
            this.rootView = rootView;
            // Searched from the header's root down, not from the whole screen.
            this.cooksnapDetailRootContainer = rootView.findViewById(R.id.cooksnapDetailRootContainer);
            this.cooksnapOriginalRecipeTitleTextView = rootView.findViewById(R.id.cooksnapOriginalRecipeTitleTextView);
            this.cooksnapOriginalRecipeAuthorNameTextView = rootView.findViewById(R.id.cooksnapOriginalRecipeAuthorNameTextView);
            this.cooksnapOriginalRecipeAuthorImageView = rootView.findViewById(R.id.cooksnapOriginalRecipeAuthorImageView);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The cooksnap's text and its comments. */
    public static final class Comments implements ViewBinding {
        private final LinearLayout rootView;
        public final TextView cooksnapAuthorTextView;
        public final TextView cooksnapBodyTextView;
        public final TextView commentsCountTextView;
        public final LinearLayout commentsList;

        Comments(LinearLayout rootView) {
            this.rootView = rootView;
            // Looked up under the comments container only.
            this.cooksnapAuthorTextView = rootView.findViewById(R.id.cooksnapAuthorTextView);
            this.cooksnapBodyTextView = rootView.findViewById(R.id.cooksnapBodyTextView);
            this.commentsCountTextView = rootView.findViewById(R.id.commentsCountTextView);
            // commentsList is a plain LinearLayout. This binding only holds it and does not fill
            // it.
            this.commentsList = rootView.findViewById(R.id.commentsList);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The comment field, its word counter and Send. */
    public static final class CommentInput implements ViewBinding {
        private final LinearLayout rootView;
        public final EditText addCommentEditText;
        public final TextView commentCounterTextView;
        public final Button sendCommentButton;

        CommentInput(LinearLayout rootView) {
            this.rootView = rootView;
            // Resolved under the input layout, so a view with the same id elsewhere on the page is
            // not picked up.
            this.addCommentEditText = rootView.findViewById(R.id.addCommentEditText);
            this.commentCounterTextView = rootView.findViewById(R.id.commentCounterTextView);
            this.sendCommentButton = rootView.findViewById(R.id.sendCommentButton);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
