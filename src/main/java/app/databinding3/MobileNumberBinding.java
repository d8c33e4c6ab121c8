/*
 * Binds a mobile-number entry layout to a presenter. The public constructor maps ten views into
 * slots, and the private one passes them to the superclass and calls invalidateAll. That schedules
 * a first executeBindings pass, which attaches a click listener to addButton and a text watcher to
 * searchInput. Both listeners call back into this object, whose handlers read the current
 * presenter when the event fires, and setVariable with id 50 is the generic route into
 * setPresenter.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.listener.TextWatcherListener;
import app.res.R;
import app.viewmodel.MobileNumberPresenter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class MobileNumberBinding extends FabToolbarBinding implements ItemClickListener.ClickHandler, TextWatcherListener.TextChangeHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids without bound expressions to their slots in the bindings array
    static {
        // Slots 0 to 2 are missing from this table: the root, searchInput and addButton, which are
        // also the only three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.mobile_number_api_error_view, 3);
        sViewsWithIds.put(R.id.mobile_number_network_error_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.mobile_number_view_content, 6);
        sViewsWithIds.put(R.id.tv_enter_mobile_no_desc, 7);
        sViewsWithIds.put(R.id.error_text, 8);
        sViewsWithIds.put(R.id.terms, 9);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback182;
    private final TextViewBindingAdapter.OnTextChanged mCallback181;
    private long mDirtyFlags = -1L;

    public MobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 9 follow the id table above, so slot 8 is error_text; slot 1 is the text
        // input and slot 2 the floating button.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[2], (TextView) bindings[8], (View) bindings[3],
                (View) bindings[4],
                (LinearLayout) bindings[6], (LatoEditText) bindings[1], (LatoTextView) bindings[9],
                (Toolbar) bindings[5], (LatoTextView) bindings[7]);
        this.addButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Both listeners are built once with this object as handler, so every full rebind
        // reattaches the same instances. The handlers ignore their position argument, so the 2 and
        // 1 passed here do not change which presenter method runs.
        this.mCallback182 = new ItemClickListener(this, 2);
        this.mCallback181 = new TextWatcherListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, so executeBindings() attaches both listeners on the first pass. Bit 1
            // marks a new presenter.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true after setPresenter as well as after invalidateAll, because either leaves a
        // bit set until executeBindings clears it.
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
    public void setPresenter(MobileNumberPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings() acts only on bit 2, so a new presenter attaches nothing. Both handlers read
            // presenter when the event fires.
            this.mDirtyFlags |= 1L;
        }
        // Id 50 is the same variable id that setVariable routes here.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field once into a local so the null check and the call see the same presenter;
        // with no presenter set, the click is dropped.
        MobileNumberPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onSubmitClicked();
        }
    }

    @Override
    public final void onItemTextChanged(int position, CharSequence s, int start, int before, int count) {
        // Runs on every text change and ignores the text and offsets, forwarding only the event to
        // clearMobileNumber; with no presenter set, the change is dropped.
        MobileNumberPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.clearMobileNumber();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on the full (initial) rebind
        if ((dirtyFlags & 2L) != 0L) {
            this.addButton.setOnClickListener(this.mCallback182);
            // Only the on-changed callback is non-null, so before-change and after-change events
            // are not forwarded.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.mCallback181, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            // An object of another type passed under id 50 fails this cast with a
            // ClassCastException; any other id is refused with false.
            setPresenter((MobileNumberPresenter) variable);
            return true;
        }
        return false;
    }
}
