/*
 * Shows one pager page per model id and lets the user choose, unchoose or make the model on the
 * current page. initView reads the id list and starting position from the launching intent, fills
 * the adapter and registers a local broadcast receiver; initData adds the page callback and the
 * throttled click handlers. currentModelId and currentPosition are shared by the callback, the
 * receiver and both click handlers, while selection state lives in the shared AppConfig model map,
 * keyed by the id as a string. A successful choose or unchoose closes the screen with RESULT_OK,
 * while make opens PhotoSuggestActivity and keeps this screen open.
 */
package online.calrotec.as.salt.ui.model;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ChooseMakeBinding;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lifecycle.ClickHelper;

import app.gallery.ModelDetailAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.base.BaseActivity;
import online.calrotec.as.salt.models.ModelBeanNew;
import online.calrotec.as.salt.ui.photo.suggest.PhotoSuggestActivity;

import kotlin.collections.CollectionsKt;

import app.state.AppConfig;

import toast.ToastUtils;

import com.chad.library.adapter4.QuickAdapterHelper;

public final class ModelDetailsActivity extends BaseActivity<ChooseMakeBinding> {

    /**
     * Model ids in page order, taken from the intent's model_id_list; index i is the id shown on
     * page i.
     */
    public ArrayList<Integer> mModelIdList;
    public ViewPager2.OnPageChangeCallback onPageChangeCallback;
    /**
     * Track the page in view. They are set from the intent in initView and updated on each page
     * selection, and the click handlers and receiver act on them.
     */
    public Integer currentModelId, currentPosition;
    public BroadcastReceiver mReceiver;
    public ModelDetailAdapter mAdapter;
    /**
     * Label id from the intent (default -1); it is written onto a model when that model gets
     * selected here.
     */
    public int labelId = -2;

