/*
 * Converts the location object of an order, which has an id, a name and a list of media entries,
 * to and from JSON with Moshi. The medias list is decoded element by element through the Medias
 * adapter. All three keys are required and non-null. Extra keys are skipped, and output always
 * carries the same three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.torvera.android.activities.datastore.kaimonoorders.DetailedOrder.MartStation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedOrder_MartStationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MartStation>() {

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.MartStation)"

  /**
   * The order of these names sets the selectName indices used in fromJson: 0 is id, 1 is name and
   * 2 is medias.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * The list adapter delegates each element to Moshi's adapter for MartStation.Medias, where a
   * null media inside an element is allowed.
   */
  private val listOfMediasAdapter: JsonAdapter<List<MartStation.Medias>> =
      moshi.adapter<List<MartStation.Medias>>(Types.newParameterizedType(List::class.java,
      MartStation.Medias::class.java), emptySet(), "medias")

  /**
   * Reads the keys in any order, with the last occurrence of a duplicate winning. An empty medias
   * array is valid, whereas "medias": null throws unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): MartStation {
    var id: Long? = null
    var name: String? = null
    var medias: List<MartStation.Medias>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          medias = listOfMediasAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("medias", "medias", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported here with missingProperty, in the order id, name, medias.
    return MartStation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        medias = medias ?: throw Util.missingProperty("medias", "medias", reader)
    )
  }

  /**
   * Throws on a null location. Otherwise it writes id, name and medias in the same order as the
   * options list.
   */
  override fun toJson(writer: JsonWriter, value: MartStation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("medias")
    listOfMediasAdapter.toJson(writer, value.medias)
    writer.endObject()
  }
}
