package com.torvera.android.activities.infra

import javax.inject.Inject

class AppVersionImpl @Inject constructor(override val versionName: String,
                                         override val versionCode: Int,
                                         override val revision: String) : AppVersion {
    // Release builds carry no pull request title.
    override val pullRequestTitle: String = ""

    /**
     * Equal only when name, code and revision all match. hashCode combines the same three fields,
     * so equal instances always hash alike.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AppVersionImpl) return false

        if (versionName != o.versionName) return false
        if (versionCode != o.versionCode) return false
        if (revision != o.revision) return false

        return true
    }

    override fun hashCode(): Int {
        var result = versionName.hashCode()
        // Multiplying by 31 mixes the fields in order. Int overflow simply wraps, which is
        // harmless for a hash.
        result = 31 * result + versionCode
        result = 31 * result + revision.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppVersionImpl(versionName=$versionName, versionCode=$versionCode, revision=$revision)"
    }
}
