/*
 * Declares the single method through which injection code supplies a message-detail fragment's
 * members.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail;

public interface KaimonoMessageDetailFragment_GeneratedInjector {
  void injectKaimonoMessageDetailFragment(KaimonoMessageDetailFragment kaimonoMessageDetailFragment);
}
