/*
 * Runs a settings screen with three toggles: whether pushed messages are shown, whether
 * notifications play a sound and whether they vibrate. The message toggle is loaded from and saved
 * to the server over the shared WebSocketService, and server replies are moved onto the UI thread
 * before the toggle changes. The sound and vibration toggles are read from and written to the
 * local SoundRepository. After each sound or vibration change, isToggled rebuilds the JPush
 * notification builder with id 1 from the cached flags isToggle2 and isToggle3, so those flags
 * must match the toggles before isToggled runs.
 */
package com.braretia.android.ui.my.activity;

import android.app.Notification;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Sound;
import com.braretia.android.db.repository.SoundRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonMessageSetDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.my.utils.MessageSettingCallBack;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.zcw.togglebutton.ToggleButton;

public class PushActivity extends BaseActivity {

    @BindView(R.id.toggle_btn1)
    ToggleButton toggleButton1;//推送消息开关
    @BindView(R.id.toggle_btn2)
    ToggleButton toggleButton2;//声音开关
    @BindView(R.id.toggle_btn3)
    ToggleButton toggleButton3;//震动开关


    /**
     * Cached sound and vibration states. They start false and stay false when no stored Sound is
     * found, so isToggled then installs the lights-only builder.
     */
    private boolean isToggle2;
    private boolean isToggle3;
    @BindView(R.id.is_on_tv)
    TextView isOnTv;


