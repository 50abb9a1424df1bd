package providers

/** Handed to the nav wrapper's navigation listener; the Koin modules provide it. */
class NavigatorProvider
