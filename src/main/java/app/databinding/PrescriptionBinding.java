/*
 * Binds a prescription item that has no variables. It finds the card and the two images by id,
 * takes the root frame from slot 0, and passes all four to AbstractPrescriptionBinding. Rebinding
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.repository.Id;

public class PrescriptionBinding extends AbstractPrescriptionBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(Id.content_view, 1);
		sViewsWithIds.put(Id.prescriptionImage, 2);
		sViewsWithIds.put(Id.removePrescription, 3);
	}

	/**
	 * Starts with every bit set, so the binding reports pending work until invalidateAll resets
	 * the flag to 1.
	 */
	private long mDirtyFlags = -1L;

	public PrescriptionBinding(DataBindingComponent bindingComponent, View root) {
		// The four slots are the root frame at slot 0 and the id-mapped views at slots 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	private PrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CardView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3]);
		// rootLayout is slot 0, so its tag is cleared through the inherited field rather than
		// through a field of this class.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// There are no variables, so every id is refused.
		return false;
	}
}
