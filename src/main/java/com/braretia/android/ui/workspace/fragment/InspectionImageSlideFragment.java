package com.braretia.android.ui.workspace.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braretia.android.R;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * One page of the inspection photo viewer: the photo stored at the given local path; a tap
 * closes the viewer.
 */
public class InspectionImageSlideFragment extends Fragment {

    private static final String ARG_PATH = "path";

    private String path;

    public static InspectionImageSlideFragment newInstance(String path) {
        InspectionImageSlideFragment fragment = new InspectionImageSlideFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getArguments() != null ? getArguments().getString(ARG_PATH) : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection_image_slide, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.inspection_slide_iv);
        Glide.with(this)
                .load(new File(path))
                .error(R.drawable.inspection_image_not_found)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return view;
    }
}
