/*
 * Drives a prescription card in a consultation chat that lists either prescribed medicines or lab
 * tests, depending on isMedicine fixed at construction. Medicines come from the ConsultationChat
 * given to bind, while lab tests, the prescription id and URL, and the doctor name in test mode
 * come from the MedicineInfoResponse given to the constructor. bind stores the context, binding
 * and listener, registers this object as click handler on three card views, and fills the list.
 * The subtitle, label and action-text getters all read the stored context, so they need bind
 * first. Clicks open the prescription screen, start ordering or booking, or request a download.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretia.netmeds.consultation.view.PrescriptionActivityV2;

import app.consult.DimenRes;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consult.ViewIds;

import app.binding2.CardBaseBinding;

import app.consultation.CartMedicineItem;
import app.consultation.ConsultationChat;
import app.consultation.MedicineInfoResponse;
import app.consultation.TestItem;

import app.resources2.CountdownViewModel;
import app.resources2.DimenResources;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import app.listener.MessageAdapterListener;

import routing.RouteLauncher;

public class PrescriptionCardViewModel extends CountdownViewModel implements View.OnClickListener {
    /**
     * Context saved by bind and used for resources, layout inflation and navigation.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private final Application application;

    /**
     * Sent as the INTENT_FROM extra when the prescription screen opens; it stays null unless
     * setIntentFrom is called.
     */
    private String intentFrom;
    protected ConsultationChat medicineRxResponse;
    /**
     * Set once at construction; it supplies the lab tests, the prescription id and URL, and the
     * test-mode doctor name.
     */
    private final MedicineInfoResponse medicineInfoResponse;
    /**
     * Selects medicine mode or lab-test mode for the list, the labels, the subtitle and the order
     * button's action.
     */
    private final boolean isMedicine;
    private CardBaseBinding inflateOrderMedicineBinding;
    private MessageAdapterListener messageAdapterListener;


    public PrescriptionCardViewModel(Application application, MedicineInfoResponse medicineInfoResponse, boolean isMedicine) {
        super(application);
        this.application = application;
        this.medicineInfoResponse = medicineInfoResponse;
        this.isMedicine = isMedicine;
    }


    private void showMedicineList() {
        // A null or empty medicine list leaves the container and the title untouched.
        if (medicineRxResponse != null && medicineRxResponse.getMedicines() != null && medicineRxResponse.getMedicines().size() != 0) {
            inflateOrderMedicineBinding.priceText.setVisibility(View.VISIBLE);
            // Clearing the container first keeps rows from piling up when the same binding is
            // bound again.
            inflateOrderMedicineBinding.container.removeAllViews();
            inflateOrderMedicineBinding.titleText.setText(context.getResources().getString(StringIds.text_rx));
            inflateOrderMedicineBinding.titleText.setPadding(context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                    context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                    context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                    context.getResources().getDimensionPixelSize(DimenResources.density_size_0));
            // Medicine mode shows the Rx title text with no icon and zero padding, the inverse of
            // test mode, which shows an icon and no text.
            inflateOrderMedicineBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            for (CartMedicineItem medicine : medicineRxResponse.getMedicines()) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The row is inflated without a parent, so its layout params are supplied
                // explicitly in addView below.
                View containerView = inflater.inflate(LayoutRes.medicine_row, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the bottom margin is non-zero, and it sets the spacing between medicine
                // rows.
                layoutParams.setMargins(context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                        context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                        context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                        context.getResources().getDimensionPixelSize(DimenRes.density_size_8));
                TextView medicineName = containerView.findViewById(ViewIds.txtView_medicine_name);
                medicineName.setText(medicine.getMedicine());
                inflateOrderMedicineBinding.container.addView(containerView, layoutParams);
            }
        }
    }

    private void showTestList() {

        // Lab tests are read from the constructor's response, not from the chat passed to bind.
        if (medicineInfoResponse != null && medicineInfoResponse.getLabTests() != null && medicineInfoResponse.getLabTests().size() != 0) {
            inflateOrderMedicineBinding.priceText.setVisibility(View.VISIBLE);
            inflateOrderMedicineBinding.container.removeAllViews();
            inflateOrderMedicineBinding.titleText.setText("");
            // The title text is cleared and the lab-test icon is placed at the end; the right
            // padding set next separates that icon from the edge.
            inflateOrderMedicineBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.ic_lab_test_active, 0);
            inflateOrderMedicineBinding.titleText.setPadding(context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                    context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                    context.getResources().getDimensionPixelSize(DimenRes.density_size_14),
                    context.getResources().getDimensionPixelSize(DimenResources.density_size_0));
            for (TestItem medicine : medicineInfoResponse.getLabTests()) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View containerView = inflater.inflate(LayoutRes.medicine_row, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Test rows use a bottom gap of density_size_10, slightly larger than the
                // density_size_8 used for medicine rows.
                layoutParams.setMargins(context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                        context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                        context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                        context.getResources().getDimensionPixelSize(DimenRes.density_size_10));
                TextView medicineName = containerView.findViewById(ViewIds.txtView_medicine_name);
                medicineName.setText(medicine.getTestName());
                inflateOrderMedicineBinding.container.addView(containerView, layoutParams);
            }
        }
    }

    public boolean hasPrescriptionText() {
        // True when either the URL or the id is non-empty; for example, an empty URL with id "42"
        // still returns true.
        return medicineInfoResponse != null && (!TextUtils.isEmpty(medicineInfoResponse.getPresurl())
                || !TextUtils.isEmpty(medicineInfoResponse.getId()));
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; a view matching none of the three ids is ignored.
        if (view.getId() == ViewIds.txtViewPrescription) {
            // Opening the prescription screen needs the response's id, so a missing response means
            // nothing happens.
            if (medicineInfoResponse == null) return;
            Intent intent = new Intent(context, PrescriptionActivityV2.class);
            intent.putExtra("INTENT_FROM", intentFrom);
            intent.putExtra("PRESCRIPTION_ID", medicineInfoResponse.getId());
            // The route name is resolved from resources and handed to RouteLauncher together with
            // the prepared intent.
            RouteLauncher.navigateWithIntent(context.getResources().getString(ResourceIds.route_view_prescription_activity), intent, context);
        } else if (view.getId() == ViewIds.txtViewOrderMedicine) {
            // Medicine mode asks the listener to order medicines, and test mode asks it to book
            // tests; both get the constructor's response.
            if (isMedicine) {
                messageAdapterListener.onOrderMedicineClick(medicineInfoResponse);
            } else {
                messageAdapterListener.onBookTestClick(medicineInfoResponse);
            }
        } else if (view.getId() == ViewIds.img_download) {
            if (medicineInfoResponse == null) return;
            // The download request carries only the prescription id.
            messageAdapterListener.onDownloadPrescription(medicineInfoResponse.getId());
        }
    }

    public void bind(Context context, ConsultationChat medicineRxResponse, CardBaseBinding inflateOrderMedLayoutBinding, MessageAdapterListener messageAdapterListener) {
        this.context = context;
        this.medicineRxResponse = medicineRxResponse;
        this.inflateOrderMedicineBinding = inflateOrderMedLayoutBinding;
        this.messageAdapterListener = messageAdapterListener;
        // All three views share this handler, and onClick tells them apart by view id.
        this.inflateOrderMedicineBinding.detailText.setOnClickListener(this);
        this.inflateOrderMedicineBinding.priceText.setOnClickListener(this);
        this.inflateOrderMedicineBinding.icon.setOnClickListener(this);
        // Each bind fills exactly one list, chosen by mode.
        if (this.isMedicine) {
            showMedicineList();
        } else {
            showTestList();
        }


    }

    public String getSubtitle() {
        if (isMedicine) {
            // Medicine mode takes the doctor name from the bound chat, and test mode from the
            // constructor's response. Either way the result is the text_by string, a space and the
            // name, or the text_empty_string resource when there is no name.
            if (!TextUtils.isEmpty(medicineRxResponse.getDoctorName())) {
                return context.getResources().getString(StringIds.text_by) + " " + medicineRxResponse.getDoctorName();
            }
            return context.getResources().getString(StringIds.text_empty_string);
        } else {
            if (!TextUtils.isEmpty(medicineInfoResponse.getDoctorName())) {
                return context.getResources().getString(StringIds.text_by) + " " + medicineInfoResponse.getDoctorName();
            }
            return context.getResources().getString(StringIds.text_empty_string);
        }
    }

    public String getPrescriptionLabel() {
        if (isMedicine) {
            return context.getResources().getString(StringIds.text_prescription);
        } else {
            return context.getString(StringIds.lab_test_prescribed);
        }
    }


    /**
     * Must be called before a prescription click for the INTENT_FROM extra to be non-null.
     */
    public void setIntentFrom(String intentFrom) {
        this.intentFrom = intentFrom;
    }

    public String getActionText() {
        if (isMedicine) {
            return context.getResources().getString(StringIds.text_order_medicine);
        } else {
            return context.getResources().getString(StringIds.text_book_tests);
        }
    }


}
