/*
 * Side navigation list fragment: a header shows either the logged-in user (name, icon, kitchen
 * image) or a guest area with login and register buttons, and the list below holds menu sections
 * that SideMenu builds into SideMenuAdapter. onActivityCreated wires list, header and adapter,
 * then binds the current account user. Later, EventBus events marked with Otto's @Subscribe hand
 * Runnables to mainThreadExecutor to rebind and rebuild, and a bookmarks loader fills the bookmark
 * tag section. Header clicks and list item clicks both end in listener.onSelectSideMenuItem.
 */
package com.torvera.android.activities.fragments;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.events.BookmarkTagModifiedEvent;
import com.torvera.android.activities.events.GuestRecipeListChangedEvent;
import com.torvera.android.activities.events.RequestUpdateSideMenuEvent;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.exceptions.UnexpectedStateException;
import com.torvera.android.activities.loaders.BookmarksLoader;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Bookmarks;
import com.torvera.android.activities.models.GuestRecipe;
import com.torvera.android.activities.models.SideMenu;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboListFragmentBase;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.views.SideMenuAdapter;
import com.torvera.android.activities.views.SideMenuListItem;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.commons.image.RoundedCornerTransformation;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * サイドメニューを提供するFragment
 * 
 */
public class SideMenuFragment extends RoboListFragmentBase implements LoaderManager.LoaderCallbacks<Bookmarks>, AdapterView.OnItemClickListener {

    /**
     * Created in setupHeader; bindUser reads it, so setupHeader must run first.
     */
    private SideMenuFragment$ViewHolder viewHolder;
    SideMenuAdapter adapter;
    private SideMenu sideMenu;
    
    /**
     * Restored from and saved to the instance state Bundle; null means there is nothing to save.
     */
    private List<BookmarkTag> bookmarkTags;
    /**
     * Receives every selected menu event; the header click handlers read it without a null check,
     * while onItemClick skips clicks when it is null.
     */
    SideMenuFragment$OnSelectSideMenuItemListener listener;
    
    // loader id and key of Bundle
    private static final int LOADER_BOOKMARKS = 1;
    private static final String KITCHEN_BOOKMARK_TAG_LIST = "bookmark_tag_list";
    
    @Inject private ApiClient mApiClient;
    @Inject private MainThreadExecutor mainThreadExecutor;
    
    public void setListener(SideMenuFragment$OnSelectSideMenuItemListener listener) {
    	this.listener = listener;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // EventBusから通知を受け取るようにする(onDestroyViewで解除)
        EventBus.getInstance().register(this);
        
        // マイキッチンタグ一覧取得
        if (savedInstanceState != null) {
        	// Restored only when the fragment is recreated; a first start leaves bookmarkTags
        	// null.
        	bookmarkTags = (List<BookmarkTag>) savedInstanceState.getSerializable(KITCHEN_BOOKMARK_TAG_LIST);
        }
        
        ListView listView = getListView();
        listView.setHeaderDividersEnabled(false);
        
        setupListView();
        
        // adapter and sideMenu must exist before bindUser and setupSideMenuItems below, which use
        // both.
        adapter = new SideMenuAdapter(getActivity());
        sideMenu = new SideMenu(getActivity(), adapter);
        // Adds the header before setListAdapter, as ListView before API 19 rejects header views
        // added after an adapter is set.
        setupHeader();
        
        // The account user is read twice, once for the header and once for the menu items; null
        // yields the guest layout and no bookmark section.
        bindUser(TorveraAccount.getInstance(getActivity()).getUser());
        this.setupSideMenuItems(TorveraAccount.getInstance(getActivity()).getUser());
        
        setListAdapter(adapter);
        
    }
    
    private void setupListView() {
        ListView listView = getListView();
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(this);
        listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }
    
    private void setupHeader() {
        
        // Inflated without a parent, then attached as a non-selectable header with null data, so
        // it occupies list position 0.
        final View header = View.inflate(getActivity(), R.layout.sidemenu_header, null);
        viewHolder = new SideMenuFragment$ViewHolder(header);

        ListView listView = getListView();
        listView.addHeaderView(header, null, false);
        
        // イベントリスナ登録
        viewHolder.userContainer.setOnClickListener(new SideMenuFragment$1(this));
        // Only the user container and home item get handlers here; the other header buttons get
        // them in bindUser, since they depend on the user.
        viewHolder.homeMenu.setOnClickListener(new SideMenuFragment$2(this));
    }
    
