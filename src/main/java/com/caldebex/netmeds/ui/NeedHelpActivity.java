/*
 * Shows one level of FAQ categories and drills into them by starting activities. onCreate binds
 * the layout, styles the collapsing toolbar, then sets up the view model with the binding and the
 * launching intent, and observes its category LiveData; each update is passed to showCategories
 * and rebound. A clicked category with subcategories opens another instance of this screen
 * carrying that list, while a leaf category opens FAQMessageActivity with the category as JSON.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.FAQCategoryModel;
import com.obretia.netmeds.base.BaseViewModelActivity;

import java.io.Serializable;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.databinding3.ActivityNeedHelpBinding;
import org.koin.java.KoinJavaComponent;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.StyleIds;
import app.viewmodel.NeedHelpViewModel;

/**
 * Need Help Screen view displays the FAQ categories.
 * <p>
 * 1. Tracks the screen view events.
 * 2. Listens click events and redirects user to the corresponding screen (subcategory/FAQ message).
 */
public class NeedHelpActivity extends BaseViewModelActivity<NeedHelpViewModel> implements NeedHelpViewModel.FaqListener {

    private NeedHelpViewModel viewModel;
    private ActivityNeedHelpBinding binding;
    /**
     * Resolved from Koin when the activity is constructed.
     */
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    private void setupCollapsingToolbar() {
        binding.collapsingToolbar.setTitle(getString(StringIds.text_need_help));
        binding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        // The expanded and collapsed titles load the same bold font file.
        binding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        binding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    }

    @Override
    public void onCategoryClicked(FAQCategoryModel category) {
        Intent intent;
        // Categories with children open this same screen one level deeper; leaf categories open
        // the message screen.
        if (viewModel.hasSubCategories(category)) {
            intent = new Intent(this, NeedHelpActivity.class);
            // The subcategory list is put as Serializable, so the list object returned by the view
            // model must be serializable at runtime.
            intent.putExtra("FAQ_CATEGORY_LIST", (Serializable) viewModel.getSubCategories(category));
        } else {
            intent = new Intent(this, FAQMessageActivity.class);
            // The whole category is passed as a Gson JSON string rather than as an object.
            intent.putExtra("FAQ_CONTENT_DATA", new Gson().toJson(category));
        }
        startActivity(intent);
    }

    protected NeedHelpViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(NeedHelpViewModel.class);
        // setup receives the binding, so onCreate must inflate the layout before calling
        // initViewModel.
        viewModel.setup(this, binding, this, getIntent());
        viewModel.getCategoryLiveData().observe(this, new FaqObserver());
        super.setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_need_help);
        setupCollapsingToolbar();
        initViewModel();
        setupToolbar(binding.appToolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes this level only, returning to the parent category screen, and the item
            // still goes on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, including when coming back from a subcategory or message screen.
        googleAnalyticsHelper.sendScreen("Helps", getClass().getSimpleName());
    }

    private class FaqObserver implements Observer<List<FAQCategoryModel>> {
        @Override
        public void onChanged(List<FAQCategoryModel> faqModelList) {
            viewModel.showCategories(faqModelList);
            binding.setModel(viewModel);
        }
    }
}
