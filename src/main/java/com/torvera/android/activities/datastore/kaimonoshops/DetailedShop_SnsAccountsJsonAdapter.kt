/*
 * Maps the SnsAccounts object to and from JSON with three required string members: facebook_url,
 * instagram_url and twitter_url. Reading loops over members in whatever order they arrive and
 * sends each to a branch by its position in options. It skips unknown names and, once the object
 * closes, checks that all three were seen. Writing always emits the three keys in that fixed
 * order, whatever order they were read in. A single string adapter from the Moshi instance handles
 * every field.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedShop_SnsAccountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedShop.SnsAccounts>() {
    /**
     * Positions 0, 1 and 2 in this list are the branch numbers used in fromJson, so this list and
     * the when must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook_url",
            "instagram_url", "twitter_url")

    /**
     * This one adapter is reused for all three URL fields, even though it is requested under
     * facebookUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "facebookUrl")

    override fun fromJson(reader: JsonReader): DetailedShop.SnsAccounts {
        reader.beginObject()
        var facebookUrl: String? = null
        var instagramUrl: String? = null
        var twitterUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                facebookUrl = stringAdapter.fromJson(reader)
                if (facebookUrl == null) {
                    // The error names both the Kotlin property and the JSON key, so
                    // {"facebook_url": null} is reported as facebookUrl/facebook_url.
                    throw Util.unexpectedNull("facebookUrl",
                            "facebook_url", reader)
                }
            }
            1 -> {
                instagramUrl = stringAdapter.fromJson(reader)
                if (instagramUrl == null) {
                    throw Util.unexpectedNull("instagramUrl",
                            "instagram_url", reader)
                }
            }
            2 -> {
                twitterUrl = stringAdapter.fromJson(reader)
                if (twitterUrl == null) {
                    throw Util.unexpectedNull("twitterUrl", "twitter_url",
                            reader)
                }
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // These checks run in declaration order and stop at the first failure. An object lacking
        // both instagram_url and twitter_url reports only instagram_url.
        if (facebookUrl == null) {
            throw Util.missingProperty("facebookUrl", "facebook_url", reader)
        }
        if (instagramUrl == null) {
            throw Util.missingProperty("instagramUrl", "instagram_url", reader)
        }
        if (twitterUrl == null) {
            throw Util.missingProperty("twitterUrl", "twitter_url", reader)
        }
        return DetailedShop.SnsAccounts(
            facebookUrl = facebookUrl,
            instagramUrl = instagramUrl,
            twitterUrl = twitterUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetailedShop.SnsAccounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook_url")
        stringAdapter.toJson(writer, value_.facebookUrl)
        writer.name("instagram_url")
        stringAdapter.toJson(writer, value_.instagramUrl)
        writer.name("twitter_url")
        stringAdapter.toJson(writer, value_.twitterUrl)
        writer.endObject()
    }

    override fun toString(): String {
            return "GeneratedJsonAdapter(DetailedShop.SnsAccounts)"
        }
}
