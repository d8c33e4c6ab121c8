/*
 * Confirmation dialog shown before a saved card is deleted. It is built with a message, a
 * click-origin tag and the card object, which DeleteConfirmPresenter receives along with the
 * activity and binding. The presenter's onDismissRequested callback dismisses and reports the
 * deletion to the host activity with clickFrom and the object. onConfirmed, used also by the back
 * key, only dismisses. When onCreate finds no object, the dialog closes itself.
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.res.LayoutRes;

import app.databinding3.DialogButtonsBinding;

import app.viewmodel.DeleteConfirmPresenter;

/**
 * Needed for the argument-taking constructor; the framework's no-argument path leaves all three
 * fields null.
 */
@SuppressLint("ValidFragment")
public class DeleteCardConfirmDialog extends BaseDialogFragment implements DeleteConfirmPresenter.DeleteConfirmView {

    /**
     * Message text the presenter shows.
     */
    private final String value;
    private DeleteCardConfirmListener listener;
    /**
     * Origin tag, shown by the presenter and returned to the listener.
     */
    private final String clickFrom;
    /**
     * The card handed back to the listener untouched; a null value marks an unconfigured dialog.
     */
    private final Object obj;

    public interface DeleteCardConfirmListener {
        void onCardDeleteConfirmed(String from, Object obj);
    }

    public DeleteCardConfirmDialog(String errorMessage, String clickFrom, Object obj) {
        this.value = errorMessage;
        this.clickFrom = clickFrom;
        this.obj = obj;
    }

    public DeleteCardConfirmDialog() {
        this(null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework, the dialog has neither its card nor its message, so it closes.
        if (obj == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Despite its name this is the delete path: it dismisses and then reports clickFrom and obj
     * without a null check on the listener.
     */
    @Override
    public void onDismissRequested() {
        dismiss();
        listener.onCardDeleteConfirmed(clickFrom, obj);
    }

    /**
     * Closes without reporting anything.
     */
    @Override
    public void onConfirmed() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Back only closes the dialog, so no deletion is reported.
                    onConfirmed();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casts the host activity; a failed cast prints the trace and leaves the listener
            // null.
            listener = (DeleteCardConfirmListener) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogButtonsBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_confirm_delete_saved_cards, container, false);
        DeleteConfirmPresenter presenter = new ViewModelProvider(this).get(DeleteConfirmPresenter.class);
        // The presenter gets this dialog as its view, then becomes the binding's listener for the
        // buttons.
        presenter.bind(getActivity(), binding, this, value, clickFrom);
        binding.setListener(presenter);
        return binding.getRoot();
    }
}
