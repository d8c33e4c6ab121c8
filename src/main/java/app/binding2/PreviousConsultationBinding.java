/*
 * Maps a previous-consultation card layout onto BaseSpecialityBinding's views and binds no data.
 * The root CardView is found by tag in slot 0, and fifteen child views are found by id in slots 1
 * to 15. The constructor passes the children to the base class in its parameter order, clears the
 * root's tag and calls invalidateAll. The dirty bits exist only for hasPendingBindings:
 * invalidateAll sets 0x1, and executeBindings clears it without touching any view.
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

public class PreviousConsultationBinding extends BaseSpecialityBinding  {

    /**
     * Slot 0, the root card.
     */
    private final CardView rootCardView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A fixed id-to-slot table. Every slot number here must match a bindings[n] cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.my_previous_consultation_layout, 1);
        sViewsWithIds.put(ViewIds.my_img_doctor, 2);
        sViewsWithIds.put(ViewIds.my_txt_doctor_name, 3);
        sViewsWithIds.put(ViewIds.comma, 4);
        sViewsWithIds.put(ViewIds.my_txt_specialisation, 5);
        sViewsWithIds.put(ViewIds.LvChat, 6);
        sViewsWithIds.put(ViewIds.chatIcon, 7);
        sViewsWithIds.put(ViewIds.chatMessage, 8);
        sViewsWithIds.put(ViewIds.hospitalAddress, 9);
        sViewsWithIds.put(ViewIds.my_txt_creation, 10);
        sViewsWithIds.put(ViewIds.myPipe, 11);
        sViewsWithIds.put(ViewIds.my_txt_online, 12);
        sViewsWithIds.put(ViewIds.my_txt_status, 13);
        sViewsWithIds.put(ViewIds.my_txtPremiumTag, 14);
        sViewsWithIds.put(ViewIds.txt_follow_up_date, 15);
    }

    public PreviousConsultationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PreviousConsultationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order is not slot order: slot 6 comes first and slot 15 last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[9]
            , (ImageView) bindings[2]
            , (LatoTextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[14]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[15]
            );
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits without writing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false and nothing is stored.
        return false;
    }
}
