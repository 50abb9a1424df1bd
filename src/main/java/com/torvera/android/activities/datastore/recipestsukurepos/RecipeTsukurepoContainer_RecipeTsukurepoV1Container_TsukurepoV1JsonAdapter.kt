/*
 * Converts RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1 to and from a
 * nine-member JSON object. fromJson gathers each member into a nullable local, in any order, skips
 * unknown names, and builds the value after the object closes. Every member except reply must be
 * present and non-null; reply may be missing or null. Nested recipe, user and reply objects, and
 * the created timestamp, are handled by delegate adapters from the given Moshi instance. toJson
 * writes the nine names in a fixed order.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

public class RecipeTsukurepoContainer_RecipeTsukurepoV1Container_TsukurepoV1JsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1>() {
  /**
   * Indexes run from 0 for id to 8 for tsukurepo2_id, and the when branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "body", "reply",
      "url", "tofu_image_params", "recipe", "user", "tsukurepo2_id")

  /**
   * This adapter serves both id and tsukurepo2_id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The Moshi instance must be able to supply a ZonedDateTime adapter, and that adapter decides
   * the text format of created.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

  /**
   * This adapter serves both body and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "body")

  private val nullableReplyAdapter: JsonAdapter<RecipeTsukurepoContainer.Reply?> =
      moshi.adapter<RecipeTsukurepoContainer.Reply?>(RecipeTsukurepoContainer.Reply::class.java,
      emptySet(), "reply")

  /**
   * This adapter is declared nullable, but branch 5 and the final check still reject a null or
   * missing tofu_image_params.
   */
  private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  private val recipeAdapter: JsonAdapter<RecipeTsukurepoContainer.Recipe> =
      moshi.adapter<RecipeTsukurepoContainer.Recipe>(RecipeTsukurepoContainer.Recipe::class.java,
      emptySet(), "recipe")

  private val userAdapter: JsonAdapter<RecipeTsukurepoContainer.User> =
      moshi.adapter<RecipeTsukurepoContainer.User>(RecipeTsukurepoContainer.User::class.java,
      emptySet(), "user")

  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1").append(')') }

  public override
      fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1 {
    var id: Long? = null
    var created: ZonedDateTime? = null
    var body: String? = null
    var reply: RecipeTsukurepoContainer.Reply? = null
    var url: String? = null
    var tofuImageParams: TofuImageParams? = null
    var recipe: RecipeTsukurepoContainer.Recipe? = null
    var user: RecipeTsukurepoContainer.User? = null
    var tsukurepo2Id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A name present with a null value fails here with unexpectedNull, and a name never seen
        // fails after endObject with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        // reply is the only optional member, so an absent reply and an explicit null both leave it
        // null.
        3 -> reply = nullableReplyAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // The error names both the Kotlin property, tofuImageParams, and the JSON name,
        // tofu_image_params, so messages point to the right key.
        5 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
        6 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe",
            reader)
        7 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        8 -> tsukurepo2Id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo2Id",
            "tsukurepo2_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, including nested structures, keeps the reader aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    // endObject follows the loop so the reader leaves this object before the required checks run.
    reader.endObject()
    // The checks run in argument order, so the first missing required member is the one reported.
    return RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        reply = reply,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
            "tofu_image_params", reader),
        recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        tsukurepo2Id = tsukurepo2Id ?: throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1?) {
    // A null argument is rejected. Wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value_.created)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("reply")
    // The reply name is always written, and the nullable delegate writes the null value when there
    // is no reply.
    nullableReplyAdapter.toJson(writer, value_.reply)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("tofu_image_params")
    tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.name("recipe")
    recipeAdapter.toJson(writer, value_.recipe)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    // The JSON name here is tsukurepo2_id, while the property is tsukurepo2Id, the same mapping
    // used when reading.
    writer.name("tsukurepo2_id")
    longAdapter.toJson(writer, value_.tsukurepo2Id)
    writer.endObject()
  }
}
