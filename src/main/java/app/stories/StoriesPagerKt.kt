/*
 * Shows story templates in a nested pager: an outer HorizontalPager over templates and, for each
 * template, an inner pager over its stories. Each Story sends StoryEvents to one callback, which
 * first logs them through trackStoryEvent and then moves forward, moves back, closes or navigates.
 * Inner pager states are kept in a map keyed by template index, so stepping back can land on the
 * previous template's last story. The latest progress report and a closed flag are shared state:
 * progress goes into every logged event, and the flag decides whether disposal logs a close.
 */
package app.stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.analytics.AnalyticsLogger
import app.coupon.model.DynamicSection
import app.coupon.model.TemplateDetails
import app.stories2.AnalyticsAction
import app.stories2.StoriesHelper
import app.stories2.StoryEvent
import kotlinx.coroutines.launch

@Composable
fun Pager(
    dynamicSections: DynamicSection,
    initialPage: Int = 0,
    storiesHelper: StoriesHelper,
    fireBaseAnalyticsHelper: AnalyticsLogger,
    onNavigate: (String, TemplateDetails) -> Unit,
    onDismiss: () -> Unit
) {
    // Set to true just before every onDismiss call in this function, so the dispose handler does
    // not log a second close.
    var storyClosed by remember { mutableStateOf(false) }
    // Starts at zero and is replaced on each StoryProgress event, so every logged event carries
    // the most recent progress report.
    var lastProgress by remember { mutableStateOf(StoryEvent.StoryProgress(0f, 0f)) }
    // Missing data or a missing list gives an empty list, so the outer pager has zero pages.
    val templates = dynamicSections.data?.templateDataList ?: emptyList()

    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { templates.size }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds only pages that have been composed; the back-navigation lookup skips any page that has
    // no entry.
    val storyPagerStates = remember { mutableMapOf<Int, PagerState>() }
    val outerScope = rememberCoroutineScope()
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth()
    ) { page ->
        val scope = rememberCoroutineScope()

        // A null story list gives an inner pager with zero pages, so no Story is shown for that
        // template.
        val stories = templates[page].stories?: emptyList()
        val storyPagerState = rememberPagerState(
            initialPage = 0,
            pageCount = { stories.size }
        )
        // Written again on each composition of this page, so the map always points at that page's
        // current state.
        storyPagerStates[page] = storyPagerState

        HorizontalPager(
            state = storyPagerState,
            modifier = Modifier.fillMaxWidth()
        ) { storyPage ->
            Story(
                templateDetails = templates.get(page),
                index = storyPage,
                total = page,
                parentPagerState = pagerState,
                childPagerState = storyPagerState,
                childItemCount = stories.size,
                story = stories[storyPage],
                onCallBack = { e ->
                    trackStoryEvent(fireBaseAnalyticsHelper, templates.size, templates.get(page), lastProgress, e)
                    when (e) {
                        is StoryEvent.NextTapped, is StoryEvent.StoryTimeout -> {
                            // With 5 stories, pages 0 to 3 advance inside the template and page 4
                            // moves on to the next template.
                            if (storyPage < stories.size - 1) {
                                //All this does is scrolls to the particular story by incrementing it by one story every time
                                scope.launch {
                                    storyPagerState.scrollToPage(
                                        storyPagerState.currentPage + 1
                                    )
                                    // Checked after the scroll ends: going from page 1 to page 2
                                    // of 3 stories reaches pageCount - 1 = 2 and marks the
                                    // template visited.
                                    if (storyPagerState.currentPage == storyPagerState.pageCount - 1) {
                                        storiesHelper.markStoryVisited(templates.get(page).brandStoryIdentifier?:"")
                                    }
                                }
                            }
                            //All this does is scrolls to the particular stories swipers by incrementing it by one story every time with animation
                            else {

                                // Only the last story of the last template takes the else branch
                                // and closes the pager.
                                if(pagerState.currentPage < pagerState.pageCount - 1){
                                    scope.launch {
                                        pagerState.animateScrollToPage(
                                            pagerState.currentPage + 1
                                        )
                                    }
                                } else {
                                    storyClosed = true
                                    onDismiss()
                                }
                            }
                        }

                        is StoryEvent.PreviousTapped -> {
                            // Any story after the first steps back inside the same template
                            // without animation.
                            if (storyPage != 0) {
                                scope.launch {
                                    storyPagerState.scrollToPage(
                                        storyPagerState.currentPage - 1
                                    )
                                }
                            } else {

                               if(pagerState.currentPage != 0){
                                    // The work continues after the animation to reposition the
                                    // previous template's inner pager. It uses the Pager-level
                                    // scope because this page's own scope is cancelled if the page
                                    // leaves composition.
                                    outerScope.launch {
                                        val previous = pagerState.currentPage - 1
                                        pagerState.animateScrollToPage(
                                            previous
                                        )
                                        //if we have page 1 with 5 stories and page 2 has 5 stories then the last store from page 1 is stories.size -1
                                        storyPagerStates[previous]?.let {
                                            // Runs only if the previous page has a registered
                                            // state, and jumps to its last story without
                                            // animation.
                                            it.scrollToPage(it.pageCount - 1)
                                        }
                                    }
                                }
                            }
                        }

                        is StoryEvent.CloseRequested -> {
                            storyClosed = true
                            onDismiss()
                        }

                        is StoryEvent.CtaClicked -> {
                            // Falls back to an empty string when data or parseType is null.
                            val parseType = dynamicSections.data?.parseType ?: ""
                            onNavigate(parseType, e.template)
                            storyClosed = true
                            onDismiss()
                        }

                        is StoryEvent.StoryProgress -> {
                            // Only stored here, because trackStoryEvent returns early for progress
                            // events.
                            lastProgress = e
                        }
                    }
                }
            )
            // A single-story template never scrolls, so the visited check after scrolling never
            // fires; this effect marks it as soon as the page is composed.
            LaunchedEffect(stories) {
                scope.launch {
                    if (stories.size == 1) {
                        storiesHelper.markStoryVisited(templates.get(page).brandStoryIdentifier?:"")
                    }
                }
            }
        }

    }
    // dispose runs when Pager leaves composition or the lifecycle owner changes. A close is logged
    // for the current template only if no closing path has already set storyClosed.
    DisposableEffect(lifecycleOwner) {
        object : DisposableEffectResult {
            override fun dispose() {
                if(!storyClosed)
                trackStoryEvent(fireBaseAnalyticsHelper, templates.size, templates.getOrNull(pagerState.currentPage), lastProgress, StoryEvent.CloseRequested)
            }
        }
    }
}

