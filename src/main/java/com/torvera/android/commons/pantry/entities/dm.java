package com.torvera.android.commons.pantry.entities;

/** The startup configuration's version-up notice (InitializeConfig reads it as dm); nothing reads its fields. */
public class dm {
}
