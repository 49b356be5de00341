/*
 * Robolectric tests that drive the file picker through its list. makeFiles registers the app's
 * external directory as the mounted primary volume and fills it with two folders and three files
 * whose sizes sit at the byte, KB and MB edges. setAccess grants or denies the all-files app op,
 * which the picker reads on Android R and later. The helpers lay the list out so each row exists
 * as a view, then match rows by name and read icon, fill colour and size text.
 */
package de.fenrito.linktv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import de.fenrito.linktv.file_explorer.FilePickerActivity;

@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {
    private File oStorage;

    @Before
    public void makeFiles() throws Exception {
        File oVolume = ShadowEnvironment.addExternalDir("emulated");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("emulated", oVolume, "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).build());
        // The picker names each storage row by its absolute path, so the tests find this row by
        // oStorage's path.
        oStorage = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        new File(oStorage, "b_folder").mkdirs();
        // A_folder holds one subfolder, so opening it lists "..", "inner".
        new File(oStorage, "A_folder/inner").mkdirs();
        // 1024 bytes is expected in bytes and 1025 in KB, while 1 MiB plus one byte shows as MB;
        // the upper-case .M3U8 checks that the extension test ignores case.
        makeFile("list.m3u", 1024);
        makeFile("notes.txt", 1025);
        makeFile("movie.M3U8", 1024 * 1024 + 1);
    }

    private void makeFile(String sName, long lSize) throws Exception {
        try (RandomAccessFile oFile = new RandomAccessFile(new File(oStorage, sName), "rw")) {
            // setLength gives the exact size without writing content.
            oFile.setLength(lSize);
        }
    }

    private static void setAccess(int iMode) {
        // Maps this uid to the app's package so the app-op mode set next is found for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid(), "de.fenrito.linktv");
        AppOpsManager oAppOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_ALLOWED makes Environment.isExternalStorageManager true; MODE_ERRORED makes it
        // false.
        shadowOf(oAppOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), iMode);
    }

    private static List<View> rows(Activity oActivity) {
        RecyclerView oList = oActivity.findViewById(R.id.fileRecyclerView);
        // Measuring and laying out at a fixed size makes the RecyclerView bind its rows; without
        // it the list has no children. The 20000 px height leaves room for every row of these
        // short lists.
        oList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        oList.layout(0, 0, 1000, 20000);
        List<View> aRows = new ArrayList<>();
        for (int i = 0; i < oList.getChildCount(); i++) {
            aRows.add(oList.getChildAt(i));
        }
        return aRows;
    }

    private static String text(View oRow, int iId) {
        return ((TextView) oRow.findViewById(iId)).getText().toString();
    }

    private static List<String> names(Activity oActivity) {
        List<String> aNames = new ArrayList<>();
        for (View oRow : rows(oActivity)) {
            aNames.add(text(oRow, R.id.fileNameTextView));
        }
        return aNames;
    }

    private static View row(Activity oActivity, String sName) {
        for (View oRow : rows(oActivity)) {
            if (text(oRow, R.id.fileNameTextView).equals(sName)) {
                return oRow;
            }
        }
        // The failure message lists the names on screen.
        throw new AssertionError("no row " + sName + " in " + names(oActivity));
    }

    /** The row's icon resource and the fill colour behind it. */
    private static String look(View oRow) {
        ImageView oIcon = oRow.findViewById(R.id.fileImageView);
        // The icon's background is a layer drawable whose first layer holds the fill colour.
        GradientDrawable oFill = (GradientDrawable) ((LayerDrawable) oIcon.getBackground()).getDrawable(0);
        return shadowOf(oIcon.getDrawable()).getCreatedFromResId() + "/" + oFill.getColor().getDefaultColor();
    }

    private static String look(Activity oActivity, int iIcon, int iColour) {
        // A colour of 0 expects a fill colour of 0, as the ".." row has; any other value is a
        // colour resource resolved to its value.
        return iIcon + "/" + (iColour == 0 ? 0 : oActivity.getColor(iColour));
    }

    @Test
    public void withoutAccessOnlyThePanelShowsAndItsButtonOpensSettings() {
        // Denied access shows the panel and hides the list.
        setAccess(AppOpsManager.MODE_ERRORED);
        ActivityController<FilePickerActivity> oController = Robolectric.buildActivity(FilePickerActivity.class).setup();
        FilePickerActivity oPicker = oController.get();
        assertEquals(View.VISIBLE, oPicker.findViewById(R.id.notGrantedFilePickerPermissions).getVisibility());
        assertEquals(View.GONE, oPicker.findViewById(R.id.fileRecyclerView).getVisibility());

        oPicker.findViewById(R.id.buttonRequestAllFilesAccess).performClick();
        Intent oSettings = shadowOf(oPicker).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, oSettings.getAction());
        // The settings screen opens for this app's package.
        assertEquals("package:de.fenrito.linktv", oSettings.getDataString());

        setAccess(AppOpsManager.MODE_ALLOWED);
        // Granting, then pausing and resuming the same activity, runs onResume again, which swaps
        // the panel for the storage list.
        oController.pause().resume();
        assertEquals(View.GONE, oPicker.findViewById(R.id.notGrantedFilePickerPermissions).getVisibility());
        assertTrue(names(oPicker).contains(oStorage.getAbsolutePath()));
    }

    @Test
    public void browsesStoragesFoldersAndParentEntries() {
        setAccess(AppOpsManager.MODE_ALLOWED);
        // an ejected card among the volumes
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("card", new File("/card"), "SD card", Process.myUserHandle(), "unmounted").build());
        FilePickerActivity oPicker = Robolectric.setupActivity(FilePickerActivity.class);
        // The storage list has no ".." row.
        List<String> aStorages = names(oPicker);
        assertFalse(aStorages.contains(".."));

        row(oPicker, oStorage.getAbsolutePath()).performClick();
        assertEquals(oStorage.getAbsolutePath(), ((TextView) oPicker.findViewById(R.id.currentPath)).getText().toString());
        // Folders first, then files, each in ascending order.
        List<String> aRoot = List.of("..", "A_folder", "b_folder", "list.m3u", "movie.M3U8", "notes.txt");
        assertEquals(aRoot, names(oPicker));

        // each kind of row, and the size text at its edges
        assertEquals(look(oPicker, R.drawable.baseline_subdirectory_arrow_left_24, 0), look(row(oPicker, "..")));
        assertEquals(look(oPicker, R.drawable.twotone_folder_24, R.color.picker_folder_bg), look(row(oPicker, "A_folder")));
        assertEquals(look(oPicker, R.drawable.twotone_audio_file_24, R.color.picker_m3u_bg), look(row(oPicker, "list.m3u")));
        assertEquals(look(oPicker, R.drawable.twotone_audio_file_24, R.color.picker_m3u_bg), look(row(oPicker, "movie.M3U8")));
        assertEquals(look(oPicker, R.drawable.twotone_insert_drive_file_24, R.color.picker_file_bg), look(row(oPicker, "notes.txt")));
        // Folders get no size text. 1025 bytes is 1025/1024 = 1.0009765625 KB and 1048577 bytes
        // about 1.000001 MB, both shown to two decimals; the expected text is built with
        // String.format in the default locale, so the decimal mark matches.
        assertEquals("", text(row(oPicker, "A_folder"), R.id.fileSizeView));
        assertEquals("1024 Bytes", text(row(oPicker, "list.m3u"), R.id.fileSizeView));
        assertEquals(String.format("%.2f KB", 1025 / 1024.0f), text(row(oPicker, "notes.txt"), R.id.fileSizeView));
        assertEquals(String.format("%.2f MB", 1.0f), text(row(oPicker, "movie.M3U8"), R.id.fileSizeView));

        row(oPicker, "A_folder").performClick();
        assertEquals(List.of("..", "inner"), names(oPicker));
        // ".." from A_folder lists the storage root again in the same order.
        row(oPicker, "..").performClick();
        assertEquals(aRoot, names(oPicker));
        // Back at a storage root returns to the storage list without finishing.
        oPicker.onBackPressed();
        assertEquals(aStorages, names(oPicker));
        assertFalse(oPicker.isFinishing());

        // a folder that can't be read any more shows just the parent entry
        row(oPicker, oStorage.getAbsolutePath()).performClick();
        // The b_folder row was listed while the folder existed, so it still counts as a folder;
        // opening it finds nothing to list.
        new File(oStorage, "b_folder").delete();
        row(oPicker, "b_folder").performClick();
        assertEquals(List.of(".."), names(oPicker));
    }

    @Test
    public void choosingAFileReturnsItsPathAndBackAtTheTopCancels() {
        setAccess(AppOpsManager.MODE_ALLOWED);
        FilePickerActivity oPicker = Robolectric.setupActivity(FilePickerActivity.class);
        row(oPicker, oStorage.getAbsolutePath()).performClick();
        row(oPicker, "list.m3u").performClick();
        // Choosing a file finishes with RESULT_OK and the file's absolute path.
        assertTrue(oPicker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(oPicker).getResultCode());
        assertEquals(new File(oStorage, "list.m3u").getAbsolutePath(),
                shadowOf(oPicker).getResultIntent().getStringExtra("selectedFilePath"));

        FilePickerActivity oCancelled = Robolectric.setupActivity(FilePickerActivity.class);
        // A fresh picker starts at the storage list, where back cancels.
        oCancelled.onBackPressed();
        assertTrue(oCancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(oCancelled).getResultCode());
    }
}
