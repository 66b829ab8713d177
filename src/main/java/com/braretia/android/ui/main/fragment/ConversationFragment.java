package com.braretia.android.ui.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.model.im.NetWorkEvent;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.chat.activity.ConversationSearchActivity;
import com.braretia.android.ui.chat.activity.WorkActivity;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.contact.activity.PcLoginMangeActivity;
import com.braretia.android.ui.contact.activity.QrActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.adapter.ConversationAdapter;
import com.braretia.android.ui.selector.activity.GroupAddMembersActivity;
import com.braretia.android.ui.visit.activity.VisitActivity;
import com.braretia.android.ui.widget.ActionItem;
import com.braretia.android.ui.widget.MyRefreshLayout;
import com.braretia.android.ui.widget.TitlePopup;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.braretia.android.ws.event.DataSyncEvent;
import com.braretia.android.ws.event.PcLoginEvent;
import com.braretia.android.ws.event.UnreadEvent;
import com.lqr.adapter.LQRAdapterForRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends BaseFragment implements AdapterView.OnItemLongClickListener {
    public static final String FRAGMENT_NAME = "conversationFragment";
    private ConversationAdapter adapter;
    private ListView listView;
    List<Conversation> list = new ArrayList<>();
    private LQRAdapterForRecyclerView<Conversation> mAdapter;
    private RelativeLayout addRl;
    private TitlePopup titlePopup;
    private long conversationId;
    private int unreadNum;
    private RelativeLayout emptyView;
    private RelativeLayout noNetWorkRl;
    private TextView title;
    private ProgressBar progressBar;
    private MyRefreshLayout myRefreshLayout;

    //防止列表项被快速重复点击
    private long mLastClickTime = 0;
    private final int SPACE_TIME = 500;

    public static ConversationFragment getInstance() {
        if (fragment == null) {
            return new ConversationFragment();
        }
        return fragment;
    }
    private static ConversationFragment fragment;
    private AlertDialog.Builder builders;
    private RelativeLayout pcLoginRl;
    private View footerView;
    private TextView mFooterTv;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        noNetWorkRl = contentView.findViewById(R.id.no_netwokr_rl);
        title = contentView.findViewById(R.id.conversation_title_tv);
        progressBar = contentView.findViewById(R.id.conversation_progressbar);
        builders = new AlertDialog.Builder(getContext());
        myRefreshLayout = contentView.findViewById(R.id.swipe);
        emptyView = contentView.findViewById(R.id.empty_rl);
        initPopWindow();
        addRl = contentView.findViewById(R.id.fir_list_add_tv);
        listView = contentView.findViewById(R.id.mainFragment1_listview);
        TextView emptyTv = contentView.findViewById(R.id.empty_tv);
        listView.setEmptyView(emptyTv);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_view_edit, null);
        pcLoginRl = headerView.findViewById(R.id.header_pc_login_rl);
        listView.addHeaderView(headerView, null, false);

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_conversation_footer, null);
        mFooterTv = footerView.findViewById(R.id.cotact_footer_tv);
        pcLoginRl = headerView.findViewById(R.id.header_pc_login_rl);
        RelativeLayout clickRl = headerView.findViewById(R.id.click_rl);
        clickRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ConversationSearchActivity.class);
                startActivity(intent);
            }
        });
        pcLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PcLoginMangeActivity.class);
                startActivity(intent);
            }
        });


        list = ConversationRepository.getInstance().findAll();
        adapter = new ConversationAdapter(list, activity);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        title.setText(R.string.refreshing);
        progressBar.setVisibility(View.VISIBLE);
        refreshList();
        initListenner();
    }

    private void initListenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isFastDoubleClick()) {
                    return;
                }
                if (adapter.getItem(position - 1) == null) {
                    return;
                }
                if (adapter.getItem(position - 1).getConversationType() == ConversationType.WORK) {
                    long mid = adapter.getItem(position - 1).getConversationId();
                    enterWorkApp(mid);
                } else {
                    conversationId = adapter.getItem(position - 1).getConversationId();
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtra("name", adapter.getItem(position - 1).getTitle());
                    intent.putExtra("CONVERSATION_ID", conversationId);
                    intent.putExtra("TARGET_ID", adapter.getItem(position - 1).getTargetId());
                    intent.putExtra("type", adapter.getItem(position - 1).getConversationType());
                    startActivity(intent);
                }
            }
        });
        listView.setOnItemLongClickListener(this);
        myRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        myRefreshLayout.setOnMyRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                title.setText(R.string.refreshing);
                progressBar.setVisibility(View.VISIBLE);
                refreshList();
                myRefreshLayout.refreshComplete();
            }
        });
        addRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titlePopup.show(contentView.findViewById(R.id.main1_rl));
            }
        });
        noNetWorkRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent("android.settings.SETTINGS");
                } else {
                    intent = new Intent();
                    intent.setClassName("com.android.settings",
                            "com.android.settings.WirelessSettings");
                }
                startActivity(intent);
            }
        });
    }

    private void refreshList() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                ConversationRepository.getInstance().syncConversation(new ConversationRepository.SyncCallBack() {
                    @Override
                    public void onSuccess() {
                        unreadNum = 0;
                        list = ConversationRepository.getInstance().findAll();
                        List<Conversation> listDnd = ConversationRepository.getInstance().findAllNoDnd();
                        for (Conversation conversation : listDnd) {
                            List<MessageEntity> unread = MessageRepository.getInstance().findByConversationIdAndUnread(conversation.getConversationId());
                            unreadNum += unread.size();
                        }
                        e.onNext(true);
                    }

                    @Override
                    public void onFailed() {
                        e.onNext(false);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    ((MainActivity) getActivity()).setUnreadMessageCnt(unreadNum);
                    progressBar.setVisibility(View.GONE);
                    title.setText(R.string.app_name);
                    adapter.updateListView(list);
                    listView.setEmptyView(emptyView);
                } else {
                    progressBar.setVisibility(View.GONE);
                    title.setText(R.string.app_name);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPcLogin(PcLoginEvent pcLoginEvent) {
    }

    private void enterWorkApp(long mId) {
        Intent intent = new Intent(getContext(), WorkActivity.class);
        intent.putExtra("CONVERSATION_ID", mId);
        startActivity(intent);
    }

    private void initPopWindow() {
        titlePopup = new TitlePopup(getContext(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getContext(), GroupAddMembersActivity.class);
                        startActivityForResult(intent, 10);
                        break;
                    case 1:
                        Intent qrActivity = new Intent(getContext(), QrActivity.class);
                        startActivity(qrActivity);
                        break;
                    case 2:
                        Intent visitActivity = new Intent(getContext(), VisitActivity.class);
                        startActivity(visitActivity);
                        break;
                    default:
                        break;
                }
            }
        });
        titlePopup.addAction(new ActionItem(getContext(), R.string.menu_groupchat, R.drawable.ic_actbar_more_menu_icon_create_chat));
        titlePopup.addAction(new ActionItem(getContext(), R.string.qr, R.drawable.ic_actbar_more_menu_icon_scan));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 未读消息事件更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessage(UnreadEvent event) {
        if (event == null)
            return;
        if (event.event == null)
            return;
        switch (event.event) {
            case SESSION_READED_UNREAD_MSG:
            case UNREAD_MSG_RECEIVED:
            case UNREAD_MSG_LIST_OK:
                onRecentContactDataReady();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSyncMessage(DataSyncEvent event) {
        if (event.isSynced()) {
            title.setText(R.string.refreshing);
            progressBar.setVisibility(View.VISIBLE);
            refreshList();
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onReceiveNetWorkState(final NetWorkEvent event) {
        //当网络异常以及已经断开时提示
        if (!JtecApplication.getInstance().isConnected()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noNetWorkRl.setVisibility(View.VISIBLE);
                }
            });
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noNetWorkRl.setVisibility(View.GONE);
                }
            });
        }
        //取消EventBus事件传递
        EventBus.getDefault().cancelEventDelivery(event);
    }

    private void onRecentContactDataReady() {
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(int refresh) {
        title.setText(R.string.refreshing);
        progressBar.setVisibility(View.VISIBLE);
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationRefreshEvent(ConversationRefreshEvent event) {
        title.setText(R.string.refreshing);
        progressBar.setVisibility(View.VISIBLE);
        refreshList();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        if (adapter.getItem(position - 1).getConversationType() == ConversationType.WORK)
            return false;
        if (adapter.getItem(position - 1).getTop()) {
            builders.setItems(new String[]{getString(R.string.cancelTop), getString(R.string.deleteCon)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        ConversationRepository.getInstance().topConversation(adapter.getItem(position - 1).getConversationId(), (int) (TimeUtils.getNowMills() / 1000), false, new GroupRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.cancelTopSuc);
                                    }
                                });
                            }

                            @Override
                            public void onfaild() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.cancelTopFail);
                                    }
                                });
                            }
                        });
                    } else {
                        ConversationRepository.getInstance().deleteConversationByConversationId(adapter.getItem(position - 1).getConversationId(), TimeUtils.getNowMills(), new ConversationRepository.SyncCallBack() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailed() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.deleteFail);
                                    }
                                });
                            }
                        });
                    }
                }
            });
            builders.setCancelable(true);
            builders.create().show();
        } else {
            builders.setItems(new String[]{getString(R.string.top), getString(R.string.deleteCon)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        ConversationRepository.getInstance().topConversation(adapter.getItem(position - 1).getConversationId(), (int) (TimeUtils.getNowMills() / 1000), true, new GroupRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.topSuc);
                                    }
                                });
                            }

                            @Override
                            public void onfaild() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.topFail);
                                    }
                                });
                            }
                        });
                        title.setText(R.string.refreshing);
                        progressBar.setVisibility(View.VISIBLE);
                        refreshList();
                    } else {
                        ConversationRepository.getInstance().deleteConversationByConversationId(adapter.getItem(position - 1).getConversationId(), TimeUtils.getNowMills(), new ConversationRepository.SyncCallBack() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailed() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.deleteFail);
                                    }
                                });
                            }
                        });
                    }
                }
            });
            builders.setCancelable(true);
            builders.create().show();
        }
        return true;
    }

    public boolean isFastDoubleClick() {
        long nowTime = SystemClock.elapsedRealtime();
        if (nowTime - mLastClickTime <= SPACE_TIME) {
            return true;
        }
        mLastClickTime = nowTime;
        return false;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    public void initData() {

    }
}
