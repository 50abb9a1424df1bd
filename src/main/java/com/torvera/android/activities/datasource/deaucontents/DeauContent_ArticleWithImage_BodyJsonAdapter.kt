/*
 * Reads and writes the body of an article with an image: id, title, an optional category, an image
 * and a publish time. Each field has its own adapter from the Moshi instance. The category, image
 * and ZonedDateTime adapters are resolved there, so their JSON shape is decided outside this
 * class. Every field except category must be present and non-null.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class DeauContent_ArticleWithImage_BodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<DeauContent.ArticleWithImage.Body>() {
  override fun fromJson(reader: JsonReader): DeauContent.ArticleWithImage.Body {
    reader.beginObject()
    var id: Long? = null
    var title: String? = null
    var category: DeauContent.ArticleCategory? = null
    var image: DeauContent.ArticleWithImage.Body.Image? = null
    var publishedAt: ZonedDateTime? = null
    while (reader.hasNext()) {
      // Example: an object with id 7, title "A", an image and published_at but no category yields
      // Body(id = 7, title = "A", category = null, …). Dropping "id" instead throws once the
      // object is closed.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // This branch does no null check. Whatever the category adapter returns, null included, is
        // stored, and an absent key also leaves category null.
        2 -> category = nullableArticleCategoryAdapter.fromJson(reader)
        3 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        4 -> publishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt",
            "published_at", reader)
      }
    }
    reader.endObject()
    // Required fields are checked in id, title, image, publishedAt order, so the first absent one
    // in that order is the one reported.
    return DeauContent.ArticleWithImage.Body(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        category = category,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleWithImage.Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("category")
    // category may be null here and is passed as is to its adapter, which decides how to write it.
    nullableArticleCategoryAdapter.toJson(writer, value_.category)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("published_at")
    zonedDateTimeAdapter.toJson(writer, value_.publishedAt)
    writer.endObject()
  }

  /**
   * 55 is the exact length of the result: 21 characters for the prefix, 33 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("DeauContent.ArticleWithImage.Body").append(')')
  }

  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "category", "image", "published_at")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableArticleCategoryAdapter: JsonAdapter<DeauContent.ArticleCategory> =
      moshi.adapter(DeauContent.ArticleCategory::class.java, emptySet(), "category")

  private val imageAdapter: JsonAdapter<DeauContent.ArticleWithImage.Body.Image> =
      moshi.adapter(DeauContent.ArticleWithImage.Body.Image::class.java, emptySet(), "image")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "publishedAt")
}
