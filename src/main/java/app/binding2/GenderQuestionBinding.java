/*
 * Binds a question row whose LinearLayout root holds a card, a question text and a gender list,
 * and accepts a QuestionOptionViewModel through the item variable. The item is only stored in the
 * superclass field. No view reads it here, so changing it triggers no rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;
import consultation.vm.QuestionOptionViewModel;

public class GenderQuestionBinding extends QuestionHeaderBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	@NonNull
	private final LinearLayout mboundView0;

	private long mDirtyFlags;

	public GenderQuestionBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
		// Four slots: the root in slot 0 plus the three views mapped by id below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private GenderQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 1, 3 and 2 go to the superclass as card, list and text, in the order its
		// parameters expect.
		super(bindingComponent, root, 0, (CardView) bindings[1], (RecyclerView) bindings[3], (LatoTextView) bindings[2]);
		this.mDirtyFlags = -1L;
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag( null);
		 setRootTag(root);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(ViewIds.chat_right_card_view, 1);
		sViewsWithIds.put(ViewIds.text_question_gender, 2);
		sViewsWithIds.put(ViewIds.list_gender, 3);
	}
	public  void invalidateAll() {
		synchronized (this) {
			// executeBindings() reads none of the bits it clears, so the value set here only affects hasPendingBindings().
			mDirtyFlags = 2L;
		}
		super.requestRebind();
	}

	protected  boolean onFieldChange(int variableId,  Object variable, int fieldId) {
		return false;
	}

	 /**
	  * Other setters in this package mark a bit and call requestRebind(). This one only assigns
	  * the field, because executeBindings() has nothing that depends on the item.
	  */
	 @Override public 
	void setItem(@Nullable QuestionOptionViewModel Item) {
		item = Item;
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
		// Only BR.item is accepted, and any other id returns false. A value of another type fails
		// the cast with ClassCastException.
		if (app.consult.BR.item == variableId) {
			setItem((QuestionOptionViewModel) variable);
			return true;
		}
		return false;
	}
}
