/*
 * Holds one shop's details for display. A shop is built from a stored ShopEntity through
 * entityToModel or entityToModels, or restored from a Parcel through CREATOR. Only id, name,
 * registered and registering have setters; every other field is filled by those two paths. The
 * last-offer timestamp stays as text and is parsed on each getLastProductStarted call. registered
 * and registering are not read from the entity, so a converted shop starts with both false, and
 * only the parcel carries them across.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.tools.DateFormatter;
import com.torvera.android.commons.pantry.entities.ShopEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A bargain shop. Two shops are equal when their ids are (SubscribedShop and SubscribedShopList match shops so).
 */
public class Shop implements Parcelable {

    /**
     * Pattern for the stored last-offer text: date and time to the second with a literal T between
     * them, and no zone or fraction of a second. It is static, so every shop parses through the
     * same formatter.
     */
    private static final DateFormatter LAST_PRODUCT_STARTED = DateFormats.create("yyyy-MM-dd'T'HH:mm:ss");

    private long id;
    private String name;
    private String chainName;
    private double latitude;
    private double longitude;
    private String tel;
    private String address;
    private String url;
    private String parkingLots;
    private String openingHourTimeRange;
    private boolean specialPricedProductAvailable;
    /**
     * Raw text from the entity, kept unparsed; null or empty means the shop has no offer.
     */
    private String lastProductStarted;
    private BargainShopImageAnnounce bargainShopAnnounce;
    private BargainShopDetail detail;
    /**
     * These two flags are set only through their setters and are not part of the entity
     * conversion.
     */
    private boolean registered;
    private boolean registering;

    public Shop() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChainName() {
        return chainName;
    }

    /**
     * The chain's name and the shop's, or the shop's alone when it belongs to no chain.
     */
    public String getChainNameAndName() {
        // Example: chain "North" and name "Station" give "North Station"; a null or empty chain
        // gives "Station".
        return TextUtils.isEmpty(chainName) ? name : chainName + " " + name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getUrl() {
        return url;
    }

    public String getParkingLots() {
        return parkingLots;
    }

    public String getOpeningHourTimeRange() {
        return openingHourTimeRange;
    }

    public boolean isSpecialPricedProductAvailable() {
        return specialPricedProductAvailable;
    }

    /**
     * When the shop's latest product offer started, or null when it has none.
     */
    public Date getLastProductStarted() {
        // The emptiness check catches null and "" before the formatter is reached, so parse only
        // ever receives non-empty text.
        return TextUtils.isEmpty(lastProductStarted) ? null : LAST_PRODUCT_STARTED.parse(lastProductStarted);
    }

    public BargainShopImageAnnounce getBargainShopAnnounce() {
        return bargainShopAnnounce;
    }

    public BargainShopDetail getDetail() {
        return detail;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isRegistering() {
        return registering;
    }

    public void setRegistering(boolean registering) {
        this.registering = registering;
    }

    /**
     * Returns null for a null entity.
     */
    public static Shop entityToModel(ShopEntity entity) {
        if (entity == null) {
            return null;
        }
        Shop shop = new Shop();
        shop.id = entity.getId();
        shop.name = entity.getName();
        shop.chainName = entity.getChainName();
        shop.latitude = entity.getLatitude();
        shop.longitude = entity.getLongitude();
        shop.tel = entity.getTel();
        shop.address = entity.getAddress();
        shop.url = entity.getUrl();
        shop.parkingLots = entity.getParkingLots();
        shop.openingHourTimeRange = entity.getOpeningHourTimeRange();
        shop.specialPricedProductAvailable = entity.isSpecialPricedProductAvailable();
        shop.lastProductStarted = entity.getLastProductStarted();
        // Nested announce and detail go through their own converters. registered and registering
        // keep their default false.
        shop.bargainShopAnnounce = BargainShopImageAnnounce.entityToModel(entity.getBargainShopAnnounce());
        shop.detail = BargainShopDetail.entityToModel(entity.getDetail());
        return shop;
    }

    /**
     * Never returns null: a null list gives an empty one.
     */
    public static List<Shop> entityToModels(List<ShopEntity> entities) {
        List<Shop> shops = new ArrayList<>();
        if (entities != null) {
            for (ShopEntity entity : entities) {
                // A null element in the list becomes a null Shop at the same position, because
                // entityToModel returns null for it.
                shops.add(entityToModel(entity));
            }
        }
        return shops;
    }

    @Override
    public boolean equals(Object o) {
        // The getClass comparison means a subclass instance never equals a plain Shop, even when
        // the ids match.
        return this == o || (o != null && getClass() == o.getClass() && id == ((Shop) o).id);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int, in step with equals, which compares only id. Example:
        // id 1 gives 1, and id 4294967296 also gives 1, because its high word 1 is XORed into a
        // low word of 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Shop(Parcel) constructor read for read. A type or order
        // mismatch shifts every value after it.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(chainName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(tel);
        dest.writeString(address);
        dest.writeString(url);
        dest.writeString(parkingLots);
        dest.writeString(openingHourTimeRange);
        // A boolean is written as one byte. The reader treats any non-zero byte as true.
        dest.writeByte(specialPricedProductAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(lastProductStarted);
        // Nested Parcelables are written with flags 0. Reading them back needs their class loader,
        // as in the constructor.
        dest.writeParcelable(bargainShopAnnounce, 0);
        dest.writeParcelable(detail, 0);
        dest.writeByte(registered ? (byte) 1 : (byte) 0);
        dest.writeByte(registering ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, including the two trailing
     * flag bytes.
     */
    Shop(Parcel in) {
        id = in.readLong();
        name = in.readString();
        chainName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        tel = in.readString();
        address = in.readString();
        url = in.readString();
        parkingLots = in.readString();
        openingHourTimeRange = in.readString();
        specialPricedProductAvailable = in.readByte() != 0;
        lastProductStarted = in.readString();
        // The nested class's own loader is passed so the app class can be found while
        // unparcelling.
        bargainShopAnnounce = in.readParcelable(BargainShopImageAnnounce.class.getClassLoader());
        detail = in.readParcelable(BargainShopDetail.class.getClassLoader());
        registered = in.readByte() != 0;
        registering = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
        public Shop createFromParcel(Parcel in) {
            return new Shop(in);
        }

        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };
}
