/*
 * Fills a chat message that lists doctors. bindMessage stores the message and listener, sets up a
 * vertical RecyclerView, picks which budget and feature views show from the hide-extra-details
 * flag, the premium flag and the budget config, and then attaches a new DoctorListAdapter built
 * from the message's flags. onChatAction forwards to the listener only when on-demand consult is
 * allowed, and it relies on bindMessage having stored the message and listener.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.consult.ConsultationUtils;
import app.consult.StringIds;

import app.adapter.DoctorListAdapter;

import app.binding2.AbstractDoctorListBinding;

import app.consultation.ConsultationChat;

import app.listener.MessageAdapterListener;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

public class PremiumDoctorMessageViewModel extends CountdownViewModel {

    private final Application application;;
    private DoctorListAdapter doctorListAdapter;
    private ConsultationChat message;
    private MessageAdapterListener messageAdapterListener;
    private static final int START_POSITION = 0;
    /**
     * Fixed at construction; it selects the non-premium or the budget branch in bindMessage and is
     * also passed to the adapter.
     */
    private final boolean isPremiumDoctor;

    public PremiumDoctorMessageViewModel(Application application, boolean isPremiumDoctor) {
        super(application);
        this.application = application;
        this.isPremiumDoctor = isPremiumDoctor;
    }

    public void onChatAction() {
        // When on-demand consult is not allowed, the click is swallowed and the listener is not
        // called.
        if(!message.isOnDemandConsultAllowed()) return;
        messageAdapterListener.onChatActionClicked();
    }

    /**
     * Binds doctors and creates adapter
     */
    public void bindMessage(Context context, AbstractDoctorListBinding doctorListBinding, ConsultationChat message, MessageAdapterListener messageAdapterListener) {
        this.messageAdapterListener = messageAdapterListener;

        // The message row itself is made non-clickable; doctor rows get the same listener through
        // the adapter below.
        messageAdapterListener.setItemClickable(false);

        this.message = message;

        //Recyclerview needs layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        doctorListBinding.doctorList.setLayoutManager(linearLayoutManager);

        // The branches are checked in order. Hiding extra details wins over the premium flag and
        // only hides the budget card, leaving the feature texts as they were.
        if(message.isHideExtraDetails()) {
            ConsultationUtils.setViewVisible(doctorListBinding.budgetCard, false);
        }
        else if(!isPremiumDoctor) {
            ConsultationUtils.setViewVisible(doctorListBinding.budgetCard, false);
            ConsultationUtils.setViewVisible(doctorListBinding.boardCertificateText, true);
            ConsultationUtils.setViewVisible(doctorListBinding.convenienceText, true);
            ConsultationUtils.setViewVisible(doctorListBinding.privateAndSecureText, true);
            ConsultationUtils.setViewVisible(doctorListBinding.followUpText, true);
        }
        else if(message.getPrimeConsultationConfig() != null && message.getPrimeConsultationConfig().getBudgetConfig() != null && message.getPrimeConsultationConfig().getBudgetConfig().getFeatureDetails() != null && message.getPrimeConsultationConfig().getBudgetConfig().getOverBudgetDetails() != null) {
            // Server text is used when non-empty; otherwise the over-budget and action labels fall
            // back to resource strings.
            doctorListBinding.overBudgetText.setText(TextUtils.isEmpty(message.getPrimeConsultationConfig().getBudgetConfig().getOverBudgetDetails().getOverBudgetText()) ? context.getResources().getString(StringIds.txt_over_budget) : message.getPrimeConsultationConfig().getBudgetConfig().getOverBudgetDetails().getOverBudgetText());
            doctorListBinding.budgetPriceText.setText(context.getResources().getString(StringIds.txt_consult_doctor_starting));
            doctorListBinding.budgetActionText.setText(TextUtils.isEmpty(message.getPrimeConsultationConfig().getBudgetConfig().getOverBudgetDetails().getCtaText()) ? context.getResources().getString(StringIds.txt_cta) : message.getPrimeConsultationConfig().getBudgetConfig().getOverBudgetDetails().getCtaText());
            ConsultationUtils.setViewVisible(doctorListBinding.boardCertificateText, true);
            ConsultationUtils.setViewVisible(doctorListBinding.convenienceText, false);
            ConsultationUtils.setViewVisible(doctorListBinding.privateAndSecureText, true);
            ConsultationUtils.setViewVisible(doctorListBinding.followUpText, false);
            ConsultationUtils.setViewVisible(doctorListBinding.budgetCard, true);

            // Needs at least two features, yet shows only the first one. The private-and-secure
            // line then gets a fixed resource string.
            if(message.getPrimeConsultationConfig().getBudgetConfig().getFeatureDetails().getFeatures() != null && message.getPrimeConsultationConfig().getBudgetConfig().getFeatureDetails().getFeatures().size() > 1) {
                doctorListBinding.boardCertificateText.setText(CommonUtils.nullToEmpty(message.getPrimeConsultationConfig().getBudgetConfig().getFeatureDetails().getFeatures().get(0)));
                doctorListBinding.privateAndSecureText.setText(context.getResources().getString(StringIds.txt_consult_doctor_your_choice));
            }
        }

        // A new adapter is built on every bind, with all message flags read at this moment.
        DoctorListAdapter adapter = new DoctorListAdapter(
                context,
                message.getDoctorList(),
                application,
                messageAdapterListener,
                isPremiumDoctor,
                message.isPremiumCouponApplied(),
                message.isOnDemandConsultAllowed(),
                message.isHideExtraDetails(),
                message.isAllowDoctorSelection(),
                message.isWaitAndroidDoctorSelection());
        doctorListBinding.doctorList.setAdapter(adapter);
        CommonUtils.disableFling(doctorListBinding.doctorList);
    }
}
