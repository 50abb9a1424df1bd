/*
 * Footer view holder whose binding ignores its topic and selection.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import android.view.View

class FooterHolder(view: View) : TopicAdapter.ViewHolder(view) {
    override fun onBind(topic: KitchenReportTopicContract.Topic, selected: Boolean) {}
}
