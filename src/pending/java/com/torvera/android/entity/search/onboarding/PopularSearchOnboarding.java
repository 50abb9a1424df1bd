/*
 * Holds the data for a popular-search onboarding card: three strings, a rank flag and a preview
 * list, all in final fields. Equality, hashing and the string form each cover all five fields.
 */
package com.torvera.android.entity.search.onboarding;

import java.util.ArrayList;

import unnamed.h2c;
import unnamed.rn2;
import unnamed.yf6;

public final class PopularSearchOnboarding {
    public final String callToAction;
    public final boolean rankStatus;
    /**
     * Raw ArrayList with no declared element type. The constructor stores the reference as passed,
     * so later changes to that list change equals and hashCode results.
     */
    public final ArrayList recipesPreview;
    public final String subtitle;
    public final String title;

    public PopularSearchOnboarding(String title, String subtitle, String callToAction, boolean rankStatus, ArrayList recipesPreview) {
        // Only the three strings go through h2c.v, before any field is assigned.
        h2c.v(title, subtitle, callToAction);
        this.title = title;
        this.subtitle = subtitle;
        this.callToAction = callToAction;
        this.rankStatus = rankStatus;
        this.recipesPreview = recipesPreview;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PopularSearchOnboarding) {
                PopularSearchOnboarding popularSearchOnboarding = (PopularSearchOnboarding) obj;
                // The preview lists are compared with their own equals, so a null recipesPreview
                // here throws instead of returning false.
                if (yf6.q(this.title, popularSearchOnboarding.title) && yf6.q(this.subtitle, popularSearchOnboarding.subtitle) && yf6.q(this.callToAction, popularSearchOnboarding.callToAction) && this.rankStatus == popularSearchOnboarding.rankStatus && this.recipesPreview.equals(popularSearchOnboarding.recipesPreview)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 is combined with the other fields through the h2c calls. A null
        // title throws here.
        int partial = h2c.d(h2c.e(h2c.e(this.title.hashCode() * 31, this.subtitle, 31), this.callToAction, 31), 31, this.rankStatus);
        // The list hash is added last, without a 31 multiplier.
        return this.recipesPreview.hashCode() + partial;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        String callToAction = this.callToAction;
        boolean rankStatus = this.rankStatus;
        ArrayList recipesPreview = this.recipesPreview;
        StringBuilder builder = rn2.x("PopularSearchOnboarding(title=", title, ", subtitle=", subtitle, ", callToAction=");
        h2c.w(builder, callToAction, ", rankStatus=", rankStatus, ", recipesPreview=");
        builder.append(recipesPreview);
        builder.append(")");
        return builder.toString();
    }
}
