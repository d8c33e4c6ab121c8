/*
 * Dialog listing the tests bundled in a package, titled with the package name and test count, with
 * a button that dismisses it. The view is inflated in onCreateView and filled in onViewCreated,
 * which relies on the binding stored by the first.
 */
package com.obretia.netmeds.diagnostics_v2.common.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.diagnostics.popular.IncludedTestsAdapter;
import app.databinding2.EhrFamilyBinding;
import app.resources3.LayoutIds;
import app.booking.model.Child;

import com.obretia.netmeds.base.BaseDialogFragment;

import java.util.List;

public final class IncludedTestsFragment extends BaseDialogFragment {
    private final String packageName;
    private final List<Child> includedTests;
    private final int testCount;
    private EhrFamilyBinding binding;

    public IncludedTestsFragment(
            String packageName,
            List<Child> includedTests,
            int testCount
    ) {
        super();
        this.packageName = packageName;
        this.includedTests = includedTests;
        this.testCount = testCount;
    }

    private final void onCloseClicked(View context) {
        this.dismiss();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        ViewDataBinding binding  = DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_included_tests,
                container,
                false
        );
        this.binding = (EhrFamilyBinding) binding;
        return ((EhrFamilyBinding) binding).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For package "Lipid Profile" with count 8 the title reads "Lipid Profile ( 8 )"; the
        // count comes from the constructor, not from the list size.
        binding.packageNameText.setText(packageName + " ( " + testCount + " )");
        binding.familyRecyclerView.setAdapter(new IncludedTestsAdapter(includedTests));
        binding.dismissButton.setOnClickListener(view1 -> onCloseClicked(view1));
    }
}
