// Stand-in for the legacy ad SDK's ad view (the SDK and its ad networks are not in the project and not served;
// ad services are not rebuilt): an empty frame. Only what the project calls.
package com.torvera.android.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdLayout extends FrameLayout {
    public BaseAdLayout(Context context) {
        super(context);
    }
}
