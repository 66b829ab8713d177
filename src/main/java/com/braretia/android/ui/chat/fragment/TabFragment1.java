package com.braretia.android.ui.chat.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.braretia.android.R;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.MessageAcceptListDto;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.packet.response.body.MessageAcceptListBody;
import com.braretia.android.ui.chat.adapter.UnreadAdapter;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the receivers of message mTargetId who have not read it; tapping one opens their profile.
 */
public class TabFragment1 extends BaseFragment{

    /**
     * Never assigned, so getInstance always returns a new fragment.
     */
    private static TabFragment1 fragment;
    /**
     * Static, so every instance uses the id from the latest getInstance call.
     */
    private static long mTargetId;
    private ListView listView;
    private UnreadAdapter unreadAdapter;
    private KProgressHUD hud;

    public static TabFragment1 getInstance(long targetId) {
        mTargetId = targetId;
        if (fragment == null) {
            return new TabFragment1();
        } else {
            return fragment;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int getMianLayout() {
        return R.layout.tab_fragment_1;
    }

    @Override
    public void initData() {
        listView = (ListView) contentView.findViewById(R.id.read_lv);
        // The id is sent as a decimal string.
        MessageAcceptListDto messageAcceptListDto = new MessageAcceptListDto("" + mTargetId);
        WebSocketService.instance.sendMessage(ActionType.MESSAGE_ACCEPT, messageAcceptListDto, new ActionListener() {
            @Override
            public void onSuccess(String data) {
                MessageAcceptListBody messageAcceptListBody = JSON.parseObject(data, MessageAcceptListBody.class);
                List<MessageAcceptListBody.ReceiversBean> receiversBeans = new ArrayList<>();
                // Keeps only receivers whose isRead is false; the other tab keeps the read ones.
                for (MessageAcceptListBody.ReceiversBean receiver : messageAcceptListBody.getReceivers()) {
                    if (!receiver.isRead()) {
                        receiversBeans.add(receiver);
                    }
                }
                // The adapter is built on the callback thread, but only attached on the UI thread.
                unreadAdapter = new UnreadAdapter(receiversBeans, getContext());
                // Throws if the fragment is detached before the reply arrives, since getActivity
                // then returns null.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listView.setAdapter(unreadAdapter);
                    }
                });
            }

            // Errors are ignored, so the list stays empty.
            @Override
            public void onError(ResponseCode code, String msg) {

            }
        });
        // Registered before the reply arrives; a tap can only happen once an adapter is set.
        initListenner();
    }

    private void initListenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final MessageAcceptListBody.ReceiversBean receiversBean = unreadAdapter.getItem(position);
                // Dismisses the previous spinner so repeated taps do not stack them.
                if (hud != null) {
                    hud.dismiss();
                }
                hud = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setSize(110, 110)
                        .show();

                PersonDetailDto personDetailDto = new PersonDetailDto();
                personDetailDto.setId(String.valueOf(receiversBean.getId()));
                WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, personDetailDto, new ActionListener() {
                    @Override
                    public void onSuccess(String data) {
                        hud.dismiss();
                        Intent intent = new Intent(getContext(), PersonActivity.class);
                        intent.putExtra("userId", receiversBean.getId());
                        // The profile screen opens either way; only the success path passes the
                        // raw response.
                        intent.putExtra("response", data);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(ResponseCode code, String msg) {
                        // On error the profile opens with just the user id.
                        hud.dismiss();
                        Intent intent = new Intent(getContext(), PersonActivity.class);
                        intent.putExtra("userId", receiversBean.getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
