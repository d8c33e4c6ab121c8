/*
 * Binds a row whose RelativeLayout root and four child views (two images, two texts) are handed to
 * TitledSplitBinding as fields, with one dirty bit and no bound data.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

/**
 * Row with two images and two texts. Nothing is bound, so executeBindings() only clears the dirty flags.
 */
public class EhrItemBinding extends TitledSplitBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags;

	public EhrItemBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
		// Five slots: slot 0 is the root, and slots 1 to 4 come from the id map below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private EhrItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order, which is why slot 4 is
		// passed before slot 1. The root in slot 0 is also passed on as a field.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[1], (LatoTextView) bindings[2], (LatoTextView) bindings[3]);
		this.mDirtyFlags = -1L;
		((RelativeLayout) bindings[0]).setTag( null);
		 setRootTag(root);
		invalidateAll();
	}

	static {
		// Slot numbers here must agree with the indices cast in the constructor. A mismatch casts
		// the wrong view and throws ClassCastException when the types differ.
		sViewsWithIds.put(ViewIds.ehrImage, 1);
		sViewsWithIds.put(ViewIds.ehrName, 2);
		sViewsWithIds.put(ViewIds.ehrSelf, 3);
		sViewsWithIds.put(ViewIds.ehrIcon, 4);
	}
	public  void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		super.requestRebind();
	}

	protected  boolean onFieldChange(int variableId,  Object variable, int fieldId) {
		return false;
	}

	@Override
	protected  void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	public  boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
