/*
 * Converts FeedRecipeDTO to and from JSON with Moshi's streaming reader and writer. The class
 * first looks up one delegate adapter for each value type it meets and builds an index of the JSON
 * keys. fromJson walks the object once, fills one nullable local per property, and then checks
 * which required ones are missing before building the object. toJson writes all 21 keys in a fixed
 * order. The adapter holds no per-call state, so one instance can serve any number of reads and
 * writes.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URI

class FeedRecipeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FeedRecipeDTO>() {

    override fun toString(): String = "GeneratedJsonAdapter(FeedRecipeDTO)"

    /**
     * Key table for selectName. A key's position here is the number matched in fromJson's when
     * branches, so "id" is 0 and "mentions" is 20. Adding or reordering a key means renumbering
     * those branches too, or values go to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "title", "story", "cooking_time", "published_at",
            "url", "photo_comments_count", "bookmarks_count", "reaction_counts", "view_count",
            "user", "feedbacks_count", "image_vertical_offset", "image_horizontal_offset",
            "country_code", "language", "image", "step_attachments", "ingredients", "mentions")

    /**
     * Looked up with the primitive int class and reused for every required Int property, including
     * photoCommentsCount, bookmarksCount and feedbacksCount. The last argument only labels this
     * lookup; it does not tie the adapter to "id".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "url")

    private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
            emptySet(), "reactionCounts")

    /**
     * Uses the boxed Integer class rather than the primitive one, so it matches the nullable
     * viewCount property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "viewCount")

    private val nullableFeedReferenceDTOAdapter: JsonAdapter<FeedReferenceDTO?> =
        moshi.adapter(FeedReferenceDTO::class.java, emptySet(), "user")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "imageVerticalOffset")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    private val listOfStepAttachmentDTOAdapter: JsonAdapter<List<StepAttachmentDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StepAttachmentDTO::class.java),
            emptySet(), "stepAttachments")

    private val listOfFeedIngredientDTOAdapter: JsonAdapter<List<FeedIngredientDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedIngredientDTO::class.java),
            emptySet(), "ingredients")

    private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MentionDTO::class.java),
            emptySet(), "mentions")

    /**
     * Reads one JSON object into a FeedRecipeDTO. Every property starts as null so that, after the
     * loop, a null still left in a required slot means its key never appeared.
     */
    override fun fromJson(reader: JsonReader): FeedRecipeDTO {
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var story: String? = null
        var cookingTime: String? = null
        var publishedAt: String? = null
        var url: URI? = null
        var photoCommentsCount: Int? = null
        var bookmarksCount: Int? = null
        var reactionCounts: List<ReactionCountDTO>? = null
        var viewCount: Int? = null
        var user: FeedReferenceDTO? = null
        var feedbacksCount: Int? = null
        var imageVerticalOffset: Float? = null
        var imageHorizontalOffset: Float? = null
        var countryCode: String? = null
        var language: String? = null
        var image: ImageDTO? = null
        var stepAttachments: List<StepAttachmentDTO>? = null
        var ingredients: List<FeedIngredientDTO>? = null
        var mentions: List<MentionDTO>? = null

        reader.beginObject()
        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one, because each branch simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A required key that is present but holds null fails here with
                    // unexpectedNull. That error is kept apart from a key that is simply absent,
                    // which fails after the loop with missingProperty.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                // Optional properties take the nullable adapter's result as it is. So "title":
                // null and a missing "title" both end as null without an error.
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> story = this.nullableStringAdapter.fromJson(reader)
                4 -> cookingTime = this.nullableStringAdapter.fromJson(reader)
                5 -> publishedAt = this.nullableStringAdapter.fromJson(reader)
                6 -> {
                    url = this.uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                }
                7 -> {
                    photoCommentsCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoCommentsCount",
                        "photo_comments_count", reader)
                }
                8 -> {
                    bookmarksCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarksCount",
                        "bookmarks_count", reader)
                }
                9 -> {
                    reactionCounts = this.listOfReactionCountDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
                }
                10 -> viewCount = this.nullableIntAdapter.fromJson(reader)
                11 -> user = this.nullableFeedReferenceDTOAdapter.fromJson(reader)
                12 -> {
                    feedbacksCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbacksCount",
                        "feedbacks_count", reader)
                }
                13 -> imageVerticalOffset = this.nullableFloatAdapter.fromJson(reader)
                14 -> imageHorizontalOffset = this.nullableFloatAdapter.fromJson(reader)
                15 -> {
                    countryCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                }
                16 -> {
                    language = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                }
                17 -> image = this.nullableImageDTOAdapter.fromJson(reader)
                18 -> {
                    stepAttachments = this.listOfStepAttachmentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepAttachments", "step_attachments", reader)
                }
                19 -> {
                    ingredients = this.listOfFeedIngredientDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                }
                20 -> {
                    mentions = this.listOfMentionDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mentions", "mentions", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so the reader is left past this object's closing
        // brace. After that, each required slot is checked, and the first one that is null throws
        // missingProperty with its Kotlin and JSON names. For example, an object with no "url" key
        // fails with url/url even if every other key is present.
        reader.endObject()
        // Arguments are passed by position, in the order of FeedRecipeDTO's constructor. The nine
        // optional values, from title to image, are passed as they are. The twelve required values
        // are unwrapped or throw.
        return FeedRecipeDTO(id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            title, story, cookingTime, publishedAt,
            url ?: throw Util.missingProperty("url", "url", reader),
            photoCommentsCount ?: throw Util.missingProperty("photoCommentsCount",
                "photo_comments_count", reader),
            bookmarksCount ?: throw Util.missingProperty("bookmarksCount",
                "bookmarks_count", reader),
            reactionCounts ?: throw Util.missingProperty("reactionCounts",
                "reaction_counts", reader),
            viewCount, user, feedbacksCount ?: throw Util.missingProperty("feedbacksCount",
                "feedbacks_count", reader), imageVerticalOffset, imageHorizontalOffset,
            countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            language ?: throw Util.missingProperty("language", "language", reader),
            image,
            stepAttachments ?: throw Util.missingProperty("stepAttachments",
                "step_attachments", reader),
            ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            mentions ?: throw Util.missingProperty("mentions", "mentions", reader))
    }

    /**
     * A null value is rejected with NullPointerException instead of writing JSON null. Callers
     * that need null support must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FeedRecipeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the snake_case JSON names rather
        // than the Kotlin names. Each nullable property is handed to its nullable adapter as it
        // is.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("story")
        this.nullableStringAdapter.toJson(writer, value_.story)
        writer.name("cooking_time")
        this.nullableStringAdapter.toJson(writer, value_.cookingTime)
        writer.name("published_at")
        this.nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("url")
        this.uRIAdapter.toJson(writer, value_.url)
        writer.name("photo_comments_count")
        this.intAdapter.toJson(writer, value_.photoCommentsCount)
        writer.name("bookmarks_count")
        this.intAdapter.toJson(writer, value_.bookmarksCount)
        writer.name("reaction_counts")
        this.listOfReactionCountDTOAdapter.toJson(writer, value_.reactionCounts)
        writer.name("view_count")
        this.nullableIntAdapter.toJson(writer, value_.viewCount)
        writer.name("user")
        this.nullableFeedReferenceDTOAdapter.toJson(writer, value_.user)
        writer.name("feedbacks_count")
        this.intAdapter.toJson(writer, value_.feedbacksCount)
        writer.name("image_vertical_offset")
        this.nullableFloatAdapter.toJson(writer, value_.imageVerticalOffset)
        writer.name("image_horizontal_offset")
        this.nullableFloatAdapter.toJson(writer, value_.imageHorizontalOffset)
        writer.name("country_code")
        this.stringAdapter.toJson(writer, value_.countryCode)
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.name("image")
        this.nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.name("step_attachments")
        this.listOfStepAttachmentDTOAdapter.toJson(writer, value_.stepAttachments)
        writer.name("ingredients")
        this.listOfFeedIngredientDTOAdapter.toJson(writer, value_.ingredients)
        writer.name("mentions")
        this.listOfMentionDTOAdapter.toJson(writer, value_.mentions)
        writer.endObject()
    }
}
