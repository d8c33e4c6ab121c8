/*
 * Binds an inflated screen layout with a RelativeLayout root. Thirty-four ID'd views and the root
 * are mapped into one array, cast to their widget types and passed to ToolbarLayoutBinding in its
 * own parameter order. The root is kept in a private field with its tag cleared, and the binding
 * is marked dirty so a first pass is scheduled. No variables or observable fields are bound, so
 * the only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class LabHomeBindingImpl extends ToolbarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource ID to a slot index; the thirty-four entries take slots 1 to 34 with no
     * gaps, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.home_api_error_view, 1);
        sViewsWithIds.put(ViewIds.home_network_error_view, 2);
        sViewsWithIds.put(ViewIds.app_bar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 5);
        sViewsWithIds.put(ViewIds.txt_pre_location, 6);
        sViewsWithIds.put(ViewIds.txt_location, 7);
        sViewsWithIds.put(ViewIds.txt_change, 8);
        sViewsWithIds.put(ViewIds.mainLayout, 9);
        sViewsWithIds.put(ViewIds.lyt_lab_details, 10);
        sViewsWithIds.put(ViewIds.img_lab, 11);
        sViewsWithIds.put(ViewIds.txt_lab_name, 12);
        sViewsWithIds.put(ViewIds.recycler_certificate_images, 13);
        sViewsWithIds.put(ViewIds.txt_certificate_names, 14);
        sViewsWithIds.put(ViewIds.txt_report_time, 15);
        sViewsWithIds.put(ViewIds.txt_description_title, 16);
        sViewsWithIds.put(ViewIds.txt_description, 17);
        sViewsWithIds.put(ViewIds.layout_popular_tests, 18);
        sViewsWithIds.put(ViewIds.txt_tests_offered_title, 19);
        sViewsWithIds.put(ViewIds.txt_tests_offered_view_all, 20);
        sViewsWithIds.put(ViewIds.recycler_popular_tests, 21);
        sViewsWithIds.put(ViewIds.layout_health_packages, 22);
        sViewsWithIds.put(ViewIds.txt_package_offered_title, 23);
        sViewsWithIds.put(ViewIds.txt_package_offered_view_all, 24);
        sViewsWithIds.put(ViewIds.recycler_packages_offered, 25);
        sViewsWithIds.put(ViewIds.layout_popular_packages, 26);
        sViewsWithIds.put(ViewIds.txt_popular_package_title, 27);
        sViewsWithIds.put(ViewIds.recycler_popular_packages, 28);
        sViewsWithIds.put(ViewIds.layout_empty_result, 29);
        sViewsWithIds.put(ViewIds.imageEmptyLab, 30);
        sViewsWithIds.put(ViewIds.txt_empty, 31);
        sViewsWithIds.put(ViewIds.bottom_layout, 32);
        sViewsWithIds.put(ViewIds.frame_layout, 33);
        sViewsWithIds.put(ViewIds.progress_bar, 34);
    }
    // views
    private final RelativeLayout rootLayout;

    public LabHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 is the thirty-four mapped slots plus the root at slot 0; adding an ID needs both a
        // new index here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order, so each cast picks its slot by
        // index. app_bar at slot 3 goes first as an AppBarLayout, and the two error views at slots
        // 1 and 2 are passed as plain View.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (RelativeLayout) bindings[32]
            , (FrameLayout) bindings[33]
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[30]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[29]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (ProgressBar) bindings[34]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[21]
            , (Toolbar) bindings[4]
            , (LatoTextView) bindings[14]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[17]
            , (LatoTextView) bindings[16]
            , (LatoTextView) bindings[31]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[23]
            , (LatoTextView) bindings[24]
            , (LatoTextView) bindings[27]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[19]
            , (LatoTextView) bindings[20]
            );
        // Slot 0 holds the root, the only view not listed in sViewsWithIds.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once the views are stored and the root is tagged, so the first pass is
        // scheduled on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still due; there are no included bindings to check
                // as well.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binds nothing: the pass only zeroes the flags, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
