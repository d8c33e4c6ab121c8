/*
 * Binds an online doctor row card with no binding expressions. Thirteen views found by id are cast
 * into DoctorSummaryBinding, and the CardView root is kept here. Binding passes only reset a dirty
 * flag guarded by this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class RowOnlineDoctorBindingImpl extends DoctorSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 13 and slot 0 is the root, giving the 14 slots that mapBindings is
        // asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.docProfilePic, 1);
        sViewsWithIds.put(ViewIds.txt_doctor_name, 2);
        sViewsWithIds.put(ViewIds.txt_doctor_degree, 3);
        sViewsWithIds.put(ViewIds.txt_doctor_exp, 4);
        sViewsWithIds.put(ViewIds.txt_doctor_type, 5);
        sViewsWithIds.put(ViewIds.txt_doctor_language, 6);
        sViewsWithIds.put(ViewIds.txt_languageMoreThan, 7);
        sViewsWithIds.put(ViewIds.doctor_rating, 8);
        sViewsWithIds.put(ViewIds.ll_doctor_consultations, 9);
        sViewsWithIds.put(ViewIds.txt_doctor_consultations_no, 10);
        sViewsWithIds.put(ViewIds.txt_doctor_consultations, 11);
        sViewsWithIds.put(ViewIds.btn_doctor_view_profile, 12);
        sViewsWithIds.put(ViewIds.btn_consult_now, 13);
    }
    // views
    @NonNull
    private final CardView rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowOnlineDoctorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowOnlineDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons at slots 13 and 12 come first because the base constructor takes them
        // first. The rating bar at slot 8 must be an AppCompatRatingBar and the picture at slot 1
        // an AppCompatImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , (CardView) bindings[12]
            , (AppCompatImageView) bindings[1]
            , (AppCompatRatingBar) bindings[8]
            , (LinearLayout) bindings[9]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[7]
        );
        // The root card at slot 0 is kept here, since the base constructor receives only the child
        // views.
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit means a full rebind is pending, and hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes return false and never mark the binding dirty.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }
}
