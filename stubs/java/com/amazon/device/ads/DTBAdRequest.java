// Stand-in for the Amazon Publisher Services (TAM) SDK (not served; ad services are not rebuilt):
// only the members the project calls. No bid is requested: every load reports NO_FILL to the
// callback, posted on the main thread, so the caller goes on without a bid.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void setSizes(DTBAdSize... sizes) {
    }

    public void setAutoRefresh(int seconds) {
    }

    public void loadAd(final DTBAdCallback callback) {
        stop();
        pending = () -> callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No fill."));
        handler.post(pending);
    }

    public void stop() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
