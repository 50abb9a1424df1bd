/*
 * Reads and writes UsersInitializeConfig as JSON for Moshi. fromJson walks the object's keys,
 * hands each known one to the adapter for its field, and records which keys were seen in a bit
 * mask; toJson writes all four keys in a fixed order. When any key is absent, the mask tells
 * Kotlin's default-argument constructor which fields to fill from their declared defaults; that
 * constructor is found once by reflection and cached.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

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
     * Index order here is the case number in fromJson and the bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("support_ticket_endpoint",
            "verup_notification", "premium_service", "blocked_splashes")

    private val supportTicketEndpointAdapter:
            JsonAdapter<UsersInitializeConfig.SupportTicketEndpoint> =
            moshi.adapter(UsersInitializeConfig.SupportTicketEndpoint::class.java, emptySet(),
            "supportTicketEndpoint")

    private val verupNotificationAdapter: JsonAdapter<UsersInitializeConfig.VerupNotification> =
            moshi.adapter(UsersInitializeConfig.VerupNotification::class.java, emptySet(),
            "verupNotification")

    private val premiumServiceAdapter: JsonAdapter<UsersInitializeConfig.PremiumService> =
            moshi.adapter(UsersInitializeConfig.PremiumService::class.java, emptySet(),
            "premiumService")

    /**
     * The only nullable field, so its result is stored without a null check.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "blockedSplashIdentifiers")

    /**
     * Written without a lock: threads racing past the null check each look the constructor up and
     * store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<UsersInitializeConfig>? = null

    override fun fromJson(reader: JsonReader): UsersInitializeConfig {
        var supportTicketEndpoint: UsersInitializeConfig.SupportTicketEndpoint? = null
        var verupNotification: UsersInitializeConfig.VerupNotification? = null
        var premiumService: UsersInitializeConfig.PremiumService? = null
        var blockedSplashIdentifiers: List<String>? = null
        // Every bit starts set, meaning "use the default"; reading key i clears bit i, so reading
        // all four leaves 0xfffffff0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this key throws a JsonDataException instead of
                    // falling back to the default.
                    supportTicketEndpoint = supportTicketEndpointAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("supportTicketEndpoint",
                            "support_ticket_endpoint", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    verupNotification = verupNotificationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("verupNotification", "verup_notification",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    premiumService = premiumServiceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("premiumService", "premium_service", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    blockedSplashIdentifiers = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, however deeply nested, are dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly
        if (mask0 == 0xfffffff0.toInt()) {
            // Each cast holds because a null for these keys would already have thrown.
            return UsersInitializeConfig(
                supportTicketEndpoint = supportTicketEndpoint as UsersInitializeConfig.SupportTicketEndpoint,
                verupNotification = verupNotification as UsersInitializeConfig.VerupNotification,
                premiumService = premiumService as UsersInitializeConfig.PremiumService,
                blockedSplashIdentifiers = blockedSplashIdentifiers
            )
        }
        // Example: if only premium_service is present, mask0 is 0xfffffffb, with bits 0, 1 and 3
        // set, so the constructor uses the defaults for the endpoint, the notice and the blocked
        // list.
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // Parameter types must match the default-argument constructor exactly: the four
            // fields, the Int mask, then the marker, which is passed as null.
            val constructor =
                    UsersInitializeConfig::class.java.getDeclaredConstructor(UsersInitializeConfig.SupportTicketEndpoint::class.java, UsersInitializeConfig.VerupNotification::class.java, UsersInitializeConfig.PremiumService::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(supportTicketEndpoint,
                verupNotification,
                premiumService,
                blockedSplashIdentifiers,
                mask0,
                null)
        } else {
            localConstructorRef.newInstance(supportTicketEndpoint,
                verupNotification,
                premiumService,
                blockedSplashIdentifiers,
                mask0,
                null)
        }
    }

    /**
     * Values that fromJson filled from defaults are written out like any others; a null value is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UsersInitializeConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("support_ticket_endpoint")
        supportTicketEndpointAdapter.toJson(writer, value.supportTicketEndpoint)
        writer.name("verup_notification")
        verupNotificationAdapter.toJson(writer, value.verupNotification)
        writer.name("premium_service")
        premiumServiceAdapter.toJson(writer, value.premiumService)
        writer.name("blocked_splashes")
        nullableListOfStringAdapter.toJson(writer, value.blockedSplashIdentifiers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsersInitializeConfig)"
}
