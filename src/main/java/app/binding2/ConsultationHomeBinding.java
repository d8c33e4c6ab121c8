/*
 * Keeps the consultation home screen's texts, three card visibilities and click handling in step
 * with a ConsultationHomePageViewModel and an included collapsing-toolbar binding. The constructor
 * resolves 37 view slots through mapBindings, hands most of them to the HomeBinding base, keeps
 * the rest as mboundView fields and ends with invalidateAll. setViewModel and toolbar field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views the bits cover. Clicks arrive as numbered
 * PositionClickListener callbacks in onItemClick, which forwards each to whatever view model is
 * current at that moment.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import consultation.vm.ConsultationHomePageViewModel;

/**
 * Binds the consultation home layout to a ConsultationHomePageViewModel and sends its seven click
 * sources back through onItemClick.
 */
public class ConsultationHomeBinding extends HomeBinding implements PositionClickListener.OnPositionClick {

    /**
     * Tells mapBindings which slots hold included layouts; it is sized for the same 37 slots as
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by view id; views missing from it are reached through
     * their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views the base class does not expose; the number in each name is its slot, so mboundView6 is
     * bindings[6].
     */
    @NonNull
    private final CoordinatorLayout mboundView1;
    @NonNull
    private final LatoTextView mboundView10;
    @NonNull
    private final LatoTextView mboundView11;
    @NonNull
    private final LatoTextView mboundView14;
    @NonNull
    private final LatoTextView mboundView15;
    @NonNull
    private final LatoTextView mboundView16;
    @NonNull
    private final LatoTextView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final LatoTextView mboundView19;
    @NonNull
    private final LatoTextView mboundView3;
    @NonNull
    private final LatoTextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final CardView mboundView6;
    @NonNull
    private final LatoTextView mboundView7;
    @NonNull
    private final LatoTextView mboundView8;
    @NonNull
    private final CardView mboundView9;
    /**
     * Built once in the constructor; each wraps this binding and a source id that onItemClick
     * switches on, and executeBindings attaches them only on a full pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback81;
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new view model and bit 4 a full invalidation; outside
     * the constructor every access is inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 1 holds one included custom_collapsible_toolbar whose binding goes to slot 22, the
        // slot later passed to the base as a CollapsingToolbarBinding.
        sIncludes.setIncludes(1, new String[] {"custom_collapsible_toolbar"}, new int[] {22},
                new int[] {LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();

        // These slot numbers must match the casts in the private constructor; for example,
        // consultationBannerRecyclerView lands in slot 28, which is cast to
        // AutoScrollableRecyclerView, so changing one without the other mistypes a view.
        sViewsWithIds.put(ViewIds.home_api_error_view, 20);
        sViewsWithIds.put(ViewIds.home_network_error_view, 21);
        sViewsWithIds.put(ViewIds.homeViewContent, 23);
        sViewsWithIds.put(ViewIds.family_icon, 24);
        sViewsWithIds.put(ViewIds.horizontalProgressBar, 25);
        sViewsWithIds.put(ViewIds.onlineImage, 26);
        sViewsWithIds.put(ViewIds.inCliniImage, 27);
        sViewsWithIds.put(ViewIds.consultationBannerRecyclerView, 28);
        sViewsWithIds.put(ViewIds.previousConsultationVisible, 29);
        sViewsWithIds.put(ViewIds.txt_my_consultation_header, 30);
        sViewsWithIds.put(ViewIds.list_previous_consultation, 31);
        sViewsWithIds.put(ViewIds.LvSpeciality, 32);
        sViewsWithIds.put(ViewIds.specialityRecyclerView, 33);
        sViewsWithIds.put(ViewIds.LvMostCommonSymptoms, 34);
        sViewsWithIds.put(ViewIds.mostCommonRecyclerView, 35);
        sViewsWithIds.put(ViewIds.consultationExtraRecyclerView, 36);
    }

    /**
     * mapBindings walks root once and returns a 37-element array of views plus the included
     * binding, which the private constructor unpacks.
     */
    public ConsultationHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ConsultationHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0, which onFieldChange treats as the
        // included toolbar binding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (LinearLayout) bindings[34], (LinearLayout) bindings[32], (AutoScrollableRecyclerView) bindings[28], (RecyclerView) bindings[36], (ImageView) bindings[24], (View) bindings[20], (View) bindings[21], (LinearLayout) bindings[23], (ProgressBar) bindings[25], (ImageView) bindings[27], (RecyclerView) bindings[31], (RecyclerView) bindings[35], (ImageView) bindings[26], (CardView) bindings[29], (RelativeLayout) bindings[0], (RecyclerView) bindings[33], (CollapsingToolbarBinding) bindings[22], (LatoTextView) bindings[30], (LatoTextView) bindings[12], (ImageView) bindings[13]);
        // All bits stay set until invalidateAll, at the end of this constructor, replaces them
        // with bit 4.
        this.mDirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find this view; every tag-found view
        // below gets the same treatment.
        this.filterLayout.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LatoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LatoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (LatoTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LatoTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LatoTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LatoTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LatoTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (LatoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LatoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LatoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LatoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchLayout.setTag(null);
        // Registers the toolbar as contained by this binding; invalidateAll, hasPendingBindings
        // and executeBindings each also pass through to it.
        setContainedBinding(this.sliderView);
        this.subtitleText.setTag(null);
        this.badgeImage.setTag(null);
        // Tags root with this binding so the binding can be looked up from its root view.
        setRootTag(root);
        // Each id passed here selects a branch in onItemClick. Ids 4 and 5 lead to
        // the same view model call, and so do 6 and 7.
        this.mCallback87 = new PositionClickListener(this, 7);
        this.mCallback86 = new PositionClickListener(this, 6);
        this.mCallback82 = new PositionClickListener(this, 2);
        this.mCallback83 = new PositionClickListener(this, 3);
        this.mCallback84 = new PositionClickListener(this, 4);
        this.mCallback85 = new PositionClickListener(this, 5);
        this.mCallback81 = new PositionClickListener(this, 1);
        // Schedules the first full pass with bit 4, so listeners are attached and texts filled
        // even before a model is set; with no model the texts are null and the three cards are
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.sliderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.sliderView.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setDirtyForProperty((CollapsingToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a BR._all notification sets bit 1; a single-property notification returns false and
     * leaves the flags alone.
     */
    private boolean setDirtyForProperty(CollapsingToolbarBinding object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public void setViewModel(@Nullable ConsultationHomePageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if the field changes
        // meanwhile.
        ConsultationHomePageViewModel viewModel = this.mViewModel;
        String viewModelConfigSecondaryText = null;
        String viewModelConfigCaption = null;
        String viewModelTopSpecialityDescription = null;
        String viewModelConfigDescription = null;
        String viewModelTopSpecialityName = null;
        String viewModelConfigPrimaryText = null;
        String viewModelFnfMemberName = null;
        String viewModelTopSpecialityCode = null;
        String viewModelFnfRelationship = null;
        String viewModelConfigLinkUrl = null;
        // These VISIBLE defaults are never applied; the visibilities are set only under the same
        // mask 6 that recomputes them.
        int historyVisibility = View.VISIBLE;
        int configViewVisibility = View.VISIBLE;
        int inClinicVisibility = View.VISIBLE;
        if ((dirtyFlags & 6) != 0) {
            boolean haveConfig = false;
            boolean viewModelConfigDetailFlagEnabled = false;
            boolean viewModelIsConfigFlagEnabled = false;
            // With a null model every string stays null and every flag false, so the texts are
            // cleared and mboundView5, 6 and 9 become GONE.
            if (viewModel != null) {
                haveConfig = viewModel.hasConfig();
                viewModelConfigSecondaryText = viewModel.getConfigSecondaryText();
                viewModelConfigCaption = viewModel.getConfigCaption();
                viewModelConfigDetailFlagEnabled = viewModel.isConfigDetailFlagEnabled();
                // getConfigImageUrl's value goes into the local named
                // viewModelTopSpecialityDescription and later becomes mboundView16's text.
                viewModelTopSpecialityDescription = viewModel.getConfigImageUrl();
                viewModelConfigDescription = viewModel.getConfigDescription();
                viewModelTopSpecialityName = viewModel.getTopSpecialityName();
                viewModelIsConfigFlagEnabled = viewModel.isConfigFlagEnabled();
                viewModelConfigPrimaryText = viewModel.getConfigPrimaryText();
                viewModelFnfMemberName = viewModel.getFnfMemberName();
                viewModelTopSpecialityCode = viewModel.getTopSpecialityCode();
                viewModelFnfRelationship = viewModel.getFnfRelationship();
                viewModelConfigLinkUrl = viewModel.getConfigLinkUrl();
            }
            if ((dirtyFlags & 6) != 0) {
                if (haveConfig) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (viewModelConfigDetailFlagEnabled) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (viewModelIsConfigFlagEnabled) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // hasConfig drives mboundView6, isConfigDetailFlagEnabled drives mboundView5, and
            // isConfigFlagEnabled drives mboundView9.
            if (haveConfig) {
                historyVisibility = View.VISIBLE;
            } else {
                historyVisibility = View.GONE;
            }
            if (viewModelConfigDetailFlagEnabled) {
                configViewVisibility = View.VISIBLE;
            } else {
                configViewVisibility = View.GONE;
            }
            if (viewModelIsConfigFlagEnabled) {
                inClinicVisibility = View.VISIBLE;
            } else {
                inClinicVisibility = View.GONE;
            }
        }
        // Listeners are attached only on a full pass. They stay valid when the model changes
        // because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.filterLayout.setOnClickListener(this.mCallback81);
            this.mboundView17.setOnClickListener(this.mCallback86);
            this.mboundView18.setOnClickListener(this.mCallback87);
            this.mboundView6.setOnClickListener(this.mCallback82);
            this.mboundView9.setOnClickListener(this.mCallback83);
            this.subtitleText.setOnClickListener(this.mCallback84);
            this.badgeImage.setOnClickListener(this.mCallback85);
        }
        // Mask 6 runs after a new model or a full pass; all ten texts and three visibilities are
        // written together, with no check for unchanged values.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelTopSpecialityCode);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelConfigDescription);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelTopSpecialityName);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelFnfMemberName);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelTopSpecialityDescription);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelConfigSecondaryText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfigPrimaryText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFnfRelationship);
            this.mboundView5.setVisibility(configViewVisibility);
            this.mboundView6.setVisibility(historyVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelConfigCaption);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelConfigLinkUrl);
            this.mboundView9.setVisibility(inClinicVisibility);
        }
        // Runs on every pass, so the toolbar's own pending changes apply even when none of this
        // binding's view updates ran.
        executeBindingsOn(this.sliderView);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ConsultationHomePageViewModel homePageViewModel;
        switch (sourceId) {
            case 1:
                homePageViewModel = this.mViewModel;
                if (homePageViewModel != null) {
                    homePageViewModel.showEhrHeaderPopup();
                    return;
                }
                return;
            case 2:
                homePageViewModel = this.mViewModel;
                if (homePageViewModel != null) {
                    homePageViewModel.onOnlineClicked();
                    return;
                }
                return;
            case 3:
                homePageViewModel = this.mViewModel;
                if (homePageViewModel != null) {
                    homePageViewModel.onInClinicClicked();
                    return;
                }
                return;
            // Id 4 comes from subtitleText and id 5 from badgeImage.
            case 4:
                homePageViewModel = this.mViewModel;
                if (homePageViewModel != null) {
                    homePageViewModel.onWebEngageClicked();
                    return;
                }
                return;
            case 5:
                homePageViewModel = this.mViewModel;
                if (homePageViewModel != null) {
                    homePageViewModel.onWebEngageClicked();
                    return;
                }
                return;
            // Id 6 comes from mboundView17 and id 7 from mboundView18.
            case 6:
                homePageViewModel = this.mViewModel;
                if (homePageViewModel != null) {
                    homePageViewModel.trackTopSpecialityClick();
                    return;
                }
                return;
            case 7:
                homePageViewModel = this.mViewModel;
                if (homePageViewModel != null) {
                    homePageViewModel.trackTopSpecialityClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ConsultationHomePageViewModel) variable);
            return true;
        }
        return false;
    }
}
