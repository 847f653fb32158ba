package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

import ru.elnotor.webpanel.model.FileModel
import ru.elnotor.webpanel.model.FileModelType
import ru.elnotor.webpanel.ui.adapters.AdapterListener
import ru.elnotor.webpanel.ui.adapters.FileExplorerAdapter

/**
 * One folder of FileExplorerActivity: lists the folder's sub-folders and files (the adapter shows
 * only folders and .png files). A folder click asks the activity to open that folder, a file click
 * reports the (de)selected file, and the back key reports the folder being left.
 */
class FileExplorerFragment(private var path: String = "") : Fragment() {
    private var listener: ActivityListener? = null
    private lateinit var adapter: FileExplorerAdapter

    fun setListeners(listener: ActivityListener) {
        this.listener = listener
    }

    fun setDirectory(absolutePath: String) {
        path = absolutePath
        if (this::adapter.isInitialized)
            adapter.loadDirectory(readDirectory(path))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (listener == null)
            listener = activity as? ActivityListener

        adapter = FileExplorerAdapter(requireContext())
        adapter.adapterListener = object : AdapterListener {
            override fun onDirectoryClick(selectedAbsolutePath: String) {
                listener?.onDirectoryChanged(selectedAbsolutePath)
            }

            override fun onFileClick(fileModel: FileModel) {
                listener?.onFileSelect(fileModel)
            }
        }

        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.loadDirectory(readDirectory(path))
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity puts every opened folder on the back stack; the key pops it as usual after
        // the activity has been told which folder is left.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    listener?.onBackButtonPressed(path)
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
    }

    /**
     * Sub-folders and files of the folder; an unreadable or missing folder lists nothing.
     */
    private fun readDirectory(absolutePath: String): List<FileModel> {
        val files = File(absolutePath).listFiles() ?: return emptyList()
        return files.map {
            FileModel(
                it.absolutePath,
                absolutePath,
                if (it.isDirectory) FileModelType.DIRECTORY else FileModelType.FILE
            )
        }
    }
}
