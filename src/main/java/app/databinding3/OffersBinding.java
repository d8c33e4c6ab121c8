/*
 * Binds an offers screen layout that carries no variables. It finds twelve views by id, passes
 * them to the superclass and keeps the root container. Every variable set is rejected and no field
 * is observed. executeBindings updates no view, so a bind pass only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public class OffersBinding extends OffersLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings builds no child bindings.
        sIncludes = null;
        // Slots 1 to 12 are found by view id, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.offer_api_error_view, 1);
        sViewsWithIds.put(app.res.ViewIds.offer_network_error_view, 2);
        sViewsWithIds.put(app.res.ViewIds.back_offer, 3);
        sViewsWithIds.put(app.res.ViewIds.tv_title, 4);
        sViewsWithIds.put(app.res.ViewIds.offer_view_content, 5);
        sViewsWithIds.put(app.res.ViewIds.all_offer, 6);
        sViewsWithIds.put(app.res.ViewIds.notification, 7);
        sViewsWithIds.put(app.res.ViewIds.lv_all_offer, 8);
        sViewsWithIds.put(app.res.ViewIds.progress_bar, 9);
        sViewsWithIds.put(app.res.ViewIds.tabs, 10);
        sViewsWithIds.put(app.res.ViewIds.viewpager, 11);
        sViewsWithIds.put(app.res.ViewIds.fragment, 12);
    }

    private final LinearLayout rootContainer;
    private long mDirtyFlags = -1;

    public OffersBinding(DataBindingComponent _bindingComponent, View _root) {
        // 13 slots: the root plus the twelve ids above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private OffersBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no field.
        super(_bindingComponent, _root, 0
                , (LatoTextView) bindings[6]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (LatoTextView) bindings[7]
                , (View) bindings[1]
                , (View) bindings[2]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[9]
                , (TabLayout) bindings[10]
                , (LatoTextView) bindings[4]
                , (ViewPager2) bindings[11]
        );

        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. It keeps hasPendingBindings true until the pass that
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the two from interleaving. There is
        // nothing else to bind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns false, telling the caller this binding has no such variable.
        return false;
    }
}
