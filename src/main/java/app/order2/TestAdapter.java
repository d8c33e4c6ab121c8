/*
 * Binds one lab test per row: its name, a type icon, prices and discount, a "booked for" label
 * with a nested patient list, the report text and a divider. Every price read checks
 * getPriceInfo() for null, so a test without price info shows no offered price or discount. Each
 * bind with patients creates a new PatientAdapter over a copy of the patient list, plus a new
 * vertical LinearLayoutManager.
 */
package app.order2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import app.consult.StringIds;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import app.databinding2.LabBookingBinding;

import app.booking.model.LabTestDetails;

public final class TestAdapter extends RecyclerView.Adapter<TestAdapter.TestHolder> {

    private final List<LabTestDetails> testList;

    public TestAdapter(List<LabTestDetails> testList) {
        this.testList = testList;
    }

    @Override
    public void onBindViewHolder(@NonNull TestHolder holder, int position) {
        final LabTestDetails labTestDetail = testList.get(position);

        final LabBookingBinding binding = holder.getBinding();

        binding.testName.setText(labTestDetail.getItemName());

        // Objects.equals treats two nulls as equal, so missing price info hides the offered price
        // and discount. For example, a final price of 500 and an offered price of 500 also hide
        // them, while 400 and 500 show the offered price and discount percent.
        if (Objects.equals(labTestDetail.getPriceInfo() != null ? labTestDetail.getPriceInfo().getFinalPrice() : null, labTestDetail.getPriceInfo() != null ? labTestDetail.getPriceInfo().getOfferedPrice() : null)) {
            binding.offeredPrice.setVisibility(View.GONE);
            binding.discountLayout.setVisibility(View.GONE);
        } else {
            binding.offeredPrice.setVisibility(View.VISIBLE);
            binding.discountLayout.setVisibility(View.VISIBLE);
            binding.offeredPrice.setText(AppExtensionsKt.formatRupeeOrEmpty(labTestDetail.getPriceInfo() != null ? labTestDetail.getPriceInfo().getOfferedPrice() : null));
            binding.discountPercent.setText(labTestDetail.getPriceInfo() != null ? labTestDetail.getPriceInfo().getDiscountPercentInfo() : null);
        }

        // The final price is always set, and it receives null when price info is missing.
        binding.finalPrice.setText(AppExtensionsKt.formatRupeeOrEmpty(labTestDetail.getPriceInfo() != null ? labTestDetail.getPriceInfo().getFinalPrice() : null));

        if (labTestDetail.getType() != null) {
            // The type is compared with "Test" ignoring case, so "test" or "TEST" also get the lab
            // test icon. Any other non-null type gets the package icon.
            binding.typeIcon.setImageResource(StringsKt.equals(labTestDetail.getType(), "Test", true) ?
                    DrawableIds.ic_lab_tests : DrawableIds.ic_test_package);
        }

        if (labTestDetail.getPatientDetails() != null) {
            binding.bookedFor.setVisibility(View.VISIBLE);
            // More than one patient uses the txt_booked_for format with the count; for example, 3
            // patients fills it with 3. One patient, or an empty list, uses the single-patient
            // string txt_booked_for_1.
            binding.bookedFor.setText(labTestDetail.getPatientDetails().size() > 1 ? String.format(binding.bookedFor.getContext().getResources().getString(StringIds.txt_booked_for), labTestDetail.getPatientDetails().size()) : (binding.bookedFor.getContext().getResources().getString(StringIds.txt_booked_for_1)));
            // Kotlin's toMutableList builds a new list, so the nested adapter does not share the
            // test's own list.
            binding.patientList.setAdapter(new PatientAdapter(CollectionsKt.toMutableList(labTestDetail.getPatientDetails())));
            binding.patientList.setLayoutManager(new LinearLayoutManager(holder.getBinding().patientList.getContext(), LinearLayoutManager.VERTICAL, false));
        } else {
            binding.bookedFor.setVisibility(View.GONE);
            // Clearing the adapter stops a recycled row from still showing the previous test's
            // patients.
            binding.patientList.setAdapter(null);
        }

        // Null is turned into an empty string before it reaches setText.
        binding.reportText.setText(labTestDetail.getReport() != null ? labTestDetail.getReport() : "");
        // The report is visible only when it is non-null and non-empty.
        AppExtensionsKt.setVisible(binding.reportText, !(labTestDetail.getReport() == null || labTestDetail.getReport().isEmpty()));

        // Compared against getItemCount, so only the final row drops its divider; with 5 tests,
        // position 4 hides it.
        if (position == getItemCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public TestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutIds.order_detail_package_item,
                parent,
                false
        );

        // The cast relies on the order_detail_package_item layout producing a LabBookingBinding.
        return new TestHolder((LabBookingBinding) binding);
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    public static final class TestHolder extends RecyclerView.ViewHolder {

        private final LabBookingBinding binding;

        public TestHolder(LabBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LabBookingBinding getBinding() {
            return binding;
        }
    }
}
