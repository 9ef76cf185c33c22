package com.viterbi.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sharing through the system's send intent. */
public class VtbShareUtils {

    /**
     * Shares the file at path through the FileProvider of the given authority (the manifest
     * declares "<package>.fileProvider").
     */
    public static void shareFile(Context context, String authority, String path) {
        shareFiles(context, authority, Collections.singletonList(path));
    }

    /** Shares several files in one send intent; their type is shared only if they all have it. */
    public static void shareFiles(Context context, String authority, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (String path : paths) {
            File file = new File(path);
            uris.add(FileProvider.getUriForFile(context, authority, file));
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String own = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            type = uris.size() == 1 || TextUtils.equals(type, own) ? own : null;
        }
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type == null ? "*/*" : type);
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
