/*
 * Concrete binding for a membership plan summary that maps eighteen views into CustomToolbar and
 * wires one click listener; its handler calls onPrimeDismissed on the current
 * PrimeMembershipViewModel. The constructor maps the views, clears binding tags, creates the
 * listener and calls invalidateAll. executeBindings attaches the listener when flag 0x2 is set.
 * setModel and setVariable share property id 50. The click handler reads the model at click time,
 * so no view content depends on the model.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.CollapsibleToolbar;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.PrimeMembershipViewModel;

public class PlanSummaryBinding extends CustomToolbar implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill slots 2 to 17. Slot 0 is the root, and slot 1 has no id entry here, so
        // mapBindings must find it by its binding tag.
        sViewsWithIds.put(ViewIds.imageView, 2);
        sViewsWithIds.put(ViewIds.headerText, 3);
        sViewsWithIds.put(ViewIds.lv_valid_parent_view, 4);
        sViewsWithIds.put(ViewIds.lv_validate_date, 5);
        sViewsWithIds.put(ViewIds.tv_valid, 6);
        sViewsWithIds.put(ViewIds.tvValidityDate, 7);
        sViewsWithIds.put(ViewIds.lv_active_plan, 8);
        sViewsWithIds.put(ViewIds.active_plan_text, 9);
        sViewsWithIds.put(ViewIds.tvActivePlan, 10);
        sViewsWithIds.put(ViewIds.lv_nfm_parent_view, 11);
        sViewsWithIds.put(ViewIds.lv_total_nfm_savings, 12);
        sViewsWithIds.put(ViewIds.tv_totalNfm, 13);
        sViewsWithIds.put(ViewIds.tv_totalNfmSavings, 14);
        sViewsWithIds.put(ViewIds.lv_free_consultation, 15);
        sViewsWithIds.put(ViewIds.tv_free_consultation, 16);
        sViewsWithIds.put(ViewIds.tvConsultationRemaining, 17);
    }

    // listeners
    private final View.OnClickListener mCallback;

    public PlanSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 through 17, one past the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlanSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[9]
            , (ImageView) bindings[1]
            , (LatoTextView) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (CollapsibleToolbar) bindings[0]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[17]
            , (LatoTextView) bindings[16]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[14]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[7]
            );
        // Binding tags are needed only while mapBindings runs, so they are cleared once the views
        // are captured.
        this.dismissButton.setTag(null);
        this.collapsibleToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only flag 0x2, the one executeBindings checks before attaching the
                // click listener, and drops the model flag 0x1.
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
    public void setModel(@Nullable PrimeMembershipViewModel Model) {
        // This marks flag 0x1 and announces property 50, but executeBindings acts only on 0x2, so
        // a new model updates no view. The model still takes effect because onItemClick reads
        // this.viewModel at click time.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. After a
        // later setModel they are 0x1, the test fails and the listener already set stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dismissButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PrimeMembershipViewModel viewModel = this.viewModel;



        // The field was copied to a local first, so a setModel(null) between this check and the
        // call cannot cause a NullPointerException. With no model the click does nothing, and
        // position and view are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPrimeDismissed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the same id passed to notifyPropertyChanged in setModel. Any other id returns
        // false.
        if (50 == variableId) {
            setModel((PrimeMembershipViewModel) variable);
            return true;
        }
        return false;
    }
}
