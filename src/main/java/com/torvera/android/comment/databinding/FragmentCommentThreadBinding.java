/*
 * Holds typed references to the views of the comment thread layout, looked up by id once when the
 * binding is built. inflate inflates the layout without attaching it, adds it to the parent on
 * request, then calls bind. bind wraps a root that already exists. The reply bar and the comment
 * field get their own small bindings, each searching only inside its own sub-root.
 */
package com.torvera.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.comment.R;
import com.torvera.android.ui.views.mentions.MentionsEditText;

/** View binding of layout/fragment_comment_thread.xml (its comment field and reply bar as nested bindings). */
public final class FragmentCommentThreadBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar threadScreenToolbar;
    public final ImageView imageToolbar;
    public final RecyclerView threadsList;
    public final FrameLayout loadingGroup;
    public final FrameLayout errorStateGroup;
    public final TextView errorStateTextView;
    public final FrameLayout addCommentLayoutContainer;
    public final ReplyTo replyToLayout;
    public final AddComment addCommentLayout;
    public final View commentFieldOverlayView;

    /**
     * findViewById searches the whole tree under the root and returns null for an id it does not
     * find. A field is then null when the layout has no view with that id.
     */
    private FragmentCommentThreadBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.threadScreenToolbar = rootView.findViewById(R.id.threadScreenToolbar);
        this.imageToolbar = rootView.findViewById(R.id.imageToolbar);
        this.threadsList = rootView.findViewById(R.id.threadsList);
        this.loadingGroup = rootView.findViewById(R.id.loadingGroup);
        this.errorStateGroup = rootView.findViewById(R.id.errorStateGroup);
        this.errorStateTextView = rootView.findViewById(R.id.errorStateTextView);
        this.addCommentLayoutContainer = rootView.findViewById(R.id.addCommentLayoutContainer);
        // The found view is passed to a constructor that takes a LinearLayout, so a view of
        // another type here throws ClassCastException while binding.
        this.replyToLayout = new ReplyTo(rootView.findViewById(R.id.threadReplyToContainer));
        this.addCommentLayout = new AddComment(rootView.findViewById(R.id.addCommentLayout));
        this.commentFieldOverlayView = rootView.findViewById(R.id.commentFieldOverlayView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCommentThreadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for it, while false keeps it
        // from attaching. With attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_comment_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCommentThreadBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentCommentThreadBinding((LinearLayout) rootView);
    }

    /** The bar that tells whom a reply answers, with its Cancel. */
    public static final class ReplyTo implements ViewBinding {
        private final LinearLayout rootView;
        public final LinearLayout threadReplyToContainer;
        public final TextView replyToTextView;
        public final Button cancelReplyButton;

        ReplyTo(LinearLayout rootView) {
            this.rootView = rootView;
            // The container field and the root are the same view.
            this.threadReplyToContainer = rootView;
            this.replyToTextView = rootView.findViewById(R.id.replyToTextView);
            this.cancelReplyButton = rootView.findViewById(R.id.cancelReplyButton);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The comment field and Send. */
    public static final class AddComment implements ViewBinding {
        private final LinearLayout rootView;
        public final MentionsEditText addCommentEditText;
        public final Button sendButton;

        AddComment(LinearLayout rootView) {
            this.rootView = rootView;
            // Looked up only inside the comment field's own layout.
            this.addCommentEditText = rootView.findViewById(R.id.addCommentEditText);
            this.sendButton = rootView.findViewById(R.id.sendButton);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
