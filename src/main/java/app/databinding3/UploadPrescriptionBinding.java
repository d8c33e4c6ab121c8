/*
 * Binds a prescription-upload screen to an AttachPrescriptionPresenter and to statusView, a
 * contained binding for an included collapsible toolbar layout. Three bits drive executeBindings:
 * 0x1 when statusView reports a change, 0x2 when setModel runs and 0x4 on invalidateAll. The
 * banner card's text, colours and visibility are read from the presenter on 0x2 or 0x4, while the
 * six click listeners are attached only on 0x4. Each listener carries a source id that onItemClick
 * maps to one presenter action, and every pass ends by running statusView's pending work.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.resources2.LayoutIds;
import app.res.ViewIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.AttachPrescriptionPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public class UploadPrescriptionBinding extends ScrollableCardBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * These eight views, at slots 0 to 5, 7 and 8, have no id entry; mapBindings finds them by tag
     * and this class keeps them itself.
     */
    private final LinearLayout mboundView0;

    private final CoordinatorLayout mboundView1;

    private final LinearLayout mboundView2;

    private final LinearLayout mboundView3;

    private final LinearLayout mboundView4;

    private final LinearLayout mboundView5;

    private final LatoTextView mboundView7;

    private final LatoTextView mboundView8;

    private final View.OnClickListener mCallback168;

    private final View.OnClickListener mCallback166;

    private final View.OnClickListener mCallback170;

    private final View.OnClickListener mCallback169;

    private final View.OnClickListener mCallback167;

    private final View.OnClickListener mCallback171;

    private long mDirtyFlags = -1L;

    static {
        // The size, 22, matches the slot count given to mapBindings; setIncludes says the view at
        // slot 1 holds one included layout, custom_collapsible_toolbar, whose binding goes to slot
        // 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        int[] resultArray = new int[1];
        resultArray[0] = 12;
        String[] layoutArray = new String[1];
        layoutArray[0] = "custom_collapsible_toolbar";
        sIncludes.setIncludes(1, layoutArray, resultArray, new int[] {LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 10, 11 and 13 to 21; the lower slots are found by tag, and slot 12
        // comes from the include.
        sViewsWithIds.put(ViewIds.m2_attach_api_error_view, 10);
        sViewsWithIds.put(ViewIds.m2_attach_network_error_view, 11);
        sViewsWithIds.put(ViewIds.mainLayout, 13);
        sViewsWithIds.put(ViewIds.m2_viewDivider, 14);
        sViewsWithIds.put(ViewIds.prescriptionList, 15);
        sViewsWithIds.put(ViewIds.imageWarningView, 16);
        sViewsWithIds.put(ViewIds.image_warning, 17);
        sViewsWithIds.put(ViewIds.warning_text, 18);
        sViewsWithIds.put(ViewIds.image_warning_content, 19);
        sViewsWithIds.put(ViewIds.dont_have_prescription_image, 20);
        sViewsWithIds.put(ViewIds.continuebtn_layout, 21);
    }

    public UploadPrescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 is handled: it sets bit 0x1 and returns true; any other id returns false and
     * sets nothing.
     */
    private boolean onToolbarViewModelChanged(CollapsingToolbarBinding ViewModel, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, replacing the -1 start value, and invalidates statusView too, so the
            // included toolbar rebinds in the same pass.
            mDirtyFlags = 0x4L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Local field 0 is the only one handled; the superclass constructor was told there is
            // 1.
            case 0 :
                return onToolbarViewModelChanged((CollapsingToolbarBinding) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void setModel(AttachPrescriptionPresenter Model) {
        this.model = Model;
        synchronized(this){
            mDirtyFlags |= 0x2L;
        }
        // Uses the id that setVariable accepts, so property observers hear of the new presenter.
        notifyPropertyChanged(50);
        super.requestRebind();

    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {

        // Source ids and their views as wired in executeBindings: 1 is the slot-2 layout and calls
        // onCameraClicked, 2 is slot 3 and calls onGalleryClicked, 3 is slot 4 and calls
        // onPastPrescriptionClicked, 4 is slot 5 and calls onPdfClicked, 5 is headerCard and calls
        // onPrescriptionInfoClicked, and 6 is titleText and calls onContinueClicked.
        switch(sourceId) {
            case 1: {

                // Each case reads model at click time and skips the call when it is null, so taps
                // before setModel are ignored.
                AttachPrescriptionPresenter Model = model;

                boolean modelNotEmpty = false;

                if (Model != null) {
                    modelNotEmpty = true;
                }

                if (modelNotEmpty) {
                    Model.onCameraClicked();
                }
                break;
            }
            case 2: {

                AttachPrescriptionPresenter Model2 = model;

                boolean Model2NotEmpty = false;

                if (Model2 != null) {
                    Model2NotEmpty = true;
                }

                if (Model2NotEmpty) {
                    Model2.onGalleryClicked();
                }
                break;
            }
            case 3: {

                AttachPrescriptionPresenter Model = model;

                boolean modelNotEmpty = false;

                if (Model != null) {
                    modelNotEmpty = true;
                }

                if (modelNotEmpty) {
                    Model.onPastPrescriptionClicked();
                }
                break;
            }
            case 4: {

                AttachPrescriptionPresenter Model2 = model;

                boolean Model2NotEmpty = false;

                if (Model2 != null) {
                    Model2NotEmpty = true;
                }

                if (Model2NotEmpty) {
                    Model2.onPdfClicked();
                }
                break;
            }
            case 5: {

                AttachPrescriptionPresenter Model = model;

                boolean modelNotEmpty = false;

                if (Model != null) {
                    modelNotEmpty = true;
                }

                if (modelNotEmpty) {
                    Model.onPrescriptionInfoClicked();
                }
                break;
            }
            case 6: {

                AttachPrescriptionPresenter Model4 = model;

                boolean Model4NotEmpty = false;

                if (Model4 != null) {
                    Model4NotEmpty = true;
                }

                if (Model4NotEmpty) {
                    Model4.onContinueClicked();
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
            mDirtyFlags = 0;
        }

        String modelBannerDescription = null;

        String modelBannerTitle = null;

        int modelBannerDescriptionColor = 0;

        int modelBannerTitleColor = 0;

        int modelBannerBgColor = 0;

        AttachPrescriptionPresenter Model = model;

        // These defaults stand when the model is null: null text, colour 0 and a false flag, which
        // hides the header card.
        boolean modelIsAttachPrescriptionEnabled = false;

        // The VISIBLE start survives only when neither 0x2 nor 0x4 is set, and in that case the
        // value is never applied.
        int boxingBooleanDbDatabindingGoneDbDatabindingVisible3 = View.VISIBLE;

        // Example: right after construction dirtyFlags is 0x4, so 0x4 & 0x6 is nonzero; the model
        // is null and the enabled flag is false, so the card gets View.GONE and colour 0.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Model != null) {
                // read Model.bannerDescriptionColor
                modelBannerDescriptionColor = Model.getBannerDescriptionColor();
                // read Model.bannerTitleColor
                modelBannerTitleColor = Model.getBannerTitleColor();
                // read Model.bannerBgColor
                modelBannerBgColor = Model.getBannerBgColor();
                // read Model.attachPrescriptionEnabled
                modelIsAttachPrescriptionEnabled = Model.isAttachPrescriptionEnabled();
                // read Model.bannerTitle
                modelBannerTitle = Model.getBannerTitle();
                // read Model.bannerDescription
                modelBannerDescription = Model.getBannerDescription();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsAttachPrescriptionEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            boxingBooleanDbDatabindingGoneDbDatabindingVisible3 = (modelIsAttachPrescriptionEnabled) ? (View.VISIBLE) : (View.GONE);
        }
        // Listeners change only on invalidation; a later setModel (0x2) leaves them attached,
        // since they reach the presenter through onItemClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerCard.setOnClickListener(mCallback170);
            this.titleText.setOnClickListener(mCallback171);
            this.mboundView2.setOnClickListener(mCallback166);
            this.mboundView3.setOnClickListener(mCallback167);
            this.mboundView4.setOnClickListener(mCallback168);
            this.mboundView5.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied on every model change, including a change to null, so removing the presenter
            // resets the card to hidden, with colour 0 and null text.
            this.headerCard.setVisibility(boxingBooleanDbDatabindingGoneDbDatabindingVisible3);
            this.headerCard.setCardBackgroundColor(modelBannerBgColor);
            TextViewBindingAdapter.setText(this.mboundView7, modelBannerTitle);
            this.mboundView7.setTextColor(modelBannerTitleColor);
            TextViewBindingAdapter.setText(this.mboundView8, modelBannerDescription);
            this.mboundView8.setTextColor(modelBannerDescriptionColor);
        }

        // Runs any pending bindings of the included toolbar after this layout's own, whether or
        // not this layout had dirty bits.
        ViewDataBinding.executeBindingsOn(statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so a caller waiting on this binding
        // also waits on that one.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private UploadPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local field ids, which matches the single case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (CardView) bindings[6]
                , (LatoTextView) bindings[9]
                , (LinearLayout) bindings[21]
                , (ImageView) bindings[20]
                , (ImageView) bindings[17]
                , (LatoTextView) bindings[19]
                , (CardView) bindings[16]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[14]
                , (NestedScrollView) bindings[13]
                , (RecyclerView) bindings[15]
                , (CollapsingToolbarBinding) bindings[12]
                , (LatoTextView) bindings[18]
        );
        this.headerCard.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LatoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LatoTextView) bindings[8];
        this.mboundView8.setTag(null);

        // Makes this binding the container of statusView, whose pending work is run from
        // executeBindings and counted in hasPendingBindings.
        setContainedBinding(statusView);
        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so all six exist when the first 0x4
        // pass attaches them.
        mCallback168 = new ItemClickListener(this,3);
        mCallback166 = new ItemClickListener(this,1);
        mCallback170 = new ItemClickListener(this,5);
        mCallback169 = new ItemClickListener(this,4);
        mCallback167 = new ItemClickListener(this,2);
        mCallback171 = new ItemClickListener(this,6);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setModel((AttachPrescriptionPresenter) variable);
            return true;
        }
        return false;
    }
}
