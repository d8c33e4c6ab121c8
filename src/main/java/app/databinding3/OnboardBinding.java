/*
 * Binds a layout to a presenter given through setModel, the only variable this binding accepts.
 * Bit 0x1 marks a new presenter and bit 0x2 a full invalidation, and executeBindings acts only on
 * 0x2, where it attaches the click listener to title. A click goes from that listener to
 * onItemClick, which reads the presenter stored at click time, so replacing the model needs no
 * view update.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.res.ViewIds;

import com.caldebex.netmeds.ui.TruecallerLoginPresenter;
import com.obretia.netmeds.base.font.LatoTextView;

public class OnboardBinding extends RelativeRecyclerBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    /**
     * Built once in the constructor with source id 1; onItemClick does not check the id, so every
     * click through it goes to onGetStartedClicked.
     */
    private final View.OnClickListener mCallback32;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the title view, has no entry here; mapBindings finds it by its binding tag, as
        // it finds the root at slot 0.
        sViewsWithIds.put(ViewIds.onboard_api_error_view, 2);
        sViewsWithIds.put(ViewIds.onboard_network_error_view, 3);
        sViewsWithIds.put(ViewIds.onboard_view_content, 4);
        sViewsWithIds.put(ViewIds.logo, 5);
        sViewsWithIds.put(ViewIds.recycler_view, 6);
    }

    public OnboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with just the invalidate bit, so the next
            // executeBindings re-attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setModel(TruecallerLoginPresenter Model) {
        this.model = Model;
        synchronized(this){
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable accepts, so observers of this binding see the new
        // model; requestRebind then schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();

    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg0) {
        TruecallerLoginPresenter modelNotNullModelOnGetStartedClicked4 = model;

        // modelNotNullModelOnGetStartedClicked4 != null
        boolean modelNotNullModelOnGetStartedClicked = false;


        // A null presenter, as before setModel is called, turns the click into a no-op instead of
        // a NullPointerException.
        modelNotNullModelOnGetStartedClicked = (modelNotNullModelOnGetStartedClicked4) != (null);


        if (modelNotNullModelOnGetStartedClicked) {





            modelNotNullModelOnGetStartedClicked4.onGetStartedClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setModel alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and the listener
        // already attached is left in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.title.setOnClickListener(mCallback32);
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

    private OnboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (ImageView) bindings[5]
                , (View) bindings[2]
                , (View) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[6]
        );
        this.title.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which runs on the 0x2 bit, has a
        // listener to attach.
        mCallback32 = new ItemClickListener(this,1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setModel((TruecallerLoginPresenter) variable);
            return true;
        }
        return false;
    }
}
