/*
 * Adapts one endpoint to an RxJava Single: each subscribe passes its emitter and the fixed
 * insert_items path to FeedItemApiClient.emitInsertItemList, which decides what is emitted.
 */
package feed;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** The source behind FeedItemApiClient.getInsertItemList: each subscription loads the items put between feed pages once. */
public class CookedLogClickListener implements SingleOnSubscribe<List<FeedEntity>> {
    /**
     * Fixed at construction, so every subscription reuses the same client and params.
     */
    private final ApiClient apiClient;
    private final QueryParams params;

    public CookedLogClickListener(ApiClient apiClient, QueryParams params) {
        this.apiClient = apiClient;
        this.params = params;
    }

    @Override
    public void subscribe(SingleEmitter<List<FeedEntity>> emitter) {
        // Nothing is emitted here; the success or error comes from this call.
        FeedItemApiClient.emitInsertItemList(apiClient, "/v1/feeder/insert_items", params, emitter);
    }
}
