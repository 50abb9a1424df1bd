/*
 * Reads and writes the user object nested in an album recipe, which holds one required string,
 * name. fromJson walks the object, skips every key other than name, and builds the model after
 * endObject. For example, {"name":"a","id":3} yields User(name = "a").
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KirokuTopContent_AlbumContent_AlbumBody_Album_Recipe_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader):
      KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null name fails here with unexpectedNull, and a missing one fails later with
        // missingProperty. Either way the call throws rather than producing a User.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User(
        name =
        name ?: throw Util.missingProperty("name", "name", reader)
        )
  }

  public override fun toJson(writer: JsonWriter,
      user: KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User?): Unit {
    if (user == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Only the name key is written, so keys skipped while reading, such as id in the example
    // above, are not written back.
    writer.name("name")
    stringAdapter.toJson(writer, user.name)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User)"
}
