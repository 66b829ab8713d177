/*
 * Chat input bar made of a text field, a send button that swaps places with a plus button, and
 * three panels (voice, emoji and plus) of which at most one is shown at a time. The constructor's
 * context must be an Activity because it is cast to one. init(conversationId, type) must run
 * before use: it initialises the panels, restores a stored draft and attaches every listener.
 * Panel toggles hide the soft keyboard and show the panel 50 ms later, and opening the keyboard
 * closes the emoji and plus panels. Draft text is kept in the conversation's content through
 * ConversationRepository, and is written on send and on back press and cleared whenever the field
 * becomes blank.
 */
package com.braretia.android.ui.chat.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.ui.chat.activity.RemindActivity;
import com.braretia.android.ui.chat.utils.SoftKeyboardStateHelper;
import com.braretia.android.ui.chat.widget.data.EmojiUtil;
import com.braretia.android.ui.chat.widget.data.EmojinNewList;
import com.braretia.android.ws.manager.EcMessageManager;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 输入框菜单(包括表情、声音以及更多菜单和输入框)
 *
 */

public class ChatInputMenu extends LinearLayout implements View.OnClickListener, SoftKeyboardStateHelper.SoftKeyboardStateListener {

    private Activity activity;
    /**
     * Posts the delayed panel shows in the toggle methods on the thread that created this view.
     */
    private Handler handler = new Handler();
    private long conversationId;
    /**
     * Only two values are handled: 2 turns on '@' mention handling, and 1 sends a state on
     * keyboard open.
     */
    private int type;
    private ImageView speakIV;
    private ImageView emojiIV;
    private ImageView addIV;
    private ImageView voiceIV;
    private EditText editText;
    protected InputMethodManager inputManager;
    private TextView sendTV;
    private OnSendMessageClickListener onSendMessageClickListener;
    private ChatSpeakMenu chatSpeakMenu;
    private ChatEmojiMenu chatEmojiMenu;
    private ChatInputPlusMenu chatInputPlusMenu;

    /**
     * Latest full text captured in onTextChanged; afterTextChanged checks it against the length
     * limit.
     */
    private String temp;
    //表情列表
    private Map<String, Integer> hashMap = EmojinNewList.getEmojiMap();
    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;

