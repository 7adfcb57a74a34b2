package com.jalraren.textonphoto.listeners;

import com.jalraren.textonphoto.MyFileActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator for sorting files by last modified date (newest first).
 * Returns -1 if the first file is newer, 1 if it is older, 0 if equal.
 */
public class FileLastModifiedComparator implements Comparator<File> {

    public final MyFileActivity activity;

    public FileLastModifiedComparator(MyFileActivity activity) {
        this.activity = activity;
    }

    /**
     * Newer files sort first: for times 2000 and 1000, file1 gets -1 and comes first.
     */
    @Override
    public int compare(File file1, File file2) {
        // Missing files report 0 here, so they sort last.
        long lastModified = file1.lastModified();
        long lastModified2 = file2.lastModified();
        if (lastModified2 < lastModified) {
            return -1;
        }
        return lastModified < lastModified2 ? 1 : 0;
    }
}
