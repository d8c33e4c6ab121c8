/*
 * Wraps a platform Dialog whose content comes from a data-binding layout, then wires five
 * clickable views of that layout to a five-method listener. inflate must run before bindActions,
 * because bindActions reads the binding that inflate stores. setDismissible also widens the window
 * to full width, and bindActions shows the dialog before it attaches any click handler.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import app.binding2.AbstractEndChatBinding;
import app.consult.ConsultationUtils;

public class ActionDialog extends Dialog {

    private final Context context;
    /**
     * Stays null until inflate runs, so calling bindActions first fails on this field.
     */
    private AbstractEndChatBinding binding;

    public ActionDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setWidthToMatchParent() {
        // The width fills the parent and the height wraps the content; this only takes effect once
        // a window exists.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AbstractEndChatBinding inflate(int layout) {
        // The layout is inflated with no parent and is not attached, and setContentView then hosts
        // its root. The layout must generate an AbstractEndChatBinding.
        binding = DataBindingUtil.inflate(ConsultationUtils.getLayoutInflater(context), layout, null, false);
        setContentView(binding.getRoot());
        return binding;
    }

    public void setDismissible(boolean dismissible) {
        // The back key and a touch outside the dialog are switched on or off together.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
        setWidthToMatchParent();
    }

    public void setTextAndVisibility(TextView tv, String msg, int visibility) {
        tv.setText(msg);
        tv.setVisibility(visibility);
    }

    public void setCheckBoxTextAndVisibility(AppCompatCheckBox box, String msg, int visibility) {
        box.setText(msg);
        box.setVisibility(visibility);
    }

    /**
     * Mapping: cancel calls the first action, not satisfied the second, others the third,
     * consultation complete the fourth and submit the fifth, so the callback numbers do not follow
     * the order of the views.
     */
    public void bindActions(final ActionListener listener) {
        show();
        binding.consultationCompleteRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFourthAction();
            }
        });
        binding.notSatisfiedRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSecondAction();
            }
        });
        binding.othersRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onThirdAction();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFirstAction();
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFifthAction();
            }
        });
    }

    /**
     * The numbered callbacks carry no meaning of their own; bindActions decides which view fires
     * each one.
     */
    public interface ActionListener{
        void onFirstAction();
        void onSecondAction();
        void onThirdAction();
        void onFourthAction();
        void onFifthAction();
    }
}
