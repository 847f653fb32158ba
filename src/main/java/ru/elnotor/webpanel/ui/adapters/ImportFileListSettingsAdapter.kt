/*
 * Lists file names in a RecyclerView, passes the tapped name to the clicked callback and sends a
 * brightness restore request through the injected DataSender. updateData assigns the observed
 * files array, whose setter redraws the whole list, and each bind writes one name into its row.
 */
package ru.elnotor.webpanel.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.databinding.ImportSettingsItemFragmentBinding
import ru.elnotor.webpanel.receivers.DataSender

class ImportFileListSettingsAdapter(
    private val clicked: (String) -> Unit
) : RecyclerView.Adapter<ImportFileListSettingsAdapter.FileViewHolder>(), KoinComponent {

    private val dataSender: DataSender by inject()
    /**
     * Holds only the most recently inflated row binding; each onCreateViewHolder overwrites it,
     * and the getter throws if it is read before the first row is created.
     */
    private var _binding: ImportSettingsItemFragmentBinding? = null
    private val binding: ImportSettingsItemFragmentBinding
        get() = _binding!!

    private var files: Array<String> by Delegates.observable(emptyArray()) { _, _, _ ->
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = files.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        _binding = ImportSettingsItemFragmentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val nameTextView = binding.name
        nameTextView.setOnClickListener {
            // The name view is disabled while the callback and the send run, then re-enabled; a
            // tap elsewhere in the row reaches the root listener, which does the same work without
            // disabling anything.
            it.isEnabled = false
            clicked(nameTextView.text.toString())
            dataSender.send("restore_screen_brightness")
            it.isEnabled = true
        }
        binding.root.setOnClickListener {
            clicked(nameTextView.text.toString())
            dataSender.send("restore_screen_brightness")
        }
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.configure(files[position])
    }

    fun updateData(files: Array<String>) {
        this.files = files
    }
    class FileViewHolder(
        binding: ImportSettingsItemFragmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val nameTextView: TextView = binding.name

        fun configure(name: String) {
            nameTextView.text = name
        }
    }
}
