/*
 * Shows a one-time spotlight overlay on a target view, using a SpotlightView configured by the
 * nested Builder. Each Builder creates its Spotlight at construction, and each setter writes
 * straight into it or into its SpotlightView. build returns that same instance, so later Builder
 * calls still change it. show records the preference key as seen in a shared preferences file
 * before it displays the overlay. A Spotlight whose preference key is empty is shown only when
 * shouldDisplayEverytime is true.
 */
package com.torvera.android.activities.views.spotlight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.tools.DisplayUtils;

/**
 * Holds the preference key and content layout; all other display settings live on the
 * SpotlightView it creates.
 */
public class Spotlight {
    private Context context;
    private Window window;
    private SharedPreferences showedPref;
    private SpotlightView spotlightView;
    /**
     * Stays 0 unless contentLayout is called on the Builder, and is passed unchanged to
     * SpotlightView.show.
     */
    private int contentLayoutId;
    private String prefKey;

    private boolean shouldDisplayEverytime = false;
    private boolean isDisposed = false;
    private static final int DEFAULT_CONTENT_LAYOUT = R.layout.spotlight_default_layout;

    private Spotlight(Window window) {
        this.window = window;
        this.context = window.getContext();
        // Every Spotlight uses this one preferences file, so two spotlights with the same key
        // share a single "already shown" flag.
        this.showedPref = context.getSharedPreferences("spotlight_view_showed_pref", Context.MODE_PRIVATE);
        this.spotlightView = new SpotlightView(context);
    }

    public void show(View targetView) {
        if (isDisposed) {
            return;
        }

        // Shown only once per preference key, unless it should display every time
        boolean needDisplayContents = shouldDisplayEverytime ||
                (!TextUtils.isEmpty(prefKey) && !showedPref.getBoolean(prefKey, false));

        if (needDisplayContents) {
            if (!TextUtils.isEmpty(prefKey)) {
                // The key is marked before the view is shown, so the overlay counts as seen even
                // if it is dismissed at once. apply writes in the background.
                showedPref.edit().putBoolean(prefKey, true).apply();
            }
            spotlightView.show(window, targetView, contentLayoutId);
        }
    }

    public enum SpotlightShape {
        NONE,
        CIRCLE,
        RECTANGLE
    }

    public enum VerticalPosition {
        PARENT_TOP,
        PARENT_CENTER,
        PARENT_BOTTOM,

        TARGET_CENTER,
        TARGET_ABOVE,
        TARGET_BELOW,
    }

    public enum HorizontalPosition {
        PARENT_CENTER,
        PARENT_LEFT,
        PARENT_RIGHT,

        TARGET_CENTER,
        TARGET_LEFT,
        TARGET_RIGHT,
    }

    public static class Builder {
        private Spotlight spotlight;

        /**
         * Uses the activity's window, so the overlay and the preferences lookup take the window's
         * context.
         */
        public Builder(Activity activity) {
            this.spotlight = new Spotlight(activity.getWindow());
        }

        public Builder(Window window) {
            this.spotlight = new Spotlight(window);
        }

        public Builder backKeyDismissEnabled(boolean backKeyDismissEnabled) {
            spotlight.spotlightView.setBackKeyDismissEnabled(backKeyDismissEnabled);
            return this;
        }

        public Builder shape(SpotlightShape shape) {
            spotlight.spotlightView.setShape(shape);
            return this;
        }

        public Builder radius(float radius) {
            spotlight.spotlightView.setRadius(radius);
            return this;
        }

        public Builder setDismissListener(SpotlightDismissListener listener) {
            spotlight.spotlightView.setDismissListener(listener);
            return this;
        }

        public Builder setOnShownListener(OnSpotlightShownListener listener) {
            spotlight.spotlightView.setOnSpotlightShownListener(listener);
            return this;
        }

        public Builder dismissTriggerViewId(int viewId) {
            spotlight.spotlightView.setDismissTriggerViewId(viewId);
            return this;
        }

        public Builder contentLayout(int layoutId) {
            spotlight.contentLayoutId = layoutId;
            return this;
        }

        public Builder preferenceKey(String prefKey) {
            spotlight.prefKey = prefKey;
            return this;
        }

        public Builder delayTimeMillis(long delayTimeMillis) {
            spotlight.spotlightView.setDelayTimeMillis(delayTimeMillis);
            return this;
        }

        /**
         * Both values are handed to SpotlightView together. This class does not read them.
         */
        public Builder contentLayoutPosition(VerticalPosition yPos, HorizontalPosition xPos) {
            spotlight.spotlightView.setVerticalPosition(yPos);
            spotlight.spotlightView.setHorizontalPosition(xPos);
            return this;
        }

        public Builder marginLeft(int marginDp) {
            // Converts the dp value to pixels when the setter is called, using the window's
            // context, so SpotlightView receives pixels.
            spotlight.spotlightView.setMarginLeft(DisplayUtils.convertDpToPx(spotlight.context, marginDp));
            return this;
        }

        public Builder marginTop(int marginDp) {
            spotlight.spotlightView.setMarginTop(DisplayUtils.convertDpToPx(spotlight.context, marginDp));
            return this;
        }

        public Builder marginBottom(int marginDp) {
            spotlight.spotlightView.setMarginBottom(DisplayUtils.convertDpToPx(spotlight.context, marginDp));
            return this;
        }

        /**
         * Returns the instance the Builder has been changing, not a copy.
         */
        public Spotlight build() {
            return spotlight;
        }
    }

    public interface SpotlightDismissListener {
    }

    public interface OnSpotlightShownListener {
    }
}
