/*
 * Exposes ActivityModule.INSTANCE.provideActivity as a static call, turning a null result into an
 * exception via Preconditions.checkNotNull before returning the AppCompatActivity.
 */
package com.torvera.android.activities.infra.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory {
    public static AppCompatActivity provideActivity(Activity activity) {
        AppCompatActivity appCompatActivity = ActivityModule.INSTANCE.provideActivity(activity);
        Preconditions.checkNotNull(appCompatActivity);
        return appCompatActivity;
    }
}
