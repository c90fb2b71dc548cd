// Name the shrinker gave the lifecycle statics: i() is ViewModel.viewModelScope, g() is
// LifecycleOwner.lifecycleScope, h() is the SavedStateHandlesVM of a ViewModelStoreOwner.
package androidx.lifecycle;

public final class O {
    private O() {
    }

    public static N3.u_2 i(Object viewModel) {
        return (N3.u_2) N3.u_2.of(ViewModelKt.getViewModelScope((ViewModel) viewModel));
    }

    public static N3.u_2 g(Object owner) {
        return (N3.u_2) N3.u_2.of(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner));
    }

    public static Object h(Object owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) owner);
    }
}
