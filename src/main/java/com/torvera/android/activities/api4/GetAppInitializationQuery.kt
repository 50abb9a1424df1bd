/*
 * Describes one GraphQL query that fetches, in a single round trip, the signed-in user with their
 * kitchen, an Android start-up config, an update announcement matched to the caller's app version,
 * OS version and device name, and the user's feature flags. The query object holds only the three
 * variable strings. Apollo reads the operation text through document(), writes the variables
 * through serializeVariables(), and turns the JSON reply into the nested Data tree through
 * adapter(). Each nested class mirrors one selection of the document field for field and gives
 * value equality, hashing and toString over all its fields. The update announcement is
 * polymorphic: it is one of three classes behind the AppUpdateAnnouncement interface, and two
 * companion casts narrow it.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetAppInitializationQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetAppInitializationQuery_VariablesAdapter
import com.torvera.android.activities.api4.type.CommunicationMeans
import com.torvera.android.activities.api4.type.SupportTicketEndpointMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * The three constructor values fill the non-null $versionCode, $sdkVersion and $deviceName
 * variables of the document. versionCode is sent as the appVersion argument and sdkVersion as
 * osVersion, so the names differ on the two sides. Two instances with the same three strings are
 * equal and hash alike.
 */
class GetAppInitializationQuery(val versionCode: String, val sdkVersion: String, val deviceName: String) : Query<GetAppInitializationQuery.Data> {
    companion object {
        /**
         * The getter runs on every access and returns the same literal each time. The operation
         * and the tofuImageParams fragment definition sit in one string because the query spreads
         * that fragment twice and the document must define every fragment it uses.
         */
        val OPERATION_DOCUMENT: String
            get() {
                // Each variable is written as \$ so Kotlin does not interpolate it into the
                // string. Every field named here must match a constructor parameter of the Data
                // classes below and the response adapter, so adding or removing a field means
                // changing all three together. Both tofuImageParams selections ask for __typename,
                // which is why both nested TofuImageParams classes carry it. platform: ANDROID is
                // fixed in two places and is not a variable.
                return "query GetAppInitialization(\$versionCode: String!, \$sdkVersion: String!, \$deviceName: String!) { me @clientRequired { id name hasPremiumStatus communicationMeans isStaff tofuImageParams { __typename ...tofuImageParams } isSponsoredKitchen kitchen { id selfDescription stats { recipeCount tsukurepoCount } tofuImageParams { __typename ...tofuImageParams } } } initializeConfig(platform: ANDROID) { supportTicketEndpoint { mode } premiumService { nominalCount } sumiseiVitality { showSideMenuButton } blockedSplashes } appUpdateAnnouncement(platform: ANDROID, appVersion: \$versionCode, osVersion: \$sdkVersion, deviceName: \$deviceName) { __typename ... on OptionalUpdateBanner { contentId displayTargetMaxVersion displayTargetMinVersion title description action { title link } } ... on ForcedUpdateWall { contentId displayTargetMaxVersion displayTargetMinVersion title description action { title link } } } userFeatures { features { code name patterns { code name } isEnabled selectedPatternCode } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
            }
    }
    /**
     * Builds a new root field named "data" of object type "Query" on each call, with no argument
     * or selection attached.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * Must equal the operation name written after "query" in the document text.
     */
    override fun name(): String {
        return "GetAppInitialization"
    }

    /**
     * Returns a fixed identifier string for this operation. It is not computed from document()
     * here, so editing the document text leaves this value unchanged.
     */
    override fun id(): String {
        return "6533e94b25b8c6bd00508d94eb1dea0cf019d30a3cd7c8896dfb9b8a1786b4ac"
    }

    /**
     * Delegates to the companion property, so every instance shares one document text whatever its
     * variables.
     */
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Passes this query to the variables adapter so that it can read the three properties and
     * write them as JSON on the given writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetAppInitializationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Apollo's obj() wraps the Data response adapter as an adapter for the JSON object under
     * "data", which is how the reply becomes a Data instance.
     */
    override fun adapter(): Adapter<Data> {
        return GetAppInitializationQuery_ResponseAdapter.Data.obj()
    }

