/*
 * Dialog fragment that lists consultation problem categories supplied through its constructor.
 * onCreateView inflates the category layout, builds a ProblemCategoryListViewModel from the
 * activity's application, and binds it to the list, the binding and this fragment as its listener.
 * Picking a category forwards it to the message adapter listener as the selected heading and
 * closes the dialog; asking for a new category just closes it.
 */
package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.binding2.SymptomsBaseBinding;

import app.listener.MessageAdapterListener;

import java.util.List;

import app.consult.LayoutRes;
import app.consultation.ConsultationQuestion;

import consultation.vm.ProblemCategoryListViewModel;

@SuppressLint("ValidFragment")
public class ProblemCategoryBottomSheetDialog
        extends BaseDialogFragment
        implements ProblemCategoryListViewModel.ProblemCategoryListListener {
    private final List<ConsultationQuestion> problemCategoryList;
    private final MessageAdapterListener messageAdapterListener;

    @SuppressLint("ValidFragment")
    public ProblemCategoryBottomSheetDialog(List<ConsultationQuestion> problemCategoryList,
                                            MessageAdapterListener messageAdapterListener) {
        this.problemCategoryList = problemCategoryList;
        this.messageAdapterListener = messageAdapterListener;
    }

    @Override
    public void onNewCategoryRequested() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        SymptomsBaseBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_problem_category, parent, false);
        // A new view model is built on each onCreateView instead of being fetched from a
        // ViewModelProvider.
        ProblemCategoryListViewModel viewModel = new ProblemCategoryListViewModel(getActivity().getApplication());
        viewModel.bind(getActivity(), problemCategoryList, binding, this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCategorySelected(ConsultationQuestion category) {
        // The listener is notified before the dialog is dismissed.
        messageAdapterListener.onHeadingSelected(category);
        dismiss();
    }
}
