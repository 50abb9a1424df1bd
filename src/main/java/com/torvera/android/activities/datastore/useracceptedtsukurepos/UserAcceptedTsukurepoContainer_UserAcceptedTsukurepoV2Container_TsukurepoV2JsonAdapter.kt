package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.Recipe
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.User
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import cp.CookedLogClickListener
import hl.JsonUtil

/**
 * Reads and writes TsukurepoV2. All nine fields are required and none may be null, unlike
 * TsukurepoV1, whose reply is optional.
 */
class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2JsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2>() {
    /**
     * Branch numbers in fromJson index this list. Adding or moving a name means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "created", "comment", "items", "recipe", "user", "status", "hashtags")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * url, comment and status all go through this one adapter, so each must be a JSON string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val zonedDateTimeAdapter: JsonAdapter<CookedLogClickListener> = moshi.adapter(CookedLogClickListener::class.java, emptySet(), "created")
    /**
     * The list type is built with Types.newParameterizedType so the Item element type survives
     * erasure.
     */
    private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")
    private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(), "recipe")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")
    private val listOfHashtagAdapter: JsonAdapter<List<Hashtag>> = moshi.adapter(Types.newParameterizedType(List::class.java, Hashtag::class.java), emptySet(), "hashtags")

    override fun fromJson(reader: JsonReader): TsukurepoV2? {
        var id: Long? = null
        var url: String? = null
        var created: CookedLogClickListener? = null
        var comment: String? = null
        var items: List<Item>? = null
        var recipe: Recipe? = null
        var user: User? = null
        var status: String? = null
        var hashtags: List<Hashtag>? = null
        reader.b()
        while (reader.j()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonUtil.p("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw JsonUtil.p("url", "url", reader)
                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonUtil.p("created", "created", reader)
                3 -> comment = stringAdapter.fromJson(reader) ?: throw JsonUtil.p("comment", "comment", reader)
                // An empty items array is accepted. Only null or a missing key fails, and hashtags
                // behaves the same way.
                4 -> items = listOfItemAdapter.fromJson(reader) ?: throw JsonUtil.p("items", "items", reader)
                5 -> recipe = recipeAdapter.fromJson(reader) ?: throw JsonUtil.p("recipe", "recipe", reader)
                6 -> user = userAdapter.fromJson(reader) ?: throw JsonUtil.p("user", "user", reader)
                7 -> status = stringAdapter.fromJson(reader) ?: throw JsonUtil.p("status", "status", reader)
                8 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw JsonUtil.p("hashtags", "hashtags", reader)
            }
        }
        reader.f()
        // For example, a body with eight keys and no hashtags throws at the hashtags check. An
        // empty hashtags array passes.
        return TsukurepoV2(
            id = id ?: throw JsonUtil.i("id", "id", reader),
            url = url ?: throw JsonUtil.i("url", "url", reader),
            created = created ?: throw JsonUtil.i("created", "created", reader),
            comment = comment ?: throw JsonUtil.i("comment", "comment", reader),
            items = items ?: throw JsonUtil.i("items", "items", reader),
            recipe = recipe ?: throw JsonUtil.i("recipe", "recipe", reader),
            user = user ?: throw JsonUtil.i("user", "user", reader),
            status = status ?: throw JsonUtil.i("status", "status", reader),
            hashtags = hashtags ?: throw JsonUtil.i("hashtags", "hashtags", reader)
        )
    }

    /**
     * Null input always throws. All nine keys are written every time, in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value: TsukurepoV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.q("id")
        longAdapter.toJson(writer, value.id)
        writer.q("url")
        stringAdapter.toJson(writer, value.url)
        writer.q("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.q("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.q("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.q("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.q("user")
        userAdapter.toJson(writer, value.user)
        writer.q("status")
        stringAdapter.toJson(writer, value.status)
        writer.q("hashtags")
        listOfHashtagAdapter.toJson(writer, value.hashtags)
        writer.n()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2)"
    }
}
