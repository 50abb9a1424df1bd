/*
 * Converts a link button's JSON object to and from its Kotlin model using Moshi's streaming reader
 * and writer. Each of the four JSON names has a slot in options, and the slot index chooses which
 * delegate adapter reads the value. Each color key goes to its own adapter, and each of those
 * reads an rgba object. fromJson fills local variables and builds the model only after the object
 * closes, so a missing required key fails at the end. toJson writes every key in a fixed order,
 * and all delegate adapters are looked up once at construction and reused.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_LinkButtonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson must
     * stay in the same order. Reordering only the names would, for example, send title text into
     * the text color slot.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color", "border_color",
            "text_color", "title")

    /**
     * Background and border colors are nullable, so an explicit JSON null is stored as null
     * instead of raising an error.
     */
    private val nullableBackgroundColorAdapter:
            JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor?>
            = moshi.adapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor?>(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor::class.java,
        emptySet(), "backgroundColor")

    private val nullableBorderColorAdapter:
            JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor?>
            = moshi.adapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor?>(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor::class.java,
        emptySet(), "borderColor")

    /**
     * Text color is required. This adapter is the non-nullable kind, and fromJson rejects a null
     * result for it itself.
     */
    private val textColorAdapter: JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor> =
            moshi.adapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor>(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor::class.java,
        emptySet(), "textColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "title")

    public override fun fromJson(reader: JsonReader):
            TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton {
        reader.beginObject()
        var backgroundColor: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor? =
                null
        var borderColor: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor? =
                null
        var textColor: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor? =
                null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins. A
                // later null also clears a color read earlier.
                0 -> backgroundColor = nullableBackgroundColorAdapter.fromJson(reader)
                1 -> borderColor = nullableBorderColorAdapter.fromJson(reader)
                // An explicit null for a required key fails at once, with the JSON name text_color
                // in the error. An absent key is caught only after the loop.
                2 -> textColor = textColorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("textColor", "text_color", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // try to read that value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw here, after endObject has consumed the whole object. For
        // example, {"title":"x"} with no text_color parses to the end and then fails naming
        // textColor.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton(
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton?): Unit {
        // A null value is refused rather than written; a caller that needs null must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The nullable colors are still written under their names, and a null color is passed to
        // the nullable adapter as it is.
        writer.name("background_color")
        nullableBackgroundColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("border_color")
        nullableBorderColorAdapter.toJson(writer, value_.borderColor)
        writer.name("text_color")
        textColorAdapter.toJson(writer, value_.textColor)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The 87 only presizes the builder. The result reads GeneratedJsonAdapter( followed by the
     * model's nested name and a closing parenthesis.
     */
    public override fun toString(): String = buildString(87) {
            append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton").append(')') }
}
