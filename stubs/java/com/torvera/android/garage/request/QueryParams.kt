// Stand-in for the garage library's query parameters (see GarageClient): an ordered map of names to values.
package com.torvera.android.garage.request

class QueryParams {
    val params: MutableMap<String, String> = LinkedHashMap()

    constructor()

    constructor(params: Map<String, Any>) { params.forEach { (key, value) -> put(key, value) } }

    fun put(key: String, value: Any): QueryParams = apply { params[key] = value.toString() }

    fun copy(): QueryParams = QueryParams().also { it.params.putAll(params) }

    override fun toString(): String = params.entries.joinToString("&") { "${it.key}=${it.value}" }
}
