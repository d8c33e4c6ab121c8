/*
 * Generated-code class: the androidx.databinding.DataBindingComponent interface that the
 * data-binding compiler writes into each app (the databinding-runtime AAR is compiled against it
 * but does not ship it). The compiler gives it one getter per class with instance @BindingAdapter
 * methods; this app declares none, so it has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
