/*
 * Converts RecipeTsukurepoContainer.RecipeTsukurepoV2Container to and from a JSON object with
 * required version and tsukurepo members. The version member is read as an Int, and tsukurepo goes
 * through the TsukurepoV2 adapter from the given Moshi instance. fromJson takes members in any
 * order, skips unknown names, and throws when either member is null or absent. toJson writes
 * version first, then tsukurepo.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecipeTsukurepoContainer_RecipeTsukurepoV2ContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV2Container>() {
  /**
   * Index 0 is version and index 1 is tsukurepo, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "version")

  private val tsukurepoV2Adapter:
      JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2> =
      moshi.adapter<RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2>(RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2::class.java,
      emptySet(), "tsukurepo")

  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV2Container").append(')') }

  public override fun fromJson(reader: JsonReader):
      RecipeTsukurepoContainer.RecipeTsukurepoV2Container {
    var version: Int? = null
    var tsukurepo: RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, "version": null fails here, while an object with no version fails after
        // endObject with missingProperty.
        0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        // The nested TsukurepoV2 object is decoded entirely by its delegate, and any error it
        // raises ends this call.
        1 -> tsukurepo = tsukurepoV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo",
            "tsukurepo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any integer is accepted for version, and its value is not checked against the V2 shape.
    return RecipeTsukurepoContainer.RecipeTsukurepoV2Container(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: RecipeTsukurepoContainer.RecipeTsukurepoV2Container?) {
    // A null argument is rejected. Wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("tsukurepo")
    tsukurepoV2Adapter.toJson(writer, value_.tsukurepo)
    writer.endObject()
  }
}
