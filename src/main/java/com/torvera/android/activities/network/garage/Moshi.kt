/*
 * Registers four date-time adapters on one shared Moshi instance; the package's JSON parsing, such
 * as error bodies, goes through it.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.activities.infra.moshi.InstantAdapter
import com.torvera.android.activities.infra.moshi.JavaInstantAdapter
import com.torvera.android.activities.infra.moshi.JavaZonedDateTimeAdapter
import com.torvera.android.activities.infra.moshi.ZonedDateTimeAdapter
import com.squareup.moshi.Moshi

/**
 * Built once when first accessed and reused, so adapters added here apply to every parse that uses
 * it.
 */
internal val moshi: Moshi = Moshi.Builder()
    .add(ZonedDateTimeAdapter())
    .add(JavaZonedDateTimeAdapter())
    .add(InstantAdapter())
    .add(JavaInstantAdapter())
    .build()
