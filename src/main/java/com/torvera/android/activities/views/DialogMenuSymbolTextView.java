/*
 * Lays out a dialog menu row made of an icon text and a menu text, taken from an inflated
 * view_dialog_symbol_text layout. setLabels fills both at once.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;

public class DialogMenuSymbolTextView extends LinearLayout {

    private View container;
    private TextView iconText;
    private TextView menuText;

    public DialogMenuSymbolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with a null root, then added with full width and wrapped height, so these
        // params are used rather than the layout's own root params.
        container = inflate(context, R.layout.view_dialog_symbol_text, null);
        iconText = (TextView) container.findViewById(R.id.icon_text);
        menuText = (TextView) container.findViewById(R.id.menu_text);
        addView(container, params);
    }

    /**
     * Both views must exist, so this works only after construction. A null argument is passed
     * straight to setText.
     */
    public void setLabels(String icon, String menuText) {
        iconText.setText(icon);
        this.menuText.setText(menuText);
    }
}
