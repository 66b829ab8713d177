package com.braretia.android.ui.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.StarApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.Enterprise;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.EnterpriseRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.ConversationStartRequest;
import com.braretia.android.packet.request.StarDayNoteDto;
import com.braretia.android.packet.response.body.chat.ConversationCreateBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.common.utils.GetSmallImageUtil;
import com.braretia.android.ui.widget.DepartmentListView;
import com.braretia.android.ui.widget.widget.ActionSheetDialog;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Another person's card: name, avatar, position, enterprise, phone, mail and departments. Opened
 * with "userId" and, when the details request (113) answered, its JSON as "response"; without it
 * the locally synced user is shown. From here one can call, copy the phone, ask for a star and
 * start a single chat.
 */
public class PersonActivity extends BaseActivity {

    @Inject
    StarApi attendApi;
    @Inject
    WorkappLogic workappLogic;

    @BindView(R.id.text)
    TextView tv1;
    @BindView(R.id.text2)
    TextView tv2;
    @BindView(R.id.text3)
    TextView tv3;
    @BindView(R.id.text4)
    TextView tv4;
    @BindView(R.id.text9)
    TextView tv5;
    @BindView(R.id.text10)
    TextView tv6;
    @BindView(R.id.text11)
    TextView tv7;
    @BindView(R.id.lv7)
    DepartmentListView lv;
    @BindView(R.id.toolbar_iv)
    CircleImageView circleImageView;
    @BindView(R.id.titlec1)
    TextView titele;
    @BindView(R.id.toolbar_tv)
    TextView textViewName;
    @BindView(R.id.rl3)
    RelativeLayout rl1;
    @BindView(R.id.rl6)
    RelativeLayout rl3;
    @BindView(R.id.rl8)
    RelativeLayout rl4;
    @BindView(R.id.rl11)
    RelativeLayout rl6;
    @BindView(R.id.rl12)
    RelativeLayout rl7;
    @BindView(R.id.personBar)
    RelativeLayout personBarRl;
    @BindView(R.id.enterprise_tv)
    TextView enterprise;

    private long userId;
    private String name;
    private String phone;
    private KProgressHUD hud;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPersonActity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_person;
    }

    @Override
    protected void initGui() {
        userId = getIntent().getLongExtra("userId", 0);
        personBarRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String response = getIntent().getStringExtra("response");
        User user = UserRepository.getInstance().findById(userId);
        if (EmptyUtils.isNotEmpty(response)) {
            com.braretia.android.packet.response.body.UserBody body =
                    JSON.parseObject(response, com.braretia.android.packet.response.body.UserBody.class);
            if (body != null) {
                render(body.getName(), body.getAvatar(), body.getPosition(), body.getPhone(), body.isMobileHide(),
                        body.getEmail(), body.getJobNo(), body.getTel(), body.getWorkPlace());
                showEnterpriseAndDepartments();
                return;
            }
        }
        if (user != null) {
            render(user.getName(), user.getAvatar(), user.getPosition(), user.getPhone(), user.getMobileHide(),
                    user.getEmail(), user.getJobNo(), null, null);
        }
        showEnterpriseAndDepartments();
    }

    private void render(String name, String avatar, String position, String phone, boolean mobileHide,
                        String email, String jobNo, String tel, String workPlace) {
        this.name = name;
        this.phone = mobileHide ? null : phone;
        textViewName.setText(name);
        titele.setText(position);
        ImageLoaderUtil.loadNullImg(this, circleImageView,
                "http://images.example:8888//media/" + GetSmallImageUtil.getImage(avatar));
        tv1.setText(mobileHide ? "******" : phone);
        showRow(rl1, tv2, email);
        showRow(rl3, tv3, jobNo);
        showRow(rl4, tv4, position);
        showRow(rl6, tv5, tel);
        showRow(rl7, tv6, workPlace);
    }

    private void showRow(RelativeLayout row, TextView textView, String value) {
        if (StringUtils.isEmpty(value)) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    private void showEnterpriseAndDepartments() {
        Contact contact = ContactSyncRepository.getInstance().findContactByLongId(userId);
        if (EmptyUtils.isNotEmpty(contact)) {
            Enterprise en = EnterpriseRepository.getInstance().findByEnterpriseId(contact.getEnterpriseId());
            if (EmptyUtils.isNotEmpty(en)) {
                enterprise.setText(en.getName());
            }
        }
        List<String> departmentNames = new ArrayList<>();
        List<DepartmentTOUser> links = DepartmentTOUserRepository.getInstance().findById(userId);
        if (EmptyUtils.isNotEmpty(links)) {
            for (DepartmentTOUser link : links) {
                Department department = DepartmentRepository.getInstance().findByDepId(link.getDepartmentId());
                if (EmptyUtils.isNotEmpty(department)) {
                    departmentNames.add(department.getName());
                }
            }
        }
        tv7.setVisibility(departmentNames.isEmpty() ? View.GONE : View.VISIBLE);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, departmentNames));
    }

    /** More actions: the same call and message actions as the bottom buttons. */
    @OnClick(R.id.more_rl_add)
    public void more() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拨打电话", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        call();
                    }
                })
                .addSheetItem("发消息", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        sendMessage();
                    }
                }).show();
    }

    /** Copies the phone number, unless the person hides it. */
    @OnClick(R.id.rl10)
    public void showPhone() {
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("phone", phone));
            ToastUtils.showShort("已复制 " + phone);
        }
    }

    /** Asks the star daily report for this person. */
    @OnClick(R.id.send_plan_rl)
    public void plan() {
        attendApi.apply(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<StarDayNoteDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<StarDayNoteDto> response) {
                        if (response != null && response.getSuccess()) {
                            ToastUtils.showShort("申请成功");
                        } else {
                            ToastUtils.showShort(response != null && EmptyUtils.isNotEmpty(response.getErrorMessage())
                                    ? response.getErrorMessage() : "申请失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("申请失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick(R.id.call_rl)
    public void call() {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("对方未公开手机号");
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Opens (creating it on the server if needed, request 501) the single chat with this person. */
    @OnClick(R.id.sendChatMessageBtn)
    public void sendMessage() {
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setSize(110, 110).show();
        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_START, ConversationStartRequest.buildSingle(userId, 1), new ActionListener() {
            @Override
            public void onSuccess(String body) {
                hud.dismiss();
                ConversationCreateBody response = JSON.parseObject(body, ConversationCreateBody.class);
                long id = response.getId();
                User user = UserRepository.getInstance().findById(userId);
                if (user != null && ConversationRepository.getInstance().findByConversationId(id) == null) {
                    ConversationRepository.getInstance().saveByUserSingle(user, id);
                }
                Intent intent = new Intent(PersonActivity.this, ChatActivity.class);
                intent.putExtra(ChatActivity.NAME, name);
                intent.putExtra(ChatActivity.CONVERSATION_ID, id);
                intent.putExtra(ChatActivity.TARGET_ID, userId);
                intent.putExtra(ChatActivity.TYPE, response.getType());
                startActivity(intent);
            }

            @Override
            public void onError(ResponseCode code, String message) {
                hud.dismiss();
                ToastUtils.showShort(EmptyUtils.isNotEmpty(message) ? message : "会话创建失败");
            }
        });
    }
}
