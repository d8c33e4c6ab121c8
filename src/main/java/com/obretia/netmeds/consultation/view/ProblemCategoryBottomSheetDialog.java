package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.binding2.SymptomsBaseBinding;

import listener.MessageAdapterListener;

import java.util.List;

import app.consult.LayoutRes;
import model.Heading;

import consultation.vm.ProblemCategoryListViewModel;

/**
 * Lists problem categories and passes the chosen one to the listener supplied by the caller.
 */
@SuppressLint("ValidFragment")
public class ProblemCategoryBottomSheetDialog
        extends BaseDialogFragment
        implements ProblemCategoryListViewModel.ProblemCategoryListListener {
    private final List<Heading> problemCategoryList;
    private final MessageAdapterListener messageAdapterListener;

    /**
     * The lint check is suppressed because the list and listener arrive through constructor
     * arguments and are held only in fields, not in an arguments bundle.
     */
    @SuppressLint("ValidFragment")
    public ProblemCategoryBottomSheetDialog(List<Heading> problemCategoryList,
                                            MessageAdapterListener messageAdapterListener) {
        this.problemCategoryList = problemCategoryList;
        this.messageAdapterListener = messageAdapterListener;
    }

    @Override
    public void onNewCategoryRequested() {
        dismissDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        SymptomsBaseBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_problem_category, parent, false);
        // Requires the fragment to be attached, since getActivity() is used without a null check.
        ProblemCategoryListViewModel viewModel = new ProblemCategoryListViewModel(getActivity().getApplication());
        viewModel.bind(getActivity(), problemCategoryList, binding, this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCategorySelected(Heading category) {
        messageAdapterListener.onHeadingSelected(category);
        dismissDialog();
    }
}
