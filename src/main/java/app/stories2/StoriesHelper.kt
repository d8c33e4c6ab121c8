/*
 * Tracks which stories were viewed, saving their IDs as one comma-joined preference string, and
 * puts unseen templates first. The set loads only in markAndSortTemplates, so markStoryVisited
 * adds nothing until that has run.
 */
package app.stories2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coupon.model.TemplateDetails
import app.analytics.NetmedsPreferences

class StoriesHelper(private val basePreference: NetmedsPreferences) {
     var viewedStories: HashSet<String>? = null
        private set

    fun markStoryVisited(id: String) {
         viewedStories?.add(id)

         // Joined before the launch, so the background write gets a fixed string rather than
         // reading the set while it changes.
         val joined = viewedStories?.joinToString(",")
         CoroutineScope(Dispatchers.IO).launch {
            basePreference.setStoriesList(joined)
        }
    }

    fun markAndSortTemplates(templateDataList: List<TemplateDetails>): List<TemplateDetails> {
        if (viewedStories == null) {
            viewedStories = HashSet()
            basePreference.getStoriesList()?.also { viewedStories?.addAll(it.split(","))  }
        }

        templateDataList.forEach {
            it.seen = (if (viewedStories?.contains(it.brandStoryIdentifier) == true) 1 else 0)
        }
        // Unseen (0) sort before seen (1), then by brandSequence, so seen=0 with sequence 3 comes
        // before seen=1 with sequence 1.
        return templateDataList.sortedWith(compareBy({ it.seen }, { it.brandSequence }))
    }
}
