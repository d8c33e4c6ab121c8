/*
 * Keeps references to an upload-image tile's card, frame and two image views for a binding that
 * has no variables. The constructor maps four slots and schedules one pass. executeBindings then
 * only clears the flag, so hasPendingBindings becomes false afterwards. setVariable returns false
 * for any id, and onFieldChange never marks anything dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class UploadImageBinding extends WriteReviewUploadImageBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.cv_upload_image_write_review,
		                  1);
		sViewsWithIds.put(ViewIds.upload_image_write_review,
		                  2);
		sViewsWithIds.put(ViewIds.remove_image_write_review,
		                  3);
	}

	private long mDirtyFlags = -1L;

	public UploadImageBinding(@NonNull DataBindingComponent bindingComponent,
	                          @NonNull View root) {
		// 4 slots, indices 0 to 3. Slot 0 is the tagged root frame; slots 1 to 3 come
		// from sViewsWithIds.
		this(bindingComponent,
		     root,
		     ViewDataBinding.mapBindings(bindingComponent,
		                                 root,
		                                 4,
		                                 sIncludes,
		                                 sViewsWithIds));
	}

	private UploadImageBinding(DataBindingComponent bindingComponent,
	                           View root,
	                           Object[] bindings) {
		// Slot 0 (the frame) is passed second, and slot 3 is passed before slot 2. The casts
		// follow the parent's parameter order, not the slot numbers.
		super(bindingComponent,
		      root,
		      0,
		      (CardView) bindings[1],
		      (FrameLayout) bindings[0],
		      (AppCompatImageView) bindings[3],
		      (AppCompatImageView) bindings[2]);
		// The frame is the only tagged view, so its tag is the only one cleared. The other three
		// views were looked up by id.
		this.frame.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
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
	protected boolean onFieldChange(int localFieldId,
	                                Object object,
	                                int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound here. The pass only resets the flag that invalidateAll set, under the
		// same lock.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
