/*
 * Concrete binding for a time card layout with no variables to bind. mapBindings fills three slots
 * from the id map. The card at slot 1 and the time text at slot 2 go to the CardLabelBinding
 * superclass, and the root LinearLayout at slot 0 stays here. The dirty flags only track whether
 * an invalidation is pending, since executeBindings does nothing but reset them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.R;

import com.obretia.netmeds.base.font.LatoTextView;

public class TimeCardBinding extends CardLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.timeCard, 1);
        sViewsWithIds.put(R.id.text_time, 2);
    }


    public TimeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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


    private TimeCardBinding(DataBindingComponent bindingComponent, @Nullable View root0,
                            @NonNull Object[] bindings) {
        // The superclass receives the text view before the card, the reverse of slot order.
        super(bindingComponent, root0, 0, (LatoTextView) bindings[2], (CardView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // Sets the flag to 1 and requests a rebind; executeBindings then just resets it to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
