/*
 * Shows an alternate cart that a CartSubstitutionPresenter builds from the caller's
 * "CART_SUBSTITUTION" JSON extra and its "CART_ID" int extra. onCreate inflates the binding,
 * creates the presenter, and sets up the toolbar. The presenter then calls back through the View
 * methods here to fill the summary totals, tabs, alternative list, generic-vs-branded slides and
 * save-more banner. When the user switches the cart, showSwitchResults returns the updated cart
 * JSON to the caller as "CART_DETAILS" with RESULT_OK and marks the checkout state as switched.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.Alternative;
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel;
import com.obretia.netmeds.base.model.CartTabs;
import com.obretia.netmeds.base.model.GenericVsBranded;
import com.obretia.netmeds.base.model.GenericVsBrandedDetailsPopup;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.SaveMoreSuggestedCart;
import com.obretia.netmeds.base.model.Slides;
import com.obretia.netmeds.base.view.PageIndicatorDecoration;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.adapter3.AlternateCartAdapter;
import app.adapter3.SlidesAdapter;
import app.adapter3.AlternateCartSlidesAdapter;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.databinding3.HomeScreenBinding;
import org.koin.java.KoinJavaComponent;
import app.payment2.Strings;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.viewmodel.CartSubstitutionPresenter;

public class AlternateCartActivity extends BaseViewModelActivity<CartSubstitutionPresenter> implements CartSubstitutionPresenter.View {
    /**
     * The analytics tracker is resolved from Koin when the activity is constructed.
     */
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    private HomeScreenBinding binding;
    /**
     * The same presenter instance is returned by initViewModel and bound to the layout.
     */
    private CartSubstitutionPresenter viewModel;

    /**
     * An empty or null title falls back to the default alternate-cart string. This is how
     * onCreate's call with "" gets the default title.
     */
    private void applyToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? getString(StringIds.text_alternate_cart) : title);
        }
    }

    /**
     * A null details popup means nothing is shown. Otherwise a new GenericVsBrandPopup dialog is
     * added to the fragment manager under a fixed tag.
     */
    private void showBrandPopup(GenericVsBrandedDetailsPopup brandedDetailsPopup, View view) {
        if (brandedDetailsPopup != null) {
            GenericVsBrandPopup brandPopup = new GenericVsBrandPopup(this, brandedDetailsPopup);
            getSupportFragmentManager().beginTransaction().add(brandPopup, "genericVsBrandPopup").commit();
        }
    }

    /**
     * Toggles the two tab headers. true gives dateText the white background and deep-aqua text and
     * greys out statusText, and false does the reverse, so exactly one tab looks selected.
     */
    @Override
    public void setProgressVisible(boolean progressVisible) {
        binding.dateText.setBackground(ContextCompat.getDrawable(this, progressVisible ? com.caldebex.netmeds.R.drawable.white_background_with_top_round_corner : com.caldebex.netmeds.R.drawable.grey_background_with_top_round_corner));
        binding.dateText.setTextColor(ContextCompat.getColor(this, progressVisible ? ColorResources.colorDeepAqua : ColorResources.colorLightBlueGrey));
        binding.statusText.setBackground(ContextCompat.getDrawable(this, !progressVisible ? com.caldebex.netmeds.R.drawable.white_background_with_top_round_corner : com.caldebex.netmeds.R.drawable.grey_background_with_top_round_corner));
        binding.statusText.setTextColor(ContextCompat.getColor(this, !progressVisible ? ColorResources.colorDeepAqua : ColorResources.colorLightBlueGrey));
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSummary(CartSubstitutionResponseModel response) {
        // getTotalSavings must be non-null. Every savings-dependent view below is keyed on
        // savePrice > 0.
        double savePrice = response.getTotalSavings().doubleValue();
        binding.amountText.setText(CommonUtils.formatRupeesDecimal(response.getOriginalCartTotalValue()));
        binding.subtitleText.setText(CommonUtils.formatRupeesDecimal(response.getAlternateCartTotalValue()));
        binding.priceText.setVisibility(savePrice > 0 ? View.VISIBLE : View.GONE);
        // The price line is the localized "save" string, a space, then the formatted savings
        // amount. It stays hidden when the savings are zero or less.
        binding.priceText.setText(String.format(getString(Strings.text_save)+" %s", CommonUtils.formatRupees(savePrice)));
        // With no savings the title is not clickable and uses the light grey text and background,
        // so it reads as disabled.
        binding.titleText.setClickable(savePrice > 0);
        binding.titleText.setTextColor(ContextCompat.getColor(this, savePrice > 0 ? ColorResources.colorPrimary : ColorResources.colorLightPaleBlueGrey));
        binding.titleText.setBackground(ContextCompat.getDrawable(this, savePrice > 0 ? app.resources2.DrawableResources.ripple_button : app.resources2.DrawableResources.ripple_button_vieworder_light_grey));
    }

    @Override
    public void showCartTabs(CartTabs cartTabs) {
        // Null or empty tab labels become "" so the tabs never display "null".
        binding.dateText.setText(!TextUtils.isEmpty(cartTabs.getNmsSuggested()) ? cartTabs.getNmsSuggested() : "");
        binding.statusText.setText(!TextUtils.isEmpty(cartTabs.getCurrent()) ? cartTabs.getCurrent() : "");
    }

    @Override
    public CartSubstitutionResponseModel getCartSubstitutionResponse() {
        // Returns null when there is no intent, no "CART_SUBSTITUTION" extra, or an empty string.
        // Otherwise the JSON is parsed into the response model.
        return getIntent() != null && getIntent().hasExtra("CART_SUBSTITUTION") && !TextUtils.isEmpty(getIntent().getExtras().getString("CART_SUBSTITUTION")) ?
                new Gson().fromJson(getIntent().getExtras().getString("CART_SUBSTITUTION"), CartSubstitutionResponseModel.class) : null;
    }

    @Override
    public void showAlternatives(AlternateCartAdapter cartAdapter) {
        binding.thirdList.setAdapter(cartAdapter);
        binding.thirdList.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void showGenericVsBranded(GenericVsBranded genericVsBranded, GenericVsBrandedDetailsPopup detailsPopup) {
        // The slides section is only made visible and filled when the slide list is non-empty. The
        // slides are laid out in a two-column grid.
        if (genericVsBranded.getSlidesList() != null && genericVsBranded.getSlidesList().size() > 0) {
            binding.filterLayout.setVisibility(View.VISIBLE);
            binding.codeText.setText(!TextUtils.isEmpty(genericVsBranded.getHeader()) ? genericVsBranded.getHeader() : "");
            final SlidesAdapter brandVsAdapter = new SlidesAdapter(genericVsBranded.getSlidesList(), getContext());
            binding.firstList.setAdapter(brandVsAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            binding.firstList.setLayoutManager(layoutManager);
        }
        // The banner click is wired even when no slides are shown. showBrandPopup then ignores the
        // click if detailsPopup is null.
        binding.bannerImage.setOnClickListener((view) -> showBrandPopup(detailsPopup, view));
    }

    @Override
    public void showSlides(List<Slides> slidesList, CartSubstitutionResponseModel response) {
        // The section stays hidden for a null or empty list. The slides scroll horizontally with a
        // page-indicator decoration in the accent and secondary colours.
        if (slidesList != null && slidesList.size() > 0) {
            binding.secondaryCard.setVisibility(View.VISIBLE);
            final AlternateCartSlidesAdapter slidesAdapter = new AlternateCartSlidesAdapter(slidesList, response, getContext());
            binding.secondList.setAdapter(slidesAdapter);
            binding.secondList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.secondList.addItemDecoration(new PageIndicatorDecoration(ContextCompat.getColor(getContext(), ColorResources.colorAccent), ContextCompat.getColor(getContext(), ColorResources.colorSecondary)));
            // Fling is turned off on the horizontal list through CommonUtils.
            CommonUtils.disableFling(binding.secondList);
        }
    }

    @Override
    public void showSaveMoreSuggestion(SaveMoreSuggestedCart saveMoreSuggested, CartSubstitutionResponseModel response) {
        // The banner only appears when a description is present. Without one, the method changes
        // nothing.
        if (saveMoreSuggested != null && !TextUtils.isEmpty(saveMoreSuggested.getDescription())) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            // Glide is only started while the activity is not finishing. A missing icon URL loads
            // "", and the no-image drawable serves as the thumbnail.
            if (!isFinishing()) {
                Glide.with(this)
                        .load(!TextUtils.isEmpty(saveMoreSuggested.getIconUrl()) ? saveMoreSuggested.getIconUrl() : "")
                        .thumbnail(Glide.with(binding.closeIcon)
                                .load(app.resources2.DrawableResources.ic_no_image))
                        .into(binding.closeIcon);
            }
            String moreText = "";
            // Turns a savings label into phrasing for the banner. For example, "20% Savings"
            // becomes "20%  more " (with the extra spaces). A label without "Savings" leaves
            // moreText empty.
            if (!TextUtils.isEmpty(response.getTotalSavingsPercentage()) && response.getTotalSavingsPercentage().contains("Savings")) {
                moreText = response.getTotalSavingsPercentage().replace("Savings", " " + "More".toLowerCase() + " ");
            }

            // The heading is only set when the description has the "percentage" placeholder. For
            // example, "Save {percentage} now" with moreText "20%  more " becomes "Save { 20%
            // more } now". styleBracedText then drops the braces and highlights the inner text.
            if (saveMoreSuggested.getDescription().contains("percentage")) {
                String descriptionString = saveMoreSuggested.getDescription().replace("percentage", " " + moreText);
                // The non-greedy pattern matches each {...} group separately instead of one span
                // from the first "{" to the last "}".
                binding.headingText.setText(styleBracedText(descriptionString, "\\{.*?\\}"));
            }
        }
    }

    @Override
    public void showSwitchResults(List<Alternative> replaceList, List<Alternative> notReplaceList, MStarBasicResponseTemplateModel templateModel) {
        // Logs the update-cart click before the result is handed back.
        googleAnalyticsHelper.sendEvent("Alt Cart", "Click-Update Cart button" , "Alternate Cart");
        Intent intent = new Intent();
        // The shared checkout flag records that the cart was switched before this screen returns
        // to its caller.
        CheckoutStateHolder.setCartSwitched(true);
        // The caller receives the full response template as JSON under "CART_DETAILS".
        intent.putExtra("CART_DETAILS", new Gson().toJson(templateModel));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Drops the braces from each match of the pattern and shows the inner text bold in the accent
     * colour; text outside matches stays plain. Example: "Get {20%} off" gives "Get 20% off" with
     * "20%" styled. The inner text is quoted before it is used as a replacement string, so '$' or
     * '\' in it is kept as literal text.
     */
    public SpannableStringBuilder styleBracedText(String text, String match) {
        StringBuffer strBuffer = new StringBuffer();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Pattern p = Pattern.compile(match);
        Matcher m = p.matcher(text);
        while (m.find()) {
            // Clearing the buffer leaves only the text since the previous match plus this
            // replacement, so the builder is never appended twice.
            strBuffer.setLength(0);
            String braceText = m.group();
            // Strips the first and last characters, which are the braces, so "{20%}" becomes
            // "20%".
            braceText = braceText.substring(1, braceText.length() - 1);
            m.appendReplacement(strBuffer, Matcher.quoteReplacement(braceText));
            builder.append(strBuffer.toString());
            // The replacement always ends the buffer, so its span is the last braceText.length()
            // characters of the builder.
            int start = builder.length() - braceText.length();
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorResources.colorAccent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The text after the last match, or the whole text when nothing matched, is appended
        // without styling.
        strBuffer.setLength(0);
        m.appendTail(strBuffer);
        builder.append(strBuffer.toString());
        return builder;
    }

    @Override
    public void hideProgress() {
        binding.loadingBar.setVisibility(View.GONE);
    }

    /**
     * Must run after the binding is inflated, since it binds the presenter to the layout. A
     * missing "CART_ID" extra is passed as 0.
     */
    protected CartSubstitutionPresenter initViewModel() {
        viewModel = new ViewModelProvider(this).get(CartSubstitutionPresenter.class);
        viewModel.start3(this, NetmedsPreferences.getInstance(this), getIntent().getIntExtra("CART_ID", 0));
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_alternate_cart);
        // The presenter is created before the toolbar is set up. The title is applied last and
        // starts out as the default because "" is passed.
        initViewModel();
        setupToolbar(binding.toolbar);
        applyToolbarTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * searchLayout is also set by setConnected, so whichever of the two runs last decides its
     * visibility.
     */
    @Override
    public void setRetryable(boolean isRetryable) {
        binding.searchLayout.setVisibility(isRetryable ? View.GONE : View.VISIBLE);
        binding.headerDivider.setVisibility(isRetryable ? View.VISIBLE : View.GONE);
    }

    /**
     * When connected, searchLayout is shown and footerDivider is hidden. When offline, the reverse
     * applies.
     */
    @Override
    public void setConnected(boolean isConnected) {
        binding.searchLayout.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        binding.footerDivider.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showProgress() {
        binding.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHeader(String header) {
        applyToolbarTitle(header);
    }
}
