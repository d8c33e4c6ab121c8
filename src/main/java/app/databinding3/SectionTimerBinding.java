/*
 * Binds a layout of 18 id-mapped views to its superclass, keeping only the root LinearLayout from
 * slot 0. Those views include a LottieAnimationView, two AutoScrollableRecyclerViews and a
 * LinearLayoutCompat. mapBindings fills the 19 slots from the sViewsWithIds table, the constructor
 * casts each slot to the type the superclass expects, and setRootTag plus invalidateAll finish
 * setup. No variables or observed fields are declared, so every binding pass only clears the dirty
 * flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

public class SectionTimerBinding extends NetmedsSectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.res.ViewIds.timer_layout, 1);
        sViewsWithIds.put(app.res.ViewIds.timer_animation, 2);
        sViewsWithIds.put(app.res.ViewIds.timer_count_down, 3);
        sViewsWithIds.put(app.res.ViewIds.section_container, 4);
        sViewsWithIds.put(app.res.ViewIds.section_header_background, 5);
        sViewsWithIds.put(app.res.ViewIds.section_recycler_container, 6);
        sViewsWithIds.put(app.res.ViewIds.header_container, 7);
        sViewsWithIds.put(app.res.ViewIds.section_icon, 8);
        sViewsWithIds.put(app.res.ViewIds.section_title, 9);
        sViewsWithIds.put(app.res.ViewIds.section_view_all, 10);
        sViewsWithIds.put(app.res.ViewIds.view_all_arrow, 11);
        sViewsWithIds.put(app.res.ViewIds.header_image_card, 12);
        sViewsWithIds.put(app.res.ViewIds.header_image, 13);
        sViewsWithIds.put(app.res.ViewIds.generic_header, 14);
        sViewsWithIds.put(app.res.ViewIds.generic_header_image, 15);
        sViewsWithIds.put(app.res.ViewIds.generic_recycler_view, 16);
        sViewsWithIds.put(app.res.ViewIds.section_full_width_recycler_view, 17);
        sViewsWithIds.put(app.res.ViewIds.see_more_less, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SectionTimerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover ids 1 to 18 plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data here, so the pass only records that no rebind is pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private SectionTimerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The superclass parameter order starts with the generic header group from slots 14 to
            // 16, then the header and section containers. It ends with slot 2 (the animation
            // view), slot 3 (timer_count_down), slot 1 (timer_layout) and slot 11
            // (view_all_arrow). Slots 16 and 17 both go in as AutoScrollableRecyclerView, so
            // swapping their ids in the table would swap which parameter each recycler lands in.
            super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[14]
            , (ImageView) bindings[15]
            , (AutoScrollableRecyclerView) bindings[16]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[13]
            , (CardView) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (AutoScrollableRecyclerView) bindings[17]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[18]
            , (LottieAnimationView) bindings[2]
            , (LatoTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[11]
    );
        // init the objects collected from bindings[]
        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the root's layout tag, stores this binding as the root's tag and queues the first
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
