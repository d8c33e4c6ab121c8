/*
 * Hands ViewModelProvider one ViewModel built beforehand instead of creating a new one.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final ViewModel mViewModel;
    private final Class<?> mModelClass;

    public ViewModelFactory(Class<?> clas, ViewModel viewModel) {
        this.mViewModel = viewModel;
        this.mModelClass = clas;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class must be the stored class or a supertype of it, so every matching
        // call gets the same instance.
        if (modelClass.isAssignableFrom(mModelClass)) {
            //noinspection unchecked
            return (T) mViewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
