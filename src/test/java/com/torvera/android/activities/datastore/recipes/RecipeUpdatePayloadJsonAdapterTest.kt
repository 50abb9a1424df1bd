/*
 * Round-trips RecipeUpdatePayload through Moshi with the payload's own image adapter registered.
 * When writing, null fields must be left out. When reading a partial object, the missing fields
 * come from the constructor defaults and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class RecipeUpdatePayloadJsonAdapterTest {
    private val adapter = Moshi.Builder()
        .add(RecipeUpdatePayload.ImageUpdatePayload::class.java, RecipeUpdatePayload.ImageUpdatePayload.JsonAdapter())
        .build()
        .adapter(RecipeUpdatePayload::class.java)

    @Test
    fun anUntitledDraftIsWrittenWithItsDraftFlagAndWithoutNullFields() {
        assertEquals("""{"draft":true}""", adapter.toJson(RecipeUpdatePayload(draft = true)))
        // guideStatusUpdate is written under the key guide_status_update.
        assertEquals("""{"name":"Soup","guide_status_update":1}""", adapter.toJson(RecipeUpdatePayload(name = "Soup", guideStatusUpdate = 1)))
    }

    @Test
    fun aPartialObjectReadsBackThroughTheDefaultsConstructorWithItsDraftFlag() {
        // other is an unknown key and is skipped.
        assertEquals(RecipeUpdatePayload(name = "Soup", draft = true), adapter.fromJson("""{"name":"Soup","draft":true,"other":1}"""))
    }
}
