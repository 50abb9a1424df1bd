/*
 * Lets the user manage bookmark tags: the tag list passed in the arguments is shown in a draggable
 * list, and tags can be created, renamed, deleted and reordered through the API client. Create,
 * rename and delete follow one pattern: the API request runs, its callbacks dismiss the shared
 * loading dialog, and on success the full tag list is fetched again for the cached user and the
 * list view is rebuilt from it, with a ModifyBookmarkTagEvent posted on the bus. Reordering sends
 * the adapter's current order once a drag ends. Failures are logged with Timber and, if the
 * fragment still has a context, shown as a toast.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkTagApiClient;
import com.torvera.android.activities.events.ModifyBookmarkTagEvent;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagEditBinding;
import com.torvera.android.activities.loaders.SortBookmarkTagsTask;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.views.EditableBookamrkViewHolder;
import com.torvera.android.activities.views.adapter.EditableBookmarkTagAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import n1.a0.a;

import timber.log.Timber;

public class BookmarkTagEditFragment extends TorveraBaseFragment {
    public static final String TAG = BookmarkTagEditFragment.class.getSimpleName();

    @Inject
    public TorveraAccount torveraAccount;

    @Inject
    public ApiClient apiClient;


    @Inject
    public TorveraBus bus;

    public FragmentBookmarkTagEditBinding binding;

    /**
     * One helper serves every request: show is called before a create or rename request, and the
     * success and failure callbacks of create, rename and delete each call dismiss.
     */
    public LoadingDialogHelper mLoadingDialogHelper = new LoadingDialogHelper();

    /**
     * Replaced by a new adapter each time setupBookmarkTagListView runs, so the drag listener
     * reads the list from whichever adapter is current when the drag ends.
     */
    public EditableBookmarkTagAdapter bookmarkTagAdapter;


    @Override
    public void onAttach(Context context) {
        o1.j.e.g1.p.j.o0(this);
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that the framework calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_tag_edit, container, false);
        binding.editableBookmarkTagList.setLayoutManager(new LinearLayoutManager(getContext()));
        //アイテムの区切り線を設定
        binding.editableBookmarkTagList.g(new DividerItemDecoration(this.getContext(), 1));
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        a.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the arguments bundle must be set and must hold the tag list under this
        // key; if there is no bundle, getArguments() returns null and this line throws a
        // NullPointerException.
        ArrayList<BookmarkTag> bookmarkTags = getArguments().getParcelableArrayList("args_key_bookmark_tag_list");

        getSupportActionBar().B(R.string.fragment_bookmark_tag_edit);

        // The dialog only hands back the entered name. The loading dialog is shown before the
        // request starts, so it is already visible when the request's callbacks dismiss it.
        binding.createNewBookmarkTagButton.setOnClickListener(v -> {
            NewBookmarkTagDialogFragment dialog = NewBookmarkTagDialogFragment.newInstance(new NewBookmarkTagDialogFragment.OnClickPositiveButtonListener() {
                @Override
                public void onClick(String bookmarkTagName) {
                    mLoadingDialogHelper.show(requireFragmentManager());
                    createBookmarkTagOnAPI(bookmarkTagName);
                }
            });
            dialog.show(requireFragmentManager());
        });
        setupBookmarkTagListView(bookmarkTags);
    }

    /**
     * The reload after a successful create needs a cached user. With no user id, the new tag is
     * saved on the server, but the list is not rebuilt and no event is posted.
     */
    private void createBookmarkTagOnAPI(String bookmarkTagName) {
        apiClient.createBookmarkTag(bookmarkTagName, new BookmarkTagApiClient.OnBookmarkTagCreatedListener() {
            @Override
            public void onSuccess(BookmarkTag bookmarkTag) {
                // The reload runs only when a user is cached. The loading dialog is dismissed in
                // either case.
                Long userId = a.getNullableUserIdForJava(torveraAccount.getCachedUser());
                if (userId != null) {
                    a.getBookmarkTagList(apiClient, userId.intValue(), new BookmarkTagApiClient.OnBookmarkTagListLoadListener() {
                        @Override
                        public void onSuccess(List<BookmarkTag> bookmarkTags) {
                            // Builds a fresh adapter from the server's list instead of editing the
                            // old one, so the server's names and order replace the local ones.
                            setupBookmarkTagListView(bookmarkTags);
                            bus.post(new ModifyBookmarkTagEvent());
                        }

                        @Override
                        public void onFailure(Exception e) {
                            Timber.e(e, "reload bookmark tags error");
                            // The event is posted even when the reload fails, because the tag was
                            // already created on the server.
                            bus.post(new ModifyBookmarkTagEvent());
                        }
                    });
                }
                // Runs as soon as the reload request has been started, so the list can refresh
                // after the dialog has already closed.
                mLoadingDialogHelper.dismiss();
            }

            @Override
            public void onFailure() {
                Timber.e("create bookmark error");
                mLoadingDialogHelper.dismiss();
                // The toast is skipped if the fragment is detached by the time this callback
                // arrives.
                Context context = getContext();
                if (context != null) {
                    ToastUtils.show(context, R.string.create_bookmark_tag_failure);
                }
            }
        });

    }

    /**
     * Builds a new adapter over the given list, sets up the press highlight during drags and the
     * sort request at drag end, and attaches it to the RecyclerView. It is called once with the
     * tags from the arguments and again after each successful reload, and the old adapter and its
     * listener are dropped each time.
     */
    public final void setupBookmarkTagListView(final List<BookmarkTag> bookmarkTags) {
        // onItemClickListener is a field initializer, so it is already set by the time this method
        // can run from onViewCreated.
        bookmarkTagAdapter = new EditableBookmarkTagAdapter(getContext(), bookmarkTags, onItemClickListener);
        OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Holders of any other type get no highlight, but a drag still starts for them.
                if (viewHolder instanceof EditableBookamrkViewHolder){
                    EditableBookamrkViewHolder holder = (EditableBookamrkViewHolder) viewHolder;
                    // Set drag target color
                    holder.binding.getRoot().setPressed(true);
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (viewHolder instanceof EditableBookamrkViewHolder){
                    EditableBookamrkViewHolder holder = (EditableBookamrkViewHolder) viewHolder;
                    // Cancel Set drag target color
                    holder.binding.getRoot().setPressed(false);

                }
                // call sort bookmarktag API
                List<BookmarkTag> newBookmarkTags = new ArrayList<>(bookmarkTagAdapter.bookmarkTagList);
                // The request is sent at the end of every drag, including a drop back at the
                // starting position, and no loading dialog is shown for it.
                new SortBookmarkTagsTask(apiClient, newBookmarkTags, new BookmarkTagApiClient.BookmarkTagApiResponseListener() {
                    @Override
                    public void onSuccess() {
                        // No reload here: the local list already has the order that was sent.
                        bus.post(new ModifyBookmarkTagEvent());
                    }

                    @Override
                    public void onFailure() {
                        Timber.e("sort bookmarks error");
                        Context context = getContext();
                        if (context != null) {
                            ToastUtils.show(context, R.string.sort_bookmark_tags_failure);
                        }
                    }
                }).execute();
            }
        };
        // Set on every new adapter, because each call to this method creates a fresh one.
        bookmarkTagAdapter.getDraggableModule().setDragEnabled(true);
        bookmarkTagAdapter.getDraggableModule().setOnItemDragListener(dragListener);
        binding.editableBookmarkTagList.setAdapter(bookmarkTagAdapter);
    }

    /**
     * One listener is shared by every adapter this fragment creates. Rename opens a dialog first,
     * while delete calls the API as soon as the button is tapped.
     */
    public EditableBookmarkTagAdapter.OnItemClickListener onItemClickListener = new EditableBookmarkTagAdapter.OnItemClickListener() {
        @Override
        public void onRenameButtonClicked(BookmarkTag bookmarkTag) {
            // The inner onClick parameter shadows the outer one, so the API receives the tag that
            // the dialog returns, not the one that was clicked.
            RenameBookmarkTagDialogFragment dialog = RenameBookmarkTagDialogFragment.newInstance(bookmarkTag, new RenameBookmarkTagDialogFragment.OnClickPositiveButtonListener() {
                @Override
                public void onClick(BookmarkTag bookmarkTag) {
                    mLoadingDialogHelper.show(requireFragmentManager());
                    renameBookmarkTagOnAPI(bookmarkTag);
                }
            });
            dialog.show(requireFragmentManager());
        }

        @Override
        public void onDeleteButtonClicked(BookmarkTag bookmarkTag) {
            DeleteBookmarkTagOnAPI(bookmarkTag);
        }
    };

    /**
     * Same flow as createBookmarkTagOnAPI: on success the list is reloaded for the cached user,
     * the view is rebuilt and an event is posted. On failure a toast is shown when a context is
     * available. The loading dialog is dismissed on both paths.
     */
    private void renameBookmarkTagOnAPI(BookmarkTag bookmarkTag) {
        apiClient.renameBookmarkTag(bookmarkTag, new BookmarkTagApiClient.BookmarkTagApiResponseListener() {
            @Override
            public void onSuccess() {
                Long userId = a.getNullableUserIdForJava(torveraAccount.getCachedUser());
                // With no cached user the rename still took effect on the server, but the list
                // keeps showing the old name.
                if (userId != null) {
                    a.getBookmarkTagList(apiClient, userId.intValue(), new BookmarkTagApiClient.OnBookmarkTagListLoadListener() {
                        @Override
                        public void onSuccess(List<BookmarkTag> bookmarkTags) {
                            setupBookmarkTagListView(bookmarkTags);
                            bus.post(new ModifyBookmarkTagEvent());
                        }

                        @Override
                        public void onFailure(Exception e) {
                            Timber.e(e, "reload bookmark tags error");
                            bus.post(new ModifyBookmarkTagEvent());
                        }
                    });
                }
                mLoadingDialogHelper.dismiss();
            }

            @Override
            public void onFailure() {
                Timber.e("rename bookmark error");
                Context context = getContext();
                if (context != null) {
                    ToastUtils.show(context, R.string.rename_bookmark_tag_failure);
                }
                mLoadingDialogHelper.dismiss();
            }
        });
    }

    /**
     * Follows the rename flow, but nothing here calls mLoadingDialogHelper.show before the
     * request, while both callbacks still call dismiss.
     */
    private void DeleteBookmarkTagOnAPI(BookmarkTag bookmarkTag) {
        apiClient.removeBookmarkTag(bookmarkTag, new BookmarkTagApiClient.BookmarkTagApiResponseListener() {
            @Override
            public void onSuccess() {
                Long userId = a.getNullableUserIdForJava(torveraAccount.getCachedUser());
                if (userId != null) {
                    a.getBookmarkTagList(apiClient, userId.intValue(), new BookmarkTagApiClient.OnBookmarkTagListLoadListener() {
                        @Override
                        public void onSuccess(List<BookmarkTag> bookmarkTags) {
                            setupBookmarkTagListView(bookmarkTags);
                            bus.post(new ModifyBookmarkTagEvent());
                        }

                        @Override
                        public void onFailure(Exception e) {
                            Timber.e(e, "reload bookmark tags error");
                            // The event is posted even if the reload fails, because the tag was
                            // already removed on the server.
                            bus.post(new ModifyBookmarkTagEvent());
                        }
                    });
                }
                mLoadingDialogHelper.dismiss();
            }

            @Override
            public void onFailure() {
                Timber.e("delete bookmark error");
                Context context = getContext();
                if (context != null) {
                    ToastUtils.show(context, R.string.delete_bookmark_tag_failure);
                }
                mLoadingDialogHelper.dismiss();
            }
        });
    }
}
