/*
 * Binds a reschedule option list to a ReschedulePopUpViewModel. The constructor takes views from
 * mapBindings, passes nine of them to AbstractOptionBinding, keeps the root and the four row
 * layouts itself, and creates one listener per interactive view, each tagged with a number from 1
 * to 9. Clicks come back through onClick, which switches on that number to call the model.
 * executeBindings shows or hides the delivery date row from the model and attaches the listeners
 * on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reschedule.ReschedulePopUpViewModel;
import app.subscription.repository.BR;
import app.subscription.repository.Id;
import app.widget.CheckChangeListener;
import app.widget.ClickHandler;

import com.obretia.netmeds.base.font.LatoTextView;

public class OptionBinding extends AbstractOptionBinding implements CheckChangeListener.ItemCheckCallback, ClickHandler.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only three views are found by id, at slots 11 to 13. Slots 0 to 10 are filled by mapBindings
	 * from the layout's binding tags.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(Id.four_text, 11);
		sViewsWithIds.put(Id.ten_text, 12);
		sViewsWithIds.put(Id.fifteen_text, 13);
	}

	private final CompoundButton.OnCheckedChangeListener mCheckChangeListener;
	private final View.OnClickListener mIconListener;
	private final View.OnClickListener mPriceListener;
	private final View.OnClickListener mFirstRadioListener;
	private final View.OnClickListener mFirstOptionListener;
	private final View.OnClickListener mSecondOptionListener;
	private final View.OnClickListener mThirdOptionListener;
	private final View.OnClickListener mSecondRadioListener;
	private final View.OnClickListener mThirdRadioListener;
	private final LinearLayout rootContainer;
	private final RelativeLayout firstOptionLayout;
	private final RelativeLayout secondOptionLayout;
	private final RelativeLayout thirdOptionLayout;
	private final RelativeLayout deliveryDateLayout;
	/**
	 * Bit 0 marks a view model change and bit 1 a full rebind. The initial -1 keeps
	 * hasPendingBindings true until the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public OptionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 2 here drops any pending bit 0. That does no harm, because every block in
			// executeBindings that bit 0 drives also runs for bit 1.
			mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(ReschedulePopUpViewModel viewModel) {
		this.viewModel = viewModel;
		// The bit is set under the same lock that executeBindings uses to read and clear the
		// flags. A model set during a rebind therefore stays pending for the next pass.
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackView) {
		// Each option row and its radio button share an action: 2 and 3 cancel, 4 and 5 change the
		// delivery date, and 6 and 7 call notifyListenerCancelled. Id 1 is the icon and id 9 is
		// the price text. Id 8 has no case here; it is the check box's id, handed to
		// CheckChangeListener.
		switch (sourceId) {
			case 1: {
				// Reading the field once means the null check and the call see the same model,
				// even if setViewModel replaces it in between. With no model, the click does
				// nothing.
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.notifyConfirmed();
				}
				return;
			}
			case 2: {
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.notifyCancel();
				}
				return;
			}
			case 3: {
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.notifyCancel();
				}
				return;
			}
			case 4: {
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.notifyDeliveryDateChanged();
				}
				return;
			}
			case 5: {
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.notifyDeliveryDateChanged();
				}
				return;
			}
			case 6: {
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.notifyListenerCancelled();
				}
				return;
			}
			case 7: {
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.notifyListenerCancelled();
				}
				return;
			}
			case 9: {
				ReschedulePopUpViewModel vm = viewModel;
				if (vm != null) {
					vm.confirmSelection();
				}
				return;
			}
			default: {
				return;
			}
		}
	}

	@Override
	public final void onItemChecked(int sourceId, CompoundButton button, boolean checked) {
		// sourceId and button are ignored. The callback only forwards the new checked state along
		// with a fixed argument of 3.
		ReschedulePopUpViewModel vm = viewModel;
		if (vm != null) {
			vm.onSelectionChanged(checked, 3);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing the flags together means any change arriving after this point
			// triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ReschedulePopUpViewModel vm = viewModel;

		int pageOptionVisible = View.VISIBLE;

		// Bit 0: view model changed, bit 1: full rebind requested
		if ((dirtyFlags & 3L) != 0) {
			boolean deliveryDateAvailable = false;
			if (vm != null) {
				deliveryDateAvailable = vm.isDeliveryDateAvailable();
			}
			if ((dirtyFlags & 3L) != 0) {
				dirtyFlags |= deliveryDateAvailable ? 8L : 4L;
			}
			// A model whose isDeliveryDateAvailable returns true makes the row GONE. False, or no
			// model at all, leaves it VISIBLE.
			pageOptionVisible = (deliveryDateAvailable) ? View.GONE : View.VISIBLE;
		}

		// Listeners are only attached on a full rebind
		if ((dirtyFlags & 2L) != 0) {
			this.iconImage.setOnClickListener(this.mIconListener);
			// No inverse-binding listener is passed, so only check changes are reported, through
			// the wrapper that carries id 8.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mCheckChangeListener, null);
			this.firstRadioButton.setOnClickListener(this.mFirstRadioListener);
			this.firstOptionLayout.setOnClickListener(this.mFirstOptionListener);
			this.secondOptionLayout.setOnClickListener(this.mSecondOptionListener);
			this.thirdOptionLayout.setOnClickListener(this.mThirdOptionListener);
			this.priceText.setOnClickListener(this.mPriceListener);
			this.secondRadioButton.setOnClickListener(this.mSecondRadioListener);
			this.thirdRadioButton.setOnClickListener(this.mThirdRadioListener);
		}
		if ((dirtyFlags & 3L) != 0) {
			this.deliveryDateLayout.setVisibility(pageOptionVisible);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	private OptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots map to fields by position. For example, slot 10 becomes priceText and slot 13
		// becomes titleText. The row layouts at slots 2, 4, 6 and 8 are kept as fields of this
		// class.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (CheckBox) bindings[9], (LatoTextView) bindings[13], (RadioButton) bindings[3], (LatoTextView) bindings[11], (LatoTextView) bindings[10], (RadioButton) bindings[5], (LatoTextView) bindings[12], (RadioButton) bindings[7]);
		this.iconImage.setTag(null);
		this.checkBox.setTag(null);
		this.firstRadioButton.setTag(null);
		this.rootContainer = (LinearLayout) bindings[0];
		this.rootContainer.setTag(null);
		this.firstOptionLayout = (RelativeLayout) bindings[2];
		this.firstOptionLayout.setTag(null);
		this.secondOptionLayout = (RelativeLayout) bindings[4];
		this.secondOptionLayout.setTag(null);
		this.thirdOptionLayout = (RelativeLayout) bindings[6];
		this.thirdOptionLayout.setTag(null);
		this.deliveryDateLayout = (RelativeLayout) bindings[8];
		this.deliveryDateLayout.setTag(null);
		this.priceText.setTag(null);
		this.secondRadioButton.setTag(null);
		this.thirdRadioButton.setTag(null);
		setRootTag(root);
		// Ids run from 1 to 9. 8 is the checkbox; the rest are cases in onClick.
		this.mCheckChangeListener = new CheckChangeListener(this, 8);
		this.mThirdOptionListener = new ClickHandler(this, 6);
		this.mSecondOptionListener = new ClickHandler(this, 4);
		this.mIconListener = new ClickHandler(this, 1);
		this.mPriceListener = new ClickHandler(this, 9);
		this.mThirdRadioListener = new ClickHandler(this, 7);
		this.mSecondRadioListener = new ClickHandler(this, 5);
		this.mFirstRadioListener = new ClickHandler(this, 3);
		this.mFirstOptionListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the viewModel variable is accepted. Any other id returns false and leaves the
		// binding unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((ReschedulePopUpViewModel) variable);
			return true;
		}
		return false;
	}
}
