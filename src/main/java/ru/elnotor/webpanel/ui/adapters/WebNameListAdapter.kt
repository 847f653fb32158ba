/*
 * Shows UrlModel entries as fixed-width tabs in a RecyclerView and paints each tab by its
 * visibility and selection. Each position is its own view type, so onCreateViewHolder builds one
 * holder per position and ties its click handlers to that position. onBindViewHolder passes the
 * item, the current selection and the enabled flag to WebViewHolder.configure. The selection and
 * disabled colors are held in the holder's companion and are loaded when the holder for the
 * selected position is created. add inserts an item, refreshes the tabs it affects and selects it.
 */
package ru.elnotor.webpanel.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.WebNameTabItemBinding
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.ColorService

class WebNameListAdapter (private var urls: Array<UrlModel>
    , private val itemWidth: Int
    , private val clicked: (UrlModel, Int) -> Unit
    , private var selectedIndex: Int = 0 ) : RecyclerView.Adapter<WebNameListAdapter.WebViewHolder>(), KoinComponent
{
    // Resolved lazily from Koin on first use and handed to every holder, which uses it to pick a
    // readable text color.
    private val colorService : ColorService by inject()

    // Read only in onBindViewHolder, so a change reaches a tab only when that tab is next bound.
    var itemsEnabled : Boolean = true

    override fun getItemCount(): Int {
        return this.urls.size
    }

    open class WebViewHolder(binding: WebNameTabItemBinding, private val colorService: ColorService) : RecyclerView.ViewHolder(binding.root)
    {
        companion object{
            /**
             * Shared by all holders, and both stay 0 until onCreateViewHolder creates the holder
             * for the selected position.
             */
            var selectedColor : Int = 0
            var disabledColor : Int = 0
        }

        private val webName: TextView = binding.nameLabel
        private val separate: View = binding.separate

        open fun configure (url : UrlModel, selectedIndex : Int, itemsEnabled: Boolean, last: Boolean = false) = with(itemView) {
            this@WebViewHolder.webName.text = url.name

            // A hidden item takes disabledColor first, so a hidden item at the selected position
            // is still drawn as disabled.
            val color =
                if (!url.visible) disabledColor
                else if (this@WebViewHolder.position == selectedIndex) selectedColor
                else url.color

            this@WebViewHolder.itemView.setBackgroundColor(color)

            this@WebViewHolder.webName.setTextColor(this@WebViewHolder.colorService.getTextColor(color))

            webName.isEnabled = itemsEnabled
            separate.isEnabled = itemsEnabled
            itemView.isEnabled = itemsEnabled

            // Visibility is changed only when it differs, which hides the divider after the last
            // tab and shows it on every other tab.
            if (last){
                if (this@WebViewHolder.separate.visibility == View.VISIBLE) this@WebViewHolder.separate.visibility = View.GONE
            }
            else {
                if (this@WebViewHolder.separate.visibility == View.GONE) this@WebViewHolder.separate.visibility = View.VISIBLE
            }

        }
    }

    // viewType is the item position (see getItemViewType)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebViewHolder {
        val view = WebNameTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        if (viewType == this.urls.size - 1){
            view.separate.visibility = View.GONE
        }

        // The handler captures viewType, which equals the position, and it disables the view while
        // the callback runs.
        view.root.setOnClickListener {
            it.isEnabled = false

            clicked.invoke(this.urls[viewType], viewType)
            this.selectedIndex = viewType

            it.isEnabled = true
        }

        view.nameLabel.setOnClickListener {
            it.isEnabled = false

            clicked.invoke(this.urls[viewType], viewType)
            this.selectedIndex = viewType

            it.isEnabled = true
        }

        if (viewType == this.selectedIndex){
            WebViewHolder.selectedColor = parent.context.resources.getColor(R.color.selectedItem)
            WebViewHolder.disabledColor = parent.context.resources.getColor(R.color.disabledItem)
            view.root.setBackgroundColor(WebViewHolder.selectedColor)
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // The height is a raw 72 pixels, and the width comes from the constructor.
        layoutParams.width = this.itemWidth
        layoutParams.height = 72

        view.root.layoutParams = layoutParams

        return WebViewHolder(view, this.colorService)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: WebViewHolder, position: Int) {

        if (position >= this.urls.size) return

        holder.configure(this.urls[position], this.selectedIndex, this.itemsEnabled, position == this.urls.size - 1)
    }


    fun add (data: UrlModel, index: Int){

        val list = this.urls.toMutableList()
        list.add(index, data)
        this.urls = list.toTypedArray()

        notifyItemInserted(index)

        // An item inserted at the end leaves the old last tab no longer last, so that tab is
        // rebound to show its separator. For example, with 3 items, inserting at index 3 refreshes
        // item 2.
        if (index == this.urls.size - 1){
            notifyItemChanged(index - 1)
        }

        notifyItemChanged(index)

        // учитываем, что данные уже добавлены

        if (index < this.urls.size - 1){
            // Items after the insertion point shift down one position, so the last two tabs are
            // rebound to recompute their position-based color and separator. For example, a size
            // of 5 after inserting at index 1 refreshes items 4 and 3.
            notifyItemChanged(this.urls.size - 1)
            if (index < this.urls.size - 2) notifyItemChanged(this.urls.size - 2)
        }

        // Set after the notifications. Binding runs on the next layout pass, so the rebound items
        // read this new selection.
        this.selectedIndex = index
    }
}
