/*
 * Holds, in one process-wide instance, the voice clip currently playing in the chat list: its
 * animation, the speaker image it runs on, the message direction and the player. ChatVoicePlaying
 * is read by ChatRowVoice on each tap to stop and reset another row, overwritten when a row starts
 * playing, and has its animation and image cleared when playback completes.
 */
package com.braretia.android.ui.chat.widget.row;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.braretia.android.ui.chat.utils.MediaPlayerUtil;

public class ChatVoicePlaying
{
    private AnimationDrawable animationDrawable;
    private MediaPlayerUtil mediaPlayerUtil;
    private int direction;
    private ImageView imageView;

    public AnimationDrawable getAnimationDrawable()
    {
        return animationDrawable;
    }

    public void setAnimationDrawable(AnimationDrawable animationDrawable, ImageView imageView ,int direction,MediaPlayerUtil mediaPlayerUtil)
    {
        this.animationDrawable = animationDrawable;
        this.imageView = imageView;
        this.direction = direction;
        this.mediaPlayerUtil = mediaPlayerUtil;
    }

    public ImageView getImageView()
    {
        return imageView;
    }

    public MediaPlayerUtil getMediaPlayerUtil()
    {
        return mediaPlayerUtil;
    }

    public void setMediaPlayerUtil(MediaPlayerUtil mediaPlayerUtil)
    {
        this.mediaPlayerUtil = mediaPlayerUtil;
    }

    public int getDirection()
    {
        return direction;
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public void setImageView(ImageView imageView)
    {
        this.imageView = imageView;
    }

    private ChatVoicePlaying()
    {

    }

    /**
     * The holder class creates the instance the first time getInstance touches it; class
     * initialization makes that creation happen once, even across threads.
     */
    private static class ChatVoicePlayingHodler
    {
        static ChatVoicePlaying chatVoicePlaying = new ChatVoicePlaying();
    }

    public static ChatVoicePlaying getInstance()
    {
        return ChatVoicePlayingHodler.chatVoicePlaying;
    }
}
