/*
 * Shows saved addresses as rows with a name line, a formatted address, a radio icon and three
 * tappable areas, and reports taps through AddressActionListener. The adapter keeps no selection
 * state of its own: the selected and primary flags live on each MStarAddressModel in the shared
 * list. selectAddress and setPrimaryIndex rewrite those flags across the whole list and then
 * refresh every row. Binding a primary row also writes that address into NetmedsPreferences and
 * CheckoutStateHolder, so those stores hold whichever primary row was bound most recently.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarAddressModel;

import java.util.List;

import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import app.analytics.NetmedsPreferences;

import app.res.LayoutRes;

import app.databinding3.InfoRowBinding;

import app.cart4.CheckoutStateHolder;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * Host callbacks. The select area calls onPrimaryAddressChanged, and in diagnostic mode
     * onAddressEdited as well. The remove area calls onAddressRemoved with the address id. Every
     * other tap calls onAddressSelected.
     */
    public interface AddressActionListener {
        void onAddressEdited(MStarAddressModel model);
        void onAddressRemoved(int addressId);
        void onAddressSelected(MStarAddressModel model);
        void onPrimaryAddressChanged(MStarAddressModel model, int position);
    }

    private final AddressActionListener mAddressListListener;
    private final List<MStarAddressModel> mAddressList;
    private final Context mContext;
    private final NetmedsPreferences basePreference;
    private final boolean fromDiagnostic;

    private boolean onPageLoad;

    public AddressAdapter(List<MStarAddressModel> addressList, Context context, AddressActionListener addressListListener, boolean fromDiagnostic, NetmedsPreferences basePreference) {
        this.mAddressList = addressList;
        this.mContext = context;
        this.mAddressListListener = addressListListener;
        this.onPageLoad = true;
        this.basePreference = basePreference;
        this.fromDiagnostic = fromDiagnostic;
        // In diagnostic mode the constructor reports each primary address to the listener straight
        // away, before any row is bound. The listener must therefore be usable during
        // construction. If several entries are flagged primary, each gets its own call, in list
        // order.
        if(fromDiagnostic){
            if(addressList!= null && addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    if(addressList.get(i).isPrimaryAddress()) {
                        mAddressListListener.onPrimaryAddressChanged(addressList.get(i), i);
                    }
                }
            }
        }
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InfoRowBinding addressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_address, parent, false);
        return new AddressViewHolder(addressBinding);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        holder.bind();
    }


    @Override
    public int getItemCount() {
        return mAddressList.size();
    }

    /**
     * Marks only the row at position as selected and clears the rest. A position outside the list,
     * such as -1, leaves no row selected.
     */
    public void selectAddress(int position) {
        this.onPageLoad = false;
        for (int i = 0; i < mAddressList.size(); i++) {
            mAddressList.get(i).setSelectedAddress(i == position);
        }
        notifyDataSetChanged();
    }
    /**
     * Makes one row both primary and selected in two passes, so every other row loses both flags
     * before the full refresh.
     */
    public void setPrimaryIndex(int position) {
        this.onPageLoad = false;
        for (int i = 0; i < mAddressList.size(); i++) {
            mAddressList.get(i).setPrimaryAddress(i == position);
        }
        for (int j = 0; j < mAddressList.size(); j++) {
            mAddressList.get(j).setSelectedAddress(j == position);
        }
        notifyDataSetChanged();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        private final InfoRowBinding addressBinding;
        AddressViewHolder(InfoRowBinding binding) {
            super(binding.getRoot());
            this.addressBinding = binding;
        }
        public void bind() {
            // Reads the holder's current adapter position instead of the bind argument, so the row
            // and its listeners use the same index.
            MStarAddressModel mstarAddress = mAddressList.get(getAdapterPosition());
            StringBuilder address = new StringBuilder();
            // A missing first or last name becomes an empty string, so a row with only a first
            // name shows that name followed by a single space.
            address.append(!TextUtils.isEmpty(mstarAddress.getFirstname()) ? mstarAddress.getFirstname() : "").append(" ").
                    append((!TextUtils.isEmpty(mstarAddress.getLastname())) ? mstarAddress.getLastname() : "");
            addressBinding.labelText.setText(address.toString());
            addressBinding.titleText.setText(CommonUtils.formatAddress(mstarAddress));
            applyAddressState(mstarAddress,addressBinding,getAdapterPosition());
            // Each area gets its own listener, and the flags choose the branch in onClick. The
            // position passed here is fixed at bind time, while the select branch asks for the
            // holder's position again when tapped.
            addressBinding.footerLayout.setOnClickListener(createClickListener(mstarAddress,true,false,false,getAdapterPosition()));
            addressBinding.discountText.setOnClickListener(createClickListener(mstarAddress,false,true,false,getAdapterPosition()));
            addressBinding.priceText.setOnClickListener(createClickListener(mstarAddress,false,false,true,getAdapterPosition()));
        }
        private View.OnClickListener createClickListener(MStarAddressModel mstarAddress, boolean isSelectClick,boolean isEdit,boolean isRemove,int position) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A select tap runs the selection path, and so does any tap while the list is
                    // empty. The isEdit flag is never read, so a tap on discountText reaches the
                    // final else branch.
                    if (isSelectClick || (mAddressList.size() == 0)) {
                        selectAddress(getAdapterPosition());
                        mAddressListListener.onPrimaryAddressChanged(mstarAddress,position);
                        if(fromDiagnostic){
                            mAddressListListener.onAddressEdited(mstarAddress);
                        }
                    }
                    else if (isRemove) mAddressListListener.onAddressRemoved(mstarAddress.getId());
                    else {
                        mAddressListListener.onAddressSelected(mstarAddress);
                    }
                }
            };
        }

    }

    /**
     * Applies the per-row visual state and, for a primary row, pushes the address as JSON into
     * preferences and the checkout state on every bind.
     */
    private void applyAddressState(MStarAddressModel mstarAddress, InfoRowBinding addressBinding,int position) {
        if(mstarAddress.isPrimaryAddress()){
            NetmedsPreferences.getInstance(mContext).setMorningStarSingleAddress(new Gson().toJson(mstarAddress));
            CheckoutStateHolder.setSingleAddress(new Gson().toJson(mstarAddress));
            CheckoutStateHolder.setCustomerBillingAddress(mstarAddress);
        }
        // The icon and the footer background follow the selected flag. priceText and valueText
        // swap visibility on the primary flag, so exactly one of them shows per row.
        addressBinding.iconImage.setImageDrawable(mstarAddress.getSelectedAddress() ? mContext.getResources().getDrawable(DrawableResources.ic_radio_checked) :
                mContext.getResources().getDrawable(DrawableResources.ic_radio_unchecked));
        addressBinding.footerLayout.setBackground(mstarAddress.getSelectedAddress() ? mContext.getResources().getDrawable(DrawableResources.accent_curved_rectangle) : null);
        addressBinding.priceText.setVisibility(mstarAddress.isPrimaryAddress() ? View.GONE : View.VISIBLE);
        addressBinding.valueText.setVisibility(mstarAddress.isPrimaryAddress() ? View.VISIBLE : View.GONE);
    }
}
