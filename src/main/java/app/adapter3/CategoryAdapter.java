/*
 * Shows a list of sub-category names as rows, each with an icon loaded from a URL built from the
 * name, and reports row clicks through a callback. onCreateViewHolder inflates a row binding and
 * wraps it in a CategoryHolder. onBindViewHolder hands the position to the holder's bind, which
 * turns the name into a lowercase file name, loads the image with a fallback drawable, and
 * attaches the click listener. Clicks send the name, the fixed label "category" and a one-based
 * position.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import java.util.List;
import java.util.Locale;

import app.databinding3.IconRowBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represent CategoryAdapter.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    /**
     * Row source; the item count and each bound row read from it by index.
     */
    private final List<String> subCategoryList;
    /**
     * Prepended unchanged to each file name, so it must already end with whatever separator the
     * URL needs.
     */
    private final String imageBaseUrlPath;
    /**
     * Receives the sub-category name, the label "category" and the one-based row position.
     */
    private final Function3<Object, String, Integer, Unit> onCategoryClicked;

    public CategoryAdapter(List<String> subCategoryList, String imageBaseUrlPath, Function3<Object, ? super String, ? super Integer, Unit> function) {
        super();
        Intrinsics.checkNotNullParameter(subCategoryList, "subCategoryList");
        Intrinsics.checkNotNullParameter(function, "onCategoryClicked");
        this.subCategoryList = subCategoryList;
        this.imageBaseUrlPath = imageBaseUrlPath;
        this.onCategoryClicked = (Function3<Object, String, Integer, Unit>) function;
    }

    @Override
    public int getItemCount() {
        return subCategoryList.size();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        IconRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_category, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder categoryHolder, int position) {
        Intrinsics.checkNotNullParameter(categoryHolder, "categoryHolder");
        categoryHolder.bind(position);
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        private final IconRowBinding binding;

        public CategoryHolder(IconRowBinding iconRowBinding) {
            super(iconRowBinding.getRoot());
            this.binding = iconRowBinding;
        }

        /**
         * Converts the zero-based position to one-based before invoking the callback, so row 0
         * reports 1; the clicked view is not used.
         */
        private static final void dispatchCategoryClick(CategoryAdapter adapter, String subCategory, int position, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(subCategory, "$subCategory");
            Function3<Object, String, Integer, Unit> callback = adapter.onCategoryClicked;
            callback.invoke(subCategory, "category", position + 1);
        }

        public final void bind(final int i) {
            final String subCategory = CategoryAdapter.this.subCategoryList.get(i);
            // Any character other than a letter, digit, comma or parenthesis becomes "_". Then
            // parentheses and commas are dropped, runs of underscores collapse to one, and
            // whitespace is trimmed. For example, "Skin & Hair Care" becomes "Skin___Hair_Care"
            // and then "Skin_Hair_Care". Leading or trailing underscores remain, because trim only
            // strips whitespace.
            String sanitized = new Regex("[^A-Za-z0-9,)(]").replace(subCategory, "_");
            String trimmed = StringsKt.trim(
                    new Regex("_{2,}").replace(
                            StringsKt.replace(
                                StringsKt.replace(StringsKt.replace(sanitized, "(", "", false), ")", "", false), ",", "", false
                            ),
                            "_"
                    )
            ).toString();
            // Locale.ROOT makes lowercasing independent of the device language, so the same name
            // always maps to the same file.
            Locale locale = Locale.ROOT;
            String fileName = trimmed.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(fileName, "toLowerCase(...)");
            String imageUrl = CategoryAdapter.this.imageBaseUrlPath + fileName + ".png";

            // An empty name loads the no-image drawable directly. If the URL load fails, the error
            // request shows the same drawable.
            Glide.with(this.binding.getRoot().getContext())
                    .load(subCategory.length() <= 0 ? Integer.valueOf(DrawableResources.ic_no_image) : imageUrl)
                    .error(Glide.with(this.binding.iconImage).load(DrawableResources.ic_no_image))
                    .into(this.binding.iconImage);

            View root = this.binding.rootLayout;
            final CategoryAdapter adapter = CategoryAdapter.this;
            // The listener is replaced on every bind, so a recycled row reports its current name
            // and position, not those of an earlier item.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CategoryAdapter.CategoryHolder.dispatchCategoryClick(adapter, subCategory, i, view);
                }
            });
        }
    }
}
