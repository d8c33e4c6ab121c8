/*
 * Turns a list of search hits into RecyclerView rows that open a product page when tapped. The
 * constructor reads a JSON config string from app preferences with Gson and keeps its catalog
 * image base path, which stays empty if the config or path is missing. onCreateViewHolder inflates
 * a data-binding row and gives SearchResultViewHolder that path, the parent's context, the current
 * fragment manager and a click callback that starts the product details screen. The fragment
 * manager is copied into each holder when the holder is created, so setFragmentManager has to be
 * called before rows are laid out to reach them.
 */
package app.adapter3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;

import java.util.List;

import app.analytics.NetmedsPreferences;
import app.databinding3.ProductDetailBinding;
import app.res.LayoutRes;
import app.search.SearchResultViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AlgoliaSearchAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {
    private List<MstarAlgoliaResult> algoliaHitList;
    private FragmentManager fragmentManager;
    private final Context context;
    private String imagePath = "";

    public AlgoliaSearchAdapter(List<MstarAlgoliaResult> algoliaHitList, Context context) {
        this.algoliaHitList = algoliaHitList;
        this.context = context;
        String basePath = "";
        Gson gson = new Gson();
        // The nested checks leave the base path empty when the parsed config has no model, no
        // result or an empty path, so holders always get a non-null string.
        MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = gson.fromJson(NetmedsPreferences.getInstance(context).getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);
        if (mStarBasicResponseTemplateModel != null && mStarBasicResponseTemplateModel.getResult() != null) {
            if(!TextUtils.isEmpty(mStarBasicResponseTemplateModel.getResult().getCatalogImageUrlBasePath())) {
                basePath = mStarBasicResponseTemplateModel.getResult().getCatalogImageUrlBasePath();
            }

        }
        this.imagePath = basePath;
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        // The holder reads the hit at this position from the whole list, so this adapter does no
        // per-row work of its own.
        holder.bindNormalSearch(position, this.algoliaHitList, false);
    }


    @Override
    public SearchResultViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ProductDetailBinding searchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_search, parent, false);
        // These values are captured once per holder; a later setFragmentManager call does not
        // reach holders that already exist.
        String imagePath = this.imagePath;
        Context context = parent.getContext();
        FragmentManager fragmentManager1 = this.fragmentManager;

        // Opens the product page for the tapped search result
        Function3<Object, String, Integer, Unit> clickAction = new Function3<Object, String, Integer, Unit>() {
            // Only the product code and the from-search flag go into the intent. The screen name
            // and origin arguments do not affect the screen that opens.
            public final void openProductDetails(MstarAlgoliaResult data, String screenName, int origin) {
                Intent intent = new Intent(parent.getContext(), ProductDetailsPage.class);
                intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", data.getProductCode());
                intent.putExtra("IS_FROM_SEARCH", true);
                parent.getContext().startActivity(intent);
            }

            @Override
            public Unit invoke(Object mstarAlgoliaResult, String s, Integer integer) {
                // The holder has to pass a MstarAlgoliaResult as the first argument; any other
                // type makes this cast throw ClassCastException.
                openProductDetails((MstarAlgoliaResult) mstarAlgoliaResult, s, integer);

                return Unit.INSTANCE;
            }
        };

        return new SearchResultViewHolder(searchBinding, imagePath, context, false,fragmentManager1, clickAction);
    }

    public final void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, which the constructor keeps by reference, so a null
        // list fails here.
        return this.algoliaHitList.size();
    }
}
