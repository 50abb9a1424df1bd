package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import hn.b_2

/**
 * One log class covers every recipe editor action: event names the action, and most other fields
 * default to null.
 */
data class RecipeEditorLog(
    @b_2("recipe_id") private val recipeId: String? = null,
    @b_2("event") private val event: Event,
    @b_2("ref") private val ref: FindMethod?,
    @b_2("find_method") private val findMethod: FindMethod? = null,
    @b_2("via") private val via: Via? = null,
    @b_2("recipe_status") private val recipeStatus: RecipeStatus? = null,
    @b_2("keyword") private val keyword: String? = null,
    @b_2("resource_id") private val resourceId: Int? = null,
    @b_2("contest_id") private val challengeId: String? = null,
    @b_2("location_id") private val locationId: String? = null
) : AnalyticsLog {
    /**
     * Every tag here shares the recipe.edit. prefix except PUBLISH_RECIPE, which is tagged
     * recipe.publish.
     */
    enum class Event {
        @b_2("recipe.edit.start") START,
        @b_2("recipe.edit.open") OPEN,
        @b_2("recipe.edit.restore") RESTORE,
        @b_2("recipe.edit.tap_publish") TAP_PUBLISH,
        @b_2("recipe.edit.tap_save") TAP_SAVE,
        @b_2("recipe.edit.tap_edit") TAP_EDIT,
        @b_2("recipe.edit.save_and_close") SAVE_AND_CLOSE,
        @b_2("recipe.edit.discard_and_close") DISCARD_AND_CLOSE,
        @b_2("recipe.edit.delete") DELETE,
        @b_2("recipe.edit.close") CLOSE,
        @b_2("recipe.edit.add_main_photo") ADD_MAIN_PHOTO,
        @b_2("recipe.edit.add_step_photo") ADD_STEP_PHOTO,
        @b_2("recipe.edit.add_ingredient") ADD_INGREDIENT,
        @b_2("recipe.edit.add_ingredient_headline") ADD_INGREDIENT_HEADLINE,
        @b_2("recipe.edit.add_step") ADD_STEP,
        @b_2("recipe.edit.remove_main_photo") REMOVE_MAIN_PHOTO,
        @b_2("recipe.edit.remove_step_photo") REMOVE_STEP_PHOTO,
        @b_2("recipe.edit.remove_ingredient") REMOVE_INGREDIENT,
        @b_2("recipe.edit.remove_ingredient_headline") REMOVE_INGREDIENT_HEADLINE,
        @b_2("recipe.edit.remove_step") REMOVE_STEP,
        @b_2("recipe.edit.move_ingredient") MOVE_INGREDIENT,
        @b_2("recipe.edit.move_ingredient_headline") MOVE_INGREDIENT_HEADLINE,
        @b_2("recipe.edit.move_step") MOVE_STEP,
        @b_2("recipe.edit.edit_title") EDIT_TITLE,
        @b_2("recipe.edit.edit_story") EDIT_STORY,
        @b_2("recipe.edit.edit_serving") EDIT_SERVING,
        @b_2("recipe.edit.edit_ingredient") EDIT_INGREDIENT,
        @b_2("recipe.edit.edit_ingredient_headline") EDIT_INGREDIENT_HEADLINE,
        @b_2("recipe.edit.edit_step") EDIT_STEP,
        @b_2("recipe.edit.crop_main_photo") CROP_MAIN_PHOTO,
        @b_2("recipe.edit.rotate_main_photo") ROTATE_MAIN_PHOTO,
        @b_2("recipe.publish") PUBLISH_RECIPE,
        @b_2("recipe.edit.move_step_attachment") MOVE_STEP_ATTACHMENT,
        @b_2("recipe.edit.add_step_attachment") ADD_STEP_ATTACHMENT,
        @b_2("recipe.edit.edit_location") EDIT_LOCATION,
        @b_2("recipe.edit.add") ADD
    }
}
