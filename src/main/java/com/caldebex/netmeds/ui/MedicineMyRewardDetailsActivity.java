/*
 * Shows one scratch-card reward's details. onCreate builds the binding and view model, copies the
 * ScratchCard from the intent into the view model, and only then builds the instruction rows, so
 * the offer list is read after the card is set. Each row is a collapsible layout added to
 * rootLayout; its state lives in matching "expand" or "collapse" tags on its icon and container,
 * and collapseOtherItems collapses the expanded rows before a collapsed one opens, keeping at most
 * one expanded. A Show/Copy label first reveals the coupon text and then copies it through the
 * view model.
 */
package com.caldebex.netmeds.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.ScratchCard;

import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.databinding3.CheckoutSummaryBinding;
import app.databinding3.LayoutRewardInstructionBinding;
import app.res.LayoutRes;
import app.analytics.FirebaseCrashlyticsHelper;
import app.viewmodel.RewardDetailsViewModel;

import java.util.Map;

public class MedicineMyRewardDetailsActivity extends BaseViewModelActivity<RewardDetailsViewModel> implements RewardDetailsViewModel.RewardDetailsListener {

  private CheckoutSummaryBinding mRewardDetailsBinding;
  private RewardDetailsViewModel mRewardDetailsViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mRewardDetailsBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_medicine_reward_details);
    setupToolbar(mRewardDetailsBinding.toolbar);

    mRewardDetailsViewModel = initViewModel();
    readRewardFromIntent();
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    populateInstructions();
    mRewardDetailsBinding.actionButton.setTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  public void onShowClick(final View view) {
    // The branch depends on the label's current text matching the literals "Show" and "Copy"; any
    // other text makes the tap do nothing. Removing the transformation method shows the coupon
    // text unmasked.
    switch (mRewardDetailsBinding.discountText.getText().toString()) {
      case "Show":
        mRewardDetailsBinding.priceText.setTransformationMethod(null);
        mRewardDetailsBinding.discountText.setText(getResources().getString(ResourceIds.txt_copy));
        break;

      case "Copy":
        mRewardDetailsBinding.discountText.setText(getResources().getString(ResourceIds.txt_copied));
        mRewardDetailsViewModel.copyCouponCode();
        break;
    }
  }

  protected RewardDetailsViewModel initViewModel() {
    mRewardDetailsViewModel = new ViewModelProvider(this).get(RewardDetailsViewModel.class);
    mRewardDetailsViewModel.setRewardDetailsListener(this);
    mRewardDetailsBinding.bindState(mRewardDetailsViewModel);
    return mRewardDetailsViewModel;
  }

  @Override
  public Context getContext() {
    return this;
  }

  private void readRewardFromIntent() {
    Intent intent = getIntent();
    // Without extras or without this key the view model is given no card.
    if (intent != null && intent.getExtras() != null) {
      if (intent.hasExtra("SCRATCH_CARD_REWARD_DETAIL")) {
        mRewardDetailsViewModel.setScratchCard((ScratchCard) intent.getSerializableExtra("SCRATCH_CARD_REWARD_DETAIL"));
      }
    }
  }

  private void populateInstructions() {
    if (mRewardDetailsViewModel.getOfferDetailsList() != null && mRewardDetailsViewModel.getOfferDetailsList().size() > 0) {
      LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      int index = 0;
      // Each map becomes one row. Because the inner loop overwrites key and value, a map with
      // several entries shows only the last one iterated, and an empty map gives a row with two
      // empty strings.
      for (Map<String, String> map : mRewardDetailsViewModel.getOfferDetailsList()) {
        String key = "";
        String value = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
          key = entry != null && !TextUtils.isEmpty(entry.getKey()) ? entry.getKey() : "";
          value = entry != null && !TextUtils.isEmpty(entry.getValue()) ? entry.getValue() : "";
        }
        LayoutRewardInstructionBinding instructionBinding = (LayoutRewardInstructionBinding) DataBindingUtil.inflate(
                layoutInflater, LayoutRes.layout_reward_instruction, null, false);
        instructionBinding.subtitleText.setText(key);
        instructionBinding.titleText.setText(value);
        // Every row starts collapsed with the down arrow.
        setToggleState(instructionBinding, com.caldebex.netmeds.R.drawable.ic_arrow_down, "collapse");
        instructionBinding.icon.setOnClickListener(createToggleListener(instructionBinding));
        instructionBinding.container.setOnClickListener(createToggleListener(instructionBinding));
        // The divider is hidden on the last row only; with 3 rows it shows on rows 0 and 1 and is
        // hidden on row 2.
        instructionBinding.divider.setVisibility(index == mRewardDetailsViewModel.getOfferDetailsList().size() - 1 ? View.GONE : View.VISIBLE);
        index++;
        mRewardDetailsBinding.rootLayout.addView(instructionBinding.container);
      }
      mRewardDetailsBinding.summaryCard.setVisibility(View.VISIBLE);
    } else {
      mRewardDetailsBinding.summaryCard.setVisibility(View.GONE);
    }
  }

  /**
   * The icon and the container share this logic, and setToggleState keeps both tags equal, so
   * either tap reads the same state.
   */
  private View.OnClickListener createToggleListener(LayoutRewardInstructionBinding instructionBinding) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (view.getTag() != null) {
          // Runs before the toggle: a tap on a collapsed row first collapses any expanded row,
          // while a tap on the expanded row skips this and just collapses it.
          collapseOtherItems(view);
          if (view.getTag().toString().equals("collapse")) {
            setToggleState(instructionBinding, com.caldebex.netmeds.R.drawable.ic_arrow_up_diagnostic, "expand");
            mRewardDetailsViewModel.expandView(instructionBinding.titleText);
          } else {
            setToggleState(instructionBinding, com.caldebex.netmeds.R.drawable.ic_arrow_down, "collapse");
            mRewardDetailsViewModel.collapseView(instructionBinding.titleText);
          }
        }
      }
    };
  }

  private void setToggleState(LayoutRewardInstructionBinding instructionBinding, int resId, String tag) {
    // Both views get the same tag so the listener sees one state whichever was tapped.
    instructionBinding.icon.setTag(tag);
    instructionBinding.icon.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    instructionBinding.container.setTag(tag);
  }

  /**
   * Collapses every expanded instruction before the tapped, still collapsed one is expanded.
   *
   * @param current the tapped view
   */
  private void collapseOtherItems(View current) {
    if (!current.getTag().toString().equals("expand")) { //ignore toggle for this if it is expand
      if (mRewardDetailsBinding.rootLayout.getChildCount() > 0) {
        for (int i = 0; i < mRewardDetailsBinding.rootLayout.getChildCount(); i++) {
          // Children are treated as ViewGroups. Any child without a LayoutRewardInstructionBinding binding
          // is skipped.
          ViewGroup view = (ViewGroup) mRewardDetailsBinding.rootLayout.getChildAt(i);
          if (view != null) {
            LayoutRewardInstructionBinding binding = DataBindingUtil.getBinding(view);
            if (binding != null && binding.icon.getTag() != null &&
                binding.icon.getTag().toString().equals("expand")) {
              setToggleState(binding, com.caldebex.netmeds.R.drawable.ic_arrow_down, "collapse");
              mRewardDetailsViewModel.collapseView(binding.titleText);
            }
          }
        }
      }
    }
  }

  @Override
  public void openBanner(final MstarBanner bannerModel) {
    // Only the link type "browser" opens an external view intent; if no app can handle it the
    // error is logged and the tap has no visible effect.
    if (bannerModel != null && bannerModel.getLinktype() != null && bannerModel.getLinktype().equals("browser")) {
      try {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerModel.getUrl())));
      } catch (ActivityNotFoundException e) {
        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("vmNavigateLink", e.getMessage(), e);
      }
    } else {
      // Every other case, including a null banner, goes to the shared banner handler with this
      // activity as context and listener.
      CommonUtils.handleBannerClick(this, bannerModel, this);
    }
  }
}
