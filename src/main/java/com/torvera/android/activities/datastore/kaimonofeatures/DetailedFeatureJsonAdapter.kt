/*
 * Converts a DetailedFeature to and from a JSON object whose keys are snake_case, such as
 * feature_deliverable_dates. Reading walks the object once, matches each key against a fixed
 * option table and keeps each value in a local variable. The DetailedFeature is built only after
 * endObject, at which point the code checks that id, name, description and both lists were
 * present. Media, deliverable dates and sections are delegated to adapters that the Moshi instance
 * supplies at construction, so their rules come from those adapters. Writing emits all eight keys
 * in a fixed order and refuses a null root value.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedFeature>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it: "media" is 3 and "feature_sections" is 7. Inserting or reordering a
     * name shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "media", "destination_label", "destination_url", "feature_deliverable_dates",
        "feature_sections"
    )
    /**
     * Adapters are looked up once here and reused on every call. The trailing string only goes to
     * Moshi with the lookup. One adapter serves every field of its type, so stringAdapter also
     * reads description.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableMediaAdapter: JsonAdapter<DetailedFeature.Media?> =
        moshi.adapter(DetailedFeature.Media::class.java, emptySet(), "media")
    /**
     * Same String type as stringAdapter but nullable, so a JSON null for destination_label or
     * destination_url is kept as null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destinationLabel")
    private val listOfFeatureDeliverableDateAdapter: JsonAdapter<List<DetailedFeature.FeatureDeliverableDate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DetailedFeature.FeatureDeliverableDate::class.java),
            emptySet(), "featureDeliverableDates")
    private val listOfFeatureSectionAdapter: JsonAdapter<List<DetailedFeature.FeatureSection>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DetailedFeature.FeatureSection::class.java),
            emptySet(), "featureSections")

    /**
     * Locals start as null, so after the loop null means the key never appeared. A repeated key
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): DetailedFeature {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var media: DetailedFeature.Media? = null
        var destinationLabel: String? = null
        var destinationUrl: String? = null
        var featureDeliverableDates: List<DetailedFeature.FeatureDeliverableDate>? = null
        var featureSections: List<DetailedFeature.FeatureSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the reader is left on the next name and unknown keys never fail the read.
                    reader.skipValue()
                }
                0 -> {
                    // A required key given as JSON null fails here with unexpectedNull, which
                    // names both the property and the JSON key along with the reader path. A key
                    // that is absent is only caught later by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description",
                        reader)
                }
                3 -> {
                    // For nullable keys, JSON null and absence are treated alike and both leave
                    // media null.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                4 -> {
                    destinationLabel = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    destinationUrl = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // An empty array is accepted and gives an empty list; only null is rejected.
                    featureDeliverableDates = listOfFeatureDeliverableDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featureDeliverableDates",
                        "feature_deliverable_dates",
                        reader)
                }
                7 -> {
                    featureSections = listOfFeatureSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featureSections",
                        "feature_sections",
                        reader)
                }
            }
        }
        // Closing the object before construction means a missing-property error is raised only
        // after the whole object has been consumed.
        reader.endObject()
        // Checks run in argument order. For example, {"id":1,"name":"a"} fails on description, the
        // first required value that is missing.
        return DetailedFeature(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            media = media,
            destinationLabel = destinationLabel,
            destinationUrl = destinationUrl,
            featureDeliverableDates = featureDeliverableDates ?: throw Util.missingProperty(
                "featureDeliverableDates",
                "feature_deliverable_dates",
                reader),
            featureSections = featureSections ?: throw Util.missingProperty("featureSections",
                "feature_sections",
                reader))
    }

    /**
     * Null never reaches this method through Moshi's nullSafe() wrapper; called directly with
     * null, it throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: DetailedFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option-table order. A null nullable value is written as JSON null,
        // and the writer keeps or drops it and its name according to its serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("destination_label")
        nullableStringAdapter.toJson(writer, value.destinationLabel)
        writer.name("destination_url")
        nullableStringAdapter.toJson(writer, value.destinationUrl)
        writer.name("feature_deliverable_dates")
        listOfFeatureDeliverableDateAdapter.toJson(writer, value.featureDeliverableDates)
        writer.name("feature_sections")
        listOfFeatureSectionAdapter.toJson(writer, value.featureSections)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging. The number passed to buildString is only an initial
     * capacity hint.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DetailedFeature").append(')')
    }
}
