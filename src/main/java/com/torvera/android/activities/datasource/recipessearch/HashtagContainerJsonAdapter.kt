/*
 * Converts HashtagContainer to and from a JSON object by handing each field to the Moshi adapter
 * for its nested type. Reading accepts the two keys in any order, skips unknown keys, and fails if
 * either value is null or absent. Writing always emits hashtag first, then media.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * {@link JsonAdapter} for {@link HashtagContainer}.
 *
 * @see HashtagContainer
 */
class HashtagContainerJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagContainer>() {

  /**
   * Positions match the when branches in fromJson: 0 is hashtag, 1 is media, and any other name
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hashtag", "media")

  /**
   * Both nested adapters are looked up once, when the adapter is built, from the Moshi instance
   * passed in.
   */
  private val hashtagAdapter: JsonAdapter<HashtagContainer.Hashtag> = moshi.adapter(HashtagContainer.Hashtag::class.java, emptySet(), "hashtag")
  private val mediaAdapter: JsonAdapter<HashtagContainer.Media> = moshi.adapter(HashtagContainer.Media::class.java, emptySet(), "media")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): HashtagContainer {
    reader.beginObject()
    var hashtag: HashtagContainer.Hashtag? = null
    var media: HashtagContainer.Media? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws right away; if a key repeats, the later value overwrites the earlier
        // one.
        0 -> hashtag = this.hashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtag", "hashtag", reader)
        1 -> media = this.mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after the whole object has been read, so {"hashtag":{...}}
    // alone fails here, naming media.
    return HashtagContainer(
        hashtag = hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: HashtagContainer?) {
    // Null is rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hashtag")
    this.hashtagAdapter.toJson(writer, value_.hashtag)
    writer.name("media")
    this.mediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HashtagContainer)"
}
