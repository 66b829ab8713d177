/*
 * Holds static state for the bridge that lasts for the whole process. It keeps a map from a path
 * to a photo Uri and a single sequence string.
 */
package com.braretia.android.ui.workspace.barige;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class NativeContext {

    private static final Map<String, Uri> TAKING_PICTURES_URI = new HashMap<>();

    public static void setTakePictures(String path, Uri uri) {
        TAKING_PICTURES_URI.put(path, uri);
    }

    /**
     * The entry is removed as it is read. A second lookup for the same path therefore returns null
     * until setTakePictures stores that path again.
     */
    public static Uri getTakePictures(String path) {
        Uri uri = TAKING_PICTURES_URI.get(path);
        TAKING_PICTURES_URI.remove(path);
        return uri;
    }


    private static String sequence ;

    public static void setSequnece(String sequnece){
        sequence = sequnece ;
    }

    public static String getSequnece(){
        return sequence ;
    }

}
