/*
 * Declares one method that accepts a KaimonoFridgeUnlockTroubleShootingFragment so an
 * implementation can fill in its dependencies.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting;

public interface KaimonoFridgeUnlockTroubleShootingFragment_GeneratedInjector {
  void injectKaimonoFridgeUnlockTroubleShootingFragment(
      KaimonoFridgeUnlockTroubleShootingFragment kaimonoFridgeUnlockTroubleShootingFragment);
}
