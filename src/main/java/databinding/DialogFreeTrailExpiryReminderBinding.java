/*
 * Binds the free-trial expiry reminder dialog's layout: a LinearLayout holding a price text, a
 * dismiss button and a primary button. inflate builds the layout and hands its root to bind. bind
 * finds each required view and, if any is absent, fails with the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import premium.R;

/** View binding of layout/dialog_free_trail_expiry_reminder.xml. */
public final class DialogFreeTrailExpiryReminderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button dismissButton;
    public final TextView priceTextView;
    public final Button primaryButton;

    private DialogFreeTrailExpiryReminderBinding(LinearLayout rootView, Button dismissButton, TextView priceTextView,
            Button primaryButton) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.priceTextView = priceTextView;
        this.primaryButton = primaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFreeTrailExpiryReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand afterwards, so bind receives the layout's own root
        // rather than the parent; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_free_trail_expiry_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFreeTrailExpiryReminderBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup fails it still holds the id that was
        // not found.
        int id = R.id.dismissButton;
        Button dismissButton = ViewBindings.findChildViewById(rootView, id);
        if (dismissButton != null) {
            id = R.id.priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView != null) {
                id = R.id.primaryButton;
                Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    // The cast requires rootView to be a LinearLayout.
                    return new DialogFreeTrailExpiryReminderBinding((LinearLayout) rootView, dismissButton, priceTextView,
                            primaryButton);
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which the exception message
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
