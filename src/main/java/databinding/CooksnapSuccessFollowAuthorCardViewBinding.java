/*
 * Merges the follow-author card's layout into a given parent and exposes its author image, name,
 * ID text, recipe count and follow button, each looked up in that parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.ui.views.follow.FollowButton;

import resources.R;

/** View binding of layout/cooksnap_success_follow_author_card_view.xml (a merge layout: its views join the parent). */
public final class CooksnapSuccessFollowAuthorCardViewBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final ImageView authorImageView;
    public final TextView nameTextView;
    public final TextView torveraIdTextView;
    public final TextView recipeCountTextView;
    public final FollowButton followButton;

    /**
     * Each lookup runs on the parent after merging, so the views are found among the parent's
     * descendants and getRoot is the parent itself.
     */
    private CooksnapSuccessFollowAuthorCardViewBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.authorImageView = rootView.findViewById(R.id.authorImageView);
        this.nameTextView = rootView.findViewById(R.id.nameTextView);
        this.torveraIdTextView = rootView.findViewById(R.id.torveraIdTextView);
        this.recipeCountTextView = rootView.findViewById(R.id.recipeCountTextView);
        this.followButton = rootView.findViewById(R.id.followButton);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static CooksnapSuccessFollowAuthorCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has to attach when it is inflated, so parent must be non-null; the
        // returned binding wraps that parent.
        inflater.inflate(R.layout.cooksnap_success_follow_author_card_view, parent);
        return new CooksnapSuccessFollowAuthorCardViewBinding(parent);
    }
}
