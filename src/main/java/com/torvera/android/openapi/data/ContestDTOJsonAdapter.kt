/*
 * Converts a contest between JSON and ContestDTO with Moshi. The constructor asks the Moshi
 * instance for one adapter per property type, and fromJson and toJson hand each property to those
 * adapters. fromJson matches each JSON name against the options table and keeps decoded values in
 * local variables. It builds ContestDTO only after the whole object is read, so a missing required
 * field is reported at the end of the object. toJson writes all eighteen properties in one fixed
 * order, under the same snake_case names that fromJson reads.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

public class ContestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContestDTO>() {
    /**
     * A name's position in this list is the number selectName returns, and the when branches in
     * fromJson depend on it. "type" is 0, "opened_at" is 8 and "latest_recipes" is 17, so
     * inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "image", "name",
            "topic", "description", "rules", "state", "opened_at", "closed_at", "hashtag",
            "web_view_url", "entries_count", "user_entry_status", "awards", "banners",
            "contest_book", "latest_recipes")

    private val typeAdapter: JsonAdapter<ContestDTO.ContestType> =
            moshi.adapter(ContestDTO.ContestType::class.java, emptySet(), "type")

    /**
     * One Int adapter serves both id and entries_count, even though it is requested under the name
     * "id".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
            moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    /**
     * This non-null String adapter is used for name, opened_at and closed_at. The nullable one
     * below serves topic, description, rules and hashtag.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "topic")

    private val stateAdapter: JsonAdapter<ContestDTO.ContestState> =
            moshi.adapter(ContestDTO.ContestState::class.java, emptySet(), "state")

    /**
     * The Moshi instance must be able to supply an adapter for java.net.URI, or this constructor
     * fails. web_view_url is decoded through that adapter rather than kept as a plain string.
     */
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
            "webViewUrl")

    private val nullableUserEntryStatusAdapter: JsonAdapter<ContestDTO.UserEntryStatus?> =
            moshi.adapter(ContestDTO.UserEntryStatus::class.java, emptySet(), "userEntryStatus")

    /**
     * Each list adapter is built from a parameterized List<T> type, so every element goes through
     * the adapter for its element type.
     */
    private val listOfAwardDTOAdapter: JsonAdapter<List<AwardDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AwardDTO::class.java),
            emptySet(), "awards")

    private val listOfContestBannerDTOAdapter: JsonAdapter<List<ContestBannerDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContestBannerDTO::class.java),
            emptySet(), "banners")

    private val nullableContestBookDTOAdapter: JsonAdapter<ContestBookDTO?> =
            moshi.adapter(ContestBookDTO::class.java, emptySet(), "contestBook")

    private val listOfRecipeAndAuthorPreviewDTOAdapter: JsonAdapter<List<RecipeAndAuthorPreviewDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RecipeAndAuthorPreviewDTO::class.java), emptySet(), "latestRecipes")

    /**
     * The capacity 32 is exactly the length of "GeneratedJsonAdapter(ContestDTO)": 21 + 10 + 1.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ContestDTO").append(')') }

    /**
     * Reads one JSON object into a ContestDTO. beginObject requires the reader to be positioned at
     * the start of an object.
     */
    public override fun fromJson(reader: JsonReader): ContestDTO {
        reader.beginObject()
        // Every property starts as null. After the loop, a null required field means its key never
        // appeared, while a nullable field simply stays null.
        var type: ContestDTO.ContestType? = null
        var id: Int? = null
        var image: ImageDTO? = null
        var name: String? = null
        var topic: String? = null
        var description: String? = null
        var rules: String? = null
        var state: ContestDTO.ContestState? = null
        var openedAt: String? = null
        var closedAt: String? = null
        var hashtag: String? = null
        var webViewUrl: URI? = null
        var entriesCount: Int? = null
        var userEntryStatus: ContestDTO.UserEntryStatus? = null
        var awards: List<AwardDTO>? = null
        var banners: List<ContestBannerDTO>? = null
        var contestBook: ContestBookDTO? = null
        var latestRecipes: List<RecipeAndAuthorPreviewDTO>? = null
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    // Names not in options are skipped together with their values, so unknown keys
                    // are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a required field, an explicit JSON null throws unexpectedNull at once. The
                // error names both the Kotlin property and the JSON key, for example "openedAt"
                // and "opened_at".
                0 -> type =
                        typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // A nullable field accepts both an explicit null and an absent key, and either way
                // the value stays null.
                2 -> image = nullableImageDTOAdapter.fromJson(reader)
                3 -> name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                4 -> topic = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> rules = nullableStringAdapter.fromJson(reader)
                7 -> state =
                        stateAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
                // opened_at and closed_at stay raw strings, and no date parsing happens here.
                8 -> openedAt =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("openedAt", "opened_at", reader)
                9 -> closedAt =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("closedAt", "closed_at", reader)
                10 -> hashtag = nullableStringAdapter.fromJson(reader)
                11 -> webViewUrl = uRIAdapter.fromJson(reader) ?: throw unexpectedNull("webViewUrl", "web_view_url",
                        reader)
                12 -> entriesCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("entriesCount",
                        "entries_count", reader)
                13 -> userEntryStatus = nullableUserEntryStatusAdapter.fromJson(reader)
                14 -> awards = listOfAwardDTOAdapter.fromJson(reader) ?: throw unexpectedNull("awards", "awards",
                        reader)
                15 -> banners = listOfContestBannerDTOAdapter.fromJson(reader) ?: throw unexpectedNull("banners",
                        "banners", reader)
                16 -> contestBook = nullableContestBookDTOAdapter.fromJson(reader)
                17 -> latestRecipes = listOfRecipeAndAuthorPreviewDTOAdapter.fromJson(reader) ?: throw
                        unexpectedNull("latestRecipes", "latest_recipes", reader)
                else -> {
                }
            }
        }
        // The object is fully consumed before any required-field check, so a missing key is
        // detected only here, after every key that is present has been decoded.
        reader.endObject()
        // Any required local still null at this point was absent from the JSON and throws
        // missingProperty. For example, an object without "awards" fails here even when every
        // other key is valid.
        return ContestDTO(
                type = type ?: throw missingProperty("type", "type", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                image = image,
                name = name ?: throw missingProperty("name", "name", reader),
                topic = topic,
                description = description,
                rules = rules,
                state = state ?: throw missingProperty("state", "state", reader),
                openedAt = openedAt ?: throw missingProperty("openedAt", "opened_at", reader),
                closedAt = closedAt ?: throw missingProperty("closedAt", "closed_at", reader),
                hashtag = hashtag,
                webViewUrl = webViewUrl ?: throw missingProperty("webViewUrl", "web_view_url", reader),
                entriesCount = entriesCount ?: throw missingProperty("entriesCount", "entries_count", reader),
                userEntryStatus = userEntryStatus,
                awards = awards ?: throw missingProperty("awards", "awards", reader),
                banners = banners ?: throw missingProperty("banners", "banners", reader),
                contestBook = contestBook,
                latestRecipes = latestRecipes ?: throw missingProperty("latestRecipes", "latest_recipes",
                    reader)
        )
    }

    /**
     * Writes the contest as one JSON object. A null value throws, so callers that need null
     * support wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: ContestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options. Whether null-valued fields such
        // as image or contest_book appear as explicit nulls depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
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
        // Keys are written with the same snake_case names that fromJson matches, not the Kotlin
        // property names.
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
}
