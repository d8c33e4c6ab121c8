/*
 * Binds a doctor list row whose layout has no binding expressions. Twelve views found by id, plus
 * the root, are cast into ProfileItemBinding, and each binding pass only resets a dirty flag.
 * Unlike the other row bindings here, it keeps no root field of its own, because the root is
 * passed to the base class.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class DoctorListItemBinding extends ProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 12 and mapBindings puts the root at slot 0, which gives the 13 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_doctor, 1);
        sViewsWithIds.put(ViewIds.lvDoctor, 2);
        sViewsWithIds.put(ViewIds.txt_doctor_name, 3);
        sViewsWithIds.put(ViewIds.comma, 4);
        sViewsWithIds.put(ViewIds.txt_specialisation, 5);
        sViewsWithIds.put(ViewIds.txt_creation, 6);
        sViewsWithIds.put(ViewIds.pipe_txt, 7);
        sViewsWithIds.put(ViewIds.txt_online, 8);
        sViewsWithIds.put(ViewIds.txt_status, 9);
        sViewsWithIds.put(ViewIds.txtPremiumTag, 10);
        sViewsWithIds.put(ViewIds.text_follow_up_date, 11);
        sViewsWithIds.put(ViewIds.view_bottom_divider, 12);
    }
    private long mDirtyFlags = -1L;

    public DoctorListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DoctorListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ProfileItemBinding constructor's order. The root LinearLayout at
        // slot 0 is passed fifth, and slot 12 is cast only to View, so any view type is accepted
        // there.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LatoTextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[9]
            , (View) bindings[12]
        );
        // footerLayout is inherited from ProfileItemBinding; its mapping tag is cleared now that
        // the view is held in a field.
        this.footerLayout.setTag(null);
        // Links the root view back to this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single 0x1 bit means everything needs binding. With no expressions, it only
            // keeps hasPendingBindings true until the next pass.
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
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all the pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id gets false.
        return false;
    }
}
