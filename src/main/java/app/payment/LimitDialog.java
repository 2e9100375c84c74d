/*
 * Dialog telling the user a usage limit was reached and offering two paid options that lead to a
 * payment screen. K binds the layout, fills in the limit message, both option descriptions and
 * both prices from PriceConfig via PriceFormatter, picks a dollar or yuan sign by region, and
 * wires the two pay buttons. Both buttons go through createOrder, which shows a loading dialog and
 * observes the view model's order request. onOrderCreated then opens PayActivity with the order
 * details and with the model ids and key given to the constructor. The hosting context must be a
 * BaseActivity, since the constructor casts it.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import config.PayConfig;
import config.PriceConfig;

import databinding.DialogLimitBinding;

import dialog.LoadingDialog;

import ec.a_2;
import ec.m2_2;

import el.l0_2;
import el.l1_2;
import el.r1_2;
import el.t1_2;
import el.w_2;

import fk.d0_2;
import fk.o2;

import hp.l_2;
import hp.m_2;

import java.util.ArrayList;
import java.util.Arrays;

import ni.c_2;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.base.BaseActivity;
import online.calrotec.as.salt.models.CreatePackageOrderResponse;
import online.calrotec.as.salt.ui.dialog.limit.LimitViewModel;
import online.calrotec.as.salt.ui.pay.PayActivity;

import app.util.PriceFormatter;
import util.RegionHelper;

@r1_2({"SMAP\nLimitDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LimitDialog.kt\nonline/beautiful/as/salt/ui/dialog/limit/LimitDialog\n+ 2 ActivityViewModelLazy.kt\nandroidx/activity/ActivityViewModelLazyKt\n+ 3 View.kt\ncom/dylanc/longan/ViewKt\n*L\n1#1,95:1\n75#2,13:96\n57#3:109\n57#3:110\n*S KotlinDebug\n*F\n+ 1 LimitDialog.kt\nonline/beautiful/as/salt/ui/dialog/limit/LimitDialog\n*L\n29#1:96,13\n62#1:109\n65#1:110\n*E\n"})
public final class LimitDialog extends c_2 {
    // Count inserted into the limit_reached_tip text in K.
    public final int limit;

    // Forwarded unchanged to PayActivity as the model_id_list extra; may be null.
    @m_2
    public final ArrayList<Integer> modelIds;

    // Forwarded to PayActivity as the model_key extra and returned by getModelKey; may be null.
    @m_2
    public final String modelKey;
    // Set in K and unset before then; the click handlers that lead to its later use are also
    // attached in K.
    public DialogLimitBinding mBinding;

    @l_2
    public final d0_2 viewModel;

    // Default-arguments constructor: mask bits 4 and 8 leave the model ids and the model key unset.
    public LimitDialog(Context context, int i, ArrayList arrayList, String str, int mask, w_2 marker) {
        this(context, i, (mask & 4) != 0 ? null : arrayList, (mask & 8) != 0 ? null : str);
    }

    public LimitDialog(@l_2 Context context, int i, @m_2 ArrayList<Integer> arrayList, @m_2 String str) {
        super(context);
        l0_2.p(context, "context");
        this.limit = i;
        this.modelIds = arrayList;
        this.modelKey = str;
        // The cast throws ClassCastException unless the dialog is created from a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) context;
        // The view model is scoped to the hosting activity.
        this.viewModel = new androidx.lifecycle.d0_2(l1_2.d(LimitViewModel.class), () -> baseActivity.v(), () -> baseActivity.n(), () -> baseActivity.o());
    }

    // Runs for each response the observer delivers. A null response skips navigation, but in every
    // case the loading dialog is dismissed and r is called.
    public static final o2 onOrderCreated(LimitDialog limitDialog, LoadingDialog loadingDialog, CreatePackageOrderResponse createPackageOrderResponse) {
        if (createPackageOrderResponse != null) {
            Intent intent = new Intent(limitDialog.getContext(), (Class<?>) PayActivity.class);
            intent.putExtra("order_id", createPackageOrderResponse.getOrder_id());
            intent.putIntegerArrayListExtra("model_id_list", limitDialog.modelIds);
            intent.putExtra("model_key", limitDialog.modelKey);
            intent.putExtra("paid_fee", createPackageOrderResponse.getPaid_fee());
            intent.putExtra("discounts", createPackageOrderResponse.getDiscounts());
            Context context = limitDialog.getContext();
            l0_2.o(context, "getContext(...)");
            Activity activity = a_2.b(context);
            // If no activity is obtained from the context, the intent is silently dropped, while
            // the cleanup below still runs.
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
        loadingDialog.dismiss();
        limitDialog.r();
        return o2.a;
    }

    // Reads the view model held in viewModel; every order request goes through it.
    private final LimitViewModel getMViewModel() {
        return (LimitViewModel) this.viewModel.getValue();
    }

    // Target of the first pay button; requests the order with option 1.
    public static final void payWithOption(LimitDialog limitDialog, Integer num) {
        limitDialog.createOrder(num);
    }

    @Override
    public void K() {
        super.K();
        View view = getPopupImplView();
        this.mBinding = DialogLimitBinding.bind(view);
        // Shared target for the final visibility change; it is assigned only when the binding is
        // set.
        DialogLimitBinding bindingRef = null;
        DialogLimitBinding binding3 = this.mBinding;
        if (binding3 == null) {
            l0_2.S("mBinding");
            binding3 = null;
        }
        TextView textView = binding3.tvLimit;
        t1_2 stringCompanion = t1_2.a;
        String string = getContext().getString(R.string.limit_reached_tip);
        l0_2.o(string, "getString(...)");
        // Example: with limit 5, the tip string is formatted with 5 as its only argument.
        String str = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.limit)}, 1));
        l0_2.o(str, "format(...)");
        textView.setText(str);
        DialogLimitBinding binding4 = this.mBinding;
        if (binding4 == null) {
            l0_2.S("mBinding");
            binding4 = null;
        }
        TextView textView2 = binding4.tvOptionDesc1;
        String string2 = getContext().getString(R.string.pay_option_1_desc);
        l0_2.o(string2, "getString(...)");
        PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
        PriceConfig priceConfig = PriceConfig.INSTANCE;
        // The first price is formatted twice, once inside this description and once on its own in
        // tvPrice1 below; the second price follows the same pattern.
        String str2 = String.format(string2, Arrays.copyOf(new Object[]{priceFormatter.formatYuan(priceConfig.getFirstPrice())}, 1));
        l0_2.o(str2, "format(...)");
        textView2.setText(str2);
        DialogLimitBinding binding5 = this.mBinding;
        if (binding5 == null) {
            l0_2.S("mBinding");
            binding5 = null;
        }
        TextView textView3 = binding5.tvOptionDesc2;
        String string3 = getContext().getString(R.string.pay_option_2_desc);
        l0_2.o(string3, "getString(...)");
        String str3 = String.format(string3, Arrays.copyOf(new Object[]{priceFormatter.formatYuan(priceConfig.getSecondPrice())}, 1));
        l0_2.o(str3, "format(...)");
        textView3.setText(str3);
        DialogLimitBinding binding6 = this.mBinding;
        if (binding6 == null) {
            l0_2.S("mBinding");
            binding6 = null;
        }
        binding6.tvPrice1.setText(priceFormatter.formatYuan(priceConfig.getFirstPrice()));
        DialogLimitBinding binding7 = this.mBinding;
        if (binding7 == null) {
            l0_2.S("mBinding");
            binding7 = null;
        }
        binding7.tvPrice2.setText(priceFormatter.formatYuan(priceConfig.getSecondPrice()));
        // The same symbol goes to both currency labels: a dollar sign for overseas regions and a
        // yuan sign otherwise.
        String str4 = RegionHelper.INSTANCE.isOverseas() ? "$" : "¥";
        DialogLimitBinding binding8 = this.mBinding;
        if (binding8 == null) {
            l0_2.S("mBinding");
            binding8 = null;
        }
        binding8.tvCurrency1.setText(str4);
        DialogLimitBinding binding9 = this.mBinding;
        if (binding9 == null) {
            l0_2.S("mBinding");
            binding9 = null;
        }
        binding9.tvCurrency2.setText(str4);
        DialogLimitBinding binding10 = this.mBinding;
        if (binding10 == null) {
            l0_2.S("mBinding");
            binding10 = null;
        }
        // Option 1 passes 1 to createOrder, while option 2 below passes null.
        binding10.tvPay1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                LimitDialog.payWithOption(LimitDialog.this, (Integer) 1);
            }
        });
        DialogLimitBinding binding11 = this.mBinding;
        if (binding11 == null) {
            l0_2.S("mBinding");
            binding11 = null;
        }
        binding11.tvPay2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                LimitDialog.payWithDefaultOption(LimitDialog.this, view2);
            }
        });
        // Only overseas users see the overseas pay layout change: it is shown (VISIBLE, 0) when
        // overseas pay is enabled and hidden (GONE, 8) otherwise. For other regions its visibility
        // is left as the layout set it.
        if (RegionHelper.INSTANCE.isOverseas()) {
            if (PayConfig.INSTANCE.isOverseasPayEnabled()) {
                DialogLimitBinding binding12 = this.mBinding;
                if (binding12 == null) {
                    l0_2.S("mBinding");
                } else {
                    bindingRef = binding12;
                }
                bindingRef.layoutOverseasPay.setVisibility(0);
                return;
            }
            DialogLimitBinding binding13 = this.mBinding;
            if (binding13 == null) {
                l0_2.S("mBinding");
            } else {
                bindingRef = binding13;
            }
            bindingRef.layoutOverseasPay.setVisibility(8);
        }
    }

    // Target of the second pay button; the clicked view is ignored and the order is requested with
    // a null option.
    public static final void payWithDefaultOption(LimitDialog limitDialog, View view) {
        limitDialog.createOrder(null);
    }

    // Shows a loading dialog with the creating_order text, then observes the view model's result
    // with this dialog as owner; onOrderCreated dismisses that same loading dialog.
    public final void createOrder(Integer num) {
        Context context = getContext();
        l0_2.o(context, "getContext(...)");
        LoadingDialog loadingDialog = new LoadingDialog(context, m2_2.m(this, R.string.creating_order));
        loadingDialog.show();
        getMViewModel().createPackageOrder(num).observe(this, response -> onOrderCreated(this, loadingDialog, (CreatePackageOrderResponse) response));
    }

    // Layout id for the popup; K binds DialogLimitBinding to the resulting view.
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_limit;
    }

    // Returns the same key that onOrderCreated forwards to PayActivity.
    @m_2
    public final String getModelKey() {
        return this.modelKey;
    }
}
