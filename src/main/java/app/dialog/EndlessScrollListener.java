package app.dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Listener to support endless scroll <br>
 * Listener for fetching more data
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Counted in items. The constructor multiplies it by the layout manager's span count, so with
     * 3 spans the threshold becomes 30.
     */
    private int visibleThreshold = 10;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so nothing is requested before the first data arrives; the first growth in the
     * item count clears it.
     */
    private boolean loading = true;
    private final int startingPageIndex = 0;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Initialize the object
     *
     * @param mLayoutManager {@link GridLayoutManager}
     */
    public EndlessScrollListener(GridLayoutManager mLayoutManager) {
        this.layoutManager = mLayoutManager;
        visibleThreshold = visibleThreshold * mLayoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested before it.
        // Any other manager leaves the position at 0.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] staggeredGridLayoutManager = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // Get maximum element within the list
            lastVisibleItemPosition = findMax(staggeredGridLayoutManager);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                // On an empty list, wait for the next non-empty count to be treated as the first
                // page instead of requesting one at once.
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the data set count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            // Any growth while loading counts as the page having arrived. A load that adds no
            // items leaves this true and blocks further requests.
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Load the next page once the last visible item is within the threshold of the end
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Pages start after startingPageIndex, so the first call gets page 1. With the last
            // visible item at 25, a threshold of 30 and 50 items, 25 + 30 > 50 triggers a load.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Suppresses repeat calls on later scroll events until the item count grows.
            loading = true;
        }
    }

    /**
     * Load the data
     *
     * @param page              to be loaded
     * @param totalItemsCount   - Total number of items
     * @param clickedFromRecyle - the RecyclerView being scrolled
     */

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView clickedFromRecyle);


    /**
     * Identify the current maximum index
     *
     * @param lastVisibleItemPositions - last visible item positions of a staggered grid, one per span
     * @return int value of current maximum index
     */
    public int findMax(int[] lastVisibleItemPositions) {
        // Seeding max from the first element keeps an array of only negative positions from
        // returning 0. An empty array returns 0.
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                max = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }

}
