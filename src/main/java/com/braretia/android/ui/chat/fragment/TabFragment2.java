/*
 * Lists the receivers that the server marks as read for the target id, and opens a receiver's
 * profile on tap. initView sends the id as a MESSAGE_ACCEPT request, filters the JSON reply down
 * to read receivers, and sets a list adapter on the UI thread. A tap shows a spinner, sends
 * PERSON_DETAILS for that receiver, then starts PersonActivity whether or not the request
 * succeeds. The ids come from static fields set by getInstance and stay 0 if it was never called.
 */
package com.braretia.android.ui.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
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

public class TabFragment2 extends BaseFragment{

    private static TabFragment2 fragment;
    private static long mConversationId;
    private static long mTargetId;
    private ListView listView;
    private UnreadAdapter unreadAdapter;
    private KProgressHUD hud;

    public TabFragment2() {
    }

    /**
     * Each call overwrites the shared static ids, so every TabFragment2 uses the ids from the most
     * recent call.
     */
    public static TabFragment2 getInstance(long conversationId, long targetId) {
        mConversationId = conversationId;
        mTargetId = targetId;
        if (fragment == null) {
            return new TabFragment2();
        } else {
            return fragment;
        }

    }

    @Override
    public void initView() {
        listView = (ListView) contentView.findViewById(R.id.unread_lv);
        // The id is sent as its decimal text, e.g. 42 becomes "42".
        MessageAcceptListDto messageAcceptListDto = new MessageAcceptListDto("" + mTargetId);
        WebSocketService.instance.sendMessage(ActionType.MESSAGE_ACCEPT, messageAcceptListDto, new ActionListener() {
            @Override
            public void onSuccess(String data) {
                MessageAcceptListBody messageAcceptListBody = JSON.parseObject(data, MessageAcceptListBody.class);
                List<MessageAcceptListBody.ReceiversBean> receiversBeans = new ArrayList<>();
                // Only receivers whose isRead() is true are kept; e.g. three receivers of which
                // two are read give a two-item list.
                for (MessageAcceptListBody.ReceiversBean receiver : messageAcceptListBody.getReceivers()) {
                    if (receiver.isRead()) {
                        receiversBeans.add(receiver);
                    }
                }
                // With no read receivers the list gets no adapter and so shows no rows.
                if (!EmptyUtils.isEmpty(receiversBeans) && receiversBeans.size() != 0) {
                    final Activity activity = getActivity();
                    // A reply that arrives after the fragment is detached is dropped here.
                    if (activity == null) {
                        return;
                    }
                    unreadAdapter = new UnreadAdapter(receiversBeans, activity);
                    // The adapter is built on the callback's thread; only setAdapter is posted to
                    // the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listView.setAdapter(unreadAdapter);
                        }
                    });
                }


            }

            @Override
            public void onError(ResponseCode code, String msg) {

            }
        });
        // The click listener is set right away, before any reply; rows appear only once
        // unreadAdapter is set, so it is non-null whenever a click arrives.
        initLisenner();
    }

    private void initLisenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final MessageAcceptListBody.ReceiversBean receiversBean = unreadAdapter.getItem(position);

                // A spinner left over from an earlier tap is dismissed before a new one is shown.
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
                        // Both outcomes dismiss the spinner and open PersonActivity with the
                        // receiver id under userId.
                        hud.dismiss();
                        Intent intent = new Intent(getContext(), PersonActivity.class);
                        intent.putExtra("userId", receiversBean.getId());
                        // The raw JSON reply is passed on unparsed under response.
                        intent.putExtra("response", data);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(ResponseCode code, String msg) {
                        hud.dismiss();
                        // On error no response extra is set, so PersonActivity gets only userId.
                        Intent intent = new Intent(getContext(), PersonActivity.class);
                        intent.putExtra("userId", receiversBean.getId());
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public int getMianLayout() {
        // The layout must contain a ListView with id unread_lv, which initView looks up.
        return R.layout.tab_fragment_2;
    }

    @Override
    public void initData() {

    }
}
