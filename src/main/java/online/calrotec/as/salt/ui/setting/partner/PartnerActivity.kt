/*
 * Pre-fills the code box from the intent, converts the typed code on confirm and reloads the
 * coupon list afterwards. Both requests go through PartnerViewModel as LiveData observed by this
 * screen. The list is rendered by CouponAdapter, one row per coupon.
 */
package online.calrotec.`as`.salt.ui.setting.partner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.PriceFormatter
import app.ui.binding.CodeMoneyStatusBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.toast.Toaster
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.models.ConversionBean

/**
 * Partner coupons: a partner code (handed over by the home screen as partner_code, or typed in) is
 * converted into a coupon; the list shows the coupons got so far with their state.
 */
class PartnerActivity : BaseActivity<ActivityPartnerBinding>(ActivityPartnerBinding::inflate) {
    private val viewModel: PartnerViewModel by viewModels()
    /**
     * The adapter is attached to the list in initView; loadCoupons only replaces its data.
     */
    private val adapter = CouponAdapter()

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // A missing extra sets null, which an EditText shows as empty text.
        binding.etInput.setText(intent.getStringExtra("partner_code"))
    }

    override fun initData() {
        loadCoupons()
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener {
            // Trimmed, so a code of spaces alone counts as empty and sends nothing.
            val code = binding.etInput.text.toString().trim()
            if (code.isEmpty()) return@setOnClickListener
            // Disabled until the answer arrives, so one code is not sent twice; it is enabled
            // again whether the answer is null or not.
            binding.tvConfirm.isEnabled = false
            viewModel.conversion(code).observe(this) { response ->
                binding.tvConfirm.isEnabled = true
                if (response == null) return@observe
                Toaster.show(getString(R.string.partner_converted))
                // The box is cleared and the list reloaded so the new coupon shows.
                binding.etInput.setText("")
                loadCoupons()
            }
        }
    }

    private fun loadCoupons() {
        // Each call observes a new request; a null answer keeps the list as it was.
        viewModel.getDiscountCoupon().observe(this) { response ->
            if (response != null) adapter.submitList(response.discount_coupon_used)
        }
    }

    class CouponAdapter : BaseQuickAdapter<ConversionBean, CouponAdapter.Holder>() {
        class Holder(val binding: CodeMoneyStatusBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            Holder(CodeMoneyStatusBinding.inflate(LayoutInflater.from(context), parent, false))

        /**
         * A null item clears all three texts, since each assignment yields null.
         */
        override fun onBindViewHolder(holder: Holder, position: Int, item: ConversionBean?) {
            holder.binding.codeText.text = item?.code
            /**
             * The money value goes through PriceFormatter.formatYuan before display.
             */
            holder.binding.moneyText.text = item?.let { PriceFormatter.formatYuan(it.money) }
            holder.binding.statusText.text = item?.status
        }
    }
}
