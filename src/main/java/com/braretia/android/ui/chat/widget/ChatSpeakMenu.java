/*
 * Press-and-hold voice recording control for the chat input: holding pushIV records through
 * AudioRecoderUtils, and a release hands the file path and duration to an OnVoiceSendListener. The
 * constructors only inflate the layout and find the button and two labels. The public init() must
 * then be called to register the recorder status listener and the button's touch listener. A press
 * starts a looping pulse animation and the recording, upward drags change the hint and may cancel,
 * and a release stops recording and decides whether to send; status updates also stop and send
 * once the count reaches 60.
 */
package com.braretia.android.ui.chat.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.utils.AudioRecoderUtils;
import com.braretia.android.util.DateTimeUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Class Note: 按住说话的录音交互控件
 */
public class ChatSpeakMenu extends LinearLayout {
    private Context context;
    private View contentView;
    private LayoutInflater layoutInflater;
    private ImageView pushIV;
    private TextView hintTV;
    private TextView timeTV;
    private float downY;
    private float upY;
    private long recordDuration;
    private AudioRecoderUtils mAudioRecoderUtils = AudioRecoderUtils.getInstance();
    private MediaRecorder mRecorder;
    private ScaleAnimation mScaleBigAnimation;
    private ScaleAnimation mScaleLittleAnimation;
    private AnimationDrawable mImageAnim;
    private boolean isStop;
    private long mStartTime;
    private long mEndTime;
    private boolean isCanceled = false;
    private String recordPath;
    private OnVoiceSendListener onVoiceSendListener;
    private int mTime;
    private String mSoundData = "";
    private long nowTime;

    public ChatSpeakMenu(Context context) {
        super(context);
        init(context);
    }

    public ChatSpeakMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatSpeakMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        contentView = layoutInflater.inflate(R.layout.menu_chat_speak, this);

