package de.fenrito.linktv.file_explorer;

import java.io.File;

/**
 * One row of the file picker: a file or folder, or the parent entry that leads one level up.
 */
public class FileItem
{
    private final File file;
    private final String name;
    private final boolean parent;
    // as the listing saw it, so a folder that can no longer be read still opens as a folder
    private final boolean folder;

    public FileItem(File file, String name, boolean parent)
    {
        this.file = file;
        this.name = name;
        this.parent = parent;
        this.folder = file != null && file.isDirectory();
    }

    public File getFile()
    {
        return file;
    }

    public String getName()
    {
        return name;
    }

    public long getSize()
    {
        return file.length();
    }

    public boolean isParent()
    {
        return parent;
    }

    public boolean isFolder()
    {
        return folder;
    }

    public boolean isM3uFile()
    {
        String lowerName = file.getName().toLowerCase();
        return lowerName.endsWith(".m3u") || lowerName.endsWith(".m3u8");
    }
}
