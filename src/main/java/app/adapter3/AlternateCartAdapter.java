/*
 * Binds a fixed list of Alternative entries into rows for the cart-substitution screen. One flag,
 * chosen at construction, decides for every row which product is shown. When the flag is set, a
 * row shows the alternate product with its price row, name and image. When it is not set, the row
 * shows only the current cart product's image, and the price row and name are hidden. The
 * presenter is placed in each row's binding and also supplies the context for Glide, and each
 * image path is appended to one shared base URL.
 */
package app.adapter3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.Alternative;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding3.AlternativeItemBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;
import app.viewmodel.CartSubstitutionPresenter;

public
class AlternateCartAdapter
        extends RecyclerView.Adapter<AlternateCartAdapter.AlternateCartViewHolder>
{
    /**
     * Set on every row's binding, and its getContext result starts each row's Glide load, so it
     * must return a usable context whenever rows are bound.
     */
    private final CartSubstitutionPresenter viewModel;

    /**
     * Prefix for every thumbnail; the chosen image path is concatenated onto it with no separator
     * added.
     */
    private final String                        imageUrl;

    /**
     * Read by adapter position when a row binds; its size is the item count.
     */
    private final List<Alternative> currentCartProductAndAlternateCartProductList;

    private final boolean isSuggestedCartHeadingSelected;

    public
    AlternateCartAdapter(
            CartSubstitutionPresenter viewModel,
            String imageUrl,
            List<Alternative> currentCartProductAndAlternateCartProductList,
            boolean isSuggestedCartHeadingSelected
    )
    {
        this.viewModel = viewModel;
        this.imageUrl = imageUrl;
        this.currentCartProductAndAlternateCartProductList = currentCartProductAndAlternateCartProductList;
        this.isSuggestedCartHeadingSelected = isSuggestedCartHeadingSelected;
    }

    @Override
    public
    void onBindViewHolder(
            @NonNull AlternateCartViewHolder holder,
            int position
    )
    {
        // The position argument is not used: bind looks up its own item through
        // getAdapterPosition.
        holder.bind();
    }

    @NonNull
    @Override
    public
    AlternateCartViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType
    )
    {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AlternativeItemBinding alternateCartListBinding = DataBindingUtil.inflate(
                LayoutInflater.from( parent.getContext() ),
                LayoutRes.item_alternate_cart_row,
                parent,
                false
        );

        return new AlternateCartViewHolder(
                alternateCartListBinding
        );
    }

    @Override
    public
    int getItemCount()
    {
        return currentCartProductAndAlternateCartProductList.size();
    }

    public
    class AlternateCartViewHolder
            extends RecyclerView.ViewHolder
    {
        private final AlternativeItemBinding binding;

        public
        AlternateCartViewHolder(
                @NonNull AlternativeItemBinding alternateCartListBinding
        )
        {
            super( alternateCartListBinding.getRoot() );

            this.binding = alternateCartListBinding;
        }

        public
        void bind()
        {
            Alternative alternate = currentCartProductAndAlternateCartProductList.get( getAdapterPosition() );

            // Only the last row hides its divider; with 3 items, rows 0 and 1 show it and row 2,
            // where 3 - 1 equals 2, hides it.
            binding.divider.setVisibility(getItemCount()-1!=getAdapterPosition()?View.VISIBLE:View.GONE );
            binding.setSelected( isSuggestedCartHeadingSelected );
            binding.setAlternative( alternate );
            binding.setViewModel( viewModel );
            // Price row and name appear only on the suggested-cart side, matching the alternate
            // image chosen below.
            binding.priceRow.setVisibility( isSuggestedCartHeadingSelected ? View.VISIBLE :
                    View.GONE );
            binding.nameText.setVisibility( isSuggestedCartHeadingSelected ? View.VISIBLE :
                    View.GONE );
            // Shows the generic name with one leading space, so "X" becomes " X"; a null or empty
            // generic name leaves the view blank.
            binding.priceText.setText( !TextUtils.isEmpty( alternate.getAlternateProductGeneric() )
                    ? " " + alternate.getAlternateProductGeneric() : "" );
            binding.executePendingBindings();

            // The same no-image drawable serves as placeholder while loading and as the error
            // image if the load fails.
            RequestOptions requestOptions = new RequestOptions().placeholder( DrawableResources.ic_no_image )
                    .error( DrawableResources.ic_no_image )
                    .diskCacheStrategy( DiskCacheStrategy.AUTOMATIC )
                    .priority( Priority.HIGH );

            // The suggested cart shows the alternate product's image, otherwise the cart product's.
            String pathXX = isSuggestedCartHeadingSelected ? alternate.getAlternateProductImagePath() : alternate.getCartProductImagePath();

            // A null or empty path from the selected getter is still appended, so the request then
            // targets the base URL plus that text.
            Glide.with( viewModel.getContext() )
                    .load( imageUrl+pathXX )
                    .apply( requestOptions )
                    .into( binding.thumbnail );
        }
    }

}
