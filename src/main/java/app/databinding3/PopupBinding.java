/*
 * Binds a popup layout that declares no variables. mapBindings fills seven slots: the two buttons,
 * the dismiss image and three text views go to PrimaryActionBinding, and the root LinearLayout
 * stays in a private field. The constructor clears the root's tag, registers the binding on the
 * view and calls invalidateAll. executeBindings then only resets the dirty flag, since no value is
 * copied into any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class PopupBinding extends PrimaryActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. Slots 5 and 6 are Buttons,
        // slot 1 is an ImageView, and slots 2 to 4 are text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_dismiss, 1);
        sViewsWithIds.put(ViewIds.popup_title, 2);
        sViewsWithIds.put(ViewIds.popup_header, 3);
        sViewsWithIds.put(ViewIds.tv_title_description, 4);
        sViewsWithIds.put(ViewIds.btn_cancel, 5);
        sViewsWithIds.put(ViewIds.btn_proceed, 6);
    }

    public PopupBinding(@Nullable DataBindingComponent dataBindingcomponent, @NonNull View view) {
        // The size 7 covers the root in slot 0 plus the six listed ids.
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PopupBinding(DataBindingComponent dataBindingcomponent, View view, Object[] bindings) {
        super(dataBindingcomponent, view, 0, (Button) bindings[5], (ImageView) bindings[1], (Button) bindings[6], (LatoTextView) bindings[3], (LatoTextView) bindings[2], (LatoTextView) bindings[4]);
        // invalidateAll at the end of the constructor overwrites this all-ones value and leaves
        // only bit 1.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }

    }

    /**
     * Stays true from construction, or from any invalidateAll, until executeBindings has run once.
     */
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
        return false;
    }
}
