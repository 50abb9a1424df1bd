/*
 * Mediation banner adapter for the Five ad library. requestBannerAd builds a d_2 config, calls
 * j0_2.J only when j0_2.F is null, creates an e_2 for the subclass's slot id and attaches a
 * listener that forwards load, click and error events to the mediation listener, then calls z.b()
 * on it. Subclasses supply only getSlotId.
 */
package com.torvera.android.ads.view.five;

import android.content.Context;
import android.os.Bundle;

import be.d_2;
import be.e_2;
import be.f1_2;
import be.f_2;
import be.g_2;
import be.j0_2;
import be.n_2;

import com.torvera.android.ads.Ads;
import com.torvera.android.ads.log.AdsSdkErrorLog;
import com.five_corp.ad.FiveAdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import java.util.EnumSet;
import java.util.Locale;

abstract class FiveBannerAdapter
  implements CustomEventBanner
{
  /**
   * The view handed over on load; each request replaces it, and onDestroy clears it.
   */
  private e_2 mCustomLayout;

  public FiveBannerAdapter()
  {
  }

  public abstract String getSlotId();

  public void onDestroy()
  {
    this.mCustomLayout = null;
  }

  public void onPause()
  {
  }

  public void onResume()
  {
  }

  public void requestBannerAd(Context context, CustomEventBannerListener customEventNativeListener, String serverParameter, AdSize size, MediationAdRequest mediationAdRequest, Bundle customEventExtra)
  {
    // Built on every request, though only the j0_2.J call below reads it.
    d_2 config = new d_2("YOUR_FIVE_APP_ID");
    config.b = EnumSet.of(f_2.CUSTOM_LAYOUT);
    config.c = Ads.isDebug;
    // Initialize the SDK only once
    boolean initialized;
    try
    {
      // Reads j0_2.F while holding the monitor of j0_2.E, so the check sees writes made under the
      // same lock.
      synchronized (j0_2.E)
      {
        initialized = j0_2.F != null;
      }
    }
    catch (Throwable throwable)
    {
      // Passes the throwable to f1_2.b, then rethrows it so the caller still gets the failure; the
      // two later calls use the same pattern.
      f1_2.b(throwable);
      throw throwable;
    }
    if (!initialized)
    {
      try
      {
        j0_2.J(context, config);
      }
      catch (Throwable throwable)
      {
        f1_2.b(throwable);
        throw throwable;
      }
    }
    mCustomLayout = new e_2(context, getSlotId());
    mCustomLayout.setListener(new FiveAdListener() {
      public void onFiveAdClick(g_2 fiveAd) {
        // A click is reported to the mediation listener as both a click and leaving the
        // application, in that order.
        customEventNativeListener.onAdClicked();
        customEventNativeListener.onAdLeftApplication();
      }

      public void onFiveAdClose(g_2 fiveAd) {
      }

      public void onFiveAdError(g_2 fiveAd, ErrorCode errorCode) {
        // The error is logged before the mediation listener hears of it, and its name is
        // lowercased with a fixed locale so the logged text does not vary with the device
        // language.
        AdsSdkErrorLog.send(context, AdsSdkErrorLog.AdSdkName.FIVE, errorCode.toInt(), errorCode.name().toLowerCase(Locale.JAPAN), null);
        // Several SDK codes share one mediation code, and any code not listed falls through to 0;
        // for example, NO_FILL and SUPPRESSED both report 3.
        switch (errorCode) {
        case NETWORK_ERROR:
          customEventNativeListener.onAdFailedToLoad(2);
          break;
        case NO_CACHED_AD:
        case NO_FILL:
        case SUPPRESSED:
        case UNSUPPORTED_OS_VERSION:
          customEventNativeListener.onAdFailedToLoad(3);
          break;
        case INVALID_STATE:
        case BAD_SLOT_ID:
        case BAD_APP_ID:
          customEventNativeListener.onAdFailedToLoad(1);
          break;
        default:
          customEventNativeListener.onAdFailedToLoad(0);
          break;
        }
      }

      public void onFiveAdImpressionImage(g_2 fiveAd) {
      }

      public void onFiveAdLoad(g_2 fiveAd) {
        customEventNativeListener.onAdLoaded(mCustomLayout);
      }

      public void onFiveAdPause(g_2 fiveAd) {
      }

      public void onFiveAdRecover(g_2 fiveAd) {
      }

      public void onFiveAdReplay(g_2 fiveAd) {
      }

      public void onFiveAdResume(g_2 fiveAd) {
      }

      public void onFiveAdStall(g_2 fiveAd) {
      }

      public void onFiveAdStart(g_2 fiveAd) {
      }

      public void onFiveAdViewThrough(g_2 fiveAd) {
      }
    });
    // Start loading the ad
    n_2 customLayout = mCustomLayout;
    try
    {
      // Called only after the listener is attached, so any callback that z.b() raises already has
      // a listener.
      customLayout.z.b();
    }
    catch (Throwable throwable)
    {
      f1_2.b(throwable);
      throw throwable;
    }
  }
}
