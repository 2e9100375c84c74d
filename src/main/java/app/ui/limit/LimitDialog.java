/*
 * Popup that puts the count in its title and lists two priced options, with prices from AppConfig
 * formatted by PriceFormatter. A tap on either pay button shows a loading dialog and asks
 * LimitViewModel to create a package order. When the order LiveData delivers a non-null response,
 * PayActivity starts with the order details plus the model ids and key given at construction. The
 * view model lives in the hosting activity's store, so the context must be that activity.
 * initViews must run before any click, since it creates the binding and the listeners.
 */
package app.ui.limit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.dialogs.LoadingDialog;
import app.lifecycle.ResourceHelper;
import app.lifecycle.ContextUtils;
import app.ui.binding.PaymentBinding;
import app.util.PriceFormatter;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.base.BaseActivity;
import online.calrotec.as.salt.models.CreatePackageOrderResponse;
import online.calrotec.as.salt.ui.dialog.limit.LimitViewModel;
import online.calrotec.as.salt.ui.pay.PayActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.base.BaseDialog;

import app.state.AppConfig;

@SourceDebugExtension("SMAP\nLimitDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LimitDialog.kt\nonline/beautiful/as/salt/ui/dialog/limit/LimitDialog\n+ 2 ActivityViewModelLazy.kt\nandroidx/activity/ActivityViewModelLazyKt\n+ 3 View.kt\ncom/dylanc/longan/ViewKt\n*L\n1#1,95:1\n75#2,13:96\n57#3:109\n57#3:110\n*S KotlinDebug\n*F\n+ 1 LimitDialog.kt\nonline/beautiful/as/salt/ui/dialog/limit/LimitDialog\n*L\n29#1:96,13\n62#1:109\n65#1:110\n*E\n")
public final class LimitDialog extends BaseDialog {
    /**
     * Formatted into the title string in initViews.
     */
    public final int count;
    @Nullable
    public final String modelKey;
    /**
     * Passed unchanged to PayActivity and may be null.
     */
    @Nullable
    public final ArrayList<Integer> modelIds;
    /**
     * Created on first read in getMViewModel, not in the constructor.
     */
    @NotNull
    public final Lazy viewModel;
    /**
     * Null until initViews binds the popup view.
     */
    public PaymentBinding binding;

