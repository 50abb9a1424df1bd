/*
 * Read-only description of the running build, which implementations supply to callers.
 */
package com.torvera.android.activities.infra

interface AppVersion {
    val revision: String
    val versionName: String
    val versionCode: Int
    val pullRequestTitle: String
}