        pushIV = contentView.findViewById(R.id.menu_chat_speak_pushIV);
        timeTV = contentView.findViewById(R.id.menu_chat_speak_time);
        hintTV = contentView.findViewById(R.id.menu_chat_speak_hint);
    }

    /**
     * 设置录音状态更新监听（显示时长，满60秒自动发送）
     */
    private void initSoundVolumeDlg() {
        // Updates arrive while recording; time goes through DateTimeUtil.long2String and the
        // result is shown padded to two digits, e.g. 7 becomes "07" and 12 stays "12".
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                nowTime = time;
                long seconds = DateTimeUtil.long2String(time);
                if (seconds < 10) {
                    timeTV.setText("0" + seconds);
                } else {
                    timeTV.setText("" + seconds);
                }

                // At 60 or more the recording stops here with no finger release, the UI resets as
                // on ACTION_UP, and recordPath is sent with the duration from stopRecord; nulling
                // mScaleBigAnimation keeps the shrink animation's end handler from restarting the
                // pulse.
                if (seconds >= 60) {
                    long secondl = mAudioRecoderUtils.stopRecord();//结束录音（保存录音文件）
                    pushIV.clearAnimation();                //清除动画
                    long second = DateTimeUtil.long2String(secondl);
                    timeTV.setText("00\"");
                    hintTV.setText("按住说话");
                    mScaleBigAnimation = null;
                    onVoiceSendListener.onVoiceSend(recordPath, (int) second);
                }
            }

            @Override
            public void onStop(String filePath) {
            }
        });
    }

    /**
     * Must be called once after construction; until then this class has set no touch listener on
     * pushIV and registered no status listener.
     */
    public void init() {
        initSoundVolumeDlg();

        pushIV.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downY = event.getY();

                        // New animations are built on every press, because both ACTION_UP and the
                        // 60 second stop set mScaleBigAnimation to null.
                        initScaleAnim();

                        // The two end listeners start each other in turn, grow then shrink then
                        // grow, giving a 1.0 to 1.3 pulse of 500 ms each way until
                        // mScaleBigAnimation is cleared.
                        mScaleBigAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (null != mScaleLittleAnimation) {
                                    pushIV.startAnimation(mScaleLittleAnimation);
                                }
                            }
                        });

                        mScaleLittleAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (null != mScaleBigAnimation) {
                                    pushIV.startAnimation(mScaleBigAnimation);
                                }
                            }
                        });
                        pushIV.startAnimation(mScaleBigAnimation);

                        timeTV.setText("00\"");
                        hintTV.setText("松开手指立即发送");

                        // The returned path is kept for sending on release; an empty path ends
                        // handling of this event early, but the hint and animation set above stay
                        // in place.
                        recordPath = mAudioRecoderUtils.startRecord();
                        if (EmptyUtils.isEmpty(recordPath)) {
                            return true;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        upY = event.getY();
                        //录音结束
                        recordDuration = mAudioRecoderUtils.stopRecord();
                        //结束动画
                        timeTV.setText("00\"");
                        hintTV.setText("按住说话");

                        pushIV.clearAnimation();
                        mScaleBigAnimation = null;

                        // A release drag of more than 180 upward sends nothing; otherwise a
                        // duration that passes the check below is sent, and shorter recordings are
                        // not sent.
                        long seconds = DateTimeUtil.long2String(recordDuration);
                        // View Y grows downward, so downY - upY is positive when the finger moved
                        // up; e.g. a press at 400 and a release at 150 give 250, which is over
                        // 180.
                        if (downY - upY > 180) {
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                public void run() {
                                }
                            };
                            timer.schedule(task, 700);
                        } else if (seconds >= 0.5) {
                            onVoiceSendListener.onVoiceSend(recordPath, (int) seconds);
                        } else {
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                public void run() {
                                }
                            };
                            timer.schedule(task, 700);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float moveY = event.getY();
                        downY = downY;
                        // Dragging more than 100 up shows the cancel hint and calls cancelRecord().
                        // Dragging between 30 and 100 up only shows the slide-to-cancel hint.
                        if (downY - moveY > 100) {
                            //松开手指，取消发送
                            isCanceled = true;
                            hintTV.setText("松开手指取消录音");
                            // The release branch never reads isCanceled and decides only by the
                            // 180 threshold, so a drag between 100 and 180 that is then released
                            // still calls stopRecord and may send.
                            mAudioRecoderUtils.cancelRecord();
                        }
                        // Both bounds are strict, so a drag of exactly 100 leaves the hint and
                        // isCanceled unchanged.
                        if (downY - moveY > 30 && downY - moveY < 100) {
                            isCanceled = false;
                            hintTV.setText("向上滑动取消发送");
                        }
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 录音的随机命名
     */
    public String getRandomFileName() {
        // The name is the current time down to the second followed by an unpadded random number
        // from 0 to 999, so two names made in the same second can still be equal.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date) + new Random().nextInt(1000);
    }

    /**
     * 初始化动画
     */
    public void initScaleAnim() {
        // Both scales pivot on the view's centre, 0.5 of its own width and height, so the button
        // grows and shrinks in place.
        mScaleBigAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleBigAnimation.setDuration(500);
        mScaleLittleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleLittleAnimation.setDuration(500);
    }

    /**
     * 当录音未发送时删除录音
     */
    public void deleteSoundFileUnSend() {
        // Deletes only when mSoundData holds a path, then clears it so a repeat call does nothing;
        // mTime is reset either way.
        mTime = 0;
        if (!"".equals(mSoundData)) {
            try {
                File file = new File(mSoundData);
                file.delete();
                mSoundData = "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnVoiceSendListener(OnVoiceSendListener onVoiceSendListener) {
        this.onVoiceSendListener = onVoiceSendListener;
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Receives the path returned by startRecord and a whole-number duration, both on release and
     * on the automatic stop at 60.
     */
    public interface OnVoiceSendListener {
        void onVoiceSend(String path, int seconds);
    }
}
