/*
 * Binds a notification list screen and wires one click action: a text view whose click clears all
 * notifications through the view model. Construction maps eleven view slots, creates an
 * ItemClickListener that calls back into onItemClick, and calls invalidateAll, which sets dirty
 * bit 0x2. The first executeBindings sees that bit and attaches the listener to the text view. The
 * view model is read from the inherited field when the click happens, not at bind time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.listener.ItemClickListener;
import app.alloffers.NotificationViewModel;
import app.res.ViewIds;

public class NotificationRecordsBinding extends ProductFilterBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 come from ids and slot 0 is the root; slot 1, the clickable text view, has no
     * entry here, so mapBindings must find it through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 2);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 3);
        sViewsWithIds.put(ViewIds.ll_parent_layout, 4);
        sViewsWithIds.put(ViewIds.cv_notification_records_list, 5);
        sViewsWithIds.put(ViewIds.rv_notification_list, 6);
        sViewsWithIds.put(ViewIds.notifc_empty_view, 7);
        sViewsWithIds.put(ViewIds.lv_view_all, 8);
        sViewsWithIds.put(ViewIds.tv_view_all, 9);
        sViewsWithIds.put(ViewIds.notification_most_selling, 10);
    }

    private final LatoTextView clickableText;
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and reused on each rebind; it forwards clicks with callback
     * id 1 to onItemClick.
     */
    private final View.OnClickListener clickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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


    public NotificationRecordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NotificationRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.view.View) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[9]);

        this.clickableText = (LatoTextView) bindings[1];
        this.clickableText.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View view) {
        // The callback id is ignored because only one listener exists; the field is copied to a
        // local so the null check and the call see the same object, and a click before any view
        // model is set does nothing.
        NotificationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.deleteAllNotifications();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets exactly 0x2, so the listener is attached on the first pass after
        // construction or after any later invalidateAll, and skipped on passes that carry no such
        // bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickableText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
