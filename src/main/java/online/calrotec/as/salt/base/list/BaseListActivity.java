/*
 * Base class for list screens. It pairs a view-binding inflater with a list view model, which is
 * created lazily from the activity's own view model store, and it adds a cart action.
 * selectAllCarted marks every carted photo selected, writes the rows back through the photo DAO
 * and then refreshes. saveCartPhotos runs that step before showing the pay dialog, so the dialog
 * opens only after the selection is stored.
 */
package online.calrotec.as.salt.base.list;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

import online.calrotec.as.salt.base.BaseActivity;
import online.calrotec.as.salt.database.PhotoInfo;

public abstract class BaseListActivity<T extends ViewBinding> extends BaseActivity<T> {

    @NotNull
    public final Function1<LayoutInflater, T> inflateFunction;
    @NotNull
    private final Lazy viewModel;

    @NotNull
    public final BaseListViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy holder, and later
        // calls return that same instance.
        return (BaseListViewModel)viewModel.getValue();
    }

    public BaseListActivity(@NotNull Function1<? super LayoutInflater, ? extends T> inflate) {
        super(inflate);
        inflateFunction = (Function1<LayoutInflater, T>)inflate;
        // Lazily obtains the view model from this activity's store, factory and creation extras
        viewModel = new ViewModelLazy<BaseListViewModel>(Reflection.getOrCreateKotlinClass(BaseListViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
    }


    public final void selectAllCarted() {
        // Reads every carted row whatever its current selection. An empty cart still reaches the
        // update and the refresh below.
        List cartList = getPhotoInfoDao().queryCartList();
        Iterator iterator = cartList.iterator();

        while(iterator.hasNext()) {
            PhotoInfo photoInfo = (PhotoInfo)iterator.next();
            if (!photoInfo.getSelected()) {
                photoInfo.setSelected(true);
            }
        }

        // The whole list is written back, including rows that were already selected. The write
        // comes before refreshData so the refresh sees the new flags.
        getPhotoInfoDao().update(cartList);
        refreshData();
    }

    /** Saves the carted photos: all of them selected, then the cart dialog to pay for them. */
    public final void saveCartPhotos() {
        selectAllCarted();
        showPayDialog();
    }

}
