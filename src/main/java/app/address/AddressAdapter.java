/*
 * Shows a list of address records in a RecyclerView and reports a tapped card to the callback
 * given at construction. The adapter holds the current list, and setAddressList replaces all of
 * it. onCreateViewHolder inflates one binding per holder. onBindViewHolder passes only the
 * position, and the holder reads the entry from the adapter's list at bind time, so getItemCount
 * and bind always see the same list. Each bind sets the selected flag, primary-address visibility,
 * pin, name and full address, then installs a click listener that passes that entry to the
 * callback.
 */
package app.address;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.commerce.dto.AddressModel;
import app.resources2.LayoutIds;
import app.ui.binding.AddressItemBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * Not final so that setAddressList can swap it. The adapter keeps the reference it is given,
     * so changes made to that list elsewhere are not announced to the RecyclerView.
     */
    private List<AddressModel> addressList;
    private final Function1<AddressModel, Unit> onAddressClicked;

    public AddressAdapter(List<AddressModel> addressList, Function1<? super AddressModel, Unit> onAddressClicked) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        Intrinsics.checkNotNullParameter(onAddressClicked, "onAddressClicked");
        this.addressList = addressList;
        // The cast narrows the wildcard type. invoke is only ever called with an AddressModel, so
        // the narrower type is enough.
        this.onAddressClicked = (Function1<AddressModel, Unit>) onAddressClicked;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int adapter_pincode_address_item = LayoutIds.adapter_pincode_address_item;
        // attachToRoot is false because the RecyclerView adds item views to parent itself, and a
        // view that already has a parent cannot be added again.
        AddressItemBindingBase addressItemBindingBase = (AddressItemBindingBase) DataBindingUtil.inflate(layoutInflaterFrom, adapter_pincode_address_item, parent, false);
        // Throws if inflation produced no binding, rather than building a holder around null.
        Intrinsics.checkNotNull(addressItemBindingBase);
        return new AddressViewHolder(addressItemBindingBase);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(position);
    }

    public final void setAddressList(List<AddressModel> addressList) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        this.addressList = addressList;
        // Every visible item is rebound because no finer change information is given, and each
        // holder re-reads the new list in bind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.addressList.size();
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        private final AddressItemBindingBase binding;

        public AddressViewHolder(AddressItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(int position) {
            // position must be a valid index into the current list. The final local is captured by
            // the click listener, so a tap reports the entry bound here even if the list is
            // replaced later.
            final AddressModel addressModel = (AddressModel) AddressAdapter.this.addressList.get(position);
            this.binding.setSelected(addressModel.isSelectedAddress());
            this.binding.setVisible(addressModel.isPrimaryAddress());
            this.binding.setAddress(addressModel);
            this.binding.labelText.setText(addressModel.getPin());
            TextView titleTextView = this.binding.titleText;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Empty name parts are shown as blanks
            Object[] nameParts = new Object[2];
            nameParts[0] = !TextUtils.isEmpty(addressModel.getFirstname()) ? addressModel.getFirstname() : "";
            nameParts[1] = !TextUtils.isEmpty(addressModel.getLastname()) ? addressModel.getLastname() : "";
            // For example, first name "A" and a null last name give "A " with a trailing space,
            // and two empty parts give a single space.
            String fullName = String.format("%s %s", Arrays.copyOf(nameParts, 2));
            Intrinsics.checkNotNullExpressionValue(fullName, "format(...)");
            titleTextView.setText(fullName);
            this.binding.addressText.setText(addressModel.getFullAddress());
            View cardView = this.binding.cardView;
            final AddressAdapter addressAdapter = AddressAdapter.this;
            // Each bind replaces the previous listener, so a recycled card always reports the
            // entry it was bound to most recently.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AddressAdapter.AddressViewHolder.onCardClicked(addressAdapter, addressModel, view);
                }
            });
        }

        /**
         * The adapter is passed in explicitly so this static helper can reach its callback, and
         * the entry comes from the bind that created the listener.
         */
        private static final void onCardClicked(AddressAdapter this$0, AddressModel addressModel, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(addressModel, "$addressModel");
            this$0.onAddressClicked.invoke(addressModel);
        }
    }
}