    public ChatInputMenu(Context context) {
        super(context);
        initView(context);
    }

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatInputMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.menu_chat_input, this);
        speakIV = (ImageView) view.findViewById(R.id.menu_chat_input_speak);
        emojiIV = (ImageView) view.findViewById(R.id.menu_chat_input_emoji);
        addIV = (ImageView) view.findViewById(R.id.menu_chat_input_add);
        voiceIV = (ImageView) view.findViewById(R.id.menu_chat_input_voice);
        editText = (EditText) view.findViewById(R.id.menu_chat_input_edittext);
        sendTV = (TextView) view.findViewById(R.id.menu_chat_input_send);
        chatSpeakMenu = (ChatSpeakMenu) view.findViewById(R.id.menu_chat_input_speakMenu);
        chatEmojiMenu = (ChatEmojiMenu) view.findViewById(R.id.menu_chat_input_emojiMenu);
        chatInputPlusMenu = (ChatInputPlusMenu) view.findViewById(R.id.menu_chat_input_addMenu);
    }

    /**
     * Call once after inflation. The submenus are initialised first so their listeners and panels
     * exist before this bar wires its own clicks.
     */
    public void init(final long conversationId, final int type) {
        this.conversationId = conversationId;
        this.type = type;
        chatSpeakMenu.init();

        chatEmojiMenu.setEmojiList(EmojinNewList.getEmojis());
        chatEmojiMenu.init();

        chatInputPlusMenu.init();
        // 输入法管理器
        inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        initKeyboardListener();

        speakIV.setOnClickListener(this);
        emojiIV.setOnClickListener(this);
        addIV.setOnClickListener(this);
        sendTV.setOnClickListener(this);

        Conversation conversation = ConversationRepository.getInstance().findByConversationId(conversationId);
        if (EmptyUtils.isNotEmpty(conversation)) {
            if (EmptyUtils.isNotEmpty(conversation.getContent())) {
                // A stored draft carries a marker; substring(4) drops the first four characters,
                // the marker's length, so the restored text is what follows a leading marker.
                if (conversation.getContent().contains("[草稿]")) {
                    String substring = conversation.getContent().substring(4);
                    editText.setText(substring);
                    // Places the cursor after the restored draft so typing continues it.
                    editText.setSelection(substring.length());
                    //当有草稿的时候，让发送按钮显示
                    if (sendTV.getVisibility() == GONE) {
                        sendTV.setVisibility(VISIBLE);
                        addIV.setVisibility(GONE);
                    }
                }
            }
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s.toString();
                // Blank text, including whitespace only, shows the plus button; any other text
                // shows send. The two always swap as a pair.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (sendTV.getVisibility() == VISIBLE) {
                        sendTV.setVisibility(GONE);
                        addIV.setVisibility(VISIBLE);
                    }
                } else {
                    if (sendTV.getVisibility() == GONE) {
                        sendTV.setVisibility(VISIBLE);
                        addIV.setVisibility(GONE);
                    }
                }
                //判断是多人,s不为空时，并且为@时进行处理
                if (type == 2 && !TextUtils.isEmpty(s.toString().trim())) {
                    String str=s.toString();
                    // Only text whose last character is '@' is considered. For example, typing
                    // "hi@" gives before 0 and count 1 and opens the mention screen, while pasting
                    // "a@" (count 2) or deleting back to a trailing '@' (count 0) does not.
                    if(!str.substring(str.length()-1,str.length()).equals("@")) return;
                    if (s.toString().contains("@") && before == 0 && count == 1) {
                        Intent intent = new Intent(activity, RemindActivity.class);
                        Conversation conversation = ConversationRepository.getInstance().findByConversationId(conversationId);
                        if (EmptyUtils.isNotEmpty(conversation)) {
                            // The mention screen gets the conversation's target id as groupId and
                            // opens only if the conversation exists in the repository.
                            intent.putExtra("groupId", conversation.getTargetId());
                            activity.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("andeditrr2", "onTextChanged: "+ s);
                //当限制字数如果不为空时判断是否超过限制充值
                if (!TextUtils.isEmpty(temp)) {
                    // The weighted cut is computed on every change but used only when the raw
                    // length is over 2000. For 2001 ASCII characters the cut keeps 2000; for 2001
                    // three-byte characters it keeps 1000, since the 1001st pushes the count to
                    // 2002.
                    String substring = getLimitSubstring(temp);

                    if (temp.length() > 2000) {
                        Toast.makeText(activity,"字数已超过限制",Toast.LENGTH_SHORT).show();
                        // setText re-enters the watcher; the shortened text is at most 2000
                        // counted units, so its char length is at most 2000 and the loop stops.
                        editText.setText(substring);
                        editText.setSelection(substring.length());
                    }
                }
                //如果输入框谎空了，就也要清除草稿
                if (s.toString().trim().length() == 0) {
                    // Clearing the field, by hand or after a send, erases the stored draft for
                    // this conversation.
                    ConversationRepository.getInstance().updateContentNullByConversationId(conversationId);
                    if (sendTV.getVisibility() == VISIBLE) {
                        sendTV.setVisibility(GONE);
                        addIV.setVisibility(VISIBLE);                    }
                }
            }
        });

        // Returns false so the EditText still gets the touch and moves focus and cursor as usual;
        // this only closes the emoji and plus panels first.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (emojiIV.isSelected()) {
                    emojiIV.setSelected(false);
                    chatEmojiMenu.setVisibility(GONE);
                }
                if (chatInputPlusMenu.getVisibility() == VISIBLE) {
                    chatInputPlusMenu.setVisibility(GONE);
                    addIV.setSelected(false);
                }
                if (editText.getText().toString().trim().length() == 0) {
                    sendTV.setVisibility(GONE);
                    addIV.setVisibility(VISIBLE);
                } else {
                    sendTV.setVisibility(VISIBLE);
                    addIV.setVisibility(GONE);
                }
                return false;
            }
        });

        chatEmojiMenu.setOnEmojiCLickListener(new ChatEmojiMenu.OnEmojiCLickListener() {
            @Override
            public void OnEmojiClick(String emojiName) {
                // Both deleting and inserting act at selectionStart.
                int start = editText.getSelectionStart();
                // An empty name comes from the grid's delete entry and works as a backspace. At
                // cursor 0 it does nothing.
                if (TextUtils.isEmpty(emojiName)) {
                    Editable editable = editText.getText();
                    if (start == 0) {
                        return;
                    }

                    String string = editable.toString().substring(0, start);
                    // Deletes the whole emoji token when the text between the last '[' before the
                    // cursor and the cursor is a known emoji key. Otherwise, for example with "ab"
                    // and the cursor at 2, only 'b' is removed.
                    int index = string.lastIndexOf("[");

                    if (index != -1) {
                        CharSequence contenttemp = string.substring(index, start).toString();
                        if (EmojiUtil.containsKey(contenttemp)) {
                            editable.delete(index, start);
                            return;
                        }
                    }

                    editable.delete(start - 1, start);
                    return;
                }

                // The lookup result is unboxed to int, so emojiName must be a key of hashMap.
                int image = hashMap.get(emojiName);
                Drawable drawable = activity.getResources().getDrawable(image);
                drawable.setBounds(0, 0, 60, 60);
                ImageSpan imageSpan = new ImageSpan(drawable);

                // The span covers the emoji's name, so the field's text still holds the name while
                // the image is drawn. toString() on send therefore yields the names.
                SpannableString spannableStr = new SpannableString(emojiName);
                spannableStr.setSpan(imageSpan, 0, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editText.getEditableText().insert(start, spannableStr);
            }
        });
    }

    /****
     * 监听键盘的开关
     */
    private void initKeyboardListener() {
        // Registers this view for keyboard open and close callbacks on the activity's decor view.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper((((Activity) getContext())).getWindow().getDecorView());
        softKeyboardStateHelper.addSoftKeyboardStateListener(this);
    }

    //当最大数字大于2000时截取字符串
    private String getLimitSubstring(String s) {

        int charNum = 0;
        int length = s.length();
        for (int i = 0; i < length; i++) {
            String substring = s.substring(i,i + 1);
            try {
                if (substring.getBytes("utf-8").length == 3) {
                    charNum = charNum + 2;
                }else {
                    charNum = charNum + 1;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (charNum > 2000) {//当字符大于2000时，取当前位置之前的字符串
                return s.substring(0, i);
            }
        }
        return s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The plus and emoji buttons first refresh the send/plus swap from the current text,
            // then flip their selected state, and then toggle their panel.
            case R.id.menu_chat_input_add:
                if (editText.getText().toString().trim().length() == 0) {
                    sendTV.setVisibility(GONE);
                    addIV.setVisibility(VISIBLE);
                } else {
                    sendTV.setVisibility(VISIBLE);
                    addIV.setVisibility(GONE);
                }
                boolean selectedAdd = addIV.isSelected();
                addIV.setSelected(!selectedAdd);
                toogleAdd();
                break;
            case R.id.menu_chat_input_emoji:
                if (editText.getText().toString().trim().length() == 0) {
                    sendTV.setVisibility(GONE);
                    addIV.setVisibility(VISIBLE);
                } else {
                    sendTV.setVisibility(VISIBLE);
                    addIV.setVisibility(GONE);
                }
                boolean selectedEmoji = emojiIV.isSelected();
                emojiIV.setSelected(!selectedEmoji);
                toogleEmoji();
                break;
            case R.id.menu_chat_input_speak:
                // The voice panel needs RECORD_AUDIO. Without it, this shows a toast and asks for
                // the permission with request code 1, and no panel changes.
                if(EasyPermissions.hasPermissions(activity,Manifest.permission.RECORD_AUDIO)){
                    if(sendTV.getVisibility() == VISIBLE)
                    {
                        sendTV.setVisibility(GONE);
                        addIV.setVisibility(VISIBLE);
                    }
                    boolean selectedSpeak = speakIV.isSelected();
                    speakIV.setSelected(!selectedSpeak);
                    toogleSpeak();
                }else {
                    Toast.makeText(activity, "没有获取录音权限", Toast.LENGTH_SHORT).show();
                    EasyPermissions.requestPermissions( activity, "无法发送语音消息，因为无法获取录音权限",
                            REQUEST_CODE_PERMISSIONS_CAMERA, Manifest.permission.RECORD_AUDIO);
                }
                break;
            case R.id.menu_chat_input_send:

                // Nothing happens without a send listener. The text is read before the field is
                // cleared, and the clear then runs the text watcher, which swaps back to the plus
                // button.
                if (onSendMessageClickListener != null) {

                    //如果发送消息根据会话id修改会话内容
                    ConversationRepository.getInstance().updateContentByConversationId(conversationId, editText.getText().toString());

                    String text = editText.getText().toString();
                    onSendMessageClickListener.onSendMessage(text);
                    editText.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardSize) {
        hideAllMenu();
        // Only type 1 reports state 1 through EcMessageManager when the keyboard opens.
        if (type == 1) {
            EcMessageManager.instance().sendState(conversationId, 1);
        }
    }

    @Override
    public void onSoftKeyboardClosed() {}

    /**
     * Closes the emoji and plus panels but leaves the voice panel as it is, then sets the
     * send/plus swap from the text.
     */
    private void hideAllMenu() {
        if (emojiIV.isSelected()) {
            emojiIV.setSelected(false);
            chatEmojiMenu.setVisibility(GONE);
        }
        if (chatInputPlusMenu.getVisibility() == VISIBLE) {
            chatInputPlusMenu.setVisibility(GONE);
            addIV.setSelected(false);
        }
        if (editText.getText().toString().trim().length() == 0) {
            sendTV.setVisibility(GONE);
            addIV.setVisibility(VISIBLE);
        } else {
            sendTV.setVisibility(VISIBLE);
            addIV.setVisibility(GONE);
        }
    }

    public void setOnSendMessageClickListener(OnSendMessageClickListener onSendMessageClickListener) {
        this.onSendMessageClickListener = onSendMessageClickListener;
    }

    public void setOnVoiceSendListener(ChatSpeakMenu.OnVoiceSendListener onVoiceSendListener) {
        chatSpeakMenu.setOnVoiceSendListener(onVoiceSendListener);
    }

    public void setOnAddMenuItemClickListener(ChatInputPlusMenu.OnAddMenuItemClickListener onAddMenuItemClickListener) {
        chatInputPlusMenu.setOnAddMenuItemClickListener(onAddMenuItemClickListener);
    }

    public interface OnSendMessageClickListener {
        void onSendMessage(String text);
    }

    public void hideKeyboard() {
        // Asks the keyboard to hide unless the window's soft input mode is the hidden state. It
        // needs a focused view for the window token and does nothing when none exists.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Each toggle closes the other two panels first. If its own panel is hidden, it hides the
     * keyboard and shows the panel 50 ms later; otherwise it hides the panel at once.
     */
    private void toogleSpeak() {
        if (chatEmojiMenu.getVisibility() == VISIBLE) {
            chatEmojiMenu.setVisibility(GONE);
            emojiIV.setSelected(false);
        }

        if (chatInputPlusMenu.getVisibility() == VISIBLE) {
            chatInputPlusMenu.setVisibility(GONE);
            addIV.setSelected(false);
        }

        if (chatSpeakMenu.getVisibility() == GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatSpeakMenu.setVisibility(VISIBLE);
                    voiceIV.setVisibility(VISIBLE);
                    // While the voice panel is shown, the text field turns invisible and keeps its
                    // layout space, and voiceIV takes its place.
                    editText.setVisibility(INVISIBLE);
                }
            }, 50);
        } else {
            voiceIV.setVisibility(GONE);
            editText.setVisibility(VISIBLE);
            chatSpeakMenu.setVisibility(GONE);
        }
    }

    private void toogleAdd() {
        if (chatEmojiMenu.getVisibility() == VISIBLE) {
            chatEmojiMenu.setVisibility(GONE);
            emojiIV.setSelected(false);
        }

        if (chatSpeakMenu.getVisibility() == VISIBLE) {
            chatSpeakMenu.setVisibility(GONE);
            speakIV.setSelected(false);
            editText.setVisibility(VISIBLE);
            voiceIV.setVisibility(GONE);
        }

        if (chatInputPlusMenu.getVisibility() == GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatInputPlusMenu.setVisibility(VISIBLE);
                }
            }, 50);
        } else {
            chatInputPlusMenu.setVisibility(GONE);
        }
    }

    private void toogleEmoji() {

        if (chatSpeakMenu.getVisibility() == VISIBLE) {
            chatSpeakMenu.setVisibility(GONE);
            speakIV.setSelected(false);
            editText.setVisibility(VISIBLE);
            voiceIV.setVisibility(GONE);
        }

        if (chatInputPlusMenu.getVisibility() == VISIBLE) {
            chatInputPlusMenu.setVisibility(GONE);
            addIV.setSelected(false);
        }

        if (chatEmojiMenu.getVisibility() == GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatEmojiMenu.setVisibility(VISIBLE);
                }
            }, 50);
        } else {
            chatEmojiMenu.setVisibility(GONE);
        }
    }

    /**
     * Hides every open panel and clears its button's selected state. Closing the voice panel also
     * brings the text field back and hides voiceIV.
     */
    public void closeAll() {
        if (chatInputPlusMenu.getVisibility() == VISIBLE) {
            chatInputPlusMenu.setVisibility(GONE);
            addIV.setSelected(false);
        }
        if (chatSpeakMenu.getVisibility() == VISIBLE) {
            voiceIV.setVisibility(GONE);
            editText.setVisibility(VISIBLE);
            chatSpeakMenu.setVisibility(GONE);
            speakIV.setSelected(false);
        }
        if (chatEmojiMenu.getVisibility() == VISIBLE) {
            chatEmojiMenu.setVisibility(GONE);
            emojiIV.setSelected(false);
        }
    }

    /****
     * 返回键关闭输入框菜单
     */
    public boolean onBackPress(long conversationId) {
        // Any non-empty text is saved, trimmed, as the conversation content before the back press
        // is decided. The parameter, not the field, picks the conversation.
        if(editText.length()!=0){
            ConversationRepository.getInstance().updateContentByConversationId(conversationId, editText.getText().toString().trim());
        }

        // Returns true when a panel was open and has now been closed, so the caller treats the
        // press as handled; otherwise false.
        if (chatInputPlusMenu.getVisibility() == VISIBLE||chatSpeakMenu.getVisibility() == VISIBLE|| chatEmojiMenu.getVisibility() == VISIBLE) {
            closeAll();
            return true;
        }
        return false;
    }
}
