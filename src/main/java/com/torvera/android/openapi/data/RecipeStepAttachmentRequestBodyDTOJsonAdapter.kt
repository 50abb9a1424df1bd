/*
 * Converts RecipeStepAttachmentRequestBodyDTO to and from a six-key JSON object with Moshi.
 * fromJson reads each known key into a nullable local and skips unknown keys. It then calls the
 * constructor directly when audio_enabled was present. Otherwise it calls the synthetic defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes the same
 * keys in a fixed order through the same delegate adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeStepAttachmentRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeStepAttachmentRequestBodyDTO>() {
  /**
   * The order of keys here sets the indexes that selectName returns, and the numbered when
   * branches in fromJson depend on them; reordering one without the other assigns values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image_id", "position",
      "video_id", "_destroy", "audio_enabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "destroy")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "audioEnabled")

  /**
   * Filled on the first fromJson call that lacks audio_enabled and reused after that; it is
   * volatile so other threads see the stored constructor, and concurrent first calls at worst
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecipeStepAttachmentRequestBodyDTO>? = null

  /**
   * The capacity 56 is the exact length of the result: 21 characters for the prefix, 34 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RecipeStepAttachmentRequestBodyDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): RecipeStepAttachmentRequestBodyDTO {
    var id: Int? = null
    var imageId: String? = null
    var position: Int? = null
    var videoId: String? = null
    var destroy: Boolean? = null
    var audioEnabled: Boolean? = null
    // Records which defaultable parameters were absent. Every bit starts set, and bit 5 (value 32,
    // audioEnabled) is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> imageId = nullableStringAdapter.fromJson(reader)
        2 -> {
          // A JSON null fails here at once with unexpectedNull, unlike id, image_id or video_id,
          // which accept null.
          position = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("position", "position", reader)
        }
        3 -> videoId = nullableStringAdapter.fromJson(reader)
        4 -> {
          destroy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destroy",
              "_destroy", reader)
        }
        5 -> {
          audioEnabled = nullableBooleanAdapter.fromJson(reader)
          // Clear bit 5: audioEnabled was present, so its default is not used.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bit 5 from -1 gives 0xffffffdf, so a match means audio_enabled was seen and every
    // argument is known; if that key is absent, the mask stays -1 and the reflective path runs.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor.
      return RecipeStepAttachmentRequestBodyDTO(
          id = id,
          imageId = imageId,
          position = position ?: throw Util.missingProperty("position", "position", reader),
          videoId = videoId,
          destroy = destroy ?: throw Util.missingProperty("destroy", "_destroy", reader),
          audioEnabled = audioEnabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<RecipeStepAttachmentRequestBodyDTO> =
          this.constructorRef ?: RecipeStepAttachmentRequestBodyDTO::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the six values, then the mask that tells the
      // synthetic constructor which defaults to apply, then null for the marker parameter.
      return localConstructor.newInstance(
          id,
          imageId,
          position ?: throw Util.missingProperty("position", "position", reader),
          videoId,
          destroy ?: throw Util.missingProperty("destroy", "_destroy", reader),
          audioEnabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecipeStepAttachmentRequestBodyDTO?) {
    // A null value is rejected instead of being written as JSON null; callers who need null output
    // must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("image_id")
    nullableStringAdapter.toJson(writer, value.imageId)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("video_id")
    nullableStringAdapter.toJson(writer, value.videoId)
    writer.name("_destroy")
    booleanAdapter.toJson(writer, value.destroy)
    writer.name("audio_enabled")
    nullableBooleanAdapter.toJson(writer, value.audioEnabled)
    writer.endObject()
  }
}
