package com.braretia.android.util;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.app.JtecApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Glide loading of the avatars, app icons and pictures shown across the app.
 */
public class ImageLoaderUtil {

    /** A user's avatar. */
    public static void loadImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /** The login user's own avatar, shown next to the messages this user sent. */
    public static void loadLocationImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadContactsImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadGroupImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadApprovalImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /** Work-app icons and other pictures, kept as loaded. */
    public static void loadAppsImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** An image that changes under the same URL, so it is never taken from the cache. */
    public static void loadNullImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate().into(imageView);
    }

    /** A full-size picture for viewing. */
    public static void loadsImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /** A picture on the API server, fetched with the login token; hud is dismissed when done. */
    public static void loadGlideUrlAuthImg(Context context, ImageView imageView, String url, final KProgressHUD hud) {
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        String token = JtecApplication.getInstance().getAccessToken();
        if (!StringUtils.isEmpty(token)) {
            headers.addHeader("Authorization", "Bearer:" + token);
        }
        Glide.with(context).load(new GlideUrl(url, headers.build()))
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        dismiss(hud);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        dismiss(hud);
                        return false;
                    }
                })
                .into(imageView);
    }

    private static void dismiss(KProgressHUD hud) {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }
}
