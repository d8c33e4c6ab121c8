/*
 * Lists in-clinic specialities as rows showing a name, an optional description and a circular
 * image. Tapping a row sends WebEngage and Firebase events, opens the in-clinic doctor chooser
 * preselected with that speciality, and then calls the listener's onViewAllSpecialities. The two
 * analytics helpers are wrapped in lazy delegates that are built in the constructor but resolved
 * from Koin only when first read, which is at the first tap. Each resolves from the adapter's own
 * scope if it is a KoinScopeComponent, and otherwise from the root scope of getKoin(). A null
 * input list is replaced with an empty one, so the item count is then zero.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.binding2.ScalableFrameBaseBinding;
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

public final class InClinicAllSpecialityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    private final Context context;
    /**
     * The first getValue runs FireBaseAnalyticsHelperInitializer; the thread-safety mode is
     * whatever KoinPlatformTools reports as its default lazy mode.
     */
    private final Lazy fireBaseAnalyticsHelperDelegate;
    private final Lazy webEngageHelperDelegate;
    private final AllSpecialityAdapterListener allSpecialityAdapterListener;
    /**
     * Never null after construction, because the constructor substitutes an empty ArrayList for a
     * null list.
     */
    private List<TopSpecialityResult> result;

    /**
     * Called after every row tap, once the doctor chooser has been launched.
     */
    public interface AllSpecialityAdapterListener {
        void onViewAllSpecialities();
    }

    public static final class SpecialityRowViewHolder extends RecyclerView.ViewHolder {
        private final ScalableFrameBaseBinding specialityRowItemBinding;

        public SpecialityRowViewHolder(ScalableFrameBaseBinding specialityRowItemBinding) {
            super(specialityRowItemBinding.getRoot());
            this.specialityRowItemBinding = specialityRowItemBinding;
        }

        public final ScalableFrameBaseBinding getBinding() {
            return this.specialityRowItemBinding;
        }
    }

    public InClinicAllSpecialityAdapter(Context context, List<TopSpecialityResult> list, AllSpecialityAdapterListener allSpecialityAdapterListener) {
        // Each initializer gets this adapter as the Koin component, a null qualifier and null
        // parameters, so it resolves the unqualified definition of its type.
        this.fireBaseAnalyticsHelperDelegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new FireBaseAnalyticsHelperInitializer(this, null, null));
        this.webEngageHelperDelegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new WebEngageHelperInitializer(this, null, null));
        this.result = list == null ? new ArrayList<>() : list;
        this.context = context;
        this.allSpecialityAdapterListener = allSpecialityAdapterListener;
    }

    /**
     * The first call triggers the Koin lookup; later calls return the same cached instance.
     */
    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelperDelegate.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelperDelegate.getValue();
    }

    /**
     * A static handler that takes the adapter explicitly; the click lambda set in onBindViewHolder
     * calls it with the item captured at bind time.
     */
    private static final void onViewAllSpecialityClicked(InClinicAllSpecialityAdapter this$0, TopSpecialityResult topSpeciality, View view) {
        WebEngageHelper webEngageHelper = this$0.getWebEngageHelper();
        String string = topSpeciality.getName();
        // str has two jobs: it is the second argument to trackSpecialitySelected, which is still
        // "" at that point, and later it is the Firebase fallback for a null name.
        String str = "";
        // A null name becomes "", so the WebEngage event, the Firebase event and the route extra
        // all get "" rather than null.
        if (string == null) {
            string = str;
        }
        // This call is not inside the try block, so an exception here ends the handler before
        // navigation and before the listener callback.
        webEngageHelper.trackSpecialitySelected(string, str, "inclinic");
        try {
            AnalyticsLogger fireBaseAnalyticsHelper = this$0.getFireBaseAnalyticsHelper();
            String name = topSpeciality.getName();
            if (name != null) {
                str = name;
            }
            // If this throws, the error is logged to Crashlytics and swallowed, so navigation and
            // the listener call still run.
            fireBaseAnalyticsHelper.logSpecialityEvent("Consultation In-Clinic", "cic_topspec_viewall_specselect_clk", str);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinicAllSpecialityAdapter_cic_topspec_viewall_specselect_clk", e.getMessage(), e);
        }
        // The chooser extra is a list, so the single tapped speciality is wrapped in a one-element
        // ArrayList.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(string);
        this$0.launchDoctorChooser(arrayList);
        this$0.allSpecialityAdapterListener.onViewAllSpecialities();
    }

    private final void launchDoctorChooser(ArrayList<String> specialityList) {
        Intent intent = new Intent();
        // ArrayList is Serializable, so this uses putExtra(String, Serializable);
        // SpecialityAdapter uses the same SELECTED_SPECIALITY key.
        intent.putExtra("SELECTED_SPECIALITY", specialityList);
        // The route name is read from a string resource, and RouteLauncher resolves it to the
        // in-clinic chooser screen.
        RouteLauncher.navigateWithIntent(this.context.getString(ResourceIds.route_inClinic_choose_your_doctor_activity), intent, this.context);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopSpecialityResult topSpeciality = this.result.get(position);
        // The adapter has one view type, so every holder here is a SpecialityRowViewHolder.
        SpecialityRowViewHolder specialityRowViewHolder = (SpecialityRowViewHolder) holder;
        specialityRowViewHolder.getBinding().subtitleText.setText(topSpeciality.getName());
        CharSequence description = topSpeciality.getDescription();
        // Setting GONE explicitly for a null or empty description keeps a recycled row from
        // showing an earlier item's description.
        if (description != null && description.length() != 0) {
            specialityRowViewHolder.getBinding().titleText.setVisibility(View.VISIBLE);
            specialityRowViewHolder.getBinding().titleText.setText(topSpeciality.getDescription());
        } else {
            specialityRowViewHolder.getBinding().titleText.setVisibility(View.GONE);
        }
        ConsultationUtils.loadCircularImage(this.context, CommonUtils.nullToEmpty(topSpeciality.getImageUrl()), specialityRowViewHolder.getBinding().image, DrawableRes.ic_default_symptoms, true);
        // The listener sits on the whole container, so tapping anywhere in the row selects the
        // speciality.
        specialityRowViewHolder.getBinding().container.setOnClickListener((v) -> onViewAllSpecialityClicked(this, topSpeciality, v));
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.speciality_row_item, parent, false);
        // The cast assumes speciality_row_item inflates to a ScalableFrameBaseBinding.
        return new SpecialityRowViewHolder((ScalableFrameBaseBinding) itemBinding);
    }

    @Override 
    public Koin getKoin() {
        // Uses Koin's default component implementation, i.e. the globally started Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override 
    public int getItemCount() {
        return this.result.size();
    }

    // Resolves the AnalyticsLogger from Koin when the lazy delegate is first read.
    public static final class FireBaseAnalyticsHelperInitializer extends Lambda implements Function0 {
        public final KoinComponent koin;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public FireBaseAnalyticsHelperInitializer(KoinComponent koinComponent, Qualifier koinQualifier, Function0 function0) {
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
            // The adapter passes itself, and it is not a KoinScopeComponent, so the lookup goes to
            // the root scope with the null qualifier and parameters given in the constructor.
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), koinQualifier, function0);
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
            // Same scope choice as the AnalyticsLogger initializer, but resolving WebEngageHelper
            // instead.
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), koinQualifier, function0);
        }
    }
}
