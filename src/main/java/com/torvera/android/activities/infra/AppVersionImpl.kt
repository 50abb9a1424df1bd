/*
 * Holds the version name, version code and revision as an AppVersion, with value equality over
 * those three fields; the pull request title is a constant and is left out of equality, hashing
 * and the string form.
 */
package com.torvera.android.activities.infra

import javax.inject.Inject

class AppVersionImpl @Inject constructor(override val versionName: String,
                                         override val versionCode: Int,
                                         override val revision: String) : AppVersion {
    // Release builds carry no pull request title.
    override val pullRequestTitle: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersionImpl) return false

        if (versionName != other.versionName) return false
        if (versionCode != other.versionCode) return false
        if (revision != other.revision) return false

        return true
    }

    /**
     * Folds the three fields together with the multiplier 31, so objects that are equal under
     * equals also get the same hash.
     */
    override fun hashCode(): Int {
        var result = versionName.hashCode()
        result = 31 * result + versionCode
        result = 31 * result + revision.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppVersionImpl(versionName=$versionName, versionCode=$versionCode, revision=$revision)"
    }
}
