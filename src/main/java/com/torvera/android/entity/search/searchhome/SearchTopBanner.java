/*
 * Defines three kinds of banner that share an id exposed through getBannerId. Each kind also holds
 * an Image with integer width and height plus one payload of its own: a list of SKU strings, a
 * campaign name, or a link. Every class builds equals, hashCode and toString over all its fields.
 * equals checks the concrete class first, so banners of different kinds never compare equal. The
 * interface exposes only the id, so callers tell the kinds apart by type checks and read the rest
 * through public fields.
 */
package com.torvera.android.entity.search.searchhome;

import com.torvera.android.entity.Image;

import java.util.ArrayList;

import unnamed.Equality;
import unnamed.HashSupport;
import unnamed.TextSupport;
import unnamed.ValueSupport;

public interface SearchTopBanner {

    final class AndroidPremiumServiceSkus implements SearchTopBanner {
        public final String bannerId;
        public final Image image;
        public final int imageHeight;
        public final int imageWidth;
        public final ArrayList<String> skus;

        /**
         * Width comes before height. Swapping the two int arguments still compiles but yields a
         * different banner that is not equal to the intended one.
         */
        public AndroidPremiumServiceSkus(String bannerId, Image image, int imageWidth, int imageHeight, ArrayList<String> skus) {
            this.bannerId = bannerId;
            this.image = image;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.skus = skus;
        }

        @Override
        public final String getBannerId() {
            return this.bannerId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test runs first, so the repeated casts cannot fail. image and skus
            // are dereferenced on this side and need to be non-null.
            return (obj instanceof AndroidPremiumServiceSkus) && Equality.areEqual(getBannerId(), ((AndroidPremiumServiceSkus) obj).getBannerId()) && this.image.equals(((AndroidPremiumServiceSkus) obj).image) && this.imageWidth == ((AndroidPremiumServiceSkus) obj).imageWidth && this.imageHeight == ((AndroidPremiumServiceSkus) obj).imageHeight && this.skus.equals(((AndroidPremiumServiceSkus) obj).skus);
        }

        @Override
        public final int hashCode() {
            // Mixes bannerId, image, imageWidth and imageHeight with multiplier 31, then adds
            // skus.hashCode() unmultiplied. The bannerId returned by getBannerId() is
            // dereferenced, so it must be non-null here.
            return this.skus.hashCode() + HashSupport.mixInt(this.imageHeight, HashSupport.mixInt(this.imageWidth, ValueSupport.mixObject(this.image, getBannerId().hashCode() * 31, 31), 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("AndroidPremiumServiceSkus(bannerId=");
            builder.append(this.bannerId);
            builder.append(", image=");
            builder.append(this.image);
            builder.append(", imageWidth=");
            // The builder already ends with the imageWidth label; the width and height values go
            // to TextSupport.appendIntPair together with the labels that follow them.
            TextSupport.appendIntPair(this.imageWidth, this.imageHeight, ", imageHeight=", ", skus=", builder);
            // skus is appended through ArrayList.toString, which renders the elements in brackets
            // separated by commas.
            return builder.append(this.skus).append(")").toString();
        }
    }

    final class RedeemAndroidPromoCode implements SearchTopBanner {
        public final String bannerId;
        public final String campaignName;
        public final Image image;
        public final int imageHeight;
        public final int imageWidth;

        /**
         * Same parameter order as the other kinds: width, then height, then the payload, here
         * campaignName.
         */
        public RedeemAndroidPromoCode(String bannerId, Image image, int imageWidth, int imageHeight, String campaignName) {
            this.bannerId = bannerId;
            this.image = image;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.campaignName = campaignName;
        }

        @Override
        public final String getBannerId() {
            return this.bannerId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // campaignName is compared through Equality.areEqual. hashCode dereferences it,
            // however, so hashing still needs it non-null.
            return (obj instanceof RedeemAndroidPromoCode) && Equality.areEqual(getBannerId(), ((RedeemAndroidPromoCode) obj).getBannerId()) && this.image.equals(((RedeemAndroidPromoCode) obj).image) && this.imageWidth == ((RedeemAndroidPromoCode) obj).imageWidth && this.imageHeight == ((RedeemAndroidPromoCode) obj).imageHeight && Equality.areEqual(this.campaignName, ((RedeemAndroidPromoCode) obj).campaignName);
        }

        @Override
        public final int hashCode() {
            // Same folding as the SKU banner, with campaignName's hash added last in place of the
            // list's.
            return this.campaignName.hashCode() + HashSupport.mixInt(this.imageHeight, HashSupport.mixInt(this.imageWidth, ValueSupport.mixObject(this.image, getBannerId().hashCode() * 31, 31), 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("RedeemAndroidPromoCode(bannerId=");
            builder.append(this.bannerId);
            builder.append(", image=");
            builder.append(this.image);
            builder.append(", imageWidth=");
            TextSupport.appendIntPair(this.imageWidth, this.imageHeight, ", imageHeight=", ", campaignName=", builder);
            return TextSupport.finish(builder, this.campaignName, ")");
        }
    }

    final class Url implements SearchTopBanner {
        public final String bannerId;
        public final Image image;
        public final int imageHeight;
        public final int imageWidth;
        public final String link;

        /**
         * Parameter order is width then height, as in the other banner kinds; link comes last.
         */
        public Url(String bannerId, Image image, int imageWidth, int imageHeight, String link) {
            this.bannerId = bannerId;
            this.image = image;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.link = link;
        }

        @Override
        public final String getBannerId() {
            return this.bannerId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // link is the last check and goes through Equality.areEqual; image is dereferenced, so
            // it must be non-null here.
            return (obj instanceof Url) && Equality.areEqual(getBannerId(), ((Url) obj).getBannerId()) && this.image.equals(((Url) obj).image) && this.imageWidth == ((Url) obj).imageWidth && this.imageHeight == ((Url) obj).imageHeight && Equality.areEqual(this.link, ((Url) obj).link);
        }

        @Override
        public final int hashCode() {
            int a = HashSupport.mixInt(this.imageHeight, HashSupport.mixInt(this.imageWidth, ValueSupport.mixObject(this.image, getBannerId().hashCode() * 31, 31), 31), 31);
            String str = this.link;
            // Unlike the other two kinds, this payload is null-checked: a null link adds 0 to the
            // folded hash.
            return a + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Url(bannerId=");
            builder.append(this.bannerId);
            builder.append(", image=");
            builder.append(this.image);
            builder.append(", imageWidth=");
            TextSupport.appendIntPair(this.imageWidth, this.imageHeight, ", imageHeight=", ", link=", builder);
            return TextSupport.finish(builder, this.link, ")");
        }
    }

    /**
     * This accessor is the only member the three banner kinds share through the interface.
     */
    String getBannerId();
}
