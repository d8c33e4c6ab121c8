/*
 * Concrete binding with no variables and no observed fields. mapBindings collects 20 slots, the
 * untagged RelativeLayout root in slot 0 and 19 id'd views in slots 1 to 19, and the private
 * constructor passes those views to DiagnosticsCartBinding in that constructor's parameter order.
 * Every binding method only sets, tests or clears one dirty value, so a bind does no work beyond
 * marking the layout as bound. Setting a variable is always refused.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class FragmentDiagnosticsCartBindingImpl extends DiagnosticsCartBinding {

	/**
	 * No included layouts, so mapBindings creates no child bindings.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Each value is the slot index in the array mapBindings returns. Indexes must be unique
		// and below the slot count of 20 passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.cart_view,
		                  1);
		sViewsWithIds.put(ViewIds.prime_banner,
		                  2);
		sViewsWithIds.put(ViewIds.prime_viewpager,
		                  3);
		sViewsWithIds.put(ViewIds.layout_dot,
		                  4);
		sViewsWithIds.put(ViewIds.recyclerView,
		                  5);
		sViewsWithIds.put(ViewIds.layout_bottom,
		                  6);
		sViewsWithIds.put(ViewIds.layout_lab_selection,
		                  7);
		sViewsWithIds.put(ViewIds.txt_lab_selection_title,
		                  8);
		sViewsWithIds.put(ViewIds.txt_lab_selection_description,
		                  9);
		sViewsWithIds.put(ViewIds.img_lab_selection,
		                  10);
		sViewsWithIds.put(ViewIds.divider_lab_selection,
		                  11);
		sViewsWithIds.put(ViewIds.cart_totalAmountLayout,
		                  12);
		sViewsWithIds.put(ViewIds.cart_total_amount,
		                  13);
		sViewsWithIds.put(ViewIds.cart_proceed_btn,
		                  14);
		sViewsWithIds.put(ViewIds.cart_empty_cart_view,
		                  15);
		sViewsWithIds.put(ViewIds.imageView,
		                  16);
		sViewsWithIds.put(ViewIds.txt_title,
		                  17);
		sViewsWithIds.put(ViewIds.txt_description,
		                  18);
		sViewsWithIds.put(ViewIds.btn_cta,
		                  19);
	}

	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Starts with every bit set so a bind is pending from construction.
	 */
	private long mDirtyFlags = -1L;

	public FragmentDiagnosticsCartBindingImpl(@NonNull DataBindingComponent bindingComponent,
	                            @NonNull View root) {
		// 20 slots: the root in slot 0 plus the 19 id'd views.
		this(bindingComponent,
		     root,
		     ViewDataBinding.mapBindings(bindingComponent,
		                                 root,
		                                 20,
		                                 sIncludes,
		                                 sViewsWithIds));
	}

	private FragmentDiagnosticsCartBindingImpl(DataBindingComponent bindingComponent,
	                             View root,
	                             Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. For example, the first
		// is slot 19 (btn_cta) and the second is slot 15 (cart_empty_cart_view), so changing a
		// slot number means updating its cast here as well.
		super(bindingComponent,
		      root,
		      0,
		      (LatoTextView) bindings[19],
		      (LinearLayout) bindings[15],
		      (LatoTextView) bindings[14],
		      (LatoTextView) bindings[13],
		      (LinearLayout) bindings[12],
		      (NestedScrollView) bindings[1],
		      (View) bindings[11],
		      (ImageView) bindings[16],
		      (ImageView) bindings[10],
		      (LinearLayout) bindings[6],
		      (LinearLayout) bindings[4],
		      (RelativeLayout) bindings[7],
		      (LinearLayout) bindings[2],
		      (ViewPager) bindings[3],
		      (RecyclerView) bindings[5],
		      (LatoTextView) bindings[18],
		      (LatoTextView) bindings[9],
		      (LatoTextView) bindings[8],
		      (LatoTextView) bindings[17]);
		// The root has no entry in sViewsWithIds, so it is only reachable through slot 0 and is
		// kept in this field.
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the dirty value and requests the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
		// The local field count passed to the superclass is 0, so no change notifications arrive
		// here.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No view reads a variable, so clearing the dirty value is the whole bind.
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables, so every id is rejected.
		return false;
	}
}
