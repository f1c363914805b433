/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the factory each
 * view model's *_AssistedFactory implements.
 */
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
