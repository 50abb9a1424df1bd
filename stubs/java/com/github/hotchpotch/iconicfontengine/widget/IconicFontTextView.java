// Stand-in for the iconic font engine's text view (com.github.hotchpotch iconic-font-engine, not served): a plain
// TextView, which shows its text in the view's own font.
package com.github.hotchpotch.iconicfontengine.widget;

import android.content.Context;
import android.util.AttributeSet;

public class IconicFontTextView extends android.widget.TextView {
    public IconicFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
