/*
 * Loads one fixed catalogue category with its subcategories, publishes the parsed response through
 * LiveData, and fills a vertical list with the subcategories whose ids appear in a comma-separated
 * code list. init must run first, because it stores the binding, listener, host callback and code
 * list that every later step reads, and it then starts the request. The request layer answers
 * through handleResult on success or onEvent on failure; onEvent shows a retry control, and
 * cleanup hides it and requests again.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.WellnessCategoryAdapter;
import app.analytics.NetmedsPreferences;
import app.databinding3.WellnessViewAllBinding;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;

import com.google.gson.Gson;

import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarSubCategoryResult;
import com.obretia.netmeds.base.model.request.MstarCategoryDetailsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryListViewModel extends CountdownViewModel implements WellnessCategoryAdapter.BaseUrlProvider {

  private final MutableLiveData<MStarBasicResponseTemplateModel> CategoryMutableLiveData = new MutableLiveData<>();

  private CategoryCallback callback;
  private WellnessViewAllBinding binding;
  private WellnessCategoryAdapter.CategoryClickListener listener;
  private String viewAllCodes;

  public CategoryListViewModel(Application application) {
    super(application);
  }

  /**
   * Without a connection no request is sent and loading is only switched off, so neither
   * handleResult nor onEvent follows for that attempt.
   */
  private void loadCategories() {
    if (callback.isConnected()) {
      callback.showLoader();
      MStarRequests.getInstance().getCategoryDetails(this, buildCategoryRequest());
    } else {
      callback.setLoading(false);
    }
  }

  /**
   * Fixed query for one category id: first page of 10, subcategories two levels deep, products and
   * facets left out.
   */
  private MstarCategoryDetailsRequest buildCategoryRequest() {
    MstarCategoryDetailsRequest cdr = new MstarCategoryDetailsRequest();
    cdr.setCategoryId(98);
    cdr.setPageNo(1);
    cdr.setPageSize(10);
    cdr.setProductFieldsetName("all");
    cdr.setReturnProduct("N");
    cdr.setSubCategoryDepth(2);
    cdr.setReturnFacets("N");
    cdr.setProductsSortOrder("name-asc");
    return cdr;
  }

  /**
   * An empty code string returns the input unchanged, and a null one fails at isEmpty, so init
   * must pass a non-null value. Otherwise " 12, 34 " splits into "12" and "34", a subcategory with
   * id 34 is kept, one with id 35 is dropped, and response order is preserved.
   */
  private List<MstarSubCategoryResult> filterByViewAllCodes(List<MstarSubCategoryResult> subCategories){
    if (viewAllCodes.isEmpty()){ return subCategories; }
    List<MstarSubCategoryResult> filteredList = new ArrayList<>();
    List<String> codes = Arrays.asList(viewAllCodes.trim().split("\\s*,\\s*"));
    for (MstarSubCategoryResult subCategory: subCategories){
      // Each comma-separated code in the list is compared whole with the id.
      if (codes.contains(String.valueOf(subCategory.getId()))){
        filteredList.add(subCategory);
      }
    }
    return filteredList;
  }

  private LinearLayoutManager createLayoutManager() {
    LinearLayoutManager lm = new LinearLayoutManager(getApplication());
    // Vertical orientation
    lm.setOrientation(LinearLayoutManager.VERTICAL);
    return lm;
  }

  /**
   * setValue must run on the main thread; Gson turns an empty body into null, which showCategories
   * ignores.
   */
  @Override public void handleResult(String result, int requestId) {
    super.handleResult(result, requestId);
    callback.hideLoader();
    CategoryMutableLiveData.setValue(new Gson().fromJson(result, MStarBasicResponseTemplateModel.class));
  }

  public MutableLiveData<MStarBasicResponseTemplateModel> getCategoryLiveData() {
    return CategoryMutableLiveData;
  }

  public void init(WellnessViewAllBinding binding, WellnessCategoryAdapter.CategoryClickListener listener, CategoryCallback callback, String viewAllCodes) {
    this.binding = binding;
    this.listener = listener;
    this.callback = callback;
    this.viewAllCodes = viewAllCodes;
    loadCategories();
  }

  /**
   * Does nothing unless every level down to the subcategory list is present; each call replaces
   * the previous adapter with a new one over the filtered list.
   */
  public void showCategories(MStarBasicResponseTemplateModel result) {
    if (result != null && result.getResult() != null && result.getResult() != null && result.getResult().getCategoryDetails() != null && result.getResult().getCategoryDetails().getSubCategories() != null) {
      binding.list.setLayoutManager(createLayoutManager());
      WellnessCategoryAdapter adapter = new WellnessCategoryAdapter(getApplication(), filterByViewAllCodes(result.getResult().getCategoryDetails().getSubCategories()), listener, this);
      binding.list.setAdapter(adapter);
    }
  }

  /**
   * The item is not read: every item gets the same image base path, parsed again from the cached
   * configuration on each call, or an empty string when any part is missing or blank.
   */
  @Override public String getBaseUrl(MstarSubCategoryResult item) {
    String basePath = "";
    MStarBasicResponseTemplateModel catalogResult = new Gson().fromJson(callback.getCacheStore().getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);
    if (catalogResult != null && catalogResult.getResult() != null && !TextUtils.isEmpty(catalogResult.getResult().getCatalogImageUrlBasePath())) {
      basePath = catalogResult.getResult().getCatalogImageUrlBasePath();
    }
    return basePath;
  }

  /**
   * Works as a retry: it shows loading, hides the retry control and runs the same connectivity
   * check and request again.
   */
  @Override public void cleanup() {
    super.cleanup();
    callback.setLoading(true);
    callback.setRetryVisible(false);
    loadCategories();
  }

  @Override public void onEvent(int eventId, String eventMessage) {
    super.onEvent(eventId, eventMessage);
    callback.setRetryVisible(true);
  }

  public interface CategoryCallback {
    void showLoader();
    void hideLoader();
    void setRetryVisible(boolean visible);
    boolean isConnected();
    void setLoading(boolean loading);
    NetmedsPreferences getCacheStore();
  }

}
