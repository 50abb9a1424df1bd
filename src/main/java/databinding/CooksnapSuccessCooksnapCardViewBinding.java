/*
 * Merges the cooksnap card's layout into a given parent and binds its two images, the author name
 * and the comment text by id from that parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import resources.R;

/** View binding of layout/cooksnap_success_cooksnap_card_view.xml (a merge layout: its views join the parent). */
public final class CooksnapSuccessCooksnapCardViewBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final ImageView cooksnapCardImageView;
    public final ImageView cooksnapAuthorImageView;
    public final TextView cooksnapAuthorNameTextView;
    public final TextView cooksnapSuccessCommentTextView;

    /**
     * Lookups search the parent's tree after the merge, and getRoot returns the parent, because
     * the merged layout brings no root view of its own.
     */
    private CooksnapSuccessCooksnapCardViewBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.cooksnapCardImageView = rootView.findViewById(R.id.cooksnapCardImageView);
        this.cooksnapAuthorImageView = rootView.findViewById(R.id.cooksnapAuthorImageView);
        this.cooksnapAuthorNameTextView = rootView.findViewById(R.id.cooksnapAuthorNameTextView);
        this.cooksnapSuccessCommentTextView = rootView.findViewById(R.id.cooksnapSuccessCommentTextView);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static CooksnapSuccessCooksnapCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Attaches to parent because a merge layout cannot be inflated without a root, so parent
        // must not be null.
        inflater.inflate(R.layout.cooksnap_success_cooksnap_card_view, parent);
        return new CooksnapSuccessCooksnapCardViewBinding(parent);
    }
}
