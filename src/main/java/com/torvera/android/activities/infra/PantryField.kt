/*
 * Builds an ordered tree of field names and renders it as a comma-separated string, nesting each
 * child's fields in brackets: id plus a user child holding name gives "id,user[name]".
 */
package com.torvera.android.activities.infra

class PantryField : Field() {
    /**
     * The map keeps insertion order, so the output follows the order of adds; re-adding a name
     * replaces its field but keeps its first position.
     */
    private val fields: HashMap<String, Field> = linkedMapOf()
    private fun String.containsWhiteSpaces(): Boolean {
        return this.contains(" ").or(this.contains("　"))
    }

    fun addField(name: String, field: Field): PantryField {
        if (name.containsWhiteSpaces()) {
            throw IllegalArgumentException("must not contains spaces in fields")
        }
        fields[name] = field
        return this
    }

    fun field(vararg names: String): PantryField {
        // Names are trimmed first, so " id " becomes id; only spaces inside a name make addField
        // throw.
        names.map { it.trim() }.forEach {
            if (it == "*") throw IllegalArgumentException("must not use * in fields")
            addField(it, PrimaryField(value = it))
        }
        return this
    }

    fun field(name: String, block: PantryField.() -> Unit): PantryField =
        addField(name.trim(), PantryField().apply(block))

    val stringValue: String
        get() = fields.entries.joinToString(separator = ",") { (key, field) ->
            when (field) {
                is PrimaryField -> field.value
                is PantryField -> {
                    val nested = field.stringValue
                    // An empty child renders as its bare key, for example user rather than user[].
                    if (nested.isEmpty()) {
                        key
                    } else {
                        "$key[$nested]"
                    }
                }
            }
        }
}
