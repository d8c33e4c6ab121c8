/*
 * Shows online-consultation specialities as circular images with names. Tapping an image sends a
 * WebEngage event tagged with the section header and "online", then opens the online doctor
 * chooser preselected with that speciality. On the home screen the adapter shows at most homeSize
 * items: 8 by default, capped at the list size when the adapter is built. Elsewhere it shows the
 * whole list. WebEngageHelper is resolved lazily from Koin on the first tap, from the adapter's
 * scope if it is a KoinScopeComponent and otherwise from the root scope.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.WebEngageHelper;
import app.binding2.ScalableImageBindingBase;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consultation.TopSpecialityResult;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import routing.RouteLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;

import java.util.ArrayList;
import java.util.List;

public final class SpecialityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    private final Context context;
    private final List<TopSpecialityResult> specialityList;
    private final boolean isFromHome;
    /**
     * Passed as the second argument of trackSpecialitySelected, so events record which section the
     * tap came from.
     */
    private final String sectionHeader;
    private final Lazy webEngageHelperDelegate;
    /**
     * The home-mode item count, fixed in the constructor; a list that grows later does not raise
     * it.
     */
    private int homeSize;

    // Uses a default homeSize of 8.
    public SpecialityAdapter(Context context, List<TopSpecialityResult> specialityList, boolean isFromHome, String sectionHeader) {
        // Delegates with homeSize 8, which the main constructor still caps at the list size.
        this(context, specialityList, isFromHome, sectionHeader, 8);
    }

    public SpecialityAdapter(Context context, List<TopSpecialityResult> specialityList, boolean isFromHome, String sectionHeader, int homeSize) {
        this.context = context;
        this.specialityList = specialityList;
        this.isFromHome = isFromHome;
        this.sectionHeader = sectionHeader;
        this.homeSize = homeSize;
        // specialityList must be non-null here. This overwrites the value set just above: homeSize
        // 8 with 5 specialities gives 5, and with 12 specialities gives 8.
        this.homeSize = Math.min(homeSize, specialityList.size());
        // Null qualifier and parameters select the unqualified WebEngageHelper definition, looked
        // up at the first getValue.
        this.webEngageHelperDelegate = LazyKt.lazy(
                KoinPlatformTools.INSTANCE.defaultLazyMode(), new WebEngageHelperInitializer(this, null, null));
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelperDelegate.getValue();
    }

    /**
     * A static handler that takes the adapter explicitly; the click lambda in onBindViewHolder
     * passes the item captured at bind time.
     */
    private static final void onSpecialityClicked(SpecialityAdapter this$0, TopSpecialityResult speciality, View view) {
        WebEngageHelper it = this$0.getWebEngageHelper();
        String string = speciality.getName();
        // A null name becomes "", so both the event and the route extra get "" rather than null.
        if (string == null) {
            string = "";
        }
        it.trackSpecialitySelected(string, this$0.sectionHeader, "online");
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(string);
        // The chooser extra is a list, so the tapped speciality is wrapped in a one-element
        // ArrayList.
        this$0.launchDoctorChooser(arrayList);
    }

    private final void launchDoctorChooser(ArrayList<String> specialityList) {
        Intent intent = new Intent();
        // Uses the same SELECTED_SPECIALITY key as the in-clinic adapter; ArrayList is passed as a
        // Serializable extra.
        intent.putExtra("SELECTED_SPECIALITY", specialityList);
        // The route name comes from a string resource for the online chooser screen, unlike the
        // in-clinic route.
        RouteLauncher.navigateWithIntent(this.context.getString(ResourceIds.route_online_choose_your_doctor_activity), intent, this.context);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TopSpecialityResult speciality = this.specialityList.get(position);
        // The adapter has one view type, so the cast always matches the holder built in
        // onCreateViewHolder.
        SpecialityViewHolder specialityHolder = (SpecialityViewHolder) holder;
        specialityHolder.getBinding().ltvScalableText.setText(CommonUtils.nullToEmpty(speciality.getName()));
        ConsultationUtils.loadCircularImage(this.context, CommonUtils.nullToEmpty(speciality.getImageUrl()), specialityHolder.getBinding().ivScalable, DrawableRes.ic_allspeciality_icon, true);
        // Only the image is tappable; the text view gets no listener.
        specialityHolder.getBinding().ivScalable.setOnClickListener((v) -> onSpecialityClicked(this, speciality, v));
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.topspecilality_adapter_item, parent, false);
        // The cast assumes topspecilality_adapter_item inflates to a ScalableImageBindingBase.
        return new SpecialityViewHolder((ScalableImageBindingBase) itemBinding);
    }

    @Override 
    public Koin getKoin() {
        // Uses Koin's default component implementation, i.e. the globally started Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override 
    public int getItemCount() {
        // In home mode the count is the capped homeSize, so only the first homeSize items of the
        // list are ever bound.
        if (this.isFromHome) {
            return this.homeSize;
        }
        return this.specialityList.size();
    }

    @Override 
    public long getItemId(int position) {
        return position;
    }

    public static final class SpecialityViewHolder extends RecyclerView.ViewHolder {
        private final ScalableImageBindingBase binding;

        public SpecialityViewHolder(ScalableImageBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ScalableImageBindingBase getBinding() {
            return this.binding;
        }
    }

    // Resolves the WebEngageHelper from Koin when the lazy delegate is first read.
    public static final class WebEngageHelperInitializer extends Lambda implements Function0 {
        public final KoinComponent koin;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public WebEngageHelperInitializer(KoinComponent koinComponent, Qualifier koinQualifier, Function0 function0) {
            super(0);
            this.koin = koinComponent;
            this.qualifier = koinQualifier;
            this.parameters = function0;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = this.koin;
            Qualifier koinQualifier = this.qualifier;
            Function0 function0 = this.parameters;
            // Same scope choice as the in-clinic adapter's initializer: the adapter's own scope if
            // it is a KoinScopeComponent, otherwise the root scope of getKoin().
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), koinQualifier, function0);
        }
    }
}
