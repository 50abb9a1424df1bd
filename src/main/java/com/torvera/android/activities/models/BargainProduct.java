/*
 * Holds one bargain item shown in the app. The static entityToModel methods build it from a pantry
 * BargainProductEntity, and it moves between Android components as a Parcelable. Conversion copies
 * the entity's fields and flattens its optional label into three strings. It converts the nested
 * recipe, section, shop, link, media and child products through their own model converters,
 * recursing for the products list. Display helpers derive text from the stored state: a
 * locale-formatted price, a defaulted source type, a leaflet-specific section and a sale-period
 * string. Price, tax and discount-note flags are exposed through DiscountNoteProvider.
 */
package com.torvera.android.activities.models;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.R;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.tools.DateFormatter;
import com.torvera.android.activities.tools.DiscountNoteProvider;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.pantry.entities.BargainProductEntity;
import com.torvera.android.commons.pantry.entities.BargainProductLabelEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BargainProduct implements Parcelable, DiscountNoteProvider {
    /**
     * Values of sourceType; getSourceType falls back to SOURCE_TYPE_STUFF, and getProductSection
     * treats SOURCE_TYPE_LEAFLET specially.
     */
    public static final String SOURCE_TYPE_STUFF = "stuff";
    public static final String SOURCE_TYPE_COUPON = "coupon";
    public static final String SOURCE_TYPE_COUPON_USING_SHOP_PRICE = "coupon_using_shop_price";
    public static final String SOURCE_TYPE_LEAFLET = "leaflet";
    public static final String SOURCE_TYPE_THEME_INFO = "theme_info";
    /**
     * Parses starts and ends, which getDeadline expects as four-digit year, two-digit month and
     * two-digit day joined by hyphens.
     */
    private static final DateFormatter PARSE = DateFormats.create("yyyy-MM-dd");
    /**
     * Output patterns for getDeadline: START_FORMAT prints year, month and day, END_FORMAT only
     * the day, and END_MONTH_CROSSOVER_FORMAT month and day. This lets the end of a period repeat
     * only the parts that differ from its start.
     */
    private static final DateFormatter START_FORMAT = DateFormats.create("yyyy年M月d日");
    private static final DateFormatter END_FORMAT = DateFormats.create("d日");
    private static final DateFormatter END_MONTH_CROSSOVER_FORMAT = DateFormats.create("M月d日");

    private String id;
    private String name;
    private int price;
    private String keyword;
    private String priceUnitAndProductionArea;
    private String starts;
    private String ends;
    private Media media;
    private String labelText;
    private String labelExpired;
    private String comment;
    private boolean taxInclude;
    private Recipe recipe;
    /**
     * Child items, filled by entityToModel from the entity's products and carried through the
     * parcel as a nested list.
     */
    private List<BargainProduct> products;
    private String labelType;
    private String sourceType;
    private String discountLargeNote;
    private String discountSmallNote;
    /**
     * entityToModel never sets this, so it stays false unless setHasDiscountNote is called or a
     * parcel carries true.
     */
    private boolean hasDiscountNote = false;
    private BargainProductSection productSection;
    private String condition;
    private SubscribedShop subscribedShop;
    private Shop shop;
    private CardLink link;
    private String title;
    /**
     * True only for models built through entityToModelsForIngredientsLead. Child products nested
     * under them are always built with false.
     */
    private boolean isForIngredientsLead = false;
    private String detailImageUrl;
    private String discountPrefixLead;
    private String discountPrefixNote;

    public String getPriceUnitAndProductionArea() {
        return priceUnitAndProductionArea;
    }

    public String getComment() {
        return comment;
    }

    public Media getMedia() {
        return media;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getPrice() {
        return price;
    }

    /**
     * Formats with the device's default locale, so grouping follows that locale; with comma
     * grouping, 1280 becomes 1,280. A new formatter is created on each call.
     */
    public String getFormattedPrice() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        return nf.format(price);
    }

    @Override
    public boolean isTaxInclude() {
        return taxInclude;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getStarts() {
        return starts;
    }

    public String getEnds() {
        return ends;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getLabelExpired() {
        return labelExpired;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public String getSourceType() {
        // A null or empty stored type reads as SOURCE_TYPE_STUFF. The raw field is what gets
        // parceled, so this default is applied again after unparceling.
        return TextUtils.isEmpty(this.sourceType) ? SOURCE_TYPE_STUFF : this.sourceType;
    }

    public SubscribedShop getSubscribedShop() {
        return subscribedShop;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) { this.title = title; }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTaxInclude(boolean taxInclude) {
        this.taxInclude = taxInclude;
    }

    public void setKeyword(String keyword) { this.keyword = keyword; }

    public void setStarts(String starts) {
        this.starts = starts;
    }

    public void setEnds(String ends) {
        this.ends = ends;
    }

    public BargainProductSection getProductSection() {
        // For leaflet items this overwrites the stored section's icon and text in place on every
        // call. Anyone holding the same section object sees the change. Other source types return
        // the section unchanged.
        if (SOURCE_TYPE_LEAFLET.equals(getSourceType())) {
            productSection.setIcon(null);
            productSection.setText("チラシ");
        }
        return productSection;
    }

    public void setProductSection(BargainProductSection productSection) {
        this.productSection = productSection;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setLabelExpired(String labelExpired) {
        this.labelExpired = labelExpired;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public void setPriceUnitAndProductionArea(String priceUnitAndProductionArea) {
        this.priceUnitAndProductionArea = priceUnitAndProductionArea;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSubscribedShop(SubscribedShop subscribedShop) {
        this.subscribedShop = subscribedShop;
    }

    /**
     * True whenever a label text was set, which entityToModel does only when the entity carries a
     * label.
     */
    public boolean hasLabel() {
        return this.labelText != null;
    }

    public boolean isSpecialPrice() {
        // Calling equals on the literal keeps this false rather than throwing when labelType is
        // null.
        return "special_price".equals(labelType);
    }

    public String getDiscountSmallNote() {
        return discountSmallNote;
    }

    public void setDiscountSmallNote(String discountSmallNote) {
        this.discountSmallNote = discountSmallNote;
    }

    public String getDiscountLargeNote() {
        return discountLargeNote;
    }

    public void setDiscountLargeNote(String discountLargeNote) {
        this.discountLargeNote = discountLargeNote;
    }

    @Override
    public boolean hasDiscountNote() {
        return hasDiscountNote;
    }

    public void setHasDiscountNote(boolean hasDiscountNote) {
        this.hasDiscountNote = hasDiscountNote;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public boolean isHasDiscountNote() {
        return hasDiscountNote;
    }

    public boolean isForIngredientsLead() {
        return isForIngredientsLead;
    }

    public void setForIngredientsLead(boolean isForIngredientsLead) {
        this.isForIngredientsLead = isForIngredientsLead;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public String getDiscountPrefixNote() {
        return discountPrefixNote;
    }

    public void setDiscountPrefixNote(String discountPrefixNote) {
        this.discountPrefixNote = discountPrefixNote;
    }

    public String getDiscountPrefixLead() {
        return discountPrefixLead;
    }

    public void setDiscountPrefixLead(String discountPrefixLead) {
        this.discountPrefixLead = discountPrefixLead;
    }

    public void setProducts(List<BargainProduct> products) {
        this.products = products;
    }

    /**
     * Builds the sale-period text from starts and ends, returning null if either is empty or fails
     * to parse. Both dates are loaded into calendars in the default time zone, then the end is
     * printed with as few parts as needed. It prints nothing when the two strings are equal, the
     * full date when the year rises, month and day when only the month rises, and the day alone
     * otherwise. For example, a start on the 3rd and an end on the 9th of the same month print a
     * day-only end.
     */
    public String getDeadline(Resources res) {
        String start = null, end = null;
        String starts = getStarts();
        String ends = getEnds();
        if (!TextUtils.isEmpty(starts) && !TextUtils.isEmpty(ends)) {
            Calendar sc = Calendar.getInstance();
            Calendar ec = Calendar.getInstance();
            Date s = PARSE.parse(starts);
            Date e = PARSE.parse(ends);
            if ((s != null) && (e != null)) {
                sc.setTimeInMillis(s.getTime());
                ec.setTimeInMillis(e.getTime());
                start = START_FORMAT.format(sc.getTime());
                DateFormatter format = END_FORMAT;
                int startYear = sc.get(Calendar.YEAR);
                int endYear = ec.get(Calendar.YEAR);
                int startMonth= sc.get(Calendar.MONTH);
                int endMonth = ec.get(Calendar.MONTH);

                // Compared as raw strings, so only identically written starts and ends select the
                // one-day message.
                if (starts.equals(ends)) {
                    format = null;
                } else if (startYear < endYear) {
                    format = START_FORMAT;
                } else if (startMonth < endMonth) {
                    format = END_MONTH_CROSSOVER_FORMAT;
                }
                if (format != null) {
                    end = format.format(ec.getTime());
                }
                // A null or empty end means a single-day period, so the today resource is filled
                // with just the start. Otherwise both parts fill the range resource.
                if (TextUtils.isEmpty(end)) {
                    end = res.getString(R.string.bargain_item_deadline_today, start);
                } else {
                    end = res.getString(R.string.bargain_item_deadline, start, end);
                }
            }
        }
        return end;
    }

    public List<BargainProduct> getProducts() {
        return products;
    }

    public static BargainProduct entityToModelsForIngredientsLead(final BargainProductEntity entity) {
        return entityToModel(entity, true);
    }

    public static BargainProduct entityToModel(final BargainProductEntity entity) {
        return entityToModel(entity, false);
    }

    /**
     * Returns null for a null entity. The flag is set only on this model; child products are
     * converted through entityToModel(List), which always passes false.
     */
    public static BargainProduct entityToModel(final BargainProductEntity entity,
                                               final boolean isForIngredientsLead) {
        if (entity == null) return null;

        final BargainProduct model = new BargainProduct();

        model.id = entity.getId();
        model.sourceType = entity.getSourceType();
        model.name = entity.getName();
        model.comment = entity.getComment();
        model.price = entity.getPrice();
        model.keyword = entity.getKeyword();
        model.starts = entity.getStarts();
        model.ends = entity.getEnds();
        model.priceUnitAndProductionArea = entity.getPriceUnitAndProductionArea();
        model.taxInclude = entity.isTaxInclude();
        model.recipe = Recipe.entityToModel(entity.getRecipe());
        model.discountLargeNote = entity.getDiscountLargeNote();
        model.discountSmallNote = entity.getDiscountSmallNote();
        model.productSection = BargainProductSection.entityToModel(entity.getProductSection());
        model.condition = entity.getCondition();
        model.shop = Shop.entityToModel(entity.getShop());
        model.isForIngredientsLead = isForIngredientsLead;
        model.link = CardLink.entityToModel(entity.getLink());
        model.detailImageUrl = entity.getDetailImageUrl();
        model.title = entity.getTitle();
        model.discountPrefixLead = entity.getDiscountPrefixLead();
        model.discountPrefixNote = entity.getDiscountPrefixNote();
        // The label fields stay null when the entity has no label, which keeps hasLabel false.
        final BargainProductLabelEntity labelEntity = entity.getLabel();
        if (labelEntity != null) {
            model.labelText = labelEntity.getText();
            model.labelType = labelEntity.getType();
            model.labelExpired = labelEntity.getExpired();
        }

        model.recipe = Recipe.entityToModel(entity.getRecipe());
        final MediaEntity mediaEntity = entity.getMedia();
        // Media is converted only when present; otherwise the field stays null.
        if (mediaEntity != null) {
            model.media = Media.entityToModel(mediaEntity);
        }
        // Recurses into the child entities. The result is never null, because the list converter
        // always returns a list.
        model.products = entityToModel(entity.getProducts());

        return model;
    }

    /**
     * Returns a new mutable ArrayList, which is empty when the input is null or empty. Each entity
     * is converted without the ingredients-lead flag, and a null element becomes a null entry.
     */
    public static List<BargainProduct> entityToModel(final List<BargainProductEntity> entities) {
        final List<BargainProduct> models = new ArrayList<>();
        if (CollectionUtils.isEmpty(entities)) {
            // do nothing. return empty list.
        } else {
            for (final BargainProductEntity entity : entities) {
                models.add(entityToModel(entity));
            }
        }
        return models;
    }


    /**
     * Marks every element as ingredients-lead. Unlike the other list converter it does no empty
     * check, so the input list must not be null.
     */
    public static List<BargainProduct> entityToModelsForIngredientsLead(final List<BargainProductEntity> entities) {
        final List<BargainProduct> models = new ArrayList<>();
        for (final BargainProductEntity entity : entities) {
            models.add(entityToModelsForIngredientsLead(entity));
        }
        return models;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; changing, adding or reordering a
     * field on one side only shifts every later read. Booleans go out as a 1 or 0 byte and nested
     * models as parcelables with no flags. products is written last with writeList, which records
     * each element's class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeInt(this.price);
        dest.writeByte(this.taxInclude ? (byte) 1 : (byte) 0);
        dest.writeString(this.keyword);
        dest.writeString(this.starts);
        dest.writeString(this.ends);
        dest.writeParcelable(this.productSection, 0);
        dest.writeString(this.labelText);
        dest.writeString(this.labelType);
        dest.writeString(this.labelExpired);
        dest.writeParcelable(this.recipe, 0);
        dest.writeString(this.priceUnitAndProductionArea);
        dest.writeString(this.comment);
        dest.writeParcelable(this.media, 0);
        dest.writeString(this.sourceType);
        dest.writeByte(this.hasDiscountNote ? (byte) 1 : (byte) 0);
        dest.writeString(this.discountLargeNote);
        dest.writeString(this.discountSmallNote);
        dest.writeString(this.condition);
        dest.writeParcelable(this.subscribedShop, 0);
        dest.writeParcelable(this.shop, 0);
        dest.writeParcelable(this.link, 0);
        dest.writeString(this.detailImageUrl);
        dest.writeByte(this.isForIngredientsLead ? (byte) 1 : (byte) 0);
        dest.writeString(this.discountPrefixLead);
        dest.writeString(this.discountPrefixNote);
        dest.writeList(this.products);
    }

    public BargainProduct() {
    }

    /**
     * Reads fields back in writeToParcel's order, turning each flag byte into true when it is
     * non-zero. products is always a fresh list; readList adds the parceled items to it,
     * rebuilding them with this class's loader.
     */
    protected BargainProduct(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.price = in.readInt();
        this.taxInclude = in.readByte() != 0;
        this.keyword = in.readString();
        this.starts = in.readString();
        this.ends = in.readString();
        this.productSection = in.readParcelable(BargainProductSection.class.getClassLoader());
        this.labelText = in.readString();
        this.labelType = in.readString();
        this.labelExpired = in.readString();
        this.recipe = in.readParcelable(Recipe.class.getClassLoader());
        this.priceUnitAndProductionArea = in.readString();
        this.comment = in.readString();
        this.media = in.readParcelable(Media.class.getClassLoader());
        this.sourceType = in.readString();
        this.hasDiscountNote = in.readByte() != 0;
        this.discountLargeNote = in.readString();
        this.discountSmallNote = in.readString();
        this.condition = in.readString();
        this.subscribedShop = in.readParcelable(SubscribedShop.class.getClassLoader());
        this.shop = in.readParcelable(Shop.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.detailImageUrl = in.readString();
        this.isForIngredientsLead = in.readByte() != 0;
        this.discountPrefixLead = in.readString();
        this.discountPrefixNote = in.readString();
        this.products = new ArrayList<>();
        in.readList(this.products, BargainProduct.class.getClassLoader());
    }

    /**
     * Required by Parcelable so that Parcel and Bundle reads can rebuild single instances and
     * arrays of them.
     */
    public static final Creator<BargainProduct> CREATOR = new Creator<BargainProduct>() {
        public BargainProduct createFromParcel(Parcel source) {
            return new BargainProduct(source);
        }

        public BargainProduct[] newArray(int size) {
            return new BargainProduct[size];
        }
    };
}
