package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The generated-form adapters skip a field that they don't read (the server adds fields), nested values included. */
class DeauArticleContentJsonAdapterTest {
    @Test
    fun anUnknownFieldIsSkippedWithItsValue() {
        val lede = DeauArticleContent_LedeJsonAdapter(Moshi.Builder().build())
            .fromJson("""{"type":"lede","status":{"a":[1,2]},"text":"Spring greens"}""")!!

        assertEquals("Spring greens", lede.text)
    }
}
