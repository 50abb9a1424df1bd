/*
 * Reads and writes RecipeAdditionalInfo as a JSON object with one key per constructor property.
 * The constructor gets each field's adapter from Moshi once, so the Moshi passed in must be able
 * to build adapters for Album, HashTag and the banner type. fromJson collects values into local
 * variables while walking the object, and checks the required ones only after the closing brace.
 * toJson writes all four keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeAdditionalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeAdditionalInfo>() {
    /**
     * The index of each name here is the branch number in fromJson's when: 0 is the current album,
     * 1 albums, 2 hashtags and 3 the banner. Reordering this list breaks that mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "recipe_kiroku_current",
            "recipe_kirokus",
            "hashtags",
            "tsukurepos_top_frame_banner"
        )

    /**
     * The last argument is the Kotlin property name, which Moshi uses in its error messages. A
     * null that this adapter returns is stored as is.
     */
    private val nullableAlbumAdapter: JsonAdapter<RecipeAdditionalInfo.Album?> =
        moshi.adapter<RecipeAdditionalInfo.Album?>(
            RecipeAdditionalInfo.Album::class.java,
            emptySet(),
            "currentAlbum"
        )

    /**
     * The type is built as a parameterized MutableList<Album> so that Moshi supplies its
     * collection adapter. A null from this adapter is turned into an error in fromJson.
     */
    private val listOfAlbumAdapter: JsonAdapter<List<RecipeAdditionalInfo.Album>> =
        moshi.adapter<List<RecipeAdditionalInfo.Album>>(
            Types.newParameterizedType(
                MutableList::class.java,
                RecipeAdditionalInfo.Album::class.java
            ),
            emptySet(), "albums"
        )

    private val listOfHashTagAdapter: JsonAdapter<List<RecipeAdditionalInfo.HashTag>> =
        moshi.adapter<List<RecipeAdditionalInfo.HashTag>>(
            Types.newParameterizedType(
                MutableList::class.java,
                RecipeAdditionalInfo.HashTag::class.java
            ),
            emptySet(), "hashTags"
        )

    private val nullableTsukureposTopFrameBannerAdapter: JsonAdapter<RecipeAdditionalInfo.TsukureposTopFrameBanner?> =
        moshi.adapter<RecipeAdditionalInfo.TsukureposTopFrameBanner?>(
            RecipeAdditionalInfo.TsukureposTopFrameBanner::class.java,
            emptySet(), "tsukureposTopFrameBanner"
        )

    /**
     * 46 is only the starting capacity of the builder; it does not change the resulting text.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RecipeAdditionalInfo").append(')')
    }

    /**
     * Each local starts as null and is overwritten every time its key appears, so with duplicate
     * keys the last value wins. For example, {"recipe_kirokus":[],"hashtags":[]} gives a null
     * current album, a null banner and two empty lists.
     */
    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo {
        var currentAlbum: RecipeAdditionalInfo.Album? = null
        var albums: List<RecipeAdditionalInfo.Album>? = null
        var hashTags: List<RecipeAdditionalInfo.HashTag>? = null
        var tsukureposTopFrameBanner: RecipeAdditionalInfo.TsukureposTopFrameBanner? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentAlbum = nullableAlbumAdapter.fromJson(reader)
                }

                // An explicit "recipe_kirokus": null throws unexpectedNull at the reader's current
                // path, while a null current album is accepted.
                1 -> {
                    albums = listOfAlbumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("albums", "recipe_kirokus", reader)
                }

                2 -> {
                    hashTags = listOfHashTagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hashTags", "hashtags", reader)
                }

                3 -> {
                    tsukureposTopFrameBanner =
                        nullableTsukureposTopFrameBannerAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the required fields are checked, so a
        // malformed object fails here first.
        reader.endObject()

        // A key that never appeared leaves its local null. For albums or hashtags this throws
        // missingProperty; for example, an object with only "hashtags" fails on recipe_kirokus.
        return RecipeAdditionalInfo(
            currentAlbum = currentAlbum,
            albums = albums ?: throw Util.missingProperty("albums", "recipe_kirokus", reader),
            hashTags = hashTags ?: throw Util.missingProperty("hashTags", "hashtags", reader),
            tsukureposTopFrameBanner = tsukureposTopFrameBanner,
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeAdditionalInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Nullable properties still go through their adapters when null. Whether the key is then
        // written with a null value depends on the writer's serializeNulls setting.
        writer.name("recipe_kiroku_current")
        nullableAlbumAdapter.toJson(writer, value.currentAlbum)

        writer.name("recipe_kirokus")
        listOfAlbumAdapter.toJson(writer, value.albums)

        writer.name("hashtags")
        listOfHashTagAdapter.toJson(writer, value.hashTags)

        writer.name("tsukurepos_top_frame_banner")
        nullableTsukureposTopFrameBannerAdapter.toJson(writer, value.tsukureposTopFrameBanner)
        // Keys are written in the same order as the options list, so output from toJson lines up
        // with the branch order fromJson reads.
        writer.endObject()
    }
}
