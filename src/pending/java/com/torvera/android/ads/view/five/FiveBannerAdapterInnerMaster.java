/*
 * Five banner adapter subclass that only fixes the slot id used.
 */
package com.torvera.android.ads.view.five;

public class FiveBannerAdapterInnerMaster extends FiveBannerAdapter
{
  public String getSlotId()
  {
    return "YOUR_INNER_MASTER_SLOT_ID";
  }
}
