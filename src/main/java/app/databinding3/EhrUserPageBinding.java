/*
 * Binds a page of chart, list, spinner and text views to a presenter variable. The constructor
 * maps 34 view slots, including a collapsible toolbar binding nested inside slot 1, and creates
 * four click listeners that all route back into onItemClick with a source id. setViewModel or a
 * toolbar change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, passes a status value from the view model to a static helper
 * along with iconImage, attaches the listeners on a full pass, and always runs the toolbar's own
 * pending bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.resources2.CountdownViewModel;
import app.viewmodel.FamilyHealthPresenter;

public class EhrUserPageBinding extends ChartLayoutBinding implements ItemClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared on the view in slot 1, and its binding is stored in slot 9,
        // which the constructor later passes up as headerInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1,
            new String[] {"custom_collapsible_toolbar"},
            new int[] {9},
            new int[] {app.resources2.LayoutIds.custom_collapsible_toolbar});
        // Views that carry an id but no binding expression are looked up by id; each pair gives
        // the slot in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.ehr_api_error_view, 7);
        sViewsWithIds.put(app.res.ViewIds.ehr_network_error_view, 8);
        sViewsWithIds.put(app.res.ViewIds.nested_scroll_view_user_page, 10);
        sViewsWithIds.put(app.res.ViewIds.ehr_main_view, 11);
        sViewsWithIds.put(app.res.ViewIds.bmi_header, 12);
        sViewsWithIds.put(app.res.ViewIds.bmi_value, 13);
        sViewsWithIds.put(app.res.ViewIds.weight_header, 14);
        sViewsWithIds.put(app.res.ViewIds.weight_value, 15);
        sViewsWithIds.put(app.res.ViewIds.pulse_rate_header, 16);
        sViewsWithIds.put(app.res.ViewIds.pulse_rate_value, 17);
        sViewsWithIds.put(app.res.ViewIds.blood_pressure_header, 18);
        sViewsWithIds.put(app.res.ViewIds.blood_pressure_value, 19);
        sViewsWithIds.put(app.res.ViewIds.temperature_header, 20);
        sViewsWithIds.put(app.res.ViewIds.temperature_value, 21);
        sViewsWithIds.put(app.res.ViewIds.height_header, 22);
        sViewsWithIds.put(app.res.ViewIds.height_value, 23);
        sViewsWithIds.put(app.res.ViewIds.last_updated_value, 24);
        sViewsWithIds.put(app.res.ViewIds.line_chart_card_view, 25);
        sViewsWithIds.put(app.res.ViewIds.line_chart_label_list, 26);
        sViewsWithIds.put(app.res.ViewIds.lineChart, 27);
        sViewsWithIds.put(app.res.ViewIds.constraint_ll, 28);
        sViewsWithIds.put(app.res.ViewIds.timeline_text, 29);
        sViewsWithIds.put(app.res.ViewIds.spinnerCategories, 30);
        sViewsWithIds.put(app.res.ViewIds.to_text, 31);
        sViewsWithIds.put(app.res.ViewIds.timeLineView, 32);
        sViewsWithIds.put(app.res.ViewIds.timeline_empty_view, 33);
    }
    /**
     * Bit 0x1 is set by a toolbar field change, 0x2 by setViewModel and 0x4 by invalidateAll; the
     * constructor's invalidateAll overwrites this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final com.obretia.netmeds.base.font.LatoTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    /**
     * The numbers in these names differ from the source ids: mCallback44 carries id 4, mCallback45
     * id 2, mCallback46 id 3 and mCallback43 id 1.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback43;

    public EhrUserPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private EhrUserPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[19]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (app.ui.binding.CollapsingToolbarBinding) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[23]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[24]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (android.widget.Spinner) bindings[30]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[29]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[31]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.obretia.netmeds.base.font.LatoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.iconImage.setTag(null);
        // Makes this binding the container of the included toolbar binding; invalidateAll,
        // hasPendingBindings and executeBindings below also reach into that child.
        setContainedBinding(this.headerInclude);
        this.fabAction.setTag(null);
        this.searchInput.setTag(null);
        this.noteInput.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback44 = new app.listener.ItemClickListener(this, 4);
        mCallback45 = new app.listener.ItemClickListener(this, 2);
        mCallback46 = new app.listener.ItemClickListener(this, 3);
        // Each listener holds this handler plus a fixed source id and never changes, so they are
        // attached only on a full pass (bit 0x4).
        mCallback43 = new app.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because a full rebind of this page must also refresh the
        // included layout.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own bits are all zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FamilyHealthPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is added and bits already set stay, so a change arriving
            // before the next pass is merged, not lost.
            mDirtyFlags |= 0x2L;
        }
        // 50 is the same variable id that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one handled, matching the field count of 1 passed to
                // the superclass; the object is cast to the toolbar binding.
                return onChangeUserState((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserState(app.ui.binding.CollapsingToolbarBinding UserState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model is null, so setting a null view model still calls the width
        // helper, with 0.
        int viewModelStatusText = 0;
        CountdownViewModel viewModel = mViewModel;

        // 0x6 covers both a new view model (0x2) and a full invalidate (0x4); a toolbar-only
        // change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelStatusText = viewModel.getStatusText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.caldebex.netmeds.ui.EHRUserPageActivity.setThirdWidth(this.iconImage, viewModelStatusText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabAction.setOnClickListener(mCallback44);
            this.searchInput.setOnClickListener(mCallback45);
            this.mboundView3.setOnClickListener(mCallback43);
            this.noteInput.setOnClickListener(mCallback46);
        }
        // Runs the toolbar's bindings on every pass, whichever bits were set.
        executeBindingsOn(headerInclude);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // Read when the click arrives, so listeners attached once keep calling whichever presenter
        // setViewModel stored last; with none set, the click does nothing.
        FamilyHealthPresenter viewModel = mViewModel;

        switch (sourceId) {
            // fabAction
            case 4: {

                if (viewModel != null) {

                    viewModel.onHelpClicked();
                }
                break;
            }
            // searchInput
            case 2: {

                if (viewModel != null) {

                    viewModel.showFromDatePicker();
                }
                break;
            }
            // noteInput
            case 3: {

                if (viewModel != null) {

                    viewModel.showToDatePicker();
                }
                break;
            }
            // mboundView3
            case 1: {

                if (viewModel != null) {

                    viewModel.onRefreshClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (50 == variableId) {
            setViewModel((FamilyHealthPresenter) variable);
            return true;
        }
        return false;
    }
}