    @OnClick(R.id.quit_back_rl)
    public void back() {
        PushActivity.this.finish();
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_push;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {

        //消息免打扰推送设置
        getSetting(new MessageSettingCallBack() {
            @Override
            public void onSuccess(final PersonMessageSetDto dto) {

                // The reply comes on the socket's thread, so the toggle is set on the UI thread.
                PushActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only showMessage is read from the reply: 0 shows the toggle off, and any
                        // other value shows it on.
                        if (dto.getShowMessage() == 0) {
                            toggleButton1.setToggleOff();
                        } else {
                            toggleButton1.setToggleOn();
                        }
                    }
                });
            }
            @Override
            public void onFail() {

            }
        });


        //声音震动
        Sound sound = SoundRepository.getInstance().findSoundById();


        // With no stored record, the sound and vibration toggles keep their layout state.
        if (EmptyUtils.isNotEmpty(sound)) {
            if (sound.getSound()) {
                toggleButton2.setToggleOn();
            } else {
                toggleButton2.setToggleOff();
            }

            if (sound.getVibate()) {
                toggleButton3.setToggleOn();
            } else {
                toggleButton3.setToggleOff();
            }
            // Listeners are attached only further down, so setting the toggles above neither
            // writes to the repository nor rebuilds the builder. The flags are therefore copied
            // here directly.
            isToggle2 = sound.getSound();
            isToggle3 = sound.getVibate();
        }
        //查询用户是否开启推送权限
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()){
            // This label reflects the app's system-level notification permission, separate from
            // toggleButton1, and is read only once per initGui.
            isOnTv.setText(R.string.opened);
        }else {
            isOnTv.setText(R.string.noOpen);
        }


        toggleButton1.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {

                // Flipping the switch only sends the request, with disturb always 0.
                // showMessageDetails then sets the toggle again from the server's reply.
                if (on) {

                    showMessageDetails(0, 1);
                } else {
                    showMessageDetails(0, 0);
                }

            }
        });

        toggleButton2.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {

                if (on) {
                    Sound sound = new Sound();
                    sound.setSoundId(1);
                    sound.setSound(true);
                    sound.setId((long) 1);
                    SoundRepository.getInstance().updateSound(true);

                    // The cache is updated before isToggled runs below, because isToggled reads
                    // it.
                    isToggle2 = true;
                } else {
                    Sound sound = new Sound();
                    sound.setSoundId(1);
                    sound.setId((long) 1);
                    sound.setSound(false);
                    SoundRepository.getInstance().updateSound(false);

                    isToggle2 = false;

                }

                // Rebuilds the builder from both cached flags, so changing sound keeps the current
                // vibration choice.
                isToggled();
            }
        });
        toggleButton3.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    //设置状态
                    Sound sound = new Sound();
                    sound.setSoundId(1);
                    sound.setVibate(true);
                    sound.setId((long) 1);
                    // Vibration is saved through its own repository call, separately from the
                    // sound setting.
                    SoundRepository.getInstance().updateVibate(true);

                    isToggle3 = true;

                } else {
                    Sound sound = new Sound();
                    sound.setSoundId(1);
                    sound.setId((long) 1);
                    sound.setVibate(false);
                    SoundRepository.getInstance().updateVibate(false);

                    isToggle3 = false;
                }

                isToggled();
            }
        });
        // Runs once after loading so the builder matches the stored settings even if the user
        // changes nothing.
        isToggled();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Maps the four combinations of the two flags to notification defaults, always including
     * lights. For example, sound on with vibration off gives DEFAULT_SOUND | DEFAULT_LIGHTS. Every
     * branch registers under the same id 1, so each call targets the same builder slot.
     */
    private void isToggled() {

        if (isToggle2 && isToggle3) {

            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
            builder.statusBarDrawable = R.mipmap.icon_jtec;
            builder.notificationFlags = 17;

            builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
            JPushInterface.setPushNotificationBuilder(1, builder);

        } else if (isToggle2 && !isToggle3) {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
            builder.statusBarDrawable = R.mipmap.icon_jtec;
            builder.notificationFlags = 17;

            builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
            JPushInterface.setPushNotificationBuilder(1, builder);


        } else if (!isToggle2 && isToggle3) {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
            builder.statusBarDrawable = R.mipmap.icon_jtec;
            builder.notificationFlags = 17;

            builder.notificationDefaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
            JPushInterface.setPushNotificationBuilder(1, builder);

        } else if (!isToggle2 && !isToggle3) {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
            builder.statusBarDrawable = R.mipmap.icon_jtec;
            builder.notificationFlags = 17;	//设置为自动消失和呼吸灯闪烁
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
            JPushInterface.setPushNotificationBuilder(1, builder);

        }

    }

    /**
     * Sends the message-display choice to the server and sets toggleButton1 only once the reply
     * arrives. On success the toggle shows the requested state. On error it shows the opposite
     * state along with a toast; for example, a failed request with showMessage 1 leaves the toggle
     * off.
     */
    public void showMessageDetails(final int disturb, final int showMessage) {

        PersonMessageSetDto personMessageSetDto = new PersonMessageSetDto();
        personMessageSetDto.setDisturb(disturb);
        personMessageSetDto.setShowMessage(showMessage);
        WebSocketService.instance.sendMessage(ActionType.PERSON_MESSAGE_SETTING, personMessageSetDto, new ActionListener() {
            @Override
            public void onSuccess(String message) {
                PushActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (showMessage) {
                            case 0:
                                toggleButton1.setToggleOff();
                                break;
                            case 1:
                                toggleButton1.setToggleOn();
                                break;
                            default:
                                toggleButton1.setToggleOff();
                                break;
                        }
                    }
                });

            }

            @Override
            public void onError(ResponseCode responseCode, String message) {

                PushActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.setFail);
                        // On failure the toggle goes back to its state before the request. Values
                        // other than 0 or 1 fall through to off, as they do on success.
                        switch (showMessage) {
                            case 0:
                                toggleButton1.setToggleOn();
                                break;
                            case 1:
                                toggleButton1.setToggleOff();
                                break;
                            default:
                                toggleButton1.setToggleOff();
                                break;
                        }
                    }
                });

                Log.i("andjj", "onSuccess: " + responseCode.toString());


            }
        });
    }


    /**
     * Requests the saved message settings and passes the parsed reply to the callback on whatever
     * thread the listener runs on. The callback must switch to the UI thread itself, as initGui
     * does.
     */
    public void getSetting(final MessageSettingCallBack callBack) {
        WebSocketService.instance.sendMessage(ActionType.PERSON_MESSAGE, new ActionListener() {
            @Override
            public void onSuccess(String message) {
                // The reply body is parsed as JSON into a PersonMessageSetDto; if parsing fails,
                // fastjson throws out of this listener and the callback is not called.
                PersonMessageSetDto personMessageSetDto1 =
                        JSON.parseObject(message, PersonMessageSetDto.class);
                callBack.onSuccess(personMessageSetDto1);

            }

            @Override
            public void onError(ResponseCode responseCode, String message) {

                // Errors reach the callback without the code or message. In initGui, onFail does
                // nothing, so toggleButton1 keeps its layout state.
                callBack.onFail();
            }
        });
    }
}
