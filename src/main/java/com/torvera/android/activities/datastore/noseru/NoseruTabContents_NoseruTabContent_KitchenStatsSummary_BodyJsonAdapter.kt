/*
 * Converts the body of a kitchen stats summary between JSON and the Body model using Moshi's
 * streaming reader and writer. fromJson walks the object's keys once and matches each against the
 * options table. It parses the five counters and the one label through two shared delegate
 * adapters. It builds Body only after the whole object is consumed, so presence is checked for
 * every field at the end. toJson writes the same six snake_case keys in a fixed order. The
 * adapters and options are built once in the constructor, and no other state is kept between
 * calls.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_KitchenStatsSummary_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoseruTabContents.NoseruTabContent.KitchenStatsSummary.Body>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * depend on this order: total_pv is 0 and report_button_label is 5. Reordering one side without
   * the other stores values in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_pv", "myfolder_total_count",
      "print_total_count", "referred_total_count", "tsukurepo_total_count", "report_button_label")

  /**
   * One Int adapter serves all five counters; the last argument only names the field when the
   * lookup reports an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "totalPV")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reportButtonLabel")

  override fun fromJson(reader: JsonReader):
      NoseruTabContents.NoseruTabContent.KitchenStatsSummary.Body {
    reader.beginObject()
    // Each local starts as null, so a null left after the loop means the key never appeared.
    var totalPV: Int? = null
    var myfolderTotalCount: Int? = null
    var printTotalCount: Int? = null
    var referredTotalCount: Int? = null
    var tsukurepoTotalCount: Int? = null
    var reportButtonLabel: String? = null
    while (reader.hasNext()) {
      // A key that appears twice is parsed twice, and the later value overwrites the earlier one.
      // If a delegate yields null, unexpectedNull throws and names both the Kotlin property and
      // the JSON key.
      when (reader.selectName(options)) {
        0 -> totalPV = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPV",
            "total_pv", reader)
        1 -> myfolderTotalCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("myfolderTotalCount", "myfolder_total_count", reader)
        2 -> printTotalCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("printTotalCount", "print_total_count", reader)
        3 -> referredTotalCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("referredTotalCount", "referred_total_count", reader)
        4 -> tsukurepoTotalCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tsukurepoTotalCount", "tsukurepo_total_count", reader)
        5 -> reportButtonLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reportButtonLabel", "report_button_label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped so the reader lands on the next key; a
          // nested value such as {"badge":{"x":1}} is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after endObject, so key order in the input does not matter.
    // Arguments are checked left to right: {"total_pv":5,"print_total_count":2} fails at
    // myfolder_total_count, the first missing key.
    return NoseruTabContents.NoseruTabContent.KitchenStatsSummary.Body(
        totalPV = totalPV ?: throw Util.missingProperty("totalPV", "total_pv", reader),
        myfolderTotalCount = myfolderTotalCount ?: throw
            Util.missingProperty("myfolderTotalCount", "myfolder_total_count", reader),
        printTotalCount = printTotalCount ?: throw
            Util.missingProperty("printTotalCount", "print_total_count", reader),
        referredTotalCount = referredTotalCount ?: throw
            Util.missingProperty("referredTotalCount", "referred_total_count", reader),
        tsukurepoTotalCount = tsukurepoTotalCount ?: throw
            Util.missingProperty("tsukurepoTotalCount", "tsukurepo_total_count", reader),
        reportButtonLabel = reportButtonLabel ?: throw
            Util.missingProperty("reportButtonLabel", "report_button_label", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NoseruTabContents.NoseruTabContent.KitchenStatsSummary.Body?) {
    // Null input is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written every time, in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("total_pv")
    intAdapter.toJson(writer, value_.totalPV)
    writer.name("myfolder_total_count")
    intAdapter.toJson(writer, value_.myfolderTotalCount)
    writer.name("print_total_count")
    intAdapter.toJson(writer, value_.printTotalCount)
    writer.name("referred_total_count")
    intAdapter.toJson(writer, value_.referredTotalCount)
    writer.name("tsukurepo_total_count")
    intAdapter.toJson(writer, value_.tsukurepoTotalCount)
    writer.name("report_button_label")
    stringAdapter.toJson(writer, value_.reportButtonLabel)
    writer.endObject()
  }

  /**
   * The number only presets the StringBuilder's capacity and does not limit the label's length.
   */
  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("NoseruTabContents.NoseruTabContent.KitchenStatsSummary.Body").append(')') }
}
