// Stand-in for the Amazon Publisher Services (TAM) SDK (not served; ad services are not rebuilt):
// only the members the project calls. No bid is requested: every load reports NO_FILL to the
// callback, posted on the main thread, so the caller goes on without a bid.
package com.amazon.device.ads;

import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private final Map<String, List<String>> customParams;

    public DTBAdResponse(Map<String, List<String>> customParams) {
        this.customParams = customParams;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
        return customParams;
    }
}
