/*
 * Five banner adapter whose only role is to return a fixed slot id string.
 */
package com.torvera.android.ads.view.five;

public class FiveBannerAdapterInnerCompanion extends FiveBannerAdapter
{
  public FiveBannerAdapterInnerCompanion()
  {
  }

  public String getSlotId()
  {
    return "YOUR_INNER_COMPANION_SLOT_ID";
  }
}
