/*
 * A RecyclerView adapter shows an array of UrlModel entries as settings rows. It picks a landscape
 * or portrait row layout from the orientation passed to its constructor. Calling updateData swaps
 * the array, and the observable delegate then redraws the whole list. Each row's four buttons send
 * the entry's id and a WebAction to the shared clicked callback. Tapping the row itself sends
 * "restore_screen_brightness" through an injected DataSender, and configure reads background
 * colors that onCreateViewHolder loads into companion fields.
 */
package ru.elnotor.webpanel.ui.adapters

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.ui.viewmodel.WebAction

class WebListSettingsAdapter(
    private val clicked: (Any, WebAction) -> Unit,
    val orientation: Int
) :
    RecyclerView.Adapter<WebListSettingsAdapter.WebViewHolder>(), KoinComponent {

    /**
     * Koin's inject is lazy, so the DataSender is looked up on first use, which here is the first
     * row tap.
     */
    private val dataSender: DataSender by inject()

    /**
     * Every assignment, even of the same array, triggers a full notifyDataSetChanged; changes are
     * not diffed per item.
     */
    private var urls: Array<UrlModel> by Delegates.observable(emptyArray()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = urls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebViewHolder {
        // Only portrait and square orientations get the portrait layout; undefined and any other
        // value fall back to the landscape layout.
        val itemView = when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_UNDEFINED ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.web_settings_item_fragment, parent, false)
            Configuration.ORIENTATION_PORTRAIT, Configuration.ORIENTATION_SQUARE ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.web_settings_item_portrait_fragment, parent, false)
            else -> LayoutInflater.from(parent.context)
                .inflate(R.layout.web_settings_item_fragment, parent, false)
        }

        // This adapter does not override getItemViewType, so viewType is the default 0 and the
        // shared colors are reloaded on every holder creation, before any configure call reads
        // them.
        if (viewType==0) {
            WebViewHolder.backColor = parent.context.resources.getColor(R.color.colorOwenSettingsItemBg)
            WebViewHolder.disabledColor = parent.context.resources.getColor(R.color.disabledBack)
        }

        // A tap on the row body only asks to restore screen brightness; it does not select or edit
        // the entry.
        itemView.setOnClickListener {
            dataSender.send("restore_screen_brightness")
        }

        return WebViewHolder(itemView, clicked)
    }

    override fun onBindViewHolder(holder: WebViewHolder, position: Int) {
        holder.configure(urls[position], position)
    }

    fun updateData(urls: Array<UrlModel>) {
        this.urls = urls
    }

    class WebViewHolder(itemView: View, private val clicked: (Any, WebAction) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val number = itemView.findViewById<TextView>(R.id.number)
        private val name = itemView.findViewById<TextView>(R.id.name)
        private val url = itemView.findViewById<TextView>(R.id.url)
        private val navLayout = itemView.findViewById<LinearLayout>(R.id.nav_layout)
        private val navCheck = itemView.findViewById<ImageView>(R.id.nav_check)
        private val visibleLayout = itemView.findViewById<LinearLayout>(R.id.visible_layout)
        private val visibleCheck = itemView.findViewById<ImageView>(R.id.visible_check)
        private val settingsLayout = itemView.findViewById<LinearLayout>(R.id.settings_layout)
        private val moveUp = itemView.findViewById<ImageView>(R.id.move_up_button)
        private val moveDown = itemView.findViewById<ImageView>(R.id.move_down_button)
        private val edit = itemView.findViewById<ImageView>(R.id.edit_button)
        private val remove = itemView.findViewById<ImageView>(R.id.remove_button)

        /**
         * These are shared by all holders and stay 0 until the first holder is created.
         */
        companion object {
            var backColor: Int = 0
            var disabledColor: Int = 0
        }

        init {
            // The button is disabled only while the synchronous callback runs. Its tag carries the
            // id written by configure, so the callback gets the entry's id rather than its list
            // position.
            moveUp.setOnClickListener {
                it.isEnabled = false

                clicked.invoke(it.tag, WebAction.MOVE_UP)

                it.isEnabled = true
            }

            moveDown.setOnClickListener {
                it.isEnabled = false

                clicked.invoke(it.tag, WebAction.MOVE_DOWN)

                it.isEnabled = true
            }

            edit.setOnClickListener {
                it.isEnabled = false

                clicked.invoke(it.tag, WebAction.EDIT)

                it.isEnabled = true
            }

            remove.setOnClickListener {
                it.isEnabled = false

                clicked.invoke(it.tag, WebAction.REMOVE)

                it.isEnabled = true
            }
        }

        /**
         * The position is zero-based, so the third row shows "3". Check marks switch to INVISIBLE
         * rather than GONE, so the row keeps its layout space.
         */
        fun configure(urlModel: UrlModel, position: Int) {
            number.text = (position + 1).toString()
            name.text = urlModel.name
            url.text = urlModel.address
            navCheck.visibility = if (urlModel.nav) View.VISIBLE else View.INVISIBLE
            visibleCheck.visibility = if (urlModel.visible) View.VISIBLE else View.INVISIBLE

            moveUp.tag = urlModel.id
            moveDown.tag = urlModel.id
            edit.tag = urlModel.id
            remove.tag = urlModel.id

            // Entries with visible false are drawn with disabledColor on every cell, which makes
            // hidden entries stand apart from the rest.
            val bgColor: Int = if (urlModel.visible) backColor else disabledColor

            number.setBackgroundColor(bgColor)
            name.setBackgroundColor(bgColor)
            url.setBackgroundColor(bgColor)
            navLayout.setBackgroundColor(bgColor)
            visibleLayout.setBackgroundColor(bgColor)
            settingsLayout.setBackgroundColor(bgColor)
        }

    }
}
