/*
 * Converts a Clip to and from a JSON object with Moshi. Field names are matched by position in a
 * fixed options table, and each value is handed to a per-type adapter taken from the Moshi
 * instance. Reading accepts fields in any order and gathers them into nullable locals, then builds
 * the Clip and fails if a required field is absent or null. Writing always emits all four keys in
 * a fixed order, including null values.
 */
package com.torvera.android.activities.datasource.clip

import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

// Code processed by the Moshi codegen annotation processor.
class ClipJsonAdapter(moshi:Moshi):JsonAdapter<Clip>(){
    /**
     * selectName returns indexes in this order, so the when branches 0 to 3 must follow it;
     * reordering names here without the branches would mix up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "recipe_name", "thumbnail_url", "cooked_at")
    private val longAdapter:JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,emptySet(),"recipeId")
    /**
     * This one nullable adapter serves both recipe_name and thumbnail_url.
     */
    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recipeName")
    private val instantAdapter:JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),"cookedAt")

    override fun fromJson(reader: JsonReader): Clip? {
        var recipeId:Long?=null
        var recipeName:String?=null
        var nullableStringAdapter2:String?=null
        var cookedAt:Instant?=null
        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
                -1 ->{
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while an absent key
                    // fails later when the Clip is built.
                    recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                }
                1->{
                    recipeName = nullableStringAdapter.fromJson(reader)
                }
                2->{
                    nullableStringAdapter2 = nullableStringAdapter.fromJson(reader)
                }
                3->{
                    cookedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookedAt", "cooked_at", reader)
                }
            }
        }
        reader.endObject()
        // An object holding only recipe_id and cooked_at yields a Clip whose name and thumbnail
        // are null.
        return Clip(
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            recipeName =  recipeName,
            thumbnailUrl = nullableStringAdapter2,
            cookedAt = cookedAt?:throw Util.missingProperty("cookedAt","cooked_at",reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Clip?){
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value.recipeId)
        writer.name("recipe_name")
        nullableStringAdapter.toJson(writer, value.recipeName)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("cooked_at")
        instantAdapter.toJson(writer, value.cookedAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Clip)"
    }
    }
