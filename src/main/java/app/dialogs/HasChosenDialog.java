/*
 * A bottom popup that lists the models currently marked selected in AppConfig, in a horizontal
 * list. onCreate scans getModelsByKey, collects each selected entry's key parsed as an int, and
 * submits that list to a ModelListAdapter. Clicking an item goes to onItemSelected, which
 * deselects the matching model and rebuilds the same list from AppConfig. It then refreshes the
 * adapter and calls onCancel. The popup closes by itself once nothing is left selected.
 * AppConfig's selection flags are the state shared between the two scans.
 */
package app.dialogs;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.label.ModelListAdapter;
import app.lifecycle.ClickHelper;
import app.state.AppConfig;
import app.ui.binding.ModelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.models.ModelBeanNew;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 已选择模型列表的弹窗
 */
public final class HasChosenDialog extends com.lxj.xpopup.core.BottomPopupView {

    public ModelBinding binding;
    /**
     * Called after each item removal, whether or not the popup then closes. The close button does
     * not call it.
     */
    @Nullable
    public Function0<Unit> onCancel;

    public HasChosenDialog(@NotNull Context context) {
        super(context);
    }

    public static final Unit dismissOnClose(HasChosenDialog hasChosenDialog) {
        hasChosenDialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * The int from the click listener is used as a model key. For example, 3 looks up "3" in
     * getModelsByKey and clears that model's selected flag. If the key is missing, nothing is
     * deselected, but the list is still rebuilt and onCancel still runs.
     */
    public static final Unit onItemSelected(ArrayList selectedList, ModelListAdapter modelListAdapter, HasChosenDialog hasChosenDialog, int it) {
        ModelBeanNew modelBean = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(it));
        if (modelBean != null) {
            modelBean.setSelected(false);
        }
        // Cleared and refilled in place, so the instance passed to submitList and captured by the click
        // listener is the one that changes.
        selectedList.clear();
        //选择
        for (var entry : AppConfig.INSTANCE.getModelsByKey().entrySet()) {
            ModelBeanNew bean = entry.getValue();
            // Keys are parsed with Integer.parseInt, so a selected entry whose key is not an
            // integer makes it throw NumberFormatException.
            if (bean.getSelected()) {
                selectedList.add(Integer.parseInt(entry.getKey()));
            }
        }
        // The whole list is refreshed because it was rebuilt rather than edited at a single
        // position.
        modelListAdapter.notifyDataSetChanged();
        if (hasChosenDialog.onCancel != null) {
            hasChosenDialog.onCancel.invoke();
        }
        // dismiss() is called only once the last selected model has been removed.
        if (selectedList.isEmpty()) {
            hasChosenDialog.dismiss();
        }

        return Unit.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = ModelBinding.bind(getPopupImplView());

        //默认选中的列表
        ArrayList<Integer> selectedList = new ArrayList<>();
        //选择
        for (var entry : AppConfig.INSTANCE.getModelsByKey().entrySet()) {
            // With models under "2" and "5" selected, the list becomes [2, 5], in the map's
            // iteration order.
            ModelBeanNew bean = entry.getValue();
            if (bean.getSelected()) {
                selectedList.add(Integer.parseInt(entry.getKey()));
            }
        }

        ClickHelper.throttleClick(binding.ivClose, 1000, false, () -> dismissOnClose(this));

        ModelListAdapter stickerAdapter = new ModelListAdapter(true);
        // The RecyclerView gets the helper's getAdapter() result, which wraps stickerAdapter,
        // rather than stickerAdapter itself.
        com.chad.library.adapter4.QuickAdapterHelper adapter1 = new com.chad.library.adapter4.QuickAdapterHelper.Builder(stickerAdapter).build();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvModel.setLayoutManager(linearLayoutManager);
        binding.rvModel.setAdapter(adapter1.getAdapter());

        stickerAdapter.submitList(selectedList);
        // The position value is cast to int and used by onItemSelected as a model key.
        stickerAdapter.setClickListener((position) -> onItemSelected(selectedList, stickerAdapter, this, (int) position));
    }

    @Override
    public int getImplLayoutId() {
        // The layout must provide ivClose and rvModel for ModelBinding.bind.
        return R.layout.P;
    }

    @Nullable
    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    public final void setOnCancel(@Nullable Function0<Unit> onCancel) {
        // The callback is read at click time, so it can be set or replaced at any point before an
        // item is removed.
        this.onCancel = onCancel;
    }
}
