package app.stories2

/** The action a story analytics event reports (StoriesPagerKt.trackStoryEvent). */
enum class AnalyticsAction(val value: String) {
    NEXT_CLICKED("next_clicked"),
    PREVIOUS("previous"),
    AUTO_NEXT("auto_next"),
    CTA_CLICKED("cta_clicked"),
    CLOSED("closed")
}
