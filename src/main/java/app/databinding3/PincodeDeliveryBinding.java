/*
 * Binds a split-shipment screen to a SplitShipmentViewModel and to one LiveData of delivery
 * estimates that the model exposes. setViewModel and invalidateAll set dirty bits and then request
 * a rebind, which leads to an executeBindings pass. That pass reads texts and visibility from the
 * model, observes getSplitPostResponse() in local slot 0, and extracts the expected delivery text
 * from the current estimate. When that LiveData emits, onFieldChange sets bit 0x1, so the next
 * pass refreshes only the delivery text. Two tagged layouts call the model's delivery selection
 * methods through onItemClick.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.shipment.SplitShipmentViewModel;

import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.DeliveryEstimatePinCodeResult;
import com.obretia.netmeds.base.model.DeliveryEstimateResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateResult;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

public class PincodeDeliveryBinding extends TabbedPagerBinding implements ItemClickListener.ClickHandler {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 12 to 22 are found by id, and slots 0 to 11 come from layout tags. Together they
		// fill the 23-slot array requested below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.toolbar,
		                  12);
		sViewsWithIds.put(ViewIds.contentLayout,
		                  13);
		sViewsWithIds.put(ViewIds.optionButton1,
		                  14);
		sViewsWithIds.put(ViewIds.viewPager,
		                  15);
		sViewsWithIds.put(ViewIds.tab_layout,
		                  16);
		sViewsWithIds.put(ViewIds.optionButton2,
		                  17);
		sViewsWithIds.put(ViewIds.tvShipment,
		                  18);
		sViewsWithIds.put(ViewIds.footerLayout,
		                  19);
		sViewsWithIds.put(ViewIds.total_amount_text_view,
		                  20);
		sViewsWithIds.put(ViewIds.total_amount,
		                  21);
		sViewsWithIds.put(ViewIds.proceed_btn,
		                  22);
	}

	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final LatoTextView mboundView1;
	@NonNull
	private final LatoTextView mboundView2;
	@NonNull
	private final ConstraintLayout mboundView3;
	@NonNull
	private final ConstraintLayout mboundView6;
	private long mDirtyFlags = -1L;
	@Nullable
	private final View.OnClickListener mCallback79;
	@Nullable
	private final View.OnClickListener mCallback78;

	public PincodeDeliveryBinding(@NonNull DataBindingComponent bindingComponent,
	                              @NonNull View root) {
		this(bindingComponent,
		     root,
		     ViewDataBinding.mapBindings(bindingComponent,
		                                 root,
		                                 23,
		                                 sIncludes,
		                                 sViewsWithIds));
	}

	private PincodeDeliveryBinding(DataBindingComponent bindingComponent,
	                               View root,
	                               Object[] bindings) {
		// The 1 here reserves the single observable local slot. executeBindings fills it with the
		// estimate LiveData.
		super(bindingComponent,
		      root,
		      1,
		      (NestedScrollView) bindings[13],
		      (ImageView) bindings[11],
		      (LinearLayout) bindings[19],
		      (ImageView) bindings[14],
		      (ImageView) bindings[17],
		      (LatoTextView) bindings[22],
		      (LinearLayout) bindings[9],
		      (TabLayout) bindings[16],
		      (Toolbar) bindings[12],
		      (LatoTextView) bindings[21],
		      (LatoTextView) bindings[20],
		      (LatoTextView) bindings[8],
		      (LatoTextView) bindings[5],
		      (LatoTextView) bindings[4],
		      (LatoTextView) bindings[18],
		      (LatoTextView) bindings[10],
		      (LatoTextView) bindings[7],
		      (ViewPager2) bindings[15]);
		this.backImage.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LatoTextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (LatoTextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (ConstraintLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView6 = (ConstraintLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.tabContainer.setTag(null);
		this.discountText.setTag(null);
		this.ctaText.setTag(null);
		this.footerText.setTag(null);
		this.statusText.setTag(null);
		this.amountText.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback79 = new ItemClickListener(this,
		                                         2);
		this.mCallback78 = new ItemClickListener(this,
		                                         1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 falls inside every mask executeBindings tests (0x10, 0x12 and 0x13). A full
			// invalidation therefore runs all three blocks, including the listener wiring.
			this.mDirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable SplitShipmentViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x2 falls inside the 0x12 and 0x13 masks but not 0x10. A new model refreshes texts,
			// visibility and the LiveData registration without reattaching the click listeners.
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId,
	                                Object object,
	                                int fieldId) {
		// Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings.
		if (localFieldId == 0) {
			return onEstimateChanged((MutableLiveData<DeliveryEstimateResponse>) object,
			                         fieldId);
		}
		return false;
	}

	private boolean onEstimateChanged(MutableLiveData<DeliveryEstimateResponse> estimate,
	                                  int fieldId) {
		// Field id 0 is treated as the whole value changing. Any other field id is left unhandled
		// and returns false.
		switch (fieldId) {
			case 0:
				synchronized (this) {
					this.mDirtyFlags |= 1;
				}
				return true;
		}
		return false;
	}

	@Override
	public final void onItemClick(int sourceId,
	                              View view) {
		// Id 1 comes from the slot 3 layout and selects multi delivery. Id 2 comes from the slot 6
		// layout and selects single delivery. Both ids are ignored while the model is null.
		switch (sourceId) {
			case 1: {
				SplitShipmentViewModel temp = this.viewModel;
				if (temp != null) {
					temp.selectMultiDelivery();
				}
				break;
			}
			case 2: {
				SplitShipmentViewModel temp = this.viewModel;
				if (temp != null) {
					temp.selectSingleDelivery();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		SplitShipmentViewModel model = this.viewModel;
		// These defaults reach the views only when bit 0x12 is set, and in that case the block
		// below recomputes them first.
		int backImageVisibility = View.VISIBLE;
		String shipmentTitle = null;
		int tabContainerVisibility = View.VISIBLE;
		String expDel = null;
		String earliestDeliveryText = null;
		String totalText = null;
		String tcText = null;
		String singleShipmentHeader = null;
		String cashbackText = null;
		// Example: a LiveData emission alone leaves the flags at 0x1. That enters this block but
		// skips the 0x12 part, so only expDel is recomputed and only discountText is written.
		if ((dirtyFlags & 0x13) != 0) {
			boolean showCashback = false;
			boolean showPreferredDelivery = false;
			if ((dirtyFlags & 0x12) != 0) {
				// With a null model every text stays null and both booleans stay false. The back
				// image then becomes INVISIBLE and the tab container GONE.
				if (model != null) {
					shipmentTitle = model.getShipmentTitle();
					showCashback = model.hasCashbackInfo();
					showPreferredDelivery = model.hasCashback();
					earliestDeliveryText = model.getEarliestDeliveryText();
					totalText = model.getItemCountText();
					tcText = model.getShipmentDescription();
					singleShipmentHeader = model.getSingleShipmentHeader();
					cashbackText = model.getCashbackText();
				}
				if ((dirtyFlags & 0x12) != 0) {
					if (showCashback) {
						dirtyFlags |= 0x40;
					} else {
						dirtyFlags |= 0x20;
					}
				}
				if ((dirtyFlags & 0x12) != 0) {
					if (showPreferredDelivery) {
						dirtyFlags |= 0x100;
					} else {
						dirtyFlags |= 0x80;
					}
				}
				// INVISIBLE keeps the back image's space in the layout, while GONE removes the tab
				// container from the layout entirely.
				backImageVisibility = showCashback ? View.VISIBLE : View.INVISIBLE;
				tabContainerVisibility = showPreferredDelivery ? View.VISIBLE : View.GONE;
			}
			LiveData<DeliveryEstimateResponse> splitPostResponse = null;
			if (model != null) {
				splitPostResponse = model.getSplitPostResponse();
			}
			// This runs on every pass through the block, so the observer in slot 0 follows
			// whichever LiveData the current model returns.
			updateLiveDataRegistration(0,
			                   splitPostResponse);
			// Any link in the chain (value, result, single consignment, delivery estimate) may be
			// null. A null at any step leaves expDel null, and discountText then receives that
			// null.
			DeliveryEstimateResponse estimate = splitPostResponse != null ? splitPostResponse.getValue() : null;
			DeliveryEstimateResult result = null;
			if (estimate != null) {
				result = estimate.getResult();
			}
			DeliveryEstimatePinCodeResult singleEstimate = null;
			if (result != null) {
				singleEstimate = result.getSingleConsignment();
			}
			PincodeDeliveryEstimate estimateResult = null;
			if (singleEstimate != null) {
				estimateResult = singleEstimate.getDeliveryEstimate();
			}
			if (estimateResult != null) {
				expDel = estimateResult.getExpDel();
			}
		}
		if ((dirtyFlags & 0x12) != 0) {
			this.backImage.setVisibility(backImageVisibility);
			TextViewBindingAdapter.setText(this.mboundView1,
			                               shipmentTitle);
			TextViewBindingAdapter.setText(this.mboundView2,
			                               tcText);
			this.tabContainer.setVisibility(tabContainerVisibility);
			TextViewBindingAdapter.setText(this.ctaText,
			                               earliestDeliveryText);
			TextViewBindingAdapter.setText(this.footerText,
			                               totalText);
			TextViewBindingAdapter.setText(this.statusText,
			                               cashbackText);
			TextViewBindingAdapter.setText(this.amountText,
			                               singleShipmentHeader);
		}
		// Only invalidateAll sets 0x10, so the two selection listeners are attached then and stay
		// in place when the model changes.
		if ((dirtyFlags & 0x10) != 0) {
			this.mboundView3.setOnClickListener(this.mCallback78);
			this.mboundView6.setOnClickListener(this.mCallback79);
		}
		if ((dirtyFlags & 0x13) != 0) {
			TextViewBindingAdapter.setText(this.discountText,
			                               expDel);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (51 == variableId) {
			setViewModel((SplitShipmentViewModel) variable);
			return true;
		}
		return false;
	}
}
