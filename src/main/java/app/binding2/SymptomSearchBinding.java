/*
 * Binds an online-consultation home view model to a symptom-search screen and sends four view
 * clicks back to it. The constructor maps the inflated view tree into a 22-slot array, assigns the
 * views, creates four PositionClickListener callbacks and calls invalidateAll. setViewModel and
 * setVariable store the model and set a dirty bit. executeBindings later reads and clears the bits
 * under a lock, pulls flags and URLs from the model, applies visibility and text, and then runs
 * the included collapsing-toolbar binding. Clicks reach onItemClick with a source id, which calls
 * the matching view-model method when a model is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.OnlineConsultationHomeViewModel;

public class SymptomSearchBinding extends ListLayoutBinding implements PositionClickListener.OnPositionClick {

    /**
     * Records that the collapsing toolbar layout is included inside slot 1 and that its binding
     * lands in slot 13 of the 22-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id; these ids fill slots 11, 12 and 14 to
     * 21.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Click callbacks built in the constructor. The suffix is not the source id: mCallback13
     * carries source id 4 and mCallback10 carries 1.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    /**
     * Views taken from fixed slots of the bindings array, where the suffix is the slot number.
     */
    private final LinearLayout mboundView0;
    private final CoordinatorLayout mboundView1;
    private final LatoTextView mboundView10;
    private final LatoTextView mboundView5;
    private final LatoTextView mboundView6;
    private final LatoTextView mboundView7;
    private final LatoTextView mboundView8;
    /**
     * Bit 0x1 marks a change in the included toolbar, 0x2 a new view model and 0x4 a full
     * invalidation. Higher bits are only ever set on the local copy inside executeBindings. The
     * field starts with every bit set, and the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 22 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{13}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 11);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 12);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 14);
        sViewsWithIds.put(ViewIds.llCommonSymptoms, 15);
        sViewsWithIds.put(ViewIds.commonSymptomsRecyclerView, 16);
        sViewsWithIds.put(ViewIds.lLSpeciality, 17);
        sViewsWithIds.put(ViewIds.LvSpeciality, 18);
        sViewsWithIds.put(ViewIds.specialityRecyclerView, 19);
        sViewsWithIds.put(ViewIds.lLCommonHealth, 20);
        sViewsWithIds.put(ViewIds.commonHealthRecyclerView, 21);
    }

    public SymptomSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns the views by slot, using the
        // include table and the id table above. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced. Bit 0x4 alone
            // makes the next pass refresh everything, because every 0x6 check also matches it.
            mDirtyFlags = 4L;
        }
        listHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Despite its name, this handles changes on the included toolbar binding at local field 0.
     * Only a BR._all notification sets bit 0x1, and returning true tells ViewDataBinding to
     * schedule a rebind. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(CollapsingToolbarBinding ListHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(OnlineConsultationHomeViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next executeBindings reads it. A null
        // model is accepted: the next pass then hides the bottom layout and mboundView7 and gives
        // the three text views null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Source ids match the PositionClickListener instances made in the constructor: 1 contentLayout, 2
     * titleText, 3 mboundView7, 4 mboundView10. With no view model set, a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View v) {
        switch (sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.reloadAll();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.refreshSpecialityView();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.onTopSpecialityViewAllClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.onSearchClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets its bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        // These defaults survive only when bits 0x2 and 0x4 are both clear. In that case the
        // view-update block below is skipped, so they never reach a view.
        int viewModelHasSpecialityBannerViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTopSpecialityTransaction2ViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTopSpecialityTransactionViewGONEViewVISIBLE = View.VISIBLE;
        // The field is read once into a local, so every value below comes from the same model even
        // if setViewModel runs meanwhile.
        OnlineConsultationHomeViewModel mViewModel = this.mViewModel;
        String viewModelSpecialityImageUrl = null;
        boolean viewModelTopSpecialityTransaction = false;
        String viewModelTopSpecialityImageUrl = null;
        String viewModelSpecialityBannerUrl = null;
        boolean viewModelHasSpecialityBanner = false;

        // A new model or a full invalidation triggers reading from the model. A toolbar-only
        // change (0x1) skips straight to the toolbar pass.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model both booleans stay false and the three URLs stay null.
            if (mViewModel != null) {
                // read viewModel.isTopSpecialityTransaction()
                viewModelTopSpecialityTransaction = mViewModel.isTopSpecialityTransaction();
                // read viewModel.hasSpecialityBanner()
                viewModelHasSpecialityBanner = mViewModel.hasSpecialityBanner();
                // read viewModel.specialityImageUrl
                viewModelSpecialityImageUrl = mViewModel.getSpecialityImageUrl();
                // read viewModel.topSpecialityImageUrl
                viewModelTopSpecialityImageUrl = mViewModel.getTopSpecialityImageUrl();
                // read viewModel.specialityBannerUrl
                viewModelSpecialityBannerUrl = mViewModel.getSpecialityBannerImageUrl();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Records the branch taken in the local flags: 0x50 when the top-speciality
                // transaction flag is true and 0x28 otherwise. The banner check below does the
                // same with 0x100 or 0x80.
                if (viewModelTopSpecialityTransaction) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelHasSpecialityBanner) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // bottomLayout and scrollView always get opposite visibilities. When
            // isTopSpecialityTransaction is true, bottomLayout is VISIBLE and scrollView is GONE;
            // when it is false, the reverse.
            viewModelTopSpecialityTransaction2ViewVISIBLEViewGONE = viewModelTopSpecialityTransaction ? View.VISIBLE : View.GONE;
            viewModelTopSpecialityTransactionViewGONEViewVISIBLE = viewModelTopSpecialityTransaction ? View.GONE : View.VISIBLE;
            // read viewModel.hasSpecialityBanner() ? View.VISIBLE : View.GONE
            viewModelHasSpecialityBannerViewVISIBLEViewGONE = viewModelHasSpecialityBanner ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // do not depend on the model, so a later setViewModel does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback12);
            this.titleText.setOnClickListener(mCallback11);
            this.contentLayout.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomLayout.setVisibility(viewModelTopSpecialityTransaction2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSpecialityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSpecialityBannerUrl);
            this.mboundView7.setVisibility(viewModelHasSpecialityBannerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTopSpecialityImageUrl);
            this.scrollView.setVisibility(viewModelTopSpecialityTransactionViewGONEViewVISIBLE);
        }
        // Runs on every pass regardless of flags, so pending toolbar work is flushed along with
        // this binding's.
        executeBindingsOn(listHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private SymptomSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-mapped views, the NestedScrollView in slot 2, slots 3, 4 and 9, and the
        // toolbar binding in slot 13 to the superclass. The 1 is the number of observed local
        // fields that onFieldChange switches on.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[16]
                , (View) bindings[11]
                , (View) bindings[12]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[9]
                , (NestedScrollView) bindings[2]
                , (LinearLayout) bindings[14]
                , (LatoTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[19]
                , (CollapsingToolbarBinding) bindings[13]
        );
        // Clears the binding tags that were used to find these views during mapping. contentLayout
        // instead keeps the tag "Search".
        this.bottomLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LatoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (LatoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LatoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LatoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LatoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag("Search");
        // Registers the toolbar binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.listHeader);
        setRootTag(root);
        // listeners
        mCallback13 = new PositionClickListener(this, 4);
        mCallback11 = new PositionClickListener(this, 2);
        mCallback12 = new PositionClickListener(this, 3);
        mCallback10 = new PositionClickListener(this, 1);
        // Called last, after every view and callback is assigned, so the first pass finds them
        // all. It sets the flags to 0x4 and schedules that pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OnlineConsultationHomeViewModel) variable);
            return true;
        }
        return false;
    }
}
