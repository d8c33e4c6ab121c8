/*
 * Shows one image in a bottom-anchored dialog that fills the window. The image source is kept as
 * an untyped Object and passed, with the activity, the binding and this fragment as listener, to
 * ImagePreviewViewModel.loadImage. That view model then becomes the binding's presenter. A
 * back-key release and the view model's onImagePreviewClosed callback both lead to the same
 * dismissal.
 */
package com.obretia.netmeds.base.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.resources2.LayoutIds;
import app.resources2.StyleIds;

import app.ui.binding.DialogImagePreviewBinding;

import app.viewmodel3.ImagePreviewViewModel;

@SuppressLint("ValidFragment")
public class ImagePreviewBottomSheetDialog extends BaseDialogFragment implements ImagePreviewViewModel.ImagePreviewListener {

    /**
     * Declared as Object, so it carries whatever loadImage accepts. It is null when the fragment
     * was built, or re-created by the system, through the no-argument constructor.
     */
    private Object url;

    public ImagePreviewBottomSheetDialog() {

    }

    @SuppressLint("ValidFragment")
    public ImagePreviewBottomSheetDialog(Object o) {
        this.url = o;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyStroke, KeyEvent event) {
                // Only the key release is consumed and closes the dialog. The press returns false
                // and passes on to other handling.
                if ((keyStroke == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    onImagePreviewClosed();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        DialogImagePreviewBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_image_preview, container, false);
        // dismiss() runs when no url was given. Execution then continues, and loadImage still receives
        // null.
        if (null == this.url)
            dismiss();
        ImagePreviewViewModel viewModel = new ImagePreviewViewModel(getActivity().getApplication());
        // getActivity is non-null while the fragment is attached, as it is during onCreateView.
        viewModel.loadImage(getActivity(), this.url, binding, this);
        binding.setPresenter(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, so the window is styled only when both a dialog and its
        // window exist.
        if (null != dialog && dialog.getWindow() != null) {
            // The window fills the screen with a transparent background, anchored at the bottom
            // with the bottom-sheet animation.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(StyleIds.BottomSheetDialogAnimation);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCancelable(true);
        }
    }

    @Override
    public void onImagePreviewClosed() {
        // Allowing state loss lets the dialog close even after the activity has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
