/*
 * Campaign types the side menu can report as shown; NONE is the only one defined.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

enum class SideMenuShownCampaignType {
    NONE
}
