/*
 * Reads and writes TofuImageParams as a JSON object with snake_case keys. fromJson walks the
 * object once, matches names by index against options and null-checks required strings as they
 * arrive. After endObject it reports any required field that never appeared. The mask records
 * whether authorization_domain appeared, and that picks between the plain constructor and a cached
 * reflective default-arguments constructor.
 */
package com.torvera.android.activities.network.tofu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [TofuImageParams].
 */
class TofuImageParamsJsonAdapter(moshi: Moshi) : JsonAdapter<TofuImageParams>() {
    /**
     * Looked up lazily. Volatile lets other threads see the cached value; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TofuImageParams>? = null

    /**
     * The index of each key here is the branch number in the when of fromJson; selectName gives -1
     * for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("resource_domain", "resource_type", "resource_id", "cache_key", "authorization_domain")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "resourceDomain")
    /**
     * cacheKey and authorizationDomain share this adapter and accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cacheKey")

    override fun toString(): String = "GeneratedJsonAdapter(TofuImageParams)"

    override fun fromJson(reader: JsonReader): TofuImageParams {
        reader.beginObject()
        // Bit 4 is cleared when authorization_domain is present.
        var mask0 = -1
        var resourceDomain: String? = null
        var resourceType: String? = null
        var resourceId: String? = null
        var cacheKey: String? = null
        var authorizationDomain: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                0 -> resourceDomain =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resourceDomain",
                        "resource_domain",
                        reader
                    )

                1 -> resourceType =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resourceType", "resource_type", reader)

                2 -> resourceId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resourceId",
                        "resource_id",
                        reader
                    )

                // Absent and null both leave cacheKey null, and no mask bit is touched, because
                // the property has no default.
                3 -> cacheKey = nullableStringAdapter.fromJson(reader)
                4 -> {
                    authorizationDomain = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (0x10), leaving mask0 at -17.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, so later keys still line up.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all five keys present, mask0 is -17 and the plain constructor is used. Without
        // authorization_domain, mask0 stays -1 and the synthetic path below runs.
        if (mask0 == 0x10.inv()) {
            return TofuImageParams(
                resourceDomain = resourceDomain ?: throw Util.missingProperty(
                    "resourceDomain",
                    "resource_domain",
                    reader
                ),
                resourceType = resourceType ?: throw Util.missingProperty(
                    "resourceType",
                    "resource_type",
                    reader
                ),
                resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resource_id", reader),
                // Note that `cacheKey` won't be missing if it's not present, and is already handled above.
                cacheKey = cacheKey,
                authorizationDomain = authorizationDomain
            )
        }
        // Use the synthetic constructor so that the default value of authorizationDomain applies.
        val localConstructor: Constructor<TofuImageParams> = constructorRef
            ?: TofuImageParams::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Required fields are still checked. mask0's set bit 4 makes the constructor use the
        // declared default for authorizationDomain, and the final null fills the marker parameter.
        return localConstructor.newInstance(
            resourceDomain ?: throw Util.missingProperty("resourceDomain", "resource_domain", reader),
            resourceType ?: throw Util.missingProperty("resourceType", "resource_type", reader),
            resourceId ?: throw Util.missingProperty("resourceId", "resource_id", reader),
            cacheKey,
            authorizationDomain,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TofuImageParams?) {
        if (value == null) {
            // Nullable values must go through nullSafe instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order that options reads them.
        writer.beginObject()
        writer.name("resource_domain")
        stringAdapter.toJson(writer, value.resourceDomain)
        writer.name("resource_type")
        stringAdapter.toJson(writer, value.resourceType)
        writer.name("resource_id")
        stringAdapter.toJson(writer, value.resourceId)
        writer.name("cache_key")
        nullableStringAdapter.toJson(writer, value.cacheKey)
        writer.name("authorization_domain")
        nullableStringAdapter.toJson(writer, value.authorizationDomain)
        writer.endObject()
    }
}
