/*
 * Reads and writes AppleSubscriptionProductsResultExtraDTO as a JSON object with one known key.
 * The array is delegated to a List<String> adapter, and any other keys are skipped when reading.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A Moshi JsonAdapter for AppleSubscriptionProductsResultExtraDTO.
 */
public class AppleSubscriptionProductsResultExtraDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppleSubscriptionProductsResultExtraDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("free_trial_eligibility")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "freeTrialEligibility")

  /**
   * An empty array is accepted and gives an empty list, but a null or absent
   * free_trial_eligibility throws, so a parsed object never lacks the list. With
   * {"other":1,"free_trial_eligibility":["a"]}, selectName returns -1 for "other", which is
   * skipped, and then 0 for the list, which becomes ["a"].
   */
  public override fun fromJson(reader: JsonReader): AppleSubscriptionProductsResultExtraDTO {
    var freeTrialEligibility: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> freeTrialEligibility = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("freeTrialEligibility", "free_trial_eligibility", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppleSubscriptionProductsResultExtraDTO(
        freeTrialEligibility = freeTrialEligibility ?: throw
            Util.missingProperty("freeTrialEligibility", "free_trial_eligibility", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppleSubscriptionProductsResultExtraDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("free_trial_eligibility")
    listOfStringAdapter.toJson(writer, value_.freeTrialEligibility)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AppleSubscriptionProductsResultExtraDTO").append(')') }
}
