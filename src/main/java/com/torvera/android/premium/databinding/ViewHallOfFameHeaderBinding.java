/*
 * Binds the view_hall_of_fame_header layout, which FragmentHallOfFameEntriesBinding finds under
 * its header id. bind looks up learnMoreText below the given root, casts the root to LinearLayout,
 * and throws a NullPointerException naming learnMoreText if it is missing. The class has no
 * inflate method, so it is built only from a view already in a tree.
 */
package com.torvera.android.premium.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premium.R;

/** View binding of layout/view_hall_of_fame_header.xml. */
public final class ViewHallOfFameHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView learnMoreText;

    private ViewHallOfFameHeaderBinding(LinearLayout rootView, TextView learnMoreText) {
        this.rootView = rootView;
        this.learnMoreText = learnMoreText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewHallOfFameHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.learnMoreText;
            TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreText == null) break missingId;
            return new ViewHallOfFameHeaderBinding((LinearLayout) rootView, learnMoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
