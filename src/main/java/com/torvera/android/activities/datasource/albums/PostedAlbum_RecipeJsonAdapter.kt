/*
 * Converts PostedAlbum.Recipe to and from JSON with a required id, name and user and an optional
 * media object. Nested user and media objects go to their own adapters, which are looked up from
 * Moshi when the class is built. fromJson collects the values in any key order and checks the
 * required ones only after the object closes.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostedAlbum_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<PostedAlbum.Recipe>() {
  public override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.Recipe)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "media")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val userAdapter: JsonAdapter<PostedAlbum.Recipe.User> =
      moshi.adapter(PostedAlbum.Recipe.User::class.java, emptySet(), "user")

  /**
   * The nullable type lets media read as null, where the user adapter's null would raise
   * unexpectedNull.
   */
  private val nullableMediaAdapter: JsonAdapter<PostedAlbum.Recipe.Media?> =
      moshi.adapter(PostedAlbum.Recipe.Media::class.java, emptySet(), "media")

  /**
   * id, name and user must be present and non-null, or reading throws. media is null when it is
   * absent or explicitly null. Example: {"id":1,"name":"x","user":{...}} builds a Recipe with
   * media null.
   */
  public override fun fromJson(reader: JsonReader): PostedAlbum.Recipe {
    var id: Long? = null
    var name: String? = null
    var user: PostedAlbum.Recipe.User? = null
    var media: PostedAlbum.Recipe.Media? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        3 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostedAlbum.Recipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        media = media
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostedAlbum.Recipe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("media")
    // media is passed on even when null, so whether a null media appears in the output depends on
    // the writer's serializeNulls setting.
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
