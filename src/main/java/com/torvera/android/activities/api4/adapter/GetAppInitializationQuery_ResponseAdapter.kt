/*
 * Converts the JSON response of the app-initialization GraphQL query to and from the typed
 * `GetAppInitializationQuery.Data` model, using Apollo's streaming `JsonReader` and `JsonWriter`.
 * Each nested object gets its own adapter: `fromJson` loops over field names, matching each
 * against a private `RESPONSE_NAMES` list by index, and assembles the model at the end, while
 * `toJson` writes the fields back in that same list order. Parsing starts at `Data`, which
 * delegates to the adapters for the user, the config, the update announcement and the feature
 * flags, and they in turn delegate to their children. The update announcement is polymorphic: its
 * `__typename` picks the concrete shape before the remaining fields are read.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.GetAppInitializationQuery
import com.torvera.android.activities.api4.type.CommunicationMeans
import com.torvera.android.activities.api4.type.SupportTicketEndpointMode
import com.torvera.android.activities.api4.type.adapter.CommunicationMeans_ResponseAdapter
import com.torvera.android.activities.api4.type.adapter.SupportTicketEndpointMode_ResponseAdapter

/**
 * Groups every adapter for this one query's response, so the names of nested objects here mirror
 * the nested model classes under `GetAppInitializationQuery.Data`.
 */
object GetAppInitializationQuery_ResponseAdapter {

    /**
     * Root adapter for the `data` object; its four top-level fields are all nullable in the model,
     * so a response that omits or nulls any of them still parses.
     */
    object Data : Adapter<GetAppInitializationQuery.Data> {
        /**
         * Reads fields in whatever order the server sends them and keeps no state between calls.
         * The reader must already be inside the data object, because this method reads names
         * directly and never opens an object itself.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data {
            // All four locals start as `null`, so a field that never appears in the JSON ends up
            // `null` in the result rather than causing an error.
            var _me: GetAppInitializationQuery.Data.Me? = null
            var _initializeConfig: GetAppInitializationQuery.Data.InitializeConfig? = null
            var _appUpdateAnnouncement: GetAppInitializationQuery.Data.AppUpdateAnnouncement? = null
            var _userFeatures: GetAppInitializationQuery.Data.UserFeatures? = null
            // Repeats until `selectName` reports no further known field. An index outside 0..3
            // hits the `else` branch and leaves the loop, which is how the end of the object is
            // detected.
            while (true) {
                // `selectName` gives the position of the next field name within `RESPONSE_NAMES`.
                // For `{"userFeatures":{…},"me":null}` it returns 3, then 0, then -1, so the
                // `when` indices must stay aligned with that list's order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // `obj()` opens and closes the nested JSON object around the child adapter,
                    // and `nullable()` turns a JSON `null` into a Kotlin `null` without calling
                    // the child. If a key repeats, the later value overwrites the earlier one.
                    0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _initializeConfig = InitializeConfig.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _appUpdateAnnouncement = AppUpdateAnnouncement.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _userFeatures = UserFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the nested adapters, this constructor uses no `!!`, because every top-level
            // field is allowed to be absent.
            return GetAppInitializationQuery.Data(
                me = _me,
                initializeConfig = _initializeConfig,
                appUpdateAnnouncement = _appUpdateAnnouncement,
                userFeatures = _userFeatures
            )
        }
    
        /**
         * Writes the four fields in the same order as `RESPONSE_NAMES`, always emitting each name
         * even when its value is `null`. The `nullable()` wrapper then writes a JSON `null` in
         * place of the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data) {
            writer.name("me")
            Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    
            writer.name("initializeConfig")
            InitializeConfig.obj().nullable().toJson(writer, customScalarAdapters, value.initializeConfig)
    
            writer.name("appUpdateAnnouncement")
            AppUpdateAnnouncement.obj().nullable().toJson(writer, customScalarAdapters, value.appUpdateAnnouncement)
    
            writer.name("userFeatures")
            UserFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.userFeatures)
        }
    
        /**
         * The position of each name is the index the `fromJson` loop switches on. Reordering,
         * inserting or removing an entry means renumbering the matching `when` branches, or fields
         * will be read into the wrong variables.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "me",
            "initializeConfig",
            "appUpdateAnnouncement",
            "userFeatures"
        )
    
        /**
         * Polymorphic adapter for the update announcement. It first reads `__typename`, then hands
         * the rest of the object to the helper object for that concrete type, so the helpers take
         * the type name as an extra argument and are not `Adapter`s themselves.
         */
        object AppUpdateAnnouncement : Adapter<GetAppInitializationQuery.Data.AppUpdateAnnouncement> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.AppUpdateAnnouncement {
                // `readTypename` gets the `__typename` value before the remaining fields are
                // parsed, so the concrete shape can be chosen first. The chosen helper receives it
                // and can still see `__typename` among the fields it reads.
                val __typename = reader.readTypename()
                // Two type names are recognised. For example, `"ForcedUpdateWall"` goes to the
                // wall helper, while any other name such as `"SomeNewBanner"` falls through to
                // `OtherAppUpdateAnnouncement`, which keeps only that name.
                return when(__typename) {
                    "OptionalUpdateBanner" -> OptionalUpdateBannerAppUpdateAnnouncement.fromJson(reader, customScalarAdapters, __typename)
                    "ForcedUpdateWall" -> ForcedUpdateWallAppUpdateAnnouncement.fromJson(reader, customScalarAdapters, __typename)
                    else -> OtherAppUpdateAnnouncement.fromJson(reader, customScalarAdapters, __typename)
                }
            }
        
