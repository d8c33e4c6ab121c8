/*
 * Connects a prescription-attachment layout to a PrescriptionUploadViewModel: it finds the views
 * once, pushes text from the model's LiveData into them, and turns five clicks into model calls.
 * Replacing the model, either of the model's two LiveData fields changing, or the included shimmer
 * binding changing each sets a bit in mDirtyFlags. requestRebind then leads to executeBindings,
 * which reads and clears the flags under the instance lock and updates only the views tied to the
 * set bits. Clicks return through onItemClick with the id each ItemClickListener was built with.
 * LiveData changes reach this binding only once a lifecycle owner is set, and that owner is also
 * passed to the included binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.commerce.dto.PopupConfig;
import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.viewmodel.PrescriptionUploadViewModel;

public class AttachPrescriptionBinding extends CheckoutSectionBinding
        implements ItemClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 36 slots, one per bound view. Slot 9, the shimmer container, hosts an
        // included layout whose binding goes into slot 13, which the constructor casts to
        // ShimmerLoaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(9, new String[]{"include_common_shimmer"}, new int[]{13},
                new int[]{LayoutRes.include_common_shimmer});
        // Maps each listed view id to its slot in the bindings array, covering slots 11 to 35, so
        // mapBindings can place views that it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.m1_attach_prescription_api_error_view, 11);
        sViewsWithIds.put(ViewIds.m1_attach_prescription_network_error_view, 12);
        sViewsWithIds.put(ViewIds.toolbar, 14);
        sViewsWithIds.put(ViewIds.progress_bar, 15);
        sViewsWithIds.put(ViewIds.mainLayout, 16);
        sViewsWithIds.put(ViewIds.alertText, 17);
        sViewsWithIds.put(ViewIds.prescriptionProductList, 18);
        sViewsWithIds.put(ViewIds.actionLayout, 19);
        sViewsWithIds.put(ViewIds.rxImage, 20);
        sViewsWithIds.put(ViewIds.viewDivider2, 21);
        sViewsWithIds.put(ViewIds.doctorImage, 22);
        sViewsWithIds.put(ViewIds.freePresSubText, 23);
        sViewsWithIds.put(ViewIds.presNotRequiredLayout, 24);
        sViewsWithIds.put(ViewIds.presNotRequiredCount, 25);
        sViewsWithIds.put(ViewIds.nonRXProducts, 26);
        sViewsWithIds.put(ViewIds.presLayout, 27);
        sViewsWithIds.put(ViewIds.autoAttachPresCount, 28);
        sViewsWithIds.put(ViewIds.prescriptionList, 29);
        sViewsWithIds.put(ViewIds.imageWarningView, 30);
        sViewsWithIds.put(ViewIds.image_warning, 31);
        sViewsWithIds.put(ViewIds.warning_text, 32);
        sViewsWithIds.put(ViewIds.image_warning_content, 33);
        sViewsWithIds.put(ViewIds.total_amount_layout, 34);
        sViewsWithIds.put(ViewIds.totalAmount, 35);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final LatoTextView firstActionText;
    private final LinearLayout rootLayout;
    private final LinearLayout shimmerContainer;
    private final View.OnClickListener addPrescriptionCallback;
    private final View.OnClickListener consultCallback;
    private final View.OnClickListener continueCallback;
    private final View.OnClickListener proceedCallback;
    private final View.OnClickListener uploadCallback;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10. The bits are: 0x1 havePrescriptionData changed, 0x2
     * included binding changed, 0x4 dontHavePrescriptionData changed, 0x8 model replaced, 0x10
     * full refresh including click listeners.
     */
    private long mDirtyFlags = -1;

    public AttachPrescriptionBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 36-slot array that the
        // private constructor casts from. Delegating this way lets the array be computed before
        // the super call, which Java requires to come first.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private AttachPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 for havePrescriptionData, 1 for the included
        // shimmer binding, 2 for dontHavePrescriptionData, matching the cases in onFieldChange.
        // Each slot must hold the type it is cast to here, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[19]
                , (LatoTextView) bindings[17]
                , (LatoTextView) bindings[28]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[8]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[22]
                , (LatoTextView) bindings[23]
                , (LatoTextView) bindings[6]
                , (ImageView) bindings[31]
                , (LatoTextView) bindings[33]
                , (CardView) bindings[30]
                , (View) bindings[11]
                , (View) bindings[12]
                , (NestedScrollView) bindings[16]
                , (LatoTextView) bindings[26]
                , (LinearLayout) bindings[27]
                , (LatoTextView) bindings[25]
                , (LinearLayout) bindings[24]
                , (RecyclerView) bindings[29]
                , (RecyclerView) bindings[18]
                , (ProgressBar) bindings[15]
                , (ImageView) bindings[20]
                , (ShimmerLoaderBinding) bindings[13]
                , (LatoTextView) bindings[10]
                , (Toolbar) bindings[14]
                , (LatoTextView) bindings[35]
                , (LinearLayout) bindings[34]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[3]
                , (View) bindings[21]
                , (LatoTextView) bindings[32]
        );
        // Clears the tags on bound views once they sit in their slots. A slot left null by the
        // layout would make these calls throw a NullPointerException.
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.optionContainer.setTag(null);
        this.optionSubtitle.setTag(null);
        // These four views are held only by this class: the root, the coordinator, the first
        // action text, and the container that hosts the included shimmer layout.
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.coordinatorLayout = ((CoordinatorLayout) bindings[1]);
        this.coordinatorLayout.setTag(null);
        this.firstActionText = ((LatoTextView) bindings[5]);
        this.firstActionText.setTag(null);
        this.shimmerContainer = ((LinearLayout) bindings[9]);
        this.shimmerContainer.setTag(null);
        // Registers the included shimmer binding as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedWidget);
        this.headerText.setTag(null);
        this.helperAction.setTag(null);
        this.helperSubtitle.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        consultCallback = new ItemClickListener(this, 3);
        continueCallback = new ItemClickListener(this, 4);
        addPrescriptionCallback = new ItemClickListener(this, 1);
        proceedCallback = new ItemClickListener(this, 5);
        uploadCallback = new ItemClickListener(this, 2);
        // Marks the binding dirty and schedules the first pass, so views get their text and
        // listeners without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x10 is set. Because 0x10 is part of every mask in
            // executeBindings, all view groups still refresh. The included binding is invalidated
            // too because it keeps its own flags.
            mDirtyFlags = 16;
        }
        includedWidget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it as part of this binding's pass.
        if (includedWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData or child binding was registered under. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onPrimaryChanged((MutableLiveData<PopupConfig>) object, fieldId);
            case 1:
                return onIncludeChanged((ShimmerLoaderBinding) object, fieldId);
            case 2:
                return onSecondaryChanged((MutableLiveData<PopupConfig>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData with the same owner.
        includedWidget.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onPrimaryChanged(MutableLiveData<PopupConfig> LiveData, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Only whole-object changes set bit 0x1. Any other fieldId returns false, so no
                // rebind is scheduled.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeChanged(ShimmerLoaderBinding includedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x2, which no view group in executeBindings checks. The included
                // binding is still refreshed on each pass by executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryChanged(MutableLiveData<PopupConfig> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x4, which selects the dontHavePrescriptionData texts in
                // executeBindings.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PrescriptionUploadViewModel model) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // model. Null is accepted and leaves every bound text null.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 10 is the same variable id that setVariable accepts, so observers of this binding learn
        // that the model changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int v, View clickView) {
        // Each case copies the model into a local, so the null check and the call use the same
        // reference. With no model, or with an id outside 1 to 5, the click does nothing.
        switch (v) {
            case 1: {
                // model.onAddPrescriptionClicked()
                PrescriptionUploadViewModel modelOnAddPrescription = model;
                if (modelOnAddPrescription != null) {
                    modelOnAddPrescription.onAddPrescriptionClicked();
                }
                break;
            }
            case 2: {
                // model.onUploadPrescriptionClicked()
                PrescriptionUploadViewModel modelOnUploadClicked = model;
                if (modelOnUploadClicked != null) {
                    modelOnUploadClicked.onUploadPrescriptionClicked();
                }
                break;
            }
            case 3: {
                // model.requestExternalDoctorConsult()
                PrescriptionUploadViewModel modelRequestExternalDoctorConsult = model;
                if (modelRequestExternalDoctorConsult != null) {
                    modelRequestExternalDoctorConsult.requestExternalDoctorConsult();
                }
                break;
            }
            case 4: {
                // model.onContinueToCart()
                PrescriptionUploadViewModel modelOnContinueToCart = model;
                if (modelOnContinueToCart != null) {
                    modelOnContinueToCart.onContinueToCart();
                }
                break;
            }
            case 5: {
                // model.proceedWithConsult()
                PrescriptionUploadViewModel modelProceedWithConsult = model;
                if (modelProceedWithConsult != null) {
                    modelProceedWithConsult.proceedWithConsult();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelDontHavePrescriptionDataValueCtaText = null;
        String modelHaveLiveDataValueCtaText = null;
        String modelProceedBtnText = null;
        String modelHaveLiveDataValueDescription = null;
        String modelDontHavePrescriptionDataValueTitle = null;
        String modelHaveLiveDataValueTitle = null;
        synchronized (this) {
            // Reads and clears the flags together under the lock, so a change that arrives while
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionUploadViewModel modelPrescriptionData = model;

        // 0x1d combines 0x10, 0x8, 0x4 and 0x1, so 0x2 alone skips all model reads. For example,
        // setModel gives 0x8, which matches 0x18, 0x19 and 0x1c, so all three reads below run. A
        // havePrescriptionData emission gives 0x1, which matches only 0x19.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The proceed text depends only on the model itself, so it is re-read only when the
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                if (modelPrescriptionData != null) {
                    // read model.getProceedButtonText()
                    modelProceedBtnText = modelPrescriptionData.getProceedButtonText();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                {
                    // read model.havePrescriptionData
                    LiveData modelHavePrescriptionData = null;
                    if (modelPrescriptionData != null) {
                        modelHavePrescriptionData = modelPrescriptionData.havePrescriptionData;
                    }
                    // Observes this LiveData in slot 0, replacing any earlier one when the model
                    // changes. Passing null drops the observation, so a null model leaves slot 0
                    // unwatched.
                    updateLiveDataRegistration(0, modelHavePrescriptionData);


                    // read the current value of model.havePrescriptionData
                    PopupConfig modelHavePrescriptionDataValue = null;
                    if (modelHavePrescriptionData != null) {
                        // getValue returns the current value, which stays null until the LiveData
                        // is first given one.
                        modelHavePrescriptionDataValue = (PopupConfig) modelHavePrescriptionData.getValue();
                    }

                    // With no model, no field or no value, the three strings stay null, and null
                    // is what TextViewBindingAdapter.setText receives below.
                    if (modelHavePrescriptionDataValue != null) {
                        modelHaveLiveDataValueTitle = modelHavePrescriptionDataValue.getTitle();
                        modelHaveLiveDataValueCtaText = modelHavePrescriptionDataValue.getCtaText();
                        modelHaveLiveDataValueDescription = modelHavePrescriptionDataValue.getDescription();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                {
                    // read model.dontHavePrescriptionData
                    LiveData modelDontHavePrescriptionData = null;
                    if (modelPrescriptionData != null) {
                        modelDontHavePrescriptionData = modelPrescriptionData.dontHavePrescriptionData;
                    }
                    // Same registration as slot 0, for the second LiveData in slot 2; a null model
                    // drops this observation as well.
                    updateLiveDataRegistration(2, modelDontHavePrescriptionData);


                    // read the current value of model.dontHavePrescriptionData
                    PopupConfig modelDontHavePrescriptionDataValue = null;
                    if (modelDontHavePrescriptionData != null) {
                        modelDontHavePrescriptionDataValue = (PopupConfig) modelDontHavePrescriptionData.getValue();
                    }

                    // Only the title and CTA text are read from this value. The description is not
                    // used for this group.
                    if (modelDontHavePrescriptionDataValue != null) {
                        modelDontHavePrescriptionDataValueTitle = modelDontHavePrescriptionDataValue.getTitle();
                        modelDontHavePrescriptionDataValueCtaText = modelDontHavePrescriptionDataValue.getCtaText();
                    }
                }
            }
        }
        // Listeners are set only on a full refresh, because the callback objects never change
        // after construction. The mapping is: priceText to consult, discountText to continue to
        // cart, optionContainer to upload, headerText to proceed, and helperSubtitle to add
        // prescription.
        if ((dirtyFlags & 0x10L) != 0) {
            this.priceText.setOnClickListener(consultCallback);
            this.discountText.setOnClickListener(continueCallback);
            this.optionContainer.setOnClickListener(uploadCallback);
            this.headerText.setOnClickListener(proceedCallback);
            this.helperSubtitle.setOnClickListener(addPrescriptionCallback);

        }
        // Each text group is written under the same mask as its read above, so a view changes only
        // when the data it shows could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelDontHavePrescriptionDataValueCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionSubtitle, modelDontHavePrescriptionDataValueTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstActionText, modelHaveLiveDataValueCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperAction, modelHaveLiveDataValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperSubtitle, modelHaveLiveDataValueDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The included shimmer binding receives the same model whenever the model is replaced
            // or on a full refresh.
            this.includedWidget.setPlaceholderModel(modelPrescriptionData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, modelProceedBtnText);
        }
        // Runs the included binding's own pending bindings in the same pass, after this binding's
        // views are set.
        ViewDataBinding.executeBindingsOn(includedWidget);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled, and false tells the caller the id is unknown. A value of
        // another type fails the cast with a ClassCastException.
        if (10 == variableId) {
            setModel((PrescriptionUploadViewModel) variable);
            return true;
        }
        return false;
    }
}
