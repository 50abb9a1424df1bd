/*
 * Gson maps each top-level key of the startup configuration JSON to a section object, and the
 * single-letter getters a through k return those sections in field order. A section whose key is
 * missing stays null, so callers must check for null before reading a flag from it.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration, one section a field (InitializeConfig reads it as ay). */
public class ay {

    @SerializedName("now_registered")
    private at nowRegistered;

    @SerializedName("timeline")
    private de timeline;

    @SerializedName("support_ticket")
    private dc supportTicket;

    @SerializedName("smartpass_tieup")
    private cv smartpassTieup;

    @SerializedName("mixpanel")
    private bm mixpanel;

    @SerializedName("bargain_geofence")
    private h bargainGeofence;

    @SerializedName("bookmark2")
    private Bookmark2ConfigEntity bookmark2;

    @SerializedName("top2015")
    private Top2015ConfigEntity top2015;

    @SerializedName("clip_force_enable")
    private ClipForceEnableEntity clipForceEnable;

    @SerializedName("my_calendar")
    private MyCalendarConfigEntity myCalendar;

    @SerializedName("verup_notification")
    private dm verupNotification;

    /**
     * The getter letters follow field order, from a for now_registered to k for
     * verup_notification. Note that h() returns the top2015 section, not the bargain geofence
     * section, even though the geofence field's type is the class named h.
     */
    public at a() { return nowRegistered; }

    public de b() { return timeline; }

    public dc c() { return supportTicket; }

    public cv d() { return smartpassTieup; }

    public bm e() { return mixpanel; }

    public h f() { return bargainGeofence; }

    public Bookmark2ConfigEntity g() { return bookmark2; }

    public Top2015ConfigEntity h() { return top2015; }

    public ClipForceEnableEntity i() { return clipForceEnable; }

    public MyCalendarConfigEntity j() { return myCalendar; }

    public dm k() { return verupNotification; }
}
