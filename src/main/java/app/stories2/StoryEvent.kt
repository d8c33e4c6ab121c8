package app.stories2

import app.coupon.model.TemplateDetails

/**
 * What a story screen reports to the pager (written from its callers: StoriesPagerKt, ImageKt,
 * ProductKt, ErrorKt and the story components). Times are in seconds: total is the story's length,
 * elapsed the time shown so far.
 */
sealed class StoryEvent {
    class NextTapped(val total: Float, val elapsed: Float) : StoryEvent()
    class PreviousTapped(val total: Float, val elapsed: Float) : StoryEvent()
    class StoryTimeout(val total: Float) : StoryEvent()
    class StoryProgress(val total: Float, val elapsed: Float) : StoryEvent()
    class CtaClicked(val template: TemplateDetails) : StoryEvent()
    object CloseRequested : StoryEvent()
}
