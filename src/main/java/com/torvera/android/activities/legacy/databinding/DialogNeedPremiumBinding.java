/*
 * Binds the dialog_need_premium layout, whose root is a LinearLayout, to seven typed child fields:
 * three buttons, an image and three text views. bind looks the children up in a fixed order and
 * throws a NullPointerException naming the first missing one. Only when all seven are present does
 * it cast the root and build the binding. inflate here takes a parent argument, which may be null
 * when attachToParent is false.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

public final class DialogNeedPremiumBinding implements ViewBinding {
    public final Button cancelButton;
    public final ImageView descriptionImage;
    public final Button loginButton;
    public final TextView message;
    public final TextView normalDescription;
    public final TextView primaryDescription;
    public final Button psButton;
    private final LinearLayout rootView;

    private DialogNeedPremiumBinding(LinearLayout linearLayout, Button button, ImageView imageView, Button button2, TextView textView, TextView textView2, TextView textView3, Button button3) {
        this.rootView = linearLayout;
        this.cancelButton = button;
        this.descriptionImage = imageView;
        this.loginButton = button2;
        this.message = textView;
        this.normalDescription = textView2;
        this.primaryDescription = textView3;
        this.psButton = button3;
    }

    public static DialogNeedPremiumBinding bind(View view) {
        // id is reassigned before each lookup, so reaching the throw means id still names the
        // failing view. For example, with cancel_button through message present and
        // normal_description absent, the error names normal_description.
        int id = R.id.cancel_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (button != null) {
            id = R.id.description_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.description_image);
            if (imageView != null) {
                id = R.id.login_button;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.login_button);
                if (button2 != null) {
                    id = R.id.message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                    if (textView != null) {
                        id = R.id.normal_description;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.normal_description);
                        if (textView2 != null) {
                            id = R.id.primary_description;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.primary_description);
                            if (textView3 != null) {
                                id = R.id.ps_button;
                                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.ps_button);
                                if (button3 != null) {
                                    // The root cast happens last, after all seven lookups. A root
                                    // that is not a LinearLayout therefore surfaces as
                                    // ClassCastException only when every child exists.
                                    return new DialogNeedPremiumBinding((LinearLayout) view, button, imageView, button2, textView, textView2, textView3, button3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogNeedPremiumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root even when a parent is
        // passed. The explicit addView below then attaches it, and bind still gets the root.
        View inflate = layoutInflater.inflate(R.layout.dialog_need_premium, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
