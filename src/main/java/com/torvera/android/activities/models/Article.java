/*
 * Turns pantry article entities into read-only models with getters only; entityToModel is the one
 * place the fields are set, and entityToModels maps a whole list through it, one model per entity.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.ArticleEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** One article of the article list: title, category, publication date and image. */
public class Article {
    private int id;
    private String title;
    private String category;
    private Date published;
    private Media media;
    private String url;

    public static Article entityToModel(ArticleEntity entity) {
        Article article = new Article();
        article.id = entity.getId();
        article.title = entity.getTitle();
        article.category = entity.getCategory();
        article.published = entity.getPublished();
        // The image goes through Media's converter, which gives null for a null media entity, so
        // getMedia may return null.
        article.media = Media.entityToModel(entity.getMedia());
        article.url = entity.getUrl();
        return article;
    }

    /** Keeps the order of the entities. */
    public static List<Article> entityToModels(List<ArticleEntity> entities) {
        List<Article> articles = new ArrayList<>();
        // The list must not be null; an empty list gives an empty result.
        for (ArticleEntity entity : entities) {
            articles.add(entityToModel(entity));
        }
        return articles;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public Date getPublished() {
        return published;
    }

    public Media getMedia() {
        return media;
    }

    public String getUrl() {
        return url;
    }
}
