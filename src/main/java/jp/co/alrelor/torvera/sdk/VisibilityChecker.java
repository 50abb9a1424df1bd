/*
 * Polls every 100 ms on the ad view's Handler, deciding whether at least half of the ad is on
 * screen and reporting changes to JavaScript. On a change to viewable it first reloads the stored
 * ad data into the page, then fires the viewable event. After any change, and on each pass while
 * viewable, it asks the page for its current data, which returns through the gsm-mraid return URL
 * into AdDataStore. While a custom view is full screen, only that data request is made.
 */
package jp.co.alrelor.torvera.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONObject;

public final class VisibilityChecker implements Runnable {
    public final GSMAdView adView;

    public VisibilityChecker(GSMAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void run() {
        if (adView.chromeClient != null && GSMAdView.CustomViewChromeClient.isCustomViewShowing(adView.chromeClient)) {
            adView.evaluateJs("window.getCurrentAdData();");
        } else {
            boolean viewable;
            if (adView.isShown()) {
                WindowManager wm = (WindowManager) adView.getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Rect rect = new Rect();
                display.getRectSize(rect);

                Rect rect2 = new Rect();
                adView.getGlobalVisibleRect(rect2);

                // Viewable when at least half of the view's area is on screen
                Rect rect3 = new Rect();
                // setIntersect returns false when the display and the view's visible rect do not
                // overlap. Example: a 400x300 view with 400x150 on screen gives 60000 / 120000 =
                // 0.5, which counts as viewable.
                if (rect3.setIntersect(rect, rect2)) {
                    double area = (double) (rect3.width() * rect3.height());
                    // A zero-sized view gives 0 / 0 = NaN, which fails the comparison, so it is
                    // not viewable.
                    double width = adView.getWidth() * adView.getHeight();
                    viewable = area / width >= 0.5;
                } else {
                    viewable = false;
                }
            } else {
                viewable = false;
            }

            // The field starts false, so an ad that never becomes visible fires no event at all.
            if (adView.viewable != viewable) {
                adView.viewable = viewable;

                if (viewable) {
                    AdDataStore store = AdDataStore.getInstance();
                    JSONObject adData = (JSONObject) store.adDataMap.get(adView.adId);
                    if (adData != null) {
                        String jsonString = adData.optString("data", null);
                        if (jsonString != null) {
                            adView.evaluateJs("window.setCurrentAdData(" + JSONObject.quote(jsonString) + ")");
                        }
                    }
                    adView.fireViewableEvent(true);
                } else {
                    adView.fireViewableEvent(false);
                }
                adView.evaluateJs("window.getCurrentAdData();");
            } else if (viewable) {
                adView.evaluateJs("window.getCurrentAdData();");
            }
        }

        // Every path reposts, so the 100 ms loop keeps running; nothing in this class stops it.
        adView.handler.postDelayed(this, 100L);
    }
}
