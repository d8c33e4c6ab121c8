/*
 * Dialog that shows the user's past prescriptions in two three-column grids, one for digitized and
 * one for undigitized items, and tracks which ones are ticked. PastPrescriptionViewModel loads the
 * data and calls showDigitized and showUnDigitized. The adapter reports ticks through
 * addPrescription and removePrescription, which update the checked flags on a shared list of
 * prescriptions. Selection ids are mirrored into the PrescriptionHolder singleton. The caller
 * passes the context, the listener and the data through the three-argument constructor. A
 * framework re-creation lacks them, so onCreate dismisses the dialog.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caldebex.netmeds.R;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.FragmentPastPrescriptionBinding;
import app.adapter2.PastPrescriptionAdapter;
import app.analytics.PrescriptionHolder;
import app.viewmodel.PastPrescriptionViewModel;

/**
 * Contains the fragment for viewing past prescription.
 */
public class PastPrescriptionFragment extends BaseDialogFragment implements PastPrescriptionViewModel.PastPrescriptionListener, PastPrescriptionAdapter.PastPrescriptionListener {

    /**
     * Collects the entries from every build call, digitized and undigitized. The same list object
     * goes back to the listener and to getSelectedPrescriptions, with its checked flags.
     */
    private final ArrayList<MStarUploadPrescription> mStarUploadPrescriptionList = new ArrayList<>();
    /**
     * Ids ticked in this dialog. Duplicates are not filtered, and List.remove drops only the first
     * match.
     */
    private final List<String> prescriptionSelected = new ArrayList<>();
    private FragmentPastPrescriptionBinding pastPrescriptionBinding;
    private PastPrescriptionViewModel viewModel;
    private Context mContext;
    private PrescriptionSelectionListener selectedPrescriptionListener;
    private GetPastPrescriptionResult prescriptionList;

