/*
 * Builds the appointment card's view holder in two steps. The public constructor asks mapBindings
 * for a 17-slot array, and the private one casts those slots into the base class and keeps the
 * CardView root itself. All state is one long of dirty flags guarded by this object's lock:
 * invalidateAll sets it to 0x1 and executeBindings resets it to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds the appointment card layout. It has no expressions: its sixteen views are found by id and
 * passed to InflatorVideoViewBinding, and binding passes only clear the flags.
 */
public class DoctorAppointmentBinding extends InflatorVideoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These numbers index the array that mapBindings returns. Ids take slots 1 to 16 and slot
        // 0 holds the root, which is why 17 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_doctor, 1);
        sViewsWithIds.put(ViewIds.txt_on_join, 2);
        sViewsWithIds.put(ViewIds.txt_wait_time, 3);
        sViewsWithIds.put(ViewIds.txt_doctor_name, 4);
        sViewsWithIds.put(ViewIds.txt_doctor_degree, 5);
        sViewsWithIds.put(ViewIds.text_doctor_speciality, 6);
        sViewsWithIds.put(ViewIds.txt_appointment_date_time, 7);
        sViewsWithIds.put(ViewIds.lLayout_appopintment_date, 8);
        sViewsWithIds.put(ViewIds.txt_appointment_date, 9);
        sViewsWithIds.put(ViewIds.txt_appointment_month, 10);
        sViewsWithIds.put(ViewIds.text_benefits, 11);
        sViewsWithIds.put(ViewIds.txt_chat_heading_join_call, 12);
        sViewsWithIds.put(ViewIds.txt_chat_heading_will_lit, 13);
        sViewsWithIds.put(ViewIds.txt_chat_heading_high_internet, 14);
        sViewsWithIds.put(ViewIds.txt_chat_heading_well_dressed, 15);
        sViewsWithIds.put(ViewIds.btn_join_video, 16);
    }
    // views
    @NonNull
    private final CardView rootLayout;
    /**
     * All bits are set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DoctorAppointmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the array. sIncludes is null
        // because the layout has no include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DoctorAppointmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the InflatorVideoViewBinding constructor, not slot order. Each
        // cast must match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[16]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[14]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[3]
        );
        // Slot 0 is the root CardView. It is kept here because the base constructor takes only the
        // child views.
        this.rootLayout = (CardView) bindings[0];
        // The root's tag was only needed while the views were being mapped, so it is cleared.
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the flag since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag write whole against concurrent reads in
        // hasPendingBindings or executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused, and false tells the caller
        // nothing was set.
        return false;
    }
}
