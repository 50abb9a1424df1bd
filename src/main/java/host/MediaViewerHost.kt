package host

/** The media viewer that its pages show and hide the toolbar of. */
interface MediaViewerHost {
    fun hideToolbar()
    fun showToolbar()
}
