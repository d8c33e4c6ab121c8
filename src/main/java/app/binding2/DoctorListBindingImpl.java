/*
 * Binds the premium doctor-list layout: it maps thirteen views, passes twelve of them to
 * AbstractDoctorListBinding, keeps the root CardView itself, and wires budgetActionText to call
 * PremiumDoctorMessageViewModel.onChatAction. No view content comes from the model; the only bound
 * state is the click listener, attached when invalidateAll's bit 0x2 is pending. setViewModel
 * marks bit 0x1 and requests a rebind, but that pass changes no view, since the listener reads the
 * model field when tapped.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.PremiumDoctorMessageViewModel;

public class DoctorListBindingImpl extends AbstractDoctorListBinding implements PositionClickListener.OnPositionClick {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.lyt_doctor_list, 2);
        viewsWithIds.put(ViewIds.doctor_list, 3);
        viewsWithIds.put(ViewIds.text_benefits, 4);
        viewsWithIds.put(ViewIds.text_board_certificate, 5);
        viewsWithIds.put(ViewIds.text_convenience, 6);
        viewsWithIds.put(ViewIds.text_private_and_secure, 7);
        viewsWithIds.put(ViewIds.text_follow_up, 8);
        viewsWithIds.put(ViewIds.card_veiw_over_budget, 9);
        viewsWithIds.put(ViewIds.img_budget_doc, 10);
        viewsWithIds.put(ViewIds.txt_over_budget, 11);
        viewsWithIds.put(ViewIds.txt_budget_price, 12);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    // listeners
    private final View.OnClickListener budgetActionCallback;

    public DoctorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private DoctorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not slot order: slot 9 becomes
        // budgetCard, 3 doctorList, 10 budgetDoctorImage, 2 doctorListLayout, 8 followUpText, 7
        // privateAndSecureText, 12 budgetPriceText, 1 budgetActionText and 11 overBudgetText,
        // matching the id table.
        super(bindingComponent, root, 0

                , (androidx.cardview.widget.CardView) bindings[9]

                , (androidx.recyclerview.widget.RecyclerView) bindings[3]

                , (ImageView) bindings[10]

                , (LinearLayout) bindings[2]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[12]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[11]
        );
        // The root card is kept here because the base class has no field for it.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Only the two tag-found views have their lookup tags cleared.
        this.budgetActionText.setTag(null);

        setRootTag(root);
        // listeners
        budgetActionCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PremiumDoctorMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PremiumDoctorMessageViewModel viewModel) {
        // Writes the protected field declared in AbstractDoctorListBinding, which onItemClick
        // reads at tap time.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceFlag, android.view.View callbackArg_0) {
        // A local copy lets the null check and the call use the same model; without a model the
        // tap is ignored.
        PremiumDoctorMessageViewModel viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            viewModel.onChatAction();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a flag raised while views are being bound survives until
            // the next pass.
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, so the first pass attaches the listener; a later
        // setViewModel leaves only 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.budgetActionText.setOnClickListener(this.budgetActionCallback);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
