/*
 * Searches stored conversations by content and forwards one message to the conversation the user
 * picks. initGui reads the message id and type from the intent and hooks up the search field.
 * Every text change replaces both the list adapter and the transmitAdapter field, so item clicks
 * read the same list that is on screen. Picking a row asks for confirmation, then shows a spinner
 * while MessageRepository forwards the message. The screen closes only on success.
 */
package com.braretia.android.ui.chat.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.TransmitAdapter;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class TransmitSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.de_sel_search_rl)
    ClearEditText mClearEditText;

    @BindView(R.id.transmit_lv)
    ListView listView;

    private TransmitAdapter transmitAdapter;

    private KProgressHUD hud;

    /**
     * Id of the message to forward; 0 when the intent lacks the extra.
     */
    private long messageId;

    /**
     * Message type passed straight through to transmitMessage; 0 by default.
     */
    private int type;

    @OnClick(R.id.cancle_tv)
    public void back() {
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_transmit_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        messageId = getIntent().getLongExtra("messageId", 0);
        type = getIntent().getIntExtra("type", 0);
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框输入值的改变来过滤搜索
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Consumes the Enter key's release; every other key passes through.
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Empty text shows an empty list and attaches no click listener. Non-empty text queries
     * ConversationRepository.findConversationByContent and makes the rows clickable. A listener
     * set by an earlier query stays attached, but the empty list gives it nothing to click.
     */
    private void filterData(String s) {
        if (EmptyUtils.isEmpty(s)) {
            List<Conversation> finalFilterDateList = new ArrayList<>();
            transmitAdapter = new TransmitAdapter(this, finalFilterDateList);
            listView.setAdapter(transmitAdapter);
        } else {
            List<Conversation> finalFilterDateList = ConversationRepository.getInstance().findConversationByContent(s);
            transmitAdapter = new TransmitAdapter(this, finalFilterDateList);
            listView.setAdapter(transmitAdapter);
            listView.setOnItemClickListener(this);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new AlertDialog(this).builder()
                .setTitle(getString(R.string.identifySendTo))
                .setMsg(transmitAdapter.getItem(position).getTitle())
                .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any earlier spinner is dismissed before a new one replaces the field, so
                        // repeated confirms do not leave one stuck on screen.
                        if (hud != null)
                            hud.dismiss();
                        hud = KProgressHUD.create(TransmitSearchActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setSize(110, 110)
                                .show();

                        // Forwards the message to the picked conversation, passing that
                        // conversation's id and type along with the message id and type from the
                        // intent.
                        MessageRepository.getInstance().transmitMessage(messageId, transmitAdapter.getItem(position).getConversationId(), type, transmitAdapter.getItem(position).getConversationType(), new MessageRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                // Both outcomes post to the UI thread before touching the spinner.
                                // Success also closes the screen, while failure leaves it open for
                                // another try.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hud.dismiss();
                                        finish();
                                    }
                                });

                            }

                            @Override
                            public void onFailed() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hud.dismiss();
                                    }
                                });
                            }
                        });
                    }
                }).setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
}
