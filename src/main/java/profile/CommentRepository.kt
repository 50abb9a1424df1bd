package profile

import androidx.lifecycle.ViewModel

/** The view model that a tip's author view is given: it keeps nothing that the view reads yet. */
class CommentRepository : ViewModel()
