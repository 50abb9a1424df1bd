package threaditems

import commentthread.ThreadComment

/** A row of the comment thread: the thread view model's comment. */
typealias CommentThreadItem = ThreadComment
