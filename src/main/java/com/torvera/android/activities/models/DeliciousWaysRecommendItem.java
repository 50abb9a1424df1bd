/*
 * Models one row of a recommended-recipe list; the int type decides which other fields are filled.
 * Rows can be section titles, plain, centered or tablet two-up recipes, read-more links, footers,
 * paging loader and retry rows, ad and banner slots, teaser packages and honor categories.
 * createRecommendRecipeList flattens a page of recommend list entities into rows in display order.
 * It then appends either a next-page loading row or the end-of-list rows. The visibility helpers
 * decide, from premium status, page and theme, whether the ps banner, top ad and tie-up ad slots
 * are inserted.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.consts.FoodItemConsts;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.commons.pantry.entities.DeliciousWaysRecommendFooterEntity;
import com.torvera.android.commons.pantry.entities.DeliciousWaysRecommendListBadgeEntity;
import com.torvera.android.commons.pantry.entities.DeliciousWaysRecommendListEntity;
import com.torvera.android.commons.pantry.entities.DeliciousWaysRecommendRecipeEntity;
import com.torvera.android.commons.pantry.entities.DeliciousWaysRecommendTitleEntity;
import com.torvera.android.commons.pantry.entities.DeliciousWaysTopCategoryListEntity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
public class DeliciousWaysRecommendItem extends EasyParcelable {
    public static final Parcelable.Creator<DeliciousWaysRecommendItem> CREATOR = new EasyCreator<>(DeliciousWaysRecommendItem.class);

    /**
     * The type codes are not contiguous, and no constant here uses 5, 7 or 13–16, so consumers
     * must compare against these constants rather than index an array by type.
     */
    public static final int TYPE_INDEX = 0;
    public static final int TYPE_RECIPE = 1;
    public static final int TYPE_READ_MORE = 2;
    public static final int TYPE_RECIPE_CENTER = 3;
    public static final int TYPE_RECIPE_TABLET_TOP = 4;
    public static final int TYPE_FOOTER = 6;
    public static final int TYPE_MORE_LOAD = 8;
    public static final int TYPE_PS_BANNER = 9;
    public static final int TYPE_MORE_LOAD_RETRY = 11;
    public static final int TYPE_TIEUP_AD = 12;
    public static final int TYPE_TOP_AD = 10;
    public static final int TYPE_TEASER_PACKAGES = 17;
    public static final int TYPE_HONOR_CATEGORY = 18;
    public static final int TYPE_HONOR_ALL_CATEGORY = 19;

    /**
     * Only the fields matching the type are set. For example, TYPE_RECIPE_TABLET_TOP fills recipe
     * and tabletSecondRecipe, while TYPE_MORE_LOAD fills only nextPage.
     */
    private int type;
    private DeliciousWaysRecommendTitleEntity index;
    private DeliciousWaysRecommendRecipeEntity recipe;
    /**
     * Set only by the two-recipe constructor, for the tablet top row.
     */
    private DeliciousWaysRecommendRecipeEntity tabletSecondRecipe;
    private String justification;
    private DeliciousWaysRecipeMore recipeMore;
    private DeliciousWaysRecommendFooter footer;
    private List<DeliciousWaysTeaserRecipePackage> teaserPackages;
    /**
     * The page to request next, carried by TYPE_MORE_LOAD and TYPE_MORE_LOAD_RETRY rows.
     */
    private int nextPage;
    private String badgeText;
    private DeliciousWaysHonorCategory honorCategory;

    private int indexForDummyRecipe;

    /**
     * Left alone, type stays 0, which equals TYPE_INDEX, so every factory using this constructor
     * calls setType afterwards.
     */
    public DeliciousWaysRecommendItem() {
    }

    /**
     * A plain end-of-list footer with no footer model, so getFooter returns null for it.
     */
    public static DeliciousWaysRecommendItem createFooter() {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_FOOTER);
        return item;
    }

    /**
     * Puts the "all categories" row first, then one row per category in input order. Three
     * categories give four rows. The list must be non-null.
     */
    public static List<DeliciousWaysRecommendItem> createHonorCategories(List<DeliciousWaysHonorCategory> honorCategoryList) {
        List<DeliciousWaysRecommendItem> list = new ArrayList<>();
        list.add(createHonorCategoryForAllCategory());
        for (DeliciousWaysHonorCategory honorCategory : honorCategoryList) {
            list.add(createHonorCategory(honorCategory));
        }
        return list;
    }

    private static DeliciousWaysRecommendItem createHonorCategory(DeliciousWaysHonorCategory honorCategory) {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_HONOR_CATEGORY);
        item.honorCategory = honorCategory;
        return item;
    }

    private static DeliciousWaysRecommendItem createHonorCategoryForAllCategory() {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_HONOR_ALL_CATEGORY);
        return item;
    }

    /**
     * A loading row that tells the list which page to fetch next.
     */
    public static DeliciousWaysRecommendItem createNextLoadingFooter(int nextPage) {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_MORE_LOAD);
        item.setNextPage(nextPage);

        return item;
    }

    /**
     * Same shape as the loading row but typed for retry, so a failed load can be retried with the
     * same page number.
     */
    public static DeliciousWaysRecommendItem createNextPagingRetryFooter(int nextPage) {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_MORE_LOAD_RETRY);
        item.setNextPage(nextPage);

        return item;
    }

    public static DeliciousWaysRecommendItem createPsBanner() {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_PS_BANNER);
        return item;
    }

    /**
     * prevTitle is the last title heading already shown, possibly from an earlier page, so a list
     * continuing the same titled section gets no second heading.
     */
    public static List<DeliciousWaysRecommendItem> createRecommendRecipeList(
            Context context,
            boolean premium,
            List<DeliciousWaysRecommendListEntity> deliciousWaysRecommendListEntities,
            List<DeliciousWaysHonorCategory> honorCategoryList,
            DeliciousWaysRecommendFooter footer,
            List<DeliciousWaysTeaserRecipePackage> teaserPackageList,
            boolean paging,
            int themeId,
            int page,
            int nextPage,
            String prevTitle,
            boolean isTabletTop) {
        // The entity list is dereferenced here, before any emptiness check, so it must be
        // non-null.
        Timber.d("createRecommendRecipeList:%s:%s:%s:%s:%s", page, nextPage, deliciousWaysRecommendListEntities.size(), paging, prevTitle);
        List<DeliciousWaysRecommendItem> deliciousWaysRecommendItems = new ArrayList<>();
        int size = deliciousWaysRecommendListEntities.size();
        // The ps banner and the special top row are considered only when nextPage is 2.
        // isPsBannerAdable is cleared once a banner is added, so each call adds at most one.
        boolean isPsBannerAdable = nextPage == 2;
        boolean tabletTopRecipe = isTabletTop && nextPage == 2;
        for (int i = 0; i < size; i++) {
            DeliciousWaysRecommendListEntity deliciousWaysRecommendListEntity = deliciousWaysRecommendListEntities.get(i);
            String justification = deliciousWaysRecommendListEntity.getJustification();
            // Lists with no recipes add nothing at all, not even their title or read-more row.
            if (!ListUtils.isEmpty(deliciousWaysRecommendListEntity.getRecipeList())) {
                // A heading is added only for non-null title text that differs from the previous
                // heading. Titles "A", "A", "B" across consecutive lists give headings "A" and
                // "B".
                if (deliciousWaysRecommendListEntity.getTitle() != null
                        && deliciousWaysRecommendListEntity.getTitle().getText() != null
                        && !TextUtils.equals(deliciousWaysRecommendListEntity.getTitle().getText(), prevTitle)) {
                    deliciousWaysRecommendItems.add(new DeliciousWaysRecommendItem(deliciousWaysRecommendListEntity.getTitle(), justification));
                    prevTitle = deliciousWaysRecommendListEntity.getTitle().getText();
                }

                for (int j = 0; j < deliciousWaysRecommendListEntity.getRecipeList().size(); j++) {
                    DeliciousWaysRecommendRecipeEntity entity = deliciousWaysRecommendListEntity.getRecipeList().get(j);

                    // Only the first recipe (j == 0) of the first non-empty list is affected,
                    // because tabletTopRecipe is cleared after handling it.
                    if (tabletTopRecipe && j == 0 && tabletTopRecipe) {
                        // On a tablet with at least two recipes, the first two are merged into one
                        // row and j is advanced so the second is not repeated. For example, [r0,
                        // r1, r2] becomes TABLET_TOP(r0, r1) followed by RECIPE(r2).
                        if (DeviceUtils.isTablet(context) && deliciousWaysRecommendListEntity.getRecipeList().size() > 1) {
                            Timber.d("createRecommendRecipeList add 2recipe for tablet top");
                            deliciousWaysRecommendItems.add(new DeliciousWaysRecommendItem(entity, deliciousWaysRecommendListEntity.getRecipeList().get(j + 1), justification, deliciousWaysRecommendListEntity.getBadge()));
                            j++;
                        } else {
                            Timber.d("createRecommendRecipeList add centered recipe");
                            deliciousWaysRecommendItems.add(new DeliciousWaysRecommendItem(entity, justification, deliciousWaysRecommendListEntity.getBadge()));
                        }
                        // The banner and top ad go right after the top row, so they can appear
                        // only when that top row is built.
                        if (isPsBannerVisible(premium, isPsBannerAdable, page, themeId)) {
                            deliciousWaysRecommendItems.add(createPsBanner());
                            isPsBannerAdable = false;
                        }
                        if (isTopAdVisible(premium, page, themeId)) {
                            deliciousWaysRecommendItems.add(createTopAd());
                        }
                        tabletTopRecipe = false;
                    } else {
                        Timber.d("createRecommendRecipeList add recipe");
                        deliciousWaysRecommendItems.add(new DeliciousWaysRecommendItem(entity, justification));
                    }
                }

                // A read-more row needs a non-null more entity with a non-null label.
                if (deliciousWaysRecommendListEntity.getMore() != null
                        && deliciousWaysRecommendListEntity.getMore().getLabel() != null) {
                    Timber.d("add footer");

                    // In paging mode the last list's read-more row is skipped, because the loading
                    // row added below continues it. With three lists, only lists 0 and 1 get
                    // read-more rows.
                    if (paging && i == size - 1) {
                        // pagingかつrecommendの最後のlistだったら終端として追加しない
                    } else {
                        Timber.d("add more, paging mode but has next recommend or no paging");
                        // getMore() was just checked non-null, so entityToModel returns a model
                        // here, not null.
                        deliciousWaysRecommendItems.add(new DeliciousWaysRecommendItem(DeliciousWaysRecipeMore.entityToModel(deliciousWaysRecommendListEntity.getMore()), justification));
                    }
                }
            } else {
                Timber.d("empty recipe");
            }
        }

        // Paging with at least one list ends with a loading row. Otherwise, including paging with
        // no lists, the end-of-list rows follow.
        if (paging && !ListUtils.isEmpty(deliciousWaysRecommendListEntities)) {
            Timber.d("list footer:createNextLoadingFooter:");
            deliciousWaysRecommendItems.add(createNextLoadingFooter(nextPage));
        } else {
            // End-of-list order is honor categories, then the labelled footer, the tie-up ad and
            // teaser packages.
            if (!ListUtils.isEmpty(honorCategoryList)) {
                Timber.d("list honorCategoryList:DeliciousWaysRecommendItem:");
                deliciousWaysRecommendItems.addAll(createHonorCategories(honorCategoryList));
            }
            if (footer != null && footer.getLabel() != null) {
                Timber.d("list footer:DeliciousWaysRecommendItem:");
                deliciousWaysRecommendItems.add(new DeliciousWaysRecommendItem(footer));
            }
            if (isTieupAdVisible(page, themeId)) {
                Timber.d("list footer:createTieupAd:");
                deliciousWaysRecommendItems.add(createTieupAd());
            }
            if (!ListUtils.isEmpty(teaserPackageList)) {
                Timber.d("list teaserPackages:DeliciousWaysRecommendItem:");
                deliciousWaysRecommendItems.add(new DeliciousWaysRecommendItem(teaserPackageList));
            }
            // A plain footer is added only when there is neither a labelled footer nor any teaser
            // package, so the list always ends with some footer-like row.
            if (footer == null || footer.getLabel() == null) {
                if (ListUtils.isEmpty(teaserPackageList)) {
                    Timber.d("list footer:createFooter:");
                    deliciousWaysRecommendItems.add(createFooter());
                }
            }
        }

        Timber.d("list size:%s", deliciousWaysRecommendItems.size());

        return deliciousWaysRecommendItems;
    }

    /**
     * Single-page variant: it converts honor category and footer entities, passes no teasers,
     * turns paging off, uses the ALL theme, passes nextPage 2 so the top row and banner are
     * considered, and passes a null prevTitle so the first non-null title is always shown.
     */
    public static List<DeliciousWaysRecommendItem> createRecommendRecipeListForSagasuContentsPopularityTab(Context context,
                                                                                                           boolean premium,
                                                                                                           List<DeliciousWaysRecommendListEntity> deliciousWaysRecommendListEntities,
                                                                                                           List<DeliciousWaysTopCategoryListEntity> honorCategoryEntityList,
                                                                                                           DeliciousWaysRecommendFooterEntity footer,
                                                                                                           int page,
                                                                                                           boolean isTabletTop) {
        List<DeliciousWaysHonorCategory> honorCategoryList = DeliciousWaysHonorCategory.entityToModel(honorCategoryEntityList);
        return createRecommendRecipeList(context,
                                        premium,
                                        deliciousWaysRecommendListEntities,
                                        honorCategoryList,
                                        DeliciousWaysRecommendFooter.entityToModel(footer),
                                        null,
                                        false,
                                        FoodItemConsts.Theme.ALL.getThemeId(),
                                        page,
                                        2,
                                        null,
                                        isTabletTop);
    }

    public static DeliciousWaysRecommendItem createTieupAd() {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_TIEUP_AD);
        return item;
    }

    public static DeliciousWaysRecommendItem createTopAd() {
        DeliciousWaysRecommendItem item = new DeliciousWaysRecommendItem();
        item.setType(TYPE_TOP_AD);
        return item;
    }

    /**
     * The checks run in order and the first match wins: unavailable or premium gives false, an
     * event theme gives true on any page, and the ALL theme or any page other than 0 gives true. A
     * non-premium, non-event, non-ALL theme is false on page 0 but true on page 1.
     */
    private static boolean isPsBannerVisible(boolean premium, boolean isAvailable, int page, int themeId) {
        Timber.d("isPsBannerVisible:%s", isAvailable);
        if (!isAvailable) {
            Timber.d("isPsBannerVisible:1");
            return false;
        } else if (premium) {
            Timber.d("isPsBannerVisible:2");
            return false;
        } else if (FoodItemConsts.Theme.forThemeId(themeId).isEvent()) {
            Timber.d("isPsBannerVisible:4");
            return true;
        } else if (themeId == FoodItemConsts.Theme.ALL.getThemeId() || page != 0) {
            return true;
        } else {
            Timber.d("isPsBannerVisible:5");
            return false;
        }
    }

    /**
     * Depends only on page and theme: true just for page 0 of the ALL theme.
     */
    public static boolean isTieupAdVisible(int page, int themeId) {
        return page == 0 && themeId == FoodItemConsts.Theme.ALL.getThemeId();
    }

    /**
     * All three conditions are required: non-premium, page 0 and the ALL theme.
     */
    public static boolean isTopAdVisible(boolean premium, int page, int themeId) {
        if (premium) {
            return false;
        }
        if (page != 0) {
            return false;
        }
        if (themeId != FoodItemConsts.Theme.ALL.getThemeId()) {
            return false;
        }
        return true;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public DeliciousWaysRecommendFooter getFooter() {
        return footer;
    }

    public DeliciousWaysHonorCategory getHonorCategory() {
        return honorCategory;
    }

    public DeliciousWaysRecommendTitleEntity getIndex() {
        return index;
    }

    public int getIndexForDummyRecipe() {
        return indexForDummyRecipe;
    }

    public String getJustification() {
        return justification;
    }

    public int getNextPage() {
        return nextPage;
    }

    public DeliciousWaysRecommendRecipeEntity getRecipe() {
        return recipe;
    }

    public DeliciousWaysRecipeMore getRecipeMore() {
        return recipeMore;
    }

    public DeliciousWaysRecommendRecipeEntity getTabletSecondRecipe() {
        return tabletSecondRecipe;
    }

    public List<DeliciousWaysTeaserRecipePackage> getTeaserPackages() {
        return teaserPackages;
    }

    public int getType() {
        return type;
    }

    public void setIndexForDummyRecipe(int indexForDummyRecipe) {
        this.indexForDummyRecipe = indexForDummyRecipe;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a centered single-recipe row. badgeText stays null when there is no badge.
     */
    public DeliciousWaysRecommendItem(DeliciousWaysRecommendRecipeEntity recipe, String justification, DeliciousWaysRecommendListBadgeEntity badge) {
        type = TYPE_RECIPE_CENTER;
        this.recipe = recipe;
        this.justification = justification;
        if (badge != null) {
            badgeText = badge.getText();
        }
    }

    /**
     * Builds the tablet top row from two recipes; the badge is handled the same way as in the
     * centered row.
     */
    public DeliciousWaysRecommendItem(DeliciousWaysRecommendRecipeEntity firstRecipe, DeliciousWaysRecommendRecipeEntity secondRecipe, String justification, DeliciousWaysRecommendListBadgeEntity badge) {
        type = TYPE_RECIPE_TABLET_TOP;
        recipe = firstRecipe;
        tabletSecondRecipe = secondRecipe;
        this.justification = justification;
        if (badge != null) {
            badgeText = badge.getText();
        }
    }

    /**
     * Section heading row; the title entity is kept as the index field.
     */
    public DeliciousWaysRecommendItem(DeliciousWaysRecommendTitleEntity title, String justification) {
        type = TYPE_INDEX;
        index = title;
        this.justification = justification;
    }

    /**
     * Read-more row; justification is kept so it matches the recipes above it.
     */
    public DeliciousWaysRecommendItem(DeliciousWaysRecipeMore recipeMore, String justification) {
        type = TYPE_READ_MORE;
        this.recipeMore = recipeMore;
        this.justification = justification;
    }

    /**
     * Labelled footer row. createFooter builds the same type without a footer model.
     */
    public DeliciousWaysRecommendItem(DeliciousWaysRecommendFooter footer) {
        type = TYPE_FOOTER;
        this.footer = footer;
    }

    /**
     * Holds the given teaser package list as a single row rather than one row per package.
     */
    public DeliciousWaysRecommendItem(List<DeliciousWaysTeaserRecipePackage> teaserPackages) {
        type = TYPE_TEASER_PACKAGES;
        this.teaserPackages = teaserPackages;
    }

    /**
     * Ordinary recipe row, with no badge text and no second recipe.
     */
    public DeliciousWaysRecommendItem(DeliciousWaysRecommendRecipeEntity recipe, String justification) {
        type = TYPE_RECIPE;
        this.recipe = recipe;
        this.justification = justification;
    }
}
