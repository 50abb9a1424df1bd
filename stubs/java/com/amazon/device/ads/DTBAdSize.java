// Stand-in for the Amazon Publisher Services (TAM) SDK (not served; ad services are not rebuilt):
// only the members the project calls. No bid is requested: every load reports NO_FILL to the
// callback, posted on the main thread, so the caller goes on without a bid.
package com.amazon.device.ads;

public class DTBAdSize {
    public final int width;
    public final int height;
    public final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }
}
