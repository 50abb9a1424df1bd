/*
 * Converts one album recipe between a JSON object and its Kotlin model using Moshi's streaming
 * reader and writer. The constructor fetches one adapter per field type from the given Moshi
 * instance, and fromJson and toJson reuse them on every call. Reading stores each known key in a
 * local and skips unknown keys. The model is built only after the closing brace, so keys may come
 * in any order. id, name and user are required, and media may be absent or null.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KirokuTopContent_AlbumContent_AlbumBody_Album_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe>() {
  /**
   * Each key's position here is its branch number in fromJson: id 0, name 1, user 2, media 3.
   * Reordering this list means reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "media")

  /**
   * Looked up for the primitive long type. An id sent as null still fails inside fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val userAdapter: JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User> =
      moshi.adapter<KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User>(KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User::class.java,
      emptySet(), "user")

  private val nullableMediaAdapter: JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media?>
      = moshi.adapter<KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media?>(KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media::class.java,
      emptySet(), "media")

  public override fun fromJson(reader: JsonReader):
      KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe {
    var id: Long? = null
    var name: String? = null
    var user: KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.User? = null
    var media: KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins. For example,
      // {"id":5,"name":"x","user":{"name":"a"},"extra":1} sets id, name and user, skips extra, and
      // leaves media null.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> user = userAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user", "user", reader)
        3 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name is dropped first and then
          // its whole value, nested objects included, so that the next hasNext sees the following
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only here, after endObject. An absent user throws
    // missingProperty("user", "user"), while a user sent as null has already failed in the loop
    // with unexpectedNull.
    return KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe(
        id =
        id ?: throw Util.missingProperty("id", "id", reader),
        name =
        name ?: throw Util.missingProperty("name", "name", reader),
        user =
        user ?: throw Util.missingProperty("user", "user", reader),
        media = media
        )
  }

  public override fun toJson(writer: JsonWriter,
      recipe: KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe?): Unit {
    if (recipe == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and output read back through fromJson gives
    // the same field values.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, recipe.id)
    writer.name("name")
    stringAdapter.toJson(writer, recipe.name)
    writer.name("user")
    userAdapter.toJson(writer, recipe.user)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, recipe.media)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe)"
}
