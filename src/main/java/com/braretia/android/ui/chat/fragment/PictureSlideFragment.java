package com.braretia.android.ui.chat.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One page of a picture viewer: the image at the given address (relative media path, URL or
 * local file), zoomable; a tap closes the viewer.
 */
public class PictureSlideFragment extends Fragment {

    private static final String ARG_URL = "url";

    private String url;

    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_slide, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.picture_slide_iv);
        Glide.with(this)
                .load(ImageMosaic.getAddUrl(url))
                .placeholder(R.drawable.aurora_picture_not_found)
                .error(R.drawable.aurora_picture_not_found)
                .into(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return view;
    }
}
