/*
 * Binds a header layout whose only bound behavior is a click on the background image. That click
 * tells the current PrimeMembershipViewModel the offer was dismissed. The constructor maps the
 * inflated views into an array, hands them to LottieHeaderBinding, creates the click listener and
 * marks everything dirty. The framework later calls executeBindings, which attaches the listener
 * only on a full rebind. mDirtyFlags is shared by every method under the instance lock, and
 * setViewModel only records the change because the model is read when the click happens.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.CollapsibleToolbar;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.PrimeMembershipViewModel;

public class EliteHeaderBinding extends LottieHeaderBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to the array slots given here; slots 0 and 1 are not listed and are
        // located through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageView, 2);
        sViewsWithIds.put(ViewIds.headerTitle, 3);
        sViewsWithIds.put(ViewIds.headerText, 4);
        sViewsWithIds.put(ViewIds.elite_recycler_view, 5);
        sViewsWithIds.put(ViewIds.elite_recycler_view_mini, 6);
    }

    private final View.OnClickListener mCallback134;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public EliteHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the two tagged views plus the five listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EliteHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CollapsibleToolbar) bindings[0]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[3]
                , (LottieAnimationView) bindings[2]
        );
        this.backgroundImage.setTag(null);
        this.collapsibleToolbar.setTag(null);
        setRootTag(root);
        // The 1 is the number this listener hands back to onItemClick as position; the listener is
        // created once so executeBindings reattaches the same instance.
        mCallback134 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 (every bit set) with bit 1 alone, which
                // executeBindings treats as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable PrimeMembershipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only marks the model change; bit 0 alone binds nothing in executeBindings, because
            // onItemClick reads this.viewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied to a local so the null check and the call see the same object; with no model the
        // click does nothing.
        PrimeMembershipViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPrimeDismissed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change recorded while bindings run is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; for example, flags of 0x1 after setViewModel
        // skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backgroundImage.setOnClickListener(mCallback134);
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 50 is accepted; a value of another type throws ClassCastException, and
        // false tells the caller any other id was not taken.
        if (50 == variableId) {
            setViewModel((PrimeMembershipViewModel) variable);
            return true;
        }
        return false;
    }
}
