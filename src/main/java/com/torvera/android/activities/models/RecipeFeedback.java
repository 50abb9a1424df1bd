/*
 * Holds one feedback entry on a recipe: its images, raw creation timestamp, message, author name,
 * icon and id, reply text and the linked Recipe. The model is built from a FeedbackEntity or
 * restored from a Parcel. The raw timestamp is stored as received and only reformatted when
 * getDate is called. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.tools.DateFormatCentral;
import com.torvera.android.commons.pantry.entities.FeedbackEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.UserEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecipeFeedback implements Parcelable {
    private static final String TAG = "RecipeFeedback";
    /**
     * DATE_PARSER reads the stored timestamp pattern (date, 'T', time, zone offset).
     * DATE_FORMATTER outputs year, month and day as digits separated by literal characters. Both
     * are frozen formats created once and shared by every instance.
     */
    private static final DateFormatCentral.FreezeDateFormat DATE_PARSER = DateFormatCentral.freeze("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final DateFormatCentral.FreezeDateFormat DATE_FORMATTER = DateFormatCentral.freeze("yyyy\u5e74MM\u6708dd\u65e5");
    /**
     * Restores through the two-argument constructor with flags 0, which then delegates to the
     * private constructor.
     */
    public static Parcelable.Creator<RecipeFeedback> CREATOR = new Parcelable.Creator<RecipeFeedback>() {
        @Override
        public RecipeFeedback createFromParcel(Parcel source) {
            return new RecipeFeedback(source, 0);
        }

        @Override
        public RecipeFeedback[] newArray(int size) {
            return new RecipeFeedback[size];
        }
    };

    private int id;
    private String thumbUrl;       // original
    private String originImageUrl; // custom
    private String date;
    private String url;
    private String message;
    private String userIconUrl;
    private String userName;
    private String reply;
    private UserId userId;
    private Recipe recipe;

    public RecipeFeedback() {}

    /**
     * The flags value is ignored, and reading is identical to the one-argument constructor.
     */
    public RecipeFeedback(Parcel source, int flags) {
        this(source);
    }

    /**
     * Reads the nine scalar values first and then the two parcelables, in the order writeToParcel
     * writes them.
     */
    private RecipeFeedback(Parcel source) {
        this.id = source.readInt();
        this.thumbUrl = source.readString();
        this.originImageUrl = source.readString();
        this.date = source.readString();
        this.url = source.readString();
        this.message = source.readString();
        this.userIconUrl = source.readString();
        this.userName = source.readString();
        this.reply = source.readString();
        this.userId = source.readParcelable(UserId.class.getClassLoader());
        this.recipe = source.readParcelable(Recipe.class.getClassLoader());
    }

    /**
     * There is no null check on e, so a null entity throws NullPointerException at getId. The
     * media original URL goes to thumbUrl and the custom URL goes to originImageUrl. The user's
     * icon is the user media thumbnail, and it is read only when that media exists. Reply and
     * recipe stay null when the entity has none.
     */
    public static RecipeFeedback entityToModel(FeedbackEntity e) {
        RecipeFeedback r = new RecipeFeedback();

        r.id = e.getId();

        MediaEntity media = e.getMedia();
        if (media != null) {
            r.thumbUrl = media.getOriginal();
            r.originImageUrl = media.getCustom();
        }

        r.url = e.getUrl();
        r.date = e.getCreated();
        r.message = e.getBody();

        UserEntity userEntity = e.getUser();
        if (userEntity != null) {
            r.userName = userEntity.getName();

            if (userEntity.getMedia() != null) {
                r.userIconUrl = userEntity.getMedia().getThumbnail();
            }

            r.userId = userEntity.getId();
        }

        if (e.getReply() != null) {
            r.reply = e.getReply().getComment();
        }

        RecipeEntity recipe = e.getRecipe();
        if (recipe != null) {
            r.recipe = RecipeExtensionsKt.entityToModel(recipe);
        }

        return r;
    }

    /**
     * Converts each entity in iteration order. A null list throws NullPointerException from the
     * for-each, unlike the empty-list guards in the sibling models.
     */
    public static ArrayList<RecipeFeedback> entityToModel(List<FeedbackEntity> el) {
        ArrayList<RecipeFeedback> l = new ArrayList<>();
        for (FeedbackEntity e : el) {
            RecipeFeedback r = entityToModel(e);
            l.add(r);
        }
        return l;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parses the raw stored string with DATE_PARSER and reformats it with DATE_FORMATTER. The
     * getter and the field therefore hold different formats, and setDate must receive the raw
     * parser pattern, not the display form. A null date returns null.
     */
    public String getDate() {
        if (date == null) return date;
        Date createdDate = DATE_PARSER.parse(date);
        return DATE_FORMATTER.format(createdDate);
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getOriginImageUrl() {
        return originImageUrl;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    /**
     * Returns an empty string instead of null when there is no reply.
     */
    public String getReply() {
        return this.reply == null ? "" : this.reply;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public UserId getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOriginImageUrl(String originImageUrl) {
        this.originImageUrl = originImageUrl;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The write order here must match the private Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.originImageUrl);
        dest.writeString(this.date);
        dest.writeString(this.url);
        dest.writeString(this.message);
        dest.writeString(this.userIconUrl);
        dest.writeString(this.userName);
        dest.writeString(this.reply);
        dest.writeParcelable(this.userId, flags);
        dest.writeParcelable(this.recipe, flags);
    }
}
