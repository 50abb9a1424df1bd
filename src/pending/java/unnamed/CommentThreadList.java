/*
 * Holds a flat, ordered list of comment-thread rows in items and offers lookups, subtree and
 * parent filtering, deduplication, and insertion of a comment's loaded replies plus a loader row.
 * Lookups scan items front to back and return the first match. Only removeDuplicates and
 * insertComments lock on items while changing it. removeDuplicates also launches a SubmitListJob
 * on scope with context, handing it the deduplicated list.
 */
package unnamed;

import com.torvera.android.entity.Comment;
import com.torvera.android.entity.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class CommentThreadList {
    public final boolean enabled;
    public final UiScope scope;
    public final DispatcherContext context;
    public final ArrayList items;
    public final EventFlow eventFlow;

    public CommentThreadList(boolean enabled, UiScope uiScope, DispatcherContext ioContext) {
        this.enabled = enabled;
        this.scope = uiScope;
        this.context = ioContext;

        this.items = new ArrayList();
        this.eventFlow = Flows.sharedFlow(1, 0, null, 6);
    }

    /**
     * Walks the thread depth-first by comment.parentId: all direct replies of the parent come
     * first, then each reply's own descendants in turn. For example, parent P with replies A and
     * B, where A has reply A1, yields [A, B, A1]. An id with no replies yields an empty list.
     */
    public final ArrayList getRepliesRecursively(String parentCommentId) {
        ArrayList result = new ArrayList();
        ArrayList directReplies = new ArrayList();
        for (Object obj : this.items) {
            if (obj instanceof CommentItem && Equality.areEqual(((CommentItem) obj).comment.parentId, parentCommentId)) {
                directReplies.add(obj);
            }
        }
        if (!directReplies.isEmpty()) {
            result.addAll(directReplies);

            for (Object obj : directReplies) {
                if (obj instanceof CommentItem) {

                    Comment reply = ((CommentItem) obj).comment;
                    result.addAll(getRepliesRecursively(reply.id));

                }
            }
        }
        return result;
    }

    public final ArrayList filterByCommentId(String parentCommentId) {
        ArrayList result = new ArrayList();
        for (Object obj : this.items) {
            // Keeps both comment rows and loader rows, but only those whose parent is a
            // ParentCommentId with a matching value; rows with any other parent type are dropped.
            if ((obj instanceof CommentItem && (((CommentItem) obj).parent instanceof ParentCommentId) && Equality.areEqual(((ParentCommentId) ((CommentItem) obj).parent).value, parentCommentId)) || ((obj instanceof LoadMoreItem) && (((LoadMoreItem) obj).parent instanceof ParentCommentId) && Equality.areEqual(((ParentCommentId) ((LoadMoreItem) obj).parent).value, parentCommentId))) {
                result.add(obj);
            }
        }
        return result;
    }

    public final CommentItem findCommentItem(String commentId) {
        Object found;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Every element is cast to CommentListItem, so items must hold only that type. The
            // first CommentItem with a matching comment id ends the scan, and no match leaves
            // found null.
            CommentListItem item = (CommentListItem) found;
            if ((item instanceof CommentItem) && Equality.areEqual(((CommentItem) item).comment.id, commentId)) {
                break;
            }
        }
        return found instanceof CommentItem ? (CommentItem) found : null;
    }

    public final LoadMoreItem findPreviousLoader(LoadMoreItem loader) {
        Object found;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }

            found = it.next();
            CommentListItem item = (CommentListItem) found;
            if (item instanceof LoadMoreItem) {
                LoadMoreItem previousLoaderItem = (LoadMoreItem) item;
                // Matches on direction and parent only, so a loader already in items can match
                // itself if no earlier loader shares both.
                if (previousLoaderItem.direction == loader.direction && Equality.areEqual(previousLoaderItem.parent, loader.parent)) {
                    break;
                }
            }
        }

        return found instanceof LoadMoreItem ? (LoadMoreItem) found : null;
    }

    public final void removeDuplicates() {
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (Object obj : this.items) {
            // Comment rows are keyed by comment id and all other rows by hash code, so the first
            // row with a given key survives. For two CommentItems that both have id "a", only the
            // earlier one is kept.
            Object valueOf = (obj instanceof CommentItem ? ((CommentItem) obj).comment.id : Integer.valueOf(obj.hashCode()));
            if (hashSet.add(valueOf)) {
                arrayList.add(obj);
            }
        }
        synchronized (this.items) {
            this.items.clear();
            this.items.addAll(arrayList);
        }
        CoroutineBuilders.launchJob(this.scope, this.context, null, new SubmitListJob(this, arrayList, null, (byte) 1), 2);
    }

    public final void insertComments(Comment comment, int i, InsertCallback doNotifyItemInserted) {
        ParentCommentId parentCommentId = new ParentCommentId(comment.id);
        List list = comment.replies;

        String nextReplyCursor;
        // When more replies exist than were loaded, the cursor comes from the last loaded reply.
        // With no loaded reply there is no cursor, so the cursor is left blank.
        if (comment.replyCount > list.size() && !list.isEmpty()) {
            nextReplyCursor = ((Comment) ListExtensions.lastElement(list)).cursor;
        } else {
            nextReplyCursor = "";
        }
        synchronized (this.items) {
            List<Comment> list2 = comment.replies;
            List commentThreadListItems = new ArrayList(IterableExtensions.sizeOrDefault(list2, 10));
            for (Comment reply : list2) {
                commentThreadListItems.add(new CommentItem(reply, parentCommentId, this.enabled));
            }
            Iterator it = commentThreadListItems.iterator();
            while (it.hasNext()) {
                CommentItem child = (CommentItem) it.next();
                // Each reply goes in at the same index i and pushes the earlier ones down, so
                // loaded replies [r1, r2, r3] end up as r3, r2, r1. The callback runs once per
                // inserted row.
                this.items.add(i, child);
                doNotifyItemInserted.invoke();
            }
        }
        // Counts the replies not yet loaded: with replyCount 5 and two loaded replies this is 3,
        // and that count goes into the loader row.
        int hrefreplyCount = comment.replyCount - comment.replies.size();
        // A blank cursor leaves nothing to page from, so no loader is added.
        if (!StringExtensions.isBlank(nextReplyCursor)) {
            synchronized (this.items) {
                LoadMoreItem previousLoaderItem = new LoadMoreItem(LoadDirection.PREVIOUS, parentCommentId, new Cursor.After(nextReplyCursor), hrefreplyCount, 24);
                // The loader is also placed at i, so it lands above the replies just inserted.
                this.items.add(i, previousLoaderItem);
                doNotifyItemInserted.invoke();
            }
        }
    }
}
