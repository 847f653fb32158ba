/*
 * Shows a directory listing in a RecyclerView, keeping only directories and .png files, sorted by
 * type and then by path. loadDirectory replaces the list and redraws it, and onBindViewHolder
 * fills each row, wires its click handler and paints the highlight. Tapping a file flips its
 * isSelected flag, reports it to adapterListener and stores the row position, which the next bind
 * of that row turns into a grey background. Tapping a directory only reports its path.
 */
package ru.elnotor.webpanel.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.FileExplorerListBinding
import ru.elnotor.webpanel.model.FileModel
import ru.elnotor.webpanel.model.FileModelType
import ru.elnotor.webpanel.receivers.DataSender

class FileExplorerAdapter(val context: Context) : RecyclerView.Adapter<FileExplorerAdapter.FileExplorerViewHolder>(), KoinComponent { // class, который устанавливает элементы в список файловой системы
    /**
     * Resolved lazily from Koin, so Koin must be started before a row is tapped.
     */
    private val dataSender: DataSender by inject()

    private var filesList: List<FileModel> = emptyList()
    /**
     * Position of the file just tapped to select it, or -1 when none is pending; the click handler
     * sets it and updateSelectedItemColor clears it.
     */
    private var previousItemSelectedIndex: Int = -1
    var adapterListener: AdapterListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):
            FileExplorerViewHolder {
        // Inflated with no parent, so the root gets no layout params from XML; the next statement
        // sets full width and content height.
        val binding = FileExplorerListBinding.inflate(LayoutInflater.from(context), null, false)
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )   // указываем высоту каждой ячейки элемента списка
        binding.root.setOnClickListener {
            dataSender.send("restore_screen_brightness")
        }   // при нажатии отправляется запрос на восстановление яркости экрана
        return FileExplorerViewHolder(binding)
    }

    override fun onBindViewHolder(fileExplorerViewHolder: FileExplorerViewHolder, position: Int) {
        val fileModel: FileModel = filesList[position]
        // configure resets the background to white, so it must run before updateSelectedItemColor
        // or the highlight would be painted over.
        fileExplorerViewHolder.configure(fileModel)
        setLayoutOnClickListenerByFileType(fileExplorerViewHolder.backgroundConstraintLayout, fileModel.fileModelType, fileModel,
            position)
        updateSelectedItemColor(fileExplorerViewHolder.backgroundConstraintLayout, position, fileModel)
    }

    override fun getItemCount(): Int {
        return filesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadDirectory(filesList: List<FileModel>) {
        // Case-insensitive suffix check, so "IMG.PNG" is kept and "a.jpg" is dropped; the
        // comparator compares the other item's type first, giving types in reverse declaration
        // order, then paths ascending, so "/d/a" comes before "/d/b" within one type.
        this.filesList = filesList
            .filter {
                it.fileModelType == FileModelType.DIRECTORY
                        || it.absolutePath.endsWith(".png", true)  // кроме папок отображаются только файлы .png
            }
            .sortedWith { fileModel, otherFileModel ->
                var result: Int = otherFileModel.fileModelType.compareTo(fileModel.fileModelType)
                if (result == 0) {
                    result = fileModel.absolutePath.compareTo(otherFileModel.absolutePath)
                }
                return@sortedWith result
            }
        notifyDataSetChanged()
    }

    private fun setLayoutOnClickListenerByFileType(
        constraintLayout: ConstraintLayout,
        fileModelType: FileModelType,
        fileModel: FileModel,
        position: Int
    ) {
        // Captures the position and model from this bind; notifyDataSetChanged rebinds every row,
        // so the captured values are refreshed after each tap.
        constraintLayout.setOnClickListener {
            when (fileModelType) {
                FileModelType.FILE -> {
                    if (fileModel.isSelected) {
                        // Deselecting stores no position, so the rebind leaves every row white
                        // with isSelected false.
                        fileModel.isSelected = false
                        adapterListener?.onFileClick(fileModel)
                        notifyDataSetChanged()
                    } else {
                        fileModel.isSelected = true
                        adapterListener?.onFileClick(fileModel)
                        // The rebind compares each row against this index to grey the tapped row.
                        previousItemSelectedIndex = position
                        notifyDataSetChanged()
                    }
                }
                FileModelType.DIRECTORY -> adapterListener?.onDirectoryClick(fileModel.absolutePath)
                else -> return@setOnClickListener
            }
        }
    }

    private fun updateSelectedItemColor(constraintLayout: ConstraintLayout, position: Int, fileModel: FileModel) {
        // A match greys the row and resets the index to -1, so only the first bind after a tap
        // shows the highlight; every other row has its flag cleared.
        if (previousItemSelectedIndex == position) {
            constraintLayout.setBackgroundColor(Color.rgb(168, 168, 168))
            previousItemSelectedIndex = -1
            fileModel.isSelected = true
        } else {
            fileModel.isSelected = false
        }
    }

    class FileExplorerViewHolder(binding: FileExplorerListBinding) : RecyclerView.ViewHolder(binding.root) {
        var backgroundConstraintLayout: ConstraintLayout = binding.clBackground
        private val fileAbsolutePathTextView: TextView = binding.tvFileAbsolutePath
        private val fileImageView: ImageView = binding.ivFile

        fun configure(fileModel: FileModel) {
            backgroundConstraintLayout.setBackgroundColor(Color.rgb(255, 255, 255))
            fileAbsolutePathTextView.text = fileModel.absolutePath
            setImagesByFileType(fileImageView, fileModel.fileModelType)
        }

        private fun setImagesByFileType(imageView: ImageView, fileModelType: FileModelType) {
            // A drawable set in FileResources overrides the default icon; types other than FILE
            // and DIRECTORY leave the image view as it was.
            val imageFileId: Int = FileResources.imageFileId ?: FileResources.DEFAULT_IMAGE_FILE_ID
            val imageDirectoryId: Int = FileResources.imageDirectoryId ?: FileResources.DEFAULT_IMAGE_DIRECTORY_ID

            when (fileModelType) {
                FileModelType.FILE -> imageView.setImageResource(imageFileId)
                FileModelType.DIRECTORY -> imageView.setImageResource(imageDirectoryId)
                else -> return
            }
        }
    }
}
