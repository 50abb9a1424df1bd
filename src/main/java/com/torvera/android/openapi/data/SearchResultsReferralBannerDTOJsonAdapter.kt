/*
 * Converts SearchResultsReferralBannerDTO to and from JSON with Moshi, reading only the "type" key
 * and skipping all others. fromJson stores type in a nullable local and fails if it is still null
 * once the object is closed. toJson writes type back as the object's single key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsReferralBannerDTOJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SearchResultsReferralBannerDTO>() {

	/**
	 * A single-entry table, so selectName yields 0 for "type" and -1 for any other name.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type")

	private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
    		moshi.adapter(SearchResultsItemType::class.java,
            emptySet(), "type")

	override fun fromJson(reader: JsonReader): SearchResultsReferralBannerDTO {
		var type: SearchResultsItemType? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					type = searchResultsItemTypeDTOAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("type", "type", reader)
				}
				-1 -> {
					// Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
				}
			}
		}
		reader.endObject()

		// An absent "type" throws missingProperty here. An explicit null was already rejected
		// inside the loop.
		return SearchResultsReferralBannerDTO(
			type = type ?: throw Util.missingProperty("type", "type", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: SearchResultsReferralBannerDTO?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("type")
    		searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
		writer.endObject()
	}

	/**
	 * Capacity 52 matches the result: 21 characters of prefix, 30 of class name and one closing
	 * parenthesis.
	 */
	override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SearchResultsReferralBannerDTO")
            .append(')')
    }
}
