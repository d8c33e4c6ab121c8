/*
 * Lists drug details as rows showing brand name, rupee price, a quantity whose count is bold, a
 * product image or placeholder, a prescription icon and a divider between rows. Each bind parses
 * the stored configuration to see whether the drug code is a prime product, and hides rowTwo if
 * so. It also searches the list of code-to-URL maps for the drug's image. Whether a URL was found
 * decides both the image source and the header background.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MstarDrugDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;

import app.analytics.NetmedsPreferences;
import app.databinding3.TableBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

public class ConsentOrderAdapter extends RecyclerView.Adapter<ConsentOrderAdapter.ConsentOrderViewHolder> {

    private final List<MstarDrugDetail> detailsList;
    private final Context context;
    private final List<Map<String, String>> drugImageUrlList;

    public ConsentOrderAdapter(Context context, List<MstarDrugDetail> detailsList, List<Map<String, String>> drugImageUrlList) {
        this.context = context;
        this.detailsList = detailsList;
        this.drugImageUrlList = drugImageUrlList;
    }

    private SpannableString createQuantitySpan(int quantity) {
        String quantityString = String.valueOf(quantity);
        String text = String.format(context.getString(ResourceIds.text_quantity_with_count), quantityString);
        SpannableString spannableString = new SpannableString(text);
        // Bolds the last N characters, where N is the count's digit count. For example, quantity
        // 12 bolds the final two characters, which is the count only when the format string ends
        // with it.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.length() - quantityString.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public ConsentOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_consent_order_item_list, parent, false);
        return new ConsentOrderViewHolder(binding);
    }

    // Prime products are listed by drug code in the stored configuration
    private boolean isPrimeProduct(long drugCode) {
        // The configuration JSON is parsed again on every call, which means once per bound row. If
        // anything along the path is null or the list is empty, the empty list is kept and the
        // result is false.
        ConfigurationResponse config = new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class);
        List<Integer> primeProductsCode = new ArrayList<>();
        if (config != null && config.getResult() != null && config.getResult().getConfigDetails() != null && config.getResult().getConfigDetails().getPrimeProductsCode() != null
                && config.getResult().getConfigDetails().getPrimeProductsCode().size() > 0) {
            primeProductsCode = config.getResult().getConfigDetails().getPrimeProductsCode();
        }
        // The drug code is narrowed and boxed to Integer, so contains matches by value.
        return primeProductsCode.contains((int) drugCode);
    }

    // Returns the image url stored for the drug code, or an empty string
    private String getDrugImageUrl(String drugCode) {
        // Skips null or empty maps and blank keys. The first exactly matching key across all maps
        // wins, and a blank value for it gives an empty string.
        String imageUrl = "";
        if (drugImageUrlList != null && drugImageUrlList.size() > 0 && !TextUtils.isEmpty(drugCode)) {
            for (Map<String, String> map : drugImageUrlList) {
                if (map != null && !map.isEmpty()) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (TextUtils.isEmpty(entry.getKey())) continue;
                        if (drugCode.equals(entry.getKey())) {
                            imageUrl = !TextUtils.isEmpty(entry.getValue()) ? entry.getValue() : "";
                            return imageUrl;
                        }
                    }
                }
            }
        }
        return imageUrl;
    }

    @Override
    public void onBindViewHolder(ConsentOrderViewHolder holder, int position) {
        MstarDrugDetail model = detailsList.get(position);

        holder.getListBinding().valueOne.setText(model.getBrandName());
        holder.getListBinding().labelOne.setText(CommonUtils.formatRupees(model.getPurchasePrice().doubleValue()));
        // Prime products hide rowTwo. All other products show it again, which matters because
        // views are recycled.
        holder.getListBinding().rowTwo.setVisibility(isPrimeProduct(model.getDrugCode()) ? View.GONE : View.VISIBLE);
        String drugImageUrl = getDrugImageUrl(String.valueOf(model.getDrugCode()));
        // Falls back to the placeholder when no URL is known. If the URL load fails, a second
        // request loads the placeholder into the same image view.
        Glide.with(context).load(!TextUtils.isEmpty(drugImageUrl) ? drugImageUrl : DrawableResources.ic_no_image)
                .error(Glide.with(holder.getListBinding().iconStart).load(DrawableResources.ic_no_image)).into(holder.getListBinding().iconStart);

        // The background follows whether a URL was found, not whether the image actually loaded.
        holder.getListBinding().headerContainer.setBackground(ContextCompat.getDrawable(context,
                !TextUtils.isEmpty(drugImageUrl) ? DrawableResources.primary_round_background : DrawableResources.opacity_blue_grey_round_background));
        holder.getListBinding().labelTwo.setText(createQuantitySpan(model.getPurchaseQuantity()));
        // The icon shows only for the exact, case-sensitive value "Y". A null value or any other
        // value hides it.
        holder.getListBinding().iconEnd.setVisibility(model.getPrescriptionNeeded() != null && model.getPrescriptionNeeded().equals("Y") ? View.VISIBLE : View.GONE);
        // Hides the divider on the last row only. With 4 items, position 3 has none.
        holder.getListBinding().divider.setVisibility(getItemCount() - 1 == position ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    class ConsentOrderViewHolder extends RecyclerView.ViewHolder {
        private final TableBinding listBinding;

        ConsentOrderViewHolder(TableBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }

        TableBinding getListBinding() {
            return listBinding;
        }
    }

}
