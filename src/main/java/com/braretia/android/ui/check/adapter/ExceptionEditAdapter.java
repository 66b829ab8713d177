/*
 * Binds each ExceptionListDto to an editable exception row. The item's flags decide which of the
 * count, remark, photo and check box parts are shown, and edits to the count, the remark and the
 * check box are written straight back into the item. Each row also holds a horizontal list of the
 * item's photos, built anew on every bind by setAdapter. In that list, a tap opens
 * CheckImageActivity over every photo that has a path, and a delete goes through a confirmation
 * dialog and then ExceptionEditActivity.deletePic. A tap on the row's photo_iv view is passed to
 * the listener with the item and its photo list.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.check.activity.ExceptionEditActivity;
import com.braretia.android.ui.check.entity.ExceptionListDto;
import com.braretia.android.ui.check.view.AmountView;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

public class ExceptionEditAdapter extends BaseQuickAdapter<ExceptionListDto> {
    /**
     * Held as the activity itself rather than a plain Context, because deleting a photo calls its
     * deletePic.
     */
    private ExceptionEditActivity mContext;

    public ExceptionEditAdapter(ExceptionEditActivity context, @LayoutRes int layoutResId, @Nullable List<ExceptionListDto> data) {
        super(R.layout.item_product_exception, data);
        mContext = context;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows are marked not recyclable, so a holder that leaves the screen is dropped rather
        // than handed to another item. Its nested photo list and its listeners are therefore never
        // shared between items.
        holder.setIsRecyclable(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExceptionListDto item) {

        // Every part's visibility is set in both branches of its flag check, so whatever the views
        // showed before this bind is overwritten.
        View rl2 = helper.getView(R.id.rl2);
        //备注
        View rl3 = helper.getView(R.id.rl3);
        //照片
        final View imageRl = helper.getView(R.id.image_rl);
        //多选框
        final CheckBox checkBox = helper.getView(R.id.check_box);
        //盘点数量
        if (item.isCount()) {
            rl2.setVisibility(View.VISIBLE);
        } else rl2.setVisibility(View.GONE);
        //输入备注
        if (item.isRemrk()) {
            rl3.setVisibility(View.VISIBLE);
        } else rl3.setVisibility(View.GONE);
        //照片
        if (item.isPic()) {
            imageRl.setVisibility(View.VISIBLE);
        } else imageRl.setVisibility(View.GONE);
        //多选框
        if (item.isCheck()) {
            checkBox.setVisibility(View.VISIBLE);
        } else checkBox.setVisibility(View.GONE);
        //异常标题
        helper.setText(R.id.title_tv, item.getName());
        //备注
        helper.setText(R.id.edit_text, item.getRemark());
        // The count is typed into the etAmount field inside the AmountView, so the count watcher
        // is attached to that inner EditText.
        final AmountView amountView = helper.getView(R.id.count_view);
        final EditText editText = (EditText) amountView.findViewById(R.id.etAmount);
        final ClearEditText editText2 = helper.getView(R.id.edit_text);
        // Watchers are kept in each field's tag and detached before the text is refilled.
        // Otherwise, setting this item's text would fire the old watcher and write the text into
        // whatever item that watcher was bound to.
        if (editText2.getTag() instanceof TextWatcher) {
            editText2.removeTextChangedListener((TextWatcher) editText2.getTag());
        }

        helper.setText(R.id.edit_text, item.getRemark());

        // Raising the amount above zero ticks the check box; lowering it to zero leaves the box as
        // it is.
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                if (amount > 0) {
                    checkBox.setCheckedImmediately(true);
                }
            }
        });
        //备注监听
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setRemark(editable.length() > 0 ? editable.toString() : "");
            }
        };
        editText2.addTextChangedListener(remarkWatcher);
        editText2.setTag(remarkWatcher);

        //数量输入监听
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        editText.setText(item.getCount());

        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field stores "" rather than "0".
                item.setCount(editable.length() > 0 ? editable.toString() : "");
            }
        };
        editText.addTextChangedListener(countWatcher);
        editText.setTag(countWatcher);

        // The listener is cleared first, so setting the box to the item's stored state does not
        // call setSelected back on the item.
        checkBox.setOnCheckedChangeListener(null);
        if (item.isSelected()) {
            checkBox.setCheckedImmediately(true);
        } else checkBox.setCheckedImmediately(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setSelected(b);

            }
        });
        amountView.setGoods_storage(99);
        // An empty count shows the hint 0. A count of "0" sets neither an amount nor a hint, and
        // any other count is passed to setAmount as a string.
        if (EmptyUtils.isNotEmpty(item.getCount())) {
            if (!item.getCount().equals("0"))
                amountView.setAmount(item.getCount());
        } else amountView.setAmountHint("0");


        final RecyclerView recyclerView = helper.getView(R.id.explain_photo_rcv);
        // The item is stored in the nested list's tag, so code that receives only the RecyclerView
        // can tell which exception the list belongs to.
        recyclerView.setTag(item);
        setAdapter(recyclerView, item.getIamgeList());
        View view = helper.getView(R.id.photo_iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time. The listener must be set before any photo view
                // is tapped.
                mOnItemClickListener.onItemClick(view, helper.getPosition(), item, recyclerView);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ExceptionListDto item, RecyclerView recyclerView);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Builds a fresh ExceptionImageAdapter over the given list on each call and lays it out
     * horizontally. The same list object is read again when a photo is tapped or deleted, and
     * removals go through this new adapter.
     */
    public void setAdapter(RecyclerView recyclerView, final List<AccountTypeDto> data) {
        //照片列表
        final ExceptionImageAdapter quickAccountPhotoAdapter = new ExceptionImageAdapter(mContext, R.layout.item_quick_account_photo, data);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new ExceptionImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position, final AccountTypeDto accountTypeDto) {
                // A delete request asks for confirmation first: only the 确定 action removes the
                // photo, while 取消 just closes the dialog.
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("确定要删除吗?")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                try {
                                    // The photo is looked up again, as a second dialog for it
                                    // may have removed it or moved the others meanwhile. If
                                    // removing fails, the image list is kept as it is and
                                    // redrawn, and the failure is shown.
                                    quickAccountPhotoAdapter.remove(data.indexOf(accountTypeDto));
                                    // deletePic runs only when the remove has returned without
                                    // throwing, so the activity is told only of photos that were
                                    // actually taken out of the list.
                                    mContext.deletePic();
                                } catch (Exception e) {
                                    ToastUtils.showShort("删除失败");
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .show();
            }
        });

        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Collects the paths of all photos in list order, skipping null entries and empty
                // paths. Example: for photos with paths p1, none and p3, tapping the third sends
                // ids [p1, p3] and attid p3.
                List<String> ids = new ArrayList<>();
                for (AccountTypeDto dto : data) {
                    if (EmptyUtils.isEmpty(dto)) {
                        continue;
                    }
                    if (EmptyUtils.isNotEmpty(dto.getPath())) {
                        ids.add(dto.getPath());
                    } else {
                        continue;
                    }
                }
                // The tapped photo must exist and have a path; otherwise a toast is shown and
                // nothing opens.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        Intent intent = new Intent(mContext, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getPath());
                        mContext.startActivity(intent);
                    } else ToastUtils.showShort("该图片不可用");
                } else ToastUtils.showShort("该图片不可用");

            }
        });

    }
}
