/*
 * Maps the premium doctor row layout into the typed view fields of RowPremiumDoctorBinding and
 * binds no data. Slot 0 is the root LinearLayout, used as containerLayout, and slots 1 to 17 come
 * from the ids in sViewsWithIds. invalidateAll sets a dirty bit and requests a rebind,
 * executeBindings only clears the flags, and setVariable rejects every variable.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class DoctorItemBinding extends RowPremiumDoctorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads; the pairs are not in argument
        // order, for example img_lang_speak sits in slot 10 but is passed as the third argument.
        sViewsWithIds.put(ViewIds.img_doctor, 1);
        sViewsWithIds.put(ViewIds.img_hospital_icon, 2);
        sViewsWithIds.put(ViewIds.view, 3);
        sViewsWithIds.put(ViewIds.txt_hospital_name, 4);
        sViewsWithIds.put(ViewIds.text_hospital_add, 5);
        sViewsWithIds.put(ViewIds.text_doctor_name, 6);
        sViewsWithIds.put(ViewIds.text_doctor_degree, 7);
        sViewsWithIds.put(ViewIds.text_doctor_speciality, 8);
        sViewsWithIds.put(ViewIds.rLayout_lang, 9);
        sViewsWithIds.put(ViewIds.img_lang_speak, 10);
        sViewsWithIds.put(ViewIds.txt_lang_title, 11);
        sViewsWithIds.put(ViewIds.txt_lang_value, 12);
        sViewsWithIds.put(ViewIds.txt_available_now, 13);
        sViewsWithIds.put(ViewIds.txt_consult_actual_price, 14);
        sViewsWithIds.put(ViewIds.txt_consult_strike_price, 15);
        sViewsWithIds.put(ViewIds.text_consult_now, 16);
        sViewsWithIds.put(ViewIds.view_bottom_divider, 17);
    }

    /**
     * Starts at -1 so the binding reports pending work until the first bind; invalidateAll then
     * replaces it with 2, and hasPendingBindings only tests it against zero.
     */
    private long mDirtyFlags = -1L;

    public DoctorItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 18 slots: the root at 0 plus the 17 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to read, the bind step only clears the flags, so
        // executePendingBindings settles the binding without touching any view.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private DoctorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (LatoTextView) bindings[16]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[13]
                , (LatoTextView) bindings[14]
                , (LatoTextView) bindings[15]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[11]
                , (LatoTextView) bindings[12]
                , (View) bindings[3]
                , (View) bindings[17]
        );
        // containerLayout is the base field set from slot 0, the root, so this clears the root's
        // mapping tag; no other view has its tag cleared here.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
