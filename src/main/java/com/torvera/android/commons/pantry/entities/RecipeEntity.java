/*
 * Holds one recipe as Gson builds it from JSON, with each field filled from the key named in its
 * SerializedName. Nested values such as banners, ingredients, steps, videos and the author are
 * parsed into their own entity types. Most getters return the parsed value unchanged, but
 * getImageUrl and getRecipeId derive their result from the stored fields. The timestamps stay raw
 * strings with no parsing or validation, and any key missing from the JSON leaves its field null,
 * zero or false.
 */
package com.torvera.android.commons.pantry.entities;

import com.torvera.android.activities.models.RecipeId;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecipeEntity {
    @SerializedName("banners")
    private List<BannerEntity> banners;
    @SerializedName("created")
    private String created;
    /**
     * Absent from the JSON, this stays false; Gson builds the object through the implicit no-arg
     * constructor, so the initializer runs first.
     */
    @SerializedName("currently_promoted")
    private boolean currentlyPromoted = false;
    @SerializedName("description")
    private String description;
    @SerializedName("dish_for_different_ingredients")
    private DishForDifferentIngredientEntity dishForDifferentIngredients;
    @SerializedName("edited")
    private String edited;
    /**
     * An absent key leaves this 0, and getRecipeId then wraps that 0 as well.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("ingredients")
    private List<IngredientEntity> ingredients;
    @SerializedName("linked_cooking_basics_articles")
    private List<LinkedCookingBasicsArticleEntity> linkedCookingBasicsArticles;
    @SerializedName("_links")
    private LinksEntity links;
    @SerializedName("media")
    private MediaEntity media;
    @SerializedName("name")
    private String name;
    @SerializedName("nutrition")
    private NutritionEntity nutrition;
    @SerializedName("promotion")
    private PromotionEntity promotion;
    @SerializedName("ps_popular_typical_recipes")
    private PsPopularTypicalRecipesEntity psPopularTypicalRecipes;
    /**
     * Kept as a plain list of strings, in the order the JSON gives them.
     */
    @SerializedName("tokka_tags")
    private List<String> tokkaTags;
    @SerializedName("published")
    private String published;
    @SerializedName("report_stats")
    private ReportStatsEntity reportStats;
    @SerializedName("service_data")
    private ServiceData serviceData;
    @SerializedName("serving")
    private String serving;
    @SerializedName("similar_delicious_ways")
    private SimilarDeliciousWayEntity similarDeliciousWays;
    @SerializedName("similar_recipes")
    private SimilarRecipesEntity similarRecipes;
    @SerializedName("stats")
    private FeedbackCountEntity stats;
    @SerializedName("steps")
    private List<StepsEntity> steps;
    @SerializedName("tier")
    private String tier;
    @SerializedName("updated")
    private String updated;
    @SerializedName("url")
    private String url;
    @SerializedName("user")
    private UserEntity user;
    @SerializedName("videos")
    private List<VideoEntity> videos;
    /**
     * Gson fills this from the strings public, shared or private, through the SerializedName
     * values on the enum constants or through VisibilityAdapter when that adapter is registered.
     */
    @SerializedName("visibility")
    private Visibility visibility;

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public DishForDifferentIngredientEntity getDishForDifferentIngredients() {
        return dishForDifferentIngredients;
    }

    /**
     * Returns the custom value of media, or null when the recipe carries no media object; there is
     * no fallback to any other image source.
     */
    public String getImageUrl() {
        if (media != null) {
            return media.getCustom();
        } else {
            return null;
        }
    }

    public List<IngredientEntity> getIngredients() {
        return ingredients;
    }

    public List<LinkedCookingBasicsArticleEntity> getLinkedCookingBasicsArticles() {
        return linkedCookingBasicsArticles;
    }

    public LinksEntity getLinks() {
        return links;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public NutritionEntity getNutrition() {
        return nutrition;
    }

    public PromotionEntity getPromotion() {
        return promotion;
    }

    public List<String> getTokkaTags() {
        return tokkaTags;
    }

    public int getId() {
        return id;
    }

    public String getPublished() {
        return published;
    }

    /**
     * Builds a new RecipeId around the raw int on every call, so callers get a fresh wrapper each
     * time rather than a shared instance.
     */
    public RecipeId getRecipeId() {
        return new RecipeId(id);
    }

    public ReportStatsEntity getReportStats() {
        return reportStats;
    }

    public ServiceData getServiceData() {
        return serviceData;
    }

    public String getServing() {
        return serving;
    }

    public SimilarDeliciousWayEntity getSimilarDeliciousWays() {
        return similarDeliciousWays;
    }

    public SimilarRecipesEntity getSimilarRecipes() {
        return similarRecipes;
    }

    public FeedbackCountEntity getStats() {
        return stats;
    }

    public List<StepsEntity> getSteps() {
        return steps;
    }

    public String getUpdated() {
        return updated;
    }

    public UserEntity getUser() {
        return user;
    }

    public List<VideoEntity> getVideos() {
        return videos;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public boolean isCurrentlyPromoted() {
        return currentlyPromoted;
    }

    /**
     * Wraps the object stored under the key torvera.com. A dot cannot appear in a Java identifier,
     * so the mapping has to go through SerializedName.
     */
    public static class ServiceData {
        @SerializedName("torvera.com")
        private TorveraCom torveraCom;

        public TorveraCom getTorveraCom() {
            return torveraCom;
        }
    }

    /**
     * Service-specific fields, parsed straight from their keys; the ints default to 0 and the
     * strings to null when absent.
     */
    public static class TorveraCom {
        @SerializedName("guide_status_id")
        private int guideStatusId;
        @SerializedName("platform_id")
        private int platformId;
        @SerializedName("sponsored")
        private boolean sponsored;
        @SerializedName("tips")
        private String tips;
        @SerializedName("user_history")
        private String userHistory;

        public int getGuideStatusId() {
            return guideStatusId;
        }

        public String getTips() {
            return tips;
        }

        public String getUserHistory() {
            return userHistory;
        }
    }
}
