/*
 * A marker type with no members, used for injection component objects.
 */
package com.torvera.android.activities.infra.di

interface DaggerComponent