    /**
     * Shows me in the header, or the guest layout when me is null; does nothing without an
     * activity and replaces the button click handlers on each call.
     */
    void bindUser(User me) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final int size = activity.getResources().getDimensionPixelSize(R.dimen.side_menu_user_thumb);

        // ゲストユーザー表示有無の判定
        if (me != null) {

            /* ログイン済みユーザーを表示 */
            viewHolder.guestUserArea.setVisibility(View.GONE);

            if (me.getName() == null) {
                viewHolder.userName.setText("");
            } else {
                viewHolder.userName.setText(me.getName());
            }

            // Original media URL, or null without media; the kitchen image below follows the same
            // rule.
            String userMediaUrl = null;
            if (me.getMedia() != null) {
                userMediaUrl = me.getMedia().getOriginal();
            }

            String kitchenMedia = null;
            if (me.getKitchen() != null && me.getKitchen().getMedia() != null) {
                kitchenMedia = me.getKitchen().getMedia().getOriginal();
            }

            if (userMediaUrl != null) {

                // Crops to a size-by-size square and rounds the corners with the
                // image_rounded_corner dimension before showing it in the icon view.
                ImageLoader.getInstance().load(userMediaUrl)
                        .centerCrop()
                        .resize(size, size)
                        .transform(new RoundedCornerTransformation(getActivity()
                                .getResources()
                                .getDimensionPixelSize(R.dimen.image_rounded_corner)))
                        .into(viewHolder.userIcon);

            } else {
                viewHolder.userIcon.setImageResource(R.drawable.blank_user_icon_60);
            }

            if (kitchenMedia != null) {
                ImageLoader.getInstance().load(kitchenMedia)
                        .into(viewHolder.userBackground);
            } else {
                viewHolder.userBackground.setImageResource(
                        R.drawable.mykitchen_image_default);
            }

            viewHolder.noseruButton.setOnClickListener(new SideMenuFragment$3(this));

        } else {

            /* ゲストレシピリストが存在する場合のみボタンを表示 */
            if (GuestRecipe.hasRow()) {
                // Example: when hasRow() is true the item shows and its click sends USER_RECIPES;
                // otherwise it is hidden.
                viewHolder.userRecipeMenu.setVisibility(View.VISIBLE);
                viewHolder.userRecipeMenu.setOnClickListener(new SideMenuFragment$4(this));
            } else {
                viewHolder.userRecipeMenu.setVisibility(View.GONE);
            }

            /* ゲストユーザー領域を表示 */
            viewHolder.guestUserArea.setVisibility(View.VISIBLE);

            /* ゲストユーザー用領域を作成する */
            viewHolder.userBackground.setImageResource(R.drawable.mykitchen_image_default);
            viewHolder.userName.setText(R.string.sidemenu_guest_name);
            viewHolder.userIcon.setImageResource(R.drawable.blank_user_icon_60);

            viewHolder.noseruButton.setOnClickListener(new SideMenuFragment$5(this));

            viewHolder.registerButton.setOnClickListener(new SideMenuFragment$6(this));

            viewHolder.loginButton.setOnClickListener(new SideMenuFragment$7(this));
        }
        
