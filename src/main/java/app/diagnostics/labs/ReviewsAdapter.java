package app.diagnostics.labs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.booking.model.Review;
import app.databinding2.ShapedImageCardBinding;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

/**
 * Shows one card per Review with its comment, age, name and profile image. The position helpers
 * below map positions past the end back onto the list.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder> {
    private final List<Review> reviews;

    /**
     * ReviewViewHolder is the ViewHolder for each individual review.
     * @property binding The ShapedImageCardBinding binding for the item.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ViewDataBinding for the reviews.
         */
        private final ShapedImageCardBinding binding;

        public ReviewViewHolder(ShapedImageCardBinding shapedImageCardBinding) {
            super(shapedImageCardBinding.getRoot());
            Intrinsics.checkNotNullParameter(shapedImageCardBinding, "binding");
            this.binding = shapedImageCardBinding;
        }

        /**
         * Getter function for the ShapedImageCardBinding binding.
         */
        public final ShapedImageCardBinding getBinding() {
            return this.binding;
        }
    }

    public ReviewsAdapter(List<Review> reviews) {
        Intrinsics.checkNotNullParameter(reviews, "reviews");
        this.reviews = reviews;
    }

    /**
     * Returns the actual position for a member of the reviews list at a required index position.
     * @param position The required item position.
     * @return the position within the reviews list
     */
    public int getRealPosition(int position) {
        // Empty or one-review lists always give 0, which also avoids a modulo by zero. With 4
        // reviews, position 9 gives 1.
        int size = this.reviews.size();
        if (size <= 1) {
            return 0;
        }
        return position % size;
    }

    /**
     * Returns the total number of items in the underlying reviews list.
     */
    public int getReviewCount() {
        // This equals getItemCount. It is kept as a separate count that callers can compare
        // against a looped position.
        return this.reviews.size();
    }

    /**
     * Returns the looped position, or the list size where the real position is zero.
     * @param itemCount The required item position.
     */
    public int getLoopedItemCount(int itemCount) {
        // A remainder of 0 becomes the list size. With 4 reviews, 8 gives 4 and 5 gives 1. An
        // empty list gives 0, and a single review always gives 1.
        return getRealPosition(itemCount) == 0 ? this.reviews.size() : getRealPosition(itemCount);
    }

    /**
     * Each ShapedImageCardBinding is bound to the view.
     * This function gets the item position from the list and binds it to the respective binding views.
     * @param reviewViewHolder The ReviewViewHolder view.
     * @param position The index position of the required list item.
     */
    @Override
    public void onBindViewHolder(ReviewViewHolder reviewViewHolder, int position) {
        Intrinsics.checkNotNullParameter(reviewViewHolder, "holder");
        ShapedImageCardBinding binding = reviewViewHolder.getBinding();
        // getItemCount is the plain list size, so the position indexes the list directly without
        // getRealPosition.
        Review review = this.reviews.get(position);
        binding.title.setText(review.getComment());
        // The text_age label and the age are joined with one space.
        binding.subtitle.setText(binding.subtitle.getContext().getString(StringIds.text_age) + " " + review.getAge());
        // The reviewer's name goes into the view named price.
        binding.price.setText(review.getName());
        // Glide.with receives the view itself here, while the other adapters pass its context.
        Glide.with(binding.image).load(review.getProfile()).into(binding.image);
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent an item
     * @param parent The parent view.
     * @param viewType The view type.
     * @return ViewHolder The viewholder.
     */
    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the card itself. The cast assumes
        // this layout's binding is ShapedImageCardBinding.
        ViewDataBinding viewDataBindingG = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.user_review_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingG, "inflate(...)");
        return new ReviewViewHolder((ShapedImageCardBinding) viewDataBindingG);
    }

    @Override
    public int getItemCount() {
        return this.reviews.size();
    }
}
