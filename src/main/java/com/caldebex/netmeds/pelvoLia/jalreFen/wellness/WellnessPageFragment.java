/*
 * Shows the wellness page: a list of dynamic sections that DynamicPageBaseViewModel loads and
 * DynamicSectionsAdapter renders. refreshOnResume starts the first load with a page id read from
 * the stored configuration, or refreshes when the pin code has changed. The view model then
 * publishes sorted batches and updates through LiveData, which onCreateView observes. The first
 * batch builds the adapter, reveals the list and asks for more; later batches are appended, and
 * updated sections are replaced in place. The adapter and the last batch are kept in fields that
 * outlive the view, so a recreated view reuses them.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.view.MenuHost;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import app.coupon.model.DynamicSection;
import com.caldebex.netmeds.pelvoLia.jalreFen.base.DynamicPageBaseFragment;
import com.caldebex.netmeds.ui.NavigationActivity;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.DynamicApiPageID;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.api.JioAdsHelper;
import app.category.DynamicSectionsAdapter;
import app.common.SingleLiveEvent;
import app.common.UiExtensionsKt;
import app.databinding3.WellnessActivityBinding;
import app.res.StringIds;

import jalrefen.base.DynamicPageBaseViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WellnessPageFragment extends DynamicPageBaseFragment {

    /**
     * Assigned in onCreateView, and each read checks it. Reading it before the first view is
     * inflated throws an uninitialized-property error. It is never reset, so after a view is
     * recreated it refers to the newest view.
     */
    private WellnessActivityBinding binding;
    /**
     * Resolved on the first getViewModel call with no locking, so it must be used from one thread
     * only. FragmentProvider makes this fragment the view model's store owner.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WellnessViewModelProvider(this, null, new FragmentProvider(this), null, null));
    /**
     * Resolved once, under a lock. The first access must come while the fragment is attached,
     * because the parameters come from requireActivity().
     */
    private final Lazy jioAdsHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new JioAdsHelperProvider(this, null, new ActivityParametersProvider()));
    /**
     * Null until the first sorted batch arrives. That null state is what marks the next batch as
     * the first in onIndividualSectionAvailable.
     */
    private DynamicSectionsAdapter adapter;
    /**
     * The last list received from the sorted-sections LiveData. It is compared by identity so a
     * batch already handled is skipped, for example when a new view starts observing and the same
     * list is delivered again.
     */
    private List<DynamicSection> lastSections;

    /**
     * Handles each sorted batch. The first one, while the adapter is still null, builds the
     * adapter, attaches it and a vertical LinearLayoutManager to the list, sets the events page
     * name and calls loadMore. Each later batch is appended with addSections, and then the
     * progress indicator is hidden. Example: batches A and then B leave the adapter holding A's
     * sections followed by B's.
     */
    private final void onIndividualSectionAvailable(List<DynamicSection> list) {
        // This compares identity, not equals. A new list object with the same content is handled
        // again and appended a second time.
        if (list == this.lastSections) {
            return;
        }
        // Stored before the adapter work, so this batch is skipped on redelivery even if building
        // the adapter throws.
        this.lastSections = list;
        if (this.adapter == null) {
            WellnessActivityBinding wellnessActivityBinding = this.binding;
            WellnessActivityBinding wellnessActivityBinding2 = null;
            if (wellnessActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                wellnessActivityBinding = null;
            }
            // The slide only plays the first time the list is revealed, so
            // hiding the list by other means would replay it on the next first batch.
            if (wellnessActivityBinding.itemList.getVisibility() != View.VISIBLE) {
                // A 200 ms slide that targets only the list. It is started on the scroll view so
                // the visibility change below is animated.
                Slide slide = new Slide();
                slide.setDuration(200);
                WellnessActivityBinding wellnessActivityBinding3 = this.binding;
                if (wellnessActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    wellnessActivityBinding3 = null;
                }
                slide.addTarget(wellnessActivityBinding3.itemList);
                WellnessActivityBinding wellnessActivityBinding4 = this.binding;
                if (wellnessActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    wellnessActivityBinding4 = null;
                }
                // Must run before the visibility change. beginDelayedTransition records the
                // current state and animates the changes made after it.
                TransitionManager.beginDelayedTransition(wellnessActivityBinding4.scrollView, slide);
                WellnessActivityBinding wellnessActivityBinding5 = this.binding;
                if (wellnessActivityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    wellnessActivityBinding5 = null;
                }
                RecyclerView recyclerView = wellnessActivityBinding5.itemList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "wellnessActivityRecyclerView");
                UiExtensionsKt.setVisibleOrGone(recyclerView, true);
            }
            // toMutableList gives the adapter its own copy, so addSections never changes the list
            // held by the LiveData. NavigationCallback sends the adapter's navigation requests to
            // openTemplateDetails.
            DynamicSectionsAdapter dynamicSectionsAdapter = new DynamicSectionsAdapter(kotlin.collections.CollectionsKt.toMutableList(list), new NavigationCallback(this));
            this.adapter = dynamicSectionsAdapter;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The child fragment manager is set before the adapter is attached to the
            // RecyclerView, so it is in place before any items are bound.
            dynamicSectionsAdapter.setFragmentManager(childFragmentManager);
            WellnessActivityBinding wellnessActivityBinding6 = this.binding;
            if (wellnessActivityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                wellnessActivityBinding6 = null;
            }
            RecyclerView recyclerView2 = wellnessActivityBinding6.itemList;
            DynamicSectionsAdapter dynamicSectionsAdapter2 = this.adapter;
            if (dynamicSectionsAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                dynamicSectionsAdapter2 = null;
            }
            recyclerView2.setAdapter(dynamicSectionsAdapter2);
            WellnessActivityBinding wellnessActivityBinding7 = this.binding;
            if (wellnessActivityBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                wellnessActivityBinding2 = wellnessActivityBinding7;
            }
            wellnessActivityBinding2.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
            DynamicSectionsAdapter dynamicSectionsAdapter3 = this.adapter;
            if (dynamicSectionsAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                dynamicSectionsAdapter3 = null;
            }
            dynamicSectionsAdapter3.getEventsHandler().setPageName("Wellness Page");
            // Only the first batch asks for the next page from here. Later batches just append and
            // hide progress, and call loadMore nowhere in this fragment.
            getViewModel().loadMore();
            return;
        }
        DynamicSectionsAdapter dynamicSectionsAdapter4 = this.adapter;
        if (dynamicSectionsAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            dynamicSectionsAdapter4 = null;
        }
        // Adds the batch after the sections already shown. The progress indicator for this load is
        // then hidden.
        dynamicSectionsAdapter4.addSections(list);
        getViewModel().hideProgress();
    }

    /**
     * Updates sections already in the adapter, then hides progress. The adapter must exist first:
     * an update that arrives before the first sorted batch throws an uninitialized-property error.
     */
    private final void onUpdatedSectionAvailable(List<DynamicSection> list) {
        DynamicSectionsAdapter dynamicSectionsAdapter = this.adapter;
        if (dynamicSectionsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            dynamicSectionsAdapter = null;
        }
        dynamicSectionsAdapter.updateSections(list);
        getViewModel().hideProgress();
    }

    // Bridges used by the section listeners to reach the private handlers.
    public static final void showIndividualSections$lambda$9(WellnessPageFragment wellnessPageFragment, List list) {
        wellnessPageFragment.onIndividualSectionAvailable(list);
    }

    /**
     * Static entry point that UpdatedSectionListener uses to reach the private update handler.
     */
    public static final void showUpdatedSections$lambda$10(WellnessPageFragment wellnessPageFragment, List list) {
        wellnessPageFragment.onUpdatedSectionAvailable(list);
    }

    /**
     * The first call resolves the helper through Koin, and later calls return the same instance.
     */
    private final JioAdsHelper getJioAdsHelper() {
        return (JioAdsHelper) this.jioAdsHelperDelegate.getValue();
    }

    /**
     * The first call creates or fetches the view model through WellnessViewModelProvider, using
     * this fragment's ViewModelStore.
     */
    private final DynamicPageBaseViewModel getViewModel() {
        return (DynamicPageBaseViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Reads the wellness page id from the configuration JSON stored in preferences, going through
     * result, configDetails and dynamicApiPageID. A null configuration, any missing step or an
     * empty id gives "0". Example: wellness "12" returns "12", and wellness "" returns "0".
     * Malformed JSON makes Gson throw.
     */
    private final String getWellnessPageId() {
        String wellnessId;
        String pageId;
        ConfigurationResult result;
        ConfigDetails configDetails;
        DynamicApiPageID dynamicApiPageID;
        // The JSON is parsed again on every call and nothing is cached, so the next load sees any
        // change to the stored configuration.
        ConfigurationResponse configurationResponse = new Gson().fromJson(getBasePreference().getConfiguration(), ConfigurationResponse.class);
        if (!(configurationResponse == null || (result = configurationResponse.getResult()) == null || (configDetails = result.getConfigDetails()) == null || (dynamicApiPageID = configDetails.getDynamicApiPageID()) == null)) {
            wellnessId = dynamicApiPageID.getWellness();
        } else {
            wellnessId = null;
        }
        if (wellnessId == null || wellnessId.length() == 0) {
            pageId = "0";
        } else {
            // The getter chain is walked again here. checkNotNull throws unless each getter
            // returns a non-null value, as it did in the first walk.
            Intrinsics.checkNotNull(configurationResponse);
            ConfigurationResult result2 = configurationResponse.getResult();
            Intrinsics.checkNotNull(result2);
            ConfigDetails configDetails2 = result2.getConfigDetails();
            Intrinsics.checkNotNull(configDetails2);
            DynamicApiPageID dynamicApiPageID2 = configDetails2.getDynamicApiPageID();
            Intrinsics.checkNotNull(dynamicApiPageID2);
            pageId = dynamicApiPageID2.getWellness();
        }
        return pageId;
    }

    /**
     * Shows the message in a snackbar anchored to the scroll view. It throws if called before any
     * view has been inflated.
     */
    public final void showSnackBar(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        WellnessActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        SnackbarHelper.show(binding2.scrollView, getContext(), message);
    }

    /**
     * Inflates the layout and reattaches a kept adapter if there is one. It then sets up the
     * toolbar and menu, gives the ads helper to the view model and observes both section LiveData
     * streams with the view lifecycle.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        WellnessActivityBinding inflate = WellnessActivityBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // A recreated view gets the adapter that already holds every delivered section.
        if (this.adapter != null) {
            this.adapter.setFragmentManager(getChildFragmentManager());
            inflate.itemList.setAdapter(this.adapter);
            // A new layout manager is created because the old one was attached to the previous
            // RecyclerView.
            inflate.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
            UiExtensionsKt.setVisibleOrGone(inflate.itemList, true);
        }
        // The cast throws ClassCastException if the host is not a NavigationActivity. A null
        // activity only skips setting the toolbar.
        NavigationActivity navigationActivity = (NavigationActivity) getActivity();
        WellnessActivityBinding wellnessActivityBinding = null;
        if (navigationActivity != null) {
            WellnessActivityBinding wellnessActivityBinding2 = this.binding;
            if (wellnessActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                wellnessActivityBinding2 = null;
            }
            navigationActivity.setSupportActionBar(wellnessActivityBinding2.includedBar.toolbar);
        }
        WellnessActivityBinding wellnessActivityBinding3 = this.binding;
        if (wellnessActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            wellnessActivityBinding3 = null;
        }
        CollapsingToolbarLayout collapsingToolbarLayout = wellnessActivityBinding3.includedBar.collapsingToolbar;
        Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbar");
        setupCollapsingToolbar(collapsingToolbarLayout, getString(StringIds.text_wellness));
        MenuHost requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Menu items appear while the view is at least STARTED and are removed when it drops below
        // that state. The provider is dropped entirely when the view lifecycle ends.
        requireActivity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.STARTED);
        // Called on every view creation. The first call also resolves the helper, and it succeeds
        // here because the fragment is attached.
        getViewModel().setJioAdsHelper(getJioAdsHelper());
        // Both observers use the view lifecycle and stop when the view is destroyed. The adapter
        // field survives in the fragment; a batch redelivered to the new view is not added again.
        getViewModel().getSortedSectionsLiveData().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new IndividualSectionListener(this)));
        // Uses the same view lifecycle. An update delivered while the adapter is still null throws
        // in onUpdatedSectionAvailable.
        getViewModel().getUpdatedSectionsLiveData().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new UpdatedSectionListener(this)));
        WellnessActivityBinding wellnessActivityBinding4 = this.binding;
        if (wellnessActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            wellnessActivityBinding = wellnessActivityBinding4;
        }
        View root = wellnessActivityBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Registers the API state observers again with the current view's progress bar and root. It
     * then loads or refreshes sections if needed and points the cart helper's error reports at
     * showSnackBar through SnackBarCallback. It reads the binding, so it throws if no view exists
     * yet.
     */
    @Override
    protected void refreshOnResume() {
        DynamicPageBaseViewModel viewModel = getViewModel();
        WellnessActivityBinding wellnessActivityBinding = this.binding;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            wellnessActivityBinding = null;
        }
        ProgressBar progressBar = wellnessActivityBinding.includedBar.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // Loader and network-error events from the cart helper drive the same progress bar and
        // error views.
        SingleLiveEvent<Boolean> loadingEvent = getCartHelper().getLoaderLiveData();
        SingleLiveEvent<Boolean> updateEvent = getCartHelper().getShowNetworkError();
        WellnessActivityBinding wellnessActivityBinding2 = this.binding;
        if (wellnessActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            wellnessActivityBinding2 = null;
        }
        View root = wellnessActivityBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setApiStateObservers(viewModel, progressBar, loadingEvent, updateEvent, root);
        // A null sorted value means nothing has been published yet, so the page loads from scratch
        // with the configured id. Otherwise it refreshes only when the pin code used for the last
        // call differs from the stored one. Example: data loaded for pin A with stored pin B
        // triggers refreshDataOnPinCodeUpdate; two null pins count as equal, so they do not.
        if (getViewModel().getSortedSectionsLiveData().getValue() == null) {
            getViewModel().loadSortedSections(getWellnessPageId());
        } else if (!Intrinsics.areEqual(getViewModel().getApiCalledForPinCode(), getBasePreference().getPinCode())) {
            getViewModel().refreshDataOnPinCodeUpdate();
        }
        getCartHelper().setOnError(new SnackBarCallback(this));
    }

    /**
     * Switches between the scroll view and loadingView: true hides the content and shows
     * loadingView, and false does the reverse. Both views are set on each call.
     */
    @Override
    public void showNoNetworkView(boolean show) {
        WellnessActivityBinding wellnessActivityBinding = this.binding;
        WellnessActivityBinding wellnessActivityBinding2 = null;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            wellnessActivityBinding = null;
        }
        NestedScrollView nestedScrollView = wellnessActivityBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "wellnessParent");
        UiExtensionsKt.setVisibleOrGone(nestedScrollView, !show);
        WellnessActivityBinding wellnessActivityBinding3 = this.binding;
        if (wellnessActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            wellnessActivityBinding2 = wellnessActivityBinding3;
        }
        View view = wellnessActivityBinding2.loadingView;
        Intrinsics.checkNotNullExpressionValue(view, "wellnessNetworkErrorView");
        UiExtensionsKt.setVisibleOrGone(view, show);
    }

    /**
     * Same switch as showNoNetworkView, but with emptyView. Calling either method with false shows
     * the scroll view even if the other error view is still visible.
     */
    @Override
    public void showWebApiErrorView(boolean show) {
        WellnessActivityBinding wellnessActivityBinding = this.binding;
        WellnessActivityBinding wellnessActivityBinding2 = null;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            wellnessActivityBinding = null;
        }
        NestedScrollView nestedScrollView = wellnessActivityBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "wellnessParent");
        UiExtensionsKt.setVisibleOrGone(nestedScrollView, !show);
        WellnessActivityBinding wellnessActivityBinding3 = this.binding;
        if (wellnessActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            wellnessActivityBinding2 = wellnessActivityBinding3;
        }
        View view = wellnessActivityBinding2.emptyView;
        Intrinsics.checkNotNullExpressionValue(view, "wellnessApiErrorView");
        UiExtensionsKt.setVisibleOrGone(view, show);
    }

    /**
     * Gives the base fragment this page's view model as its stories callback.
     */
    @Override
    public DynamicPageBaseViewModel getStoriesCallback() {
        return getViewModel();
    }

    // Supplies the hosting activity as the injection parameter of the JioAdsHelper.
    private final class ActivityParametersProvider extends Lambda<org.koin.core.parameter.ParametersHolder> implements Function0<org.koin.core.parameter.ParametersHolder> {
        ActivityParametersProvider() {
            super(0);
        }

        @Override
        public final org.koin.core.parameter.ParametersHolder invoke() {
            // Evaluated when Koin builds the helper. requireActivity throws if the fragment is
            // detached at that moment.
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(WellnessPageFragment.this.requireActivity());
        }
    }
}
