/*
 * Lists products for review, with each row either a write-review form (an item with no review id)
 * or a read-only card for an existing review. Rating changes, text edits and submit clicks update
 * the ReviewedProductResult objects in the shared list and report through ProductReviewListener.
 * Only refresh and setProductImages notify the adapter itself. Nested UploadPrescriptionAdapter
 * strips show review images and call back through the UploadImageListener methods, which forward
 * to the same listener. setExpandableText collapses long review text to two lines behind a
 * clickable read-more label that toggles between expanded and collapsed.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.ReviewedProductResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.analytics.NetmedsPreferences;
import app.analytics.ImageUrlBuilder;
import app.config.AppConfig;
import app.databinding3.ListWithSectionBinding;
import app.databinding3.SearchHeaderBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProductReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UploadPrescriptionAdapter.UploadImageListener {
    /**
     * View type for rows with an empty review id; every other row uses type 1.
     */
    private final int WRITE_REVIEW = 0;
    private final List<ReviewedProductResult> mReviewedProductList;
    private final Context mContext;
    private final ProductReviewListener mProductReviewAdapterListener;
    /**
     * Upload limit passed to the editable image strip of a write-review row.
     */
    private int mImageUploadCount;
    /**
     * Prefix for product thumbnail URLs; the first image path of each item is appended to it.
     */
    private final String mImageBasePath;
    /**
     * Represent Product Review.
     * mContext
     * mReviewedProductList
     */
    public ProductReviewAdapter(Context context, List<ReviewedProductResult> reviewedProductList, int imageUploadCount, ProductReviewListener productReviewListener) {
        this.mContext = context;
        this.mReviewedProductList = reviewedProductList;
        this.mImageUploadCount = imageUploadCount;
        this.mProductReviewAdapterListener = productReviewListener;
        // Parses the stored config JSON. If parsing gives null, has no result, or has an empty
        // path, the app property is used unchanged. Otherwise "120x120/" is appended to the
        // configured path.
        MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(NetmedsPreferences.getInstance(context).getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);
        if (basicResponseTemplateModel != null && basicResponseTemplateModel.getResult() != null && !TextUtils.isEmpty(basicResponseTemplateModel.getResult().getProductImageUrlBasePath())) {
            mImageBasePath = basicResponseTemplateModel.getResult().getProductImageUrlBasePath() + "120x120/";
        } else {
            mImageBasePath = AppConfig.getInstance().getProperty("Mstar_product_image_base_url");
        }
        // Stable ids come from getItemId, which returns the position.
        setHasStableIds(true);
    }

    /**
     * Represent Reviewed Product.
     *
     */
    public static class ReviewedProductHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the read-only reviewed card layout.
         */
        private final ListWithSectionBinding reviewedProductBinding;

        public ReviewedProductHolder(ListWithSectionBinding binding) {
            super(binding.getRoot());
            this.reviewedProductBinding = binding;
        }
    }

    /**
     * Represent WriteReviewHolder.
     *
     */
    public static class WriteReviewHolder extends RecyclerView.ViewHolder {
        private final SearchHeaderBinding itemWriteReviewBinding;
        /**
         * The watchers currently attached to this holder's inputs, kept so a rebind can detach
         * them before adding new ones.
         */
        private TextWatcher titleWatcher;
        private TextWatcher detailWatcher;

        public WriteReviewHolder(SearchHeaderBinding binding) {
            super(binding.getRoot());
            this.itemWriteReviewBinding = binding;
        }
    }

    /**
     * Listener for product review actions.
     */
    public interface ProductReviewListener {
        /**
         * Called when on Review Submitted
         */
        void onReviewSubmitted(ReviewedProductResult reviewedProductResult);

        /**
         * Called when on Rating Cleared
         */
        void onRatingCleared();

        /**
         * OnDataChanged
         */
        void onDataChanged();

        /**
         * onPrescriptionUploaded
         */
        void onPrescriptionUploaded(MStarUploadPrescription mStarUploadPrescription);

        /**
         * onImageCaptured
         */
        void onImageCaptured(Bitmap bitmapImage);

        /**
         * onImageRemoved
         */
        void onImageRemoved(int position);

    }

    @Override
    public int getItemCount() {
        return mReviewedProductList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so inserting or removing items shifts the ids of later rows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty review id means a write-review form. onCreateViewHolder and
        // onBindViewHolder both test for 0, so they must match this value.
        if (TextUtils.isEmpty(mReviewedProductList.get(position).getReviewId())) {
            return WRITE_REVIEW;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindWriteReview((WriteReviewHolder) holder, position);
        } else {
            bindReviewedProduct((ReviewedProductHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            SearchHeaderBinding itemWriteReviewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.item_write_review, parent, false);
            return new WriteReviewHolder(itemWriteReviewBinding);
        } else {
            ListWithSectionBinding reviewedProductBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.item_reviewed_product, parent, false);
            return new ReviewedProductHolder(reviewedProductBinding);
        }
    }

    /**
     * Represent bindReviewedProduct.
     *
     * @param holder holder
     * @param pos    pos
     */
    private void bindReviewedProduct(ReviewedProductHolder holder, final int pos) {
        // The first image path is used, or "" when there are none, which leaves the URL as just
        // the base path.
        ReviewedProductResult productResult = mReviewedProductList.get(pos);
        holder.reviewedProductBinding.sectionHeader.dateText.setText((!TextUtils.isEmpty(productResult.getDisplayName())) ? productResult.getDisplayName() : "");
        holder.reviewedProductBinding.sectionHeader.reviewText.setText((!TextUtils.isEmpty(productResult.getPackSize())) ? productResult.getPackSize() : "");
        String imagePath = (productResult.getImagePaths() != null && productResult.getImagePaths().size() > 0) ? productResult.getImagePaths().get(0) : "";
        RequestOptions requestOption = new RequestOptions()
                .placeholder(DrawableResources.ic_no_image)
                .error(DrawableResources.ic_no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);
        Glide.with(mContext).load(ImageUrlBuilder.build(mImageBasePath + imagePath)).apply(requestOption).into(holder.reviewedProductBinding.sectionHeader.productImage);
        // Read-only: the listener is removed and the bar made an indicator, so the stored rating
        // is only displayed.
        holder.reviewedProductBinding.sectionHeader.ratingBar.setOnRatingBarChangeListener(null);
        holder.reviewedProductBinding.sectionHeader.ratingBar.setIsIndicator(true);
        // The rating value must be a numeric string when present, such as "4.0" as written by
        // onSubmitClicked; an empty value shows 0.
        holder.reviewedProductBinding.sectionHeader.ratingBar.setRating((!TextUtils.isEmpty(productResult.getRatingValue())) ? Float.parseFloat(productResult.getRatingValue()) : 0.0f);
        holder.reviewedProductBinding.sectionHeader.ratingText.setVisibility(View.GONE);
        holder.reviewedProductBinding.secondText.setText((!TextUtils.isEmpty(productResult.getTitle())) ? CommonUtils.toTitleCase(productResult.getTitle()) : "");
        holder.reviewedProductBinding.secondText.setVisibility((TextUtils.isEmpty(productResult.getTitle())) ? View.GONE : View.VISIBLE);
        holder.reviewedProductBinding.firstText.setText((!TextUtils.isEmpty(productResult.getDetail())) ? CommonUtils.toTitleCase(productResult.getDetail()) : "");
        holder.reviewedProductBinding.firstText.setVisibility((TextUtils.isEmpty(productResult.getDetail())) ? View.GONE : View.VISIBLE);
        // Clears the tag so setExpandableText stores this row's new text as the full text, not
        // text left from a recycled row.
        holder.reviewedProductBinding.firstText.setTag(null);
        setExpandableText(mContext, holder.reviewedProductBinding.firstText, 2, mContext.getResources().getString(ResourceIds.text_read_more), true);
        if (productResult.getUploadedImagePathList() != null && !productResult.getUploadedImagePathList().isEmpty()) {
            // Each uploaded path becomes an entry with only a URL and no bitmap, marked as
            // uploaded. The strip gets false, the list size and position 0, while the form strip
            // gets true, mImageUploadCount and its own position.
            ArrayList<MStarUploadPrescription> adapterImageList = new ArrayList<>();
            for (String imageBitmap : productResult.getUploadedImagePathList()) {
                MStarUploadPrescription mStarUploadPrescription = new MStarUploadPrescription();
                mStarUploadPrescription.setImageUrl(imageBitmap);
                mStarUploadPrescription.setBitmapImage(null);
                mStarUploadPrescription.setPrescriptionUploaded(true);
                adapterImageList.add(mStarUploadPrescription);
            }
            UploadPrescriptionAdapter uploadImageAdapter = new UploadPrescriptionAdapter(adapterImageList, false, productResult.getUploadedImagePathList().size(), 0, this);
            holder.reviewedProductBinding.itemList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            holder.reviewedProductBinding.itemList.setAdapter(uploadImageAdapter);
            holder.reviewedProductBinding.itemList.setVisibility(View.VISIBLE);
        } else {
            holder.reviewedProductBinding.itemList.setVisibility(View.GONE);
        }
    }

    /**
     * Represent changeButtonStatus.
     */
    private void changeButtonStatus(TextView submitBtn, String review, String desc) {
        // Both texts need at least 3 characters to enable the button. For example, "ok" with "good
        // product" leaves it disabled and grey.
        if (!TextUtils.isEmpty(review) && review.length() >= 3 && !TextUtils.isEmpty(desc) && desc.length() >= 3) {
            submitBtn.setBackgroundTintList(ContextCompat.getColorStateList(mContext, ColorResources.colorBlueLight));
            submitBtn.setTextColor(ContextCompat.getColor(mContext, ColorResources.colorPrimary));
            submitBtn.setEnabled(true);
            submitBtn.setClickable(true);
        } else {
            submitBtn.setBackgroundTintList(ContextCompat.getColorStateList(mContext, ColorResources.colorGrey92));
            submitBtn.setTextColor(ContextCompat.getColor(mContext, ColorResources.colorVeryLightGrey));
            submitBtn.setEnabled(false);
            submitBtn.setClickable(false);
        }
    }

    /**
     * Represent setExpandableText.
     */
    public static void setExpandableText(final Context context, final TextView textView, final int maxLine, final String readMoreText, final boolean readMoreOption) {

        // The tag keeps the full text from the first call only. Later collapse and expand calls
        // restore from it instead of from already truncated text.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();
        // Line ends are only known after layout. The listener returns while there is no layout,
        // then removes itself on the first pass that has one, so each call truncates once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String text;
                int lineEndIndex;
                ViewTreeObserver obs;
                if (textView.getLayout() == null) {
                    return;
                }
                obs = textView.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                // maxLine 0 cuts at the end of the first line. When the text has more lines than
                // maxLine, it cuts at the end of line maxLine-1, leaves room for the label and
                // appends "... " and the label. For example, with maxLine 2, a second line ending
                // at 120 and a 9-character label, characters 0 to 111 are kept.
                if (maxLine == 0) {
                    lineEndIndex = textView.getLayout().getLineEnd(0);
                    text = textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + "... " + readMoreText;
                } else if (maxLine > 0 && textView.getLineCount() > maxLine) {
                    lineEndIndex = textView.getLayout().getLineEnd(maxLine - 1);
                    text = textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + "... " + readMoreText;
                } else if (maxLine > 0 && textView.getLineCount() <= maxLine) {
                    lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout() != null ? textView.getLayout().getLineCount() - 1 : 0);
                    text = textView.getText().subSequence(0, lineEndIndex).toString();
                } else {
                    lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    text = textView.getText().subSequence(0, lineEndIndex) + "... " + readMoreText;
                }
                textView.setText(text);
                // LinkMovementMethod is what lets a tap on a ClickableSpan reach its onClick.
                textView.setMovementMethod(LinkMovementMethod.getInstance());

                // The plain string is made spannable, so the label can carry a span.
                textView.setText(buildReadMoreText(context, new SpannableStringBuilder(textView.getText().toString()), textView, readMoreText, readMoreOption), TextView.BufferType.SPANNABLE);
            }
        });
    }

    /**
     * Builds the text with a clickable read more / read less link.
     */
    private static SpannableStringBuilder buildReadMoreText(final Context context, final Spanned spanned, final TextView textView, final String expandText, final boolean viewMore) {
        // The span covers the first occurrence of the label in the text; text without the label is
        // returned unchanged.
        String srtSpan = spanned.toString();
        final SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        if (srtSpan.contains(expandText)) {
            ssb.setSpan(new LinkSpan(false) {
                @Override
                public void onClick(@NonNull View widget) {
                    // Restores the full text from the tag and then runs setExpandableText again.
                    // viewMore true expands with the read-less label (-1); false collapses back to
                    // two lines with read more. Each click therefore toggles the state.
                    textView.setLayoutParams(textView.getLayoutParams());
                    textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
                    textView.invalidate();
                    if (viewMore) {
                        setExpandableText(context, textView, -1, context.getResources().getString(ResourceIds.text_read_less), false);
                    } else {
                        setExpandableText(context, textView, 2, context.getResources().getString(ResourceIds.text_read_more), true);
                    }

                }
            }, srtSpan.indexOf(expandText), srtSpan.indexOf(expandText) + expandText.length(), 0);
        }
        return ssb;
    }

    /**
     * Represent onRatingChanged.
     */
    private void onRatingChanged(ReviewedProductResult productResult, RatingBar ratingBar, float ratingValue, boolean fromUser) {
        // A positive rating on an item not yet marked rating-clicked marks only the item with the
        // same product code as expanded and clicked, and clears its title and detail. When the
        // rated item has no review id, selected ratings are reset to 0 on other items. Once an
        // item is marked clicked, later positive changes are not stored here; onSubmitClicked
        // reads the bar directly.
        if (ratingValue > 0.0f) {
            if (!productResult.isRatingClicked()) {
                for (ReviewedProductResult reviewedProductResult : mReviewedProductList) {
                    reviewedProductResult.setExpended(productResult.getProductCode().equals(reviewedProductResult.getProductCode()));
                    reviewedProductResult.setRatingClicked(productResult.getProductCode().equals(reviewedProductResult.getProductCode()));
                    if (productResult.getProductCode().equals(reviewedProductResult.getProductCode())) {
                        reviewedProductResult.setTitle("");
                        reviewedProductResult.setDetail("");
                    }
                    if (TextUtils.isEmpty(productResult.getReviewId())) {
                        reviewedProductResult.setSelectedRating((productResult.getProductCode().equals(reviewedProductResult.getProductCode())) ? ratingValue : 0.0f);
                    }
                }
                mProductReviewAdapterListener.onDataChanged();
            }
        } else {
            // A zero rating resets every item with the same product code, including its images,
            // and sends onRatingCleared once per match before a single onDataChanged.
            for (ReviewedProductResult reviewedProductResult : mReviewedProductList) {
                if (productResult.getProductCode().equals(reviewedProductResult.getProductCode())) {
                    reviewedProductResult.setExpended(false);
                    reviewedProductResult.setRatingClicked(false);
                    reviewedProductResult.setSelectedRating(0.0f);
                    reviewedProductResult.setImageUpdate(false);
                    reviewedProductResult.setImageList(null);
                    mProductReviewAdapterListener.onRatingCleared();
                }
            }
            mProductReviewAdapterListener.onDataChanged();
        }
    }

    /**
     * Represent onSubmitClicked.
     */
    private void onSubmitClicked(WriteReviewHolder holder, ReviewedProductResult productResult, View v) {
        // Checks the headline (secondInput), then the description (firstInput), then a rating
        // above 0. With valid text but no rating nothing happens and no message is shown. An empty
        // headline shows "Please enter headline"; one or two characters show the minimum-length
        // message.
        CharSequence reviewText = holder.itemWriteReviewBinding.secondInput.getText();
        CharSequence descText = holder.itemWriteReviewBinding.firstInput.getText();
        String minimumCharactersErrorMessage = "Please enter minimum 3 characters";
        if (reviewText != null && reviewText.length() > 2) {
            if (descText != null && descText.length() > 2) {
                if (holder.itemWriteReviewBinding.includedSection.ratingBar.getRating() > 0.0) {
                    // The rating is stored as a string, for example 4.0f becomes "4.0", which
                    // bindReviewedProduct parses back.
                    productResult.setRatingValue(Float.toString(holder.itemWriteReviewBinding.includedSection.ratingBar.getRating()));
                    productResult.setTitle((holder.itemWriteReviewBinding.secondInput.getText() != null) ? holder.itemWriteReviewBinding.secondInput.getText().toString() : "");
                    productResult.setDetail((holder.itemWriteReviewBinding.firstInput.getText() != null) ? holder.itemWriteReviewBinding.firstInput.getText().toString() : "");
                    mProductReviewAdapterListener.onReviewSubmitted(productResult);
                }
            } else {
                holder.itemWriteReviewBinding.textTwo.setVisibility(View.VISIBLE);
                String message = (descText != null && descText.length() > 0 && descText.length() < 3) ? minimumCharactersErrorMessage : "Please enter description";
                holder.itemWriteReviewBinding.textTwo.setText(message);
            }
        } else {
            holder.itemWriteReviewBinding.textFive.setVisibility(View.VISIBLE);
            String message = (reviewText != null && reviewText.length() > 0 && reviewText.length() < 3) ? minimumCharactersErrorMessage : "Please enter headline";
            holder.itemWriteReviewBinding.textFive.setText(message);
        }
    }

    /**
     * Represent onReviewTouch.
     */
    private static boolean onReviewTouch(View view, MotionEvent motionEvent) {
        // While the description field is touched, the parent is asked not to intercept, so the
        // field can scroll inside the list; the request ends on ACTION_UP. Returning false lets
        // the field handle the event as usual.
        if (view.getId() == ViewIds.edt_review_description) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Represent onReadMoreClicked.
     */
    private void onReadMoreClicked(final int pos, View v) {
        // Forwards the row position to onImageRemoved, the same listener call that
        // onAddImageRequested makes.
        mProductReviewAdapterListener.onImageRemoved(pos);
    }

    /**
     * Represent setCounterText.
     */
    private void setCounterText(TextView textView, int count, int color, int max) {
        // Formats, for example, count 12 and max 50 as "12/50", using the default locale's digits.
        textView.setText(String.format(Locale.getDefault(), "%d%s%d", count, "/", max));
        textView.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * Class representing link span.
     */
    public static class LinkSpan extends ClickableSpan {
        /**
         * Whether the label is underlined; the color is fixed in updateDrawState.
         */
        private final boolean isUnderline;

        public LinkSpan(boolean isUnderline) {
            super();
            this.isUnderline = isUnderline;
        }

        /**
         * Does nothing here; buildReadMoreText overrides it with the toggle action.
         */
        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            textPaint.setUnderlineText(isUnderline);
            textPaint.setColor(Color.parseColor("#24aeb1"));
        }
    }

    /**
     * Binds a write review item.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindWriteReview(WriteReviewHolder holder, int pos) {
        // The form row shows the same product header as the read-only card, followed by the rating
        // and input section.
        ReviewedProductResult productResult = mReviewedProductList.get(pos);
        holder.itemWriteReviewBinding.includedSection.dateText.setText((!TextUtils.isEmpty(productResult.getDisplayName())) ? productResult.getDisplayName() : "");
        holder.itemWriteReviewBinding.includedSection.reviewText.setText((!TextUtils.isEmpty(productResult.getPackSize())) ? productResult.getPackSize() : "");
        String imagePath = (productResult.getImagePaths() != null && productResult.getImagePaths().size() > 0) ? productResult.getImagePaths().get(0) : "";
        RequestOptions requestOption = new RequestOptions()
                .placeholder(DrawableResources.ic_no_image)
                .error(DrawableResources.ic_no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);
        Glide.with(mContext).load(ImageUrlBuilder.build(mImageBasePath + imagePath)).apply(requestOption).into(holder.itemWriteReviewBinding.includedSection.productImage);
        // The input section shows only while the item is expanded, which onRatingChanged sets when
        // a rating is chosen.
        holder.itemWriteReviewBinding.listLayout.setVisibility(productResult.isExpended() ? View.VISIBLE : View.GONE);
        holder.itemWriteReviewBinding.includedSection.ratingContainer.setVisibility(View.VISIBLE);
        // Detached first so the bound rating below does not reach onRatingChanged. A null
        // selected rating shows 0.
        holder.itemWriteReviewBinding.includedSection.ratingBar.setOnRatingBarChangeListener(null);
        holder.itemWriteReviewBinding.includedSection.ratingBar.setRating((productResult.getSelectedRating() != null) ? productResult.getSelectedRating() : 0.0f);
        // The lambdas capture this bind's productResult, so they are reattached on every bind to
        // follow recycling.
        holder.itemWriteReviewBinding.includedSection.ratingBar.setOnRatingBarChangeListener((ratingBar, ratingValue, fromUser) -> onRatingChanged(productResult, ratingBar, ratingValue, fromUser));
        holder.itemWriteReviewBinding.titleText.setOnClickListener(v -> onSubmitClicked(holder, productResult, v));
        // The old watcher is removed first; otherwise a recycled holder would keep writing text
        // into the previous item's productResult.
        if (holder.titleWatcher != null) {
            holder.itemWriteReviewBinding.secondInput.removeTextChangedListener(holder.titleWatcher);
        }
        holder.titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter turns blue once the field has text and grey when it is empty.
                int color = (!(TextUtils.isEmpty(s))) ? ColorResources.colorBlueLight : ColorResources.colorGreyMedium;
                setCounterText(holder.itemWriteReviewBinding.textSix, s.length(), color, 50);
                // Button state is rechecked using the other field's current text, so either field
                // can enable it.
                changeButtonStatus(holder.itemWriteReviewBinding.titleText, s.toString(), ((holder.itemWriteReviewBinding.firstInput.getText() != null) ? holder.itemWriteReviewBinding.firstInput.getText().toString() : ""));
                // Writes the headline into the model as it is typed, so the text survives rebinds.
                productResult.setTitle(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The headline hint appears for 1 or 2 characters and is otherwise GONE. The
                // description hint uses INVISIBLE, which keeps its space.
                holder.itemWriteReviewBinding.textFive.setVisibility(editable.length() > 0 && editable.length() < 3 ? View.VISIBLE : View.GONE);
                holder.itemWriteReviewBinding.textFive.setText(StringIds.please_enter_minimum_3_characters);
            }
        };
        holder.itemWriteReviewBinding.secondInput.addTextChangedListener(holder.titleWatcher);
        if (holder.detailWatcher != null) {
            holder.itemWriteReviewBinding.firstInput.removeTextChangedListener(holder.detailWatcher);
        }
        holder.detailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int color = (!(TextUtils.isEmpty(s))) ? ColorResources.colorBlueLight : ColorResources.colorGreyMedium;
                // The description counter uses a maximum of 1000, against 50 for the headline.
                setCounterText(holder.itemWriteReviewBinding.textThree, s.length(), color, 1000);
                changeButtonStatus(holder.itemWriteReviewBinding.titleText, (holder.itemWriteReviewBinding.secondInput.getText() != null) ? holder.itemWriteReviewBinding.secondInput.getText().toString() : "", s.toString());
                productResult.setDetail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                holder.itemWriteReviewBinding.textTwo.setVisibility(editable.length() > 0 && editable.length() < 3 ? View.VISIBLE : View.INVISIBLE);
                holder.itemWriteReviewBinding.textTwo.setText(StringIds.please_enter_minimum_3_characters);
            }
        };
        holder.itemWriteReviewBinding.firstInput.addTextChangedListener(holder.detailWatcher);
        // An expanded item with no image update and empty texts gets cleared inputs; otherwise the
        // model's texts are restored. The watchers are attached before this, so setText also
        // updates the counters, the button and the model.
        if (productResult.isExpended() && !productResult.isImageUpdate() && TextUtils.isEmpty(productResult.getTitle()) && TextUtils.isEmpty(productResult.getDetail())) {
            holder.itemWriteReviewBinding.secondInput.setText("");
            holder.itemWriteReviewBinding.firstInput.setText("");
        } else {
            holder.itemWriteReviewBinding.secondInput.setText(productResult.getTitle());
            holder.itemWriteReviewBinding.firstInput.setText(productResult.getDetail());
        }
        holder.itemWriteReviewBinding.firstInput.setOnTouchListener((view, motionEvent) -> onReviewTouch(view, motionEvent));
        holder.itemWriteReviewBinding.iconImage.setOnClickListener(v -> onReadMoreClicked(pos, v));
        // With images present, the editable strip is shown with this row's position and the add
        // icon is hidden; without them, only the add icon shows.
        if (productResult.getImageList() != null && !productResult.getImageList().isEmpty()) {
            holder.itemWriteReviewBinding.listView.setVisibility(View.VISIBLE);
            holder.itemWriteReviewBinding.iconImage.setVisibility(View.GONE);
            UploadPrescriptionAdapter uploadImageAdapter = new UploadPrescriptionAdapter(productResult.getImageList(), true, mImageUploadCount, pos, this);
            holder.itemWriteReviewBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            holder.itemWriteReviewBinding.listView.setAdapter(uploadImageAdapter);
        } else {
            holder.itemWriteReviewBinding.listView.setVisibility(View.GONE);
            holder.itemWriteReviewBinding.iconImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Represent onImagePreview.
     */
    @Override
    public void onImagePreview(Bitmap bitmapImage) {
        // Forwards a preview request from an image strip.
        mProductReviewAdapterListener.onImageCaptured(bitmapImage);
    }

    /**
     * Represent onAddImageRequested.
     */
    @Override
    public void onAddImageRequested(int position) {
        // Forwards the strip's position to onImageRemoved.
        mProductReviewAdapterListener.onImageRemoved(position);
    }

    @Override
    public void onImageSelected(MStarUploadPrescription imageBitmap) {
        // Forwards the chosen image entry as an upload.
        mProductReviewAdapterListener.onPrescriptionUploaded(imageBitmap);
    }

    /**
     * Represent refresh.
     */
    public void refresh() {
        // Rebinds every row after the listener has changed the shared items.
        notifyDataSetChanged();
    }

    /**
     * Represent setProductImages.
     */
    public void setProductImages(int position, ArrayList<MStarUploadPrescription> imageList) {
        // Setting imageUpdate makes the rebind restore the typed texts instead of clearing them.
        // The position must be within the list.
        if (mReviewedProductList != null) {
            mReviewedProductList.get(position).setImageList(imageList);
            mReviewedProductList.get(position).setImageUpdate(true);
            notifyItemChanged(position);
        }
    }
}
