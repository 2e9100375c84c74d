/*
 * Shows one photo: newInstance puts a PhotoInfo into the arguments under "photo_info", onCreate
 * reads it back into photoInfo, and initViews loads its url into the photo view with Glide and
 * shows the AI tag only when LanguageHelper reports Chinese.
 */
package app.gallery2

import android.os.Bundle
import android.view.View
import app.state.LanguageHelper
import app.ui.common.BindingFragment
import com.bumptech.glide.Glide
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.FragmentPhotoDetailBinding

class PhotoDetailFragment : BindingFragment<FragmentPhotoDetailBinding>(FragmentPhotoDetailBinding::inflate) {

    private var photoInfo: PhotoInfo? = null

    companion object {
        fun newInstance(photoInfo: PhotoInfo): PhotoDetailFragment {
            val fragment = PhotoDetailFragment()
            val args = Bundle()
            args.putSerializable("photo_info", photoInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one newInstance writes.
            photoInfo = it.getSerializable("photo_info") as PhotoInfo
        }
    }

    override fun initViews() {
        Glide.with(binding.photo.context)
            .load(photoInfo?.url)
            .into(binding.photo)
        // For any other language the tag is set to GONE, so it takes no layout space.
        if (LanguageHelper.isChinese()){
            binding.aiTag.visibility = View.VISIBLE
        }else{
            binding.aiTag.visibility = View.GONE
        }
    }

    override fun initListeners() {

    }
}
