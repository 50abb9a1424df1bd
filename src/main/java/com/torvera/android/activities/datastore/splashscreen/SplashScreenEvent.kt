/*
 * Models the kinds of splash-screen event as a sealed hierarchy sharing an identifier, payload,
 * audience target and display frequency. CertainPeriod adds a LocalDateTime display range,
 * SeasonalCampaign extends it with three drawable ints, LimitedFromFirstLaunch adds a minute
 * limit, and Birthday adds nothing. Every subclass has value-based equality: the written equals
 * and hashCode compare all declared fields in a fixed order, and Birthday gets the same by being a
 * data class. CertainPeriod keeps its fields as lateinit vars assigned after construction.
 */
package com.torvera.android.activities.datastore.splashscreen

import java.time.LocalDateTime
import kotlin.ranges.ClosedRange

sealed class SplashScreenEvent {
    /**
     * この Event の識別名。block されたスプラッシュ画面を記録するのもこの identifier です。
     */
    abstract val identifier: String

    /**
     * A plain Int with no range check anywhere in this hierarchy.
     */
    abstract val payload: Int

    enum class Target {
        /**
         * すべての人向け
         */
        ALL,

        /**
         * プレミアムサービスのユーザ向け
         */
        PS,

        /**
         * ログイン済みの非プレミアムサービスユーザ向け
         */
        NON_PS_WITH_USER_ID,

        /**
         * ログインしていないユーザ向け
         */
        NO_USER_ID
    }

    abstract val target: Target

    enum class Frequency {
        EVERY_TIME,
        ONCE_PER_THREE_DAYS,
        ONCE_PER_WEEK,
        ONLY_ONCE,
    }

    abstract val frequency: Frequency

    /**
     * このスプラッシュを出現させたい期間を指定します。
     */
    open class CertainPeriod protected constructor() : SplashScreenEvent() {
        /**
         * Reading identifier, target, frequency or displayPeriod before assignment throws
         * UninitializedPropertyAccessException; equals, hashCode and toString all read them, so a
         * partly built instance cannot be compared or printed.
         */
        override lateinit var identifier: String
        override var payload: Int = 0
        override lateinit var target: Target
        override lateinit var frequency: Frequency
        /**
         * This is a closed range, so both start and endInclusive count as inside it when tested
         * with contains.
         */
        lateinit var displayPeriod: ClosedRange<LocalDateTime>

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CertainPeriod) return false

            if (identifier != other.identifier) return false
            if (payload != other.payload) return false
            if (target != other.target) return false
            if (frequency != other.frequency) return false
            if (displayPeriod != other.displayPeriod) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            // Uses the multiplier 31; for example, an identifier hash of 1 and a payload of 2 give
            // 31*1+2 = 33 before target is added, and Int overflow wraps silently. Enum hashCode
            // is identity-based, so the result can change between processes and should not be
            // stored.
            result = 31 * result + payload
            result = 31 * result + target.hashCode()
            result = 31 * result + frequency.hashCode()
            result = 31 * result + displayPeriod.hashCode()
            return result
        }

        override fun toString(): String {
            return "CertainPeriod(identifier=$identifier, payload=$payload, target=$target, frequency=$frequency, displayPeriod=$displayPeriod)"
        }
    }

    /**
     * All fields are vals set by the primary constructor, unlike CertainPeriod's lateinit ones;
     * limitedMinutes has no bound enforced here.
     */
    class LimitedFromFirstLaunch(
        override val identifier: String,
        override val payload: Int,
        override val target: Target,
        override val frequency: Frequency,
        val limitedMinutes: Long
    ) : SplashScreenEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LimitedFromFirstLaunch) return false

            if (identifier != other.identifier) return false
            if (payload != other.payload) return false
            if (target != other.target) return false
            if (frequency != other.frequency) return false
            if (limitedMinutes != other.limitedMinutes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + payload
            result = 31 * result + target.hashCode()
            result = 31 * result + frequency.hashCode()
            // Long.hashCode xors the high and low 32 bits, so limits beyond Int range still affect
            // the hash.
            result = 31 * result + limitedMinutes.hashCode()
            return result
        }

        override fun toString(): String {
            return "LimitedFromFirstLaunch(identifier=$identifier, payload=$payload, target=$target, frequency=$frequency, limitedMinutes=$limitedMinutes)"
        }
    }

    /**
     * Shown in the user's birth month; which month that is comes from the birth-of-month data store.
     */
    data class Birthday(
        override val identifier: String,
        override val payload: Int,
        override val target: Target,
        override val frequency: Frequency,
    ) : SplashScreenEvent()

    /**
     * 季節的なキャンペーンの使用を想定しています。
     */
    class SeasonalCampaign protected constructor() : CertainPeriod() {
        /**
         * Assigns every inherited lateinit before the object can escape, so instances built this
         * way never hit the uninitialized-property exception.
         */
        constructor(
            identifier: String,
            payload: Int,
            target: Target,
            frequency: Frequency,
            displayPeriod: ClosedRange<LocalDateTime>,
            logoDrawable: Int,
            characterDrawable: Int,
            backgroundDrawable: Int,
        ) : this() {
            this.identifier = identifier
            this.payload = payload
            this.target = target
            this.frequency = frequency
            this.displayPeriod = displayPeriod
            this.logoDrawable = logoDrawable
            this.characterDrawable = characterDrawable
            this.backgroundDrawable = backgroundDrawable
        }

        /**
         * These initialisers run inside the delegated this() call, before the secondary
         * constructor's body assigns the real values, so declaring them after the constructor does
         * not reset them to 0.
         */
        private var logoDrawable: Int = 0
        private var characterDrawable: Int = 0
        private var backgroundDrawable: Int = 0

        /**
         * All eight fields count, so two campaigns that differ only in one drawable are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SeasonalCampaign) return false

            if (identifier != other.identifier) return false
            if (payload != other.payload) return false
            if (target != other.target) return false
            if (frequency != other.frequency) return false
            if (displayPeriod != other.displayPeriod) return false
            if (logoDrawable != other.logoDrawable) return false
            if (characterDrawable != other.characterDrawable) return false
            if (backgroundDrawable != other.backgroundDrawable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + payload
            result = 31 * result + target.hashCode()
            result = 31 * result + frequency.hashCode()
            result = 31 * result + displayPeriod.hashCode()
            result = 31 * result + logoDrawable
            result = 31 * result + characterDrawable
            result = 31 * result + backgroundDrawable
            return result
        }

        /**
         * The private drawable ints appear here, the only place they are visible outside the
         * class.
         */
        override fun toString(): String {
            return "SeasonalCampaign(identifier=$identifier, payload=$payload, target=$target, frequency=$frequency, displayPeriod=$displayPeriod, logoDrawable=$logoDrawable, characterDrawable=$characterDrawable, backgroundDrawable=$backgroundDrawable)"
        }
    }
}
