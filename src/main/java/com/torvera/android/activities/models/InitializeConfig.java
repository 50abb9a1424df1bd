/*
 * Turns an initialization configuration entity into a model of feature flags and sub-configuration
 * objects. The private constructor reads each section of the entity through its accessors. Boolean
 * flags fall back to false when their section is null, and the support ticket mode falls back to
 * SPWEB when parsing fails. Object-valued sections are stored exactly as returned. entityToModel
 * is the public way to run that conversion. The no-arg constructor leaves every flag false and
 * every reference null, and several setters let callers change flags afterwards.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.at;
import com.torvera.android.commons.pantry.entities.ay;
import com.torvera.android.commons.pantry.entities.bm;
import com.torvera.android.commons.pantry.entities.Bookmark2ConfigEntity;
import com.torvera.android.commons.pantry.entities.ClipForceEnableEntity;
import com.torvera.android.commons.pantry.entities.Top2015ConfigEntity;
import com.torvera.android.commons.pantry.entities.cv;
import com.torvera.android.commons.pantry.entities.dc;
import com.torvera.android.commons.pantry.entities.de;
import com.torvera.android.commons.pantry.entities.dm;
import com.torvera.android.commons.pantry.entities.h;

public class InitializeConfig {

    /**
     * Initialized to false because the entity constructor assigns it only when the now-registered
     * section is present, so a null section leaves it false.
     */
    private boolean isNowRegistered = false;

    private boolean isTimelineEnabled;

    private boolean isMixPanelEnabled;

    /**
     * Stays null when the entity has no mixpanel section, because the else branch sets only
     * isMixPanelEnabled; getMixpanelMode can therefore return null.
     */
    private String mixpanelMode;

    /**
     * The entity constructor always assigns this, either the parsed mode or SPWEB. An instance
     * from the no-arg constructor holds null until setSupportTicketMode is called.
     */
    private SupportTicketMode supportTicketMode;

    /**
     * These three start false for the same reason as isNowRegistered: the constructor assigns them
     * only inside null checks.
     */
    private boolean isSmartpassTieupEnabled = false;
    private boolean isBargainGeofenceEnabled = false;
    private boolean isBargainGeofenceFeatureEnabled = false;
    /**
     * The next four references are assigned with no null check, so whatever the entity returned,
     * null included, reaches their getters.
     */
    private Bookmark2ConfigEntity bookmark2ConfigEntity;
    private Top2015ConfigEntity top2015Config;
    private dm verupNotification;
    private ClipForceEnableEntity clipForceEnable;
    private boolean isMyCalendarEnabled;

    public InitializeConfig() {
    }

    private InitializeConfig(ay initializeConfigEntity) {
        cv smartpassConfig;

        de timelineConfig = initializeConfigEntity.b();
        isTimelineEnabled =  (timelineConfig == null) ? false : timelineConfig.a();

        bm mixpanelConfig = initializeConfigEntity.e();
        if (mixpanelConfig != null) {
            isMixPanelEnabled = mixpanelConfig.a();
            mixpanelMode = mixpanelConfig.b();
        } else {
            isMixPanelEnabled = false;
        }

        dc supportTicketConfig = initializeConfigEntity.c();
        // A missing section becomes an empty string instead of null, so parse always receives a
        // non-null argument.
        String supportTicketMode = (supportTicketConfig == null) ? "" : supportTicketConfig.a();
        try {
            this.supportTicketMode = SupportTicketMode.parse(supportTicketMode);
        } catch (SupportTicketMode.ParseException e) {
            // Any mode that parse rejects with ParseException becomes SPWEB, so one unrecognised
            // value does not stop the rest of the configuration from being read.
            this.supportTicketMode = SupportTicketMode.SPWEB;
        }

        at nowRegisteredConfig = initializeConfigEntity.a();
        if (nowRegisteredConfig != null) {
            isNowRegistered = nowRegisteredConfig.a();
        }

        smartpassConfig = initializeConfigEntity.d();
        if(smartpassConfig != null){
            isSmartpassTieupEnabled = smartpassConfig.a();
        }

        h bargainGeofenceConfig = initializeConfigEntity.f();
        if (bargainGeofenceConfig != null) {
            isBargainGeofenceEnabled = bargainGeofenceConfig.a();
            isBargainGeofenceFeatureEnabled = bargainGeofenceConfig.b();
        }

        bookmark2ConfigEntity = initializeConfigEntity.g();

        top2015Config = initializeConfigEntity.h();

        verupNotification = initializeConfigEntity.k();

        clipForceEnable = initializeConfigEntity.i();

        // Short-circuit evaluation skips the second j() call when the first returns null, so a
        // missing section yields false instead of a NullPointerException.
        isMyCalendarEnabled = initializeConfigEntity.j() != null && initializeConfigEntity.j().a();
    }

    public boolean getNowRegistered() {
        return isNowRegistered;
    }

    public void setNowRegistered(boolean isNowRegistered) {
        this.isNowRegistered = isNowRegistered;
    }

    public boolean isTimelineEnabled() {
        return isTimelineEnabled;
    }

    public void setTimelineEnabled(boolean isTimelineEnabled) {
        this.isTimelineEnabled = isTimelineEnabled;
    }

    public boolean isMixPanelEnabled() {
        return isMixPanelEnabled;
    }

    public String getMixpanelMode() {
        return mixpanelMode;
    }

    public SupportTicketMode getSupportTicketMode() {
        return supportTicketMode;
    }

    public void setSupportTicketMode(final SupportTicketMode supportTicketMode) {
        this.supportTicketMode = supportTicketMode;
    }

    /**
     * The only route to the private entity constructor. A null argument throws
     * NullPointerException at the constructor's first accessor call.
     */
    public static InitializeConfig entityToModel(ay initializeConfigEntity) {
        return new InitializeConfig(initializeConfigEntity);
    }

    public boolean isSmartpassTieupEnabled() {
        return isSmartpassTieupEnabled;
    }

    public void setSmartpassTieupEnabled(boolean isSmartpassTieupEnabled) {
        this.isSmartpassTieupEnabled = isSmartpassTieupEnabled;
    }

    public boolean isBargainGeofenceEnabled() {
        return isBargainGeofenceEnabled;
    }

    public boolean isBargainGeofenceFeatureEnabled() {
        return isBargainGeofenceFeatureEnabled;
    }

    public Bookmark2ConfigEntity getBookmark2ConfigEntity() {
        return bookmark2ConfigEntity;
    }

    public Top2015ConfigEntity getTop2015Config() {
        return top2015Config;
    }

    public ClipForceEnableEntity getClipForceEnable() {
        return clipForceEnable;
    }

    public boolean isMyCalendarEnabled() {
        return isMyCalendarEnabled;
    }

    public dm getVerupNotification() {
        return verupNotification;
    }
}
