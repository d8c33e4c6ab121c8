/*
 * Holds references to a store row's views for a binding that has no variables. The constructor
 * maps five slots, hands them to the parent and requests one binding pass. With no variable or
 * observable field, executeBindings only clears the dirty flag, setVariable returns false for
 * every id, and onFieldChange reports every change as unhandled.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class StoreItemBinding extends SimpleTextBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.store_name_tv,
		                  1);
		sViewsWithIds.put(ViewIds.store_location_tv,
		                  2);
		sViewsWithIds.put(ViewIds.store_distance,
		                  3);
		sViewsWithIds.put(ViewIds.divider,
		                  4);
	}

	private long mDirtyFlags = -1L;

	public StoreItemBinding(@NonNull DataBindingComponent bindingComponent,
	                        @NonNull View root) {
		// 5 slots, indices 0 to 4. Slot 0 is the tagged root container; slots 1 to 4 come from
		// sViewsWithIds.
		this(bindingComponent,
		     root,
		     ViewDataBinding.mapBindings(bindingComponent,
		                                 root,
		                                 5,
		                                 sIncludes,
		                                 sViewsWithIds));
	}

	private StoreItemBinding(DataBindingComponent bindingComponent,
	                         View root,
	                         Object[] bindings) {
		// The parent takes slots 4, 3, 0, 2 and 1 in that order. Keep these casts matched to the
		// parent's parameter list, not to the slot numbers.
		super(bindingComponent,
		      root,
		      0,
		      (View) bindings[4],
		      (LatoTextView) bindings[3],
		      (LinearLayout) bindings[0],
		      (LatoTextView) bindings[2],
		      (LatoTextView) bindings[1]);
		// The container is the only view found by layout tag, so it has the only tag to clear. The
		// other four views were found by id.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the only flag used. It keeps hasPendingBindings true until
			// executeBindings resets it.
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
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
