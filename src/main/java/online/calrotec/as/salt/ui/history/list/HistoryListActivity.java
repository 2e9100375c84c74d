/*
 * Renders a history screen with four horizontal photo rows (cartoon, half-body, whole-body and ID
 * photo), a cart badge, a save button and a price hint. initView creates the four adapters in
 * their fields, attaches them to their RecyclerViews and subscribes to six DAO LiveData queries.
 * initData then reads those fields to install click handlers, and it throws if any field is still
 * unset. Each LiveData emission reaches a static show method through an ObserverCallback wrapping
 * a lambda. That method toggles the row's views and submits the list to the row's adapter, and
 * tapping a photo starts a details activity with the item under the "photo_info" extra.
 */
package online.calrotec.as.salt.ui.history.list;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.photo2.PhotoAdapter;
import app.photo2.PhotoGridAdapter;

import app.ui.binding.ScrollableDetailBinding;

import app.state.AppConfig;

import com.chad.library.adapter4.util.ItemClickUtilsKt;

import app.lifecycle.ClickHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.base.list.BaseListActivity;
import online.calrotec.as.salt.database.PhotoInfo;
import online.calrotec.as.salt.models.CartoonAvatarParams;
import online.calrotec.as.salt.ui.history.detail.HistoryCartoonDetailsActivity;
import online.calrotec.as.salt.ui.history.detail.HistoryDetailsActivity;

import app.util.PriceFormatter;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;

/**
 * Activity whose views all come from getBinding(), a ScrollableDetailBinding built through
 * BindingInflater. The static helpers below take the activity as an explicit first argument, and
 * the lambdas built in initView and initData pass them the captured instance.
 */
@SourceDebugExtension("SMAP\nHistoryListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HistoryListActivity.kt\nonline/beautiful/as/salt/ui/history/list/HistoryListActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,220:1\n1863#2,2:221\n1863#2,2:223\n1863#2,2:225\n*S KotlinDebug\n*F\n+ 1 HistoryListActivity.kt\nonline/beautiful/as/salt/ui/history/list/HistoryListActivity\n*L\n96#1:221,2\n122#1:223,2\n148#1:225,2\n*E\n")
public final class HistoryListActivity extends BaseListActivity<ScrollableDetailBinding> {
    /**
     * Adapter of the cartoon row, the only row using PhotoAdapter. Like the three grid adapters
     * below, it stays null until initView assigns it. Every reader checks it for null and throws
     * UninitializedPropertyAccessException rather than using it.
     */
    public PhotoAdapter mCartoonPhotoAdapter;
    /**
     * Grid adapters for the half-body, whole-body and ID-photo rows, each read by one observer and
     * one click-handler setup of the same row.
     */
    public PhotoGridAdapter mHalfPhotoAdapter;
    public PhotoGridAdapter mWholePhotoAdapter;
    public PhotoGridAdapter mIdPhotoAdapter;

