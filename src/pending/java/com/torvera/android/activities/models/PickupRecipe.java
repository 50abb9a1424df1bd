/*
 * Holds one pickup recipe as a flat set of display strings built from a PickupRecipeEntity. The
 * static entityToModel methods fill it: they copy the id and dates, trim the name, and take the
 * author's name and icon URL from the nested user. They also pull the photo URLs from the nested
 * photo and join the ingredient names into one comma-separated string. The bookmark id and
 * recommend flag are not filled by conversion and are set afterwards through setters. equals and
 * hashCode use the id and the twelve string fields but leave out bookmarkId and isRecommend, so
 * changing a bookmark does not change equality.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.IngredientEntity;
import com.torvera.android.commons.pantry.entities.PhotoEntity;
import com.torvera.android.commons.pantry.entities.PickupRecipeEntity;
import com.torvera.android.commons.pantry.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pickup Recipe Model.
 */
public class PickupRecipe {

    /**
     * Comma-joined ingredient names with no trailing comma, e.g. "egg,rice"; stays null when the
     * entity has no ingredients.
     */
    private String ingredientsList;
    private int id;
    private String name;
    private String description;
    private String published;
    private String thumbnailUrl;
    private String photoSquareUrl;
    private String photoUrl;
    private String customPhotoUrl;
    private String userName;
    private String userIcon;
    private String created;
    private String updated;
    private boolean isRecommend;
    /**
     * Sentinel for bookmarkId meaning no bookmark; new instances start with it, so isBookmarked is
     * false until setBookmarkId stores an id.
     */
    public static final int NOT_BOOKMARKED = -1;
    private long bookmarkId = NOT_BOOKMARKED;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPhotoSquareUrl() {
        return photoSquareUrl;
    }

    public void setPhotoSquareUrl(String photoSquareUrl) {
        this.photoSquareUrl = photoSquareUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getIngredientsList() {
        return ingredientsList;
    }

    public void setIngredientsList(String ingredientsList) {
        this.ingredientsList = ingredientsList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getCustomPhotoUrl() {
        return customPhotoUrl;
    }

    public void setCustomPhotoUrl(String customPhotoUrl) {
        this.customPhotoUrl = customPhotoUrl;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public long getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(long bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    /**
     * Any id greater than -1 counts as bookmarked, including 0; only the -1 sentinel or a lower
     * value reads as not bookmarked.
     */
    public boolean isBookmarked() {
        return bookmarkId > NOT_BOOKMARKED;
    }

    /**
     * Returns null for a null entity so callers can map optional entities directly; fields whose
     * nested source is missing stay null.
     */
    public static PickupRecipe entityToModel(PickupRecipeEntity pickupRecipe) {
        if (pickupRecipe == null) {
            return null;
        }

        PickupRecipe ret = new PickupRecipe();

        ret.id = pickupRecipe.getId();
        ret.created = pickupRecipe.getCreated();
        ret.updated = pickupRecipe.getUpdated();
        // The name is trimmed only when present, so " Curry " becomes "Curry" while a null name
        // stays null.
        if (pickupRecipe.getName() != null) {
            ret.name = pickupRecipe.getName().trim();
        }
        ret.description = pickupRecipe.getDescription();
        ret.published = pickupRecipe.getPublished();

        //User
        UserEntity user = pickupRecipe.getUser();
        // Author fields are filled only when the user object exists; the icon URL also needs a
        // non-null icon.
        if (user != null) {
            ret.userName = user.getName();
            if (user.getIcon() != null) {
                ret.userIcon = user.getIcon().getUrl();
            }
        }
        PhotoEntity photo = pickupRecipe.getPhoto();
        if (photo != null) {
            ret.thumbnailUrl = photo.getThumbnailUrl();
            ret.photoUrl = photo.getPhotoUrl();
            ret.customPhotoUrl = photo.getCustomPhotoUrl();
            // The square URL comes from the image nested in the square entry, and is read only
            // when that entry is non-null.
            if (photo.getSquare() != null) {
                ret.photoSquareUrl = photo.getSquare().getImage().getUrl();
            }
        }

        // The non-empty check guarantees the loop appends at least one comma, so the delete that
        // follows always has a character to remove.
        if (pickupRecipe.getIngredients() != null && pickupRecipe.getIngredients().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (IngredientEntity ingredient : pickupRecipe.getIngredients()) {
                sb.append(ingredient.getName()).append(",");
            }
            // Drops the trailing comma: for the names egg and rice the builder holds "egg,rice,"
            // and becomes "egg,rice".
            sb.delete(sb.length() - 1, sb.length());
            ret.ingredientsList = sb.toString();
        }

        return ret;
    }

    /**
     * Converts each entity in list order and keeps null entries as null items; the input list
     * itself must not be null, since it is iterated directly.
     */
    public static List<PickupRecipe> entityToModel(List<PickupRecipeEntity> pickupRecipes) {
        List<PickupRecipe> pickupRecipeList = new ArrayList<PickupRecipe>();

        for (PickupRecipeEntity pickupRecipe : pickupRecipes) {
            pickupRecipeList.add(entityToModel(pickupRecipe));
        }

        return pickupRecipeList;
    }

    /**
     * Compares the id and every string field, treating two nulls as equal; bookmarkId and
     * isRecommend are not compared. An exact class match is required, so an instance of a subclass
     * never equals a plain PickupRecipe.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickupRecipe that = (PickupRecipe) o;

        if (id != that.id) return false;
        if (created != null ? !created.equals(that.created) : that.created != null) return false;
        if (customPhotoUrl != null ? !customPhotoUrl.equals(that.customPhotoUrl) : that.customPhotoUrl != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (ingredientsList != null ? !ingredientsList.equals(that.ingredientsList) : that.ingredientsList != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (photoSquareUrl != null ? !photoSquareUrl.equals(that.photoSquareUrl) : that.photoSquareUrl != null)
            return false;
        if (photoUrl != null ? !photoUrl.equals(that.photoUrl) : that.photoUrl != null)
            return false;
        if (published != null ? !published.equals(that.published) : that.published != null)
            return false;
        if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null)
            return false;
        if (updated != null ? !updated.equals(that.updated) : that.updated != null) return false;
        if (userIcon != null ? !userIcon.equals(that.userIcon) : that.userIcon != null)
            return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, with 31 as the multiplier and 0 for a
        // null field, so objects that compare equal produce equal hashes.
        int result = id;
        result = 31 * result + (created != null ? created.hashCode() : 0);
        result = 31 * result + (updated != null ? updated.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (published != null ? published.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (photoSquareUrl != null ? photoSquareUrl.hashCode() : 0);
        result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
        result = 31 * result + (customPhotoUrl != null ? customPhotoUrl.hashCode() : 0);
        result = 31 * result + (ingredientsList != null ? ingredientsList.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (userIcon != null ? userIcon.hashCode() : 0);
        return result;
    }
}
