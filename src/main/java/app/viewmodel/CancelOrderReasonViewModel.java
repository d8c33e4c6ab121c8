/*
 * Lets the user pick one cancellation reason from a list loaded from the cached configuration, and
 * reports either the chosen reason or a dismissal through CancelOrderListener. initialize must run
 * first, because it stores the context, binding and listener that every later method uses, and
 * then builds the list. CancelReasonAdapter calls onReasonSelected on each tap, which updates the
 * shared index and message, redraws the rows and rebinds the layout. submitCancel then reads that
 * index and message to validate and forward the choice.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.CancelOrderReason;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import java.util.List;

import app.adapter3.CancelReasonAdapter;
import app.analytics.NetmedsPreferences;
import app.databinding3.SearchListBinding;
import app.resources2.BaseViewModel;
import app.resources2.CommonUtils;
import app.res.StringIds;

public class CancelOrderReasonViewModel extends BaseViewModel implements CancelReasonAdapter.CancelReasonListener {
    private CancelOrderListener listener;
    private List<CancelOrderReason> cancelOrderReasonMessageList;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /**
     * An empty string means nothing is selected, and submitCancel does nothing in that state.
     */
    private String selectedMessage = "";
    private CancelReasonAdapter cancelOrderAdapter;
    /**
     * Set to -1 when a reason is deselected, so that it matches no row.
     */
    private int selectedMessageIndex;
    private SearchListBinding binding;

    public CancelOrderReasonViewModel(Application application) {
        super(application);
    }


    /**
     * Reasons come from the cached configuration JSON. If the configuration is empty or lacks
     * config details, the list and adapter stay null and reason selection or submission cannot be
     * used.
     */
    private void loadCancelReasons() {

        if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(context).getConfiguration())) {
            ConfigurationResponse configResponse =
                    new Gson().
                            fromJson(NetmedsPreferences.getInstance(context).
                                            getConfiguration(),
                                    ConfigurationResponse.class);

            if (configResponse != null && configResponse.getResult() != null &&
                    configResponse.getResult().getConfigDetails() != null) {
                cancelOrderReasonMessageList = configResponse.getResult().getConfigDetails()
                        .getCancelOrderReason();
                // The adapter gets this object as its listener, which is how row taps reach
                // onReasonSelected.
                cancelOrderAdapter = new CancelReasonAdapter(cancelOrderReasonMessageList, this);
                binding.listView.setLayoutManager(new LinearLayoutManager(context));
                binding.listView.setNestedScrollingEnabled(false);
                binding.listView.setAdapter(cancelOrderAdapter);
            }
        }
    }

    /**
     * binding and context must be assigned before loadCancelReasons, which uses both.
     */
    public void initialize(Context context,
                           SearchListBinding binding,
                           CancelOrderListener listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        loadCancelReasons();
    }

    /**
     * Nothing happens until a reason is selected. The last reason takes free text, which must be
     * non-blank after trimming. The text is then submitted untrimmed.
     */
    public void submitCancel() {
        if (TextUtils.isEmpty(selectedMessage)) return;
        if (selectedMessageIndex == cancelOrderReasonMessageList.size() - 1) {
            if (TextUtils.isEmpty(binding.inputField.getText().toString().trim())) {
                binding.inputField.setError(context.getString(StringIds.text_cancel_order_other_error_message));
            } else {
                // The listener's onDismiss runs before onCancelReasonSubmitted.
                dismissDialog();
                listener.onCancelReasonSubmitted(binding.inputField.getText().toString(), selectedMessageIndex);
            }
        } else {
            dismissDialog();
            listener.onCancelReasonSubmitted(selectedMessage, selectedMessageIndex);
        }
    }

    public void onDismissClicked() {
        dismissDialog();
    }

    @Override
    public void onReasonSelected(int index) {
        selectedMessageIndex = index;
        selectedMessage = cancelOrderReasonMessageList.get(selectedMessageIndex).getValue();
        // The loop reads selectedMessageIndex, which can change partway through. With three
        // reasons and row 1 selected, tapping row 1 again clears row 0, then deselects row 1 and
        // sets the index to -1, and row 2 gets setSelected(false). Tapping row 2 instead leaves
        // only row 2 selected. Each pass through the else branch writes a single space into the
        // input field, and submitCancel treats that as empty after trimming.
        for (int i = 0; i < cancelOrderReasonMessageList.size(); i++) {
            CancelOrderReason reasonMessage = cancelOrderReasonMessageList.get(i);
            if (reasonMessage.isSelected() && i == selectedMessageIndex) {
                reasonMessage.setSelected(false);
                selectedMessageIndex = -1;
                selectedMessage = "";
            } else {
                reasonMessage.setSelected(i == selectedMessageIndex);
                binding.inputField.setText(" ");
            }
            cancelOrderReasonMessageList.set(i, reasonMessage);
        }
        CommonUtils.hideKeyboard(context, binding.getRoot());
        // The whole list is refreshed because one tap can change two rows, the old selection and
        // the new one.
        cancelOrderAdapter.notifyDataSetChanged();
        // Rebinding makes the layout evaluate getOtherInputVisibility and getSelectedMessage
        // again.
        binding.setViewModel(this);
    }

    public void dismissDialog() {
        listener.onDismiss();
    }

    /**
     * Evaluating this clears the input field each time. The field is visible only when the last
     * reason is selected.
     */
    public int getOtherInputVisibility() {
        binding.inputField.setText("");
        // Returns GONE when the reasons were never loaded.
        if (cancelOrderReasonMessageList != null && selectedMessageIndex == cancelOrderReasonMessageList.size() - 1) {
            return View.VISIBLE;
        }
        return View.GONE;

    }

    public String getSelectedMessage() {
        return selectedMessage;
    }

    public interface CancelOrderListener {
        void onDismiss();

        void onCancelReasonSubmitted(String message, int selectedMessageIndex);
    }
}
