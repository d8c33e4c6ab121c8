/*
 * Shows the user's scratch-card rewards in a two-column grid, driven by a ScratchCardViewModel.
 * initViewModel, run from onCreate after the binding exists, sets up the view model with
 * preferences and this listener, observes its LiveData and wires the retry buttons. Each onResume
 * shows the loader and calls the scratch API, and each response is passed back to
 * handleScratchList. A tapped card whose cover image flag is false opens a scratch fragment
 * holding just that card; otherwise the reward details screen is opened by route.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.base.model.ScratchCardResponse;
import com.obretia.netmeds.base.model.ScratchCardResult;
import com.obretia.netmeds.base.ui.ScratchCardFragment;

import app.adapter3.ScratchCardAdapter;
import app.resources2.ResourceIds;
import app.databinding3.CoordinatorLayoutBinding;
import app.res.LayoutRes;
import routing.RouteLauncher;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.viewmodel.ScratchCardViewModel;

import java.util.ArrayList;
import java.util.List;

public class MedicineMyRewardActivity extends BaseViewModelActivity<ScratchCardViewModel> implements ScratchCardViewModel.ScratchCardListener, ScratchCardAdapter.OnScratchCardClickListener, ScratchCardFragment.ScratchCardFragmentListener {

  /**
   * Created in onCreate and used by every view callback, so callbacks must not arrive before
   * onCreate.
   */
  private CoordinatorLayoutBinding mRewardsBinding;
  private ScratchCardViewModel mMyRewardViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mRewardsBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_medicine_my_rewards);
    setupToolbar(mRewardsBinding.toolbarInclude.toolbar);
    applyCollapsingToolbarStyle(mRewardsBinding.toolbarInclude.collapsingToolbar, getResources().getString(ResourceIds.title_my_rewards));
    mRewardsBinding.setViewModel(initViewModel());
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Home maps to onBackPressed, yet the superclass still handles the item and its result is
      // returned.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The list reloads on every resume, including a return from the details screen, so it reflects
    // any redeemed card.
    showLoader();
    mMyRewardViewModel.callScratchApi(50136);
  }

  private void openRewardDetails(final ScratchCard scratchCard) {
    Intent intent = new Intent();
    // The key matches the one MedicineMyRewardDetailsActivity reads with getSerializableExtra. The
    // intent has no target class; the route resolved from the string resource picks the screen.
    intent.putExtra("SCRATCH_CARD_REWARD_DETAIL", scratchCard);
    RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_medicine_my_reward_details), intent, this);
  }

  protected ScratchCardViewModel initViewModel() {
    mMyRewardViewModel = new ViewModelProvider(this).get(ScratchCardViewModel.class);
    mMyRewardViewModel.init(NetmedsPreferences.getInstance(this), this);
    mMyRewardViewModel.getScratchCardLiveData().observe(this, new RewardResponseObserver());
    setupRetryButtons(mMyRewardViewModel);
    return mMyRewardViewModel;
  }

  @Override
  public boolean isOnline() {
    return NetworkUtils.isNetworkConnected(this);
  }

  @Override
  public void showLoader() {
    setLoading(false, mRewardsBinding.toolbarInclude.progressBar);
  }

  @Override
  public void hideLoader() {
    setLoading(true, mRewardsBinding.toolbarInclude.progressBar);
  }

  @Override
  public void setLoading(boolean isLoading) {
    // true shows the list and hides the divider; false hides the list and shows the divider.
    mRewardsBinding.itemList.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    mRewardsBinding.divider.setVisibility(isLoading ? View.GONE : View.VISIBLE);
  }

  @Override
  public void setEmptyVisibility(int visible) {
    // visible is a View visibility constant passed straight through to the empty-state root
    // layout.
    mRewardsBinding.rootLayout.setVisibility(visible);
  }

  @Override
  public void setListVisibility(int visible) {
    mRewardsBinding.itemList.setVisibility(visible);
  }

  @Override
  public ScratchCardAdapter createRewardAdapter(List<ScratchCard> scratchCardList) {
    // Two cards per row; each call installs a new layout manager and adapter in place of the old
    // ones.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    mRewardsBinding.itemList.setLayoutManager(gridLayoutManager);
    ScratchCardAdapter scratchCardAdapter = new ScratchCardAdapter(this, scratchCardList, this);
    mRewardsBinding.itemList.setAdapter(scratchCardAdapter);
    return scratchCardAdapter;
  }

  @Override
  public void setBackEnabled(boolean isAdded) {
    // While the scratch fragment is added the grid is hidden and the content view shown, and the
    // reverse when it is removed.
    mRewardsBinding.itemList.setVisibility(isAdded ? View.GONE : View.VISIBLE);
    mRewardsBinding.contentView.setVisibility(isAdded ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showRedeemScreen(final ScratchCard scratchCard) {
    openRewardDetails(scratchCard);
  }

  private class RewardResponseObserver implements Observer<ScratchCardResponse> {
    @Override
    public void onChanged(ScratchCardResponse scratchCardResponse) {
      mMyRewardViewModel.handleScratchList(scratchCardResponse);
      mRewardsBinding.setViewModel(mMyRewardViewModel);
    }
  }

  @Override
  public void onReturnToRewards() {
    // finishAffinity closes this screen and the activities below it in its task before the
    // navigation route is launched, so Back does not return to the rewards list.
    finishAffinity();
    RouteLauncher.navigate(getResources().getString(ResourceIds.route_navigation_activity), this);
  }

  @Override
  public void onScratchCardClosed(ScratchCard scratchCard, boolean isLoading) {
    // A close with isLoading false does nothing; with true the card is reselected in the view
    // model with true as its flag.
    if (isLoading) {
      mMyRewardViewModel.selectScratchCard(scratchCard, true);
    }
  }

  @Override
  public void onScratchCardClick(final ScratchCard scratchCard) {
    if (!scratchCard.isShowCoverImage()) {
      // Create Model and Push it in ScratchCardFragment
      ScratchCardResult data = new ScratchCardResult();
      // The single card is wrapped in a ScratchCardResult with the view model's header, so the
      // fragment gets the same shape as a full list.
      data.setScratchCardHeader(mMyRewardViewModel.getScratchCardHeader2());
      List<ScratchCard> scratchCardList = new ArrayList<>();
      scratchCardList.add(scratchCard);
      data.setScratchList(scratchCardList);

      if (getApplication() != null) {
        // The tag lookup stops repeated taps from adding a second scratch fragment while one is
        // already attached.
        if (getSupportFragmentManager().findFragmentByTag("SCRATCH_CARD_FRAGMENT") == null) {
          ScratchCardFragment scratchCardFragment = new ScratchCardFragment(getApplication(), data);
          FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
          transaction.add(scratchCardFragment, "SCRATCH_CARD_FRAGMENT").commit();
        }
      }
    } else {
      openRewardDetails(scratchCard);
    }
  }
}
