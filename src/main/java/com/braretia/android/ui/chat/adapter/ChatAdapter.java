/*
 * Renders a chat conversation in a RecyclerView. getItemViewType turns each MessageEntity's
 * content type and direction into an int code, and onCreateViewHolder maps that code to a row
 * layout and a ChatRow holder class. onBindViewHolder then dispatches on the holder class to its
 * setUpView, passing whether the message is within five minutes of the one before it. The message
 * list is held by reference, so whoever changes it must also issue the RecyclerView notify calls.
 */
package com.braretia.android.ui.chat.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braretia.android.R;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.packet.dict.MessageContentType;
import com.braretia.android.ui.chat.widget.row.ChatRowCard;
import com.braretia.android.ui.chat.widget.row.ChatRowFile;
import com.braretia.android.ui.chat.widget.row.ChatRowImg;
import com.braretia.android.ui.chat.widget.row.ChatRowLocation;
import com.braretia.android.ui.chat.widget.row.ChatRowNotice;
import com.braretia.android.ui.chat.widget.row.ChatRowPush;
import com.braretia.android.ui.chat.widget.row.ChatRowText;
import com.braretia.android.ui.chat.widget.row.ChatRowUnknow;
import com.braretia.android.ui.chat.widget.row.ChatRowVideo;
import com.braretia.android.ui.chat.widget.row.ChatRowVoice;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * 聊天类型
   */
  private final int  TEXT_R     = 1;
  /**
   * Each sent code is the negative of the received code for the same content, e.g. IMAGE_R 2 and
   * IMAGE_S -2. The values only need to be distinct, but they must match between getItemViewType
   * and onCreateViewHolder.
   */
  private final int  TEXT_S     = -1;
  private final int  IMAGE_R    = 2;
  private final int  IMAGE_S    = -2;
  private final int  VOICE_R    = 3;
  private final int  VOICE_S    = -3;
  private final int  FILE_R     = 4;
  private final int  FILE_S     = -4;
  private final int  VIDEO_R    = 5;
  private final int  VIDEO_S    = -5;
  private final int  LOCATION_R = 6;
  private final int  LOCATION_S = -6;
  private final int  CARD_R     = 8;
  private final int  CARD_S     = -8;
  private final int  NOTICE_R   = 9;
  private final int  NOTICE_S   = -9;
  /**
   * Push and group-notice rows have no direction, so each gets a single code.
   */
  private final int  PUSH       = 7;
  private final int  GC_PUSH    = 10;
  /**
   * Unknown content does not follow the sign rule: received rows use 11 and sent rows use 12.
   */
  private final int  UNKNOW_R   = 11;
  private final int  UNKNOW_S   = 12;

  /**
   * Used to inflate every row and handed to every holder.
   */
  private final Activity           context;
  /**
   * Positions index straight into this list, both for binding and for the time comparison between
   * neighbours.
   */
  private final List<MessageEntity> messages;

  public ChatAdapter(Activity context, List<MessageEntity> messages) {
    this.context = context;
    this.messages = messages;
  }

  /**
   * Returns the last message in the list, or null when the list is empty.
   */
  public MessageEntity latestTime() {
    if (messages.size() == 0) return null;
    return messages.get(getItemCount() - 1);
  }

  @Override public long getItemId(int position) {
    // Returns the same value for every position: the first message's dateline, or 0 when the list
    // is null.
    return messages == null ? 0 : messages.get(0).getDateline();
  }

  public MessageEntity getMessage(int position) {
    return messages.get(position);
  }


  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Stays null if viewType matches no case, so every code getItemViewType can return needs a
    // case below.
    RecyclerView.ViewHolder viewHolder = null;
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view;
    switch (viewType) {
      case TEXT_S:
        view = layoutInflater.inflate(R.layout.row_send, parent,false);
        viewHolder = new ChatRowText(view, context, this);
        break;
      case IMAGE_S:
        view = layoutInflater.inflate(R.layout.row_send_img, parent,false);
        viewHolder = new ChatRowImg(view, context, this);
        break;
      case VOICE_S:
        view = layoutInflater.inflate(R.layout.row_send_voice, parent,false);
        viewHolder = new ChatRowVoice(view, context, this);
        break;
      case LOCATION_S:
        view = layoutInflater.inflate(R.layout.row_send_location, parent,false);
        viewHolder = new ChatRowLocation(view, context, this);
        break;
      case NOTICE_S:
        view = layoutInflater.inflate(R.layout.row_send_notice, parent,false);
        viewHolder = new ChatRowNotice(view, context, this);
        break;
      case CARD_S:
        view = layoutInflater.inflate(R.layout.row_send_card, parent,false);
        viewHolder = new ChatRowCard(view, context, this);
        break;
      case FILE_S:
        view = layoutInflater.inflate(R.layout.row_send_file, parent,false);
        viewHolder = new ChatRowFile(view, context, this);
        break;
      // Code 0 covers unrecognized content types and null entries. It uses the push row layout but
      // a text holder, so binding goes through the ChatRowText branch.
      case 0:
        // 未识别的类型按文本显示
        view = layoutInflater.inflate(R.layout.row_push, parent,false);
        viewHolder = new ChatRowText(view, context, this);
        break;
      case TEXT_R:
        view = layoutInflater.inflate(R.layout.row_receive, parent,false);
        viewHolder = new ChatRowText(view, context, this);
        break;
      case IMAGE_R:
        view = layoutInflater.inflate(R.layout.row_receive_img, parent,false);
        viewHolder = new ChatRowImg(view, context, this);
        break;
      case VOICE_R:
        view = layoutInflater.inflate(R.layout.row_receive_voice, parent,false);
        viewHolder = new ChatRowVoice(view, context, this);
        break;
      case LOCATION_R:
        view = layoutInflater.inflate(R.layout.row_receive_location, parent,false);
        viewHolder = new ChatRowLocation(view, context, this);
        break;
      case NOTICE_R:
        view = layoutInflater.inflate(R.layout.row_receive_notice, parent,false);
        viewHolder = new ChatRowNotice(view, context, this);
        break;
      case CARD_R:
        view = layoutInflater.inflate(R.layout.row_receive_card, parent,false);
        viewHolder = new ChatRowCard(view, context, this);
        break;
      case FILE_R:
        view = layoutInflater.inflate(R.layout.row_receive_file, parent,false);
        viewHolder = new ChatRowFile(view, context, this);
        break;
      // PUSH and GC_PUSH share the push layout, and their ChatRowPush holder is built without a
      // reference to this adapter, unlike the other holders.
      case PUSH:
        view = layoutInflater.inflate(R.layout.row_push, parent,false);
        viewHolder = new ChatRowPush(view, context);
        break;
      case VIDEO_R:
        view = layoutInflater.inflate(R.layout.row_receive_video, parent,false);
        viewHolder = new ChatRowVideo(view, context, this);
        break;
      case VIDEO_S:
        view = layoutInflater.inflate(R.layout.row_send_video, parent,false);
        viewHolder = new ChatRowVideo(view, context, this);
        break;
      case UNKNOW_R:
        view = layoutInflater.inflate(R.layout.row_receive_unknow, parent,false);
        viewHolder = new ChatRowUnknow(view, context, this);
        break;
      case UNKNOW_S:
        view = layoutInflater.inflate(R.layout.row_send_unknow, parent,false);
        viewHolder = new ChatRowUnknow(view, context, this);
        break;
      case GC_PUSH:
        view = layoutInflater.inflate(R.layout.row_push, parent,false);
        viewHolder = new ChatRowPush(view, context);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int postion) {
    // Dispatch is by holder class, not view type, so the sent and received variants of one content
    // type share a branch.
    MessageEntity message = messages.get(postion);
    if (holder instanceof ChatRowText) {
      ChatRowText chatRowText = (ChatRowText) holder;
      chatRowText.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowImg) {
      ChatRowImg chatRowImg = (ChatRowImg) holder;
      chatRowImg.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowVoice) {
      ChatRowVoice chatRowvoice = (ChatRowVoice) holder;
      // Marks the voice holder as not recyclable, so RecyclerView does not hand its view to
      // another position while the flag is set.
      chatRowvoice.setIsRecyclable(false);
      chatRowvoice.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowPush) {
      ChatRowPush chatRowPush = (ChatRowPush) holder;
      // Push rows take only the time flag and the message, with no position.
      chatRowPush.setUpView(judgeTimeCloseEnough(postion), message);
    } else if (holder instanceof ChatRowLocation) {
      ChatRowLocation chatRowLocation = (ChatRowLocation) holder;
      chatRowLocation.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowCard) {
      ChatRowCard chatRowCard = (ChatRowCard) holder;
      chatRowCard.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowNotice) {
      ChatRowNotice chatRowNotice = (ChatRowNotice) holder;
      chatRowNotice.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowFile) {
      ChatRowFile chatRowFile = (ChatRowFile) holder;
      chatRowFile.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowUnknow) {
      ChatRowUnknow chatRowUnknow = (ChatRowUnknow) holder;
      chatRowUnknow.setUpView(judgeTimeCloseEnough(postion), message, postion);
    } else if (holder instanceof ChatRowVideo) {
      ChatRowVideo chatRowVideo = (ChatRowVideo) holder;
      chatRowVideo.setUpView(judgeTimeCloseEnough(postion), message, postion);
    }

  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    // Defers to the default behaviour, which ignores payloads and performs a full bind through the
    // two-argument method.
    super.onBindViewHolder(holder, position, payloads);
  }

  // direction 为 0 表示发送的消息
  @Override public int getItemViewType(int position) {
    MessageEntity message = messages.get(position);
    if (message != null) {
      // For example, a sent IMAGE message yields IMAGE_S (-2) and a received one yields IMAGE_R
      // (2). GROUP_TIP and GCMESSAGE ignore direction.
      switch (message.getType()) {
        case MessageContentType.TEXT:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? TEXT_S : TEXT_R;
        case MessageContentType.IMAGE:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? IMAGE_S : IMAGE_R;
        case MessageContentType.VIDEO:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? VIDEO_S : VIDEO_R;
        case MessageContentType.VOICE:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? VOICE_S : VOICE_R;
        case MessageContentType.FILE:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? FILE_S : FILE_R;
        case MessageContentType.GROUP_TIP:
          return PUSH;
        case MessageContentType.LOCATION:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? LOCATION_S : LOCATION_R;
        case MessageContentType.CARD:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? CARD_S : CARD_R;
        case MessageContentType.NOTICE:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? NOTICE_S : NOTICE_R;
        case MessageContentType.GCMESSAGE:
          return GC_PUSH;
        case MessageContentType.UNKNOW:
          return message.getDirection() == MessageConstant.DIRECT_SEND ? UNKNOW_S : UNKNOW_R;
        default:
          // Any other content type falls through to 0, which onCreateViewHolder shows with a text
          // holder.
          return 0;
      }
    }
    // A null entry in the list also maps to 0.
    return 0;
  }

  @Override public int getItemCount() {
    return messages.size();
  }

  //离上条消息的时间是否足够近，小于或等于5分钟返回true，否则返回false
  private boolean judgeTimeCloseEnough(int position) {
    // The first message has no predecessor, so it always gets false.
    if (position > 0) {
      MessageEntity latestMessage = messages.get(position - 1);
      // The gap between datelines is compared against 300, i.e. five minutes counted in seconds.
      // Datelines of 1000 then 1250 give 250 and true; 1000 then 1400 give 400 and false.
      long dur = messages.get(position).getDateline() - latestMessage.getDateline();
      boolean isshow;
      isshow = (dur <= 60 * 5);
      return isshow;
    }
    return false;
  }
}
