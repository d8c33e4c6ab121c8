/*
 * Wires four clickable views of an attachment layout to an AttachmentViewModel. Four
 * PositionClickListener instances, each built with its own id, route clicks back to onItemClick.
 * onItemClick then calls the matching view model action on whatever item is set at click time.
 * executeBindings() attaches the listeners only on a full rebind, so replacing the item never
 * rewires them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;
import consultation.vm.AttachmentViewModel;

public class PaymentOptionsBinding extends DoctorCardBinding implements PositionClickListener.OnPositionClick {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private final View.OnClickListener callbackThree;

	private final View.OnClickListener callbackOne;

	private final View.OnClickListener callbackTwo;

	private final View.OnClickListener callbackFour;

	private long mDirtyFlags;

	public PaymentOptionsBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
		// sViewsWithIds is null here, so no slot is filled from an id map. All five slots are
		// still passed to the superclass.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[4]);
		// -1L marks every bit dirty until invalidateAll() below replaces it with 2L.
		this.mDirtyFlags = -1L;
		this.doctorImage.setTag( null);
		((LinearLayout) bindings[0]).setTag( null);
		this.detailsContainer.setTag( null);
		this.footerContainer.setTag( null);
		this.headerContainer.setTag( null);
		 setRootTag(root);
		// Id 1 goes to doctorImage and opens the file picker, and 2 goes to footerContainer and
		// removes the attachment. Id 3 goes to detailsContainer and opens the camera, and 4 goes
		// to headerContainer and opens the document picker. They are created before
		// invalidateAll() so the fields are set before any pass attaches them.
		this.callbackThree = new PositionClickListener(this, 3);
		this.callbackOne = new PositionClickListener(this, 1);
		this.callbackTwo = new PositionClickListener(this, 2);
		this.callbackFour = new PositionClickListener(this, 4);
		invalidateAll();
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
	void setItem(@Nullable AttachmentViewModel Item) {
		item = Item;
		synchronized (this) {
			// Bit 1 alone never reaches the listener block in executeBindings(), which tests bit 2 (1 & 2 = 0).
			// The listeners read item when clicked, so a new item needs no rewiring.
			mDirtyFlags |= 1L;
		}
		// Notifies BR.viewModel, the same id setVariable accepts, so observers of that property
		// hear about the change.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	// The callback id is the position given to each listener in the constructor.
	@Override
	public final  void onItemClick(int callbackId,  View callbackView) {
		AttachmentViewModel viewModel;
		// An id outside 1 to 4 matches no case and does nothing. A null item also turns every
		// click into a no-op.
		switch(callbackId) {
			case 1: {
				viewModel = item;
				if (viewModel != null) {
					viewModel.openFilePicker();
				}
				break;
			}
			case 2: {
				viewModel = item;
				if (viewModel != null) {
					viewModel.removeAttachment();
				}
				break;
			}
			case 3: {
				viewModel = item;
				if (viewModel != null) {
					viewModel.openCamera();
				}
				break;
			}
			case 4: {
				viewModel = item;
				if (viewModel != null) {
					viewModel.openDocumentPicker();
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
		// Bit 2 comes from invalidateAll(), so the listeners are attached on the first pass after
		// construction.
		long fullRebindFlags = dirtyFlags & 2L;
		if (fullRebindFlags != 0L) {
			this.doctorImage.setOnClickListener( this.callbackOne);
			this.detailsContainer.setOnClickListener( this.callbackThree);
			this.footerContainer.setOnClickListener( this.callbackTwo);
			this.headerContainer.setOnClickListener( this.callbackFour);
		}
	}

	public  boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only BR.viewModel is accepted. A value that is not an AttachmentViewModel fails the
		// cast.
		if (BR.viewModel == variableId) {
			setItem((AttachmentViewModel) variable);
			return true;
		}
		return false;
	}
}
