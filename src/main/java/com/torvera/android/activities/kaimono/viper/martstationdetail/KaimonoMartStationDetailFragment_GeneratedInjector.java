/*
 * Declares one method that accepts a KaimonoMartStationDetailFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail;

public interface KaimonoMartStationDetailFragment_GeneratedInjector {
  void injectKaimonoMartStationDetailFragment(
      KaimonoMartStationDetailFragment kaimonoMartStationDetailFragment);
}
