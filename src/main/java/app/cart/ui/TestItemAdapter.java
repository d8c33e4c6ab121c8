/*
 * Displays selected test items through a ListAdapter, so a submitted list is diffed by
 * DiffCallback: identity by id and contents by full equality. Each row's holder binds a type icon,
 * prices with a struck-through MRP, an optional duplicate warning, a pluralised patient count, a
 * nested patient list and an optional report. The delete button passes the row's item to the
 * function given to the constructor. The adapter never removes the item itself.
 */
package app.cart.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.OrderReviewResponse.OrderDetails.Test2;
import app.booking.model.PatientDetails;
import app.databinding2.AbstractPatientListBinding;
import app.order2.PatientAdapter;
import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.PluralsIds;
import app.status.SourceType;

import com.obretia.netmeds.base.font.LatoTextView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TestItemAdapter extends ListAdapter<Test2, RecyclerView.ViewHolder> {

    public final class TestItemViewHolder extends RecyclerView.ViewHolder {

        private AbstractPatientListBinding binding;
        public TestItemViewHolder(AbstractPatientListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Every view is set on each call, in both branches, so a recycled holder never keeps
         * values from the item it showed before.
         */
        public final void bind(Test2 item) {
            Intrinsics.checkNotNullParameter(item, "item");

            AbstractPatientListBinding binding = this.binding;
            TestItemAdapter adapter = TestItemAdapter.this;

            Integer typeId = item.getTypeId();
            int testId = SourceType.TEST.getTypeId();

            int autoCompleteResource;
            // Only an item whose typeId equals SourceType.TEST's id gets the lab-tests icon. A
            // null or any other typeId gets the package icon.
            if (typeId == null || typeId.intValue() != testId) {
                autoCompleteResource = DrawableIds.ic_test_package;
            } else {
                autoCompleteResource = DrawableIds.ic_lab_tests;
            }

            binding.ivTestType.setImageResource(autoCompleteResource);
            binding.tvTestName.setText(item.getTestName());
            // The price object may be null, so each price field is read through a null check. A
            // null result sets null text.
            Integer finalPrice = item.getPrice() != null ? item.getPrice().getFinalPrice() : null;
            binding.tvFinalPrice.setText(finalPrice != null ? AppExtensionsKt.formatRupeeOrEmpty(finalPrice) : null);
            binding.tvDiscount.setText(item.getPrice() != null ? item.getPrice().getDiscountPercentInfo() : null);
            LinearLayout linearLayout = binding.tvMrpOffer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "tvMrpOffer");
            Integer discountAmount = item.getPrice() != null ? item.getPrice().getDiscountAmount() : null;
            // A missing discount amount counts as 0. For example, 50 shows the MRP/offer row,
            // while 0 or null hides it.
            int discount = discountAmount != null ? discountAmount : 0;
            AppExtensionsKt.setVisible(linearLayout, discount > 0);
            TextView textView = binding.tvMrp;
            Integer offeredPrice = item.getPrice() != null ? item.getPrice().getOfferedPrice() : null;
            textView.setText(offeredPrice != null ? AppExtensionsKt.formatRupeeOrEmpty(offeredPrice) : null);
            Intrinsics.checkNotNull(textView);
            AppExtensionsKt.strikeThrough(textView);
            // The lambda captures this bind's item, so a delete click always reports the item
            // shown when the row was last bound.
            binding.btnDelete.setOnClickListener(view -> onDeleteClick(adapter, item, view));

            CharSequence duplicateMessage = item.getDuplicateMessage();
            // A null message and an empty message both hide the duplicate layout.
            boolean hasNoDuplicateMessage = duplicateMessage == null || duplicateMessage.length() == 0;
            if (!hasNoDuplicateMessage) {
                LinearLayout layoutDuplicate = binding.layoutDuplicate;
                Intrinsics.checkNotNullExpressionValue(layoutDuplicate, "layoutDuplicate");
                AppExtensionsKt.setVisible(layoutDuplicate, true);
                binding.tvDuplicateMessage.setText(item.getDuplicateMessage());
            } else {
                LinearLayout layoutDuplicate = binding.layoutDuplicate;
                Intrinsics.checkNotNullExpressionValue(layoutDuplicate, "layoutDuplicate");
                AppExtensionsKt.setVisible(layoutDuplicate, false);
            }

            TextView bookedForText = binding.tvBookedFor;
            Collection<PatientDetails> patientDetails = item.getPatientDetails();
            // A null patient list counts as 0. The count selects the plural form and is also
            // passed as its format argument.
            int size = patientDetails != null ? patientDetails.size() : 0;
            bookedForText.setText(binding.getRoot().getContext().getResources()
                    .getQuantityString(PluralsIds.booked_for, size, Integer.valueOf(size)));
            List<PatientDetails> list = item.getPatientDetails();

            if (list != null) {
                // The patient list is copied into a mutable list before it is handed to
                // PatientAdapter.
                List patientList = CollectionsKt.toMutableList(list);
                if (patientList != null) {
                    RecyclerView recyclerView = binding.rvPatients;
                    // A fresh adapter is set on every bind.
                    recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(new PatientAdapter(patientList));
                }
            } else {
                // The nested adapter is cleared when there are no patients, so a recycled row does
                // not show the previous item's patients.
                binding.rvPatients.setAdapter(null);
            }

            TextView reportText = binding.tvReport;
            String report = item.getReport();
            if (report == null) {
                // A null report is shown as empty text, and the visibility check below then hides
                // the view.
                report = "";
            }
            reportText.setText(report);
            LatoTextView latoTextView = binding.tvReport;
            Intrinsics.checkNotNullExpressionValue(latoTextView, "tvReport");

            CharSequence report2 = item.getReport();
            AppExtensionsKt.setVisible(latoTextView, !(report2 == null || report2.length() == 0));

        }
    }

    /**
     * Two items are the same row when their ids are equal, which also holds when both ids are
     * null. Their contents are unchanged only when the whole objects are equal, and only then does
     * the row skip rebinding.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<Test2> {
        @Override
        public boolean areContentsTheSame(Test2 oldItem, Test2 newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Test2 oldItem, Test2 newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    private final Function1<Test2, Unit> onDeleteClicked;
    /**
     * The callback is the only path a delete click takes. Removing the item requires the caller to
     * submit a new list.
     */
    public TestItemAdapter(Function1<? super Test2, Unit> onDeleteClicked) {
        super(new DiffCallback());
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        this.onDeleteClicked = (Function1<Test2, Unit>) onDeleteClicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding bindings = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.selected_test_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(bindings, "inflate(...)");
        return new TestItemViewHolder((AbstractPatientListBinding) bindings);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This cast holds because onCreateViewHolder creates a TestItemViewHolder for every
        // viewType.
        TestItemViewHolder testHolder = (TestItemViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The item is non-null because bind rejects null.
        testHolder.bind((Test2) item);
    }

    private static final void onDeleteClick(TestItemAdapter this$0, Test2 item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.getOnDeleteClicked().invoke(item);
    }

    public final Function1<Test2, Unit> getOnDeleteClicked() {
        return this.onDeleteClicked;
    }
}
