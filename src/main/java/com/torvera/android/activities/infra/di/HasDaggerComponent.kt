/*
 * Lets an object expose its injection component through one read-only property.
 */
package com.torvera.android.activities.infra.di

interface HasDaggerComponent {
    val daggerComponent: DaggerComponent
}
