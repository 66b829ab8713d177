// Replacement for com.zhihu.matisse.Matisse (not served): picks pictures through the system picker (and the camera
// when capture is on) and turns the result into file paths, leaving out what the request's types and filters refuse.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static SelectionCreator sLastSelection;
    private static String sCapturePath;
    private static WeakReference<Context> sContext;

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    void start(SelectionCreator selection, int requestCode) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        sLastSelection = selection;
        sContext = new WeakReference<Context>(activity.getApplicationContext());
        sCapturePath = null;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        List<String> mimeNames = new ArrayList<>();
        for (MimeType type : selection.mimeTypes) {
            mimeNames.add(type.getMimeTypeName());
        }
        pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeNames.toArray(new String[0]));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selection.maxSelectable > 1);
        Intent intent = Intent.createChooser(pick, null);
        if (selection.capture && selection.captureStrategy != null) {
            Intent capture = captureIntent(activity, selection);
            if (capture != null) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
        }
        Fragment fragment = mFragment.get();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static Intent captureIntent(Activity activity, SelectionCreator selection) {
        File dir = selection.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || !(dir.exists() || dir.mkdirs())) {
            return null;
        }
        File photo = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, selection.captureStrategy.authority, photo);
        sCapturePath = photo.getAbsolutePath();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return capture;
    }

    /** The picked items' Uris (a photo just taken when the picker returned none). */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() && sCapturePath != null && new File(sCapturePath).exists()) {
            uris.add(Uri.fromFile(new File(sCapturePath)));
        }
        return uris;
    }

    /** The picked items as file paths, in the request's types, past its filters and within its count. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        Context context = sContext == null ? null : sContext.get();
        if (context == null) {
            return paths;
        }
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : obtainResult(data)) {
            if (sLastSelection != null && paths.size() >= sLastSelection.maxSelectable) {
                break;
            }
            String mimeType = "file".equals(uri.getScheme())
                    ? mimeOfName(uri.getPath()) : resolver.getType(uri);
            if (!accepts(context, new Item(uri, mimeType, sizeOf(resolver, uri)))) {
                continue;
            }
            String path = pathOf(context, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static boolean accepts(Context context, Item item) {
        if (sLastSelection == null) {
            return true;
        }
        if (item.mimeType != null) {
            boolean known = false;
            for (MimeType type : sLastSelection.mimeTypes) {
                known |= type.getMimeTypeName().equals(item.mimeType);
            }
            if (!known) {
                return false;
            }
        }
        for (Filter filter : sLastSelection.filters) {
            IncapableCause cause = filter.filter(context, item);
            if (cause != null) {
                IncapableCause.handleCause(context, cause);
                return false;
            }
        }
        return true;
    }

    private static String mimeOfName(String path) {
        String name = path == null ? "" : path.toLowerCase();
        for (MimeType type : MimeType.values()) {
            String ext = type.getMimeTypeName().substring(type.getMimeTypeName().lastIndexOf('/') + 1);
            if (name.endsWith("." + ext) || (type == MimeType.JPEG && name.endsWith(".jpg"))) {
                return type.getMimeTypeName();
            }
        }
        return null;
    }

    private static long sizeOf(ContentResolver resolver, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        return 0;
    }

    /** The file behind the Uri; content that has no file of its own is copied into the cache first. */
    private static String pathOf(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0) && new File(cursor.getString(0)).exists()) {
                    return cursor.getString(0);
                }
            } catch (IllegalArgumentException ignored) {
                // The provider has no DATA column; the content is copied below.
            } finally {
                cursor.close();
            }
        }
        File copy = new File(context.getCacheDir(), "matisse_" + System.currentTimeMillis() + "_"
                + String.valueOf(uri.getLastPathSegment()).replaceAll("[^A-Za-z0-9._-]", "_"));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
                // Nothing more to do with a stream that will not close.
            }
        }
    }
}
