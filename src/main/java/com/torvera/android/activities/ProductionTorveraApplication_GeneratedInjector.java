/*
 * One method, called by hiltInternalInject, to fill a ProductionTorveraApplication.
 */
package com.torvera.android.activities;

public interface ProductionTorveraApplication_GeneratedInjector {
  void injectProductionTorveraApplication(ProductionTorveraApplication productionTorveraApplication);
}
