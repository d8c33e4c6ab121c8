/*
 * Shows a list of image URLs in a bottom-anchored dialog that fills the window. onCreateView
 * passes the URLs, the binding and this fragment as listener to ImagePreviewViewModel, which sets
 * up an image pager. A back-key release and the view model's onImagePreviewClosed callback both
 * lead to the same dismissal.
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

import java.util.List;

import app.resources2.LayoutIds;
import app.resources2.StyleIds;

import app.ui.binding.ImagePreviewBinding;

import app.viewmodel3.ImagePreviewViewModel;

@SuppressLint("ValidFragment")
public class CustomImagePreviewBottomSheetDialog extends BaseDialogFragment implements ImagePreviewViewModel.ImagePreviewListener {

    /**
     * Set only by the one-argument constructor. A fragment that the system re-creates goes through
     * the no-argument constructor, so this field is null there.
     */
    private List<String> urls;

    public CustomImagePreviewBottomSheetDialog() {
    }

    @SuppressLint("ValidFragment")
    public CustomImagePreviewBottomSheetDialog(List<String> url) {
        this.urls = url;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyStroke, KeyEvent event) {
                // Only the key release is consumed and closes the dialog. The press itself returns
                // false and passes on to other handling.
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
        ImagePreviewBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.custom_image_preview, container, false);
        ImagePreviewViewModel viewModel = new ImagePreviewViewModel(getActivity().getApplication());
        viewModel.setupImagePager(urls, binding, this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, so the window is styled only when both a dialog and its
        // window exist.
        if (null != dialog && dialog.getWindow() != null) {
            // The window fills the screen with a transparent background, which leaves the layout
            // alone to decide what shows. It is anchored at the bottom with the bottom-sheet
            // animation.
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
