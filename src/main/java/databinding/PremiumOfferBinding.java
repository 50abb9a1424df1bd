/*
 * Finds the four text views of the premium offer layout and holds them with a root view. inflate
 * adds the layout's views straight into parent and then hands parent to bind. bind looks up each
 * id in turn, and the first id not found is named in the exception it throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premium.R;

/** View binding of layout/premium_offer.xml (a merge into its parent). */
public final class PremiumOfferBinding implements ViewBinding {
    /**
     * After inflate this is the parent passed in, not a view of the layout itself, so getRoot
     * returns that parent.
     */
    private final View rootView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final TextView tertiaryTextView;
    public final TextView footerTextView;

    private PremiumOfferBinding(View rootView, TextView primaryTextView, TextView secondaryTextView, TextView tertiaryTextView,
            TextView footerTextView) {
        this.rootView = rootView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
        this.footerTextView = footerTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PremiumOfferBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own and can only be inflated into a parent, so null is
        // refused before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.premium_offer, parent);
        return bind(parent);
    }

    public static PremiumOfferBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump past the return while id still holds the
        // id that was not found; e.g. a layout lacking tertiaryTextView throws after the first two
        // are found.
        missingId: {
            id = R.id.primaryTextView;
            TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (primaryTextView == null) break missingId;
            id = R.id.secondaryTextView;
            TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTextView == null) break missingId;
            id = R.id.tertiaryTextView;
            TextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryTextView == null) break missingId;
            id = R.id.footerTextView;
            TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
            if (footerTextView == null) break missingId;
            return new PremiumOfferBinding(rootView, primaryTextView, secondaryTextView, tertiaryTextView, footerTextView);
        }
        // Turns the numeric id into its resource name, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
