/*
 * Models an app update announcement as a sealed interface with two variants, a forced update and
 * an optional one, so a when over AppUpdateAnnouncement can be exhaustive. Both variants carry the
 * same six fields, including a version range held as Long values and a nested Action of title and
 * url. Each variant defines equality, hashing and text over all six fields.
 */
package com.torvera.android.activities.datastore.appinitialization

sealed interface AppUpdateAnnouncement {
    class ForceUpdate(
        val contentId: String,
        val displayTargetMaxVersion: Long,
        val displayTargetMinVersion: Long,
        val title: String,
        val description: String,
        val action: Action
    ) : AppUpdateAnnouncement {
        data class Action(
            val title: String,
            val url: String
        )

        /**
         * Two ForceUpdate instances are equal only when all six fields match, with action compared
         * through the Action data class's own equals; the is check means a ForceUpdate never
         * equals an OptionalUpdate even with identical fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForceUpdate) return false

            if (contentId != other.contentId) return false
            if (displayTargetMaxVersion != other.displayTargetMaxVersion) return false
            if (displayTargetMinVersion != other.displayTargetMinVersion) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (action != other.action) return false

            return true
        }

        /**
         * Folds the same six fields that equals compares, multiplying by 31 at each step, so equal
         * instances hash alike; the Int arithmetic wraps on overflow instead of failing.
         */
        override fun hashCode(): Int {
            var result = contentId.hashCode()
            result = 31 * result + displayTargetMaxVersion.hashCode()
            result = 31 * result + displayTargetMinVersion.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + action.hashCode()
            return result
        }

        override fun toString(): String {
            return "ForceUpdate(contentId=$contentId, displayTargetMaxVersion=$displayTargetMaxVersion, displayTargetMinVersion=$displayTargetMinVersion, title=$title, description=$description, action=$action)"
        }
    }

    class OptionalUpdate(
        val contentId: String,
        val displayTargetMaxVersion: Long,
        val displayTargetMinVersion: Long,
        val title: String,
        val description: String,
        val action: Action
    ) : AppUpdateAnnouncement {
        data class Action(
            val title: String,
            val url: String
        )

        /**
         * Same field-by-field comparison as ForceUpdate.equals, limited to other OptionalUpdate
         * instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionalUpdate) return false

            if (contentId != other.contentId) return false
            if (displayTargetMaxVersion != other.displayTargetMaxVersion) return false
            if (displayTargetMinVersion != other.displayTargetMinVersion) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            var result = contentId.hashCode()
            result = 31 * result + displayTargetMaxVersion.hashCode()
            result = 31 * result + displayTargetMinVersion.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + action.hashCode()
            return result
        }

        /**
         * Prints every field, including the nested action through its data-class toString.
         */
        override fun toString(): String {
            return "OptionalUpdate(contentId=$contentId, displayTargetMaxVersion=$displayTargetMaxVersion, displayTargetMinVersion=$displayTargetMinVersion, title=$title, description=$description, action=$action)"
        }
    }
}
