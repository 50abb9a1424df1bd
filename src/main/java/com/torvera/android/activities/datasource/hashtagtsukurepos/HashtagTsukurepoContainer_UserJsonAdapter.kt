/*
 * Converts a user object between JSON and HashtagTsukurepoContainer.User with Moshi. Reading walks
 * the object's keys, matches each against options by index and hands the value to the sub-adapter
 * built for that field. Writing emits the three keys in a fixed order through the same
 * sub-adapters.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_UserJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.User>() {

  /**
   * The positions here are the indexes selectName returns in fromJson, so reordering these names
   * means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.User {
    var id: Long? = null
    var name: String? = null
    var tofuImageParams: TofuImageParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or name throws at once, while a key that is absent is only caught
        // after endObject.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Null is accepted here, and an absent key also leaves tofuImageParams null.
        2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1} reaches this point with name still null, so missingProperty is thrown
    // for name.
    return HashtagTsukurepoContainer.User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tofuImageParams = tofuImageParams
    )
  }

  override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.User)"
}
