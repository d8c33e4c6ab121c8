/*
 * Binds a delivery layout that has no variables. It finds its fourteen id-bearing views through a
 * static id-to-slot map and passes them to AbstractDeliveryBinding. Rebinding only clears the
 * dirty flag, so this binding never sets view content itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.repository.Id;

import com.obretia.netmeds.base.font.LatoTextView;

public class DeliveryBinding extends AbstractDeliveryBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array that mapBindings returns, and the constructor
	 * then reads slots by number. For example, Id.tv_manage goes to slot 10 and becomes
	 * manageButton. A new view needs three things: an entry here, a matching cast in the
	 * constructor, and a slot count in mapBindings that is above its number.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(Id.calendar, 1);
		sViewsWithIds.put(Id.date, 2);
		sViewsWithIds.put(Id.month, 3);
		sViewsWithIds.put(Id.name, 4);
		sViewsWithIds.put(Id.order_status, 5);
		sViewsWithIds.put(Id.recyclerview, 6);
		sViewsWithIds.put(Id.lv_nextIssueDelivery, 7);
		sViewsWithIds.put(Id.next_issue_delivery, 8);
		sViewsWithIds.put(Id.ll_navigation_button, 9);
		sViewsWithIds.put(Id.tv_manage, 10);
		sViewsWithIds.put(Id.tv_button_2, 11);
		sViewsWithIds.put(Id.lv_subscription_most_selling, 12);
		sViewsWithIds.put(Id.tv_view_all, 13);
		sViewsWithIds.put(Id.rv_subscription_most_selling, 14);
	}

	private final LinearLayout rootContainer;
	/**
	 * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public DeliveryBinding(DataBindingComponent bindingComponent, View root) {
		// The 15 slots cover the root container at slot 0 and the mapped views at slots 1 to 14.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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

	private DeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (LatoTextView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[12], (LatoTextView) bindings[3], (LatoTextView) bindings[4], (LatoTextView) bindings[8], (LatoTextView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[14], (Button) bindings[11], (Button) bindings[10], (LatoTextView) bindings[13]);
		this.rootContainer = (LinearLayout) bindings[0];
		this.rootContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
