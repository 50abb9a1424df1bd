package com.torvera.android.activities.infra.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * Provides the activity as an [AppCompatActivity].
 */
object ActivityModule {
    /**
     * Throws ClassCastException when the activity is not an AppCompatActivity.
     */
    fun provideActivity(activity: Activity): AppCompatActivity {
        return activity as AppCompatActivity
    }
}
