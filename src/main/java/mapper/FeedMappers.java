package mapper;

import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import java.util.ArrayList;

import io.reactivex.functions.Function;

/**
 * Maps the feed API's entities to the feed's models.
 */
public final class FeedMappers {
    public static final Function<java.util.List<FeedEntity>, ArrayList<FeedItem>> FEED_ITEMS = FeedItem::entityToModels;

    private FeedMappers() {
    }
}
