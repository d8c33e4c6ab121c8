/*
 * RecyclerView adapter that shows each SlidesList entry as a label with an image. Each row
 * inflates generics_vs_brand_pop_up_item as an IconLabelBinding, and Glide loads the slide image
 * into it. A null list yields zero items.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.IconLabelBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.SlidesList;

import java.util.List;

public final class SlidesAdapter extends RecyclerView.Adapter<SlidesAdapter.SlideViewHolder> {

  private final Context context;
  private final List<SlidesList> slidesList;

  public SlidesAdapter(Context context, List<SlidesList> slidesList) {
    this.context = context;
    this.slidesList = slidesList;
  }

  @Override
  public int getItemCount() {
    List<SlidesList> list = slidesList;
    return list != null ? list.size() : 0;
  }

  @Override
  public void onBindViewHolder(SlidesAdapter.SlideViewHolder holder, int position) {

    List<SlidesList> list = slidesList;
    // position is below getItemCount, so the list is non-null whenever this runs.
    SlidesList slidesPopUp = list.get(position);

    // A null or empty title is shown as empty text.
    holder.getBinding().labelText.setText(slidesPopUp.getTitle() != null && slidesPopUp.getTitle().length() != 0 ? slidesPopUp.getTitle() : "");

    // A null or empty image URL becomes "". If the load fails, the error request shows ic_no_image
    // in the same view.
    Glide.with(context)
            .load(slidesPopUp.getImage() != null && slidesPopUp.getImage().length() != 0 ? slidesPopUp.getImage() : "")
            .error(Glide.with(holder.getBinding().iconImage).load(DrawableResources.ic_no_image))
            .into(holder.getBinding().iconImage);

  }

  @Override
  public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.generics_vs_brand_pop_up_item, parent, false);

    // The cast requires the layout's generated binding to be an IconLabelBinding.
    IconLabelBinding iconLabelBinding = (IconLabelBinding) binding;
    return new SlideViewHolder(iconLabelBinding);
  }


  /**
   * Keeps the row's binding so onBindViewHolder can reach labelText and iconImage without view
   * lookups.
   */
  public static final class SlideViewHolder extends RecyclerView.ViewHolder {

    private final IconLabelBinding binding;

    public SlideViewHolder(IconLabelBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final IconLabelBinding getBinding() {
      return this.binding;
    }

  }

}
