/*
 * Converts RecipesViewsBreakdownDTO to and from a JSON object whose only known key, "views", holds
 * an object of string keys to integer values. The map adapter does all the nested work. fromJson
 * looks for "views", skips anything else, and fails if "views" is null or absent. toJson writes a
 * single "views" entry.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress(
    "ClassName",
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "unused",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_PARAMETER",
    "FunctionName"
)
public class RecipesViewsBreakdownDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecipesViewsBreakdownDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("views")

    /**
     * javaObjectType gives the boxed Integer class, which a Map value type needs; for example,
     * {"a":3} reads as mapOf("a" to 3).
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Int::class.javaObjectType), emptySet(), "views")

    /**
     * 46 = 21 for the prefix + 24 for "RecipesViewsBreakdownDTO" + 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RecipesViewsBreakdownDTO").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): RecipesViewsBreakdownDTO {
        var views: Map<String, Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists because options holds one name; every other key yields -1.
                0 -> {
                    views =
                            mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipesViewsBreakdownDTO(
                views = views ?: throw Util.missingProperty("views", "views", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: RecipesViewsBreakdownDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("views")
        mapOfStringIntAdapter.toJson(writer, value_.views)
        writer.endObject()
    }
}
