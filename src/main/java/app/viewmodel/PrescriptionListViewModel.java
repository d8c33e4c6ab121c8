/*
 * Pages through the user's prescriptions ten at a time and also downloads a prescription image
 * through the system DownloadManager. init resets paging and requests page 1. handleResult parses
 * reply 50117 and posts a non-empty response to LiveData, and showPrescriptions turns such a
 * response into a page count and a new or extended adapter. The scroll listener asks for the next
 * page when the list end is reached and more pages remain. The loading flag lives in the listener,
 * and fetchPrescriptions toggles it, so a request goes out only when the flag flips to true.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MyPrescriptionsAdapter;
import app.resources2.CountdownViewModel;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.analytics.NetmedsPreferences;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.MstarMyPrescription;

import java.util.List;

public class PrescriptionListViewModel extends CountdownViewModel {

    /**
     * Holds the latest response whose prescription list is non-empty.
     */
    private final MutableLiveData<MStarBasicResponseTemplateModel> responseMutableLiveData = new MutableLiveData<>();
    private NetmedsPreferences basePreference;
    private PrescriptionListener listener;
    private MyPrescriptionsAdapter adapter;
    private final int pageSize = 10;
    /**
     * 1-based page number sent with the next request; the scroll listener increments it.
     */
    private int pageIndex = 1;
    private long totalPrescriptionCount = 0;
    /**
     * Derived from the total prescription count by updatePageCount; the scroll listener stops
     * loading once pageIndex reaches it.
     */
    private long totalPageCount = 0;

    public PrescriptionListViewModel(Application application) {
        super(application);
    }

    /**
     * Divides as doubles and rounds up, so 23 prescriptions give 2.3 and then 3 pages, while a
     * count of 0 gives 0 pages.
     */
    private void updatePageCount(MstarBasicResponseResultTemplateModel result) {
        totalPrescriptionCount = result.getRxCount();
        double count;
        count = Double.valueOf(String.valueOf(totalPrescriptionCount))
                / Double.valueOf(String.valueOf(pageSize));
        totalPageCount = (long) Math.ceil(count);
    }

    /**
     * Flips the listener's loading flag. From idle it becomes true and the current page is
     * requested; if a load was already marked, the flag flips to false and nothing is sent.
     */
    private void fetchPrescriptions() {
        listener.setLoading(!listener.isLoading());
        if (listener.isLoading()) {
            listener.showLoading();
            MStarRequests.getInstance().getMyPrescriptions(this,
                    basePreference.getMorningStarHeaderMap(),
                    pageIndex,pageSize);
        }
    }

    /**
     * Clears the loading state before anything else, for every id and even for an empty reply. An
     * empty reply then does nothing more.
     */
    @Override
    public void handleResult(String result, int callType) {
        super.handleResult(result, callType);
        listener.hideLoading();
        listener.setLoading(false);
        if (result != null && !TextUtils.isEmpty(result)) {
            switch (callType) {
                // prescription list request
                case 50117:
                    final MStarBasicResponseTemplateModel response = new Gson().fromJson(result,
                            MStarBasicResponseTemplateModel.class);
                    // A reply with no prescriptions shows the empty state whichever page was asked
                    // for.
                    if (response != null && response.getResult() != null &&
                            response.getResult().getRxList() != null && !response.getResult().getRxList().isEmpty()) {
                        responseMutableLiveData.setValue(response);
                    } else {
                        listener.showEmptyState();
                    }
                    break;
            }
        }
    }

    public MutableLiveData<MStarBasicResponseTemplateModel> getResponseLiveData() {
        return responseMutableLiveData;
    }

    /**
     * Preferences and listener must be set before fetching, because fetchPrescriptions reads both.
     */
    public void init(NetmedsPreferences basePreference, PrescriptionListener prescriptionListener) {
        this.basePreference = basePreference;
        this.listener = prescriptionListener;
        resetPagination();
        fetchPrescriptions();
    }

    /**
     * Dropping the adapter makes the next showPrescriptions create a fresh one through the
     * listener instead of appending.
     */
    private void resetPagination() {
        adapter = null;
        totalPrescriptionCount = 0;
        totalPageCount = 0;
        pageIndex = 1;
    }

    /**
     * Refreshes the page count from each page. The first page builds the adapter through the
     * listener, and later pages are appended with addRx.
     */
    public void showPrescriptions(MStarBasicResponseTemplateModel result) {
        if (result != null && result.getResult() != null && result.getResult().getRxList().size() > 0) {
            updatePageCount(result.getResult());
            if (adapter == null) {
                adapter = listener.createAdapter(result.getResult().getRxList());
            } else {
                adapter.addRx(result.getResult().getRxList());
            }
        } else {
            listener.showEmptyState();
        }
    }

    /**
     * Checks on each scroll state change. It loads more when pages remain, the visible span
     * reaches the last item, some item is fully visible, and at least one full page is loaded.
     * With 3 pages, pageIndex 1 and 10 items, a first visible position of 4 plus 6 visible
     * children reaches 10, so page 2 is requested.
     */
    public RecyclerView.OnScrollListener createScrollListener(final LinearLayoutManager layoutManager) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int dx) {
                super.onScrollStateChanged(recyclerView, dx);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstCompletelyVisibleItemPosition();
                boolean loadMore = pageIndex < totalPageCount &&
                        visibleItemCount + pastVisibleItems >= totalItemCount &&
                        pastVisibleItems >= 0 && totalItemCount >= pageSize;
                if (loadMore) {
                    pageIndex++;
                    fetchPrescriptions();
                }
            }
        };
    }

    /**
     * Re-requests the current pageIndex.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        fetchPrescriptions();
    }

    /**
     * Any failure clears loading and switches the screen to its error state.
     */
    @Override
    public void onEvent(int event, String errorMessage) {
        super.onEvent(event, errorMessage);
        listener.hideLoading();
        listener.setLoading(false);
        listener.setErrorState(true);
    }

    public interface PrescriptionListener {
        MyPrescriptionsAdapter createAdapter(List<MstarMyPrescription> list);

        void showEmptyState();

        void hideLoading();

        void showLoading();

        boolean isLoading();

        void setLoading(boolean isLoading);

        void setErrorState(boolean isErrorState);

        void onImageDownloaded(String path);

        void showToast(String resource);
    }

    /**
     * Enqueues a download of the prescription image with the stored session headers into the
     * public Downloads folder, then reports the outcome on the main thread. Only the enqueue is
     * awaited, not the download itself.
     */
    @SuppressLint("StaticFieldLeak")
    public static class ImageDownloadTask extends AsyncTask<Void, Void, String> {

        private final String Id;
        private final String url;
        private final PrescriptionListener listener;
        private final Context mContext;
        private String imagePath;
        private boolean isSuccess = true;

        public ImageDownloadTask(String Id, String url, PrescriptionListener listener, Context mContext) {
            this.Id = Id;
            this.url = url;
            this.listener = listener;
            this.mContext = mContext;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(url)));
                // The "userid" and "authtoken" values come from the MorningStar header map and are
                // sent as request headers of the same names.
                String cookie = NetmedsPreferences.getInstance(mContext).getMorningStarHeaderMap().get("userid");
                String auth = NetmedsPreferences.getInstance(mContext).getMorningStarHeaderMap().get("authtoken");
                request.addRequestHeader("userid", cookie);
                request.addRequestHeader("authtoken", auth);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(false);
                request.setTitle(mContext.getResources().getString(StringIds.app_name));
                request.setDescription(mContext.getResources().getString(StringIds.text_download_file_name) + Id);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mContext.getResources().getString(StringIds.text_download_file_name) + Id + ".jpg");
                // Holds only the file name (the resource text, the Id and ".jpg"), not the full
                // folder path, and it is what onImageDownloaded receives.
                imagePath = mContext.getResources().getString(StringIds.text_download_file_name) + Id + ".jpg";
                downloadManager.enqueue(request);
            } catch (Exception exp) {
                isSuccess = false;
            }
            return null;
        }

        @Override
        protected void onCancelled(String file_url) {
            super.onCancelled(file_url);
            listener.hideLoading();
            listener.showToast(mContext.getResources().getString(StringIds.text_download_cancelled));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            listener.hideLoading();
            if (isSuccess) {
                listener.showToast(mContext.getString(StringIds.text_downloading));
                listener.onImageDownloaded(imagePath);
            } else {
                listener.showToast(mContext.getResources().getString(StringIds.text_download_failed));
            }
        }

        @Override
        protected void onPreExecute() {
            listener.showLoading();
            super.onPreExecute();
        }
    }
}