    /**
     * Compares only the three variable strings, the same inputs hashCode uses, so equal queries
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAppInitializationQuery) return false
        if (this.versionCode != other.versionCode) return false
        if (this.sdkVersion != other.sdkVersion) return false
        if (this.deviceName != other.deviceName) return false
        return true
    }

    /**
     * Combines the field hashes with the factor 31: with hashes a, b and c the result is 31 * (31
     * * a + b) + c. Int overflow wraps silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = versionCode.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + deviceName.hashCode()
        return result
    }

    /**
     * Prints all three variables, including the device name.
     */
    override fun toString(): String {
        return "GetAppInitializationQuery(versionCode=$versionCode, sdkVersion=$sdkVersion, deviceName=$deviceName)"
    }

    /**
     * All four top-level fields are nullable and each can be null on its own, so callers must
     * check each one before use rather than assume the others are present.
     */
    class Data(val me: Me?, val initializeConfig: InitializeConfig?, val appUpdateAnnouncement: AppUpdateAnnouncement?, val userFeatures: UserFeatures?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.me != other.me) return false
            if (this.initializeConfig != other.initializeConfig) return false
            if (this.appUpdateAnnouncement != other.appUpdateAnnouncement) return false
            if (this.userFeatures != other.userFeatures) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0 before the multiply, so a Data with all four fields null hashes
            // to 0.
            var result = (me?.hashCode() ?: 0)
            result = 31 * result + (initializeConfig?.hashCode() ?: 0)
            result = 31 * result + (appUpdateAnnouncement?.hashCode() ?: 0)
            result = 31 * result + (userFeatures?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(me=$me, initializeConfig=$initializeConfig, appUpdateAnnouncement=$appUpdateAnnouncement, userFeatures=$userFeatures)"
        }

