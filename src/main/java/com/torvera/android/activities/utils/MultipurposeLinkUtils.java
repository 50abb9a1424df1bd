/*
 * Turns a link entity into a navigation Destination. It passes the entity's url, resource, type,
 * id and keywords to CardUrlRouting, together with the caller's context, previous content and
 * search tab content.
 */
package com.torvera.android.activities.utils;

import android.content.Context;

import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent;
import com.torvera.android.activities.exceptions.TorveraRuntimeException;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.Destination;
import com.torvera.android.activities.ui.navigation.UnsupportedSchemeException;
import com.torvera.android.activities.ui.navigation.constant.MultipurposeLinkConsts;
import com.torvera.android.commons.pantry.entities.MultipurposeLinkEntity;

import javax.annotation.Nullable;

import timber.log.Timber;

public class MultipurposeLinkUtils {
    /**
     * Returns null when the entity is null. The broken link is then reported through Timber.wtf,
     * together with the previous content.
     */
    @Nullable
    public static Destination createDestination(
        MultipurposeLinkEntity multipurposeLinkEntity,
        Context context,
        String kpcontent,
        SagasuSearchResultsTabContent sagasuSearchResultsTabContent,
        CardUrlRouting cardUrlRouting
    ) throws UnsupportedSchemeException {
        Destination destination = null;

        if (multipurposeLinkEntity != null) {
            String url = multipurposeLinkEntity.getUrl();
            String resource = multipurposeLinkEntity.getResource();
            // A missing resource is replaced by RESOURCE_EMPTY's id, so routing always receives a
            // resource string.
            if (resource == null) {
                resource = MultipurposeLinkConsts.MultipurposeLinkResource.RESOURCE_EMPTY.getId();
            }
            String type = multipurposeLinkEntity.getType();
            // The int id is passed as its decimal string; for example, 42 becomes "42".
            int id = multipurposeLinkEntity.getId();
            String keywords = multipurposeLinkEntity.getKeywords();

            // An UnsupportedSchemeException thrown by routing reaches the caller unchanged.
            destination = cardUrlRouting.createDestination(
                context,
                kpcontent,
                url,
                resource,
                type,
                String.valueOf(id),
                keywords,
                sagasuSearchResultsTabContent
            );
        } else {
            // リンクが壊れている場合は通知
            String errorMessage = String.format("%s, beforeContent=%s", context.getString(R.string.error_link_broken), kpcontent);
            // Wrapping the message in an exception gives the logging tree a stack trace along with
            // the text.
            Timber.wtf(new TorveraRuntimeException(errorMessage));
        }

        return destination;
    }
}
