/*
 * Displays a list of TopSpecialityResult rows, each with a name, an optional description and a
 * circular image, and turns a row tap into tracking calls plus two listener callbacks.
 * onCreateViewHolder inflates ScalableFrameBaseBinding rows wrapped in SpecialityRowViewHolder,
 * and onBindViewHolder casts each holder back and fills it from the result list by position. The
 * AnalyticsLogger and WebEngageHelper are resolved through Koin only on first use, by the two
 * initializer classes, so building the adapter does not touch the container. On a tap the listener
 * first gets onSpecialityChosen with the single chosen name, then onViewAllClicked.
 */
package app.adapter;

import android.content.Context;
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import java.util.ArrayList;
import java.util.List;

public final class AllSpecialityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    /**
     * Never null after construction, because a null list passed to the constructor is replaced by
     * an empty ArrayList, so getItemCount then returns 0.
     */
    private List<TopSpecialityResult> result;
    private final Context context;
    private final AllSpecialityListener allSpecialityAdapterListener;

    /**
     * onSpecialityChosen is called from this adapter with the fixed index 1 and a one-element list
     * holding the tapped speciality's name.
     */
    public interface AllSpecialityListener {

        void onSpecialityChosen(int i, ArrayList<String> arrayList);

        void onViewAllClicked();
    }

    /**
     * Lazy holder whose initializer runs on the first getValue, that is on the first tap, using
     * this adapter as the KoinComponent so the lookup goes through getKoin below.
     */
    private final Lazy analyticsHelperDelegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AllSpecialityAnalyticsInitializer(this, null, null));

    private final Lazy webEngageHelperDelegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AllSpecialityWebEngageInitializer(this, null, null));

    public AllSpecialityAdapter(Context context, List<TopSpecialityResult> list, AllSpecialityListener allSpecialityAdapterListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(allSpecialityAdapterListener, "allSpecialityAdapterListener");
        // Substitutes an empty list for null so that getItemCount and onBindViewHolder never
        // dereference null.
        this.result = list == null ? new ArrayList<>() : list;
        this.context = context;
        this.allSpecialityAdapterListener = allSpecialityAdapterListener;
    }

    private final AnalyticsLogger analyticsHelper() {
        return (AnalyticsLogger) analyticsHelperDelegate.getValue();
    }

    private final WebEngageHelper webEngageHelper() {
        return (WebEngageHelper) webEngageHelperDelegate.getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TopSpecialityResult topSpeciality = this.result.get(position);
        // The cast holds because onCreateViewHolder only ever returns SpecialityRowViewHolder.
        SpecialityRowViewHolder customViewHolder = (SpecialityRowViewHolder) holder;
        customViewHolder.getBinding().subtitleText.setText(topSpeciality.getName());
        CharSequence description = topSpeciality.getDescription();
        // Null or empty description hides titleText with GONE so it takes no space; VISIBLE is set
        // again in the other branch because a recycled holder may still carry GONE from an earlier
        // row.
        if (description != null && description.length() != 0) {
            customViewHolder.getBinding().titleText.setVisibility(View.VISIBLE);
            customViewHolder.getBinding().titleText.setText(topSpeciality.getDescription());
        } else {
            customViewHolder.getBinding().titleText.setVisibility(View.GONE);
        }
        // A null image URL is passed on as an empty string.
        ConsultationUtils.loadCircularImage(this.context, CommonUtils.nullToEmpty(topSpeciality.getImageUrl()), customViewHolder.getBinding().image, DrawableRes.ic_default_symptoms, true);
        // The lambda captures this row's topSpeciality, so each rebind of a recycled holder
        // replaces the listener with one for the new item.
        customViewHolder.getBinding().container.setOnClickListener((i) -> {
            onSpecialityClick(this, topSpeciality, i);
        });
    }

    /**
     * Order of work: WebEngage tracking, then the analytics event inside a try, then both listener
     * calls; an exception from logSpecialityEvent is reported to FirebaseCrashlyticsHelper and the
     * listener calls still run.
     */
    private static final void onSpecialityClick(AllSpecialityAdapter this$0, TopSpecialityResult topSpeciality, View view) {
        String emptyName = "";
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(topSpeciality, "$topSpeciality");
        WebEngageHelper webEngageHelper = this$0.webEngageHelper();
        String name = topSpeciality.getName();
        // A null name is tracked as an empty string.
        if (name == null) {
            name = "";
        }
        webEngageHelper.trackSpecialitySelected(name, "", "online");
        try {
            AnalyticsLogger analyticsHelper = this$0.analyticsHelper();
            String name2 = topSpeciality.getName();
            if (name2 != null) {
                emptyName = name2;
            }
            analyticsHelper.logSpecialityEvent("Consultation Home", "consulthome_topspec_viewall_spec_clk", emptyName);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("AllSpecialityAdapter_consulthome_topspec_viewall_spec_clk", e.getMessage(), e);
        }
        ArrayList<String> list = new ArrayList<>();
        // String.valueOf turns a null name into the text "null", unlike the empty string used for
        // tracking above.
        list.add(String.valueOf(topSpeciality.getName()));
        this$0.notifySpecialitySelected(list);
        // Runs after onSpecialityChosen, so the listener sees the selection before the view-all
        // callback.
        this$0.allSpecialityAdapterListener.onViewAllClicked();
    }

    private final void notifySpecialitySelected(ArrayList<String> arrayList) {
        this.allSpecialityAdapterListener.onSpecialityChosen(1, arrayList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.speciality_row_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(...)");
        return new SpecialityRowViewHolder((ScalableFrameBaseBinding) dataBinding);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return this.result.size();
    }

    public static final class SpecialityRowViewHolder extends RecyclerView.ViewHolder {

        private final ScalableFrameBaseBinding specialityRowItemBinding;

        public SpecialityRowViewHolder(ScalableFrameBaseBinding specialityRowItemBinding) {
            super(specialityRowItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(specialityRowItemBinding, "specialityRowItemBinding");
            this.specialityRowItemBinding = specialityRowItemBinding;
        }

        public final ScalableFrameBaseBinding getBinding() {
            return this.specialityRowItemBinding;
        }
    }
}
