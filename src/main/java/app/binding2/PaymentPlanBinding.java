/*
 * Binds a payment plan screen to a PaymentPackageViewModel with two click targets. The constructor
 * builds two PositionClickListener instances with ids 1 and 2, and executeBindings() attaches them
 * on a full rebind. onItemClick routes each id to the item's clearSelection or onPayClicked,
 * reading the item at click time. setItem stores the item and requests a rebind but leaves the
 * listeners alone.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.PaymentPackageViewModel;

public class PaymentPlanBinding extends ListingBinding implements PositionClickListener.OnPositionClick {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private final View.OnClickListener callbackTwo;

	private final View.OnClickListener callbackOne;

	@NonNull
	private final FrameLayout mboundView0;

	private long mDirtyFlags;

	public PaymentPlanBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
		// Sixteen slots: the root in slot 0, slots 3 to 15 from the id map below, and slots 1 and
		// 2 outside that map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private PaymentPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order rather than slot order, so slot 15 comes
		// second and slot 14 seventh.
		super(bindingComponent, root, 0, (LatoTextView) bindings[2], (FrameLayout) bindings[15], (View) bindings[3], (View) bindings[4], (ImageView) bindings[1], (ImageView) bindings[7], (RecyclerView) bindings[14], (RelativeLayout) bindings[5], (RelativeLayout) bindings[11], (RelativeLayout) bindings[6], (LatoTextView) bindings[12], (LatoTextView) bindings[13], (LatoTextView) bindings[10], (LatoTextView) bindings[9], (LatoTextView) bindings[8]);
		this.mDirtyFlags = -1L;
		// Tags are cleared only on the two views that receive listeners and on the root.
		this.titleText.setTag( null);
		this.imageLeft.setTag( null);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag( null);
		 setRootTag(root);
		// Created before invalidateAll(), so both fields exist before the first pass reads them.
		this.callbackTwo = new PositionClickListener(this, 2);
		this.callbackOne = new PositionClickListener(this, 1);
		invalidateAll();
	}

	static {
		// Slot numbers must match the casts in the constructor. Here they run from 3 to 15 without
		// gaps.
		sViewsWithIds.put(ViewIds.history_api_error_view, 3);
		sViewsWithIds.put(ViewIds.history_network_error_view, 4);
		sViewsWithIds.put(ViewIds.lyt_consultation_plan, 5);
		sViewsWithIds.put(ViewIds.rLayout_saveMore, 6);
		sViewsWithIds.put(ViewIds.img_save_more, 7);
		sViewsWithIds.put(ViewIds.txt_save_more_title, 8);
		sViewsWithIds.put(ViewIds.txt_save_more_desc, 9);
		sViewsWithIds.put(ViewIds.txt_payment_package, 10);
		sViewsWithIds.put(ViewIds.rLayout_Info, 11);
		sViewsWithIds.put(ViewIds.txt_msg1, 12);
		sViewsWithIds.put(ViewIds.txt_msg2, 13);
		sViewsWithIds.put(ViewIds.list_payment_plan, 14);
		sViewsWithIds.put(ViewIds.frame_bottom_layout, 15);
	}
	public  void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		super.requestRebind();
	}

	protected  boolean onFieldChange(int variableId,  Object variable, int fieldId) {
		return false;
	}

	 @Override public 
	void setItem(@Nullable PaymentPackageViewModel Item) {
		item = Item;
		// Bit 1 records the new item. The listener block in executeBindings() tests only bit 2, because the
		// listeners read item at click time.
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		// Notifies BR.paymentPackageViewModel, which is also the only id setVariable accepts.
		notifyPropertyChanged(BR.paymentPackageViewModel);
		super.requestRebind();
	}

	// The callback id is the position given to each listener in the constructor.
	@Override
	public final  void onItemClick(int callbackId,  View callbackView) {
		PaymentPackageViewModel viewModel;
		// Ids other than 1 and 2 do nothing, and a null item makes either click a no-op.
		switch(callbackId) {
			case 1: {
				viewModel = item;
				if (viewModel != null) {
					viewModel.clearSelection();
				}
				break;
			}
			case 2: {
				viewModel = item;
				if (viewModel != null) {
					viewModel.onPayClicked();
				}
				break;
			}
		}
	}

	@Override
	protected  void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Bit 2 comes from invalidateAll(). On the pass after construction, a title click is wired to
		// onPayClicked and an image click to clearSelection.
		long fullRebindFlags = dirtyFlags & 2L;
		if (fullRebindFlags != 0L) {
			this.titleText.setOnClickListener( this.callbackTwo);
			this.imageLeft.setOnClickListener( this.callbackOne);
		}
	}

	public  boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only BR.paymentPackageViewModel is accepted. A value of another type fails the cast to
		// PaymentPackageViewModel.
		if (BR.paymentPackageViewModel == variableId) {
			setItem((PaymentPackageViewModel) variable);
			return true;
		}
		return false;
	}
}
