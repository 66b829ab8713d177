/*
 * Shows the signed-in user's profile screen (name, position, avatar and enterprise name) and opens
 * other activities from its rows and buttons. initView registers with EventBus, has WorkappLogic
 * injected, binds views, loads the user and chooses from the admin flags whether the enterprise
 * row is active. onEvent later re-applies that choice on the main thread when an
 * EnterpriseManageChildAdminEvent arrives, and onDestroy unregisters. onResume reloads the avatar
 * each time the fragment returns. The file row asks WorkappLogic for a code behind a spinner, and
 * only opens its web page once that code arrives.
 */
package com.braretia.android.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Enterprise;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.EnterpriseRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.sync.EnterpriseManageChildAdminEvent;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.activity.DataSyncListActivity;
import com.braretia.android.ui.check.service.LocationService;
import com.braretia.android.ui.common.utils.GetSmallImageUtil;
import com.braretia.android.ui.contact.activity.QrRenderActivity;
import com.braretia.android.ui.my.activity.InviteActivity;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.SettingActivity;
import com.braretia.android.ui.newentprise.activity.EnterpriseManageActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    public static final String FRAGMENT_NAME = "profileFragment";
    /**
     * Read by getInstance; while it is null, every call yields a fresh fragment.
     */
    private static ProfileFragment fragment;
    private CircleImageView circleImageView;
    private RelativeLayout companyRl, dasyncRl;
    private ImageView arrowIv;
    private ImageView setIv;
    private TextView inviteTv;
    private RelativeLayout fileRl, setRl;
    private User user;
    /**
     * Set by ProfileFragment_MembersInjector during the injection call in initView, so it is
     * usable only after initView has run.
     */
    @Inject
    WorkappLogic workappLogic;
    /**
     * Holds at most one spinner: the file row replaces it on each tap and onDestroy dismisses
     * whatever is left.
     */
    private KProgressHUD hud;


    /**
     * Returns the stored instance when the static field is set, otherwise a new ProfileFragment.
     */
    public static ProfileFragment getInstance() {
        if (fragment == null) {
            return new ProfileFragment();
        }
        return fragment;
    }

    /**
     * Delivered on the main thread because it changes views. A child-admin event activates the row
     * with a fresh listener that replaces any earlier one. Any other event hides the invite text
     * and arrow and makes the row unclickable, so clicks stop reaching the old listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnterpriseManageChildAdminEvent event) { // 用于刷新profile的新增管理员或删除管理员
        if (event.isChild()) {
            companyRl.setClickable(true);
            inviteTv.setVisibility(View.VISIBLE);
            arrowIv.setVisibility(View.VISIBLE);
            companyRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent2 = new Intent(getContext(), EnterpriseManageActivity.class);
                    startActivity(intent2);
                }
            });
        } else {
            companyRl.setClickable(false);
            inviteTv.setVisibility(View.GONE);
            arrowIv.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; the bus would otherwise keep calling onEvent
        // on a destroyed fragment.
        EventBus.getDefault().unregister(this);
        // Closes a spinner still showing because an authCode request is pending.
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_main_profile;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Injection must come before the file row can be tapped, since that click uses
        // workappLogic.
        JtecApplication.getInstance().getAppComponent().injectProfileFragment(this);
        TextView title = (TextView) contentView.findViewById(R.id.my_type1_tv1);
        TextView tv = contentView.findViewById(R.id.my_name_tv);
        TextView positionTv = contentView.findViewById(R.id.position);
        RelativeLayout helpRl = contentView.findViewById(R.id.help);
        fileRl = contentView.findViewById(R.id.file);
        setIv = contentView.findViewById(R.id.setting_iv);
        setRl = contentView.findViewById(R.id.setting_rl);
        RelativeLayout relativeLayout = contentView.findViewById(R.id.main4_rl);
        circleImageView = contentView.findViewById(R.id.main_my_header_civ);
        companyRl = contentView.findViewById(R.id.company_rl);
        inviteTv = contentView.findViewById(R.id.normal_invite_tv);
        arrowIv = contentView.findViewById(R.id.normal_arrow_iv);
        companyRl = contentView.findViewById(R.id.company_rl);
        dasyncRl = contentView.findViewById(R.id.dataSync_rl);
        RelativeLayout introuduce = contentView.findViewById(R.id.introuduce); // 邀请
        RelativeLayout setting = contentView.findViewById(R.id.setting);
        Button hocBtn = contentView.findViewById(R.id.per_ima_btn); // 二维码

        relativeLayout.setOnClickListener(this);
        introuduce.setOnClickListener(this);
        setting.setOnClickListener(this);
        hocBtn.setOnClickListener(this);
        dasyncRl.setOnClickListener(this);

        // The application's cached login user comes first; the repository lookup by login id is
        // only a fallback. The text and avatar calls below need one of the two to return a user.
        user = JtecApplication.getInstance().getLoginUser();
        TextView profileEnpriserTv = contentView.findViewById(R.id.my_position_tv);
        if (EmptyUtils.isEmpty(user)) {
            user = UserRepository.getInstance().findById(JtecApplication.getInstance().getLoginUserId());
        }
        positionTv.setText(user.getPosition());
        tv.setText(user.getName());
        // The avatar path is appended to the media base address; onResume later reloads it through
        // GetSmallImageUtil.getImage.
        ImageLoaderUtil.loadNullImg(getContext(), circleImageView, "http://app.example:8888//media/" + user.getAvatar());

        // If no enterprise matches the user's enterprise id, both text views keep their layout
        // text.
        Enterprise enterprise = EnterpriseRepository.getInstance()
                .findByEnterpriseId(user.getEnterpriseId());
        if (EmptyUtils.isNotEmpty(enterprise)) {
            profileEnpriserTv.setText(enterprise.getName());
            title.setText(enterprise.getName());

        }
        // Only the application's cached user is checked here, not the repository fallback; when it
        // is absent, the enterprise row keeps its layout state.
        if (EmptyUtils.isNotEmpty(JtecApplication.getInstance().getLoginUser())) {
            User user = JtecApplication.getInstance().getLoginUser();
            // An admin and a child admin get the same active row, and only a user with neither
            // flag gets the inactive one. For example, adminFlag false with childAdminFlag true
            // still enables the row.
            if (user.getAdminFlag()) { // 显示企业管理入口
                companyRl.setClickable(true);
                inviteTv.setVisibility(View.VISIBLE);
                arrowIv.setVisibility(View.VISIBLE);
                companyRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent2 = new Intent(getContext(), EnterpriseManageActivity.class);
                        startActivity(intent2);
                    }
                });
            } else if (user.getChildAdminFlag()) {
                companyRl.setClickable(true);
                inviteTv.setVisibility(View.VISIBLE);
                arrowIv.setVisibility(View.VISIBLE);
                companyRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent2 = new Intent(getContext(), EnterpriseManageActivity.class);
                        startActivity(intent2);
                    }
                });
            } else {
                companyRl.setClickable(false);
                inviteTv.setVisibility(View.GONE);
                arrowIv.setVisibility(View.GONE);
            }
        }

        // Despite its name, initAdapter only attaches the click listeners for the setting and file
        // rows.
        initAdapter();
        helpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(getContext(), WorkAppActivity.class);
                // The help row reuses WorkAppActivity, passing a fixed help page address in the
                // "url" extra.
                intent2.putExtra("url", "http://app.example:8888//media//page/help");
                startActivity(intent2);
            }
        });
        initServiceTest();
    }

    // 定位服务的启动/停止测试按钮
    private void initServiceTest() {
        Button btn1 = (Button) contentView.findViewById(R.id.btn1);
        Button btn2 = (Button) contentView.findViewById(R.id.btn2);
        Button btn3 = (Button) contentView.findViewById(R.id.btn3);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationService.startService(getContext());
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationService.stopservice(getContext());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Unlike initView, the repository record is read first and the cached login user is only
        // the fallback. A record updated in the repository is therefore shown every time the
        // fragment resumes; if both are null, the avatar is left as it was.
        User u = UserRepository.getInstance().findById(JtecApplication.getInstance().getLoginUserId());
        if (EmptyUtils.isEmpty(u)) {
            u = JtecApplication.getInstance().getLoginUser();
        }
        if (u != null) {
            ImageLoaderUtil.loadNullImg(getContext(), circleImageView, "http://app.example:8888//media/" + GetSmallImageUtil.getImage(u.getAvatar()));

        }
    }

    private void initAdapter() {
        setRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(getContext(), SettingActivity.class);
                startActivity(intent2);
            }
        });
        fileRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the old spinner first keeps repeated taps from stacking several on
                // screen.
                if (hud != null) {
                    hud.dismiss();
                }
                hud = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .show();
                // Asks for a code with id 0 and an empty string; the string that comes back
                // becomes the code query parameter of the files page.
                workappLogic.authCode(0L, "", new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The spinner is closed before the isAdded check, so it goes away even
                        // when no page is opened.
                        hud.dismiss();
                        // A reply that arrives after the fragment has left its activity opens
                        // nothing.
                        if (!isAdded()) {
                            return;
                        }
                        Intent intent2 = new Intent(getContext(), WorkAppActivity.class);
                        // The code goes into the query string, and the "#/mine" fragment follows
                        // it. For example, a code abc gives files?code=abc#/mine.
                        intent2.putExtra("url", "http://app.example:8888//awp/micro/files?code="
                                + s + "#/mine");
                        intent2.putExtra("title", "我的文件");
                        startActivity(intent2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the spinner closes and a short no-connection toast is
                        // shown; nothing is retried.
                        hud.dismiss();
                        ToastUtils.showShort(R.string.noConnectToJtNow);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // Views are dispatched by id, and ids not listed fall through to default and do nothing.
        // The setting row reaches SettingActivity here, while setting_rl reaches it through its
        // own listener in initAdapter.
        switch (v.getId()) {
            case R.id.main4_rl:
                Intent intent2 = new Intent(context, MyDetailsActivity.class);
                startActivity(intent2);
                break;
            case R.id.introuduce:
                Intent intent4 = new Intent(context, InviteActivity.class);
                startActivity(intent4);
                break;
            case R.id.setting:
                Intent intent5 = new Intent(context, SettingActivity.class);
                startActivity(intent5);
                break;
            case R.id.per_ima_btn:
                Intent intent6 = new Intent(context, QrRenderActivity.class);
                // The QR screen gets type "person" together with the login user id under the
                // "user" extra.
                intent6.setType("person");
                intent6.putExtra("user", JtecApplication.getInstance().getLoginUserId());
                startActivity(intent6);
                break;
            case R.id.dataSync_rl:
                Intent intent7 = new Intent(context, DataSyncListActivity.class);
                startActivity(intent7);
                break;
            default:
                break;
        }
    }


}
