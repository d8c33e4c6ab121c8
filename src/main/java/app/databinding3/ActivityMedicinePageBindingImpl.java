/*
 * Binds the home product screen to a HomeProductViewModel. The constructor maps 31 slots, hands
 * fifteen views to CollapsingToolbarBinding, keeps sixteen more privately and creates six click
 * listeners with ids 1 to 6. setViewModel (or setVariable with id 50) marks bit 0x1 and schedules
 * a pass, while invalidateAll marks 0x2. executeBindings copies the flags, reads the texts and two
 * booleans from the view model when either bit is set and a model exists, applies them to eleven
 * text views and three visibilities, and attaches the listeners only on 0x2. Clicks come back
 * through onItemClick, which calls the view model method chosen by the listener id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.HomeProductViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds the home screen. Stored dirty bits: 0x1 view model set, 0x2 full invalidate. Bits 0x4 to
 * 0x20 are set only on the local copy inside executeBindings.
 */
public class ActivityMedicinePageBindingImpl extends CollapsingToolbarBinding implements ItemClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView medicineCardView;
    private final LatoTextView prescriptionHeaderText;
    private final LatoTextView buyAgainLabelText;
    private final LatoTextView prescriptionNoteText;
    private final LatoTextView prescriptionOrderText;
    private final LatoTextView prescriptionButtonText;
    private final LatoTextView genericLabelText;
    private final LatoTextView saveUpToText;
    private final LatoTextView m2ButtonText;
    private final LinearLayout searchLayout;
    private final LinearLayout prescriptionLayout;
    private final CardView uploadCardView;
    private final LatoTextView orderDescriptionText;
    private final CardView categoryCardView;
    private final LatoTextView genericDescriptionText;
    private final LatoTextView prescriptionDescriptionText;
    /**
     * Six listeners, each an ItemClickListener with its own id. onItemClick uses that id to choose
     * the view model call.
     */
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener addToCartClickListener;
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener addToCartTextClickListener;
    private final View.OnClickListener buyAgainClickListener;
    private final View.OnClickListener wellnessViewAllClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    static {
        // There are no included layouts, so mapBindings gets null.
        sIncludes = null;
        // Maps each view id to its slot so that mapBindings can place views that have an id but no
        // binding tag. These slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 19);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 20);
        sViewsWithIds.put(ViewIds.toolbar, 21);
        sViewsWithIds.put(ViewIds.medicine_progress_bar, 22);
        sViewsWithIds.put(ViewIds.top_icon, 23);
        sViewsWithIds.put(ViewIds.order_icon, 24);
        sViewsWithIds.put(ViewIds.cv_medicine_view, 25);
        sViewsWithIds.put(ViewIds.buy_again_view, 26);
        sViewsWithIds.put(ViewIds.payment_offer_view, 27);
        sViewsWithIds.put(ViewIds.cv_category_view, 28);
        sViewsWithIds.put(ViewIds.tv_medicine_categories, 29);
        sViewsWithIds.put(ViewIds.buy_again_wellness_view, 30);
    }

    public ActivityMedicinePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 31 slots. Views listed by id take 19 to 30, and the other bound views
        // take 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityMedicinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[19]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[30]
                , (CollapsingToolbarLayout) bindings[20]
                , (CardView) bindings[28]
                , (CardView) bindings[25]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[22]
                , (ImageView) bindings[24]
                , (RecyclerView) bindings[27]
                , (Toolbar) bindings[21]
                , (ImageView) bindings[23]
                , (LatoTextView) bindings[29]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[5]);
        // Slots 2 to 18, except slot 5 (which goes to the base class), are kept in private fields
        // here, and each view's tag is cleared once it has been taken from its slot.
        this.medicineCardView = (CardView) bindings[10];
        this.medicineCardView.setTag(null);
        this.prescriptionHeaderText = (LatoTextView) bindings[11];
        this.prescriptionHeaderText.setTag(null);
        this.buyAgainLabelText = (LatoTextView) bindings[12];
        this.buyAgainLabelText.setTag(null);
        this.prescriptionNoteText = (LatoTextView) bindings[13];
        this.prescriptionNoteText.setTag(null);
        this.prescriptionOrderText = (LatoTextView) bindings[14];
        this.prescriptionOrderText.setTag(null);
        this.prescriptionButtonText = (LatoTextView) bindings[15];
        this.prescriptionButtonText.setTag(null);
        this.genericLabelText = (LatoTextView) bindings[16];
        this.genericLabelText.setTag(null);
        this.saveUpToText = (LatoTextView) bindings[17];
        this.saveUpToText.setTag(null);
        this.m2ButtonText = (LatoTextView) bindings[18];
        this.m2ButtonText.setTag(null);
        this.searchLayout = (LinearLayout) bindings[2];
        // Unlike the other views, searchLayout keeps a tag, the string "Search". Anything that
        // finds this view by tag depends on that exact text.
        this.searchLayout.setTag("Search");
        this.prescriptionLayout = (LinearLayout) bindings[3];
        this.prescriptionLayout.setTag(null);
        this.uploadCardView = (CardView) bindings[4];
        this.uploadCardView.setTag(null);
        this.orderDescriptionText = (LatoTextView) bindings[6];
        this.orderDescriptionText.setTag(null);
        this.categoryCardView = (CardView) bindings[7];
        this.categoryCardView.setTag(null);
        this.genericDescriptionText = (LatoTextView) bindings[8];
        this.genericDescriptionText.setTag(null);
        this.prescriptionDescriptionText = (LatoTextView) bindings[9];
        this.prescriptionDescriptionText.setTag(null);
        // These three base-class fields are cleared here too, after super has assigned them.
        this.containerLayout.setTag(null);
        this.contentText.setTag(null);
        this.subContentText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        searchClickListener = new ItemClickListener(this, 1);
        addToCartClickListener = new ItemClickListener(this, 5);
        retryClickListener = new ItemClickListener(this, 3);
        addToCartTextClickListener = new ItemClickListener(this, 2);
        buyAgainClickListener = new ItemClickListener(this, 6);
        wellnessViewAllClickListener = new ItemClickListener(this, 4);
        // Called last, once every field is assigned, because the pass it schedules reads the views
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops earlier bits. 0x2 lies inside 0x3, so a full invalidate also
            // rereads every view model value.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several flag changes can be
        // handled in one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so values refresh only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(HomeProductViewModel viewModel) {
        // Assigned before the flag is set, so the pass that the flag triggers reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending 0x2 from invalidateAll, so a full pass still happens if one was
            // already scheduled.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 50, the same id that setVariable accepts.
        notifyPropertyChanged(50);
        // super.requestRebind is the same scheduling call that invalidateAll uses, so repeated
        // setter calls before the frame merge into one pass.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // The id is the one given to the ItemClickListener in the constructor. Ids outside 1 to 6
        // match no case and do nothing.
        switch (sourceId) {
            case 1: {

                // The field is read once into a local, so the null check and the call use the same
                // object. With no view model the click does nothing.
                HomeProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onPrescriptionClicked();
                }
                break;
            }
            // Id 2 arrives from uploadCardView. Id 4, below, arrives from prescriptionButtonText
            // and calls the same method.
            case 2: {

                HomeProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onAddToCartClicked();
                }
                break;
            }
            // Id 3 arrives from categoryCardView.
            case 3: {

                HomeProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onRetryClicked();
                }
                break;
            }
            // Id 4 arrives from prescriptionButtonText.
            case 4: {

                HomeProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onAddToCartClicked();
                }
                break;
            }
            // Id 5 arrives from saveUpToText.
            case 5: {

                HomeProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onBuyAgainTapped();
                }
                break;
            }
            // Id 6 arrives from m2ButtonText.
            case 6: {

                HomeProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onWellnessViewAllClicked();
                }
                break;
            }
        }
    }

    /**
     * Three blocks run in order: read values when 0x3 is set, attach listeners when 0x2 is set,
     * and write views when 0x3 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setViewModel during binding leaves
            // a bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null: every text is null and both flags are
        // false, which hides the three flag-driven views.
        String prescription_order_text = null;
        String prescription_button_text = null;
        String prescription_header_1 = null;
        String order_description = null;
        // Defaults to VISIBLE, but inside the 0x3 branch it is always recomputed from the flag,
        // and outside that branch it is never used.
        int isPrescriptionUploadEnabledViewVISIBLEViewGONE = View.VISIBLE;
        String genric_label_text = null;
        String buy_again_label = null;
        boolean isPrescriptionUploadEnabled = false;
        int isGenericCornerEnabledViewVISIBLEViewGONE = View.VISIBLE;
        String prescription_description = null;
        String prescription_header_2 = null;
        String prescription_note = null;
        String save_up_to_text = null;
        String m_2_button_text = null;
        boolean isGenericCornerEnabled = false;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs in
        // the meantime.
        HomeProductViewModel viewModel = this.viewModel;
        // Either bit triggers the value block: 0x1 after setViewModel, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Eleven strings and two booleans are read here, each once per pass.
                prescription_order_text = viewModel.getPrescriptionOrderText();
                prescription_button_text = viewModel.getPrescriptionButtonText();
                prescription_header_1 = viewModel.getPrescriptionHeader1();
                buy_again_label = viewModel.getBuyAgainLabel();
                order_description = viewModel.getOrderDescription();
                prescription_description = viewModel.getPrescriptionDescription();
                prescription_header_2 = viewModel.getPrescriptionHeader2();
                prescription_note = viewModel.getPrescriptionNote();
                save_up_to_text = viewModel.getSaveUpTo2();
                m_2_button_text = viewModel.getM2ButtonText2();
                genric_label_text = viewModel.getGenericLabel();
                // The two booleans drive visibility only. No text depends on them.
                isPrescriptionUploadEnabled = viewModel.isPrescriptionUploadEnabled();
                isGenericCornerEnabled = viewModel.isGenericCornerEnabled();
            }
            // The inner mask checks repeat the outer one and are always true here. The added bits
            // only record, in the local copy, which visibility branch was taken.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPrescriptionUploadEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isGenericCornerEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // For example, isPrescriptionUploadEnabled false gives View.GONE, so medicineCardView
            // is hidden and takes no space.
            isPrescriptionUploadEnabledViewVISIBLEViewGONE = isPrescriptionUploadEnabled ? View.VISIBLE : View.GONE;
            // For example, isGenericCornerEnabled true gives View.VISIBLE for both
            // prescriptionLayout and categoryCardView.
            isGenericCornerEnabledViewVISIBLEViewGONE = isGenericCornerEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full invalidate. Setting a new view model does not
            // reattach them.
            this.prescriptionButtonText.setOnClickListener(this.wellnessViewAllClickListener);
            this.saveUpToText.setOnClickListener(this.addToCartClickListener);
            this.m2ButtonText.setOnClickListener(this.buyAgainClickListener);
            this.searchLayout.setOnClickListener(this.searchClickListener);
            this.uploadCardView.setOnClickListener(this.addToCartTextClickListener);
            this.categoryCardView.setOnClickListener(this.retryClickListener);
        }
        // This is the same 0x3 test as the read block, so views are written only in a pass where
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            // medicineCardView follows the upload flag. prescriptionLayout and categoryCardView
            // both follow the generic corner flag.
            this.medicineCardView.setVisibility(isPrescriptionUploadEnabledViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current text, so a pass that changes nothing does not reset the
            // views.
            TextViewBindingAdapter.setText(this.prescriptionHeaderText, prescription_header_1);
            TextViewBindingAdapter.setText(this.buyAgainLabelText, buy_again_label);
            TextViewBindingAdapter.setText(this.prescriptionNoteText, prescription_note);
            // prescription_header_2 goes into prescriptionOrderText and prescription_order_text
            // into prescriptionButtonText. Which value lands in which view is set by these lines,
            // not by matching names.
            TextViewBindingAdapter.setText(this.prescriptionOrderText, prescription_header_2);
            TextViewBindingAdapter.setText(this.prescriptionButtonText, prescription_order_text);
            TextViewBindingAdapter.setText(this.genericLabelText, prescription_button_text);
            this.prescriptionLayout.setVisibility(isGenericCornerEnabledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderDescriptionText, prescription_description);
            // categoryCardView is both a visibility target here and the source of click id 3.
            this.categoryCardView.setVisibility(isGenericCornerEnabledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.genericDescriptionText, save_up_to_text);
            TextViewBindingAdapter.setText(this.prescriptionDescriptionText, genric_label_text);
            // contentText and subContentText are base-class fields, filled from the order
            // description and the M2 button text.
            TextViewBindingAdapter.setText(this.contentText, order_description);
            TextViewBindingAdapter.setText(this.subContentText, m_2_button_text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags count.
        synchronized (this) {
            // True from construction until the first pass, and again after each setViewModel or
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the only variable id. Any other id returns false and leaves the binding unchanged.
        if (50 == variableId) {
            // The cast throws ClassCastException if id 50 comes with a value of another type.
            setViewModel((HomeProductViewModel) variable);
            return true;
        }
        // Returning false tells the caller that the id is not a variable of this layout.
        return false;
    }
}
