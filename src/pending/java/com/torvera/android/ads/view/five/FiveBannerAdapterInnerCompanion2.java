/*
 * Five banner adapter subclass that only fixes the slot id used.
 */
package com.torvera.android.ads.view.five;

public class FiveBannerAdapterInnerCompanion2 extends FiveBannerAdapter
{
  public String getSlotId()
  {
    return "YOUR_INNER_COMPANION2_SLOT_ID";
  }
}
