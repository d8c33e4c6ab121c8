/*
 * Binds a product review section whose only bound content is an included item_product_review
 * layout, held as a RatingReviewBinding in sectionHeader. The parent tracks one observed local
 * field, the included binding, so a whole-object change reported for it sets a dirty bit here.
 * invalidateAll, executeBindings and hasPendingBindings each pass through to the child, so the two
 * bindings rebind and report pending work as one.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.LayoutRes;
import app.res.ViewIds;

public class ReviewedProductBinding extends ListWithSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 1, the inner constraint layout, and its binding goes in
        // slot 2 of the seven-slot array; the remaining views are found by id in slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[]{"item_product_review"}
                , new int[]{2}
                , new int[]{LayoutRes.item_product_review});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lyt_reviewed_product, 3);
        sViewsWithIds.put(ViewIds.reviewed_product_heading, 4);
        sViewsWithIds.put(ViewIds.reviewed_product_description, 5);
        sViewsWithIds.put(ViewIds.uploaded_image_view, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView1;
    // bit 0: included binding changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ReviewedProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewedProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding observer slot 0, which onFieldChange
        // checks.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (RatingReviewBinding) bindings[2]
                , (LinearLayout) bindings[3]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[4]
                , (RecyclerView) bindings[6]
        );
        this.rootLayout.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.sectionHeader);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included layout.
        this.sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((RatingReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(RatingReviewBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole included binding, dirties this binding; any
            // other field id returns false and is left to the child.
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared even though nothing at this level reads them; the child then runs
            // its own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.sectionHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so flushing this binding also reaches
        // the included layout.
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