    /**
     * A no-argument constructor lets the framework re-create the fragment. In that case mContext,
     * the listener and prescriptionList stay null, and onCreate closes it.
     */
    public PastPrescriptionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework, the dialog has no listener or prescriptions, so it closes.
        if (selectedPrescriptionListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @SuppressLint("ValidFragment")
    public PastPrescriptionFragment(Context mContext, PrescriptionSelectionListener selectedPrescriptionListener, GetPastPrescriptionResult prescriptionList) {
        this.mContext = mContext;
        this.selectedPrescriptionListener = selectedPrescriptionListener;
        this.prescriptionList = prescriptionList;
    }

    /**
     * Each id becomes one entry, with its uploaded id and past id set to that id. Digitized
     * entries also get the digitalized id and flag. Matching against the holder uses the
     * accumulated list, not only this batch. For example, if the holder holds A and the lists so
     * far contain A and B, the holder's file paths become [A]. Only this batch is returned.
     */
    private List<MStarUploadPrescription> buildPrescriptionList(List<String> data, boolean isDigitized) {
        List<String> listOfSelectedPrescription = new ArrayList<>();
        List<MStarUploadPrescription> list = new ArrayList<>();
        for (String prescription : data) {
            MStarUploadPrescription mStarUploadPrescription = new MStarUploadPrescription();
            if (isDigitized) {
                mStarUploadPrescription.setDigitalizedPrescriptionId(prescription);
                mStarUploadPrescription.setDigitalized(true);
            }
            mStarUploadPrescription.setUploadedPrescriptionId(prescription);
            mStarUploadPrescription.setPastPrescriptionId(prescription);
            list.add(mStarUploadPrescription);
        }
        mStarUploadPrescriptionList.addAll(list);
        // Collect the ids of earlier selected prescriptions that appear in this list.
        if (!PrescriptionHolder.getInstance().getMstarPrescriptions().isEmpty() && PrescriptionHolder.getInstance().getMstarPrescriptions().size() > 0) {
            for (MStarUploadPrescription mStarUploadPrescriptionSelected : PrescriptionHolder.getInstance().getMstarPrescriptions()) {
                for (MStarUploadPrescription mStarUploadPrescription : mStarUploadPrescriptionList) {
                    if (mStarUploadPrescriptionSelected.getUploadedPrescriptionId() != null && mStarUploadPrescriptionSelected.getUploadedPrescriptionId().equalsIgnoreCase(mStarUploadPrescription.getUploadedPrescriptionId())) {
                        listOfSelectedPrescription.add(mStarUploadPrescriptionSelected.getUploadedPrescriptionId());
                    }
                }
            }
            PrescriptionHolder.getInstance().setPrescriptionFilePaths(listOfSelectedPrescription);
        }
        return list;
    }

    @Override
    public void onLimitReached() {
        // Anchored to headerLayout, so the message appears inside the dialog.
        SnackbarHelper.show(pastPrescriptionBinding.headerLayout, getActivity(), getResources().getString(R.string.text_maximum_prescription_uploaded));
    }

    @Override
    public void removePrescription(String uploadedPrescriptionId) {
        prescriptionSelected.remove(uploadedPrescriptionId);
        if (mStarUploadPrescriptionList != null && uploadedPrescriptionId != null) {
            for (MStarUploadPrescription mStarUploadPrescription : mStarUploadPrescriptionList) {
                {
                    // Matching ignores case, and every entry whose id matches is unchecked.
                    if (mStarUploadPrescription.getUploadedPrescriptionId().equalsIgnoreCase(uploadedPrescriptionId)) {
                        mStarUploadPrescription.setChecked(false);
                    }
                }
            }
        }
        // Saved prescriptions keep Continue enabled; otherwise it needs at least one tick in this
        // dialog.
        if (viewModel.hasSavedPrescriptions()) {
            viewModel.setContinueEnabled(true);
        } else {
            viewModel.setContinueEnabled(prescriptionSelected.size() > 0);
        }
    }

    @Override
    public void onPrescriptionsChanged() {
        selectedPrescriptionListener.onPrescriptionsSelected(mStarUploadPrescriptionList);
    }

    /**
     * Contains the added prescription list
     **/
    @Override
    public void addPrescription(String prescriptionKey) {
        prescriptionSelected.add(prescriptionKey);
        // After each add, the holder's file paths are replaced by this fragment's own selection
        // list.
        PrescriptionHolder.getInstance().setPrescriptionFilePaths(prescriptionSelected);
        if (mStarUploadPrescriptionList != null && prescriptionKey != null) {
            if (mStarUploadPrescriptionList.size() > 0) {
                for (MStarUploadPrescription mStarUploadPrescription : mStarUploadPrescriptionList) {
                    {
                        if (mStarUploadPrescription.getUploadedPrescriptionId().equalsIgnoreCase(prescriptionKey)) {
                            mStarUploadPrescription.setChecked(true);
                        }
                    }
                }
            }
        }
        if (viewModel.hasSavedPrescriptions()) {
            viewModel.setContinueEnabled(true);
        } else {
            viewModel.setContinueEnabled(prescriptionSelected.size() > 0);
        }
    }

    @Override
    public void showDigitized(List<String> data, boolean isDigitized) {
        // Digitized items fill secondaryList and undigitized items fill primaryList, each in a
        // three-column grid.
        PastPrescriptionAdapter adapter = new PastPrescriptionAdapter(buildPrescriptionList(data, isDigitized), mContext, this, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        pastPrescriptionBinding.secondaryList.setLayoutManager(gridLayoutManager);
        pastPrescriptionBinding.secondaryList.setAdapter(adapter);
    }

    /**
     * Contains the logic for displaying the list of prescription
     **/
    @Override
    public void showUnDigitized(List<String> data, boolean isDigitized) {
        PastPrescriptionAdapter adapter = new PastPrescriptionAdapter(buildPrescriptionList(data, isDigitized), mContext, this, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        pastPrescriptionBinding.primaryList.setLayoutManager(gridLayoutManager);
        pastPrescriptionBinding.primaryList.setAdapter(adapter);
    }

    /**
     * Contains the count of the selected prescriptions
     */
    @Override
    public int getSelectedCount() {
        // The count combines the ticks here with the holder's earlier selections; for example, 2
        // here and 3 held gives 5.
        if (!PrescriptionHolder.getInstance().getMstarPrescriptions().isEmpty() && PrescriptionHolder.getInstance().getMstarPrescriptions().size() > 0) {
            return prescriptionSelected.size() + PrescriptionHolder.getInstance().getMstarPrescriptions().size();
        } else {
            return prescriptionSelected.size();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Back is acted on at key release, by dismissing through refresh. Consuming the
                // release stops the dialog's default back handling for it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                    refresh();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void viewPrescription(String data) {
        selectedPrescriptionListener.onPrescriptionClicked(data);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pastPrescriptionBinding = (FragmentPastPrescriptionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_past_prescription, container, false);
        // The view model is scoped to this fragment, and init receives the data given to the
        // constructor.
        viewModel = new ViewModelProvider(this).get(PastPrescriptionViewModel.class);
        pastPrescriptionBinding.setViewModel(viewModel);
        viewModel.init(prescriptionList, this, pastPrescriptionBinding);
        return pastPrescriptionBinding.getRoot();
    }

    @Override
    public void refresh() {
        dismiss();
    }

    @Override
    public List<MStarUploadPrescription> getSelectedPrescriptions() {
        // Returns the live shared list, including the entries' checked flags.
        return mStarUploadPrescriptionList;
    }


    /**
     * Contains the listener for the selected prescription which was passed to {@link PastPrescriptionFragment}
     */
    interface PrescriptionSelectionListener {

        void onPrescriptionsSelected(List<MStarUploadPrescription> prescriptionList);

        void onPrescriptionClicked(Object prescriptionList);
    }

}
