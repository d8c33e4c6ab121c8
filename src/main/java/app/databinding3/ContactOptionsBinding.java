/*
 * Wires a contact-options panel to a CallOptionsViewModel. The constructor builds seven
 * ItemClickListener callbacks with source ids 1 to 7, and executeBindings attaches them after
 * invalidateAll. onItemClick maps each id to a model action, and three of those actions can be
 * reached from two views each. The only value the binding reads from the model is
 * getChatVisibility(). It is applied to the email layout and to the text view at slot 6 whenever
 * the model is replaced or the whole binding is invalidated.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.CallOptionsViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class ContactOptionsBinding extends AbstractContactOptionsBinding
		implements ItemClickListener.ClickHandler {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 8 to 12 are found by view id. Slots 0 to 7 come from layout tags, and together
		// they fill the 13-slot array that mapBindings returns.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.ll_snl,
		                  8);
		sViewsWithIds.put(ViewIds.img_email,
		                  9);
		sViewsWithIds.put(ViewIds.img_call,
		                  10);
		sViewsWithIds.put(ViewIds.img_chat,
		                  11);
		sViewsWithIds.put(ViewIds.ll_nmh,
		                  12);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final ImageView mboundView1;
	@NonNull
	private final LinearLayout mboundView2;
	@NonNull
	private final LatoTextView mboundView5;
	@NonNull
	private final LatoTextView mboundView6;
	@NonNull
	private final LatoTextView mboundView7;
	private long mDirtyFlags = -1L;
	@Nullable
	private final View.OnClickListener mCallback249;
	@Nullable
	private final View.OnClickListener mCallback247;
	@Nullable
	private final View.OnClickListener mCallback248;
	@Nullable
	private final View.OnClickListener mCallback245;
	@Nullable
	private final View.OnClickListener mCallback246;
	@Nullable
	private final View.OnClickListener mCallback243;
	@Nullable
	private final View.OnClickListener mCallback244;

	public ContactOptionsBinding(@NonNull DataBindingComponent bindingComponent,
	                             @NonNull View root) {
		this(bindingComponent,
		     root,
		     ViewDataBinding.mapBindings(bindingComponent,
		                                 root,
		                                 13,
		                                 sIncludes,
		                                 sViewsWithIds));
	}

	private ContactOptionsBinding(DataBindingComponent bindingComponent,
	                              View root,
	                              Object[] bindings) {
		super(bindingComponent,
		      root,
		      0,
		      (LinearLayout) bindings[10],
		      (LinearLayout) bindings[11],
		      (LinearLayout) bindings[9],
		      (LinearLayout) bindings[3],
		      (LinearLayout) bindings[4],
		      (LinearLayout) bindings[12],
		      (LinearLayout) bindings[8]);
		this.callLayout.setTag(null);
		this.emailLayout.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (LinearLayout) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView5 = (LatoTextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (LatoTextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (LatoTextView) bindings[7];
		this.mboundView7.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback249 = new ItemClickListener(this,
		                                          7);
		this.mCallback247 = new ItemClickListener(this,
		                                          5);
		this.mCallback248 = new ItemClickListener(this,
		                                          6);
		this.mCallback245 = new ItemClickListener(this,
		                                          3);
		this.mCallback246 = new ItemClickListener(this,
		                                          4);
		this.mCallback243 = new ItemClickListener(this,
		                                          1);
		this.mCallback244 = new ItemClickListener(this,
		                                          2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Exactly 0x2 is set. It falls inside both the 0x2 listener mask and the 0x3
			// visibility mask, so one pass refreshes both.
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
	public void setViewModel(@Nullable CallOptionsViewModel actionHandler) {
		this.actionHandler = actionHandler;
		synchronized (this) {
			// Bit 0x1 is inside the 0x3 mask but not the 0x2 mask. A new model therefore refreshes
			// chat visibility without reattaching the click listeners, which read the model at
			// click time anyway.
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
		// Ids 2 and 5 both call onHelpClicked, ids 3 and 7 call onCallClicked, and ids 4 and 6
		// call onEmailClicked. A null model turns any click into a no-op.
		switch (sourceId) {
			case 1: {
				CallOptionsViewModel temp = this.actionHandler;
				if (temp != null) {
					temp.onChatClicked();
				}
				break;
			}
			case 2: {
				CallOptionsViewModel temp = this.actionHandler;
				if (temp != null) {
					temp.onHelpClicked();
				}
				break;
			}
			case 3: {
				CallOptionsViewModel temp = this.actionHandler;
				if (temp != null) {
					temp.onCallClicked();
				}
				break;
			}
			case 4: {
				CallOptionsViewModel temp = this.actionHandler;
				if (temp != null) {
					temp.onEmailClicked();
				}
				break;
			}
			case 5: {
				CallOptionsViewModel temp = this.actionHandler;
				if (temp != null) {
					temp.onHelpClicked();
				}
				break;
			}
			case 6: {
				CallOptionsViewModel temp = this.actionHandler;
				if (temp != null) {
					temp.onEmailClicked();
				}
				break;
			}
			case 7: {
				CallOptionsViewModel temp = this.actionHandler;
				if (temp != null) {
					temp.onCallClicked();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are read and cleared under the lock. A setViewModel call that lands after this
		// point sets its bit again and schedules another pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		CallOptionsViewModel model = this.actionHandler;
		// This is the fallback when the model is null. With no model, both views bound further
		// down are made visible.
		int chatVisibility = View.VISIBLE;
		if ((dirtyFlags & 0x3) != 0) {
			if (model != null) {
				chatVisibility = model.getChatVisibility();
			}
		}
		if ((dirtyFlags & 0x2) != 0) {
			// Resulting routing: callLayout goes to onCallClicked, emailLayout and slot 6 go to
			// onEmailClicked, slot 1 goes to onChatClicked, slots 2 and 5 go to onHelpClicked, and
			// slot 7 goes to onCallClicked.
			this.callLayout.setOnClickListener(this.mCallback245);
			this.emailLayout.setOnClickListener(this.mCallback246);
			this.mboundView1.setOnClickListener(this.mCallback243);
			this.mboundView2.setOnClickListener(this.mCallback244);
			this.mboundView5.setOnClickListener(this.mCallback247);
			this.mboundView6.setOnClickListener(this.mCallback248);
			this.mboundView7.setOnClickListener(this.mCallback249);
		}
		if ((dirtyFlags & 0x3) != 0) {
			// One value drives both views. If getChatVisibility() returns GONE, for example, the
			// email layout and the slot 6 text both disappear.
			this.emailLayout.setVisibility(chatVisibility);
			this.mboundView6.setVisibility(chatVisibility);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (50 == variableId) {
			setViewModel((CallOptionsViewModel) variable);
			return true;
		}
		return false;
	}
}
