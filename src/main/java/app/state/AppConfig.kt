package app.state

import online.calrotec.`as`.salt.models.BananaBean
import online.calrotec.`as`.salt.models.CartoonAvatarParams
import online.calrotec.`as`.salt.models.CartoonBean
import online.calrotec.`as`.salt.models.LabelBeanNew
import online.calrotec.`as`.salt.models.LabelModel
import online.calrotec.`as`.salt.models.ModelBean
import online.calrotec.`as`.salt.models.ModelBeanNew
import online.calrotec.`as`.salt.models.RefineBean
import online.calrotec.`as`.salt.models.StarBean

/**
 * App-wide state the screens share while the app runs (filled from the server's configuration and
 * by the screens). Prices are in fen.
 */
object AppConfig {
    /** "A" or "B": which of the AI ID-photo flows the server turned on. */
    var token: String? = null
    /** Label ids whose photos lead to the AI ID-photo refine. */
    var selectedOrder: List<Int> = emptyList()
    /** Price of the 1st, 2nd, 3rd... photo of an order, by position. */
    var selectedIds: List<Int> = emptyList()
    var avatarParams: CartoonAvatarParams? = null
    var refinePrice: Int? = null
    /** Banana (style photo) price. */
    var cardHeight = 0
    /** Prices the make-limit dialog offers: a single make, and the package. */
    var cardWidth = 0
    var maxWidth = 0
    var count = 0
    /** Makes the user has left. */
    var progress = 0
    /** Service hours of the customer chat; none hides the chat entry. */
    var errorMessage: String? = null
    var isLoading = false
    var imageBytes: ByteArray? = null

    var baseUrl = ""
    val modelsByKey: MutableMap<String, ModelBeanNew> = LinkedHashMap()
    val labelModelsAll = mutableListOf<LabelModel>()
    val femaleLabels = mutableListOf<LabelModel>()
    val maleLabels = mutableListOf<LabelModel>()
    val childLabels = mutableListOf<LabelModel>()
    val labelBeans = mutableListOf<LabelBeanNew>()

    /** Female, male and child sets (A, B, C) and the shown one (D). */
    val cartoonsA = mutableListOf<CartoonBean>()
    val cartoonsB = mutableListOf<CartoonBean>()
    val cartoonsC = mutableListOf<CartoonBean>()
    val cartoonsD = mutableListOf<CartoonBean>()
    val refinesA = mutableListOf<RefineBean>()
    val refinesB = mutableListOf<RefineBean>()
    val refinesC = mutableListOf<RefineBean>()
    val refinesD = mutableListOf<RefineBean>()
    val bananasA = mutableListOf<BananaBean>()
    val bananasB = mutableListOf<BananaBean>()
    val bananasC = mutableListOf<BananaBean>()
    val bananasD = mutableListOf<BananaBean>()

    /** The shown set (A) and the female, male and child sets (B, C, D). */
    val starsA = mutableListOf<StarBean>()
    val starsB = mutableListOf<StarBean>()
    val starsC = mutableListOf<StarBean>()
    val starsD = mutableListOf<StarBean>()

    /** The categories of the make under way, and the unlock steps of its results list. */
    val models = mutableListOf<ModelBean>()
    var step = 1
    var selectedModel: ModelBean? = null
    var pendingModel: ModelBean? = null
    var selectedIndex = 0
    var selectedPosition = 0
    var lastIndex = 0
}
