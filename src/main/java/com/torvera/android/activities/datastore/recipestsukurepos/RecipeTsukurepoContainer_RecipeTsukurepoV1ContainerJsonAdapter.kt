/*
 * Converts RecipeTsukurepoContainer.RecipeTsukurepoV1Container to and from a JSON object with two
 * required members. The version member is read as an Int, and tsukurepo is handled by the
 * TsukurepoV1 adapter from the given Moshi instance. fromJson accepts the members in any order and
 * skips unknown names, throwing when either member is null or absent. The version value is stored
 * as read and never compared against anything.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecipeTsukurepoContainer_RecipeTsukurepoV1ContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV1Container>() {
  /**
   * Index 0 is version and index 1 is tsukurepo, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "version")

  private val tsukurepoV1Adapter:
      JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1> =
      moshi.adapter<RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1>(RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1::class.java,
      emptySet(), "tsukurepo")

  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV1Container").append(')') }

  public override fun fromJson(reader: JsonReader):
      RecipeTsukurepoContainer.RecipeTsukurepoV1Container {
    var version: Int? = null
    var tsukurepo: RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, "version": null fails here, while an object without version fails after
        // endObject with missingProperty.
        0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        // The whole nested object is decoded by the delegate, so its errors surface from inside
        // this call.
        1 -> tsukurepo = tsukurepoV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo",
            "tsukurepo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any integer is accepted for version, so this adapter does not tell the V1 shape from another
    // by its number.
    return RecipeTsukurepoContainer.RecipeTsukurepoV1Container(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: RecipeTsukurepoContainer.RecipeTsukurepoV1Container?) {
    // A null argument is rejected. Wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("tsukurepo")
    tsukurepoV1Adapter.toJson(writer, value_.tsukurepo)
    writer.endObject()
  }
}
