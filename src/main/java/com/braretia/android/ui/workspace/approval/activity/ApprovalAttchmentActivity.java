/*
 * Shows an approval form's attachments in two sections. initGui parses the JSON array passed as
 * "data" and sorts each entry by its image flag into iamgeList or attList. initImage and
 * initAttchment then each reveal and fill their section only when their list has entries. Tapping
 * an image opens AccountPictureGallaryActivity with every image url. Tapping a file opens
 * FileShareActivity with that file's url, name and type.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.activity.FileShareActivity;
import com.braretia.android.ui.workspace.approval.adapter.FormAttAttchmentAdapter;
import com.braretia.android.ui.workspace.approval.adapter.FormAttImageAdapter;
import com.braretia.android.ui.workspace.approval.model.FormAttchmentDto;

import java.util.ArrayList;
import java.util.List;

public class ApprovalAttchmentActivity extends BaseActivity {
    @BindView(R.id.image_rcv)
    RecyclerView iamgeRcv;
    @BindView(R.id.attchment_rcv)
    RecyclerView attchmentRcv;
    @BindView(R.id.image_rl)
    RelativeLayout imageRl;
    @BindView(R.id.attchement_rl)
    RelativeLayout attchementRl;
    /**
     * Image entries for the four-column grid, filled in form order by initGui.
     */
    private List<FormAttchmentDto> iamgeList;
    /**
     * Non-image entries for the vertical file list, filled in form order.
     */
    private List<FormAttchmentDto> attList;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_attchment;
    }

    @Override
    protected void setupActivityComponent(com.braretia.android.app.AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        String data = getIntent().getStringExtra("data");
        // A missing or empty extra, or one that parses to no entries, closes the screen at once.
        if (EmptyUtils.isEmpty(data)) {
            finish();
            return;
        }
        List<FormAttchmentDto> formAttchmentDtos = JSON.parseArray(data, FormAttchmentDto.class);
        if (EmptyUtils.isEmpty(formAttchmentDtos)) {
            finish();
            return;
        }
        iamgeList = new ArrayList<>();
        attList = new ArrayList<>();
        for (FormAttchmentDto dto : formAttchmentDtos
                ) {
            // Null entries in the parsed array go into neither list.
            if (EmptyUtils.isEmpty(dto)) {
                continue;
            }
            if (dto.isImageFlag()) {
                iamgeList.add(dto);
            } else {
                attList.add(dto);
            }
        }
        initImage();
        initAttchment();
    }

    private void initAttchment() {
        // With no files, this section and its list keep whatever visibility the layout gives them.
        if (EmptyUtils.isEmpty(attList)) {
            return;
        }
        attchmentRcv.setVisibility(View.VISIBLE);
        attchementRl.setVisibility(View.VISIBLE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final FormAttAttchmentAdapter formUploadFileAdapter = new FormAttAttchmentAdapter(this, R.layout.item_form_attchment, attList);
        attchmentRcv.setLayoutManager(layoutManager);
        attchmentRcv.setAdapter(formUploadFileAdapter);
        formUploadFileAdapter.setOnItemClickListener(new FormAttAttchmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ApprovalAttchmentActivity.this, FileShareActivity.class);
                // Reads each extra fresh from the adapter item at the tapped position, so the
                // intent describes exactly the file that was tapped.
                String url = formUploadFileAdapter.getItem(position).getUrl();
                String fileName = formUploadFileAdapter.getItem(position).getFileName();
                String fileType = formUploadFileAdapter.getItem(position).getFileType();
                intent.putExtra("url", url);
                intent.putExtra("fileName", fileName);
                intent.putExtra("fileType", fileType);
                startActivity(intent);
            }
        });
    }

    private void initImage() {
        // With no images, the grid section keeps its layout visibility and gets no adapter.
        if (EmptyUtils.isEmpty(iamgeList)) {
            return;
        }
        imageRl.setVisibility(View.VISIBLE);
        iamgeRcv.setVisibility(View.VISIBLE);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final FormAttImageAdapter formUploadImageAdapter = new FormAttImageAdapter(this, R.layout.item_form_att_image, iamgeList);
        iamgeRcv.setLayoutManager(layoutManager);
        iamgeRcv.setAdapter(formUploadImageAdapter);
        formUploadImageAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ApprovalAttchmentActivity.this, AccountPictureGallaryActivity.class);
                // The gallery list comes from the adapter's current list and leaves out entries
                // with an empty url, so gallery positions can differ from grid positions. The
                // gallery instead finds the tapped url by value through attid. If the tapped entry
                // has no url, the gallery opens on its first page.
                List<FormAttchmentDto> list = formUploadImageAdapter.getList();
                List<String> urls = new ArrayList<>();
                for (FormAttchmentDto dto : list
                        ) {
                    if (EmptyUtils.isNotEmpty(dto.getUrl())) {
                        urls.add(dto.getUrl());
                    }
                }
                String attUrl = formUploadImageAdapter.getItem(position).getUrl();
                // The cast holds because urls was created as an ArrayList above.
                intent.putStringArrayListExtra("ids", (ArrayList<String>) urls);
                intent.putExtra("attid", attUrl);
                startActivity(intent);
            }
        });

    }
}
