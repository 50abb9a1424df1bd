/*
 * Converts AdsCreative objects to and from JSON. Reading walks the object once, hands each
 * recognised key to an adapter for that value type obtained from Moshi, skips unknown keys, and
 * then builds the data class from local variables. Writing emits all eighteen keys in one fixed
 * order and passes the nested media object to the adapter Moshi supplies for Media. The key
 * strings here must stay in step with the Json annotations on AdsCreative and with the branch
 * numbers in fromJson.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is only used to look up value adapters during construction. After that, every
 * call works on its own locals, so the adapter keeps no per-call state.
 */
public class AdsCreativeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdsCreative>() {
  /**
   * selectName returns a key's position in this list, so 0 is id and 17 is media. Reordering or
   * inserting a name here shifts the meaning of every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "template", "sdk_type",
      "text_title", "text_body", "click_url", "is_external",
      "third_party_impression_url", "source", "background_color", "sdk_id", "sdk_slot_id",
      "sdk_account_id", "width", "height", "video_id", "video_type", "media")

  /**
   * One Int adapter serves id, width and height; the name passed is just the first field that uses
   * it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "template")

  /**
   * isExternal is the only Boolean field, so this adapter is used once in each direction.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExternal")

  /**
   * Moshi resolves the adapter for the nested Media type, and both fromJson and toJson delegate
   * the whole media object to it.
   */
  private val nullableMediaAdapter: JsonAdapter<AdsCreative.Media?> = moshi.adapter(AdsCreative.Media::class.java,
      emptySet(), "media")

  /**
   * The capacity of 33 is the exact label length: 21 characters of prefix, 11 of the type name and
   * 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AdsCreative").append(')') }

  public override fun fromJson(reader: JsonReader): AdsCreative {
    // Every variable starts as null, so no key is required, and a key absent from the JSON yields
    // a null property.
    var id: Int? = null
    var template: String? = null
    var sdkType: String? = null
    var textTitle: String? = null
    var textBody: String? = null
    var clickUrl: String? = null
    var isExternal: Boolean? = null
    var thirdPartyImpressionUrl: String? = null
    var source: String? = null
    var backgroundColor: String? = null
    var sdkId: String? = null
    var sdkSlotId: String? = null
    var sdkAccountId: String? = null
    var width: Int? = null
    var height: Int? = null
    var videoId: String? = null
    var videoType: String? = null
    var media: AdsCreative.Media? = null
    // beginObject fails if the next token is not the start of an object, for example an array.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its branch runs twice and the last value wins.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> template = nullableStringAdapter.fromJson(reader)
        2 -> sdkType = nullableStringAdapter.fromJson(reader)
        3 -> textTitle = nullableStringAdapter.fromJson(reader)
        4 -> textBody = nullableStringAdapter.fromJson(reader)
        5 -> clickUrl = nullableStringAdapter.fromJson(reader)
        6 -> isExternal = nullableBooleanAdapter.fromJson(reader)
        7 -> thirdPartyImpressionUrl = nullableStringAdapter.fromJson(reader)
        8 -> source = nullableStringAdapter.fromJson(reader)
        9 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        10 -> sdkId = nullableStringAdapter.fromJson(reader)
        11 -> sdkSlotId = nullableStringAdapter.fromJson(reader)
        12 -> sdkAccountId = nullableStringAdapter.fromJson(reader)
        13 -> width = nullableIntAdapter.fromJson(reader)
        14 -> height = nullableIntAdapter.fromJson(reader)
        15 -> videoId = nullableStringAdapter.fromJson(reader)
        16 -> videoType = nullableStringAdapter.fromJson(reader)
        17 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unconsumed, so skipName drops it. skipValue then
          // discards the whole value, nested objects and arrays included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, which a caller reading
    // an enclosing structure relies on.
    reader.endObject()
    return AdsCreative(
        id = id,
        template = template,
        sdkType = sdkType,
        textTitle = textTitle,
        textBody = textBody,
        clickUrl = clickUrl,
        isExternal = isExternal,
        thirdPartyImpressionUrl = thirdPartyImpressionUrl,
        source = source,
        backgroundColor = backgroundColor,
        sdkId = sdkId,
        sdkSlotId = sdkSlotId,
        sdkAccountId = sdkAccountId,
        width = width,
        height = height,
        videoId = videoId,
        videoType = videoType,
        media = media
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdsCreative?) {
    // A null creative cannot be written as an object, so it is rejected before any token is
    // emitted.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order, and every property is passed on even when null. The
    // writer's serializeNulls setting decides whether a null property appears as JSON null or is
    // dropped.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("template")
    nullableStringAdapter.toJson(writer, value_.template)
    writer.name("sdk_type")
    nullableStringAdapter.toJson(writer, value_.sdkType)
    writer.name("text_title")
    nullableStringAdapter.toJson(writer, value_.textTitle)
    writer.name("text_body")
    nullableStringAdapter.toJson(writer, value_.textBody)
    writer.name("click_url")
    nullableStringAdapter.toJson(writer, value_.clickUrl)
    writer.name("is_external")
    nullableBooleanAdapter.toJson(writer, value_.isExternal)
    writer.name("third_party_impression_url")
    nullableStringAdapter.toJson(writer, value_.thirdPartyImpressionUrl)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("sdk_id")
    nullableStringAdapter.toJson(writer, value_.sdkId)
    writer.name("sdk_slot_id")
    nullableStringAdapter.toJson(writer, value_.sdkSlotId)
    writer.name("sdk_account_id")
    nullableStringAdapter.toJson(writer, value_.sdkAccountId)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("video_id")
    nullableStringAdapter.toJson(writer, value_.videoId)
    writer.name("video_type")
    nullableStringAdapter.toJson(writer, value_.videoType)
    // The Media adapter writes the nested object inside this object's braces, before endObject
    // closes them.
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
