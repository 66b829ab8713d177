/*
 * Shows one promoter review record and lets the user approve or reject it. initData reads id,
 * status and position from the Intent and fetches the record through pmsApi. refreshLayout fills
 * the text fields, loads four pictures and collects their URLs. Tapping a picture opens
 * CheckImageActivity with all collected URLs plus the tapped one. The approve and reject buttons
 * each ask for confirmation, then submit sends "1" or "2" with the note text as reason. A 200
 * reply posts RefreshPromoterExamineEvent, opens PmsEditInfoActivity after an approval, and closes
 * this screen. One progress hud serves both the load and the submit.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.event.RefreshPromoterExamineEvent;
import com.braretia.android.ui.pms.requestBody.PromoterExamineRequestBody;
import com.braretia.android.ui.pms.responsebody.ExamineInfoResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PmsCheckListActivity extends BaseActivity {
    @BindView(R.id.details_refuse_ll)
    LinearLayout detailsRefuseLl;
    @BindView(R.id.details_sub_ll)
    LinearLayout detailsSubLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomll;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.check_box1)
    TextView checkBox1;
    @BindView(R.id.idcard)
    TextView idcard;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.major)
    TextView major;
    @BindView(R.id.bank_card)
    TextView bankCard;
    @BindView(R.id.open_bank)
    TextView openBank;
    @BindView(R.id.note)
    ClearEditText note;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.image_rl)
    RelativeLayout imageRl;
    @BindView(R.id.image1)
    ImageView imageView1;
    @BindView(R.id.image2)
    ImageView imageView2;
    @BindView(R.id.image3)
    ImageView imageView3;
    @BindView(R.id.image4)
    ImageView imageView4;
    /**
     * Boxed record id from the Intent, -1 when the extra is missing; submit sends it as text, so a
     * missing id goes out as "-1".
     */
    private Long id;
    /**
     * Review status from the Intent; 2 hides the approve and reject bar.
     */
    private int status;
    private KProgressHUD hud;
    /**
     * Passed back unchanged in RefreshPromoterExamineEvent after a successful submit; -1 when the
     * extra is missing.
     */
    private int position;
    /**
     * Picture URLs in image1 to image4 order. refreshLayout only appends and never clears, so a
     * second load would add four more; null URLs are added as they are.
     */
    private ArrayList<String> imageUrls=new ArrayList<>();
    /**
     * Both stay null until a load returns them; the picture clicks and the post-approval step
     * check for that.
     */
    private ExamineInfoResponse.SalesmanPictureBean salesmanPicture;
    private ExamineInfoResponse.SalesmanBean salesman;
    @Inject
    PmsApi pmsApi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_check_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsCheckListActivity(this);
    }

    @Override
    protected void initGui() {
        initHud();
    }

    private void initHud() {
        // Built in initGui so initData can show it. submit later changes its label, and the new
        // label stays for any later show.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(120, 120)
                .setLabel("加载中");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent)) {
            id = intent.getLongExtra("id", -1);
            status = intent.getIntExtra("status", -1);
            position = intent.getIntExtra("position", -1);
            // Status 2 only hides the buttons; the record is still loaded for viewing.
            if (status == 2) {
                bottomll.setVisibility(View.GONE);
            }
            // When offline, the screen stays empty and salesmanPicture stays null, so picture taps
            // only show a toast.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络连接失败");
                return;
            }
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.show();
            }
            // The request runs on the io scheduler and its callbacks on the main thread, so
            // refreshLayout may touch views.
            pmsApi.getExamineInfo(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ExamineInfoResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ExamineInfoResponse examineInfoResponse) {
                            // The hud is not dismissed here but in onComplete or onError, which
                            // follow onNext.
                            refreshLayout(examineInfoResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }
                    });

        } else {
            ToastUtils.showShort("暂无数据");
            finish();
        }
    }

    private void refreshLayout(ExamineInfoResponse examineInfoResponse) {
        salesman = examineInfoResponse.getSalesman();
        if (EmptyUtils.isNotEmpty(salesman)) {
            name.setText(salesman.getName());
            // Sex 1 shows the first label; any other value, including 0, shows the second.
            if (salesman.getSex() == 1) {
                checkBox1.setText("男");
            } else {
                checkBox1.setText("女");
            }
            idcard.setText(salesman.getIdcard());
            school.setText(salesman.getSchool());
            major.setText(salesman.getMajor());
            bankCard.setText(salesman.getAccount());
            openBank.setText(salesman.getBank());
            // The note field is editable and prefilled with the stored reason.
            note.setText(salesman.getReason());
            city.setText(salesman.getCity());
        }

        salesmanPicture = examineInfoResponse.getSalesmanPicture();
        if (EmptyUtils.isNotEmpty(salesmanPicture)) {
            String idcardBackgroundPic = salesmanPicture.getIdcardBackgroundPic();
            String idcardFrontPic = salesmanPicture.getIdcardFrontPic();
            String recentPic = salesmanPicture.getRecentPic();
            String bankCardPic = salesmanPicture.getBankCardPic();
            // Views and URLs pair up in the same order: image1 is the ID front, image2 the back,
            // image3 the recent photo, image4 the bank card.
            ImageLoaderUtil.loadAppsImg(this, imageView1, idcardFrontPic);
            ImageLoaderUtil.loadAppsImg(this, imageView2, idcardBackgroundPic);
            ImageLoaderUtil.loadAppsImg(this, imageView3, recentPic);
            ImageLoaderUtil.loadAppsImg(this, imageView4, bankCardPic);
            imageUrls.add(idcardFrontPic);
            imageUrls.add(idcardBackgroundPic);
            imageUrls.add(recentPic);
            imageUrls.add(bankCardPic);
        }

    }

    @OnClick({R.id.back_rl, R.id.details_sub_ll, R.id.details_refuse_ll,R.id.image1,R.id.image2,R.id.image3,R.id.image4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.image1:
                // Each picture tap checks salesmanPicture, not the single URL, so a null URL for
                // that picture still reaches openImage.
                if (EmptyUtils.isNotEmpty(salesmanPicture)) {
                    openImage(salesmanPicture.getIdcardFrontPic());
                }else {
                    ToastUtils.showShort("图片不可用");
                }

                break;
            case R.id.image2:
                if (EmptyUtils.isNotEmpty(salesmanPicture)) {
                    openImage(salesmanPicture.getIdcardBackgroundPic());
                }else {
                    ToastUtils.showShort("图片不可用");
                }

                break;
            case R.id.image3:
                if (EmptyUtils.isNotEmpty(salesmanPicture)) {
                    openImage(salesmanPicture.getRecentPic());
                }else {
                    ToastUtils.showShort("图片不可用");
                }

                break;
            case R.id.image4:
                if (EmptyUtils.isNotEmpty(salesmanPicture)) {
                    openImage(salesmanPicture.getBankCardPic());
                }else {
                    ToastUtils.showShort("图片不可用");
                }

                break;
            case R.id.details_refuse_ll:
                // Reject asks for confirmation first; only the OK action calls submit, with "2".
                // Cancel just closes the dialog.
                new QMUIDialog.MessageDialogBuilder(PmsCheckListActivity.this).setTitle("拒绝").setMessage("是否拒绝?").addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // submit only starts the request, so the dialog closes at once while the
                        // hud shows progress.
                        submit("2");
                        dialog.dismiss();
                    }
                }).show();
                break;
            // Approve mirrors reject but submits "1", which also opens PmsEditInfoActivity after
            // success.
            case R.id.details_sub_ll:
                new QMUIDialog.MessageDialogBuilder(PmsCheckListActivity.this).setTitle("同意").setMessage("是否同意?").addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }

                }).addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        submit("1");
                        dialog.dismiss();
                    }

                }).show();
                break;
        }
    }

    /**
     * attid is the tapped picture's URL and ids the full list, so all collected URLs are passed
     * along with it. With an empty list, it shows a toast instead.
     */
    private void openImage(String attid) {
        if (EmptyUtils.isNotEmpty(imageUrls)){
            Intent intent = new Intent(this, CheckImageActivity.class);
            intent.putStringArrayListExtra("ids", imageUrls);
            intent.putExtra("attid", attid);
            startActivity(intent);
        }else {
            ToastUtils.showShort("图片不可用");
        }


    }

    /**
     * The status parameter, "1" or "2" from the dialogs, shadows the int field status and becomes
     * the request's reviewed value.
     */
    public void submit(String status) {
        // Reads the note at submit time, so edits made after loading are what gets sent.
        String note_str = note.getText().toString();
        PromoterExamineRequestBody body = new PromoterExamineRequestBody();
        body.setId(String.valueOf(id));
        body.setReason(note_str);
        body.setReviewed(status);
        if (EmptyUtils.isNotEmpty(hud)) {
            // Changes the shared hud's label before showing it; if hud were null, the request
            // would still go out.
            hud.setLabel("正在提交").show();
        }
        pmsApi.submitExamineInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        // A null reply does nothing here; onComplete still dismisses the hud.
                        if (EmptyUtils.isNotEmpty(submitResponse)) {
                            if (submitResponse.getStatus() == 200) {
                                ToastUtils.showShort("操作成功");
                                // The event carries the position and 2 for both approve and
                                // reject.
                                RefreshPromoterExamineEvent event = new RefreshPromoterExamineEvent(position,2);
                                EventBus.getDefault().post(event);
                                // after approval, continue to edit the promoter's info
                                if (EmptyUtils.isNotEmpty(salesman) && "1".equals(status)){
                                    Intent intent = new Intent(PmsCheckListActivity.this,PmsEditInfoActivity.class);
                                    intent.putExtra("openid",salesman.getOpenId());
                                    intent.putExtra("id",id);
                                    startActivity(intent);
                                }
                                // Any 200 reply closes this screen, after the edit screen has been
                                // started when that applies.
                                finish();
                            } else {
                                // Any other status keeps the screen open; the hud still closes in
                                // onComplete.
                                ToastUtils.showLong("操作失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open and no event is posted.
                        ToastUtils.showShort("提交失败");
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }

}
