/*
 * Builds a fixed list of policy and FAQ categories for a toolbar-plus-RecyclerView screen, and
 * turns a tapped category into a web page request on the host listener. init stores the binding
 * and listener and then builds the list. Each category name is read through listener.getContext(),
 * so the listener must be set before any category is built. Each category carries one of two
 * things: a key that AppConfig resolves to a URL, or, for the subscription entry, the subscription
 * terms value read from stored configuration JSON. onCategorySelected chooses between these two at
 * tap time.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.FaqCategoryAdapter;
import app.analytics.NetmedsPreferences;
import app.config.AppConfig;
import app.databinding3.ToolbarRecyclerBinding;
import app.res.StringIds;
import app.resources2.BaseViewModel;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.FAQCategoryModel;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import java.util.ArrayList;
import java.util.List;

public class FaqViewModel extends BaseViewModel implements FaqCategoryAdapter.FaqCategoryListener {

    /**
     * Host screen that supplies the Context for string and preference lookups and opens the chosen
     * page; it is null until init runs.
     */
    private FaqListener listener;
    private ToolbarRecyclerBinding binding;

    public FaqViewModel(@NonNull Application application) {
        super(application);
    }

    private void setupList() {
        List<FAQCategoryModel> categories = buildFaqCategories();
        if (!categories.isEmpty()) {
            FaqCategoryAdapter categoryAdapter = new FaqCategoryAdapter(categories, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(listener.getContext()));
            // With nested scrolling disabled, the RecyclerView does not dispatch nested scroll
            // events to its parent.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(categoryAdapter);
        }
    }

    private List<FAQCategoryModel> buildFaqCategories() {
        List<FAQCategoryModel> categoryModels = new ArrayList<>();
        FAQCategoryModel privacyPolicy = new FAQCategoryModel();
        privacyPolicy.setName(listener.getContext().getString(StringIds.text_privacy_policy));
        // The paths for every entry except the subscription one are AppConfig property keys, not
        // URLs; onCategorySelected resolves them through AppConfig.getProperty.
        privacyPolicy.setCategoryPath("Privacy_policy_url");
        categoryModels.add(privacyPolicy);

        FAQCategoryModel termsAndCondition = new FAQCategoryModel();
        termsAndCondition.setName(listener.getContext().getString(StringIds.text_terms_condition));
        termsAndCondition.setCategoryPath("Terms_and_condition_url");
        categoryModels.add(termsAndCondition);

        FAQCategoryModel subscriptionProgramme = new FAQCategoryModel();
        subscriptionProgramme.setName(listener.getContext().getString(StringIds.text_subscription_program));
        // Unlike the other entries, this path holds the terms value itself, which is "" when the
        // stored configuration lacks it.
        subscriptionProgramme.setCategoryPath(getSubscriptionTerms2());
        categoryModels.add(subscriptionProgramme);

        FAQCategoryModel shippingDelivery = new FAQCategoryModel();
        shippingDelivery.setName(listener.getContext().getString(StringIds.text_shipping_and_delivery_policy));
        shippingDelivery.setCategoryPath("shipping_and_delivery_url");
        categoryModels.add(shippingDelivery);

        FAQCategoryModel returnRefundCancelModel = new FAQCategoryModel();
        returnRefundCancelModel.setName(listener.getContext().getString(StringIds.text_return_and_refund_and_cancel_policy));
        returnRefundCancelModel.setCategoryPath("return_refund_cancellation_url");
        categoryModels.add(returnRefundCancelModel);

        FAQCategoryModel feesPaymentModel = new FAQCategoryModel();
        feesPaymentModel.setName(listener.getContext().getString(StringIds.text_fees_and_payments_policy));
        feesPaymentModel.setCategoryPath("fees_and_payment_policy_url");
        categoryModels.add(feesPaymentModel);
        return categoryModels;
    }

    private String getSubscriptionTerms2() {
        // The stored configuration JSON is parsed on every call, and each nesting level is checked
        // for null, so a missing result or missing config details falls back to "" instead of
        // throwing.
        ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(listener.getContext()).getConfiguration(), ConfigurationResponse.class);
        String subscriptionTerms = "";
        if (configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getSubscriptionTerms())) {
            subscriptionTerms = configurationResponse.getResult().getConfigDetails().getSubscriptionTerms();
        }
        return subscriptionTerms;
    }

    @Override public void onCategorySelected(FAQCategoryModel category) {
        // Matches on the displayed name, ignoring case. Only that entry's path is passed through
        // unchanged: a stored terms value goes straight to openWebPage, while a key such as
        // "Terms_and_condition_url" is first looked up in AppConfig.
        if (category.getName().equalsIgnoreCase("Subscription Programme")) {
            listener.openWebPage(category.getCategoryPath(), category.getName());
        } else {
            listener.openWebPage(AppConfig.getInstance().getProperty(category.getCategoryPath()), category.getName());
        }
    }

    public void init(ToolbarRecyclerBinding binding, FaqListener listener) {
        this.binding = binding;
        this.listener = listener;
        setupList();
    }
    /**
     * Implemented by the host screen: getContext feeds string and preference lookups, and
     * openWebPage receives the resolved URL together with the category's display name.
     */
    public interface FaqListener {
        Context getContext();

        void openWebPage(String url, String name);
    }
}
