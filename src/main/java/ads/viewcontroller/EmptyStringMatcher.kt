package ads.viewcontroller

/** Matches empty strings. */
internal val EmptyStringMatcher: (String) -> Boolean = { it == "" }
