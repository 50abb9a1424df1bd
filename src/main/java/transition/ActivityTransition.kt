package transition

/** The transition that an activity start of the nav-graph generation may name. */
interface ActivityTransition
