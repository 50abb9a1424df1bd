/*
 * Holds typed references to the views of the photo comment layout, looked up by id once when the
 * binding is built. inflate inflates the layout without attaching it, adds the root to the parent
 * on request, then calls bind. The mention suggestions area and the comment row get their own
 * nested bindings. The row's fields are found only under its own root.
 */
package com.torvera.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.comment.R;
import com.torvera.android.ui.views.mentions.MentionsEditText;

/** View binding of layout/fragment_create_photo_comment.xml (its comment field and mention suggestions as nested bindings). */
public final class FragmentCreatePhotoCommentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar photoCommentToolbar;
    public final ImageView photoCommentImageView;
    public final ProgressBar loadingStateView;
    public final MentionsSuggestions mentionsSuggestions;
    public final CommentLayout commentLayout;

    private FragmentCreatePhotoCommentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.photoCommentToolbar = rootView.findViewById(R.id.photoCommentToolbar);
        this.photoCommentImageView = rootView.findViewById(R.id.photoCommentImageView);
        this.loadingStateView = rootView.findViewById(R.id.loadingStateView);
        // The view under this id must be a FrameLayout, and the one under commentLayout a
        // LinearLayout, or construction throws ClassCastException.
        this.mentionsSuggestions = new MentionsSuggestions(rootView.findViewById(R.id.mentionsSuggestions));
        this.commentLayout = new CommentLayout(rootView.findViewById(R.id.commentLayout));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCreatePhotoCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_photo_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCreatePhotoCommentBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentCreatePhotoCommentBinding((LinearLayout) rootView);
    }

    /** Where the @mention suggestions show. */
    public static final class MentionsSuggestions implements ViewBinding {
        /**
         * This binding holds nothing but its root, so callers reach the suggestions area only
         * through getRoot.
         */
        private final FrameLayout rootView;

        MentionsSuggestions(FrameLayout rootView) {
            this.rootView = rootView;
        }

        @Override
        public FrameLayout getRoot() {
            return rootView;
        }
    }

    /** The comment field, its character counter and Submit. */
    public static final class CommentLayout implements ViewBinding {
        private final LinearLayout rootView;
        public final MentionsEditText addCommentEditText;
        public final TextView commentCounterTextView;
        public final Button submitButton;

        CommentLayout(LinearLayout rootView) {
            this.rootView = rootView;
            // Searched under the comment row only, so this id is not looked up in the rest of the
            // screen.
            this.addCommentEditText = rootView.findViewById(R.id.addCommentEditText);
            this.commentCounterTextView = rootView.findViewById(R.id.commentCounterTextView);
            this.submitButton = rootView.findViewById(R.id.submitButton);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
