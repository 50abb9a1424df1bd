package media

/** The media chooser handed to the editor's image delegate; no file calls a member of it. */
class MediaChooser
