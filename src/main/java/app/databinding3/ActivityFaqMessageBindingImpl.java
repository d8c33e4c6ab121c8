/*
 * Concrete binding for a page with a web view, an action button and error views. It maps the
 * inflated views into a 10-slot array, passes most of them to WebPageBinding, and keeps two
 * LinearLayouts of its own. Its only bound behaviour is the action button's click, which goes
 * through ItemClickListener to onItemClick and then to the view model's onBackClicked. Dirty bits
 * decide what executeBindings does: a full rebind attaches the listener, while a new view model
 * only marks itself dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.listener.ItemClickListener;
import app.res.R;
import app.viewmodel.FaqMessageViewModel;

public class ActivityFaqMessageBindingImpl extends WebPageBinding implements ItemClickListener.ClickHandler {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids without bound expressions to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.api_error_view, 3);
        sViewsWithIds.put(R.id.network_error_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.content_view, 7);
        sViewsWithIds.put(R.id.webview, 8);
        sViewsWithIds.put(R.id.ll_bottom_button_view, 9);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View.OnClickListener mCallback153;
    /**
     * Starts at -1, meaning all bits are dirty, until the constructor's invalidateAll replaces it
     * with 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaqMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array. Slots 0 to 2 come from tagged views and slots 3 to
        // 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFaqMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (View) bindings[3], (Button) bindings[2], (CardView) bindings[7],
                (LinearLayout) bindings[9], (View) bindings[4],
                (ProgressBar) bindings[6], (Toolbar) bindings[5], (WebView) bindings[8]);
        // The tags used during mapping are cleared. setRootTag then attaches this binding to the
        // root so it can be looked up from that view.
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built once and reused. The id 1 reaches onItemClick as position, which ignores it.
        this.mCallback153 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 a new view model. Starting at 2 makes executeBindings() attach
            // the click listener.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FaqMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings() acts only on bit 2, so setting a model attaches nothing new. Clicks read
            // viewModel when they happen.
            this.mDirtyFlags |= 1L;
        }
        // 50 is the same id that setVariable matches for the view model.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied into a local so the null check and the call use the same reference even if
        // setViewModel runs in between. With no model set, a click does nothing.
        FaqMessageViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change made while bindings
            // run sets new bits instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listener is attached only on the full (initial) rebind
        if ((dirtyFlags & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback153);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding does not own that variable.
        if (50 == variableId) {
            setViewModel((FaqMessageViewModel) variable);
            return true;
        }
        return false;
    }
}
