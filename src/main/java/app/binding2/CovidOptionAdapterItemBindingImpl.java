/*
 * Binds a list item whose root CardView holds an option layout and an option text, exposing those
 * two views to the superclass while tracking a single dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

/**
 * Card with one option layout and one text. No variable is bound, so executeBindings() only clears the dirty
 * flags.
 */
public class CovidOptionAdapterItemBindingImpl extends CovidOptionAdapterItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	@NonNull
	private final CardView mboundView0;

	private long mDirtyFlags;

	public CovidOptionAdapterItemBindingImpl( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
		// mapBindings fills a three-slot array. Slot 0 is the root card, and slots 1 and 2 are the
		// views looked up through sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private CovidOptionAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LatoTextView) bindings[2]);
		// -1L marks every bit dirty at first. The invalidateAll() call at the end of the
		// constructor narrows it to 1L and requests a rebind.
		this.mDirtyFlags = -1L;
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag( null);
		 setRootTag(root);
		invalidateAll();
	}

	static {
		// Each entry maps a view id to its slot in the bindings array. The slot numbers must match
		// the casts in the private constructor.
		sViewsWithIds.put(ViewIds.layout_option, 1);
		sViewsWithIds.put(ViewIds.text_option, 2);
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

	/**
	 * Returns false for every variable id, which tells callers that this layout takes no
	 * variables.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
