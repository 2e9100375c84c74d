package app.gallery2

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import online.calrotec.`as`.salt.database.PhotoInfo

/** One PhotoDetailFragment page per photo. */
class PhotoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var photos: List<PhotoInfo> = emptyList()

    /** A new list of the same photos (a row's flags changed) keeps the pages as they are. */
    fun setPhotos(list: List<PhotoInfo>) {
        val samePhotos = list.map { it.photo_id } == photos.map { it.photo_id }
        photos = ArrayList(list)
        if (!samePhotos) notifyDataSetChanged()
    }

    override fun getItemCount() = photos.size

    override fun createFragment(position: Int) = PhotoDetailFragment.newInstance(photos[position])

    // Pages are keyed by photo, so a new list rebuilds only the pages whose photo changed.
    override fun getItemId(position: Int) = photos[position].photo_id.toLong()

    override fun containsItem(itemId: Long) = photos.any { it.photo_id.toLong() == itemId }
}
