package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import sj.y_2

/**
 * Separator body: a required boolean flag and a required integer height.
 */
class NoseruTabContents_NoseruTabContent_Separator_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.Separator.Body>() {

    /**
     * Case 0 is "is_transparent_background" and case 1 is "height". Keep this list and the when
     * cases aligned.
     */
    private val options: n_2.b_2 = n_2.b_2.a("is_transparent_background", "height")

    /**
     * javaPrimitiveType is non-null for Boolean and Int, so this !! and the one below cannot
     * throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.c(Boolean::class.javaPrimitiveType!!, y_2.a, "isTransparentBackground")

    private val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, y_2.a, "height")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.Separator.Body)")
    }

    override fun fromJson(reader: n_2): NoseruTabContents.NoseruTabContent.Separator.Body {
        reader.b()
        var isTransparentBackground: Boolean? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.S()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected even though the target is a primitive. No default of
                    // false or 0 is applied.
                    isTransparentBackground = booleanAdapter.fromJson(reader) ?: throw ci.a_2.n("isTransparentBackground", "is_transparent_background", reader)
                }
                1 -> {
                    // Height is taken as given; zero and negative values are not rejected here.
                    height = intAdapter.fromJson(reader) ?: throw ci.a_2.n("height", "height", reader)
                }
            }
        }
        reader.j()
        // A missing key also throws rather than defaulting, so both fields must be present.
        if (isTransparentBackground == null) {
            throw ci.a_2.h("isTransparentBackground", "is_transparent_background", reader)
        }
        if (height == null) {
            throw ci.a_2.h("height", "height", reader)
        }
        return NoseruTabContents.NoseruTabContent.Separator.Body(isTransparentBackground = isTransparentBackground, height = height)
    }

    override fun toJson(writer: t_2, value: NoseruTabContents.NoseruTabContent.Separator.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("is_transparent_background")
        booleanAdapter.toJson(writer, value.isTransparentBackground)
        writer.D("height")
        intAdapter.toJson(writer, value.height)
        writer.t()
    }
}
