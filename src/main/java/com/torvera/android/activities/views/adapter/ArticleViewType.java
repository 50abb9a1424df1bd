package com.torvera.android.activities.views.adapter;

import com.torvera.android.activities.models.BargainFoodstuffArticleContent;

/**
 * The kinds of row in a foodstuff article, by the content's type ("header", "paragraph", "recipe_snippet"); a type
 * the list does not know shows as a paragraph.
 */
public enum ArticleViewType {
    HEADER, PARAGRAPH, RECIPE_SNIPPET;

    public static ArticleViewType fromContent(BargainFoodstuffArticleContent content) {
        for (ArticleViewType type : values()) {
            if (type.name().equalsIgnoreCase(content.getType())) {
                return type;
            }
        }
        return PARAGRAPH;
    }
}
