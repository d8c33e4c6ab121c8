/*
 * Binds a cart medicine row to a CartMedicineItem. setItem stores the item, marks bit 1 and asks
 * for a rebind. executeBindings() then snapshots and clears the flags. When bit 1 or bit 2 is set,
 * it fills two texts from the item and one from PrescriptionViewModel.formatDuration. It also
 * gives each of three views an active or inactive pill background, depending on
 * PrescriptionViewModel.hasNonZeroPart for parts 0, 1 and 2.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.BR;
import app.consult.ViewIds;
import app.consultation.CartMedicineItem;
import app.resources2.DrawableResources;
import consultation.vm.PrescriptionViewModel;

public class OrderItemBinding extends DoctorDetailCardBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	@NonNull
	private final RelativeLayout mboundView0;

	private long mDirtyFlags;

	public OrderItemBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
		// Eleven slots: the root in slot 0, and slots 7 to 10 found through the id map below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LatoTextView) bindings[6], (LinearLayout) bindings[10], (LatoTextView) bindings[1], (FrameLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (View) bindings[3], (View) bindings[4], (View) bindings[5], (LatoTextView) bindings[2]);
		this.mDirtyFlags = -1L;
		// Tags are cleared on the root and on the six views that executeBindings() writes to.
		this.titleText.setTag( null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag( null);
		this.subtitleText.setTag( null);
		this.viewOne.setTag( null);
		this.viewTwo.setTag( null);
		this.viewThree.setTag( null);
		this.bottomText.setTag( null);
		 setRootTag(root);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(ViewIds.order_icon, 7);
		sViewsWithIds.put(ViewIds.product_image, 8);
		sViewsWithIds.put(ViewIds.rx_image, 9);
		sViewsWithIds.put(ViewIds.dosage, 10);
	}
	public  void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full rebind. executeBindings() treats it the same as a new item,
			// because both fall under mask 3L.
			mDirtyFlags = 2L;
		}
		super.requestRebind();
	}

	protected  boolean onFieldChange(int variableId,  Object variable, int fieldId) {
		return false;
	}

	 /**
	  * The field is set before the dirty bit and requestRebind(), so the pass that follows reads
	  * the new item.
	  */
	 @Override public 
	void setItem(@Nullable CartMedicineItem Item) {
		item = Item;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected  void executeBindings() {
		long dirtyFlags = 0;
		Drawable viewOneBackground = null;
		String dosage = null;
		String medicine = null;
		String duration = null;
		Drawable viewThreeBackground = null;
		Drawable viewTwoBackground = null;
		synchronized(this) {
			// The flags are snapshotted and cleared under the lock. A setItem arriving during this
			// pass therefore sets its bit afresh and gets its own rebind instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once into a local, so all six views are computed from the same item even if setItem
		// runs meanwhile.
		CartMedicineItem item = this.item;
		// Mask 3L covers bit 1 (setItem) and bit 2 (invalidateAll()), and either one recomputes every view.
		// After setItem alone, 1 & 3 = 1, so all six views refresh.
		long itemDirtyFlags = dirtyFlags & 3L;
		if (itemDirtyFlags != 0L) {
			// Part index 0 drives viewOne, 1 drives viewTwo and 2 drives viewThree. The item is
			// passed even when null, so these helpers receive the null case.
			boolean viewOneActive = PrescriptionViewModel.hasNonZeroPart(item, 0);
			boolean viewThreeActive = PrescriptionViewModel.hasNonZeroPart(item, 2);
			String formattedDuration = PrescriptionViewModel.formatDuration(item);
			boolean viewTwoActive = PrescriptionViewModel.hasNonZeroPart(item, 1);
			if (itemDirtyFlags != 0L) {
				if (viewOneActive) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}
			itemDirtyFlags = dirtyFlags & 3L;
			if (itemDirtyFlags != 0L) {
				if (viewThreeActive) {
					dirtyFlags |= 32L;
				} else {
					dirtyFlags |= 16L;
				}
			}
			itemDirtyFlags = dirtyFlags & 3L;
			if (itemDirtyFlags != 0L) {
				if (viewTwoActive) {
					dirtyFlags |= 128L;
				} else {
					dirtyFlags |= 64L;
				}
			}
			// With a null item, dosage and medicine stay null and their texts are set to null.
			// Duration and the pill states still come from the helpers.
			if (item != null) {
				dosage = item.getDosage();
				medicine = item.getMedicine();
			}
			// Each drawable is resolved with its own view's context. Example: for an item whose
			// part 1 is nonzero and whose parts 0 and 2 are zero, viewTwo gets pill_active and the
			// other two get pill_inactive.
			if (viewOneActive) {
				viewOneBackground = AppCompatResources.getDrawable(viewOne.getContext(), DrawableResources.pill_active);
			} else {
				viewOneBackground = AppCompatResources.getDrawable(viewOne.getContext(), DrawableResources.pill_inactive);
			}
			if (viewThreeActive) {
				viewThreeBackground = AppCompatResources.getDrawable(viewThree.getContext(), DrawableResources.pill_active);
			} else {
				viewThreeBackground = AppCompatResources.getDrawable(viewThree.getContext(), DrawableResources.pill_inactive);
			}
			if (viewTwoActive) {
				viewTwoBackground = AppCompatResources.getDrawable(viewTwo.getContext(), DrawableResources.pill_active);
			} else {
				viewTwoBackground = AppCompatResources.getDrawable(viewTwo.getContext(), DrawableResources.pill_inactive);
			}
			duration = formattedDuration;
		}
		// All six views are written together whenever bit 1 or bit 2 was set. With neither bit
		// set, the pass writes nothing.
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, duration);
			TextViewBindingAdapter.setText(this.subtitleText, medicine);
			ViewBindingAdapter.setBackground(this.viewOne, viewOneBackground);
			ViewBindingAdapter.setBackground(this.viewTwo, viewTwoBackground);
			ViewBindingAdapter.setBackground(this.viewThree, viewThreeBackground);
			TextViewBindingAdapter.setText(this.bottomText, dosage);
		}
	}

	public  boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts only BR.item. The value is cast to CartMedicineItem, so any other type throws
		// ClassCastException.
		if (BR.item == variableId) {
			setItem((CartMedicineItem) variable);
			return true;
		}
		return false;
	}
}
