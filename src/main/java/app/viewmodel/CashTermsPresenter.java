/*
 * Backs a terms dialog for the NMS cash and supercash options. bindTerms reads pipe-separated text
 * from the stored configuration into labels and values on the binding, and keeps the context and
 * listener. isCashSelected, getHowToUseText and onCloseClicked use those, so bindTerms must come
 * first.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import app.analytics.NetmedsPreferences;
import app.databinding3.SummaryListBinding;
import app.res.StringIds;
import app.resources2.BaseViewModel;

public class CashTermsPresenter extends BaseViewModel {

    private String dialogFor;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private CashTermsListener listener;

    public CashTermsPresenter(Application application) {
        super(application);
    }

    public void bindTerms(Context context, CashTermsListener listener, SummaryListBinding mBinding) {
        this.context = context;
        this.listener = listener;

        ConfigurationResponse response = new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class);
        if (response != null && response.getResult() != null && response.getResult().getConfigDetails() != null) {

            if(!TextUtils.isEmpty(response.getResult().getConfigDetails().getNmscashTermsConditions())) {
                // At least three parts are needed to fill the fields. Example: "a|b|c" puts "a" in
                // valueThree, "b" in labelFour and "c" in valueFour. With fewer parts the fields
                // are left unchanged, and parts after the third are ignored.
                String[] nmsCashValues = response.getResult().getConfigDetails().getNmscashTermsConditions().split("\\|");

                if(nmsCashValues.length > 2) {
                    mBinding.valueThree.setText(nmsCashValues[0]);
                    mBinding.labelFour.setText(nmsCashValues[1]);
                    mBinding.valueFour.setText(nmsCashValues[2]);
                }
            }

            if(!TextUtils.isEmpty(response.getResult().getConfigDetails().getNmssupercashTermsConditions())) {
                String[] superCashValues = response.getResult().getConfigDetails().getNmssupercashTermsConditions().split("\\|");

                // At least five parts are needed. They fill the label/value pairs for rows one and
                // two and then labelThree. Shorter strings leave these fields unchanged.
                if(superCashValues.length > 4) {
                    mBinding.labelOne.setText(superCashValues[0]);
                    mBinding.valueOne.setText(superCashValues[1]);

                    mBinding.labelTwo.setText(superCashValues[2]);
                    mBinding.valueTwo.setText(superCashValues[3]);

                    mBinding.labelThree.setText(superCashValues[4]);
                }
            }
        }
    }

    private String getDialogFor() {
        return dialogFor;
    }

    public void setDialogFor(String dialogFor) {
        this.dialogFor = dialogFor;
    }

    /**
     * True only when the value passed to setDialogFor equals the NMS cash string resource. A null
     * dialogFor gives false.
     */
    public boolean isCashSelected() {
        return context.getString(StringIds.text_nms_cash).equals(getDialogFor());
    }

    public void onCloseClicked() {
        listener.onClose();
    }

    public String getHowToUseText() {
        return String.format(context.getString(StringIds.text_how_to_use_with_string), getDialogFor());
    }

    public interface CashTermsListener {
        void onClose();
    }
}
