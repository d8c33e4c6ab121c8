/*
 * Binds a card layout to TemplateFourBinding: mapBindings fills four slots, with the root card at
 * 0 and three id-mapped views at 1 to 3. All four go to the superclass, so this class keeps no
 * view fields of its own. With no variables or observed fields, executeBindings only resets the
 * dirty flags that invalidateAll raised.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class BeautySectionBinding extends TemplateFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.img_view_beauty, 1);
        sViewsWithIds.put(ViewIds.section_data_name, 2);
        sViewsWithIds.put(ViewIds.section_dicount, 3);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public BeautySectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are one per mapped id plus slot 0 for the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private BeautySectionBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order: the root CardView from slot 0
        // goes third. The tag cleared below is on the inherited cardView field.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LatoTextView) bindings[2]
        , (CardView) bindings[0]
        , (LatoTextView) bindings[3]
        );
        // init the objects collected from bindings[]
        cardView.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then marks it dirty and
        // schedules the first binding pass, which has nothing to set.
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
