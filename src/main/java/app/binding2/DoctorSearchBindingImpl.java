/*
 * Binds a doctor search screen to an InClinicDoctorListViewModel for click handling only: tapping
 * the card view calls launchDoctorChooser and tapping the title text calls closeLoading. The
 * constructor maps 21 slots, keeps its own references to the root, the coordinator layout and the
 * card view, and creates two PositionClickListeners numbered 2 and 1. invalidateAll sets bit 0x2
 * and setViewModel sets bit 0x1. executeBindings attaches the listeners only when 0x2 is set, and
 * onItemClick looks up the model at click time.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;
import consultation.vm.InClinicDoctorListViewModel;

public class DoctorSearchBindingImpl extends ActivitySearchBinding implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 20 come from these ids. Slots 0 to 3 (root, coordinator, title text and card) are
     * not listed and are filled by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.consult.ViewIds.search_error_view, 4);
        sViewsWithIds.put(app.consult.ViewIds.confirmation_api_error_view, 5);
        sViewsWithIds.put(app.consult.ViewIds.confirmation_network_error_view, 6);
        sViewsWithIds.put(app.consult.ViewIds.rlDoctorList, 7);
        sViewsWithIds.put(app.consult.ViewIds.app_bar, 8);
        sViewsWithIds.put(app.consult.ViewIds.toolbar, 9);
        sViewsWithIds.put(app.consult.ViewIds.search_container, 10);
        sViewsWithIds.put(app.consult.ViewIds.edit_search, 11);
        sViewsWithIds.put(app.consult.ViewIds.img_clear, 12);
        sViewsWithIds.put(app.consult.ViewIds.pin_code_layout_container, 13);
        sViewsWithIds.put(app.consult.ViewIds.progress_bar, 14);
        sViewsWithIds.put(app.consult.ViewIds.nsv_parent_layout, 15);
        sViewsWithIds.put(app.consult.ViewIds.showAllDoctorsSearch, 16);
        sViewsWithIds.put(app.consult.ViewIds.layoutShowAllDoc, 17);
        sViewsWithIds.put(app.consult.ViewIds.txtShowAllDoc, 18);
        sViewsWithIds.put(app.consult.ViewIds.inClinicDoctorRecyclerView, 19);
        sViewsWithIds.put(app.consult.ViewIds.llEmptyDoctorList, 20);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.LinearLayout rootContainer;
    // listeners
    private final android.view.View.OnClickListener launchCallback;
    private final android.view.View.OnClickListener closeCallback;

    public DoctorSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DoctorSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[3];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        launchCallback = new PositionClickListener(this,2);
        closeCallback = new PositionClickListener(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(InClinicDoctorListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings reads only 0x2. A model change alone therefore
            // runs a pass that changes nothing, which is enough because the listeners read the
            // model when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under one lock, so a bit set concurrently after the clear
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x2, so both listeners are set. A later setViewModel
        // alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(launchCallback);
            this.titleText.setOnClickListener(closeCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Each case checks for null, so a click before any model is set does nothing.
        switch(position) {
            case 1: {
                InClinicDoctorListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeLoading();
                }
                break;
            }
            case 2: {
                InClinicDoctorListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.launchDoctorChooser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. A value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((InClinicDoctorListViewModel) variable);
            return true;
        }
        return false;
    }
}
