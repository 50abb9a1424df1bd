/*
 * Maps a mart station object between JSON and DetailedCart.MartStation. fromJson walks the
 * object's keys once, matches each against options and routes it to one of four adapters built
 * from the Moshi instance, skipping unknown keys. The fields id, name and open_hours are required
 * and must be non-null. The fields medias and both announcements may be absent or null. toJson
 * writes the six properties back under the same snake_case names.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DetailedCart_MartStationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailedCart.MartStation>() {
  /**
   * The position in this list is the index that selectName returns, so 0 is id and 5 is
   * temporary_announcement. Any reordering must be matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "open_hours", "medias", "permanent_announcement",
      "temporary_announcement")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Shared by name and open_hours, which both require a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The List<Medias> type is built at runtime because List::class.java carries no element type.
   * Moshi then decodes each element with the adapter it finds for Medias.
   */
  private val nullableListOfMediasAdapter: JsonAdapter<List<DetailedCart.MartStation.Medias>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DetailedCart.MartStation.Medias::class.java), emptySet(), "medias")

  /**
   * Serves both announcement fields, which accept JSON null as well as a string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "permanentAnnouncement")

  public override fun fromJson(reader: JsonReader): DetailedCart.MartStation {
    // If a key repeats, the later value overwrites the earlier one, because each branch only
    // reassigns its variable. For example, {"id":1,"id":2,...} gives id 2.
    var id: Long? = null
    var name: String? = null
    var openHours: String? = null
    var medias: List<DetailedCart.MartStation.Medias>? = null
    var permanentAnnouncement: String? = null
    var temporaryAnnouncement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }

        2 -> {
          openHours = stringAdapter.fromJson(reader)
          if (openHours == null) {
            // The first argument is the Kotlin property name and the second is the JSON key, so
            // the error can name both openHours and open_hours.
            throw Util.unexpectedNull("openHours", "open_hours", reader)
          }
        }

        // There is no null check here, so an absent or null medias stays null in the result.
        3 -> medias = nullableListOfMediasAdapter.fromJson(reader)
        4 -> permanentAnnouncement = nullableStringAdapter.fromJson(reader)
        5 -> temporaryAnnouncement = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DetailedCart.MartStation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        openHours = openHours ?: throw Util.missingProperty("openHours", "open_hours", reader),
        medias = medias,
        permanentAnnouncement = permanentAnnouncement,
        temporaryAnnouncement = temporaryAnnouncement)
  }

  /**
   * Keys are written in property order, whatever order they had in the input JSON.
   */
  public override fun toJson(writer: JsonWriter, martStation: DetailedCart.MartStation?) {
    if (martStation == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, martStation.id
    )
    writer.name("name")
    stringAdapter.toJson(writer, martStation.name
    )
    writer.name("open_hours")
    stringAdapter.toJson(writer, martStation.openHours
    )
    writer.name("medias")
    nullableListOfMediasAdapter.toJson(writer, martStation.medias
    )
    writer.name("permanent_announcement")
    nullableStringAdapter.toJson(writer, martStation.permanentAnnouncement
    )
    writer.name("temporary_announcement")
    nullableStringAdapter.toJson(writer, martStation.temporaryAnnouncement
    )
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.MartStation)"
}
