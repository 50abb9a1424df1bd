/*
 * Reads and writes OnboardingPaywallDTO as a JSON object with seven required keys. The constructor
 * resolves one delegate adapter per distinct property type from Moshi: the enum, String and the
 * two list types. fromJson collects each value into a nullable local while streaming the object,
 * skips keys it does not know, and builds the DTO only after every key has been checked. toJson
 * writes all seven keys in declaration order through the same delegates.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OnboardingPaywallDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingPaywallDTO>() {
  /**
   * selectName returns the position in this list, and the when branches in fromJson test for those
   * positions (type 0 through premium_search_previews 6). Adding or moving a name means changing
   * those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "subtitle",
    "title",
    "query",
    "preview_title",
    "recipe_preview_images",
    "premium_search_previews",
  )

  private val typeAdapter: JsonAdapter<OnboardingPaywallDTO.PaywallType> =
      moshi.adapter(OnboardingPaywallDTO.PaywallType::class.java, emptySet(), "type")

  /**
   * One String adapter serves subtitle, title, query and preview_title. The "subtitle" argument
   * only names the property that error messages report.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "subtitle",
  )

  /**
   * Each JSON array element is read as an ImageDTO, giving the recipe_preview_images list.
   */
  private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDTO::class.java),
      emptySet(), "recipePreviewImages")

  private val listOfPremiumSearchPreviewDTOAdapter:
      JsonAdapter<List<PremiumSearchPreviewDTO>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, PremiumSearchPreviewDTO::class.java),
    emptySet(),
    "premiumSearchPreviews",
  )

  override fun fromJson(reader: JsonReader): OnboardingPaywallDTO {
    // Every local starts null. After the loop a null one can only mean its key never appeared,
    // since an explicit JSON null already threw while the value was read.
    var type: OnboardingPaywallDTO.PaywallType? = null
    var subtitle: String? = null
    var title: String? = null
    var query: String? = null
    var previewTitle: String? = null
    var recipePreviewImages: List<ImageDTO>? = null
    var premiumSearchPreviews: List<PremiumSearchPreviewDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A type string that PaywallType does not know fails inside typeAdapter before this null
        // check runs.
        0 -> type = typeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> subtitle = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> query = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("query", "query", reader)
        4 -> previewTitle = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("previewTitle", "preview_title", reader)
        // An empty array is accepted and gives an empty list; only null or an absent key is
        // rejected.
        5 -> recipePreviewImages = listOfImageDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recipePreviewImages",
            "recipe_preview_images", reader)
        6 -> premiumSearchPreviews = listOfPremiumSearchPreviewDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("premiumSearchPreviews",
            "premium_search_previews", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned, so unknown keys such as new server fields
          // never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor argument order. An object lacking both title and query therefore
    // reports title, the first missing one.
    return OnboardingPaywallDTO(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      query = query ?: throw Util.missingProperty("query", "query", reader),
      previewTitle = previewTitle ?: throw Util.missingProperty("previewTitle", "preview_title",
          reader),
      recipePreviewImages = recipePreviewImages ?:
      throw Util.missingProperty("recipePreviewImages", "recipe_preview_images", reader),
      premiumSearchPreviews = premiumSearchPreviews ?:
      throw Util.missingProperty("premiumSearchPreviews", "premium_search_previews", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingPaywallDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order of options, whatever order they had when read.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("preview_title")
    stringAdapter.toJson(writer, value_.previewTitle)
    writer.name("recipe_preview_images")
    listOfImageDTOAdapter.toJson(writer, value_.recipePreviewImages)
    writer.name("premium_search_previews")
    listOfPremiumSearchPreviewDTOAdapter.toJson(writer, value_.premiumSearchPreviews)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 for the prefix, 20 for OnboardingPaywallDTO and 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OnboardingPaywallDTO").append(')') }
}
