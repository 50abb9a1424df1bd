package com.torvera.android.activities.datasource.servicelist

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types

import q1.a.c0.g

import z1.a.a

object ServiceListContentsParser : g<GarageResponse, List<ServiceListContent>> {
    override fun apply(response: GarageResponse): List<ServiceListContent> {
        val contentsBody = response.body

        // Any parse failure is passed to a.d.e and then rethrown unchanged, so callers still
        // receive it.
        val contents = try {
            val type = Types.newParameterizedType(List::class.java, ServiceListContent::class.java)
            val adapter = moshi.adapter<List<ServiceListContent>>(type)
            adapter.fromJson(contentsBody)
        } catch (e: Exception) {
            a.d.e(e)
            throw e
        }
        // fromJson yields null for a JSON null body; checkNotNull turns that into
        // IllegalStateException.
        return checkNotNull(contents)
    }
}
