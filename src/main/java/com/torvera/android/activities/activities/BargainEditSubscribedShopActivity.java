package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;

import com.torvera.android.activities.robo.RoboAppCompatActivity;

/**
 * TEMPORARY (p13a's branch only): the subscribed-shop editing screen is p13b's first-commit file; this holds only the
 * intent that the shop page opens it with, until p13b's copy replaces it at the merge.
 */
public class BargainEditSubscribedShopActivity extends RoboAppCompatActivity {
    public static Intent newIntent(final Context context) {
        return new Intent(context, BargainEditSubscribedShopActivity.class);
    }
}
