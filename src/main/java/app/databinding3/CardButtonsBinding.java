/*
 * Connects a dialog's button row to a DeleteConfirmPresenter. The constructor finds the views and
 * builds three ItemClickListener callbacks, each with this binding as handler and a source id from
 * 1 to 3, then calls invalidateAll to schedule the first pass. executeBindings attaches those
 * callbacks whenever the 0x2 bit from invalidateAll is set. onItemClick dispatches by the source
 * id and reads the listener field when the click happens, so replacing the presenter needs no view
 * rebinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.DeleteConfirmPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public class CardButtonsBinding extends DialogButtonsBinding implements ItemClickListener.ClickHandler {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// These views are found by id rather than by layout tag. Their slots, 4 and 5, follow the
		// tagged slots 0 to 3 in the 6-slot array that mapBindings fills below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.tv_heading,
		                  4);
		sViewsWithIds.put(ViewIds.tv_card_desc,
		                  5);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final ImageView mboundView1;
	private long mDirtyFlags = -1L;
	@Nullable
	private final View.OnClickListener mCallback111;
	@Nullable
	private final View.OnClickListener mCallback110;
	@Nullable
	private final View.OnClickListener mCallback109;

	public CardButtonsBinding(@NonNull DataBindingComponent bindingComponent,
	                          @NonNull View root) {
		this(bindingComponent,
		     root,
		     ViewDataBinding.mapBindings(bindingComponent,
		                                 root,
		                                 6,
		                                 sIncludes,
		                                 sViewsWithIds));
	}

	private CardButtonsBinding(DataBindingComponent bindingComponent,
	                           View root,
	                           Object[] bindings) {
		// The parent receives the description view (slot 5) before the heading (slot 4). Keep
		// these casts matched to the parent's parameter order, not to the slot numbers.
		super(bindingComponent,
		      root,
		      0,
		      (Button) bindings[2],
		      (Button) bindings[3],
		      (LatoTextView) bindings[5],
		      (LatoTextView) bindings[4]);
		this.positiveButton.setTag(null);
		this.negativeButton.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback111 = new ItemClickListener(this,
		                                          3);
		this.mCallback110 = new ItemClickListener(this,
		                                          2);
		this.mCallback109 = new ItemClickListener(this,
		                                          1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, and 0x2 is the only bit executeBindings tests, so only
			// this path attaches the click listeners.
			this.mDirtyFlags = 2;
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
	public void setListener(@Nullable DeleteConfirmPresenter listener) {
		this.listener = listener;
		synchronized (this) {
			// executeBindings never tests bit 0x1. Setting it only keeps hasPendingBindings true
			// until the next pass clears the flags.
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId,
	                                Object object,
	                                int fieldId) {
		return false;
	}

	@Override
	public final void onItemClick(int sourceId,
	                              View view) {
		// The source ids match the constructor: 1 is the image view (confirm), 2 the positive
		// button and 3 the negative button. A null listener makes the click a no-op, and any other
		// id is ignored.
		switch (sourceId) {
			case 1: {
				DeleteConfirmPresenter temp = this.listener;
				if (temp != null) {
					temp.onConfirmClick();
				}
				break;
			}
			case 2: {
				DeleteConfirmPresenter temp = this.listener;
				if (temp != null) {
					temp.onPositiveClick();
				}
				break;
			}
			case 3: {
				DeleteConfirmPresenter temp = this.listener;
				if (temp != null) {
					temp.onNegativeClick();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are copied and reset under the lock, so a bit set by another thread after this
		// point schedules a later pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2) != 0) {
			this.positiveButton.setOnClickListener(this.mCallback110);
			this.negativeButton.setOnClickListener(this.mCallback111);
			this.mboundView1.setOnClickListener(this.mCallback109);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (50 == variableId) {
			setListener((DeleteConfirmPresenter) variable);
			return true;
		}
		return false;
	}
}
