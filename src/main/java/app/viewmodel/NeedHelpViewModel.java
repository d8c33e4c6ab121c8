package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.FaqCategoryAdapter;
import app.analytics.NetworkUtils;
import app.databinding3.ActivityNeedHelpBinding;
import app.res.AppServiceManager;
import app.res.StringIds;
import app.resources2.CountdownViewModel;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.FAQCategoryModel;
import com.caldebex.netmeds.model.FAQResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model handles FAQ categories.
 */
@SuppressLint("StaticFieldLeak")
public class NeedHelpViewModel extends CountdownViewModel implements FaqCategoryAdapter.FaqCategoryListener {

    /**
     * Groups categories by category path. A category's children sit under the key path + id + "/".
     */
    private final Map<String, List<FAQCategoryModel>> categoryMap = new HashMap<>();
    private final MutableLiveData<List<FAQCategoryModel>> categoryMutableLiveDataList = new MutableLiveData<>();
    private Context context;
    private ActivityNeedHelpBinding binding;
    private FaqListener listener;

    public NeedHelpViewModel(Application application) {
        super(application);
    }

    /**
     * @param response handle Faq data from api
     */
    private void parseFaqResponse(String response) {

        if (!TextUtils.isEmpty(response)) {
            FAQResponseModel faqResponseModel = new Gson().fromJson(response, FAQResponseModel.class);
            if ("Success".equalsIgnoreCase(faqResponseModel.getStatus())) {
                groupCategories(faqResponseModel);
            }
        }

    }

    /**
     * Load FAQ Categories from the server.
     */
    private void loadFaqs() {
        // The header card reflects the connection state even when no request is made.
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(context);
        setNetworkState(isNetworkConnected);
        if (isNetworkConnected) {

            // The list stays hidden and the shimmer runs until showCategories is called.
            binding.contentList.setVisibility(View.GONE);
            binding.shimmerView.setVisibility(View.VISIBLE);
            binding.shimmerView.startShimmer();

            AppServiceManager.getInstance().fetchAllFaqCategories(this);
        }
    }

    private void handleIntent(Intent intent) {
        // The default title holds unless a category list arrives in the intent.
        binding.collapsingToolbar.setTitle(context.getString(StringIds.text_need_help));
        if (intent != null) {
            if (intent.hasExtra("FAQ_CATEGORY_LIST")) {
                List<FAQCategoryModel> categoryModels = (List<FAQCategoryModel>) intent.getExtras().getSerializable("FAQ_CATEGORY_LIST");
                // The title comes from the first category's parent name, or "" when the list is
                // empty or the name is blank.
                binding.collapsingToolbar.setTitle(categoryModels != null && !categoryModels.isEmpty() && !TextUtils.isEmpty(categoryModels.get(0).getParentCategoryName())
                        ? categoryModels.get(0).getParentCategoryName() : "");
                // A list passed in the intent is shown directly, and no request is made.
                categoryMutableLiveDataList.setValue(categoryModels);
            } else {
                loadFaqs();
            }
        } else {
            loadFaqs();
        }
    }

    private void groupCategories(FAQResponseModel faqResponseModel) {

        for (FAQCategoryModel categoryModel : faqResponseModel.getMessage().getCategory()) {
            String categoryKey = categoryModel.getCategoryPath();

            if (categoryMap.containsKey(categoryKey)) {
                categoryMap.get(categoryKey).add(categoryModel);
            } else {
                List<FAQCategoryModel> categoryModelList = new ArrayList<>();
                categoryModelList.add(categoryModel);
                categoryMap.put(categoryKey, categoryModelList);
            }

        }

        // Only the group keyed "549/" is published. Other groups are reached through
        // getSubCategories, and a missing key publishes null.
        categoryMutableLiveDataList.setValue(categoryMap.get("549/"));

    }

    /**
     * Handles the result of the request.
     *
     * @param response      The data from the request.
     * @param transactionId The identifier for the request.
     */
    @Override
    public void handleResult(String response, int transactionId) {

        switch (transactionId) {
            // Only transaction 157 is parsed, and other ids are ignored.
            case 157:
                parseFaqResponse(response);
                break;
        }
    }

    /**
     * Return the FAQ category list.
     */
    public MutableLiveData<List<FAQCategoryModel>> getCategoryLiveData() {
        return categoryMutableLiveDataList;
    }

    public List<FAQCategoryModel> getSubCategories(FAQCategoryModel categoryModel) {
        // For a category with path "549/" and id 12, the key is "549/12/". Returns null when there
        // are no children.
        String categoryKey = String.format("%s%s/", categoryModel.getCategoryPath(), categoryModel.getId());
        return categoryMap.get(categoryKey);
    }

    /**
     * Sets up the view model.
     *
     * @param context  The context to associate.
     * @param binding  The binding to associate.
     * @param listener The listener for the ViewModel.
     * @param intent   The intent for the ViewModel.
     */
    public void setup(Context context, ActivityNeedHelpBinding binding, FaqListener listener, Intent intent) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        // Fields are assigned first because handleIntent uses binding and context, and may start
        // loading.
        handleIntent(intent);
    }

    public boolean hasSubCategories(FAQCategoryModel categoryModel) {
        String categoryKey = String.format("%s%s/", categoryModel.getCategoryPath(), categoryModel.getId());
        return categoryMap.containsKey(categoryKey);
    }

    public void showCategories(List<FAQCategoryModel> categoryList) {

        // The shimmer is stopped before the empty check, so loading ends even when there is
        // nothing to show. The list then stays hidden.
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();

        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }

        binding.contentList.setVisibility(View.VISIBLE);
        FaqCategoryAdapter adapter = new FaqCategoryAdapter(categoryList, this);
        binding.contentList.setLayoutManager(new LinearLayoutManager(context));
        binding.contentList.setNestedScrollingEnabled(false);
        binding.contentList.setAdapter(adapter);

    }

    /**
     * When someone selects the category in the list.
     *
     * @param category The selected category.
     */
    @Override
    public void onCategorySelected(FAQCategoryModel category) {
        listener.onCategoryClicked(category);
    }

    /**
     * Resets the result state and loads the FAQ categories again.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        // The result state is reset before reloading, so the header card returns in place of the
        // top header.
        showResultState(false);
        loadFaqs();
    }

    /**
     * Handles a failed request.
     *
     * @param eventTransactionId The identifier from the event.
     * @param error              The error from the event.
     */
    @Override
    public void onEvent(int eventTransactionId, String error) {
        // Every failure switches to the top header, whatever the transaction or error.
        showResultState(true);
    }

    /**
     * Display result state
     *
     * @param hasResult <code>true</code> to show the header top instead of the header card.
     */
    private void showResultState(boolean hasResult) {
        binding.headerCard.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        binding.headerTop.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
    }

    /**
     * Update the UI to handle network changes.
     *
     * @param isConnected <code>true</code> if connected, <code>false</code> otherwise.
     */
    private void setNetworkState(boolean isConnected) {
        // The header card and the bottom header are never visible at the same time.
        binding.headerCard.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        binding.headerBottom.setVisibility(!isConnected ? View.VISIBLE : View.GONE);
    }

    /**
     * Listener for FAQ category actions.
     */
    public interface FaqListener {
        /**
         * When someone selects the category in the list.
         *
         * @param category The selected category.
         */
        void onCategoryClicked(FAQCategoryModel category);
    }
}
