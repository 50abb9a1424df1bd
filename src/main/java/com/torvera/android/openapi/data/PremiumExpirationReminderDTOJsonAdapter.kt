/*
 * Converts PremiumExpirationReminderDTO to and from JSON, with type required and title and sku
 * optional. fromJson reads keys in any order and skips unknown ones. type must be present and
 * non-null, while the strings are kept as read, so an absent key and a null value both leave null.
 * toJson writes the three keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PremiumExpirationReminderDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumExpirationReminderDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "sku")

  private val typeAdapter: JsonAdapter<PremiumExpirationReminderDTO.PremiumExpirationReminderType>
      = moshi.adapter<PremiumExpirationReminderDTO.PremiumExpirationReminderType>(PremiumExpirationReminderDTO.PremiumExpirationReminderType::class.java,
      emptySet(), "type")

  /**
   * Unlike the required-field adapters, its result is used as is, so a JSON null becomes a null
   * title or sku without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): PremiumExpirationReminderDTO {
    var type: PremiumExpirationReminderDTO.PremiumExpirationReminderType? = null
    var title: String? = null
    var sku: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> sku = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type is checked here, so {"type":"premium/expiration_reminder"} alone yields a DTO with
    // null title and sku.
    return PremiumExpirationReminderDTO(
        type ?: throw Util.missingProperty("type", "type", reader), title, sku
    )
  }

  override fun toJson(writer: JsonWriter, value_: PremiumExpirationReminderDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }

  override fun toString(): String {
    // 50 is the exact length: 21 prefix characters, 28 for the class name and one parenthesis.
    return buildString(50) {
			append("GeneratedJsonAdapter(").append("PremiumExpirationReminderDTO").append(')')
		}
  }
}
