/*
 * Converts HonorRecipe to and from JSON with Moshi. fromJson reads the object's keys in one pass,
 * matches each key by its position in options and hands the value to an adapter obtained from the
 * Moshi instance. It builds the data class only after endObject, once every required field has
 * been checked. toJson writes the same five keys in a fixed order through the same adapters, so
 * the nested types are encoded by whatever adapters Moshi supplies for them.
 */
package com.torvera.android.activities.datastore.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HonorRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<HonorRecipe>() {
        /**
         * The position of each key here is the index that the when in fromJson switches on: 0 is
         * id, 1 is name, 2 is ingredients, 3 is media and 4 is user. Changing the order on one
         * side without the other would put values into the wrong fields.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ingredients",
                "media", "user")

        private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
                "id")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "name")

        /**
         * Built from a parameterized List type, so each element of the JSON array is decoded by
         * the Ingredient adapter that Moshi supplies.
         */
        private val listOfIngredientAdapter: JsonAdapter<List<HonorRecipe.Ingredient>> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                HonorRecipe.Ingredient::class.java), emptySet(), "ingredients")

        /**
         * The only delegate whose result is stored without a null check, so an explicit JSON null
         * for media leaves the field null.
         */
        private val nullableMediaAdapter: JsonAdapter<HonorRecipe.Media?> =
                moshi.adapter(HonorRecipe.Media::class.java, emptySet(), "media")

        private val userAdapter: JsonAdapter<HonorRecipe.User> = moshi.adapter(HonorRecipe.User::class.java,
                emptySet(), "user")

        /**
         * Reads exactly one JSON object, key order does not matter, and a repeated key overwrites
         * the earlier value. A required key whose value is JSON null throws unexpectedNull
         * immediately. A required key that never appears throws missingProperty only after the
         * object is closed. For example, an object with id 1, name "x", an empty ingredients array
         * and a user but no media yields media = null.
         */
        @Suppress("AS_IS_NULLABLE")
        override fun fromJson(reader: JsonReader): HonorRecipe {
                reader.beginObject()
                // Null in these holders means the key has not been seen yet. For media, null also
                // covers an explicit JSON null.
                var id: Long? = null
                var name: String? = null
                var ingredients: List<HonorRecipe.Ingredient>? = null
                var media: HonorRecipe.Media? = null
                var user: HonorRecipe.User? = null
                while (reader.hasNext()) {
                        // selectName gives the index of the key in options, or -1 for any key not
                        // listed there.
                        when (reader.selectName(options)) {
                                0 -> {
                                        id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                                }
                                1 -> {
                                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                                }
                                2 -> {
                                        ingredients = listOfIngredientAdapter.fromJson(reader) ?:
                                                throw Util.unexpectedNull("ingredients", "ingredients", reader)
                                }
                                3 -> {
                                        media = nullableMediaAdapter.fromJson(reader)
                                }
                                4 -> {
                                        user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                                }
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        // skipValue consumes the whole value, including any nested
                                        // arrays or objects, so keys sent by the server but not
                                        // modeled are ignored without shifting the reader.
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // Each Elvis throw here fires only for a key that was absent, because a JSON null
                // on a required key has already thrown inside the loop.
                return HonorRecipe(
                        id = id ?: throw Util.missingProperty("id", "id", reader),
                        name = name ?: throw Util.missingProperty("name", "name", reader),
                        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                        media = media,
                        user = user ?: throw Util.missingProperty("user", "user", reader)
                )
        }

        /**
         * Rejects a null recipe instead of writing JSON null. All five keys are always written in
         * this order. A null media is passed to nullableMediaAdapter as it is, with no branch
         * here.
         */
        override fun toJson(writer: JsonWriter, value: HonorRecipe?) {
                if (value == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("id")
                longAdapter.toJson(writer, value.id)
                writer.name("name")
                stringAdapter.toJson(writer, value.name)
                writer.name("ingredients")
                listOfIngredientAdapter.toJson(writer, value.ingredients)
                writer.name("media")
                nullableMediaAdapter.toJson(writer, value.media)
                writer.name("user")
                userAdapter.toJson(writer, value.user)
                writer.endObject()
        }

        override fun toString(): String {
                return "GeneratedJsonAdapter(HonorRecipe)"
        }
}
