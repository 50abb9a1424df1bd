/*
 * Lets the user create, rename, delete and reorder bookmark tags, starting from a tag list passed
 * in through the fragment arguments. newInstance packs the tags into a Bundle, and onViewCreated
 * reads them back into an EditableBookmarkTagAdapter whose rename and delete callbacks open
 * dialogs. Create, rename and delete go through BookmarkTagApiClient while the shared loading
 * dialog is up. On success they reload the whole list through refreshBookmarkTag, which rebuilds
 * the adapter and posts ModifyBookmarkTagEvent. A finished drag ends in sortBookmarkTags, which
 * sends the adapter's current order through SortBookmarkTagsTask and does not reload the list.
 */
package com.torvera.android.activities.fragments.bookmark

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.BookmarkTagApiClient
import com.torvera.android.activities.dialogs.BookmarkTagEditDialog
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.fragments.bookmark.adapter.EditableBookmarkTagAdapter
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagEditBinding
import com.torvera.android.activities.loaders.SortBookmarkTagsTask
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.views.EditableBookamrkViewHolder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.torvera.android.activities.ui.tools.fragmentViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class BookmarkTagEditFragment : Hilt_BookmarkTagEditFragment(R.layout.fragment_bookmark_tag_edit) {

    // Binds the view reflectively through the generated static bind(View) method
    private val binding by fragmentViewBinding(this) {
        FragmentBookmarkTagEditBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentBookmarkTagEditBinding
    }

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var bus: TorveraBus

    /**
     * One helper serves every write path. Each path that shows it also dismisses it in both its
     * success and failure callbacks.
     */
    private val mLoadingDialogHelper = LoadingDialogHelper()

    /**
     * Null until setupBookmarkTagListView first runs. It is replaced by a new adapter on every
     * successful reload, so sortBookmarkTags always reads the adapter currently on screen.
     */
    private var bookmarkTagAdapter: EditableBookmarkTagAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        binding.editableBookmarkTagList.layoutManager = LinearLayoutManager(context)
        binding.editableBookmarkTagList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        val bundle = this.requireArguments()
        // A missing argument yields an empty list, so the screen opens with no rows instead of
        // failing.
        val bookmarkTagList = bundle.getParcelableArrayList<BookmarkTag>(ARGS_KEY_BOOKMARK_TAG_LIST) ?: listOf()

        setupSearchBar()
        setupCreateBookmarkTagButton()
        setupBookmarkTagListView(bookmarkTagList)
    }

    /**
     * Kept as a field so that every adapter built by setupBookmarkTagListView, including the ones
     * built after a reload, gets the same callbacks.
     */
    private val onItemClickListener = object : EditableBookmarkTagAdapter.OnItemClickListener {
        override fun onRenameClick(bookmarkTag: BookmarkTag) {
            showRenameBookmarkTagConfirmDialog(bookmarkTag)
        }

        override fun onDeleteClick(bookmarkTag: BookmarkTag) {
            showDeleteBookmarkTagConfirmDialog(bookmarkTag)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
    }

    private fun setupCreateBookmarkTagButton() {
        binding.createNewBookmarkTagButton.setOnClickListener { showCreateBookmarkTagDialog() }
    }

    private fun setupSearchBar() {
        supportActionBar?.setTitle(R.string.fragment_bookmark_tag_edit)
    }

    private fun setupBookmarkTagListView(data: List<BookmarkTag>) {
        // toMutableList makes a new list, so drag reordering changes the adapter's own copy and
        // never the caller's or the arguments' list.
        bookmarkTagAdapter = EditableBookmarkTagAdapter(data.toMutableList(), onItemClickListener)
        val itemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // The row is marked pressed for as long as the drag lasts. Rows of any other view
                // holder type are left unchanged.
                if (viewHolder is EditableBookamrkViewHolder) {
                    val binding = viewHolder.getViewBinding()!!
                    binding.root.isPressed = true
                }
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                if (viewHolder is EditableBookamrkViewHolder) {
                    val binding = viewHolder.getViewBinding()!!
                    binding.root.isPressed = false
                }
                // Runs after every drag, even one dropped back at its starting position, so each
                // drop sends the full order to the server.
                sortBookmarkTags()
            }
        }
        // Drag must be enabled again on each new adapter because a reload replaces the adapter
        // built here.
        bookmarkTagAdapter!!.draggableModule.isDragEnabled = true
        bookmarkTagAdapter!!.draggableModule.setOnItemDragListener(itemDragListener)

        binding.editableBookmarkTagList.adapter = bookmarkTagAdapter
    }

    private fun createBookmarkTag(bookmarkTagName: String?) {
        // A null or empty name sends no request. dismiss is called anyway, so the flow ends with
        // no loading dialog on screen.
        if (TextUtils.isEmpty(bookmarkTagName)) {
            mLoadingDialogHelper.dismiss()
            return
        }
        // With no cached user nothing is sent and no message is shown.
        val currentUserId = torveraAccount.cachedUser?.id
        if (currentUserId != null) {
            mLoadingDialogHelper.show(activity, this)
            BookmarkTagApiClient.createBookmarkTag(
                apiClient,
                currentUserId.value.toInt(),
                bookmarkTagName,
                object : BookmarkTagApiClient.OnBookmarkTagCreatedListener {
                    override fun onSuccess(bookmarkTag: BookmarkTag?) {
                        // The created tag passed in is not used. The list is fetched again from
                        // the server instead.
                        refreshBookmarkTag()
                        mLoadingDialogHelper.dismiss()
                    }

                    override fun onFailure() {
                        Timber.e("create bookmark error")
                        mLoadingDialogHelper.dismiss()
                        // context is null once the fragment is detached, and then the toast is
                        // skipped.
                        context?.let { ToastUtils.show(it, R.string.create_bookmark_tag_failure) }
                    }
                }
            )
        } else {
            mLoadingDialogHelper.dismiss()
        }
    }

    private fun showCreateBookmarkTagDialog() {
        // The first argument is the hint text here, while the rename dialog passes the tag's
        // current name in the same position.
        val args = BookmarkTagEditDialog.createArgs(getString(R.string.input_bookmark_tag_name), true)
        val dialog = DialogBuilder(activity, BookmarkTagEditDialog())
            .setTitle(R.string.create_new_bookmark_tag).setPositiveButtonText(R.string.create_bookmark_tag).setNegativeButtonText(R.string.cancel)
            .putArgs(args).setOnClickListener { bundle: Bundle ->
                createBookmarkTag(bundle.getString("bundle_key_bookmark_tag_name"))
            }
            .build() as BookmarkTagEditDialog
        // All three dialogs are shown through the navigation controller's fragment manager under
        // the same TAG.
        dialog.show(navigationController.fragmentManager, TAG)
    }

    private fun renameBookmarkTag(bookmarkTag: BookmarkTag, newBookmarkTagName: String?) {
        // The loading dialog is shown before the request and dismissed in both callbacks.
        mLoadingDialogHelper.show(activity, this)
        BookmarkTagApiClient.renameBookmarkTag(
            apiClient,
            bookmarkTag.id,
            newBookmarkTagName,
            object : BookmarkTagApiClient.BookmarkTagApiResponseListener {
                override fun onSuccess() {
                    refreshBookmarkTag()
                    mLoadingDialogHelper.dismiss()
                }

                override fun onFailure() {
                    Timber.e("rename bookmark error")
                    context?.let { ToastUtils.show(it, R.string.rename_bookmark_tag_failure) }
                    mLoadingDialogHelper.dismiss()
                }
            }
        )
    }

    private fun showRenameBookmarkTagConfirmDialog(bookmarkTag: BookmarkTag) {
        val args = BookmarkTagEditDialog.createArgs(bookmarkTag.name, false)
        val dialog = DialogBuilder(activity, BookmarkTagEditDialog())
            .setTitle(R.string.edit_bookmark_tag).setPositiveButtonText(R.string.update).setNegativeButtonText(R.string.cancel).putArgs(args)
            .setOnClickListener { bundle: Bundle ->
                renameBookmarkTag(bookmarkTag, bundle.getString("bundle_key_bookmark_tag_name"))
            }.build() as BookmarkTagEditDialog
        dialog.show(navigationController.fragmentManager, TAG)
    }

    private fun showDeleteBookmarkTagConfirmDialog(bookmarkTag: BookmarkTag) {
        // The tag's name is formatted into the confirmation text so the user sees which tag will
        // be removed.
        val confirmMessage = getString(R.string.confirm_delete_bookmark_tag, bookmarkTag.name)
        val dialog = DialogBuilder(activity, ConfirmDialog()).setTitle(R.string.delete_bookmark_tag).setMessage(confirmMessage)
            .setPositiveButtonText(R.string.delete).setNegativeButtonText(R.string.cancel).setOnClickListener { bundle ->
                if (ConfirmDialog.isResultYes(bundle)) {
                    deleteBookmarkTag(bookmarkTag)
                }
            }
            .build() as ConfirmDialog
        dialog.show(navigationController.fragmentManager, TAG)
    }

    private fun deleteBookmarkTag(bookmarkTag: BookmarkTag) {
        mLoadingDialogHelper.show(activity, this)
        BookmarkTagApiClient.deleteBookmarkTag(apiClient, bookmarkTag.id, object : BookmarkTagApiClient.BookmarkTagApiResponseListener {
            override fun onSuccess() {
                refreshBookmarkTag()
                mLoadingDialogHelper.dismiss()
            }

            override fun onFailure() {
                Timber.e("delete bookmark error")
                context?.let { ToastUtils.show(it, R.string.delete_bookmark_tag_failure) }
                mLoadingDialogHelper.dismiss()
            }
        })
    }

    private fun refreshBookmarkTag() {
        // Without a cached user id nothing is reloaded and no event is posted.
        val userId = torveraAccount.cachedUser?.id?.value
        if (userId != null) {
            BookmarkTagApiClient.getBookmarkTagList(apiClient, userId.toInt(), object : BookmarkTagApiClient.OnBookmarkTagListLoadListener {
                override fun onSuccess(bookmarkTagList: List<BookmarkTag>) {
                    // Builds a fresh adapter from the server's list, which also sets up the drag
                    // listener again.
                    setupBookmarkTagListView(bookmarkTagList)
                    // refreshされたTagでリストを表示したので、通知
                    bus.post(ModifyBookmarkTagEvent())
                }

                // On a failed reload the list already shown stays as it is. The tags did change,
                // so the event is posted all the same.
                override fun onFailure(apiException: Exception) {
                    Timber.e(apiException, "reload bookmark tags error")
                    bus.post(ModifyBookmarkTagEvent())
                }
            })
        }
    }

    private fun sortBookmarkTags() {
        // After a drag this list already holds the new order, because the draggable module moves
        // items within it.
        val data = bookmarkTagAdapter!!.list
        // A separate copy goes to the task, so later changes to the adapter's list do not change
        // what is sent.
        val sortedBookmarkTags: List<BookmarkTag?> = ArrayList(data)
        val taskListener = object : BookmarkTagApiClient.BookmarkTagApiResponseListener {
            override fun onSuccess() {
                // Only other listeners are told. The screen already shows the new order, so no
                // reload is needed.
                bus.post(ModifyBookmarkTagEvent())
            }

            override fun onFailure() {
                Timber.e("sort bookmarks error")
                // On failure the dragged order stays on screen even though the server did not
                // accept it.
                context?.let { ToastUtils.show(it, R.string.sort_bookmark_tags_failure) }
            }
        }
        val sortingTask = SortBookmarkTagsTask(apiClient, sortedBookmarkTags, taskListener)
        sortingTask.execute()
    }

    companion object {
        /**
         * The same key is written in newInstance and read in onViewCreated.
         */
        private const val ARGS_KEY_BOOKMARK_TAG_LIST = "args_key_bookmark_tag_list"
        /**
         * Used as the fragment tag for the create, rename and delete dialogs.
         */
        private const val TAG = "BookmarkTagEditFragment"
        fun newInstance(bookmarkTagList: List<BookmarkTag?>): BookmarkTagEditFragment {
            val fragment = BookmarkTagEditFragment()
            val args = Bundle()
            // putParcelableArrayList takes an ArrayList, so the list is copied into one. Null
            // entries are copied along with the rest.
            args.putParcelableArrayList(ARGS_KEY_BOOKMARK_TAG_LIST, ArrayList(bookmarkTagList))
            fragment.arguments = args
            return fragment
        }
    }
}
