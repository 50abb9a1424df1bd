// Stand-in for the legacy ad SDK's loader (the SDK is not in the project and not served; ad services are not
// rebuilt): it holds its ad view and loads nothing. Only what the project calls.
package com.torvera.android.adsdk;

public class AdLoader {
    private final BaseAdLayout adLayout;

    public AdLoader(BaseAdLayout adLayout) {
        this.adLayout = adLayout;
    }

    public BaseAdLayout getAdLayout() {
        return adLayout;
    }

    public void load() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
