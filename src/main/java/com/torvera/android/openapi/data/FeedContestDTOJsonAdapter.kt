/*
 * Converts a FeedContestDTO to and from a JSON object with snake_case keys. fromJson reads the
 * object key by key, matches each key against the options table by its position, and passes the
 * value to one of the delegate adapters that the Moshi instance supplies when this adapter is
 * built. The values collect in local nullable variables, and the DTO is built only after the
 * object closes. A required field throws unexpectedNull when its value is JSON null and
 * missingProperty when its key is absent. toJson writes the same eighteen keys back in the same
 * fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeedContestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedContestDTO>() {

    /**
     * Keys in index order: selectName returns a key's position here, 0 for "id" up to 17 for
     * "latest_recipes", or -1 for an unknown key. Inserting or reordering a key shifts every
     * index, so the when branches in fromJson must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "type",
            "image",
            "name",
            "topic",
            "description",
            "rules",
            "state",
            "opened_at",
            "closed_at",
            "hashtag",
            "web_view_url",
            "entries_count",
            "user_entry_status",
            "awards",
            "banners",
            "contest_book",
            "latest_recipes"
    )

    /**
     * One adapter serves both id and entries_count, although only "id" is named here; fromJson
     * adds the null check for both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    /**
     * This adapter does not accept null. It is shared by type, name, opened_at and closed_at, and
     * each caller turns a null result into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
            emptySet(), "image")

    /**
     * This adapter is kept apart from stringAdapter so that topic, description, rules and hashtag
     * may hold null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "topic")

    private val stateAdapter: JsonAdapter<FeedContestDTO.ContestState> =
            moshi.adapter(FeedContestDTO.ContestState::class.java, emptySet(), "state")

    /**
     * Moshi has no built-in adapter for java.net.URI, so the Moshi passed in must provide one, or
     * this lookup fails when the adapter is constructed.
     */
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
            "webViewUrl")

    private val nullableUserEntryStatusAdapter: JsonAdapter<FeedContestDTO.UserEntryStatus?> =
            moshi.adapter(FeedContestDTO.UserEntryStatus::class.java, emptySet(),
                    "userEntryStatus")

    /**
     * Types.newParameterizedType spells out List<AwardDTO> at runtime, because the element type
     * cannot be taken from List::class.java alone.
     */
    private val listOfAwardDTOAdapter: JsonAdapter<List<AwardDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AwardDTO::class.java),
                    emptySet(), "awards")

    private val listOfContestBannerDTOAdapter: JsonAdapter<List<ContestBannerDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContestBannerDTO::class.java
            ), emptySet(), "banners")

    private val nullableContestBookDTOAdapter: JsonAdapter<ContestBookDTO?> =
            moshi.adapter(ContestBookDTO::class.java, emptySet(), "contestBook")

    private val listOfRecipeAndAuthorPreviewDTOAdapter:
            JsonAdapter<List<RecipeAndAuthorPreviewDTO>> = moshi.adapter(Types.newParameterizedType
    (List::class.java, RecipeAndAuthorPreviewDTO::class.java), emptySet(), "latestRecipes")

    /**
     * Every local starts as null, so after the loop a null means the key was absent, or was JSON
     * null for an optional field. When a key repeats, each match overwrites the earlier value, so
     * the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): FeedContestDTO {
        var id: Int? = null
        var type: String? = null
        var image: ImageDTO? = null
        var name: String? = null
        var topic: String? = null
        var description: String? = null
        var rules: String? = null
        var state: FeedContestDTO.ContestState? = null
        var openedAt: String? = null
        var closedAt: String? = null
        var hashtag: String? = null
        var webViewUrl: URI? = null
        var entriesCount: Int? = null
        var userEntryStatus: FeedContestDTO.UserEntryStatus? = null
        var awards: List<AwardDTO>? = null
        var banners: List<ContestBannerDTO>? = null
        var contestBook: ContestBookDTO? = null
        var latestRecipes: List<RecipeAndAuthorPreviewDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options table, with no string
            // comparison per field.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull, naming both
                    // the Kotlin property and the JSON key. For example, "id": null throws at
                    // once, before any later key is read.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                2 -> {
                    // For an optional field, a JSON null and a missing key both leave null, and
                    // the two cases cannot be told apart afterwards.
                    image = nullableImageDTOAdapter.fromJson(reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                }
                4 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    rules = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    state = stateAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
                            reader)
                }
                8 -> {
                    // opened_at and closed_at stay as raw strings, and no date format is checked
                    // here.
                    openedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("openedAt",
                            "opened_at", reader)
                }
                9 -> {
                    closedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("closedAt",
                            "closed_at", reader)
                }
                10 -> {
                    hashtag = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    webViewUrl = uRIAdapter.fromJson(reader)
                            ?: throw unexpectedNull("webViewUrl", "web_view_url", reader)
                }
                12 -> {
                    entriesCount = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("entriesCount", "entries_count", reader)
                }
                13 -> {
                    // user_entry_status may be null or absent. Any value that is present still has
                    // to be one the UserEntryStatus enum adapter accepts.
                    userEntryStatus = nullableUserEntryStatusAdapter.fromJson(reader)
                }
                14 -> {
                    // An empty JSON array passes this check as an empty list. Only null or an
                    // absent key fails.
                    awards = listOfAwardDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("awards", "awards", reader)
                }
                15 -> {
                    banners = listOfContestBannerDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("banners", "banners", reader)
                }
                16 -> {
                    contestBook = nullableContestBookDTOAdapter.fromJson(reader)
                }
                17 -> {
                    latestRecipes = listOfRecipeAndAuthorPreviewDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("latestRecipes", "latest_recipes", reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so that the reader stays
                    // positioned at the next key. Unknown keys are therefore ignored instead of
                    // raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the result is built, so a parse error in the object
        // surfaces before any missingProperty check.
        reader.endObject()
        // A required key that never appeared throws missingProperty. For example,
        // {"id":5,"name":"x"} passes id, then fails on type, the first absent required field in
        // argument order.
        return FeedContestDTO(
                id = id ?: throw missingProperty("id", "id", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                image = image,
                name = name ?: throw missingProperty("name", "name", reader),
                topic = topic,
                description = description,
                rules = rules,
                state = state ?: throw missingProperty("state", "state", reader),
                openedAt = openedAt ?: throw missingProperty("openedAt", "opened_at", reader),
                closedAt = closedAt ?: throw missingProperty("closedAt", "closed_at", reader),
                hashtag = hashtag,
                webViewUrl = webViewUrl ?: throw missingProperty("webViewUrl", "web_view_url",
                        reader),
                entriesCount = entriesCount ?: throw missingProperty("entriesCount", "entries_count"
                        , reader),
                userEntryStatus = userEntryStatus,
                awards = awards ?: throw missingProperty("awards", "awards", reader),
                banners = banners ?: throw missingProperty("banners", "banners", reader),
                contestBook = contestBook,
                latestRecipes = latestRecipes ?: throw missingProperty("latestRecipes",
                        "latest_recipes", reader)
        )
    }

    /**
     * Only a non-null DTO is accepted. A caller that must write null has to wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: FeedContestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fields go out in the same order as the options table. Null optional fields go
        // through their nullable adapters, and the writer's null settings decide how they appear.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("rules")
        nullableStringAdapter.toJson(writer, value_.rules)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("opened_at")
        stringAdapter.toJson(writer, value_.openedAt)
        writer.name("closed_at")
        stringAdapter.toJson(writer, value_.closedAt)
        writer.name("hashtag")
        nullableStringAdapter.toJson(writer, value_.hashtag)
        writer.name("web_view_url")
        uRIAdapter.toJson(writer, value_.webViewUrl)
        writer.name("entries_count")
        intAdapter.toJson(writer, value_.entriesCount)
        writer.name("user_entry_status")
        nullableUserEntryStatusAdapter.toJson(writer, value_.userEntryStatus)
        writer.name("awards")
        listOfAwardDTOAdapter.toJson(writer, value_.awards)
        writer.name("banners")
        listOfContestBannerDTOAdapter.toJson(writer, value_.banners)
        writer.name("contest_book")
        nullableContestBookDTOAdapter.toJson(writer, value_.contestBook)
        writer.name("latest_recipes")
        listOfRecipeAndAuthorPreviewDTOAdapter.toJson(writer, value_.latestRecipes)
        writer.endObject()
    }

    /**
     * The capacity of 36 equals the length of the built text: 21 characters for the prefix, 14 for
     * the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FeedContestDTO").append(')')
    }
}
