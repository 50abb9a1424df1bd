/*
 * Inflates the cooksnap success merge layout straight into a given parent and looks up its views
 * there, so the binding's root is that parent. Each field is found by id in the parent's tree
 * right after inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.comment.cooksnapsuccess.CooksnapSuccessCooksnapCardView;
import com.torvera.android.comment.cooksnapsuccess.CooksnapSuccessFollowAuthorCardView;

import resources.R;

/** View binding of layout/cooksnap_success_content_view.xml (a merge layout: its views join the parent). */
public final class CooksnapSuccessContentViewBinding implements ViewBinding {
    /**
     * The parent passed to inflate, since a merge layout has no root of its own.
     */
    private final ViewGroup rootView;
    public final CooksnapSuccessCooksnapCardView cooksnapCardView;
    public final LinearLayout recipeAuthorView;
    public final ImageView recipeAuthorImageView;
    public final TextView recipeAuthorNameTextView;
    public final CooksnapSuccessFollowAuthorCardView followRecipeAuthorCardView;
    public final TextView footerTextView;
    public final Button doneButton;

    /**
     * Runs after the layout has been merged in, so each lookup searches the parent's whole tree,
     * including any views the parent already held.
     */
    private CooksnapSuccessContentViewBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.cooksnapCardView = rootView.findViewById(R.id.cooksnapCardView);
        this.recipeAuthorView = rootView.findViewById(R.id.recipeAuthorView);
        this.recipeAuthorImageView = rootView.findViewById(R.id.recipeAuthorImageView);
        this.recipeAuthorNameTextView = rootView.findViewById(R.id.recipeAuthorNameTextView);
        this.followRecipeAuthorCardView = rootView.findViewById(R.id.followRecipeAuthorCardView);
        this.footerTextView = rootView.findViewById(R.id.footerTextView);
        this.doneButton = rootView.findViewById(R.id.doneButton);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static CooksnapSuccessContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent the inflater attaches the merged views to it; a merge layout
        // needs that parent, because inflating one without a root throws InflateException.
        inflater.inflate(R.layout.cooksnap_success_content_view, parent);
        return new CooksnapSuccessContentViewBinding(parent);
    }
}
