/*
 * Shows the process diagram image for one approval id and opens it in ProcessPictureActivity when
 * tapped. A spinner HUD appears first and is handed to ImageLoaderUtil together with the target
 * view. getInstance stores the id in a static field that initView reads later. So getInstance must
 * run before the view is built, and every instance sees the id from the most recent call.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.workspace.approval.activity.ProcessPictureActivity;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public class ApprovalGoodFragment extends BaseFragment {
    private static String mId;
    private static ApprovalGoodFragment fragment;

    public static ApprovalGoodFragment getInstance(String id) {
        mId = id;
        if (fragment == null) {
            return new ApprovalGoodFragment();
        } else {
            return fragment;
        }
    }

    @Inject
    ApprovalApi approvalApi;
    private ImageView imageView;
    private KProgressHUD hud;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_approval_good;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Fills approvalApi through the application component before the view is set up.
        JtecApplication.getInstance().getAppComponent().injectApprovalApprovalGoodFragment(this);
        imageView = contentView.findViewById(R.id.imageView);
        // The diagram address ends with whatever id the last getInstance call stored.
        String url = "http://approval.example:8888/api/process/diagram/run/" + mId;
        // The HUD is not dismissed here; it goes to the image loader along with the view.
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        ImageLoaderUtil.loadGlideUrlAuthImg(getContext(), imageView, url, hud);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ProcessPictureActivity.class);
                // The same url goes to ProcessPictureActivity as an extra so it shows this
                // diagram, along with the type extra that the activity reads.
                intent.putExtra("url", url);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }
}
