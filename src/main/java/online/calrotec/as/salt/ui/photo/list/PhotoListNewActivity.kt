/*
 * Lists in a two-column grid the photos of the stored image_id and task_id, kept live from Room.
 * Three queries drive the screen: this make's photos, the whole cart for the badge count, and this
 * make's carted photos for the save button. A price hint is filled from the first three entries of
 * AppConfig.selectedIds. A tap on a photo reports a PHOTO-REVIEW behavior and opens
 * PhotoDetailsActivity, while the cart icon and save go to showPayDialog and saveCartPhotos.
 */
package online.calrotec.`as`.salt.ui.photo.list

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.lifecycle.throttleClick
import app.photo2.PhotoGridAdapter
import app.state.AppConfig
import app.ui.binding.PriceSuggestBinding
import app.util.PriceFormatter
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.list.BaseListActivity
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.photo.detail.PhotoDetailsActivity

/** The photos of a make of several chosen models (this image and task), in one grid. */
class PhotoListNewActivity : BaseListActivity<PriceSuggestBinding>(PriceSuggestBinding::inflate) {
    private val adapter = PhotoGridAdapter()

    override fun isLightStatusBar() = true

    override fun initView() {
        binding.actionBar.tvTitle.text = getString(R.string.q)
        binding.actionBar.ivCart.visibility = View.VISIBLE
        // Only with at least three entries: the first three of AppConfig.selectedIds, each passed
        // through formatYuan, fill R.string.J1. Otherwise the hint keeps its layout text.
        if (AppConfig.selectedIds.size > 2) binding.priceSuggest.text = String.format(getString(R.string.J1),
            PriceFormatter.formatYuan(AppConfig.selectedIds[0]), PriceFormatter.formatYuan(AppConfig.selectedIds[1]),
            PriceFormatter.formatYuan(AppConfig.selectedIds[2]))
        binding.list.layoutManager = GridLayoutManager(this, 2)
        binding.list.adapter = adapter
    }

    override fun initData() {
        // Read once here with the same key types that other screens use, int for image_id and
        // string for task_id.
        val imageId = DataStoreManager.getData("image_id", -1)
        val taskId = DataStoreManager.getData("task_id", "")
        photoInfoDao.queryPhotoListLiveData(imageId, taskId).observe(this) { adapter.submitList(it) }
        // The badge counts carted photos of every image and task; it hides when the cart is empty
        // and otherwise shows the count.
        photoInfoDao.queryCartListLiveData().observe(this) {
            binding.actionBar.tvCartCount.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.actionBar.tvCartCount.text = "${it.size}"
        }
        // Save is offered while this image and task have carted photos.
        photoInfoDao.queryCartListLiveData(imageId, taskId).observe(this) {
            binding.save.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun initListener() {
        binding.actionBar.ivBack.setOnClickListener { finish() }
        binding.actionBar.ivCart.throttleClick(1000) { showPayDialog() }
        binding.save.throttleClick(1000) { saveCartPhotos() }
        adapter.setOnItemClickListener { a, _, position ->
            val photoInfo = a.getItem(position) ?: return@setOnItemClickListener
            viewModel.sendBehavior("PHOTO-REVIEW", photoInfo.photo_id)
            // The whole row goes to the details screen as the photo_info extra.
            startActivity(Intent(this, PhotoDetailsActivity::class.java).putExtra("photo_info", photoInfo))
        }
    }
}
