/*
 * Runs the order-medicine screen. It binds a collapsing-toolbar layout to a HomeProductViewModel
 * and draws what the view model reports through listener callbacks: a horizontal buy-again strip,
 * a horizontal offer strip and a four-column category grid. onCreate creates the binding before
 * initViewModel, which registers this activity as listener and observes the offer LiveData; each
 * emission is passed back to the view model and the binding is refreshed. Adding to cart sets a
 * flag that makes each later onResume show the loader and re-send a request. Other screens are
 * opened with explicit intents carrying string-keyed extras.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.category.categoryProductList.CategoryProductListActivity;
import com.caldebex.netmeds.pelvoLia.generics.GenericHomePageActivity;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.caldebex.netmeds.pelvoLia.product.productList.ProductList;
import com.caldebex.netmeds.pelvoLia.search.SearchActivity;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarWellnessSectionDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.adapter3.BuyAgainAdapter;
import app.adapter3.OfferAdapter;
import app.adapter3.WellnessProductAdapter;
import app.resources2.CommonUtils;
import app.resources2.StyleIds;
import app.databinding3.CollapsingToolbarBinding;
import org.koin.java.KoinJavaComponent;
import app.res.DrawableResources;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.viewmodel.HomeProductViewModel;

import java.util.List;

public class MedicineHomePageActivity extends BaseViewModelActivity<HomeProductViewModel> implements HomeProductViewModel.HomeProductListener, BuyAgainAdapter.BuyAgainListener, SnackbarHelper.SnackbarActionListener, WellnessProductAdapter.WellnessCallback {
  /**
   * Set in onCreate before the view model is created; every callback below reads it, so none may
   * run before setContentView.
   */
  private CollapsingToolbarBinding binding;
  private HomeProductViewModel viewModel;
  /**
   * Set only by onAddToCartClicked and not cleared in this class, so after the first add every
   * onResume re-sends the request.
   */
  private boolean isAddtoCart = false;
  /**
   * Parsed from the stored JSON in onCreate and handed to each BuyAgainAdapter; Gson returns null
   * here when the stored string is null.
   */
  private MStarBasicResponseTemplateModel model;
  private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

  @Override
  public void onProductDetailsLoaded(List<MStarProductDetails> productModelList) {
    // The card is shown only for a non-empty list with buy-again enabled in the view model; a null
    // or empty list, or the flag off, hides the whole card. Each call installs a new layout
    // manager and adapter, replacing the previous ones.
    if (productModelList != null && productModelList.size() > 0 && viewModel.isBuyAgainEnabled()) {
      binding.cardnext.setVisibility(View.VISIBLE);
      binding.recyclerView2.setLayoutManager(createLinearLayoutManager());
      BuyAgainAdapter adapter = new BuyAgainAdapter(this, productModelList, model, MedicineHomePageActivity.this);
      binding.recyclerView2.setAdapter(adapter);
    } else {
      binding.cardnext.setVisibility(View.GONE);
    }
  }

  @Override
  public void onCartEmpty() {
    // finish() drops this screen from the back stack, so Back from the mobile-number screen does
    // not return here.
    startActivity(new Intent(this, MobileNumberActivity.class));
    finish();
  }

  @Override
  public void onBuyAgainTapped() {
    startActivity(new Intent(this, BuyAgainActivity.class));
  }

  @Override
  public void showWellnessViewAll(String wellnessViewAllCode) {
    // A null or empty code ignores the tap rather than opening a view-all screen with no code.
    if (!TextUtils.isEmpty(wellnessViewAllCode)) {
      Intent intent = new Intent(this, WellnessCategoryViewAllActivity.class);
      intent.putExtra("WELLNESS_VIEW_ALL_CODES", wellnessViewAllCode);
      startActivity(intent);
    }
  }

  @Override
  public void openPrescriptionUpload() {
    Intent intent = new Intent(this, M2AttachPrescriptionActivity.class);
    startActivity(intent);
  }

  /**
   * Used by both horizontal lists; a new instance is made per call because a RecyclerView layout
   * manager can be attached to only one RecyclerView.
   */
  public LinearLayoutManager createLinearLayoutManager() {
    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(MedicineHomePageActivity.this);
    horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    return horizontalLayoutManager;
  }

  @Override
  public void showBanner(List<MstarWellnessSectionDetails> mstarWellnessSectionDetailsList, int position) {
    // position must be a valid index: get(position) throws for an out-of-range value even when the
    // list is non-null. A null list, a null entry or missing or empty product details hides the
    // strip.
    if (mstarWellnessSectionDetailsList != null && mstarWellnessSectionDetailsList.get(position) != null && mstarWellnessSectionDetailsList.get(position).getProductDetails() != null && !mstarWellnessSectionDetailsList.get(position).getProductDetails().isEmpty()) {
      binding.recyclerView.setVisibility(View.VISIBLE);
      binding.recyclerView.setLayoutManager(createLinearLayoutManager());
      OfferAdapter offerAdapter = new OfferAdapter(this, mstarWellnessSectionDetailsList.get(position).getProductDetails());
      binding.recyclerView.setAdapter(offerAdapter);
      binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int totalItemCount = linearLayoutManager.findLastVisibleItemPosition();
            if (visibleItemCount >= 0 && totalItemCount >= 0 && totalItemCount < mstarWellnessSectionDetailsList.size()) {
              List<MstarWellnessSectionDetails> list = mstarWellnessSectionDetailsList.subList(visibleItemCount, totalItemCount + 1);
            }
          }
        }
      });

    } else {
      binding.recyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showMessage(String message, boolean isAddToCart) {
    // Three outcomes. A successful add shows a snackbar whose action listener is this activity, so
    // its action opens the cart through onAction. The exact message "No Record Found", compared
    // ignoring case, only hides the buy-again card. Any other message is shown as a plain
    // snackbar.
    if (isAddToCart) {
      SnackbarHelper.showWithAction(binding.containerLayout, this, getString(StringIds.text_added_to_cart),
              getString(StringIds.text_view_cart), this);
      CheckoutStateHolder.setAnalyticsEnabled(true);
    } else if (!TextUtils.isEmpty(message) && "No Record Found".equalsIgnoreCase(message)) {
      binding.cardnext.setVisibility(View.GONE);
    } else {
      SnackbarHelper.show(binding.containerLayout, this, message);
    }

  }

  @Override
  public void onAddToCartClicked(int buyAgainProductCode) {
    // The flag is raised before the request so the next onResume refreshes the screen.
    isAddtoCart = true;
    showLoading();
    viewModel.startAddToCart(buyAgainProductCode);
  }

  @Override
  public void onAddToCart() {
    Intent intent = new Intent(MedicineHomePageActivity.this, M2AttachPrescriptionActivity.class);
    startActivity(intent);
  }

  @Override
  public void setLoading(boolean visible, ProgressBar progressBar) {
    if (!visible) {
      // Block touch events from reaching UI elements during API progress
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      progressBar.setVisibility(View.VISIBLE);

    } else {
      // Clearing the flag gives touch input back; INVISIBLE rather than GONE keeps the bar's
      // layout space so nothing shifts.
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      progressBar.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onProductClicked(int productCode) {
    Intent intent = new Intent(MedicineHomePageActivity.this, ProductDetailsPage.class);
    intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode);
    // The detail page is given the "products ordered" title, since this entry point comes from the
    // buy-again list.
    intent.putExtra("PAGE_TITLE_KEY", getString(StringIds.text_products_ordered));
    startActivity(intent);
  }

  @Override
  protected void applyCollapsingToolbarStyle(CollapsingToolbarLayout collapsingToolbarLayout, String headerTitle) {
    collapsingToolbarLayout.setTitle(headerTitle);
    // The toolbar must be installed as the action bar before getSupportActionBar can return it for
    // the back arrow below.
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeAsUpIndicator(DrawableResources.ic_arrow_back_white);
    }
    collapsingToolbarLayout.setExpandedTitleTextAppearance(StyleIds.ExpandWhiteColorTitleTextStyle);
    collapsingToolbarLayout.setCollapsedTitleTextAppearance(StyleIds.CollapseWhiteColorTitleTextStyle);
    collapsingToolbarLayout.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    collapsingToolbarLayout.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
  }

  @Override
  public void showLoading() {
    // Passing false shows the loader because setLoading treats its flag as inverted.
    setLoading(false, binding.progessBarImageView);
  }

  @Override
  public void onProductSelected(int categoryId, int depId, String title) {
    // depId 1 opens the category product list; any other value, e.g. 2, opens ProductList.
    // SINGLE_TOP reuses the target if it is already on top.
    Intent intent = new Intent(this, depId == 1 ? CategoryProductListActivity.class : ProductList.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("CATEGORY_ID", categoryId);
    intent.putExtra("CATEGORY_NAME", title);
    startActivity(intent);
  }

  @Override
  public void hideLoading() {
    // true is the hide direction of setLoading: the bar becomes invisible and touches are accepted
    // again.
    setLoading(true, binding.progessBarImageView);
  }

  @Override
  public void showCategory(List<MstarWellnessSectionDetails> mstarWellnessSectionDetails, int position) {

    // Same guard as showBanner, so position must be in range. A missing header shows as an empty
    // string, and products are laid out four per row.
    if (mstarWellnessSectionDetails != null && mstarWellnessSectionDetails.get(position) != null && mstarWellnessSectionDetails.get(position).getProductDetails() != null && !mstarWellnessSectionDetails.get(position).getProductDetails().isEmpty()) {
      binding.cardView.setVisibility(View.VISIBLE);
      binding.headerText.setText(!TextUtils.isEmpty(mstarWellnessSectionDetails.get(position).getHeader()) ? mstarWellnessSectionDetails.get(position).getHeader() : "");
      binding.recyclerView2_right.setLayoutManager(new GridLayoutManager(this, 4));
      WellnessProductAdapter wellnessProductAdapter = new WellnessProductAdapter(mstarWellnessSectionDetails.get(position).getProductDetails(), this);
      binding.recyclerView2_right.setAdapter(wellnessProductAdapter);
    } else {
      binding.cardView.setVisibility(View.GONE);
    }
  }

  protected HomeProductViewModel initViewModel() {
    // ViewModelProvider scoped to this activity returns the same instance across configuration
    // changes. The observer is bound to this lifecycle, so emissions reach it only while the
    // activity is active.
    viewModel = new ViewModelProvider(this).get(HomeProductViewModel.class);
    viewModel.setup(this);
    viewModel.getOfferResponse().observe(this, new TemplateModelObserver());
    return viewModel;
  }

  @Override
  public void onRetry() {
    startActivity(new Intent(this, GenericHomePageActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, LayoutRes.activity_medicine_page);
    setupToolbar(binding.toolbar);
    applyCollapsingToolbarStyle(binding.collapsingToolbar, getString(app.consult.StringIds.text_order_medicine));
    // initViewModel must run after the binding exists because the observer and the callbacks write
    // to it.
    binding.setViewModel(initViewModel());
    Gson gson = new Gson();
    model = gson.fromJson(NetmedsPreferences.getInstance(this).getMStarBasicResponse(), MStarBasicResponseTemplateModel.class);
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(MenuRes.medicine_menu, menu);
    // For an M2 order the cart item is hidden. Otherwise the icon becomes ic_cart_white only when
    // the stored cart count is above zero, and at zero the icon from the menu resource stays. The
    // cart is taken to be item 0.
    if (!OrderStateHolder.getInstance().isM2Order()) {
      if (NetmedsPreferences.getInstance(this).getCartCount() > 0) {
        if (NetmedsPreferences.getInstance(this).getCartCount() > 0) {
          menu.getItem(0).setIcon(ContextCompat.getDrawable(this, DrawableResources.ic_cart_white));
        } else {
          menu.getItem(0).setIcon(ContextCompat.getDrawable(this, DrawableResources.ic_shopping_cart_white));
        }
      }
    } else {
      menu.getItem(0).setVisible(false);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // The superclass runs first, but its return value is ignored; only home and the cart item
    // report handled.
    super.onOptionsItemSelected(item);
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else if (item.getItemId() == ViewIds.medicine_cart) {
      // The cart tap is logged as an analytics event before the cart opens through onAction, the
      // same path as the snackbar action.
      googleAnalyticsHelper.sendEvent("Navigation", "View Cart - Search Page", "Search Page");
      onAction();
      return true;
    }
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    CheckoutStateHolder.setAnalyticsEnabled(true);
    if (isAddtoCart) {
      showLoading();
      // Runs only after an add to cart, showing the loader and re-sending the request with the
      // fixed code 50130.
      viewModel.sendRequest(50130);
    }
  }

  @Override
  public void onAction() {
    startActivity(new Intent(MedicineHomePageActivity.this, MStarCartActivity.class));
  }

  /**
   * Each emission goes back to the view model, and the view model is re-set on the binding so
   * data-bound views read the new state.
   */
  private class TemplateModelObserver implements Observer<MStarBasicResponseTemplateModel> {
    @Override
    public void onChanged(MStarBasicResponseTemplateModel dataBean) {
      viewModel.handleHomeBanners(dataBean);
      binding.setViewModel(viewModel);
    }
  }

  @Override
  public NetmedsPreferences getUserPreference() {
    // Looked up on each call rather than cached in a field.
    return NetmedsPreferences.getInstance(this);
  }
}