    /**
     * Passes the shared BindingInflater so the base class has the function that builds a
     * ScrollableDetailBinding from a LayoutInflater.
     */
    public HistoryListActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Observer for the "CARTOON" history list. A non-empty list shows the section and its row. An
     * empty one hides both, and the adapter is not handed the empty list.
     */
    public static final Unit showCartoonList(HistoryListActivity historyListActivity, List list) {
        // Only the size decides the branch; a null emission would throw NullPointerException here.
        if (list.size() > 0) {
            historyListActivity.getBinding().cartoon.setVisibility(View.VISIBLE);
            historyListActivity.getBinding().cartoonList.setVisibility(View.VISIBLE);
            PhotoAdapter photoAdapter = historyListActivity.mCartoonPhotoAdapter;
            // Throws if initView has not yet created the adapter.
            if (photoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCartoonPhotoAdapter");
                photoAdapter = null;
            }
            photoAdapter.submitList(list);
        } else {
            historyListActivity.getBinding().cartoon.setVisibility(View.GONE);
            historyListActivity.getBinding().cartoonList.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer for the "HALF-BODY" list. Besides toggling the section, it counts photos whose
     * getCarted() is true and shows that count in halfCount. With none carted, the label is
     * hidden.
     */
    public static final Unit showHalfBodyList(HistoryListActivity historyListActivity, List list) {
        // Example: an emission of five photos with two carted shows the row and sets halfCount
        // from R.string.E0 formatted with 2. It then submits all five photos, carted or not, to
        // mHalfPhotoAdapter.
        if (list.size() > 0) {
            historyListActivity.getBinding().halfLayout.setVisibility(View.VISIBLE);
            historyListActivity.getBinding().halfList.setVisibility(View.VISIBLE);
            // Photos of this list that are already in the cart
            ArrayList arrayList = new ArrayList();
            for (PhotoInfo photoInfo : (List<PhotoInfo>) list) {
                if (photoInfo.getCarted()) {
                    arrayList.add(photoInfo);
                }
            }
            if (arrayList.isEmpty()) {
                historyListActivity.getBinding().halfCount.setVisibility(View.GONE);
            } else {
                historyListActivity.getBinding().halfCount.setVisibility(View.VISIBLE);
                TextView textView = historyListActivity.getBinding().halfCount;
                String string = historyListActivity.getString(R.string.E0);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Exactly one argument, the carted count as an Integer, is supplied, so
                // R.string.E0 must refer to no argument beyond the first or format throws.
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(arrayList.size())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
            }
            PhotoGridAdapter photoGridAdapter = historyListActivity.mHalfPhotoAdapter;
            if (photoGridAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mHalfPhotoAdapter");
                photoGridAdapter = null;
            }
            // The full list goes to the adapter, so the grid shows uncarted photos too; the carted
            // filter above only feeds the label.
            photoGridAdapter.submitList(list);
        } else {
            // halfCount is not touched on an empty list, so it keeps whatever visibility the last
            // non-empty emission gave it.
            historyListActivity.getBinding().halfLayout.setVisibility(View.GONE);
            historyListActivity.getBinding().halfList.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer for "THE-WHOLE-BODY". It takes the same steps as the half-body observer, with
     * wholeCount as the count label and mWholePhotoAdapter as the adapter.
     */
    public static final Unit showWholeBodyList(HistoryListActivity historyListActivity, List list) {
        if (list.size() > 0) {
            historyListActivity.getBinding().wholeLayout.setVisibility(View.VISIBLE);
            historyListActivity.getBinding().wholeList.setVisibility(View.VISIBLE);
            // Photos of this list that are already in the cart
            ArrayList arrayList = new ArrayList();
            for (PhotoInfo photoInfo : (List<PhotoInfo>) list) {
                if (photoInfo.getCarted()) {
                    arrayList.add(photoInfo);
                }
            }
            // With no carted photos the label is hidden rather than showing a count of zero.
            if (arrayList.isEmpty()) {
                historyListActivity.getBinding().wholeCount.setVisibility(View.GONE);
            } else {
                historyListActivity.getBinding().wholeCount.setVisibility(View.VISIBLE);
                TextView textView = historyListActivity.getBinding().wholeCount;
                String string = historyListActivity.getString(R.string.E0);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(arrayList.size())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
            }
            PhotoGridAdapter photoGridAdapter = historyListActivity.mWholePhotoAdapter;
            // Throws if initView has not yet created the whole-body adapter.
            if (photoGridAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWholePhotoAdapter");
                photoGridAdapter = null;
            }
            photoGridAdapter.submitList(list);
        } else {
            // As in the half-body case, wholeCount keeps its previous visibility here.
            historyListActivity.getBinding().wholeLayout.setVisibility(View.GONE);
            historyListActivity.getBinding().wholeList.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer for "ID-PHOTO". It takes the same steps, with idCount as the count label and
     * mIdPhotoAdapter as the adapter.
     */
    public static final Unit showIdPhotoList(HistoryListActivity historyListActivity, List list) {
        if (list.size() > 0) {
            historyListActivity.getBinding().idLayout.setVisibility(View.VISIBLE);
            historyListActivity.getBinding().idList.setVisibility(View.VISIBLE);
            // Photos of this list that are already in the cart
            ArrayList arrayList = new ArrayList();
            for (PhotoInfo photoInfo : (List<PhotoInfo>) list) {
                if (photoInfo.getCarted()) {
                    arrayList.add(photoInfo);
                }
            }
            if (arrayList.isEmpty()) {
                historyListActivity.getBinding().idCount.setVisibility(View.GONE);
            } else {
                historyListActivity.getBinding().idCount.setVisibility(View.VISIBLE);
                TextView textView = historyListActivity.getBinding().idCount;
                String string = historyListActivity.getString(R.string.E0);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(arrayList.size())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
            }
            PhotoGridAdapter photoGridAdapter = historyListActivity.mIdPhotoAdapter;
            if (photoGridAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIdPhotoAdapter");
                photoGridAdapter = null;
            }
            photoGridAdapter.submitList(list);
        } else {
            // idCount keeps its previous visibility here as well.
            historyListActivity.getBinding().idLayout.setVisibility(View.GONE);
            historyListActivity.getBinding().idList.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer for queryCartListLiveData. The action-bar badge shows the cart size as plain
     * decimal text, for example "3" for three entries, and it is hidden for an empty cart instead
     * of showing "0".
     */
    public static final Unit showCartCount(HistoryListActivity historyListActivity, List list) {
        if (list.isEmpty()) {
            historyListActivity.getBinding().actionBar.tvCartCount.setVisibility(View.GONE);
        } else {
            historyListActivity.getBinding().actionBar.tvCartCount.setVisibility(View.VISIBLE);
            historyListActivity.getBinding().actionBar.tvCartCount.setText(String.valueOf(list.size()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer for queryHistoryCartListLiveData, a separate query from the badge's. The save
     * button is visible only while that list has at least one entry, whatever the entries contain.
     */
    public static final Unit showSaveButton(HistoryListActivity historyListActivity, List list) {
        if (list.isEmpty()) {
            historyListActivity.getBinding().save.setVisibility(View.GONE);
        } else {
            historyListActivity.getBinding().save.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler of the cartoon row, and the only one that opens HistoryCartoonDetailsActivity;
     * the other three rows open HistoryDetailsActivity. i is the clicked position in the adapter
     * passed in.
     */
    public static final void openCartoonDetails(HistoryListActivity historyListActivity, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intent intent = new Intent(historyListActivity, HistoryCartoonDetailsActivity.class);
        // The result of adapter.getItem(i) is cast to Serializable for the "photo_info" extra. An item
        // of any other type throws ClassCastException here.
        intent.putExtra("photo_info", (Serializable) adapter.getItem(i));
        historyListActivity.startActivity(intent);
    }

    /**
     * Same extra key and cast as the cartoon handler. The half-body, whole-body and ID-photo
     * handlers have identical bodies and differ only in which adapter they are registered on.
     */
    public static final void openHalfBodyDetails(HistoryListActivity historyListActivity, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intent intent = new Intent(historyListActivity, HistoryDetailsActivity.class);
        intent.putExtra("photo_info", (Serializable) adapter.getItem(i));
        historyListActivity.startActivity(intent);
    }

    public static final void openWholeBodyDetails(HistoryListActivity historyListActivity, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intent intent = new Intent(historyListActivity, HistoryDetailsActivity.class);
        intent.putExtra("photo_info", (Serializable) adapter.getItem(i));
        historyListActivity.startActivity(intent);
    }

    public static final void openIdPhotoDetails(HistoryListActivity historyListActivity, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intent intent = new Intent(historyListActivity, HistoryDetailsActivity.class);
        intent.putExtra("photo_info", (Serializable) adapter.getItem(i));
        historyListActivity.startActivity(intent);
    }

    /**
     * Save button action, delegating to the inherited saveCartPhotos. It returns Unit to serve as
     * the result of the throttleClick lambda.
     */
    public static final Unit onSaveClick(HistoryListActivity historyListActivity) {
        historyListActivity.saveCartPhotos();
        return Unit.INSTANCE;
    }

    /**
     * Cart icon action, delegating to the inherited showPayDialog.
     */
    public static final Unit onCartClick(HistoryListActivity historyListActivity) {
        historyListActivity.showPayDialog();
        return Unit.INSTANCE;
    }

    /**
     * Installs click handling only. It reads all four adapter fields, so it throws
     * UninitializedPropertyAccessException unless initView has already run. The cart icon and save
     * button go through ClickHelper.throttleClick with 1000, and each photo row uses
     * setOnDebouncedItemClick with a 500 ms window.
     */
    @Override
    public void initData() {
        ImageView imageView = getBinding().actionBar.ivCart;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCart");
        // The activity is captured in a local so every lambda below calls the static helpers with
        // it.
        final HistoryListActivity historyListActivity = this;
        ClickHelper.throttleClick(imageView, 1000, false, () -> onCartClick(historyListActivity));
        PhotoAdapter photoAdapter = this.mCartoonPhotoAdapter;
        if (photoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCartoonPhotoAdapter");
            photoAdapter = null;
        }
        ItemClickUtilsKt.setOnDebouncedItemClick(photoAdapter, 500L, (adapter, view, i) -> openCartoonDetails(historyListActivity, adapter, view, i));
        PhotoGridAdapter photoGridAdapter = this.mHalfPhotoAdapter;
        if (photoGridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHalfPhotoAdapter");
            photoGridAdapter = null;
        }
        ItemClickUtilsKt.setOnDebouncedItemClick(photoGridAdapter, 500L, (adapter, view, i) -> openHalfBodyDetails(historyListActivity, adapter, view, i));
        PhotoGridAdapter photoGridAdapter2 = this.mWholePhotoAdapter;
        if (photoGridAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWholePhotoAdapter");
            photoGridAdapter2 = null;
        }
        ItemClickUtilsKt.setOnDebouncedItemClick(photoGridAdapter2, 500L, (adapter, view, i) -> openWholeBodyDetails(historyListActivity, adapter, view, i));
        PhotoGridAdapter photoGridAdapter3 = this.mIdPhotoAdapter;
        if (photoGridAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIdPhotoAdapter");
            photoGridAdapter3 = null;
        }
        ItemClickUtilsKt.setOnDebouncedItemClick(photoGridAdapter3, 500L, (adapter, view, i) -> openIdPhotoDetails(historyListActivity, adapter, view, i));
        TextView textView = getBinding().save;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSave");
        ClickHelper.throttleClick(textView, 1000, false, () -> onSaveClick(historyListActivity));
    }

    /**
     * Reports true unconditionally for this screen.
     */
    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * Sets the title and price hint, then creates and attaches the four adapters. It then
     * subscribes to six queries with this activity as the LifecycleOwner, so emissions arrive only
     * while it is at least started and the observers are removed when it is destroyed.
     */
    @Override
    public void initView() {
        getBinding().actionBar.tvTitle.setText(getString(R.string.r));
        // Only makes the cart icon visible; its click action is installed in initData.
        getBinding().actionBar.ivCart.setVisibility(View.VISIBLE);
        AppConfig appConfig = AppConfig.INSTANCE;
        // A non-null getAvatarParams result selects R.string.E1 with four arguments; otherwise
        // R.string.J1 is used with three.
        if (appConfig.getAvatarParams() != null) {
            TextView textView = getBinding().priceSuggest;
            String string = getString(R.string.E1);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Object[] objArr = new Object[4];
            PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
            CartoonAvatarParams params = appConfig.getAvatarParams();
            // getAvatarParams is read a second time here, and 380 is formatted only if this
            // second read returns null.
            objArr[0] = priceFormatter.formatYuan(params != null ? params.getSingle_price() : 380);
            // getSelectedIds needs at least three entries. Indexes 0 to 2 each go through
            // Number.intValue before formatting, which drops any fraction.
            Object obj = appConfig.getSelectedIds().get(0);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // Any entry that is not a Number throws ClassCastException, and a null entry fails the
            // not-null check, before any text is set.
            objArr[1] = priceFormatter.formatYuan(((Number) obj).intValue());
            Object obj2 = appConfig.getSelectedIds().get(1);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            objArr[2] = priceFormatter.formatYuan(((Number) obj2).intValue());
            Object obj3 = appConfig.getSelectedIds().get(2);
            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
            objArr[3] = priceFormatter.formatYuan(((Number) obj3).intValue());
            // The arguments are consumed in order: the single price, then the three getSelectedIds
            // values. A format string with more placeholders than that throws
            // MissingFormatArgumentException.
            String format = String.format(string, Arrays.copyOf(objArr, 4));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
        } else {
            // Without avatar params there is no single price, so the getSelectedIds values move
            // forward: index 0 fills the first placeholder of R.string.J1 instead of the second,
            // followed by indexes 1 and 2.
            TextView textView2 = getBinding().priceSuggest;
            String string2 = getString(R.string.J1);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Object[] objArr2 = new Object[3];
            PriceFormatter priceFormatter2 = PriceFormatter.INSTANCE;
            Object obj4 = appConfig.getSelectedIds().get(0);
            Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
            objArr2[0] = priceFormatter2.formatYuan(((Number) obj4).intValue());
            Object obj5 = appConfig.getSelectedIds().get(1);
            Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
            objArr2[1] = priceFormatter2.formatYuan(((Number) obj5).intValue());
            Object obj6 = appConfig.getSelectedIds().get(2);
            Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
            objArr2[2] = priceFormatter2.formatYuan(((Number) obj6).intValue());
            String format2 = String.format(string2, Arrays.copyOf(objArr2, 3));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            textView2.setText(format2);
        }
        // Each adapter is stored in its field before use, so the observers and initData can reach
        // it. The RecyclerView receives what b.getAdapter() returns, not the adapter itself.
        this.mCartoonPhotoAdapter = new PhotoAdapter();
        PhotoAdapter photoAdapter = this.mCartoonPhotoAdapter;
        QuickAdapterHelper b = new QuickAdapterHelper.Builder(photoAdapter).build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Each row scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().cartoonList.setLayoutManager(linearLayoutManager);
        getBinding().cartoonList.setAdapter(b.getAdapter());
        // The three grid rows repeat the cartoon row's setup, each with its own
        // LinearLayoutManager, since RecyclerView rejects a layout manager already attached to
        // another RecyclerView.
        this.mHalfPhotoAdapter = new PhotoGridAdapter();
        PhotoGridAdapter photoGridAdapter = this.mHalfPhotoAdapter;
        QuickAdapterHelper b2 = new QuickAdapterHelper.Builder(photoGridAdapter).build();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().halfList.setLayoutManager(linearLayoutManager2);
        getBinding().halfList.setAdapter(b2.getAdapter());
        this.mWholePhotoAdapter = new PhotoGridAdapter();
        PhotoGridAdapter photoGridAdapter2 = this.mWholePhotoAdapter;
        QuickAdapterHelper b3 = new QuickAdapterHelper.Builder(photoGridAdapter2).build();
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().wholeList.setLayoutManager(linearLayoutManager3);
        getBinding().wholeList.setAdapter(b3.getAdapter());
        this.mIdPhotoAdapter = new PhotoGridAdapter();
        PhotoGridAdapter photoGridAdapter3 = this.mIdPhotoAdapter;
        QuickAdapterHelper b4 = new QuickAdapterHelper.Builder(photoGridAdapter3).build();
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().idList.setLayoutManager(linearLayoutManager4);
        getBinding().idList.setAdapter(b4.getAdapter());
        // Each row has its own query, keyed by the category string passed here, and each emitted
        // list replaces the row's content through its show method.
        LiveData observeHistoryPhotoList = getPhotoInfoDao().queryHistoryPhotoListLiveData("CARTOON");
        final HistoryListActivity historyListActivity = this;
        Function1<List, Unit> function1 = list -> showCartoonList(historyListActivity, list);
        // ObserverCallback turns the lambda into the Observer that LiveData.observe requires. Once
        // the activity is started, the observer receives the current value if one has already been
        // set, and every later change after that.
        observeHistoryPhotoList.observe(this, new ObserverCallback(function1));
        LiveData observeHistoryPhotoList2 = getPhotoInfoDao().queryHistoryPhotoListLiveData("HALF-BODY");
        Function1<List, Unit> function12 = list -> showHalfBodyList(historyListActivity, list);
        observeHistoryPhotoList2.observe(this, new ObserverCallback(function12));
        LiveData observeHistoryPhotoList3 = getPhotoInfoDao().queryHistoryPhotoListLiveData("THE-WHOLE-BODY");
        Function1<List, Unit> function13 = list -> showWholeBodyList(historyListActivity, list);
        observeHistoryPhotoList3.observe(this, new ObserverCallback(function13));
        LiveData observeHistoryPhotoList4 = getPhotoInfoDao().queryHistoryPhotoListLiveData("ID-PHOTO");
        Function1<List, Unit> function14 = list -> showIdPhotoList(historyListActivity, list);
        observeHistoryPhotoList4.observe(this, new ObserverCallback(function14));
        // The last two subscriptions drive the action bar: the cart query sets the badge count and
        // the history-cart query shows or hides the save button.
        LiveData observeCartList = getPhotoInfoDao().queryCartListLiveData();
        Function1<List, Unit> function15 = list -> showCartCount(historyListActivity, list);
        observeCartList.observe(this, new ObserverCallback(function15));
        LiveData observeHistoryCartList = getPhotoInfoDao().queryHistoryCartListLiveData();
        Function1<List, Unit> function16 = list -> showSaveButton(historyListActivity, list);
        observeHistoryCartList.observe(this, new ObserverCallback(function16));
    }
}
