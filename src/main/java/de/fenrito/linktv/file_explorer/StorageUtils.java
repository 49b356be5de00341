/*
 * Static helpers collect storage roots and print storage details to standard output, and instance
 * helpers list and sort directory contents. getAvailableStorages puts the shared external storage
 * directory first, then the app-specific directory on each volume from getExternalFilesDirs. On
 * API 24 and above it also runs listSdCards, which only logs volume details and adds nothing to
 * the result. listStorage logs total, used and free space per root through printStorageInfo and
 * formatSize. The listing methods build a File from a path string and return what File.listFiles
 * returns.
 */
package de.fenrito.linktv.file_explorer;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageUtils {
    /**
     * Picks the largest unit whose value exceeds 1, dividing by 1024 at each step: 1536 bytes
     * gives kb 1.5, so "1.50 KB", while exactly 1024 bytes gives kb 1.0, which is not above 1, so
     * "1024.00 B".
     */
    private static String formatSize(long size)
    {
        double d = size;
        double kb = d / 1024.0;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;

        String fmtStr;
        if(tb > 1)
        {
            fmtStr = String.format("%.2f TB", tb);
        }
        else if(gb > 1)
        {
            fmtStr = String.format("%.2f GB", gb);
        }
        else if(mb > 1)
        {
            fmtStr = String.format("%.2f MB", mb);
        }
        else if(kb > 1)
        {
            fmtStr = String.format("%.2f KB", kb);
        }
        else
        {
            fmtStr = String.format("%.2f B", d);
        }

        return fmtStr;
    }
    public static List<File> getAvailableStorages(Context context)
    {
        List<File> available = new ArrayList<>();

        // getStorageVolumes and getPrimaryStorageVolume exist only from API 24, hence the guard;
        // the call's output is only printed.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            listSdCards(context);
        }

        // The shared storage root is always the first element of the returned list.
        File internalStorage = Environment.getExternalStorageDirectory();
        available.add(internalStorage);

        File[] externalStorages = getExternalStorageDirectories(context);
        if(externalStorages != null) {
            // Entries are added as-is; getExternalFilesDirs can report null for a volume that is
            // not available, so callers may receive null elements.
            List<File> externalStorageList = Arrays.asList(externalStorages);
            available.addAll(externalStorageList);
        }

        return available;
    }
    /**
     * Returns null instead of throwing when the lookup fails, after printing the stack trace; both
     * callers check for that null.
     */
    private static File[] getExternalStorageDirectories(Context context) {
        File[] externalStorages = null;
        try {
            externalStorages = context.getExternalFilesDirs(null);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return externalStorages;
    }
    public static boolean isDir(String path)
    { return new File(path).isDirectory(); }

    public static void listSdCards(Context context)
    {
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if(sm != null)
        {
            List<StorageVolume> volumes = sm.getStorageVolumes();
            StorageVolume defaultStorage = sm.getPrimaryStorageVolume();
            System.out.println("getPrimaryStorageVolume: " + defaultStorage);
            for(StorageVolume volume : volumes)
            {
                String description = volume.getDescription(context);

                String path = null;
                String volume_name = null;
                // getDirectory and getMediaStoreVolumeName exist only from API 30. Older versions
                // fall back to the volume UUID, which is not a filesystem path and may be null.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    volume_name = volume.getMediaStoreVolumeName();
                    System.out.println("Storage Volume Name: " + volume_name);
                    // getDirectory returns null when the volume is not mounted.
                    File directory = volume.getDirectory();
                    path = directory == null ? null : directory.getAbsolutePath();
                }
                else
                {
                    path = volume.getUuid();
                }
                System.out.println("Storage Volume info: " + volume.isRemovable());
                System.out.println("Storage Path: " + path);
                boolean isRemovable = volume.isRemovable();
                System.out.println("Storage Volume Description: " + description);
                System.out.println("Is Removable: " + isRemovable);
            }
        }
    }
    public static void listStorage(Context context) {
        // Internal storage
        File internalStorage = Environment.getExternalStorageDirectory();
        System.out.println("### ----- " + internalStorage.isDirectory());
        printStorageInfo("Internal Storage", internalStorage);

        File[] externalStorages = getExternalStorageDirectories(context);
        if(externalStorages != null)
        {
            // Labels are numbered from 1 in array order.
            for (int i = 0; i < externalStorages.length; i++)
            {
                printStorageInfo("External Storage " + (i + 1), externalStorages[i]);
            }
        }
    }

    private static void printStorageInfo(String label, File storage)
    {
        // Skips null entries, such as an unavailable volume's slot from getExternalFilesDirs.
        if(storage != null) {
            long totalSpace = storage.getTotalSpace();
            long freeSpace = storage.getFreeSpace();
            // Used space is derived rather than queried, as total minus free.
            long usedSpace = totalSpace - freeSpace;

            System.out.println(label + " - " + storage.getName());
            System.out.println(label + " - " + storage.getAbsolutePath());
            System.out.println("Total Space: " + formatSize(totalSpace));
            System.out.println("Used Space: " + formatSize(usedSpace));
            System.out.println("Free Space: " + formatSize(freeSpace));
            System.out.println("------------------------------");
        }
    }
    public File[] listFilesInDir(String path)
    {
        File directory = new File(path);
        // listFiles returns null when the path is not a directory or cannot be read, and entries
        // come in no guaranteed order.
        return directory.listFiles();
    }

    public File[] listFilesAsDir(String path)
    {
        File directory = new File(path);
        FileFilter directoryFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        };
        // Keeps only subdirectories, with the same null result for an unreadable or non-directory
        // path.
        return directory.listFiles(directoryFilter);
    }

    public String[] arrangeAscending(String[] files)
    {
        // Sorts the caller's array in place by natural String order, which is case-sensitive with
        // uppercase before lowercase, and returns that same array.
        Arrays.sort(files);
        return files;
    }
}
