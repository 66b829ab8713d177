package com.braretia.android.db;

/**
 * 消息常量
 *
 */
public interface MessageConstant {
    /**
     * 消息的发送方向，表示消息是我发出的
     */
    int DIRECT_SEND = 0;
    /**
     * 消息的方向，表示消息是我接收的
     */
    int DIRECT_RECEIVE = 1;
    /**
     * 消息发送状态，表示消息正在被新建
     */
    int MSG_NEW = 0;
    /**
     * 消息发送状态，表示消息以被提交待发送
     */
    int MSG_SENDING = 1;
    /**
     * 消息发送状态，表示消息发送失败
     */
    int MSG_FAILURE = 2;
    /**
     * 消息发送状态，表示消息发送成功
     */
    int MSG_SUCCESS = 3;
    /**
     * 消息内容类型，表示消息为文本
     */
    int SEND_STATE_TEXT = 0x0001;

    /**
     * 音频文件未读
     */
    int AUDIO_UNREAD = 1;

    /**
     * 音频文件已读
     */
    int AUDIO_READED = 2;

    /**
     * 图片未加载
     */
    int IMAGE_UNLOAD = 1;

    /**
     * 图片加载中
     */
    int IMAGE_LOADING = 2;

    /**
     * 图片成功加载
     */
    int IMAGE_LOADED_SUCCESS = 3;

    /**
     * 图片加载失败
     */
    int IMAGE_LOADED_FAILURE = 4;

}
