// Stand-in for the Adjust attribution SDK (not served; an analytics service is not rebuilt): only the
// members that KaimonoAdjustEvent calls. An event keeps its token and revenue; nothing is sent anywhere.
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;
    public double revenue;
    public String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
