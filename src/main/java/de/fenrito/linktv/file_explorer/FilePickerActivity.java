/*
 * Lets the user pick a file from device storage. It returns the file's absolute path in
 * EXTRA_SELECTED_FILE_PATH with RESULT_OK, or RESULT_CANCELED when backed out from the top. Access
 * is rechecked on every resume, and the storage list is built the first time access is found.
 * currentFolder marks the level: null while storage roots show, otherwise the folder listed. goUp
 * and back use it to climb one level at a time.
 */
package de.fenrito.linktv.file_explorer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import de.fenrito.linktv.databinding.ActivityFilePickerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own file picker: lists the storages, then the folders and files below them, and ends
 * with the chosen file's absolute path in the extra selectedFilePath.
 */
public class FilePickerActivity extends Activity
{
    public static final String EXTRA_SELECTED_FILE_PATH = "selectedFilePath";

    private ActivityFilePickerBinding binding;
    private FileListAdapter adapter;
    private final StorageUtils storageUtils = new StorageUtils();
    /**
     * Storage roots as last listed; null until access is first granted, and goUp compares against
     * it to step back to the list from a root.
     */
    private List<File> storages;
    // null while the storage list shows
    private File currentFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityFilePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new FileListAdapter(this);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.fileRecyclerView.setAdapter(adapter);
        binding.buttonRequestAllFilesAccess.setOnClickListener(v -> requestAccess());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Rechecked on each resume, so coming back from the settings screen or the permission
        // dialog switches between panel and list.
        boolean granted = hasAccess();
        binding.notGrantedFilePickerPermissions.setVisibility(granted ? View.GONE : View.VISIBLE);
        binding.fileRecyclerView.setVisibility(granted ? View.VISIBLE : View.GONE);
        // Only the first resume with access builds the list, so later resumes keep the folder
        // being browsed.
        if(granted && storages == null)
        {
            showStorages();
        }
    }

    private boolean hasAccess()
    {
        // From Android R all-files access is needed; before that the read permission suffices.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            return Environment.isExternalStorageManager();
        }
        return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestAccess()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        }
        else
        {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    private void showStorages()
    {
        storages = new ArrayList<>();
        List<FileItem> items = new ArrayList<>();
        for(File storage : StorageUtils.getAvailableStorages(this))
        {
            // Null entries are skipped and never become rows.
            if(storage != null)
            {
                storages.add(storage);
                items.add(new FileItem(storage, storage.getAbsolutePath(), false));
            }
        }
        currentFolder = null;
        binding.currentPath.setText("");
        adapter.setFileList(items);
    }

    private void openFolder(File folder)
    {
        currentFolder = folder;
        List<FileItem> items = new ArrayList<>();
        // The ".." row comes first; its file may be null at the filesystem root, and goUp does not
        // use it.
        items.add(new FileItem(folder.getParentFile(), "..", true));
        File[] files = storageUtils.listFilesInDir(folder.getAbsolutePath());
        // Null when the folder can't be listed, which leaves just the ".." row.
        if(files != null)
        {
            List<String> folderNames = new ArrayList<>();
            List<String> fileNames = new ArrayList<>();
            for(File file : files)
            {
                (file.isDirectory() ? folderNames : fileNames).add(file.getName());
            }
            for(List<String> names : List.of(folderNames, fileNames))
            {
                for(String name : storageUtils.arrangeAscending(names.toArray(new String[0])))
                {
                    items.add(new FileItem(new File(folder, name), name, false));
                }
            }
        }
        binding.currentPath.setText(folder.getAbsolutePath());
        adapter.setFileList(items);
    }

    private void goUp()
    {
        // A storage root steps back to the storage list, not to its parent folder.
        if(storages.contains(currentFolder))
        {
            showStorages();
        }
        else
        {
            openFolder(currentFolder.getParentFile());
        }
    }

    private void onItemClick(FileItem item)
    {
        if(item.isParent())
        {
            goUp();
        }
        else if(item.isFolder())
        {
            openFolder(item.getFile());
        }
        else
        {
            // Anything that is neither ".." nor a folder is the chosen file.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_FILE_PATH, item.getFile().getAbsolutePath()));
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        // At the storage list back cancels; deeper it climbs one level like "..".
        if(currentFolder == null)
        {
            setResult(RESULT_CANCELED);
            finish();
        }
        else
        {
            goUp();
        }
    }
}
