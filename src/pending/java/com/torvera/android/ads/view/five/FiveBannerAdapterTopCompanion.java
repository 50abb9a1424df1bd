/*
 * Five banner adapter subclass that only fixes the slot id used.
 */
package com.torvera.android.ads.view.five;

public class FiveBannerAdapterTopCompanion extends FiveBannerAdapter
{
  public String getSlotId()
  {
    return "YOUR_TOP_COMPANION_SLOT_ID";
  }
}
