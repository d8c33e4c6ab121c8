package ads.viewcontroller

import ads.video.selection.AdItem

/** Matches AdItems whose type is "pid". */
internal val PidMatcher: (AdItem?) -> Boolean = { it?.getType() == "pid" }
