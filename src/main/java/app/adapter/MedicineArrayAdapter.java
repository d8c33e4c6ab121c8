/*
 * Renders CartMedicineItem rows for a list-backed ArrayAdapter through data binding, reading items
 * and the count from the list passed in. getView reuses the binding attached to a recycled row
 * when there is one. It then switches between two layouts of the row depending on whether the item
 * matches a date pattern.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.binding2.DoctorDetailCardBinding;
import app.consult.ConsultationUtils;
import app.consult.LayoutRes;
import app.consultation.CartMedicineItem;

import java.util.ArrayList;

public class MedicineArrayAdapter extends ArrayAdapter<CartMedicineItem> {

  private final ArrayList<CartMedicineItem> medicineList;
  private final Context context;

  public MedicineArrayAdapter(Context context, ArrayList<CartMedicineItem> medicineList) {
    super(context, 0, medicineList);
    this.medicineList = medicineList;
    this.context = context;
  }

  @Override
  public CartMedicineItem getItem(int position) {
    return medicineList.get(position);
  }

  @Override
  public int getCount() {
    return medicineList.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // A recycled row keeps its binding; when there is none to reuse, a new row is inflated without
    // attaching it to the parent.
    DoctorDetailCardBinding binding = DataBindingUtil.getBinding(convertView);
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, LayoutRes.prescription_item_layout, parent, false);
    }
    CartMedicineItem medicineItem = medicineList.get(position);
    binding.setItem(medicineItem);
    // Date-pattern items hide bottomText and show the three extra views, and other items do the
    // reverse. All four views are set on every call, so a recycled row never keeps the previous
    // item's layout.
    boolean isPattern = ConsultationUtils.isDatePattern(medicineItem);
    binding.bottomText.setVisibility(isPattern ? View.GONE : View.VISIBLE);
    binding.viewOne.setVisibility(isPattern ? View.VISIBLE : View.GONE);
    binding.viewTwo.setVisibility(isPattern ? View.VISIBLE : View.GONE);
    binding.viewThree.setVisibility(isPattern ? View.VISIBLE : View.GONE);
    // Forces the pending setItem values onto the views now, before the row is returned for
    // measuring and drawing.
    binding.executePendingBindings();
    return binding.getRoot();
  }
}
