/*
 * Binds a screen whose view ids name symptom, speciality and health-problem lists to an
 * InClinicConsultationHomeViewModel, and routes four clicks back to that model. mapBindings fills
 * 22 slots, one of them an included collapsing toolbar tracked as observed field 0. Three dirty
 * bits drive executeBindings: 1 for a toolbar state change, 2 for a new view model and 4 for a
 * full invalidation. Texts and visibilities refresh on 2 or 4, click listeners attach only on 4,
 * and the toolbar binding is executed on every pass.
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

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.InClinicConsultationHomeViewModel;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;

public class SymptomSearchBindingImpl extends DoctorDetailBindingBase implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 includes the custom_collapsible_toolbar layout, and that layout's
        // binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{12}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 10);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 11);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 13);
        sViewsWithIds.put(ViewIds.llMostCommonSymptoms, 14);
        sViewsWithIds.put(ViewIds.rvMostCommonSymptoms, 15);
        sViewsWithIds.put(ViewIds.llTopSpecialities, 16);
        sViewsWithIds.put(ViewIds.LvSpeciality, 17);
        sViewsWithIds.put(ViewIds.rvTopSpecialities, 18);
        sViewsWithIds.put(ViewIds.lLCommonHealth, 19);
        sViewsWithIds.put(ViewIds.rvCommonHealthProblems, 20);
        sViewsWithIds.put(ViewIds.llEmptyAllSymptoms, 21);
    }

    /**
     * These five views are kept here because the base constructor does not take them; they come
     * from slots 0 and 5 to 8.
     */
    private final LatoTextView bannerText;
    private final LatoTextView linkText;
    private final LatoTextView viewAllText;
    private final LatoTextView iconText;
    private final LinearLayout rootLayout;

    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces the value with
     * 4.
     */
    private long mDirtyFlags = -1;

    public SymptomSearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR.toolbarState sets bit 1 and reports a change; any other toolbar property is ignored.
     * Bit 1 lies outside masks 6 and 4, so on its own it only leads to another pass over the
     * toolbar binding.
     */
    private boolean onChangeState(CollapsingToolbarBinding collapsingToolbarBinding, int fieldId) {
        if (fieldId == BR.toolbarState) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included toolbar is invalidated too, so a full rebind reaches both layouts.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a count of 1, so local field 0, the toolbar binding, is the only
        // case.
        switch (localFieldId) {
            case 0:
                return onChangeState((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(InClinicConsultationHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is OR'ed in so that a pending invalidation or toolbar change is kept.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Listeners built with position 1 sit on actionLayout, 2 on titleText, 3 on viewAllText and 4
     * on subtitleText. With no view model set, or an unknown position, a click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1:
                InClinicConsultationHomeViewModel specialityViewModel = this.viewModel;
                if (specialityViewModel != null) {
                    specialityViewModel.onSearchClick();
                    break;
                }
                break;
            case 2:
                InClinicConsultationHomeViewModel symptomListViewModel = this.viewModel;
                if (symptomListViewModel != null) {
                    symptomListViewModel.onAllDataLoaded();
                    break;
                }
                break;
            case 3:
                InClinicConsultationHomeViewModel homeViewModel1 = this.viewModel;
                if (homeViewModel1 != null) {
                    homeViewModel1.onViewAllSpecialityClick();
                    break;
                }
                break;
            case 4:
                InClinicConsultationHomeViewModel doctorListViewModel = this.viewModel;
                if (doctorListViewModel != null) {
                    doctorListViewModel.resetTransaction();
                    break;
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        String linkText = null;
        String specialityIconUrl = null;
        int view2;
        int view4;
        String specialityBannerUrl = null;
        int view3 = View.VISIBLE;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InClinicConsultationHomeViewModel specialityViewModel = this.viewModel;
        // Mask 6 is set by setViewModel (2) or invalidateAll (4); a toolbar-only change (1) skips
        // this block.
        long viewModelDirtyFlags = dirtyFlags & 6;
        if (viewModelDirtyFlags != 0) {
            boolean topSpecialitiesVisible;
            boolean hasLink;

            // With a null model both flags stay false and the strings null. The scroll view then
            // shows, the view-all text hides, and the three text views get null text.
            if (specialityViewModel != null) {
                specialityBannerUrl = specialityViewModel.getSpecialityBannerUrl();
                topSpecialitiesVisible = specialityViewModel.isTopSpecialityTransaction();
                hasLink = specialityViewModel.hasSpecialityLink();
                specialityIconUrl = specialityViewModel.getSpecialityIconUrl();
                linkText = specialityViewModel.getSpecialityLinkUrl();
            } else {
                topSpecialitiesVisible = false;
                hasLink = false;
            }
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= topSpecialitiesVisible ? 16 : 8;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= hasLink ? 64 : 32;
            }
            // The scroll view is hidden when isTopSpecialityTransaction is true, and the view-all
            // text shows only when a link exists.
            view2 = topSpecialitiesVisible ? View.GONE : View.VISIBLE;
            view4 = hasLink ? View.VISIBLE : View.GONE;
            // Here view3 takes the scroll view's value and view2 is reused for the view-all text.
            // For example, isTopSpecialityTransaction true with a link gives view3 GONE and view2
            // VISIBLE.
            view3 = view2;
            view2 = view4;
        } else {
            view2 = View.VISIBLE;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.bannerText, specialityBannerUrl);
            TextViewBindingAdapter.setText(this.linkText, linkText);
            this.viewAllText.setVisibility(view2);
            TextViewBindingAdapter.setText(this.iconText, specialityIconUrl);
            this.scrollView.setVisibility(view3);
        }

        // Listeners are attached only on a full invalidation. The constructor triggers one, so
        // they are set on the first pass and are not set again when the model changes.
        if ((dirtyFlags & 4) != 0) {
            this.viewAllText.setOnClickListener(viewAllClickListener);
            this.titleText.setOnClickListener(hideProgressClickListener);
            this.actionLayout.setOnClickListener(searchClickListener);
            this.subtitleText.setOnClickListener(resetClickListener);
        }
        // Called on every pass, so pending toolbar bindings are applied even when none of this
        // binding's own bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private SymptomSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the NestedScrollView, slot 1 the CoordinatorLayout and slot 12 the
        // included toolbar binding.
        super(dataBindingComponent, view, 1, (LinearLayout) bindings[17],
                (View) bindings[10],
                (View) bindings[11],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[16],
                (NestedScrollView) bindings[2],
                (CoordinatorLayout) bindings[1],
                (LinearLayout) bindings[13],
                (LatoTextView) bindings[4],
                (RecyclerView) bindings[20],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[18],
                (LinearLayout) bindings[3],
                (CollapsingToolbarBinding) bindings[12],
                (LatoTextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.bannerText = (LatoTextView) bindings[5];
        this.bannerText.setTag(null);

        this.linkText = (LatoTextView) bindings[6];
        this.linkText.setTag(null);

        this.viewAllText = (LatoTextView) bindings[7];
        this.viewAllText.setTag(null);

        this.iconText = (LatoTextView) bindings[8];
        this.iconText.setTag(null);

        this.scrollView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        // Unlike the views around it, actionLayout is given the string tag "Search" instead of
        // having its tag cleared.
        this.actionLayout.setTag("Search");
        setContainedBinding(toolbarBinding);

        this.subtitleText.setTag(null);
        setRootTag(view);

        // These numbers must match the cases in onItemClick: 3 calls onViewAllSpecialityClick, 1
        // onSearchClick, 4 resetTransaction and 2 onAllDataLoaded.
        viewAllClickListener = new PositionClickListener(this, 3);
        searchClickListener = new PositionClickListener(this, 1);
        resetClickListener = new PositionClickListener(this, 4);
        hideProgressClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    private final View.OnClickListener viewAllClickListener;
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener resetClickListener;
    private final View.OnClickListener hideProgressClickListener;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws if the object is not an InClinicConsultationHomeViewModel; every
            // other id returns false.
            setViewModel((InClinicConsultationHomeViewModel) variable);
            return true;
        }
        return false;
    }
}
