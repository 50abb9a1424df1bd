/*
 * Pairs a SpotlightView with the window it will cover, plus a show-once rule stored in shared
 * preferences. Builder creates the instance through the private constructor. Each builder option
 * goes either into the wrapped view or into this object's layout id and preference key. show
 * decides whether to display, records the key as shown, and then hands the window, target and
 * layout id to the view. Because of that record, a key displays at most once across launches
 * unless display-every-time is on. Every instance uses the same preference file, so keys must
 * differ between spotlights.
 */
package com.torvera.android.activities.ui.components.widgets.spotlight;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.torvera.android.activities.ui.R;

public class Spotlight {

    /**
     * common interfaces
     */

    public interface OnSpotlightShownListener {
        void onShown();
    }

    public interface SpotlightDismissListener {
        void dismiss();
    }

    /**
     * common enums
     */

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
        TARGET_BELOW
    }

    public enum HorizontalPosition {
        PARENT_CENTER,
        PARENT_LEFT,
        PARENT_RIGHT,
        TARGET_CENTER,
        TARGET_LEFT,
        TARGET_RIGHT
    }

    static private final int DEFAULT_CONTENT_LAYOUT = R.layout.spotlight_default_layout;
    private Window window;
    private Context context;
    /**
     * Holds one boolean per preference key; true marks that spotlight as already displayed.
     */
    private SharedPreferences showedPref;
    /**
     * Spotlightのインスタンスは、SpotlightのBuilderを経由して作成すること。
     */
    private SpotlightView spotlightView;
    private int contentLayoutId;
    private String prefKey;
    private boolean shouldDisplayEverytime = false;
    private boolean isDisposed = false;

    /**
     * For callers that set the view's options themselves; a null view gets a new one.
     */
    public Spotlight(Window window, SpotlightView spotlightView) {
        // The private constructor runs first, so the preference file is opened and a fresh view is
        // built even when the passed view then replaces it.
        this(window);
        if (spotlightView != null) {
            this.spotlightView = spotlightView;
        }
    }

    public SpotlightView getSpotlightView() {
        return spotlightView;
    }

    public String getPrefKey() {
        return prefKey;
    }

    public void setPrefKey(String prefKey) {
        this.prefKey = prefKey;
    }

    public int getContentLayoutId() {
        return contentLayoutId;
    }

    public void setContentLayoutId(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    private Spotlight(Window window) {
        this.window = window;
        // The window supplies the context, so it must be non-null; the default view is built from
        // that same context.
        this.context = window.getContext();

        showedPref = context.getSharedPreferences("spotlight_view_showed_pref", Context.MODE_PRIVATE);
        spotlightView = new SpotlightView(context);
    }

    public void show(final View targetView) {
        if (isDisposed) {
            return;
        }

        // Displays when every-time display is on, or when the key is non-empty and has no stored
        // true value. With a null or empty key and every-time display off, nothing is shown.
        // Example: key "tab_intro" is false on the first call, so the spotlight shows and true is
        // stored; the second call is skipped.
        if (shouldDisplayEverytime ||
                (!TextUtils.isEmpty(prefKey) && !showedPref.getBoolean(prefKey, false))) {
            if (!TextUtils.isEmpty(prefKey)) {
                // The key is written before the view is shown, so a display that is dismissed at
                // once still counts as seen.
                showedPref.edit().putBoolean(prefKey, true).apply();
            }

            // contentLayoutId must name a layout resource by now, because the view inflates it
            // immediately.
            spotlightView.show(window, targetView, contentLayoutId);
        }
    }

    /**
     * Every setter changes the single Spotlight made in the constructor and returns this builder.
     * build returns that same instance, so setters called after build still change it.
     */
    public static class Builder {

        private Spotlight spotlight;

        public Builder(Window window) {
            spotlight = new Spotlight(window);
        }

        public Builder backKeyDismissEnabled(boolean enabled) {
            // Applied at once: enabling makes the view focusable in touch mode, requests focus and
            // installs a back-key handler.
            spotlight.spotlightView.setBackKeyDismissEnabled(enabled);
            return this;
        }

        public Spotlight build() {
            return spotlight;
        }

        public Builder contentLayout(@LayoutRes int id) {
            spotlight.contentLayoutId = id;
            return this;
        }

        public Builder contentLayoutPosition(VerticalPosition vertical, HorizontalPosition horizontal) {
            spotlight.spotlightView.setVerticalPosition(vertical);
            spotlight.spotlightView.setHorizontalPosition(horizontal);
            return this;
        }

        public Builder delayTimeMillis(long delayTimeMillis) {
            spotlight.spotlightView.setDelayTimeMillis(delayTimeMillis);
            return this;
        }

        public Builder dismissTriggerViewId(@IdRes int id) {
            spotlight.spotlightView.setDismissTriggerViewId(id);
            return this;
        }

        public Builder preferenceKey(String key) {
            spotlight.prefKey = key;
            return this;
        }

        public Builder shape(SpotlightShape shape) {
            spotlight.spotlightView.setShape(shape);
            return this;
        }
    }
}
