/*
 * Binds a chat item layout whose child views are all found by id and passed to
 * BaseConsultationCardBinding. It accepts a MessageItemViewModel through setVariable or
 * setViewModel, but executeBindings never reads it. setViewModel only stores the model, without
 * setting a dirty bit or requesting a rebind. The dirty bits serve only hasPendingBindings:
 * invalidateAll sets 0x2 during construction, and the next executeBindings clears them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;
import consultation.vm.MessageItemViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class EhrChatItemBinding extends BaseConsultationCardBinding  {

    /**
     * Slot 0 is the root view, the only view found by tag.
     */
    private final LinearLayout rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold views found only by id. Each slot here must match a bindings[n] cast
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.chat_right_card_view, 1);
        sViewsWithIds.put(ViewIds.txt_personal_details, 2);
        sViewsWithIds.put(ViewIds.changeEhrUserDetail, 3);
        sViewsWithIds.put(ViewIds.txt_personal_details_value, 4);
        sViewsWithIds.put(ViewIds.img_ehr_user_selection, 5);
        sViewsWithIds.put(ViewIds.horizontal_view_date, 6);
        sViewsWithIds.put(ViewIds.txt_specialisation, 7);
        sViewsWithIds.put(ViewIds.txt_specialisation_value, 8);
        sViewsWithIds.put(ViewIds.txt_problem_details, 9);
        sViewsWithIds.put(ViewIds.txt_problem_details_value, 10);
        sViewsWithIds.put(ViewIds.text_chat_time, 11);
    }

    public EhrChatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EhrChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 3 comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (CardView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        // Only the field is written. No dirty bit, notifyPropertyChanged or rebind follows, and no
        // view reads the model.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without writing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Checks the fully qualified app.consult.BR id. A value that is not a MessageItemViewModel
        // fails the cast.
        if (app.consult.BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
            return true;
        }
        return false;
    }
}
