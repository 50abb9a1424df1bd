/*
 * Maps the category string of a push notification to a fixed set of kinds, each carrying its wire
 * value. find returns the constant whose value equals the input, and DEFAULT for null or any
 * unmatched string.
 */
package com.torvera.android.activities.navigation

enum class PushCategory(val value: String) {
    DEFAULT(""),
    INFORMATION("information"),
    RECEIVED_TSUKUREPO("tsukurepo"), // 自分のつくれぽに反応があった場合
    KEYWORD("keyword"),
    RECIPE_REPORT("recipe_report"), // レシピ作成者で自分へのレポがついた場合
    KITCHEN_REPORT("kitchen_report"), // mykitchen レポ通知
    SUPPORT_CONTACT("support_contact"),
    ZENDESK_NOTIFICATION("zendesk_notification"), //サポートからの返信アサイン通知
    FOOD_INGREDIENT("ingredient_food"),
    RECIPE_DETAIL("recipe_detail"), // 特定のレシピの通知
    VISITED_HISTORY("visited_history"); // 訪問、閲覧履歴通知

    companion object {
        fun find(categoryValue: String?): PushCategory {
            return values().find { it.value == categoryValue } ?: DEFAULT
        }
    }
}
