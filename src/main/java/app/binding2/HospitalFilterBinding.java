/*
 * Binds a hospital speciality filter screen to a HospitalSpecialityViewModel. The root FrameLayout
 * and two CardViews stay in this class, while two error views, a thumbnail image, a bottom bar, a
 * list, a filter layout and a title go to OptionListBinding. Three PositionClickListener instances
 * route taps on the thumbnail, clear card and submit card back through onItemClick, which calls
 * the model's clear or submit method. executeBindings reads no data from the model; it only
 * attaches the three listeners when a full rebind (bit 1) is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.HospitalSpecialityViewModel;

public class HospitalFilterBinding extends OptionListBinding implements PositionClickListener.OnPositionClick {

    private final CardView clearCard;
    private final CardView submitCard;
    private final FrameLayout outerLayout;

    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener thumbnailClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 (value 1) marks a replaced view model and bit 1 (value 2) a full rebind; only bit 1
     * causes work in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.history_api_error_view, 4);
        sViewsWithIds.put(ViewIds.history_network_error_view, 5);
        sViewsWithIds.put(ViewIds.lyt_filter, 6);
        sViewsWithIds.put(ViewIds.txt_hospital_title, 7);
        sViewsWithIds.put(ViewIds.listSpecialityHospital, 8);
        sViewsWithIds.put(ViewIds.lLayout_bottom, 9);
    }

    public HospitalFilterBinding(DataBindingComponent binder, View view) {
        // Ten slots: root 0, thumbnail 1, clear card 2 and submit card 3 are found without the id
        // table, and 4 to 9 come from it.
        this(binder, view, mapBindings(binder, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private HospitalFilterBinding(DataBindingComponent binder, View view, Object[] bindings) {
        super(binder, view, 0, (View) bindings[4], (View) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[9], (RecyclerView) bindings[8], (RelativeLayout) bindings[6], (LatoTextView) bindings[7]);

        clearCard = (CardView) bindings[2];
        clearCard.setTag(null);
        submitCard = (CardView) bindings[3];
        submitCard.setTag(null);
        thumbnail.setTag(null);
        outerLayout = (FrameLayout) bindings[0];
        outerLayout.setTag(null);
        setRootTag(view);
        // Ids are thumbnail 1, clear card 2 and submit card 3, matching the cases in onItemClick.
        clearClickListener = new PositionClickListener(this, 2);
        thumbnailClickListener = new PositionClickListener(this, 1);
        submitClickListener = new PositionClickListener(this, 3);

        // Must follow the listener assignments, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(HospitalSpecialityViewModel viewModel) {
        // Setting the model only sets bit 0, which executeBindings ignores, so no view changes
        // here; the listeners read mViewModel at tap time and so use whichever model is current
        // then.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.hospitalSpecialityViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int fieldId, View v) {
        HospitalSpecialityViewModel hospitalSpeciality;
        // 1: thumbnail, 2: clear card, 3: submit card
        switch (fieldId){
            // The thumbnail and the clear card act the same way: both clear the selected
            // specialities.
            case 1:
                hospitalSpeciality = this.mViewModel;
                if (hospitalSpeciality != null){
                    hospitalSpeciality.clearSelectedSpecialities();
                }
                break;
            case 2:
                hospitalSpeciality = this.mViewModel;
                if (hospitalSpeciality != null){
                    hospitalSpeciality.clearSelectedSpecialities();
                }
                break;
            // Any id other than 1 to 3 falls through the switch and is ignored, and a null model
            // makes every case a no-op.
            case 3:
                hospitalSpeciality = this.mViewModel;
                if (hospitalSpeciality != null){
                    hospitalSpeciality.submitSpecialities();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after invalidateAll the flags are 2, so 2 & 2 is non-zero and all three
        // listeners are attached; after only setViewModel the flags are 1 and nothing runs.
        if ((dirtyFlags & 2L) != 0L) {
            thumbnail.setOnClickListener(thumbnailClickListener);
            clearCard.setOnClickListener(clearClickListener);
            submitCard.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the hospitalSpecialityViewModel id is accepted; other ids return false.
        if (BR.hospitalSpecialityViewModel == variableId) {
            setViewModel((HospitalSpecialityViewModel) variable);
            return true;
        }
        return false;
    }
}
