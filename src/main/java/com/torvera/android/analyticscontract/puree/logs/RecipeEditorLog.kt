/*
 * Records recipe-editor actions as one Gson-serializable PureeLog type. The caller picks an Event
 * constant, and Gson writes that constant's SerializedName string as the event value, next to
 * whichever optional context fields were supplied. Here event is a constructor property, not a
 * fixed body field as in the comment logs.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * ref has no default and must be passed explicitly, even as null. It shares the FindMethod type
 * with findMethod, but the two go under separate keys. challengeId is written under the contest_id
 * key, so the property name and the JSON key differ.
 */
data class RecipeEditorLog(
    @SerializedName("recipe_id") private val recipeId: String? = null,
    @SerializedName("event") private val event: Event,
    @SerializedName("ref") private val ref: FindMethod?,
    @SerializedName("find_method") private val findMethod: FindMethod? = null,
    @SerializedName("via") private val via: Via? = null,
    @SerializedName("recipe_status") private val recipeStatus: RecipeStatus? = null,
    @SerializedName("keyword") private val keyword: String? = null,
    @SerializedName("resource_id") private val resourceId: Int? = null,
    @SerializedName("contest_id") private val challengeId: String? = null,
    @SerializedName("location_id") private val locationId: String? = null
) : PureeLog {
    /**
     * Gson writes the SerializedName strings, not the constant names. Renaming a constant keeps
     * the JSON intact, while editing a string changes the logged event. Most strings share the
     * recipe.edit prefix.
     */
    enum class Event {
        @SerializedName("recipe.edit.start") START,
        @SerializedName("recipe.edit.open") OPEN,
        @SerializedName("recipe.edit.restore") RESTORE,
        @SerializedName("recipe.edit.tap_publish") TAP_PUBLISH,
        @SerializedName("recipe.edit.tap_save") TAP_SAVE,
        @SerializedName("recipe.edit.tap_edit") TAP_EDIT,
        @SerializedName("recipe.edit.save_and_close") SAVE_AND_CLOSE,
        @SerializedName("recipe.edit.discard_and_close") DISCARD_AND_CLOSE,
        @SerializedName("recipe.edit.delete") DELETE,
        @SerializedName("recipe.edit.close") CLOSE,
        @SerializedName("recipe.edit.add_main_photo") ADD_MAIN_PHOTO,
        @SerializedName("recipe.edit.add_step_photo") ADD_STEP_PHOTO,
        @SerializedName("recipe.edit.add_ingredient") ADD_INGREDIENT,
        @SerializedName("recipe.edit.add_ingredient_headline") ADD_INGREDIENT_HEADLINE,
        @SerializedName("recipe.edit.add_step") ADD_STEP,
        @SerializedName("recipe.edit.remove_main_photo") REMOVE_MAIN_PHOTO,
        @SerializedName("recipe.edit.remove_step_photo") REMOVE_STEP_PHOTO,
        @SerializedName("recipe.edit.remove_ingredient") REMOVE_INGREDIENT,
        @SerializedName("recipe.edit.remove_ingredient_headline") REMOVE_INGREDIENT_HEADLINE,
        @SerializedName("recipe.edit.remove_step") REMOVE_STEP,
        @SerializedName("recipe.edit.move_ingredient") MOVE_INGREDIENT,
        @SerializedName("recipe.edit.move_ingredient_headline") MOVE_INGREDIENT_HEADLINE,
        @SerializedName("recipe.edit.move_step") MOVE_STEP,
        @SerializedName("recipe.edit.edit_title") EDIT_TITLE,
        @SerializedName("recipe.edit.edit_story") EDIT_STORY,
        @SerializedName("recipe.edit.edit_serving") EDIT_SERVING,
        @SerializedName("recipe.edit.edit_ingredient") EDIT_INGREDIENT,
        @SerializedName("recipe.edit.edit_ingredient_headline") EDIT_INGREDIENT_HEADLINE,
        @SerializedName("recipe.edit.edit_step") EDIT_STEP,
        @SerializedName("recipe.edit.crop_main_photo") CROP_MAIN_PHOTO,
        @SerializedName("recipe.edit.rotate_main_photo") ROTATE_MAIN_PHOTO,
        /**
         * PUBLISH_RECIPE logs recipe.publish, without the edit segment, while TAP_PUBLISH logs
         * recipe.edit.tap_publish.
         */
        @SerializedName("recipe.publish") PUBLISH_RECIPE,
        @SerializedName("recipe.edit.move_step_attachment") MOVE_STEP_ATTACHMENT,
        @SerializedName("recipe.edit.add_step_attachment") ADD_STEP_ATTACHMENT,
        @SerializedName("recipe.edit.edit_location") EDIT_LOCATION,
        /**
         * ADD writes recipe.edit.add, which is separate from START's recipe.edit.start and from
         * the add_ step and ingredient events.
         */
        @SerializedName("recipe.edit.add") ADD
    }
}