        // マイキッチンがない場合、クリックできないように変更する
        if (me != null && me.getKitchen() != null) {
            // Example: a logged-in user with a kitchen gets a clickable container whose click, set
            // in setupHeader, sends MY_KITCHEN; a guest or kitchen-less user gets neither.
            viewHolder.userKitchen.setVisibility(View.VISIBLE);
            viewHolder.userContainer.setClickable(true);
            viewHolder.userContainer.setBackgroundResource(R.drawable.side_header_clickable_layout);
        } else {
            viewHolder.userKitchen.setVisibility(View.GONE);
            viewHolder.userContainer.setClickable(false);
            // setBackground exists only from API 16; older devices use setBackgroundDrawable
            // instead, each call guarded by TargetApi.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                clearBackground(viewHolder.userContainer);
            } else {
                clearBackgroundDrawable(viewHolder.userContainer);
            }
        }
        
        adapter.notifyDataSetChanged();
        
    }
    
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void clearBackground(View view) {
        view.setBackground(null);
    }
    
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void clearBackgroundDrawable(View view) {
        view.setBackgroundDrawable(null);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList so it can be stored as Serializable whatever its concrete List
        // type.
        if (bookmarkTags != null) {
            outState.putSerializable(KITCHEN_BOOKMARK_TAG_LIST, new ArrayList<BookmarkTag>(bookmarkTags));
        }
    }
    
    // サイドメニューアイテム一覧
    void setupSideMenuItems(User me) {
        // Clearing first keeps repeated calls from stacking items; the remaining calls set up
        // sections in this order, with bookmark tags after the user home items.
        sideMenu.allClear();
        sideMenu.setupUserHomeMenuItemList(me);
        setupBookmarkTags(me);
        sideMenu.setupSmartpassMenuItemList(me);
        sideMenu.setupPsMenuItemList(me);
        sideMenu.setupOtherMenuItemList(me);
    }
    
    @Subscribe
    public void onRequestUpdateSideMenuEvent(RequestUpdateSideMenuEvent event) {
        // The refresh is not done inline: a Runnable that rereads the account user is handed to
        // mainThreadExecutor together with this fragment.
        mainThreadExecutor.execute(this, new SideMenuFragment$8(this));
    }

    @Subscribe
    public void onUserStatusModified(final UserStatusEvent event) {
        mainThreadExecutor.execute(this, new SideMenuFragment$9(this, event));
    }
    
    @Subscribe
    public void onBookmarkTagModified(BookmarkTagModifiedEvent event) {
        mainThreadExecutor.execute(this, new SideMenuFragment$10(this));
    }
    
    /**
     * A null user changes nothing. A user without bookmark access gets
     * setupBookmarkTagForOpenIdOnlyUser; otherwise a loading item is shown and the bookmark loader
     * is requested, unless the activity is gone.
     */
    final void setupBookmarkTags(User user){
        if (null != user) {
            // ブックマークを利用できないユーザーの場合
            if (!user.canAccessBookmark()) {
                sideMenu.setupBookmarkTagForOpenIdOnlyUser();
            } else {
                // マイキッチン一覧をセット
                sideMenu.setupBookmarkTagForLoading();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.getSupportLoaderManager().b(LOADER_BOOKMARKS, null, this);
                }
            }
        }
    }

    @Subscribe
    public void onChangedGuestRecipeList(GuestRecipeListChangedEvent event) {
        mainThreadExecutor.execute(this, new SideMenuFragment$11(this));
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Example: with the header at position 0, a tap on position 3 reads the third menu item,
        // as getItemAtPosition counts the header.
        if(position != 0  && listener != null) {
            // Headerの位置がpositon0なので補正する(headerはクリックさせない)
            SideMenuListItem item = (SideMenuListItem) adapterView.getItemAtPosition(position);
            // アイテムをクリックした際イベントがない場合、例外発生...
            // 基本ありえないシチュエーション
            if (item != null && item.getEvent() != null && item.getEvent().isValid()) {
                listener.onSelectSideMenuItem(item.getEvent());
            } else {
                // とはいえ、ありえないはずのシチュエーションなのでログに出しておく
                UnexpectedStateException e = new UnexpectedStateException("Unexpected state of a MenuItem=" + item + " getEvent()=" + (item != null ? item.getEvent() : null) + " position=" + position);
                // The exception is logged, not thrown, so the click is dropped.
                Crashlytics.logException(e);
            }
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public Loader<Bookmarks> onCreateLoader(int id, Bundle args) {
        if (id == LOADER_BOOKMARKS) {
            return new BookmarksLoader(getActivity(), mApiClient, TorveraAccount.getInstance(getActivity()));
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Bookmarks> loader, Bookmarks bookmarks) {
        // Results are dropped when the fragment is detached, the data is null, or the account is
        // no longer logged in, such as after a logout during loading.
        if (getActivity() == null || bookmarks == null || !TorveraAccount.getInstance(getActivity()).isLoggedIn()) {
            return;
        }
        // The host activity must implement SideMenuFragment$OnSelectSideMenuItemListener; the cast
        // in the success branch throws ClassCastException otherwise.
        if (bookmarks.hasError()) {
            // BookmarkTag読み込み失敗時
            sideMenu.setupBookmarkTagForReload();
        } else {
            // キッチンのBookmarkTag読み込み成功時
            sideMenu.setupBookmarkTagMenuItemList(bookmarks, (SideMenuFragment$OnSelectSideMenuItemListener)getActivity());
        }
    }
    
    @Override
    public void onLoaderReset(Loader<Bookmarks> loader) {
        // DO NOTHING
    }
}
