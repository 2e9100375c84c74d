/*
 * Returns the ViewModel stored under a key, or creates one through the factory and stores it when
 * the store holds nothing of the requested class. The secondary constructor takes the store from
 * an owner.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

internal class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    constructor(
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
    ) : this(owner.viewModelStore, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = "androidx.lifecycle.ViewModelProvider.DefaultKey:${modelClass.qualifiedName}"): T {
        val viewModel: ViewModel? = store[key]

        // isInstance is false for null, so viewModel is non-null inside this branch.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }

        val newExtras = MutableCreationExtras(extras)
        // Passes the key to the factory through the creation extras without changing the caller's
        // extras.
        newExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key

        val newViewModel = factory.create(modelClass.java, newExtras)
        // Replaces any entry of another class held under the same key.
        store.put(key, newViewModel)
        return newViewModel
    }
}
