/*
 * Generated-code class: the androidx.databinding.DataBinderMapperImpl that the data-binding
 * compiler writes into each app (no AAR ships it; the databinding-runtime classes are compiled
 * against it). The runtime's DataBindingUtil creates it (new DataBinderMapperImpl()) and asks it
 * for every binding through getDataBinder(component, view, layoutId).
 *
 * How the module mappers are reached: this class registers the application module's mapper,
 * com.caldebex.netmeds.DataBinderMapperImpl, by name. MergedDataBinderMapper loads a mapper
 * registered by name the first time a lookup finds no binding, and addMapper then walks its
 * collectDependencies() (and theirs, once per class): the app's mapper names the base adapters,
 * circular_crop_image, navigation, base, consultation, diagnostics_v2, m3subscription and payment
 * mappers, and m3subscription names base and navigation again. Every DataBindingUtil.setContentView, inflate
 * and bind call therefore reaches the mappers of all modules.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // MergedDataBinderMapper appends ".DataBinderMapperImpl" to the package name.
    addMapper("com.caldebex.netmeds");
  }
}
