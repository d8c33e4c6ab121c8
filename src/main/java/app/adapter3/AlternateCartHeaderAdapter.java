/*
 * Binds a list of slides, each with an image, a title and a description, into header rows of the
 * cart-substitution screen. A title may carry an {amount} or {percentage} placeholder, filled from
 * the savings totals of one shared response model. Text views whose content is null or empty are
 * hidden. Images load through Glide into the row icon, with a second request for a fallback
 * drawable if the first fails.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel;
import com.obretia.netmeds.base.model.SlidesList;

import java.util.List;

import app.databinding3.ItemCardBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

public
class AlternateCartHeaderAdapter
        extends RecyclerView.Adapter<AlternateCartHeaderAdapter.AlternateCartHeaderViewHolder>
{

    /**
     * Backing data read by position; its size is the row count.
     */
    private final List<SlidesList>                 slides;
    /**
     * Source of the total savings and savings percentage that fill title placeholders; shared by
     * every row.
     */
    private final CartSubstitutionResponseModel                   mCartSubstitutionResponseModel;
    /**
     * Despite the name, this is only the context used to start each slide's Glide load.
     */
    private final Context                          callback;

    public
    AlternateCartHeaderAdapter(
            List<SlidesList> slides,
            CartSubstitutionResponseModel mCartSubstitutionResponseModel,
            Context callback
    )
    {
        this.slides = slides;
        this.mCartSubstitutionResponseModel = mCartSubstitutionResponseModel;
        this.callback = callback;
    }

    @Override
    public
    void onBindViewHolder(
            @NonNull AlternateCartHeaderViewHolder holder,
            int position
    )
    {
        // The holder reads its slide from the list by this position.
        holder.bind(position);
    }

    @NonNull
    @Override
    public
    AlternateCartHeaderViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    )
    {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemCardBinding itemCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                        parent.getContext()
                ),
                LayoutRes.item_alternate_cart_header_row,
                parent,
                false
        );

        return new AlternateCartHeaderViewHolder(
                itemCardBinding
        );
    }

    @Override
    public
    int getItemCount()
    {
        return slides.size();
    }

    public
    class AlternateCartHeaderViewHolder
            extends RecyclerView.ViewHolder
    {
        private final ItemCardBinding binding;

        public
        AlternateCartHeaderViewHolder(
                @NonNull ItemCardBinding itemCardBinding
        )
        {
            super( itemCardBinding.getRoot() );
            this.binding = itemCardBinding;
        }

        // Fills the {amount} or {percentage} placeholder of the slide title.
        private
        String buildTitle(
                SlidesList slidesList
        )
        {
            // The checks run in order, so a title holding both placeholders gets only {amount}
            // replaced. Example: "Save {amount}" with a total savings whose toString gives "120"
            // returns "Save 120", and every occurrence of the placeholder is replaced.
            if ( slidesList
                    .getTitle() != null && slidesList
                    .getTitle()
                    .contains( "{amount}" )
            )
            {
                return slidesList.getTitle()
                        .replace( "{amount}", mCartSubstitutionResponseModel
                                .getTotalSavings().toString() );
            }
            else if ( slidesList
                    .getTitle() != null && slidesList
                    .getTitle()
                    .contains( "{percentage}" )
            )
            {
                // An empty or null percentage removes the placeholder, so "Upto {percentage}% off"
                // becomes "Upto % off".
                return slidesList.getTitle()
                        .replace( "{percentage}", ( !TextUtils.isEmpty(
                                mCartSubstitutionResponseModel.getTotalSavingsPercentage() ) ?
                                mCartSubstitutionResponseModel.getTotalSavingsPercentage() : "" ) );
            }
            else
            {
                // With no placeholder, a null title becomes "", which the visibility step in bind
                // then hides.
                return ( !TextUtils.isEmpty(
                        slidesList.getTitle() ) ? slidesList.getTitle() : "" );
            }
        }

        private
        void loadImage(
                ImageView view,
                String url
        )
        {
            // If the URL load fails, a separate request bound to the view's lifecycle loads the
            // no-image drawable instead.
            Glide.with( callback )
                    .load( url )
                    .error(
                            Glide.with( view )
                                    .load( DrawableResources.ic_no_image )
                    )
                    .into( view );
        }

        public
        void bind(
                int position
        )
        {
            // The slide is fetched afresh on each bind, so recycled holders always show the slide
            // at the new position.
            SlidesList slidesList = slides.get( position );

            loadImage(
                    binding.itemIcon,
                    slidesList.getImage()
            );
            binding.itemTitleText.setText( buildTitle(
                    slidesList ) );
            binding.itemSubtitleText.setText( ( !TextUtils.isEmpty(
                    slidesList
                            .getDescription() ) ? slidesList.getDescription() : "" ) );
            binding.executePendingBindings();

            // The title is built again here for the visibility check, so the rule applies to the
            // text after placeholder filling.
            binding.itemTitleText.setVisibility( !( TextUtils.isEmpty( buildTitle(
                    slidesList ) )) ? View.VISIBLE : View.GONE );
            binding.itemSubtitleText.setVisibility( !( TextUtils.isEmpty(
                    slidesList.getDescription() ) ) ? View.VISIBLE : View.GONE );
        }
    }
}