    public LimitDialog(@NotNull Context context, int count, @Nullable ArrayList<Integer> modelIds, @Nullable String modelKey) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.count = count;
        this.modelIds = modelIds;
        this.modelKey = modelKey;
        // The cast throws ClassCastException unless the context is a BaseActivity, so the dialog
        // must be built with the activity itself rather than, for example, an application context.
        final ComponentActivity activity = (BaseActivity)context;
        // The three functions supply the activity's store, default factory and default extras.
        // Nothing is created until viewModel.getValue is called.
        ViewModelLazy factoryPromise = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LimitViewModel.class), new LimitDialog$viewModel$2(activity), new LimitDialog$viewModel$3(activity), new LimitDialog$viewModel$4(null, activity));
        viewModel = factoryPromise;
    }

    // Applies the default values for the omitted optional arguments.
    public LimitDialog(Context context, int count, ArrayList arrayList, String s, int mask, DefaultConstructorMarker marker) {
        // Mask bit 4 replaces modelIds with null, and bit 8 replaces modelKey. For example, mask
        // 12 nulls both, and mask 0 keeps the given values. Bits 1 and 2 are not tested, so
        // context and count are always used as passed.
        this(context, count, (mask & 4) != 0 ? null : arrayList, (mask & 8) != 0 ? null : s);
    }

    public final @Nullable String getModelKey() {
        return this.modelKey;
    }

    private final LimitViewModel getMViewModel() {
        // The first call creates or fetches the LimitViewModel; later calls return the same
        // instance.
        return (LimitViewModel) viewModel.getValue();
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = PaymentBinding.bind(getPopupImplView());
        // The single format argument is count, so the title template must take exactly one
        // placeholder.
        binding.tvTitle.setText(String.format(getContext().getString(R.string.limit_title), Arrays.copyOf(new Object[]{count}, 1)));
        // Option one's text and price both come from AppConfig.getCardWidth, and option two's from
        // getMaxWidth on the next line, each formatted with PriceFormatter.formatYuan.
        binding.tvMethod1.setText(String.format(getContext().getString(R.string.limit_method_1), Arrays.copyOf(new Object[]{PriceFormatter.INSTANCE.formatYuan(AppConfig.INSTANCE.getCardWidth())}, 1)));
        binding.tvMethod2.setText(String.format(getContext().getString(R.string.limit_method_2), Arrays.copyOf(new Object[]{PriceFormatter.INSTANCE.formatYuan(AppConfig.INSTANCE.getMaxWidth())}, 1)));
        binding.tvPrice1.setText(PriceFormatter.INSTANCE.formatYuan(AppConfig.INSTANCE.getCardWidth()));
        binding.tvPrice2.setText(PriceFormatter.INSTANCE.formatYuan(AppConfig.INSTANCE.getMaxWidth()));
        binding.tvUnit1.setText("¥");
        binding.tvUnit2.setText("¥");
        View tvPay1 = binding.tvPay1;
        Intrinsics.checkNotNullExpressionValue(tvPay1, "tvPay1");
        // The first button always orders package id 1.
        tvPay1.setOnClickListener(v -> LimitDialog.initViews$lambda$2(this, 1));
        View tvPay2 = binding.tvPay2;
        Intrinsics.checkNotNullExpressionValue(tvPay2, "tvPay2");
        // Mask 1 makes createOrder$default replace the id with null, so the second button orders
        // with a null package id.
        tvPay2.setOnClickListener(v -> LimitDialog.createOrder$default(this, null, 1, null));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_limit;
    }

    public static final void initViews$lambda$2(LimitDialog this$0, Integer packageId) {
        // Thin bridge so the click listener can pass a boxed id to createOrder.
        this$0.createOrder(packageId);
    }

    public static void createOrder$default(LimitDialog limitDialog, Integer num, int i, Object object) {
        // Bit 1 of i forces a null id whatever num holds. The last parameter is never read.
        if ((i & 1) != 0) {
            num = null;
        }
        limitDialog.createOrder(num);
    }

    /**
     * Every call shows a new loading dialog and adds a new observer, so two quick taps send two
     * requests.
     */
    public final void createOrder(Integer packageId) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final LoadingDialog dialog = new LoadingDialog(context, ResourceHelper.getString(this, R.string.limit_loading));
        dialog.show();
        // Reading the view model here may create it on the first order.
        LiveData resultData = getMViewModel().createPackageOrder(packageId);
        LoadingDialog loadingDialog = dialog;
        // The dialog is the lifecycle owner, so LiveData delivers the result only while the
        // dialog's lifecycle is active.
        resultData.observe(this, new LimitDialog$sam$androidx_lifecycle_Observer$0((Function1<CreatePackageOrderResponse, Unit>) response -> LimitDialog.createOrder$lambda$5(this, loadingDialog, response)));
    }

    public static final Unit createOrder$lambda$5(LimitDialog this$0, LoadingDialog $dialog, CreatePackageOrderResponse response) {
        // A null response skips navigation, but both dialogs below are still dismissed.
        if (response != null) {
            Intent intent = new Intent(this$0.getContext(), PayActivity.class);
            // The extra keys and their values are what PayActivity gets. modelIds and modelKey may
            // be null.
            intent.putExtra("order_id", response.getOrder_id());
            intent.putIntegerArrayListExtra("model_id_list", this$0.modelIds);
            intent.putExtra("model_key", this$0.modelKey);
            intent.putExtra("paid_fee", response.getPaid_fee());
            intent.putExtra("discounts", response.getDiscounts());
            Context context = this$0.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // If no activity is found for the context, the intent is dropped and nothing starts.
            Activity activity = ContextUtils.findActivity(context);
            if (activity != null) {
                activity.startActivity(intent);
            }
        }

        // The loading dialog is closed first, then this dialog, whether or not navigation
        // happened.
        $dialog.dismiss();
        this$0.dismissDialog();
        return Unit.INSTANCE;
    }
}
