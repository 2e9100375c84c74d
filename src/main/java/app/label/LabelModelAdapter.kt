package app.label

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.ActivityHelper
import app.state.LanguageHelper
import app.ui.binding.LabelModelListBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import online.calrotec.`as`.salt.models.LabelBeanNew
import online.calrotec.`as`.salt.models.LabelModel
import online.calrotec.`as`.salt.ui.model.ModelDetailsActivity

/**
 * Each row pairs a horizontal label strip with a horizontal model strip. Picking a label swaps the
 * model ids shown beneath it.
 */
class LabelModelAdapter : BaseQuickAdapter<LabelModel, LabelModelAdapter.LabelModelViewHolder>() {

    // Invoked when a new label is selected or a list starts settling
    var onSelectionChanged: (() -> Unit)? = null
    
    // Invoked with the model ids currently visible in the model list
    var onVisibleItemsChanged: ((List<Int>) -> Unit)? = null
    // Store ModelListAdapter for each position
    private val modelAdapters = SparseArray<ModelListAdapter>()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LabelModelViewHolder {
        val binding = LabelModelListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelModelViewHolder(binding)
    }

    inner class LabelModelViewHolder(mBinding: LabelModelListBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val labelRecycler: RecyclerView = mBinding.rvLabel
        val modelRecycler: RecyclerView = mBinding.rvModel
        /**
         * Cleared and refilled in place on every label change. It is the list handed to the model
         * adapter and to the details screen.
         */
        var modelIds = arrayListOf<Int>()
        /**
         * -2 until the first bind sets a real label id.
         */
        var labelId = -2 // Store current label ID
        
        // Scroll listener for visible items - reusable instance
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Requires a LinearLayoutManager, which R always installs on modelRecycler.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    
                    // Get visible model IDs
                    val visibleModelIds = (firstVisible..lastVisible).toList()
                        .mapNotNull { position ->
                            if (position < modelIds.size) modelIds[position] else null
                        }
                    
                    onVisibleItemsChanged?.invoke(visibleModelIds)
                }
                // Also notify when the list starts settling
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    onSelectionChanged?.invoke()
                }
            }
        }
        
        // Label list settling listener - reusable instance
        val labelScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    onSelectionChanged?.invoke()
                }
            }
        }

        /**
         * Attached once here. onBindViewHolder removes and re-adds the model list's instance, so it
         * stays attached exactly once.
         */
        init {
            // Add scroll listener to model recycler
            modelRecycler.addOnScrollListener(scrollListener)
            // The label list reports when it starts settling
            labelRecycler.addOnScrollListener(labelScrollListener)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: LabelModelViewHolder, position: Int, model: LabelModel?) {
        model?.run {
            // Guards the labels[0] reads below.
            if (this.labels.isNotEmpty()) {
                // Only the first label starts out selected
                val labelList = ArrayList<LabelBeanNew>()
                // Every bind resets the selection to the first label, so an earlier choice is not
                // kept when the row is rebound.
                this.labels.forEachIndexed { index, label ->
                    label.selected = index == 0
                    // Same objects as this.labels, so an index into labelList matches an index
                    // into this.labels.
                    labelList.add(label)
                }

                // Configure label adapter
                val labelAdapter = LabelWithTipAdapter(this.color)
                val labelAdapterWrapper = QuickAdapterHelper.Builder(labelAdapter).build()
                val labelLayoutManager = LinearLayoutManager(context)
                labelLayoutManager.orientation = RecyclerView.HORIZONTAL
                holder.labelRecycler.layoutManager = labelLayoutManager
                holder.labelRecycler.adapter = labelAdapterWrapper.adapter
                labelAdapter.submitList(labelList)
                
                // Initialize modelIds and labelId for the first selected label
                holder.modelIds.clear()
                holder.modelIds.addAll(this.labels[0].models)
                holder.labelId = this.labels[0].label_id

                // Configure model adapter
                val modelAdapter = ModelListAdapter()
                val modelAdapterWrapper = QuickAdapterHelper.Builder(modelAdapter).build()
                val modelLayoutManager = LinearLayoutManager(context)
                modelLayoutManager.orientation = RecyclerView.HORIZONTAL
                holder.modelRecycler.layoutManager = modelLayoutManager
                holder.modelRecycler.adapter = modelAdapterWrapper.adapter

                // Initialize model adapter with data
                modelAdapter.submitList(holder.modelIds)
                
                // Store the adapter for this position
                modelAdapters.put(position, modelAdapter)

                // Clicking the label that is already selected changes nothing and fires no
                // callbacks.
                labelAdapter.setOnDebouncedItemClick { adapter, _, p: Int ->
                    if (!labelList[p].selected) {
                        labelList.forEach { it.selected = false }
                        labelList[p].selected = true
                        adapter.notifyDataSetChanged()

                        holder.modelIds.clear()
                        holder.modelIds.addAll(this.labels[p].models)
                        holder.labelId = this.labels[p].label_id

                        // Scroll model recycler to top and notify dataset changed
                        modelLayoutManager.scrollToPosition(0)
                        modelAdapter.notifyDataSetChanged()
                        
                        // Report the first three models as visible
                        val firstVisible = 0 // After scrolling to top, first visible is 0
                        // A fixed assumption of three visible cards, not a measured one. For
                        // example, a label with 2 models reports just those 2 ids.
                        val lastVisible = 2
                        val visibleModelIds = (firstVisible..lastVisible).toList()
                            .mapNotNull { position ->
                                if (position < holder.modelIds.size) holder.modelIds[position] else null
                            }
                        onVisibleItemsChanged?.invoke(visibleModelIds)
                        
                        // Notify selection changed
                        onSelectionChanged?.invoke()
                    }
                }

                modelAdapter.setOnDebouncedItemClick { _, _, p: Int ->
                    val intent = Intent(context, ModelDetailsActivity::class.java)
                    intent.putExtra("model_id_position", p)
                    // An ArrayList<Int> is Serializable, so it travels whole. p indexes into this
                    // list.
                    intent.putExtra("model_id_list", holder.modelIds)
                    intent.putExtra("label_id", holder.labelId)
                    // The !! throws if context has no backing activity. The result returns with
                    // request code 111.
                    ActivityHelper.getActivity(context)!!.startActivityForResult(intent, 111)
                }
                
                // Keep a single instance of the holder's listener on the model recycler
                holder.modelRecycler.removeOnScrollListener(holder.scrollListener)
                holder.modelRecycler.addOnScrollListener(holder.scrollListener)
                
                // Trigger initial visible items notification (first 3)
                val firstVisible = 0
                val lastVisible = 2
                val visibleModelIds = (firstVisible..lastVisible).toList()
                    .mapNotNull { position ->
                        if (position < holder.modelIds.size) holder.modelIds[position] else null
                    }
                onVisibleItemsChanged?.invoke(visibleModelIds)
            }
        }
    }
    
    // Method to notify all attached ModelListAdapters to refresh
    fun notifyModelAdapters() {
        for (i in 0 until modelAdapters.size()) {
            val position = modelAdapters.keyAt(i)
            val adapter = modelAdapters.valueAt(i)
            adapter.notifyDataSetChanged()
        }
    }
}
