package com.braretia.android.ui.check.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braretia.android.R;
import com.bumptech.glide.Glide;

/**
 * One page of the check photo viewer: the photo at the given path or address; a tap closes the
 * viewer.
 */
public class CheckImageFragment extends Fragment {

    private static final String ARG_ID = "id";

    private String id;

    public static CheckImageFragment newInstance(String id) {
        CheckImageFragment fragment = new CheckImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments() != null ? getArguments().getString(ARG_ID) : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_image, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.check_image_iv);
        Glide.with(this).load(id).into(imageView);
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
