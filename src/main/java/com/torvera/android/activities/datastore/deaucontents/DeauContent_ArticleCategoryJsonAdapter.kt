package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * E `GeneratedJsonAdapter` para `com.torvera.android.activities.datastore.deaucontents.DeauContent.ArticleCategory`.
 * Gerado pelo Moshi a partir das data classes anotadas com `@JsonClass(generateAdapter = true)`.
 */
public class DeauContent_ArticleCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeauContent.ArticleCategory>() {

    // Mapeia os nomes dos campos do JSON para a posição que usaremos no parsing
    private val options = JsonReader.Options.of("text", "color")

    // Adaptadores para cada tipo usado nas propriedades da classe
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * The Color adapter comes from moshi, so nested hex and rgba are parsed by its own rules.
     */
    private val colorAdapter: JsonAdapter<DeauContent.ArticleCategory.Color> =
        moshi.adapter(DeauContent.ArticleCategory.Color::class.java, emptySet(), "color")

    /** Converte JSON -> objeto `DeauContent.ArticleCategory` */
    override fun fromJson(reader: JsonReader): DeauContent.ArticleCategory {
        // Null means the key has not been read yet; if a key repeats, the last value wins.
        var text: String? = null
        var color: DeauContent.ArticleCategory.Color? = null
        reader.beginObject() // começa objeto JSON `{`
        // Loop para ler cada campo
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 for an unknown name, so the case
            // numbers must follow the order "text", "color".
            when (reader.selectName(options)) {
                // "text"
                0 -> {
                    // An explicit JSON null throws here rather than leaving text unset, since the
                    // property is non-null.
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }
                // "color"
                1 -> {
                    color = colorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("color", "color", reader)
                }
                // Campo desconhecido -> ignora
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are reported only after the whole object has been consumed.
        reader.endObject() // fecha objeto JSON `}`
        // Verifica campos obrigatórios
        val result = DeauContent.ArticleCategory(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader)
        )
        return result
    }

    /** Converte objeto `DeauContent.ArticleCategory` -> JSON */
    override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() // abre objeto `{`
        // Escreve campo "text"
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        // Escreve campo "color"
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.endObject() // fecha objeto `}`
    }

    /** Retorna a representação em string do adapter */
    override fun toString(): String = "GeneratedJsonAdapter(DeauContent.ArticleCategory)"
}
