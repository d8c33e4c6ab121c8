/*
 * Holds the views of a cash back card (a check box, a title, amount texts and several containers)
 * and binds no data to them. The public constructor maps ten slots from the root through
 * mapBindings, and the private one casts each slot into a DoctorScheduleBindingBase field. Only
 * the first pass is tracked: invalidateAll sets 0x1 and executeBindings clears it without touching
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public class CashBackCardBinding extends DoctorScheduleBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 9 in the order listed; slot 0 is the root, which becomes
        // cashBackCard.
        sViewsWithIds.put(app.payment2.Ids.nmsCashCheckBox, 1);
        sViewsWithIds.put(app.payment2.Ids.nmsTitleView, 2);
        sViewsWithIds.put(app.payment2.Ids.cash_back_title, 3);
        sViewsWithIds.put(app.payment2.Ids.redeemedAmountEditorView, 4);
        sViewsWithIds.put(app.payment2.Ids.redeemedAmountEditorTv, 5);
        sViewsWithIds.put(app.payment2.Ids.nmsCashView, 6);
        sViewsWithIds.put(app.payment2.Ids.redeemedAmount, 7);
        sViewsWithIds.put(app.payment2.Ids.nmsCashAmount, 8);
        sViewsWithIds.put(app.payment2.Ids.insufficient_balance_view, 9);
    }

    private long mDirtyFlags = -1;

    public CashBackCardBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private CashBackCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order. cashBackTitle takes slot 3
        // (cash_back_title), redeemedAmountEditor slot 9 (insufficient_balance_view),
        // redeemedAmountEditorLabel slot 8 (nmsCashAmount) and insufficientBalanceView slot 2
        // (nmsTitleView). nmsCashAmountText takes slot 7 (redeemedAmount), redeemedAmountText slot
        // 5 (redeemedAmountEditorTv) and cashBackContainer slot 4 (redeemedAmountEditorView).
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[3]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[9]
                , (LatoTextView) bindings[8]
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        // Only the root's tag is cleared, because the other nine views are found through the id
        // table.
        this.cashBackCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view work is done here; zeroing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