    /**
     * Resolves ModelDetailsViewModel on the first getValue, using this activity's store, its
     * default factory and its default creation extras.
     */
    public final Lazy mViewModel$delegate = new androidx.lifecycle.ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ModelDetailsViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(null, this));

    public ModelDetailsActivity() {
        super(BindingInflater.instance);
    }

    public final ModelDetailsViewModel getViewModel() {
        return (ModelDetailsViewModel) mViewModel$delegate.getValue();
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean isSecureWindow() {
        return true;
    }

    @Override
    public void initData() {
        this.onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ModelDetailsActivity.this.currentPosition = Integer.valueOf(position);
                // This needs mModelIdList already filled by initView, because position indexes it
                // directly.
                ModelDetailsActivity.this.currentModelId = ModelDetailsActivity.this.mModelIdList.get(position);
                final ModelBeanNew mbn = AppConfig.INSTANCE.getModelsByKey()
                        .get(String.valueOf(ModelDetailsActivity.this.currentModelId));
                // The button shows R.string.t only when the model exists in the map and is
                // selected; a missing entry shows R.string.F.
                if (mbn != null && mbn.getSelected()) {
                    ModelDetailsActivity.this.getBinding().choose
                            .setText(ModelDetailsActivity.this.getString(R.string.t));
                } else {
                    ModelDetailsActivity.this.getBinding().choose
                            .setText(ModelDetailsActivity.this.getString(R.string.F));
                }
            }
        };
        getBinding().viewPager
                .registerOnPageChangeCallback(this.onPageChangeCallback);

        TextView tvMake = getBinding().make;
        ClickHelper.throttleClick(tvMake, 1000, false, () -> handleMakeClick(this));
        TextView tvChoose = getBinding().choose;
        ClickHelper.throttleClick(tvChoose, 1000, false, () -> handleChooseClick(this));
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK every time, whether or not anything changed.
        setResult(Activity.RESULT_OK);//ok
        finish();
    }

    @Override
    public void onDestroy() {
        // This undoes the registrations made in initView and initData, and removes the receiver
        // from the same LocalBroadcastManager it was added to.
        getBinding().viewPager.unregisterOnPageChangeCallback(this.onPageChangeCallback);
        this.onPageChangeCallback = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mReceiver);
        super.onDestroy();
    }

    @Override
    public void initView() {
        getBinding().actionBar.tvTitle.setText(getString(R.string.Q1));
        // Precondition: model_id_list must hold an entry at model_id_position. With the default
        // -1, or a missing list replaced by an empty one, the get below throws.
        this.currentPosition = Integer.valueOf(getIntent().getIntExtra("model_id_position", -1));
        this.labelId = getIntent().getIntExtra("label_id", -1);
        ArrayList modelIdList = getIntent().getIntegerArrayListExtra("model_id_list");
        if (modelIdList == null) {
            modelIdList = new ArrayList();
        }
        this.mModelIdList = modelIdList;
        Integer num = this.currentPosition;
        this.currentModelId = (Integer) modelIdList.get(num.intValue());
        Boolean bool = null;
        this.mAdapter = new ModelDetailAdapter(this, getViewModel());
        QuickAdapterHelper adapterWrapper = new QuickAdapterHelper.Builder(mAdapter).build();
        getBinding().viewPager.setAdapter(adapterWrapper.getAdapter());
        getBinding().viewPager.setOffscreenPageLimit(1);
        mAdapter.submitList(mModelIdList);
        ViewPager2 viewPager = getBinding().viewPager;
        Integer num2 = this.currentPosition;
        // Jump straight to the requested page without a smooth scroll.
        viewPager.setCurrentItem(num2.intValue(), false);
        ModelBeanNew mbn = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this.currentModelId));
        if (mbn != null) {
            bool = mbn.getSelected();
        }
        // Boolean.TRUE.equals treats a missing model, where bool is still null, as not selected.
        if (Boolean.TRUE.equals(bool)) {
            getBinding().choose.setText(getString(R.string.t));
        } else {
            getBinding().choose.setText(getString(R.string.F));
        }
        this.mReceiver = new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent) {
                // After a make succeeds, the button is reset to R.string.F and the current page is
                // rebound; only this action is in the filter.
                if ("make_models_success".equals(intent.getAction())) {
                    ModelDetailsActivity.this.getBinding().choose.setText(ModelDetailsActivity.this.getString(R.string.F));
                    ModelDetailsActivity.this.mAdapter.notifyItemChanged(ModelDetailsActivity.this.currentPosition.intValue());
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("make_models_success");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mReceiver, filter);
    }

    /**
     * Make limit: the selected ids plus the current one, with duplicates dropped, must stay under
     * 16. The current model is marked selected if needed, then that same list goes to
     * PhotoSuggestActivity and this screen stays open.
     */
    public static final Unit handleMakeClick(final ModelDetailsActivity this$0) {
        // Collects every id whose model is selected by parsing the map's string keys back to ints,
        // so a non-numeric key would make parseInt throw.
        ArrayList selectedList2 = new ArrayList();
        for (Map.Entry<String, ModelBeanNew> entry : AppConfig.INSTANCE.getModelsByKey().entrySet()) {
            if (entry.getValue().getSelected()) {
                Integer modelId = Integer.valueOf(Integer.parseInt(entry.getKey()));
                selectedList2.add(modelId);
            }
        }
        ArrayList<Integer> params = new ArrayList<Integer>((ArrayList<Integer>) selectedList2);
        params.add(this$0.currentModelId);
        // Example: 15 selected ids plus an unselected current id give 16 distinct ids, so the
        // toast shows. If the current id is already among them, distinct drops the duplicate, 15
        // remain and the make goes ahead.
        if (CollectionsKt.distinct(params).size() >= 16) {
            ToastUtils.show(this$0.getString(R.string.D));
        } else {
            final ModelBeanNew mbn = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this$0.currentModelId));
            // Only a model that is present and not yet selected gets marked; an already selected
            // or missing model goes straight to the launch.
            if (mbn != null && !mbn.getSelected()) {
                ModelBeanNew selectedBean = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this$0.currentModelId));
                if (selectedBean != null) {
                    selectedBean.setSelected(true);
                }
                ModelBeanNew labelBean = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this$0.currentModelId));
                if (labelBean != null) {
                    labelBean.setLabel_id(this$0.labelId);
                }
                this$0.getBinding().choose.setText(this$0.getString(R.string.t));
                this$0.mAdapter.notifyItemChanged(this$0.currentPosition);
                this$0.setResult(Activity.RESULT_OK);//ok
            }
            Intent intent = new Intent((Context) this$0, PhotoSuggestActivity.class);
            // The list passed on is the deduplicated params, so it already includes the current
            // id.
            intent.putIntegerArrayListExtra("model_id_list", new ArrayList<Integer>((Collection) CollectionsKt.distinct(params)));
            this$0.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Toggles the current model's selection. A selected model, or one missing from the map, takes
     * the unchoose branch. An unselected model is chosen only while fewer than 15 models are
     * selected, so at most 15 end up selected, the same bound handleMakeClick keeps. Each
     * successful branch sets RESULT_OK and closes the screen; a refused choose only shows a toast.
     */
    public static final Unit handleChooseClick(final ModelDetailsActivity this$0) {
        final ModelBeanNew mbn = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this$0.currentModelId));
        Integer n = 15;
        boolean isSelected = false;
        if (mbn != null && !mbn.getSelected()) {
            isSelected = false;
        } else {
            isSelected = true;
        }
        if (!isSelected) {
            ArrayList selectedList2 = new ArrayList();
            for (Map.Entry<String, ModelBeanNew> entry : AppConfig.INSTANCE.getModelsByKey().entrySet()) {
                if (entry.getValue().getSelected()) {
                    Integer modelId = Integer.valueOf(Integer.parseInt(entry.getKey()));
                    selectedList2.add(modelId);
                }
            }
            // Example: with 15 models already selected the toast shows and nothing changes; with
            // 14 selected, this model becomes the 15th.
            if (selectedList2.size() >= n) {
                ToastUtils.show(this$0.getString(R.string.D));
            } else {
                ModelBeanNew selectedBean = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this$0.currentModelId));
                if (selectedBean != null) {
                    selectedBean.setSelected(true);
                }
                ModelBeanNew labelBean = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this$0.currentModelId));
                if (labelBean != null) {
                    labelBean.setLabel_id(this$0.labelId);
                }
                this$0.getBinding().choose.setText(this$0.getString(R.string.t));
                this$0.mAdapter.notifyItemChanged(this$0.currentPosition);
                this$0.setResult(Activity.RESULT_OK);//ok
                this$0.finish();
            }
        } else {
            // For a missing model selectedBean is null, so only the button text changes before the
            // screen closes.
            ModelBeanNew selectedBean = AppConfig.INSTANCE.getModelsByKey().get(String.valueOf(this$0.currentModelId));
            if (selectedBean != null) {
                selectedBean.setSelected(false);
            }
            this$0.getBinding().choose.setText(this$0.getString(R.string.F));
            this$0.mAdapter.notifyItemChanged(this$0.currentPosition);
            this$0.setResult(Activity.RESULT_OK);//ok
            this$0.finish();
        }
        return Unit.INSTANCE;
    }
}
