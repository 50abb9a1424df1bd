/*
 * Immutable comment action that pairs a target id with the added comment, using value equality
 * over both fields.
 */
package unnamed;

import com.torvera.android.entity.Comment;

public final class CommentAdded extends CommentAction {
    public final String targetId;
    public final Comment comment;

    public CommentAdded(String str, Comment comment) {
        super(str);
        // The id reaches super(str) first; the getClass() calls afterwards reject a null id or
        // comment with NullPointerException.
        str.getClass();
        comment.getClass();
        this.targetId = str;
        this.comment = comment;
    }

    @Override // unnamed.CommentAction
    public final String getTargetId() {
        return this.targetId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CommentAdded)) {
                return false;
            }
            CommentAdded commentAdded = (CommentAdded) obj;
            if (!Equality.equal(this.targetId, commentAdded.targetId) || !Equality.equal(this.comment, commentAdded.comment)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the id hash plus the comment hash, using the same fields as equals;
        // for example, id hash 2 and comment hash 5 give 67.
        return this.comment.hashCode() + (this.targetId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CommentActionsCommentAdded(targetId=" + this.targetId + ", comment=" + this.comment + ")";
    }
}
