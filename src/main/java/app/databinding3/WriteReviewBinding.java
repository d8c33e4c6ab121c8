/*
 * Binds a write-review screen: a root constraint layout, an inner constraint layout at slot 1 that
 * hosts an included review-item layout at slot 2, and thirteen views found by id. The included
 * binding is registered as a child, so invalidateAll, hasPendingBindings and executeBindings
 * handle this object's own flags and then pass the call to includedSection. A change reported by
 * the child sets bit 0x1 through onFieldChange. No variables are declared.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WriteReviewBinding extends SearchHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the include host, 2 the included binding and 3 to 15 the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view at slot 1 receives one include, whose binding is stored at slot 2.
        sIncludes.setIncludes(1,
            new String[] {"item_product_review"},
            new int[] {2},
            new int[] {app.res.LayoutRes.item_product_review});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.lyt_write_review, 3);
        sViewsWithIds.put(app.res.ViewIds.tv_review_heading, 4);
        sViewsWithIds.put(app.res.ViewIds.tv_review_heading_length, 5);
        sViewsWithIds.put(app.res.ViewIds.edt_review_heading, 6);
        sViewsWithIds.put(app.res.ViewIds.tv_review_heading_err, 7);
        sViewsWithIds.put(app.res.ViewIds.tv_description_heading, 8);
        sViewsWithIds.put(app.res.ViewIds.tv_review_description_length, 9);
        sViewsWithIds.put(app.res.ViewIds.edt_review_description, 10);
        sViewsWithIds.put(app.res.ViewIds.tv_review_desc_err, 11);
        sViewsWithIds.put(app.res.ViewIds.tv_upload_image_header, 12);
        sViewsWithIds.put(app.res.ViewIds.img_upload_review, 13);
        sViewsWithIds.put(app.res.ViewIds.upload_image_list, 14);
        sViewsWithIds.put(app.res.ViewIds.btn_submit_review, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 marks a change reported by the included binding and 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WriteReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WriteReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[10]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (RatingReviewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.rootLayout.setTag(null);
        // Makes the included binding a child before invalidateAll below calls into it.
        setContainedBinding(this.includedSection);
        // The include host is kept only to clear its tag; no value is bound to it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated after this so that both hold pending work before the
                // rebind is requested.
                mDirtyFlags = 0x2L;
        }
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included review layout also counts as pending here.
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewState((RatingReviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled. For example, on clean flags a change gives 0x1, so
     * hasPendingBindings returns true until the next executeBindings.
     */
    private boolean onChangeReviewState(RatingReviewBinding ReviewState, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // The bits are cleared without being tested, because the only work is running the child's
        // pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending work as part of this pass.
        executeBindingsOn(includedSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
