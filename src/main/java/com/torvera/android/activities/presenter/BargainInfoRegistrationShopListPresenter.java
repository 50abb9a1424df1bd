/*
 * Shows shops the user can register for bargain info. It prefers a JSON cache under one fixed key
 * when that cache is at most three days old, and fetches from the API otherwise. The cache load
 * runs on the io scheduler and delivers on the main thread, and API results go through
 * ApiShopMapper. Outcomes reach helper action classes that are given this presenter and the
 * caller's callback. showShops fills the list under a zip-code header and wires the register
 * button, whose registerShops shows a loading dialog and runs ShopRegistrationTask. setActivity
 * must be called before attachView and showShops, since inflation uses the activity.
 */
package com.torvera.android.activities.presenter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BargainShopApiClient;
import com.torvera.android.activities.api.task.ShopRegistrationTask;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.tools.EventBus2;
import com.torvera.android.activities.views.ShopListAdapter;
import com.torvera.android.commons.utils.Logger;
import rx.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;
import com.google.inject.Inject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class BargainInfoRegistrationShopListPresenter implements ViewPresenter {
    private static final String tag = BargainInfoRegistrationShopListPresenter.class.getSimpleName();
    /**
     * Three days in milliseconds, 259,200,000.
     */
    private static final long cacheDuration = TimeUnit.DAYS.toMillis(3);
    /**
     * Static so the type token is built once for all instances.
     */
    static final Type shopListType = new ShopListTypeToken().getType();

    FragmentActivity activity;

    @Inject
    private ApiClient apiClient;

    @Inject
    private BargainShopApiClient bargainShopApiClient;

    @Inject
    FragmentTransitionController fragmentTransitionController;

    @Inject
    Gson gson;

    @Inject
    EventBus2 bus;

    @InjectView(R.id.list_view)
    ListView listView;

    @InjectView(R.id.bargain_register_button)
    Button registerButton;

    private View shopListView = null;
    LoadingDialog loadingDialog = new LoadingDialog();

    LogSender logSender;

    ShopListCache shopCache;

    @Inject
    public BargainInfoRegistrationShopListPresenter(Context context) {
        shopCache = new ShopListCache(context);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogSender(LogSender logSender) {
        this.logSender = logSender;
    }

    /**
     * The stored value is treated as the save time. Staleness needs strictly more than three days,
     * so a cache saved 4 days ago (345,600,000 ms) is stale and one saved exactly 3 days ago is
     * not.
     */
    boolean isCacheStale() {
        long expiresAt = shopCache.getSavedAt("shopsFromZipCodeCacheForRegistration");
        return (System.currentTimeMillis() - expiresAt) > cacheDuration;
    }

    private void loadFromCache(PresenterCallback presenterCallback) {
        // defaultIfEmpty passes null to the success action when the load emits nothing, instead of
        // completing without calling it.
        shopCache.load("shopsFromZipCodeCacheForRegistration")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .defaultIfEmpty((String) null)
                .subscribe(new CacheLoadSuccessAction(this, presenterCallback), new CacheLoadErrorAction(this, presenterCallback));
    }

    /**
     * The list is serialized with Gson and written on the io scheduler, and the result goes to the
     * save action classes.
     */
    void saveShopsToCache(List<Shop> shops) {
        String shopsJson = gson.toJson(shops);
        shopCache.save("shopsFromZipCodeCacheForRegistration", shopsJson)
                .subscribeOn(Schedulers.io())
                .subscribe(new CacheSaveSuccessAction(this), new CacheSaveErrorAction(this));
    }

    final void loadFromApi(PresenterCallback presenterCallback) {
        Logger.debug(tag, "load api");
        bargainShopApiClient.fetchShops(apiClient, null)
                .map(new ApiShopMapper(this))
                .subscribe(new ApiSuccessAction(this, presenterCallback), new ApiErrorAction(this, presenterCallback));
    }

    @Override
    public void present(PresenterCallback presenterCallback) {
        // The cache is used only if the key exists and is not stale. Either failing sends the
        // request to the API.
        if (shopCache.contains("shopsFromZipCodeCacheForRegistration") && !isCacheStale()) {
            Logger.debug(tag, "use cache");
            loadFromCache(presenterCallback);
        } else {
            loadFromApi(presenterCallback);
        }
    }

    /**
     * Inflates with the activity, so setActivity must have been called. The container is emptied
     * first so repeated calls do not stack layouts.
     */
    public void attachView(ViewGroup container) {
        container.removeAllViews();
        shopListView = container;
        View view = View.inflate(activity, R.layout.fragment_bargain_info_register_shops, null);
        container.addView(view);
        ButterKnife.inject(this, view);
    }


    /**
     * The register listener is built with this exact list, so a click registers the shops shown
     * here.
     */
    void showShops(FragmentActivity activity, final List<Shop> shopList) {
        registerButton.setOnClickListener(new RegisterClickListener(this, shopList, activity));
        populateList(activity, shopList);
    }

    final void registerShops(FragmentActivity activity, List<Shop> shopList) {
        // The dialog is shown before the task starts. The task gets the activity, the shops, the
        // API client and a callback holding this presenter.
        loadingDialog.show(activity);
        new ShopRegistrationTask(activity, shopList, apiClient, new RegistrationCallback(this, shopList, activity)).execute();
    }

    private void populateList(FragmentActivity activity, List<Shop> shopList) {
        ListView shopListView = listView;
        addZipCodeHeader(activity, shopListView);
        ShopListAdapter adapter = new ShopListAdapter(activity);
        adapter.addAll(shopList);
        shopListView.setAdapter(adapter);
        shopListView.setOnItemClickListener(new ShopItemClickListener(this, adapter));
    }

    private void addZipCodeHeader(FragmentActivity activity, ListView shopListView) {
        View headerView = View.inflate(activity, R.layout.listitem_bargain_registration_shops_header, null);
        HeaderViewHolder header = new HeaderViewHolder(headerView);
        header.openZipCodeSetting.setOnClickListener(new OpenZipSettingListener(this));
        // Added as not selectable. Item click positions count this header, so they are one more
        // than the adapter index.
        shopListView.addHeaderView(headerView, null, false);
    }

}