/**
 * Logs nothing when the template is null or the event is a progress report. A CTA click is logged
 * twice, first as a CTA click and then as a generic story event; every other event is logged once.
 */
fun trackStoryEvent(
    fireBaseAnalyticsHelper: AnalyticsLogger,
    pageCount: Int,
    templateDetails: TemplateDetails?,
    progress: StoryEvent.StoryProgress,
    storyEvent: StoryEvent
) {
    if(templateDetails == null)
        return
    if (storyEvent is StoryEvent.StoryProgress)
        return
    else if (storyEvent is StoryEvent.CtaClicked){

        // There is no return here, so CTA events go on to logStoryEvent below.
        fireBaseAnalyticsHelper.logStoryCtaClick(
            templateDetails.brandName ?:"",
            templateDetails.brandSequence,
            pageCount,
            templateDetails.title ?:"",
            templateDetails.description ?:"",
            progress.elapsed.toDouble(),
            progress.total.toDouble(),
            templateDetails.ctaUrlBau ?: ""
        )

    }

    // For a timeout the elapsed value is sent in both progress slots; for example, elapsed 4.8 and
    // total 5 are logged as 4.8 and 4.8.
    fireBaseAnalyticsHelper.logStoryEvent(
        templateDetails.brandName ?:"",
        templateDetails.brandSequence,
        pageCount,
        templateDetails.title ?:"",
        templateDetails.description ?:"",
        progress.elapsed.toDouble(),
        if(storyEvent is StoryEvent.StoryTimeout)progress.elapsed.toDouble() else progress.total.toDouble(),
        when {
            // Any event not named here, such as CloseRequested, falls through to CLOSED.
            storyEvent is StoryEvent.NextTapped -> AnalyticsAction.NEXT_CLICKED.value
            storyEvent is StoryEvent.PreviousTapped -> AnalyticsAction.PREVIOUS.value
            storyEvent is StoryEvent.StoryTimeout -> AnalyticsAction.AUTO_NEXT.value
            storyEvent is StoryEvent.CtaClicked -> AnalyticsAction.CTA_CLICKED.value
            else -> AnalyticsAction.CLOSED.value
        }
    )

}
