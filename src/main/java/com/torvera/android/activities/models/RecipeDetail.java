/*
 * Holds one recipe as a detail screen uses it, built from a RecipeEntity by the static
 * entityToModel, which copies plain values and converts each nested entity through that model
 * type's own entityToModel. After that, callers change it through setters and the step-editing
 * methods, which keep a position on each appended Step. toRecipe flattens a subset of the fields
 * into a Recipe. The static photo-size helpers derive the header image size from screen width,
 * pane mode and a dimension resource. Instances are parcelled through the EasyCreator in CREATOR.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.tools.DisplayRotationManager;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.commons.pantry.entities.BannerEntity;
import com.torvera.android.commons.pantry.entities.DishForDifferentIngredientEntity;
import com.torvera.android.commons.pantry.entities.FeedbackCountEntity;
import com.torvera.android.commons.pantry.entities.IngredientEntity;
import com.torvera.android.commons.pantry.entities.KitchenEntity;
import com.torvera.android.commons.pantry.entities.LinkedCookingBasicsArticleEntity;
import com.torvera.android.commons.pantry.entities.LinksEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;
import com.torvera.android.commons.pantry.entities.NutritionEntity;
import com.torvera.android.commons.pantry.entities.PromotionEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.ReportStatsEntity;
import com.torvera.android.commons.pantry.entities.SimilarDeliciousWayEntity;
import com.torvera.android.commons.pantry.entities.SimilarRecipesEntity;
import com.torvera.android.commons.pantry.entities.StepsEntity;
import com.torvera.android.commons.pantry.entities.UserEntity;
import com.torvera.android.commons.pantry.entities.VideoEntity;
import com.torvera.android.commons.pantry.entities.Visibility;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
public class RecipeDetail extends EasyParcelable implements Cloneable {

    private static final String TAG = RecipeDetail.class.getSimpleName();

    private int recipeId;
    private int userId;
    private String userName;
    private String userIconUrl;
    private String recipeTitle;
    private String description;
    private String photoUrl;
    private String thumbnailUrl;
    private String originalUrl;
    private String photoSquareUrl;
    /**
     * Starts as an empty list so entityToModel can append to it and isIngredientsEmpty and
     * formatIngredientsListString can loop without a null check, unless a setter stores null.
     */
    private ArrayList<Ingredient> ingredients = new ArrayList<>();
    /**
     * Starts empty so entityToModel, addStep and addStepByPosition can append directly; getStep
     * still checks for null because setSteps may store one.
     */
    private List<Step> steps = new ArrayList<>();
    private String tips;
    private String userHistory;
    private int guideStatus;
    private int feedbackCount;
    private int feedbackUserCount;
    private boolean isBookmarked = false;
    private String serving;
    private boolean sponsoredKitchenUser;
    private String userKitchenDescription;
    private Links links;
    private Visibility visibility;
    private DishForDifferentIngredient dishForDifferentIngredient;
    private SimilarDeliciousWay similarDeliciousWay;
    private SimilarRecipes similarRecipes;

    /**
     * entityToModel fills only one of the two nutrition pairs, the whole-recipe pair when the
     * entity has it, otherwise the per-person pair, so the unused pair keeps its default 0.0.
     */
    private double perPersonSalt;
    private double perPersonEnergy;
    private double allSalt;
    private double allEnergy;

    /**
     * The timestamps are kept as the strings the entity supplied; a non-null published value alone
     * makes isPublic return true.
     */
    private String created;
    private String updated;
    private String published;

    private Promotion promotion;
    private List<Banner> banners = new ArrayList<>();
    private boolean currentlyPromoted = false;
    private ReportStats reportStats;

    /**
     * Not defaulted, so it stays null when the entity has no tags; entityToModel stores the
     * entity's own list reference.
     */
    private List<String> tokkaTags;

    /**
     * Replaced by entityToModel only when the entity has at least one video, so a recipe without
     * videos keeps this empty list rather than null.
     */
    private List<Video> videoList = new ArrayList<>();
    private List<LinkedCookingBasicsArticle> linkedCookingBasicArticlesList = new ArrayList<>();

    /**
     * entityToModel never fills this; it only changes through setFeedbackList.
     */
    private List<RecipeFeedback> feedbackList = new ArrayList<>();

    /**
     * Public and also reachable through getPosition and setPosition.
     */
    public int position;

    private String recipePrecautionaryNoteUrl;

    /**
     * Rebuilds instances from a Parcel through the generic EasyCreator bound to this class.
     */
    public static final Parcelable.Creator<RecipeDetail> CREATOR = new EasyCreator<>(RecipeDetail.class);

    /**
     * A null or empty input, as ListUtils.isEmpty reports it, yields a new empty list; otherwise
     * each entity is converted in order by the single-entity overload.
     */
    public static ArrayList<RecipeDetail> entityToModel(List<RecipeEntity> entities) {
        if (ListUtils.isEmpty(entities)) {
            return new ArrayList<>();
        }
        ArrayList<RecipeDetail> result = new ArrayList<>();
        for (RecipeEntity entity : entities) {
            result.add(entityToModel(entity));
        }
        return result;
    }

    /**
     * The entity must not be null, since its id is read first. Each optional part is null-checked
     * before use, and anything missing leaves the field at its default: null, 0, false or the
     * initial empty list.
     */
    public static RecipeDetail entityToModel(RecipeEntity entity) {
        RecipeDetail recipeDetail = new RecipeDetail();
        recipeDetail.recipeId = entity.getId();

        UserEntity user = entity.getUser();
        if (user != null) {
            // The user id value is narrowed to int with a cast before storing.
            recipeDetail.userId = (int) user.getId().getValue();
            recipeDetail.userName = user.getName();

            if (user.getMedia() != null) {
                recipeDetail.userIconUrl = user.getMedia().getThumbnail();
            }
            recipeDetail.sponsoredKitchenUser = user.isSponsoredKitchen();
            KitchenEntity kitchen = user.getKitchen();
            if (kitchen != null) {
                recipeDetail.userKitchenDescription = kitchen.getSelfDescription();
            }
        }

        if (entity.getName() != null) {
            // Surrounding whitespace is trimmed, so a name of "  Curry " becomes "Curry"; a null
            // name leaves the title null.
            String recipeName = entity.getName().trim();
            recipeDetail.recipeTitle = recipeName;
        }
        recipeDetail.description = entity.getDescription();

        MediaEntity media = entity.getMedia();
        if (media != null) {
            recipeDetail.photoUrl = media.getCustom();
            recipeDetail.thumbnailUrl = media.getThumbnail();
            recipeDetail.originalUrl = media.getOriginal();
            if (media.getAlternates() != null) {
                recipeDetail.photoSquareUrl = media.getAlternates().getMediumSquare().getUrl();
            }
        }

        if (entity.getIngredients() != null) {
            for (IngredientEntity ingredientEntity : entity.getIngredients()) {
                recipeDetail.ingredients.add(Ingredient.entityToModel(ingredientEntity));
            }
        }

        if (entity.getSteps() != null) {
            for (StepsEntity stepEntity : entity.getSteps()) {
                recipeDetail.steps.add(Step.entityToModel(stepEntity));
            }
        }

        RecipeEntity.ServiceData serviceData = entity.getServiceData();
        if (serviceData != null) {
            // All three values come from the same getTorveraCom() object, read once per field.
            recipeDetail.tips = serviceData.getTorveraCom().getTips();
            recipeDetail.userHistory = serviceData.getTorveraCom().getUserHistory();
            recipeDetail.guideStatus = serviceData.getTorveraCom().getGuideStatusId();
        }
        FeedbackCountEntity stats = entity.getStats();
        if (stats != null) {
            recipeDetail.feedbackCount = stats.getFeedbackCount();
            recipeDetail.feedbackUserCount = stats.getFeedbackUserCount();
        }

        recipeDetail.serving = entity.getServing();

        NutritionEntity nutrition = entity.getNutrition();
        if (nutrition != null) {
            // The whole-recipe values win: if both parts are present, the per-person branch is
            // skipped, so an entity with all salt 2.5 and per-person salt 0.8 gives allSalt 2.5
            // and perPersonSalt 0.0.
            if (nutrition.getAll() != null) {
                NutritionEntity.DataEntity all = nutrition.getAll();
                recipeDetail.allSalt = all.getSalt();
                recipeDetail.allEnergy = all.getEnergy();
            } else if (nutrition.getPerPerson() != null) {
                NutritionEntity.DataEntity perPerson = nutrition.getPerPerson();
                recipeDetail.perPersonSalt = perPerson.getSalt();
                recipeDetail.perPersonEnergy = perPerson.getEnergy();
            }
        }

        recipeDetail.created = entity.getCreated();
        recipeDetail.updated = entity.getUpdated();
        recipeDetail.published = entity.getPublished();

        PromotionEntity promotion = entity.getPromotion();
        if (promotion != null) {
            recipeDetail.promotion = Promotion.entityToModel(promotion);
        }
        recipeDetail.currentlyPromoted = entity.isCurrentlyPromoted();

        if (entity.getBanners() != null) {
            for (BannerEntity bannerEntity : entity.getBanners()) {
                recipeDetail.banners.add(Banner.entityToModel(bannerEntity));
            }
        }

        ReportStatsEntity reportStatsEntity = entity.getReportStats();
        if (reportStatsEntity != null) {
            recipeDetail.reportStats = ReportStats.entityToModel(reportStatsEntity);
        }

        List<VideoEntity> videoEntities = entity.getVideos();
        // Both a null and an empty entity list skip conversion, keeping the field's initial empty
        // list.
        if (videoEntities != null && !videoEntities.isEmpty()) {
            recipeDetail.videoList = VideoExtensionsKt.entityToModel(videoEntities);
        }

        List<LinkedCookingBasicsArticleEntity> articlesList = entity.getLinkedCookingBasicsArticles();
        // Same rule as the videos: an absent or empty list keeps the initial empty list.
        if (articlesList != null && !articlesList.isEmpty()) {
            recipeDetail.linkedCookingBasicArticlesList = LinkedCookingBasicsArticle.entityToModel(articlesList);
        }

        LinksEntity linksEntity = entity.getLinks();
        // The precautionary note URL is pulled out into its own field in addition to the full
        // Links conversion below, so getRecipePrecautionaryNoteUrl needs no walk through links.
        if (linksEntity != null && linksEntity.getRecipePrecautionaryNotes() != null) {
            recipeDetail.recipePrecautionaryNoteUrl = linksEntity.getRecipePrecautionaryNotes().getHref();
        }

        if (linksEntity != null) {
            recipeDetail.links = Links.entityToModel(linksEntity);
        }

        if (entity.getVisibility() != null) {
            recipeDetail.visibility = entity.getVisibility();
        }

        DishForDifferentIngredientEntity dishForDifferentIngredientEntity = entity.getDishForDifferentIngredients();
        if (dishForDifferentIngredientEntity != null) {
            recipeDetail.dishForDifferentIngredient = DishForDifferentIngredient.entityToModel(dishForDifferentIngredientEntity);
        }

        SimilarDeliciousWayEntity similarDeliciousWayEntity = entity.getSimilarDeliciousWays();
        if (similarDeliciousWayEntity != null) {
            recipeDetail.similarDeliciousWay = SimilarDeliciousWay.entityToModel(similarDeliciousWayEntity);
        }

        SimilarRecipesEntity similarRecipesEntity = entity.getSimilarRecipes();
        if (similarRecipesEntity != null) {
            recipeDetail.similarRecipes = SimilarRecipes.entityToModel(similarRecipesEntity);
        }

        // Assigned as-is, so it can be null.
        recipeDetail.tokkaTags = entity.getTokkaTags();

        return recipeDetail;
    }

    /**
     * The width and height from the helpers below are divided by the selected PPI scale and
     * truncated to int; for example, a 1080-pixel single-pane width with a scale of 2.0 gives 540.
     * The Rect is anchored at the origin.
     */
    public static Rect getPhotoSize(Context context) {
        int width = (int) (getPhotoWidth(context, DeviceUtils.isTwoPane(context)) / DisplayUtils.getSelectedPpiScale());
        int height = (int) (getPhotoHeight(context) / DisplayUtils.getSelectedPpiScale());
        return new Rect(0, 0, width, height);
    }

    /**
     * In two-pane mode the photo takes a third of the screen width in landscape and half in
     * portrait; in single-pane mode it takes the full width in either orientation. Integer
     * division truncates, so a two-pane landscape screen 1801 pixels wide gives 600.
     */
    public static int getPhotoWidth(Context context, boolean isTwoPane) {
        boolean isLandscape = DisplayRotationManager.isLandscape(context);
        if (isTwoPane) {
            if (isLandscape) { // Landscape
                return DisplayUtils.getWidthPixels(context) / 3;
            } else {
                return DisplayUtils.getWidthPixels(context) / 2;
            }
        } else {
            return DisplayUtils.getWidthPixels(context);
        }
    }

    public static int getPhotoHeight(Context context) {
        // Height comes only from a dimension resource, so it does not change with orientation or
        // pane mode.
        return context.getResources().getDimensionPixelSize(R.dimen.recipe_detail_photo_height);
    }

    public String getRecipeTitle() {
        return recipeTitle;
    }

    public void setRecipeTitle(String title) {
        this.recipeTitle = title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public ArrayList<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(ArrayList<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    /**
     * Returns false at the first ingredient that has a name or a quantity; TextUtils.isEmpty
     * treats null and "" alike, so an empty list or a list of blank entries both return true.
     */
    public boolean isIngredientsEmpty() {
        for (Ingredient ingredient : ingredients) {
            if (!TextUtils.isEmpty(ingredient.getName()) || !TextUtils.isEmpty(ingredient.getQuantity())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only ingredients with both a name and a quantity are included, and only the names are
     * written, joined by the ideographic comma U+3001. For example, Salt with 1 tsp, Egg with no
     * quantity and Rice with 2 cups give "Salt、Rice".
     */
    public String formatIngredientsListString() {
        if (ingredients.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (Ingredient ingredient : ingredients) {
            String ingName = ingredient.getName();
            String quantity = ingredient.getQuantity();

            if (!TextUtils.isEmpty(ingName) && !TextUtils.isEmpty(quantity)) {
                // The separator goes before every name but the first, so the result never starts
                // or ends with one.
                if (sb.length() != 0) {
                    sb.append("\u3001");
                }
                sb.append(ingName);
            }
        }

        return sb.toString();
    }

    /**
     * Returns null for a null or empty list; for any other list, an index out of range throws from
     * List.get.
     */
    public Step getStep(int position) {
        if (steps == null || steps.isEmpty()) {
            return null;
        }
        return steps.get(position);
    }

    public List<Step> getSteps() {
        return steps;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    /**
     * A step whose id matches an existing one replaces it in place and keeps whatever position it
     * carries. Otherwise its position is set to the current list size before appending, so adding
     * a new id to a list of three steps gives it position 3.
     */
    public void addStep(Step step) {
        int indexToUpdate;
        for (indexToUpdate = 0; indexToUpdate < steps.size(); indexToUpdate++) {
            Step eachStep = steps.get(indexToUpdate);
            if (step.getId() == eachStep.getId()) {
                steps.set(indexToUpdate, step);
                return;
            }
        }
        step.setPosition(indexToUpdate);
        steps.add(step);
    }

    /**
     * Matches on position instead of id. A step whose position equals an existing one replaces it;
     * any other step has its position reset to the list size, so one arriving with position 7 into
     * a three-step list is appended with position 3.
     */
    public void addStepByPosition(Step step) {
        int indexToUpdate;
        for (indexToUpdate = 0; indexToUpdate < steps.size(); indexToUpdate++) {
            Step eachStep = steps.get(indexToUpdate);
            if (step.getPosition() == eachStep.getPosition()) {
                steps.set(indexToUpdate, step);
                return;
            }
        }
        step.setPosition(indexToUpdate);
        steps.add(step);
    }

    /**
     * The loop runs over the whole list and keeps the last matching index, so if several steps
     * share an id only the last one is removed. With no match the list is unchanged. The remaining
     * steps keep their stored positions and are not renumbered.
     */
    public void removeStep(Step step) {
        int indexToRemove = -1;
        for (int i = 0; i < steps.size(); i++) {
            Step eachStep = steps.get(i);
            if (step.getId() == eachStep.getId()) {
                indexToRemove = i;
            }
        }
        if (indexToRemove != -1) {
            steps.remove(indexToRemove);
        }
    }

    /**
     * Removes by list index, not by a step's stored position, and does not renumber the steps
     * after it.
     */
    public void removeStep(int position) {
        steps.remove(position);
    }

    public String getTips() {
        return tips;
    }

    public String getUserHistory() {
        return userHistory;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public int getFeedbackUserCount() {
        return feedbackUserCount;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public String getServing() {
        return serving;
    }

    public void setServing(String serving) {
        this.serving = serving;
    }

    public double getPerPersonSalt() {
        return perPersonSalt;
    }

    public double getPerPersonEnergy() {
        return perPersonEnergy;
    }

    public double getAllSalt() {
        return allSalt;
    }

    public double getAllEnergy() {
        return allEnergy;
    }

    public String getCreated() {
        return created;
    }

    public String getUpdated() {
        return updated;
    }

    public String getPublished() {
        return published;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public boolean isSponsoredKitchenUser() {
        return sponsoredKitchenUser;
    }

    public void setSponsoredKitchenUser(boolean sponsoredKitchenUser) {
        this.sponsoredKitchenUser = sponsoredKitchenUser;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPhotoSquareUrl() {
        return photoSquareUrl;
    }

    public String getUserKitchenDescription() {
        return userKitchenDescription;
    }

    public void setUserKitchenDescription(String description) {
        this.userKitchenDescription = description;
    }

    /**
     * Only tests for a Promotion object; whether the recipe is promoted right now is the separate
     * currentlyPromoted flag.
     */
    public boolean hasPromotion() {
        return promotion != null;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public boolean isCurrentlyPromoted() {
        return currentlyPromoted;
    }

    public ReportStats getReportStats() {
        return reportStats;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public Object clone() {
        // Returns whatever super.clone() produces; if that throws CloneNotSupportedException, the
        // error is logged and null is returned, so callers must handle null.
        try {
            return super.clone();
        } catch (CloneNotSupportedException exp) {
            Timber.e(exp);
            return null;
        }
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public List<String> getTokkaTags() {
        return tokkaTags;
    }

    public void setTokkaTags(List<String> tokkaTags) {
        this.tokkaTags = tokkaTags;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public List<LinkedCookingBasicsArticle> getLinkedCookingBasicArticlesList() {
        return linkedCookingBasicArticlesList;
    }

    public void setLinkedCookingBasicArticlesList(List<LinkedCookingBasicsArticle> linkedCookingBasicArticlesList) {
        this.linkedCookingBasicArticlesList = linkedCookingBasicArticlesList;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUserHistory(String userHistory) {
        this.userHistory = userHistory;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public void setFeedbackUserCount(int feedbackUserCount) {
        this.feedbackUserCount = feedbackUserCount;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public void setPerPersonSalt(double perPersonSalt) {
        this.perPersonSalt = perPersonSalt;
    }

    public void setPerPersonEnergy(double perPersonEnergy) {
        this.perPersonEnergy = perPersonEnergy;
    }

    public void setAllSalt(double allSalt) {
        this.allSalt = allSalt;
    }

    public void setAllEnergy(double allEnergy) {
        this.allEnergy = allEnergy;
    }

    public String getRecipePrecautionaryNoteUrl() {
        return recipePrecautionaryNoteUrl;
    }

    public void setRecipePrecautionaryNoteUrl(String recipePrecautionaryNoteUrl) {
        this.recipePrecautionaryNoteUrl = recipePrecautionaryNoteUrl;
    }

    /**
     * True only when the given id equals the owner id stored from the entity's user, or 0 if there
     * was no user.
     */
    public boolean isUserRecipe(int userDetailId) {
        return userId == userDetailId;
    }

    /**
     * Any non-null published value counts as public whatever the visibility says, so a recipe with
     * a published timestamp and PRIVATE visibility makes both isPublic and isPrivate return true.
     */
    public boolean isPublic() {
        return getPublished() != null || (visibility != null && visibility == Visibility.PUBLIC);
    }

    /**
     * A null visibility makes both this and isShared return false.
     */
    public boolean isPrivate() {
        return visibility != null && visibility == Visibility.PRIVATE;
    }

    public boolean isShared() {
        return visibility != null && visibility == Visibility.SHARED;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public DishForDifferentIngredient getDishForDifferentIngredient() {
        return dishForDifferentIngredient;
    }

    public void setDishForDifferentIngredient(DishForDifferentIngredient dishForDifferentIngredient) {
        this.dishForDifferentIngredient = dishForDifferentIngredient;
    }

    public SimilarDeliciousWay getSimilarDeliciousWay() {
        return similarDeliciousWay;
    }

    public void setSimilarDeliciousWay(SimilarDeliciousWay similarDeliciousWay) {
        this.similarDeliciousWay = similarDeliciousWay;
    }

    public SimilarRecipes getSimilarRecipes() {
        return similarRecipes;
    }

    public void setSimilarRecipes(SimilarRecipes similarRecipes) {
        this.similarRecipes = similarRecipes;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }

    public List<RecipeFeedback> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(List<RecipeFeedback> feedbackList) {
        this.feedbackList = feedbackList;
    }

    public void setReportStats(ReportStats reportStats) {
        this.reportStats = reportStats;
    }

    public Links getLinks() {
        return links;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Copies the identity, text, photo URLs, timestamps and owner name and icon into a new Recipe,
     * with the id wrapped in a RecipeId. Steps, nutrition, visibility and the other nested models
     * are not carried over.
     */
    public Recipe toRecipe() {
        Recipe recipe = new Recipe();

        recipe.setCreated(getCreated());
        recipe.setDescription(getDescription());
        recipe.setId(new RecipeId(getRecipeId()));
        recipe.setName(getRecipeTitle());
        recipe.setPhotoSquareUrl(getPhotoSquareUrl());
        recipe.setPhotoUrl(getPhotoUrl());
        recipe.setThumbnailUrl(getThumbnailUrl());
        recipe.setUpdated(getUpdated());
        recipe.setUserIcon(getUserIconUrl());
        recipe.setUserName(getUserName());

        // Unlike formatIngredientsListString, every ingredient's name is appended here, even when
        // its quantity or name is blank; with no ingredients, setIngredientsList is not called.
        if (getIngredients() != null && getIngredients().size() > 0) {
            StringBuilder ingridentsList = new StringBuilder();
            for (Ingredient ingredient : getIngredients()) {
                ingridentsList.append(ingredient.getName());
                ingridentsList.append("\u3001");
            }
            // Each name is followed by U+3001, a single char, so deleting the last char drops only
            // the trailing separator: Salt and Rice become "Salt、Rice、" and then "Salt、Rice".
            ingridentsList.delete(ingridentsList.length() - 1, ingridentsList.length());
            recipe.setIngredientsList(ingridentsList.toString());
        }

        return recipe;
    }
}
