/*
 * Reads and writes UsersInitializeConfig JSON, passing each of the four keys to a Moshi adapter
 * for the matching type. fromJson records which keys it has seen in a bit mask. When all four keys
 * are present, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, so the data class fills in the missing fields. toJson
 * writes all four keys in the same order as options.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersInitializeConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersInitializeConfig>() {
    /**
     * fromJson fills this in the first time a key is missing. It is volatile so that a constructor
     * stored by one thread is visible to other threads; if two threads race, the lookup just runs
     * more than once.
     */
    @Volatile
    private var constructorRef: Constructor<UsersInitializeConfig>? = null

    /**
     * Positions 0 to 3 here are both the selectName results handled in fromJson and the bit
     * positions cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("support_ticket_endpoint",
        "premium_service", "blocked_splashes", "sumisei_vitality")

    private val supportTicketEndpointAdapter: JsonAdapter<UsersInitializeConfig.SupportTicketEndpoint> =
        moshi.adapter(UsersInitializeConfig.SupportTicketEndpoint::class.java, emptySet(),
            "supportTicketEndpoint")

    private val premiumServiceAdapter: JsonAdapter<UsersInitializeConfig.PremiumService> =
        moshi.adapter(UsersInitializeConfig.PremiumService::class.java, emptySet(), "premiumService")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "blockedSplashIdentifiers")

    private val nullableSumiseiVitalityAdapter: JsonAdapter<UsersInitializeConfig.SumiseiVitality?> =
        moshi.adapter(UsersInitializeConfig.SumiseiVitality::class.java, emptySet(), "sumiseiVitality")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UsersInitializeConfig").append(')') }

    override fun fromJson(reader: JsonReader): UsersInitializeConfig {
        var supportTicketEndpoint: UsersInitializeConfig.SupportTicketEndpoint? = null
        var premiumService: UsersInitializeConfig.PremiumService? = null
        var blockedSplashIdentifiers: List<String>? = null
        var sumiseiVitality: UsersInitializeConfig.SumiseiVitality? = null
        // All bits start set. Reading a key clears its bit (1, 2, 4 and 8 for keys 0 to 3), so any
        // bit still set later means that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    supportTicketEndpoint = supportTicketEndpointAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("supportTicketEndpoint", "support_ticket_endpoint",
                                reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    premiumService = premiumServiceAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("premiumService", "premium_service", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is accepted and stored here, and it still clears bit
                    // 4, so the constructor keeps the null instead of applying a default.
                    blockedSplashIdentifiers = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sumiseiVitality = nullableSumiseiVitalityAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means exactly the low four bits were cleared, so every key was present and
        // both non-null locals hold values.
        return if (mask0 == 0xfffffff0.toInt()) {
            UsersInitializeConfig(supportTicketEndpoint as UsersInitializeConfig.SupportTicketEndpoint,
                premiumService as UsersInitializeConfig.PremiumService,
                blockedSplashIdentifiers, sumiseiVitality) } else {
            // The reflective defaults constructor is looked up once and cached
            val constructorRef: Constructor<UsersInitializeConfig> = this.constructorRef
                ?: UsersInitializeConfig::class.java.getDeclaredConstructor(
                    UsersInitializeConfig.SupportTicketEndpoint::class.java,
                    UsersInitializeConfig.PremiumService::class.java, List::class.java,
                    UsersInitializeConfig.SumiseiVitality::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON containing only premium_service gives mask0 = -1 and 2.inv() =
            // 0xfffffffd. Bits 0, 2 and 3 stay set, so the constructor ignores the nulls passed
            // for those slots and uses SupportTicketEndpoint(), null and null. The final null
            // fills the DefaultConstructorMarker slot.
            constructorRef.newInstance(
                supportTicketEndpoint,
                premiumService,
                blockedSplashIdentifiers,
                sumiseiVitality,
                mask0,
                null
            ) }
    }

    /**
     * A non-null value always writes all four keys in the order of options, including the two
     * nullable ones.
     */
    override fun toJson(writer: JsonWriter, value_: UsersInitializeConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("support_ticket_endpoint")
        supportTicketEndpointAdapter.toJson(writer, value_.supportTicketEndpoint)
        writer.name("premium_service")
        premiumServiceAdapter.toJson(writer, value_.premiumService)
        writer.name("blocked_splashes")
        nullableListOfStringAdapter.toJson(writer, value_.blockedSplashIdentifiers)
        writer.name("sumisei_vitality")
        nullableSumiseiVitalityAdapter.toJson(writer, value_.sumiseiVitality)
        writer.endObject()
    }
}
