/*
 * Displays FileItem entries in a RecyclerView, inflating one file_item row per entry. setFileList
 * swaps the backing list and rebinds every row. Each FileViewHolder then shows the name, an icon
 * on a rounded coloured background and, for plain files only, a formatted size. Clicks send the
 * FileItem at the holder's current position to the listener from setOnItemClickListener. That
 * listener can be set before or after rows exist, because it is read at click time.
 */
package de.fenrito.linktv.file_explorer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.fenrito.linktv.R;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder>
{
    /**
     * Used only to resolve colour resources in bind.
     */
    private Context context;
    /**
     * Starts empty so getItemCount is zero before the first setFileList; later lists are held by
     * reference, not copied.
     */
    private List<FileItem> fileList;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(FileItem fileItem);
    }

    public FileListAdapter(Context context)
    {
        this.context = context;
        fileList = new ArrayList<>();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_item, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position)
    {
        FileItem item = fileList.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount()
    {
        // Keeps the count at zero if setFileList was given null.
        return fileList != null ? fileList.size() : 0;
    }

    public void setFileList(List<FileItem> fileList)
    {
        this.fileList = fileList;
        // Refreshes the whole list with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    class FileViewHolder extends RecyclerView.ViewHolder
    {
        private TextView fileNameTextView;
        private TextView fileSizeView;
        private ImageView fileImageView;

        FileViewHolder(@NonNull View itemView)
        {
            super(itemView);
            fileNameTextView = itemView.findViewById(R.id.fileNameTextView);
            fileSizeView = itemView.findViewById(R.id.fileSizeView);
            fileImageView = itemView.findViewById(R.id.fileImageView);

            // The listener is attached once per holder, and the position is looked up at click
            // time because the holder is reused for different items.
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // NO_POSITION occurs while a row is being removed or the data changed before the
                // next layout, and such clicks are ignored.
                if(position != RecyclerView.NO_POSITION && onItemClickListener != null)
                    onItemClickListener.onItemClick(fileList.get(position));
            });
        }

        /**
         * Every branch sets both the icon and the size text, so a recycled row never keeps values
         * from its previous item.
         */
        void bind(FileItem item)
        {
            fileNameTextView.setText(item.getName());

            int fillColor = Color.TRANSPARENT;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(16.0f);
            // The parent entry is checked first, so it gets the back-arrow icon and no fill even
            // if it also reports being a folder.
            if(item.isParent())
            {
                fillColor = Color.TRANSPARENT;
                fileImageView.setImageResource(R.drawable.baseline_subdirectory_arrow_left_24);
                fileSizeView.setText("");
            }
            else if(item.isFolder())
            {
                fillColor = ContextCompat.getColor(context, R.color.picker_folder_bg);
                fileImageView.setImageResource(R.drawable.twotone_folder_24);
                fileSizeView.setText("");
            }
            else
            {
                // m3u files get their own colour and icon but still show their size below.
                if(item.isM3uFile()) {
                    fillColor = ContextCompat.getColor(context, R.color.picker_m3u_bg);
                    fileImageView.setImageResource(R.drawable.twotone_audio_file_24);
                }
                else {
                    fillColor = ContextCompat.getColor(context, R.color.picker_file_bg);
                    fileImageView.setImageResource(R.drawable.twotone_insert_drive_file_24);
                }

                fileSizeView.setText(convertFileSize(item.getSize()));
            }
            drawable.setColor(fillColor);

            // A new shape is built on each bind, so rows never share one mutable background
            // drawable.
            fileImageView.setBackground(new LayerDrawable(new Drawable[] {drawable}));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    /**
     * Uses strict greater-than, so exactly 1048576 bytes shows as "1024.00 KB", exactly 1024 as
     * "1024 Bytes", and 1500 as "1.46 KB"; the decimal separator follows the default locale.
     */
    private String convertFileSize(long sizeInBytes)
    {
        if(sizeInBytes > 1024L * 1024L)
        {
            float size = (float)sizeInBytes / (1024L * 1024L);
            return String.format("%.2f MB", size);
        }
        else if(sizeInBytes > 1024)
        {
            float size = sizeInBytes / 1024.0f;
            return String.format("%.2f KB", size);
        }
        else
        {
            return sizeInBytes + " Bytes";
        }
    }
}
