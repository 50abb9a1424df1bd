/*
 * Dagger factory returning a new CookieUtils on every get(); InstanceHolder keeps one shared
 * factory, created when the holder is first used.
 */
package com.torvera.android.activities.utils;

import dagger.internal.Factory;

public final class CookieUtils_Factory implements Factory<CookieUtils> {
  @Override
  public CookieUtils get() {
    return new CookieUtils();
  }

  public static final class InstanceHolder {
    public static final CookieUtils_Factory INSTANCE = new CookieUtils_Factory();
  }
}
