/*
 * Converts RecipeAdditionalInfo to and from a JSON object. The three keys are read in any order
 * into local variables, and afterwards the two list keys are checked for presence. The constructor
 * fetches one delegate adapter per field from the given Moshi instance, and both fromJson and
 * toJson pass each value through those delegates.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class RecipeAdditionalInfoJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<RecipeAdditionalInfo>() {
    /**
     * The order here fixes the indices that selectName returns: 0 for the current album, 1 for
     * albums and 2 for hashtags. These match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recipe_kiroku_current", "recipe_kirokus", "hashtags")

    private val nullableAlbumAdapter: JsonAdapter<RecipeAdditionalInfo.Album?> =
        moshi.adapter(RecipeAdditionalInfo.Album::class.java, emptySet(), "currentAlbum")

    private val listOfAlbumAdapter: JsonAdapter<List<RecipeAdditionalInfo.Album>> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(
            List::class.java,
            RecipeAdditionalInfo.Album::class.java
        ), emptySet(), "albums"
    )

    private val listOfHashTagAdapter: JsonAdapter<List<RecipeAdditionalInfo.HashTag>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java,
                RecipeAdditionalInfo.HashTag::class.java
            ), emptySet(), "hashTags"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RecipeAdditionalInfo)"

    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo {
        reader.beginObject()

        var currentAlbum: RecipeAdditionalInfo.Album? = null
        var albums: List<RecipeAdditionalInfo.Album>? = null
        var hashTags: List<RecipeAdditionalInfo.HashTag>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and an absent key both leave
                // currentAlbum null. If a key repeats, the later value replaces the earlier one.
                0 -> currentAlbum = nullableAlbumAdapter.fromJson(reader)
                1 -> albums = listOfAlbumAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "albums",
                    "recipe_kirokus",
                    reader
                )

                2 -> hashTags = listOfHashTagAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "hashTags",
                    "hashtags",
                    reader
                )

                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value; for example, an "extra": 1 pair is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null was already rejected inside the loop. This check only catches a key
        // that never appeared, so {"hashtags": []} fails here and names albums.
        if (albums == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("albums", "recipe_kirokus", reader)
        }
        if (hashTags == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("hashTags", "hashtags", reader)
        }

        return RecipeAdditionalInfo(
            currentAlbum = currentAlbum,
            albums = albums,
            hashTags = hashTags
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeAdditionalInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when currentAlbum is null, and the null is handed to the album
        // adapter.
        writer.name("recipe_kiroku_current")
        nullableAlbumAdapter.toJson(writer, value.currentAlbum)
        writer.name("recipe_kirokus")
        listOfAlbumAdapter.toJson(writer, value.albums)
        writer.name("hashtags")
        listOfHashTagAdapter.toJson(writer, value.hashTags)
        writer.endObject()
    }
}