            // Picks the writer by the runtime class of the value rather than by its `__typename`
            // string, so the shape written always matches the Kotlin object being serialized.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.AppUpdateAnnouncement) {
                when(value) {
                    is GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement -> OptionalUpdateBannerAppUpdateAnnouncement.toJson(writer, customScalarAdapters, value)
                    is GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement -> ForcedUpdateWallAppUpdateAnnouncement.toJson(writer, customScalarAdapters, value)
                    is GetAppInitializationQuery.Data.OtherAppUpdateAnnouncement -> OtherAppUpdateAnnouncement.toJson(writer, customScalarAdapters, value)
                }
            }
        
        }
    
        /**
         * Reads and writes the `ForcedUpdateWall` shape. Its field set is identical to the
         * optional banner's, but it builds a distinct model class, including a separate nested
         * `Action` type.
         */
        object ForcedUpdateWallAppUpdateAnnouncement {
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement {
                // Seeded with the type name already read by the dispatcher, so the value is
                // non-null even if the loop below never meets `__typename`.
                var __typename: String? = typename
                var contentId: String? = null
                var displayTargetMaxVersion: String? = null
                var displayTargetMinVersion: String? = null
                var title: String? = null
                var description: String? = null
                var action: GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement.Action? = null
                // Index 0 re-reads `__typename` if it appears among the remaining names,
                // overwriting the seeded value. Any unmatched index ends the loop as in the root
                // adapter.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> displayTargetMaxVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> displayTargetMinVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The action is a required nested object, so it is wrapped only in
                        // `obj()`. A JSON `null` here is not converted to a Kotlin `null` the way
                        // the `nullable()` fields are.
                        6 -> action = Action.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Every field is required. If any of them was missing from the JSON, its local is
                // still `null` and the `!!` throws a `NullPointerException`, so parsing of the
                // whole response fails instead of producing a partial announcement.
                return GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement(
                    __typename = __typename!!,
                    contentId = contentId!!,
                    displayTargetMaxVersion = displayTargetMaxVersion!!,
                    displayTargetMinVersion = displayTargetMinVersion!!,
                    title = title!!,
                    description = description!!,
                    action = action!!
                )
            }
        
        
            /**
             * Writes `__typename` first so that reading this output back lets the polymorphic
             * dispatcher find the type name straight away, then the remaining fields in
             * `RESPONSE_NAMES` order.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
        
                writer.name("displayTargetMaxVersion")
                StringAdapter.toJson(writer, customScalarAdapters, value.displayTargetMaxVersion)
        
                writer.name("displayTargetMinVersion")
                StringAdapter.toJson(writer, customScalarAdapters, value.displayTargetMinVersion)
        
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
        
                writer.name("description")
                StringAdapter.toJson(writer, customScalarAdapters, value.description)
        
                writer.name("action")
                // The object wrapper opens and closes the nested JSON object around the action's
                // two fields.
                Action.obj().toJson(writer, customScalarAdapters, value.action)
        
            }
        
            /**
             * Adapter for the forced wall's call-to-action button. Both of its fields are required
             * strings.
             */
            object Action : Adapter<GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement.Action> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement.Action {
                    var title: String? = null
                    var link: String? = null
                    while (true) {
                        // With `{"link":"x","title":"y"}` the calls return 1, then 0, then a
                        // non-matching index, so `link` is `"x"` and `title` is `"y"` regardless
                        // of key order.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // If either key is missing, the `!!` on the `null` local throws.
                    return GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement.Action(
                        title = title!!,
                        link = link!!
                    )
                }
            
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement.Action) {
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)
            
                    writer.name("link")
                    StringAdapter.toJson(writer, customScalarAdapters, value.link)
            
                }
            
                /**
                 * This list is private to `Action` and independent of the parent's list of the
                 * same name, so index 0 here means `title`, not `__typename`.
                 */
                private val RESPONSE_NAMES: List<String> = listOf(
                    "title",
                    "link"
                )
            }
        
            /**
             * `__typename` is at index 0, matching the first `when` branch. The remaining six
             * entries follow the order in which `toJson` writes them.
             */
            private val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "contentId",
                "displayTargetMaxVersion",
                "displayTargetMinVersion",
                "title",
                "description",
                "action"
            )
        }
    
        /**
         * Adapter for the app configuration object. All four of its fields are required, so the
         * object as a whole may be `null` at the root, but once present it must be complete.
         */
        object InitializeConfig : Adapter<GetAppInitializationQuery.Data.InitializeConfig> {
            /**
             * Follows the same name-matching loop as the root adapter. Each local stays `null`
             * until its key is seen.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.InitializeConfig {
                var supportTicketEndpoint: GetAppInitializationQuery.Data.InitializeConfig.SupportTicketEndpoint? = null
                var premiumService: GetAppInitializationQuery.Data.InitializeConfig.PremiumService? = null
                var sumiseiVitality: GetAppInitializationQuery.Data.InitializeConfig.SumiseiVitality? = null
                var blockedSplashes: List<String>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Required nested objects use `obj()` without `nullable()`.
                        0 -> supportTicketEndpoint = SupportTicketEndpoint.obj().fromJson(reader, customScalarAdapters)
                        1 -> premiumService = PremiumService.obj().fromJson(reader, customScalarAdapters)
                        2 -> sumiseiVitality = SumiseiVitality.obj().fromJson(reader, customScalarAdapters)
                        // `list()` reads a JSON array of non-null strings. An empty array gives an
                        // empty list, which satisfies the `!!` below; only a missing key fails.
                        3 -> blockedSplashes = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A missing key throws here through `!!`.
                return GetAppInitializationQuery.Data.InitializeConfig(
                    supportTicketEndpoint = supportTicketEndpoint!!,
                    premiumService = premiumService!!,
                    sumiseiVitality = sumiseiVitality!!,
                    blockedSplashes = blockedSplashes!!
                )
            }
        
            /**
             * Writes the four fields in list order. The string list goes out as a JSON array
             * through the same `list()` wrapper used for reading.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.InitializeConfig) {
                writer.name("supportTicketEndpoint")
                SupportTicketEndpoint.obj().toJson(writer, customScalarAdapters, value.supportTicketEndpoint)
        
                writer.name("premiumService")
                PremiumService.obj().toJson(writer, customScalarAdapters, value.premiumService)
        
                writer.name("sumiseiVitality")
                SumiseiVitality.obj().toJson(writer, customScalarAdapters, value.sumiseiVitality)
        
                writer.name("blockedSplashes")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.blockedSplashes)
        
            }
        
            /**
             * Adapter for a one-field object holding the required integer `nominalCount`.
             */
            object PremiumService : Adapter<GetAppInitializationQuery.Data.InitializeConfig.PremiumService> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.InitializeConfig.PremiumService {
                    var nominalCount: Int? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // The value is read through `IntAdapter`, so it must be a JSON number
                            // that fits a Kotlin `Int`.
                            0 -> nominalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetAppInitializationQuery.Data.InitializeConfig.PremiumService(
                        nominalCount = nominalCount!!
                    )
                }
            
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.InitializeConfig.PremiumService) {
                    writer.name("nominalCount")
                    IntAdapter.toJson(writer, customScalarAdapters, value.nominalCount)
        
                }
            
                private val RESPONSE_NAMES: List<String> = listOf(
                    "nominalCount"
                )
            }
        
            /**
             * Adapter for a one-field object carrying the required boolean `showSideMenuButton`.
             */
            object SumiseiVitality : Adapter<GetAppInitializationQuery.Data.InitializeConfig.SumiseiVitality> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.InitializeConfig.SumiseiVitality {
                    var showSideMenuButton: Boolean? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // The value must be a JSON boolean, and if the key is missing the `!!`
                            // below throws.
                            0 -> showSideMenuButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetAppInitializationQuery.Data.InitializeConfig.SumiseiVitality(
                        showSideMenuButton = showSideMenuButton!!
                    )
                }
            
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.InitializeConfig.SumiseiVitality) {
                    writer.name("showSideMenuButton")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.showSideMenuButton)
        
                }
            
                private val RESPONSE_NAMES: List<String> = listOf(
                    "showSideMenuButton"
                )
            }
        
            /**
             * Adapter for a one-field object whose `mode` is an enum value.
             */
            object SupportTicketEndpoint : Adapter<GetAppInitializationQuery.Data.InitializeConfig.SupportTicketEndpoint> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.InitializeConfig.SupportTicketEndpoint {
                    var mode: SupportTicketEndpointMode? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // Conversion of the enum string is left to
                            // `SupportTicketEndpointMode_ResponseAdapter`, which is used in both
                            // directions, so reading and writing use the same mapping.
                            0 -> mode = SupportTicketEndpointMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetAppInitializationQuery.Data.InitializeConfig.SupportTicketEndpoint(
                        mode = mode!!
                    )
                }
            
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.InitializeConfig.SupportTicketEndpoint) {
                    writer.name("mode")
                    SupportTicketEndpointMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
        
                }
            
                private val RESPONSE_NAMES: List<String> = listOf(
                    "mode"
                )
            }
        
            /**
             * The order here determines the indices 0 to 3 used in `fromJson` and the order of
             * fields written by `toJson`.
             */
            private val RESPONSE_NAMES: List<String> = listOf(
                "supportTicketEndpoint",
                "premiumService",
                "sumiseiVitality",
                "blockedSplashes"
            )
        }
    
        /**
         * Adapter for the current user. It mixes required scalars with two nullable nested
         * objects, and the nullable ones are the only fields that may be absent.
         */
        object Me : Adapter<GetAppInitializationQuery.Data.Me> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.Me {
                // Eight locals, one for each entry in `RESPONSE_NAMES`. They are filled in
                // whatever order the keys arrive.
                var id: Long? = null
                var name: String? = null
                var hasPremiumStatus: Boolean? = null
                var communicationMeans: List<CommunicationMeans>? = null
                var isStaff: Boolean? = null
                var tofuImageParams: GetAppInitializationQuery.Data.Me.TofuImageParams? = null
                var isSponsoredKitchen: Boolean? = null
                var kitchen: GetAppInitializationQuery.Data.Me.Kitchen? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // The id is read through `LongAdapter` into a `Long`, so values beyond the
                        // `Int` range are still represented.
                        0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> hasPremiumStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // A required list of enum values, each converted through
                        // `CommunicationMeans_ResponseAdapter`. An empty array is allowed.
                        3 -> communicationMeans = CommunicationMeans_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                        4 -> isStaff = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // The user's image params are optional: `nullable()` maps a JSON `null` to
                        // `null`, and an absent key leaves the local as `null`.
                        5 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                        6 -> isSponsoredKitchen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // The kitchen is optional in the same way. When it is present, its own
                        // adapter requires its `id` and `stats`.
                        7 -> kitchen = Kitchen.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // `tofuImageParams` and `kitchen` are passed without `!!`, so their absence is
                // allowed. Every other field throws if it is missing.
                return GetAppInitializationQuery.Data.Me(
                    id = id!!,
                    name = name!!,
                    hasPremiumStatus = hasPremiumStatus!!,
                    communicationMeans = communicationMeans!!,
                    isStaff = isStaff!!,
                    tofuImageParams = tofuImageParams,
                    isSponsoredKitchen = isSponsoredKitchen!!,
                    kitchen = kitchen
                )
            }
        
            /**
             * Writes all eight fields in list order, emitting JSON `null` for an empty
             * image-params or kitchen value instead of omitting the key.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.Me) {
                writer.name("id")
                LongAdapter.toJson(writer, customScalarAdapters, value.id)
        
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
        
                writer.name("hasPremiumStatus")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPremiumStatus)
        
                writer.name("communicationMeans")
                CommunicationMeans_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.communicationMeans)
        
                writer.name("isStaff")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isStaff)
        
                writer.name("tofuImageParams")
                TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
        
                writer.name("isSponsoredKitchen")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isSponsoredKitchen)
        
                writer.name("kitchen")
                Kitchen.obj().nullable().toJson(writer, customScalarAdapters, value.kitchen)
        
            }
        
            /**
             * Adapter for the user's kitchen, nested inside `Me`. It has its own `Stats` and
             * image-params adapters.
             */
            object Kitchen : Adapter<GetAppInitializationQuery.Data.Me.Kitchen> {
                /**
                 * `selfDescription` and `tofuImageParams` may be missing or `null`, while `id` and
                 * `stats` are required.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.Me.Kitchen {
                    var id: Long? = null
                    var selfDescription: String? = null
                    var stats: GetAppInitializationQuery.Data.Me.Kitchen.Stats? = null
                    var tofuImageParams: GetAppInitializationQuery.Data.Me.Kitchen.TofuImageParams? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // `NullableStringAdapter` accepts a JSON `null` and returns `null`
                            // instead of failing.
                            1 -> selfDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // Stats are required, so they use `obj()` without `nullable()`.
                            2 -> stats = Stats.obj().fromJson(reader, customScalarAdapters)
                            3 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // A missing `id` or `stats` throws through `!!`, and the two nullable fields
                    // pass through unchanged.
                    return GetAppInitializationQuery.Data.Me.Kitchen(
                        id = id!!,
                        selfDescription = selfDescription,
                        stats = stats!!,
                        tofuImageParams = tofuImageParams
                    )
                }
            
                /**
                 * Writes the fields in list order. `NullableStringAdapter` writes a JSON `null`
                 * when the description is `null`.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.Me.Kitchen) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
            
                    writer.name("selfDescription")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescription)
            
                    writer.name("stats")
                    Stats.obj().toJson(writer, customScalarAdapters, value.stats)
            
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
            
                }
            
                /**
                 * Adapter for two required counters, both read as `Int`.
                 */
                object Stats : Adapter<GetAppInitializationQuery.Data.Me.Kitchen.Stats> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.Me.Kitchen.Stats {
                        var recipeCount: Int? = null
                        var tsukurepoCount: Int? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> recipeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> tsukurepoCount = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both counts are required, so a missing key throws through `!!`.
                        return GetAppInitializationQuery.Data.Me.Kitchen.Stats(
                            recipeCount = recipeCount!!,
                            tsukurepoCount = tsukurepoCount!!
                        )
                    }
                
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.Me.Kitchen.Stats) {
                        writer.name("recipeCount")
                        IntAdapter.toJson(writer, customScalarAdapters, value.recipeCount)
            
                        writer.name("tsukurepoCount")
                        IntAdapter.toJson(writer, customScalarAdapters, value.tsukurepoCount)
            
                    }
                
                    private val RESPONSE_NAMES: List<String> = listOf(
                        "recipeCount",
                        "tsukurepoCount"
                    )
                }
            
                /**
                 * Adapter for the kitchen's image params. It has the same six fields as
                 * `Me.TofuImageParams` but builds a different model class, so the two adapters are
                 * kept separate and must be changed together.
                 */
                object TofuImageParams : Adapter<GetAppInitializationQuery.Data.Me.Kitchen.TofuImageParams> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.Me.Kitchen.TofuImageParams {
                        // Here `__typename` is an ordinary required string field with no type
                        // dispatch, so it starts as `null` rather than being seeded.
                        var __typename: String? = null
                        var resourceDomain: String? = null
                        var resourceType: String? = null
                        var resourceId: String? = null
                        var cacheKey: String? = null
                        var authorizationDomain: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                // `authorizationDomain` is the only nullable field, and a JSON
                                // `null` for it is accepted.
                                5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Five of the six fields are required and throw through `!!` when absent.
                        return GetAppInitializationQuery.Data.Me.Kitchen.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = resourceDomain!!,
                            resourceType = resourceType!!,
                            resourceId = resourceId!!,
                            cacheKey = cacheKey!!,
                            authorizationDomain = authorizationDomain
                        )
                    }
                
                    /**
                     * Writes the six fields in list order, with `NullableStringAdapter` emitting
                     * `null` for a missing `authorizationDomain`.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.Me.Kitchen.TofuImageParams) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
                        writer.name("resourceDomain")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
            
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
            
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
            
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
            
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
            
                    }
                
                    /**
                     * The position of each name is the index the `fromJson` loop above switches
                     * on.
                     */
                    private val RESPONSE_NAMES: List<String> = listOf(
                        "__typename",
                        "resourceDomain",
                        "resourceType",
                        "resourceId",
                        "cacheKey",
                        "authorizationDomain"
                    )
                }
            
                private val RESPONSE_NAMES: List<String> = listOf(
                    "id",
                    "selfDescription",
                    "stats",
                    "tofuImageParams"
                )
            }
        
            /**
             * Adapter for the user's own image params. Its fields and handling match the kitchen's
             * image-params adapter, but it produces `Me.TofuImageParams`.
             */
            object TofuImageParams : Adapter<GetAppInitializationQuery.Data.Me.TofuImageParams> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.Me.TofuImageParams {
                    var __typename: String? = null
                    var resourceDomain: String? = null
                    var resourceType: String? = null
                    var resourceId: String? = null
                    var cacheKey: String? = null
                    var authorizationDomain: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                            5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Required fields throw through `!!` when absent. `authorizationDomain` may
                    // stay `null`.
                    return GetAppInitializationQuery.Data.Me.TofuImageParams(
                        __typename = __typename!!,
                        resourceDomain = resourceDomain!!,
                        resourceType = resourceType!!,
                        resourceId = resourceId!!,
                        cacheKey = cacheKey!!,
                        authorizationDomain = authorizationDomain
                    )
                }
            
                /**
                 * Writes the fields in the same order as `RESPONSE_NAMES`, matching the kitchen
                 * variant.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.Me.TofuImageParams) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
                    writer.name("resourceDomain")
                    StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
        
                    writer.name("resourceType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
        
                    writer.name("resourceId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
        
                    writer.name("cacheKey")
                    StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
        
                    writer.name("authorizationDomain")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
        
                }
            
                private val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "resourceDomain",
                    "resourceType",
                    "resourceId",
                    "cacheKey",
                    "authorizationDomain"
                )
            }
        
            /**
             * Keep this order in step with the eight `when` branches and the write order in
             * `toJson`.
             */
            private val RESPONSE_NAMES: List<String> = listOf(
                "id",
                "name",
                "hasPremiumStatus",
                "communicationMeans",
                "isStaff",
                "tofuImageParams",
                "isSponsoredKitchen",
                "kitchen"
            )
        }
    
        /**
         * Handles the `OptionalUpdateBanner` shape with the same seven fields and required-field
         * rules as the forced wall, including its own separate `Action` adapter.
         */
        object OptionalUpdateBannerAppUpdateAnnouncement {
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement {
                // Seeded with the type name from the dispatcher, which a later `__typename` key
                // may overwrite.
                var __typename: String? = typename
                var contentId: String? = null
                var displayTargetMaxVersion: String? = null
                var displayTargetMinVersion: String? = null
                var title: String? = null
                var description: String? = null
                var action: GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement.Action? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> displayTargetMaxVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> displayTargetMinVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The action is required, so `obj()` is used without `nullable()`.
                        6 -> action = Action.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All seven fields are required. The `!!` on any local left `null` throws and
                // fails the parse.
                return GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement(
                    __typename = __typename!!,
                    contentId = contentId!!,
                    displayTargetMaxVersion = displayTargetMaxVersion!!,
                    displayTargetMinVersion = displayTargetMinVersion!!,
                    title = title!!,
                    description = description!!,
                    action = action!!
                )
            }
        
        
            /**
             * Writes `__typename` first, so that output read back in lets the polymorphic
             * dispatcher choose this shape immediately.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
        
                writer.name("displayTargetMaxVersion")
                StringAdapter.toJson(writer, customScalarAdapters, value.displayTargetMaxVersion)
        
                writer.name("displayTargetMinVersion")
                StringAdapter.toJson(writer, customScalarAdapters, value.displayTargetMinVersion)
        
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
        
                writer.name("description")
                StringAdapter.toJson(writer, customScalarAdapters, value.description)
        
                writer.name("action")
                Action.obj().toJson(writer, customScalarAdapters, value.action)
        
            }
        
            /**
             * Adapter for the banner's call-to-action. It matches the forced wall's `Action` field
             * for field, but produces the banner's own `Action` class.
             */
            object Action : Adapter<GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement.Action> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement.Action {
                    var title: String? = null
                    var link: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // A missing title or link throws through `!!`.
                    return GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement.Action(
                        title = title!!,
                        link = link!!
                    )
                }
            
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement.Action) {
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)
            
                    writer.name("link")
                    StringAdapter.toJson(writer, customScalarAdapters, value.link)
            
                }
            
                private val RESPONSE_NAMES: List<String> = listOf(
                    "title",
                    "link"
                )
            }
        
            private val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "contentId",
                "displayTargetMaxVersion",
                "displayTargetMinVersion",
                "title",
                "description",
                "action"
            )
        }
    
        /**
         * Fallback for announcement type names that the dispatcher does not recognise. It keeps
         * only the type name, so callers can still see which unhandled shape arrived.
         */
        object OtherAppUpdateAnnouncement {
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppInitializationQuery.Data.OtherAppUpdateAnnouncement {
                // Declared as a non-null `String` from the start, so the result never needs `!!`
                // and cannot fail on a missing field.
                var __typename = typename
                while (true) {
                    // Only `__typename` is matched, so every other field of the unknown shape ends
                    // up in the `else` branch.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return GetAppInitializationQuery.Data.OtherAppUpdateAnnouncement(
                    __typename = __typename
                )
            }
        
        
            /**
             * Writes only `__typename`. Any extra fields the server sent for this shape were not
             * kept and are not reproduced.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.OtherAppUpdateAnnouncement) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        
            private val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
            )
        }
    
        /**
         * Adapter for the feature-flag container, which holds one required list of features.
         */
        object UserFeatures : Adapter<GetAppInitializationQuery.Data.UserFeatures> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.UserFeatures {
                var features: List<GetAppInitializationQuery.Data.UserFeatures.Feature>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Reads a JSON array of feature objects. An empty array gives an empty
                        // list, while a missing key leaves `null` and throws at the `!!` below.
                        0 -> features = Feature.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return GetAppInitializationQuery.Data.UserFeatures(
                    features = features!!
                )
            }
        
            /**
             * The `list()` wrapper writes a JSON array, and the element adapter writes one object
             * per feature in list order.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.UserFeatures) {
                writer.name("features")
                Feature.obj().list().toJson(writer, customScalarAdapters, value.features)
        
            }
        
            /**
             * Adapter for a single feature. Its `code`, `name`, `patterns` and `isEnabled` are
             * required, and `selectedPatternCode` may be `null`.
             */
            object Feature : Adapter<GetAppInitializationQuery.Data.UserFeatures.Feature> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.UserFeatures.Feature {
                    var code: String? = null
                    var name: String? = null
                    var patterns: List<GetAppInitializationQuery.Data.UserFeatures.Feature.Pattern>? = null
                    var isEnabled: Boolean? = null
                    var selectedPatternCode: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Each element of the `patterns` array is parsed by the nested
                            // `Pattern` adapter, which requires both `code` and `name`.
                            2 -> patterns = Pattern.obj().list().fromJson(reader, customScalarAdapters)
                            3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            // A JSON `null` or a missing key both leave `selectedPatternCode` as
                            // `null`. Nothing here checks that the code matches one of the parsed
                            // patterns.
                            4 -> selectedPatternCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // The four required fields throw through `!!` when absent.
                    return GetAppInitializationQuery.Data.UserFeatures.Feature(
                        code = code!!,
                        name = name!!,
                        patterns = patterns!!,
                        isEnabled = isEnabled!!,
                        selectedPatternCode = selectedPatternCode
                    )
                }
            
                /**
                 * Writes the fields in list order, emitting `null` for an unset
                 * `selectedPatternCode` rather than omitting it.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.UserFeatures.Feature) {
                    writer.name("code")
                    StringAdapter.toJson(writer, customScalarAdapters, value.code)
            
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
            
                    writer.name("patterns")
                    Pattern.obj().list().toJson(writer, customScalarAdapters, value.patterns)
            
                    writer.name("isEnabled")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
            
                    writer.name("selectedPatternCode")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedPatternCode)
            
                }
            
                /**
                 * Adapter for one selectable pattern of a feature, with two required string
                 * fields.
                 */
                object Pattern : Adapter<GetAppInitializationQuery.Data.UserFeatures.Feature.Pattern> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery.Data.UserFeatures.Feature.Pattern {
                        var code: String? = null
                        var name: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // If either field is missing, the `!!` throws, which fails the enclosing
                        // feature list as well.
                        return GetAppInitializationQuery.Data.UserFeatures.Feature.Pattern(
                            code = code!!,
                            name = name!!
                        )
                    }
                
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery.Data.UserFeatures.Feature.Pattern) {
                        writer.name("code")
                        StringAdapter.toJson(writer, customScalarAdapters, value.code)
            
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
            
                    }
                
                    private val RESPONSE_NAMES: List<String> = listOf(
                        "code",
                        "name"
                    )
                }
            
                /**
                 * Indices 0 to 4 here drive the `when` in `fromJson`, and the same order is used
                 * by `toJson`.
                 */
                private val RESPONSE_NAMES: List<String> = listOf(
                    "code",
                    "name",
                    "patterns",
                    "isEnabled",
                    "selectedPatternCode"
                )
            }
        
            /**
             * A single entry, so only index 0 is meaningful, and every other key ends the loop.
             */
            private val RESPONSE_NAMES: List<String> = listOf(
                "features"
            )
        }
    }
}