        /**
         * Holds the user part of the reply. Only tofuImageParams and kitchen may be null.
         * communicationMeans is a list of enum values, and id is a Long rather than a String.
         */
        class Me(val id: Long, val name: String, val hasPremiumStatus: Boolean, val communicationMeans: List<CommunicationMeans>, val isStaff: Boolean, val tofuImageParams: TofuImageParams?, val isSponsoredKitchen: Boolean, val kitchen: Kitchen?) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Me) return false
                if (this.id != other.id) return false
                if (this.name != other.name) return false
                if (this.hasPremiumStatus != other.hasPremiumStatus) return false
                // List equality depends on order: [A, B] and [B, A] are unequal, so the same means
                // returned in another order make two Me values differ.
                if (this.communicationMeans != other.communicationMeans) return false
                if (this.isStaff != other.isStaff) return false
                if (this.tofuImageParams != other.tofuImageParams) return false
                if (this.isSponsoredKitchen != other.isSponsoredKitchen) return false
                if (this.kitchen != other.kitchen) return false
                return true
            }

            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + hasPremiumStatus.hashCode()
                result = 31 * result + communicationMeans.hashCode()
                result = 31 * result + isStaff.hashCode()
                // A missing image adds 0 here, the same as in Data.hashCode.
                result = 31 * result + (tofuImageParams?.hashCode() ?: 0)
                result = 31 * result + isSponsoredKitchen.hashCode()
                result = 31 * result + (kitchen?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Me(id=$id, name=$name, hasPremiumStatus=$hasPremiumStatus, communicationMeans=$communicationMeans, isStaff=$isStaff, tofuImageParams=$tofuImageParams, isSponsoredKitchen=$isSponsoredKitchen, kitchen=$kitchen)"
            }

            /**
             * Implements the shared fragment interface, so code written against
             * fragment.TofuImageParams accepts this class and Kitchen.TofuImageParams alike.
             * __typename is not part of that interface but still takes part in equality and
             * hashing. authorizationDomain is the only nullable value.
             */
            class TofuImageParams(val __typename: String, override val resourceDomain: String, override val resourceType: String, override val resourceId: String, override val cacheKey: String, override val authorizationDomain: String?) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    // The bare name TofuImageParams resolves to this nested class, so an instance
                    // of Kitchen.TofuImageParams holding identical values is never equal to this
                    // one.
                    if (other !is TofuImageParams) return false
                    if (this.__typename != other.__typename) return false
                    if (this.resourceDomain != other.resourceDomain) return false
                    if (this.resourceType != other.resourceType) return false
                    if (this.resourceId != other.resourceId) return false
                    if (this.cacheKey != other.cacheKey) return false
                    if (this.authorizationDomain != other.authorizationDomain) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = __typename.hashCode()
                    result = 31 * result + resourceDomain.hashCode()
                    result = 31 * result + resourceType.hashCode()
                    result = 31 * result + resourceId.hashCode()
                    result = 31 * result + cacheKey.hashCode()
                    result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"
                }

                /**
                 * The empty companion gives the type a receiver that extension functions declared
                 * elsewhere can attach to.
                 */
                companion object
            }

            /**
             * stats is non-null and always present when a kitchen is, while selfDescription and
             * the kitchen image may each be null.
             */
            class Kitchen(val id: Long, val selfDescription: String?, val stats: Stats, val tofuImageParams: TofuImageParams?) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Kitchen) return false
                    if (this.id != other.id) return false
                    if (this.selfDescription != other.selfDescription) return false
                    if (this.stats != other.stats) return false
                    if (this.tofuImageParams != other.tofuImageParams) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + (selfDescription?.hashCode() ?: 0)
                    result = 31 * result + stats.hashCode()
                    result = 31 * result + (tofuImageParams?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "Kitchen(id=$id, selfDescription=$selfDescription, stats=$stats, tofuImageParams=$tofuImageParams)"
                }

                /**
                 * Both counts are plain Ints, so equal counts give equal Stats. For example, 3 and
                 * 5 hash to 31 * 3 + 5 = 98.
                 */
                class Stats(val recipeCount: Int, val tsukurepoCount: Int) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Stats) return false
                        if (this.recipeCount != other.recipeCount) return false
                        if (this.tsukurepoCount != other.tsukurepoCount) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = recipeCount.hashCode()
                        result = 31 * result + tsukurepoCount.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Stats(recipeCount=$recipeCount, tsukurepoCount=$tsukurepoCount)"
                    }
                }

                /**
                 * Has the same fields as Me.TofuImageParams but is a separate class. Its equals
                 * only accepts this nested type, so the two image classes never compare equal even
                 * with the same values.
                 */
                class TofuImageParams(val __typename: String, override val resourceDomain: String, override val resourceType: String, override val resourceId: String, override val cacheKey: String, override val authorizationDomain: String?) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is TofuImageParams) return false
                        if (this.__typename != other.__typename) return false
                        if (this.resourceDomain != other.resourceDomain) return false
                        if (this.resourceType != other.resourceType) return false
                        if (this.resourceId != other.resourceId) return false
                        if (this.cacheKey != other.cacheKey) return false
                        if (this.authorizationDomain != other.authorizationDomain) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = 31 * result + resourceDomain.hashCode()
                        result = 31 * result + resourceType.hashCode()
                        result = 31 * result + resourceId.hashCode()
                        result = 31 * result + cacheKey.hashCode()
                        result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
                        return result
                    }

                    override fun toString(): String {
                        return "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"
                    }

                    /**
                     * Empty companion, present for the same reason as the one on
                     * Me.TofuImageParams.
                     */
                    companion object
                }
            }
        }

        /**
         * Unlike the top-level fields, all four parts of the config are non-null, so once
         * initializeConfig itself is present they can be read without checks. blockedSplashes
         * compares in order like any List.
         */
        class InitializeConfig(val supportTicketEndpoint: SupportTicketEndpoint, val premiumService: PremiumService, val sumiseiVitality: SumiseiVitality, val blockedSplashes: List<String>) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InitializeConfig) return false
                if (this.supportTicketEndpoint != other.supportTicketEndpoint) return false
                if (this.premiumService != other.premiumService) return false
                if (this.sumiseiVitality != other.sumiseiVitality) return false
                if (this.blockedSplashes != other.blockedSplashes) return false
                return true
            }

            override fun hashCode(): Int {
                var result = supportTicketEndpoint.hashCode()
                result = 31 * result + premiumService.hashCode()
                result = 31 * result + sumiseiVitality.hashCode()
                result = 31 * result + blockedSplashes.hashCode()
                return result
            }

            override fun toString(): String {
                return "InitializeConfig(supportTicketEndpoint=$supportTicketEndpoint, premiumService=$premiumService, sumiseiVitality=$sumiseiVitality, blockedSplashes=$blockedSplashes)"
            }

            /**
             * Wraps a single enum value. Its hash is the enum constant's own hashCode, which on
             * the JVM is identity-based and can differ between processes, so it should not be
             * stored or compared across runs.
             */
            class SupportTicketEndpoint(val mode: SupportTicketEndpointMode) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SupportTicketEndpoint) return false
                    if (this.mode != other.mode) return false
                    return true
                }

                override fun hashCode(): Int {
                    // Equality still goes by the enum constant, so two instances with the same
                    // mode are equal.
                    return mode.hashCode()
                }

                override fun toString(): String {
                    return "SupportTicketEndpoint(mode=$mode)"
                }
            }

            /**
             * Carries one Int, and its hash is that Int's hash: a nominalCount of 7 hashes to 7.
             */
            class PremiumService(val nominalCount: Int) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is PremiumService) return false
                    if (this.nominalCount != other.nominalCount) return false
                    return true
                }

                override fun hashCode(): Int {
                    return nominalCount.hashCode()
                }

                override fun toString(): String {
                    return "PremiumService(nominalCount=$nominalCount)"
                }
            }

            /**
             * Carries one Boolean. On the JVM its hash is 1231 for true and 1237 for false.
             */
            class SumiseiVitality(val showSideMenuButton: Boolean) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SumiseiVitality) return false
                    if (this.showSideMenuButton != other.showSideMenuButton) return false
                    return true
                }

                override fun hashCode(): Int {
                    return showSideMenuButton.hashCode()
                }

                override fun toString(): String {
                    return "SumiseiVitality(showSideMenuButton=$showSideMenuButton)"
                }
            }
        }

        /**
         * Has no members of its own. A value is one of the three implementing classes below, and
         * code tells them apart by type check or through the two casts in the companion.
         */
        interface AppUpdateAnnouncement {
            companion object {
                /**
                 * Uses a safe cast, so the result is null, not an exception, for a forced wall or
                 * an OtherAppUpdateAnnouncement. Because this is an extension declared inside the
                 * companion, callers must import it from the companion or call it within scope of
                 * AppUpdateAnnouncement.
                 */
                fun AppUpdateAnnouncement.asOptionalUpdateBanner(): OptionalUpdateBannerAppUpdateAnnouncement? {
                    return this as? OptionalUpdateBannerAppUpdateAnnouncement
                }

                /**
                 * Works like asOptionalUpdateBanner and returns null for any value that is not a
                 * ForcedUpdateWallAppUpdateAnnouncement.
                 */
                fun AppUpdateAnnouncement.asForcedUpdateWall(): ForcedUpdateWallAppUpdateAnnouncement? {
                    return this as? ForcedUpdateWallAppUpdateAnnouncement
                }
            }
        }

        /**
         * Holds only __typename, for an announcement whose type matches neither inline fragment of
         * the document, so it has no content, version or action fields. Two of these are equal
         * exactly when their type names match.
         */
        class OtherAppUpdateAnnouncement(val __typename: String) : AppUpdateAnnouncement {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OtherAppUpdateAnnouncement) return false
                if (this.__typename != other.__typename) return false
                return true
            }

            override fun hashCode(): Int {
                return __typename.hashCode()
            }

            override fun toString(): String {
                return "OtherAppUpdateAnnouncement(__typename=$__typename)"
            }
        }

        /**
         * The version bounds are held as strings, and nothing in this class compares them to an
         * app version. Every field except the nested action is a non-null String.
         */
        class OptionalUpdateBannerAppUpdateAnnouncement(val __typename: String, val contentId: String, val displayTargetMaxVersion: String, val displayTargetMinVersion: String, val title: String, val description: String, val action: Action) : AppUpdateAnnouncement {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The class check means an optional banner is never equal to a forced wall, even
                // when every field value matches.
                if (other !is OptionalUpdateBannerAppUpdateAnnouncement) return false
                if (this.__typename != other.__typename) return false
                if (this.contentId != other.contentId) return false
                if (this.displayTargetMaxVersion != other.displayTargetMaxVersion) return false
                if (this.displayTargetMinVersion != other.displayTargetMinVersion) return false
                if (this.title != other.title) return false
                if (this.description != other.description) return false
                if (this.action != other.action) return false
                return true
            }

            override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + contentId.hashCode()
                result = 31 * result + displayTargetMaxVersion.hashCode()
                result = 31 * result + displayTargetMinVersion.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + description.hashCode()
                result = 31 * result + action.hashCode()
                return result
            }

            override fun toString(): String {
                return "OptionalUpdateBannerAppUpdateAnnouncement(__typename=$__typename, contentId=$contentId, displayTargetMaxVersion=$displayTargetMaxVersion, displayTargetMinVersion=$displayTargetMinVersion, title=$title, description=$description, action=$action)"
            }

            /**
             * title and link are plain strings. The link is neither parsed nor checked here.
             */
            class Action(val title: String, val link: String) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Action) return false
                    if (this.title != other.title) return false
                    if (this.link != other.link) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = title.hashCode()
                    result = 31 * result + link.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Action(title=$title, link=$link)"
                }
            }
        }

        /**
         * Has the same field set as the optional banner but is a distinct class, so a type check
         * or asForcedUpdateWall is what separates a forced update from an optional one.
         */
        class ForcedUpdateWallAppUpdateAnnouncement(val __typename: String, val contentId: String, val displayTargetMaxVersion: String, val displayTargetMinVersion: String, val title: String, val description: String, val action: Action) : AppUpdateAnnouncement {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ForcedUpdateWallAppUpdateAnnouncement) return false
                if (this.__typename != other.__typename) return false
                if (this.contentId != other.contentId) return false
                if (this.displayTargetMaxVersion != other.displayTargetMaxVersion) return false
                if (this.displayTargetMinVersion != other.displayTargetMinVersion) return false
                if (this.title != other.title) return false
                if (this.description != other.description) return false
                if (this.action != other.action) return false
                return true
            }

            override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + contentId.hashCode()
                result = 31 * result + displayTargetMaxVersion.hashCode()
                result = 31 * result + displayTargetMinVersion.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + description.hashCode()
                result = 31 * result + action.hashCode()
                return result
            }

            override fun toString(): String {
                return "ForcedUpdateWallAppUpdateAnnouncement(__typename=$__typename, contentId=$contentId, displayTargetMaxVersion=$displayTargetMaxVersion, displayTargetMinVersion=$displayTargetMinVersion, title=$title, description=$description, action=$action)"
            }

            /**
             * Separate from OptionalUpdateBannerAppUpdateAnnouncement.Action, so actions from the
             * two announcement kinds never compare equal to each other.
             */
            class Action(val title: String, val link: String) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Action) return false
                    if (this.title != other.title) return false
                    if (this.link != other.link) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = title.hashCode()
                    result = 31 * result + link.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Action(title=$title, link=$link)"
                }
            }
        }

        /**
         * Wraps the feature list. Equality and hashing follow list order, so the same features
         * returned in another order give unequal values.
         */
        class UserFeatures(val features: List<Feature>) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UserFeatures) return false
                if (this.features != other.features) return false
                return true
            }

            override fun hashCode(): Int {
                return features.hashCode()
            }

            override fun toString(): String {
                return "UserFeatures(features=$features)"
            }

            /**
             * isEnabled and selectedPatternCode are independent fields, and selectedPatternCode
             * may be null. Nothing here checks that a selected code is one of the codes in
             * patterns.
             */
            class Feature(val code: String, val name: String, val patterns: List<Pattern>, val isEnabled: Boolean, val selectedPatternCode: String?) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Feature) return false
                    if (this.code != other.code) return false
                    if (this.name != other.name) return false
                    if (this.patterns != other.patterns) return false
                    if (this.isEnabled != other.isEnabled) return false
                    if (this.selectedPatternCode != other.selectedPatternCode) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = code.hashCode()
                    result = 31 * result + name.hashCode()
                    result = 31 * result + patterns.hashCode()
                    result = 31 * result + isEnabled.hashCode()
                    // A null selected pattern adds 0, so two features that differ only by one
                    // having no selection and one having a selection whose code hashes to 0 would
                    // collide, though equals still tells them apart.
                    result = 31 * result + (selectedPatternCode?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "Feature(code=$code, name=$name, patterns=$patterns, isEnabled=$isEnabled, selectedPatternCode=$selectedPatternCode)"
                }

                /**
                 * A code and name pair. Two patterns are equal only when both strings match.
                 */
                class Pattern(val code: String, val name: String) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Pattern) return false
                        if (this.code != other.code) return false
                        if (this.name != other.name) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = code.hashCode()
                        result = 31 * result + name.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Pattern(code=$code, name=$name)"
                    }
                }
            }
        }
    }
}
