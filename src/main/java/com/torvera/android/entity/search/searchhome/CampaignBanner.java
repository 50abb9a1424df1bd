/*
 * Models campaign banners as an interface with two final value classes, Promotional and Challenge.
 * Both carry a banner id, a Viewport, an Image, a link and alt text, and Challenge adds a numeric
 * challenge id. Callers read the shared fields through the four interface getters; link and
 * challengeId are reachable only as public fields of the concrete class. Each class builds equals,
 * hashCode and toString over all its fields. Because equals tests the concrete class, a
 * Promotional never equals a Challenge, even when every shared field matches.
 */
package com.torvera.android.entity.search.searchhome;

import com.torvera.android.entity.Image;

import unnamed.Equality;
import unnamed.StringHashSupport;
import unnamed.TextSupport;
import unnamed.ValueSupport;

public interface CampaignBanner {

    /**
     * Enum constants are singletons, so both equals methods compare this field with == rather than
     * equals.
     */
    enum Viewport {
        MOBILE, LARGE_SCREEN
    }

    /**
     * The getters cover only the fields both implementations share; code that needs link or
     * challengeId must check the concrete type first.
     */
    Image getImage();

    Viewport getViewport();

    String getBannerId();

    String getAltText();

    final class Promotional implements CampaignBanner {
        public final String bannerId;
        public final Viewport viewport;
        public final Image image;
        public final String link;
        public final String altText;

        /**
         * The constructor stores each reference exactly as passed, so the fields are fixed but the
         * Image object itself is whatever the caller supplied.
         */
        public Promotional(String bannerId, Viewport viewport, Image image, String link, String altText) {
            this.bannerId = bannerId;
            this.viewport = viewport;
            this.image = image;
            this.link = link;
            this.altText = altText;
        }

        @Override
        public final Image getImage() {
            return this.image;
        }

        @Override
        public final Viewport getViewport() {
            return this.viewport;
        }

        @Override
        public final String getBannerId() {
            return this.bannerId;
        }

        @Override
        public final String getAltText() {
            return this.altText;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Promotional)) {
                return false;
            }
            Promotional promotional = (Promotional) obj;
            // bannerId, link and altText go through Equality.areEqual. image is dereferenced
            // directly, so this side needs a non-null image before equals can run.
            return Equality.areEqual(this.bannerId, promotional.bannerId) && this.viewport == promotional.viewport && this.image.equals(promotional.image) && Equality.areEqual(this.link, promotional.link) && Equality.areEqual(this.altText, promotional.altText);
        }

        @Override
        public final int hashCode() {
            // Folds fields in declaration order with multiplier 31, starting from
            // (bannerId.hashCode()*31 + viewport.hashCode())*31, then mixing in image and link.
            // bannerId and viewport are dereferenced, so hashing needs both non-null.
            int c = StringHashSupport.mixString(ValueSupport.mixObject(this.image, (this.viewport.hashCode() + (this.bannerId.hashCode() * 31)) * 31, 31), this.link, 31);
            String str = this.altText;
            // altText is added last without a further multiply; a null altText adds 0 instead of
            // throwing.
            return c + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder append = new StringBuilder("Promotional(bannerId=").append(this.bannerId).append(", viewport=").append(this.viewport).append(", image=").append(this.image).append(", link=").append(this.link).append(", altText=");
            return TextSupport.finish(append, this.altText, ")");
        }
    }

    final class Challenge implements CampaignBanner {
        public final String bannerId;
        public final Viewport viewport;
        public final Image image;
        public final String link;
        public final String altText;
        public final long challengeId;

        public Challenge(String bannerId, Viewport viewport, Image image, String link, String altText, long challengeId) {
            this.bannerId = bannerId;
            this.viewport = viewport;
            this.image = image;
            this.link = link;
            this.altText = altText;
            this.challengeId = challengeId;
        }

        @Override
        public final Image getImage() {
            return this.image;
        }

        @Override
        public final Viewport getViewport() {
            return this.viewport;
        }

        @Override
        public final String getBannerId() {
            return this.bannerId;
        }

        @Override
        public final String getAltText() {
            return this.altText;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Challenge)) {
                return false;
            }
            Challenge challenge = (Challenge) obj;
            // Same checks as Promotional, plus challengeId compared as a primitive long.
            return Equality.areEqual(this.bannerId, challenge.bannerId) && this.viewport == challenge.viewport && this.image.equals(challenge.image) && Equality.areEqual(this.link, challenge.link) && Equality.areEqual(this.altText, challenge.altText) && this.challengeId == challenge.challengeId;
        }

        @Override
        public final int hashCode() {
            int hashCode = ((this.bannerId.hashCode() * 31) + this.viewport.hashCode()) * 31;
            hashCode = StringHashSupport.mixString(ValueSupport.mixObject(this.image, hashCode, 31), this.link, 31);
            String text = this.altText;
            // After adding altText, the hash is multiplied by 31 once more and
            // Long.hashCode(challengeId) is added. Long.hashCode XORs the high and low 32-bit
            // halves, so challengeId 5 adds 5 and gives partial*31 + 5.
            return ((hashCode + (text == null ? 0 : text.hashCode())) * 31) + Long.hashCode(this.challengeId);
        }

        @Override
        public final String toString() {
            StringBuilder append = new StringBuilder().append("Challenge(bannerId=").append(this.bannerId).append(", viewport=").append(this.viewport).append(", image=").append(this.image).append(", link=").append(this.link).append(", altText=");
            String str = this.altText;
            StringBuilder stringBuilder = append;
            // altText is appended even when null, which StringBuilder renders as the text null.
            stringBuilder.append(str).append(", challengeId=").append(this.challengeId).append(')');
            return stringBuilder.toString();
        }
    }
}
