/*
 * Binds one chat row that shows a file message: a type icon, the file name and its formatted size,
 * the avatar and, for sent messages, a status area with spinner, failure icon and read label.
 * onFindViewById must run before onSetUpView, because it looks up the views, injects the upload
 * API and creates the dialog builder that onSetUpView uses. onSetUpView sets up a long-press menu
 * whose items depend on direction and send status. It starts the upload when a sent message is
 * still new, and sends taps to the preview, forward, share or MessageAcceptListActivity screens.
 * uploadFile posts the file as multipart data, and UploadImageObserver runs on the main thread. On
 * success the observer fills the message from the server reply and hands it to EcMessageManager to
 * send; otherwise it has the manager record the failure.
 */
package com.braretia.android.ui.chat.widget.row;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.response.FileAttachmentDto;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.im.MessageAttachment;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.AttachmentRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.packet.dict.MessageFileType;
import com.braretia.android.ui.chat.activity.FilePreviewActivity;
import com.braretia.android.ui.chat.activity.FileShareActivity;
import com.braretia.android.ui.chat.activity.MessageAcceptListActivity;
import com.braretia.android.ui.chat.activity.TransmitActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.FileSizeUtils;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.manager.EcMessageManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatRowFile extends BaseChatRow {

  private ImageView content;
  private TextView name;
  private TextView fileSize;
  @Inject
  FileAttachmentApi fileAttachmentApi;
  private RelativeLayout relativeLayout;
  private String printSize;
  /**
   * One builder is shared by both long-press menus. Each press calls setItems again before create,
   * so the dialog always shows the items of the branch chosen at bind time.
   */
  private android.app.AlertDialog.Builder builders;
  /**
   * Intent action set on every forward request sent to TransmitActivity.
   */
  private static final String TO_TRANS_ONE = "one";

  public ChatRowFile(View itemView, Context context,
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
    super(itemView, context, adapter);
  }

  @Override
  protected void onFindViewById() {
    content = ((ImageView) itemView.findViewById(R.id.row_content));
    name = ((TextView) itemView.findViewById(R.id.row_name));
    fileSize = ((TextView) itemView.findViewById(R.id.row_file_size));
    relativeLayout = ((RelativeLayout) itemView.findViewById(R.id.row_RL));
    // fileAttachmentApi is set only once this line has run, and uploadFile depends on it.
    JtecApplication.getInstance().getAppComponent().injectChatRowFile(this);
    // The builder is bound to the hosting activity, so dialogs from this row appear in that
    // window.
    builders = new AlertDialog.Builder(activity);
  }

  @Override
  protected void onSetUpView() {
    // Only a sent message that has already succeeded gets the menu with recall. Every other
    // message, whether received or sent but not yet successful, gets the menu with copy in that
    // slot, so item indexes differ between the two menus. Both menus read the field message when
    // they fire, not when they are bound.
    if (message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND) {
      content.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          builders.setItems(new String[]{"删除", "转发", "撤回", "链接分享"},
                  new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              Intent intent;
              // which is the index into the array above: 0 delete, 1 forward, 2 recall, 3 link
              // share.
              switch (which) {
                case 0:
                  // The message is removed from EcMessageManager only after the repository reports
                  // that the delete succeeded; a failed delete leaves the list unchanged.
                  MessageRepository.getInstance()
                          .deleteMessage(message.getMessageId(), new MessageRepository.CallBack() {
                    @Override public void onSuccess() {
                      EcMessageManager.instance().deleteOneMessage(message);
                    }

                    @Override public void onFailed() {

                    }
                  });
                  break;
                case 1:
                  // TransmitActivity receives the content, message id, conversation id and message
                  // type, with the action marking a single-message forward.
                  intent = new Intent(activity, TransmitActivity.class);
                  intent.putExtra("content", message.getContent());
                  intent.putExtra("messageId", message.getMessageId());
                  intent.putExtra("conversationId", message.getConversationId());
                  intent.putExtra("type", message.getType());
                  intent.setAction(TO_TRANS_ONE);
                  activity.startActivity(intent);
                  break;
                case 2:
                  MessageRepository.getInstance().gcMessage(activity, message.getMessageId(),
                          new MessageRepository.CallBack() {
                            @Override public void onFailed() {

                            }

                            @Override public void onSuccess() {

                            }
                          });
                  break;
                case 3:
                  // Link share passes the uploaded file's url, its name (held in content) and its
                  // file type.
                  intent = new Intent(activity, FileShareActivity.class);
                  intent.putExtra("url", message.getImageUrl());
                  intent.putExtra("fileName", message.getContent());
                  intent.putExtra("fileType", message.getFileType());
                  activity.startActivity(intent);
                  break;
                default:
                  break;
              }
            }
          });
          builders.setCancelable(true);
          android.app.AlertDialog dialog1 = builders.create();
          dialog1.show();
          return true;
        }
      });
    } else {
      content.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          builders.setItems(new String[]{"复制", "删除", "转发", "链接分享"}, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              Intent intent;
              // Indexes are shifted against the other menu: 0 copy, 1 delete, 2 forward, 3 link
              // share.
              switch (which) {
                case 0:
                  ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                  // Copies the content, which for a file row is the displayed file name.
                  cmb.setText(message.getContent());
                  break;
                case 1:
                  MessageRepository.getInstance()
                          .deleteMessage(message.getMessageId(), new MessageRepository.CallBack() {
                    @Override public void onSuccess() {
                      EcMessageManager.instance().deleteOneMessage(message);
                    }

                    @Override public void onFailed() {

                    }
                  });
                  break;
                case 2:
                  intent = new Intent(activity, TransmitActivity.class);
                  intent.putExtra("content", message.getContent());
                  intent.putExtra("messageId", message.getMessageId());
                  intent.putExtra("conversationId", message.getConversationId());
                  intent.putExtra("type", message.getType());
                  intent.setAction(TO_TRANS_ONE);
                  activity.startActivity(intent);
                  break;
                case 3:
                  intent = new Intent(activity, FileShareActivity.class);
                  intent.putExtra("url", message.getImageUrl());
                  intent.putExtra("fileName", message.getContent());
                  intent.putExtra("fileType", message.getFileType());
                  activity.startActivity(intent);
                  break;
                default:
                  break;
              }
            }
          });
          builders.setCancelable(true);
          android.app.AlertDialog dialog1 = builders.create();
          dialog1.show();
          return true;
        }
      });
    }

    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
    // Snapshot of the field taken at bind time. The listeners created below capture this value,
    // while the long-press menus above read the field when pressed.
    final MessageEntity message = this.message;
    if (message.getDirection() == MessageConstant.DIRECT_SEND) {
      // A sent row always shows the logged-in user's own avatar.
      ImageLoaderUtil.loadLocationImg(activity, avatar,
        ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser().getAvatar()));
      // A status not matched here leaves the spinner, failure icon and label as they were.
      switch (message.getSendStatus()) {
        case MessageConstant.MSG_NEW:
          if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
          }
          failIV.setVisibility(View.GONE);
          // Marking the message as sending before the upload starts means a later rebind falls
          // into the MSG_SENDING case. That case only shows the spinner, so the rebind does not
          // start a second upload.
          message.setSendStatus(MessageConstant.MSG_SENDING);
          notifyThis(position);
          String fileName = message.getFilePath();
          // The upload runs only for a non-empty path to an existing file; otherwise the status
          // becomes 2, so the redrawn row shows as failed.
          if (!StringUtils.isEmpty(fileName) && FileUtils.isFileExists(fileName)) {
            File file = new File(fileName);
            uploadFile(file, message);
          } else {
            message.setSendStatus(MessageConstant.MSG_FAILURE);
          }
          break;
        case MessageConstant.MSG_SENDING:
          if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
          }
          failIV.setVisibility(View.GONE);
          break;
        case MessageConstant.MSG_FAILURE:
          if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
          }
          failIV.setVisibility(View.VISIBLE);
          unread.setVisibility(View.GONE);
          break;
        case MessageConstant.MSG_SUCCESS:
          if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
          }
          failIV.setVisibility(View.GONE);
          unread.setVisibility(View.VISIBLE);
          if (message.getConversationType() == ConversationType.SINGLE_CHAT) {
            // In a single chat, zero unread gives the read label in grey; any other count gives
            // the unread label in blue.
            if (message.getUnReads() == 0) {
              unread.setText("已读");
              unread.setTextColor(Color.parseColor("#ababb1"));
            } else {
              unread.setText("未读");
              unread.setTextColor(Color.parseColor("#5bbafd"));
            }
          } else {
            // In a group, the count is shown: 3 gives "3人未读" in blue. With 0 that text is replaced
            // at once by "全部已读" in grey.
            unread.setText(message.getUnReads() + "人未读");
            unread.setTextColor(Color.parseColor("#5bbafd"));
            if (message.getUnReads() == 0) {
              unread.setText("全部已读");
              unread.setTextColor(Color.parseColor("#ababb1"));
            }
          }
          break;
      }
      // Tapping the failure icon does nothing.
      failIV.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {

        }
      });
      unread.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Only group chats open the list screen, passing the message id under "con"; taps in a
          // single chat are ignored.
          if (message.getConversationType() == ConversationType.GROUP_CHAT) {
            Intent intent = new Intent(context, MessageAcceptListActivity.class);
            intent.putExtra("con", message.getMessageId());
            context.startActivity(intent);
          }
        }
      });
      // Tapping a sent row opens the preview with url, name, type, attachment id and size. The
      // received branch below passes the same five extras.
      relativeLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(activity, FilePreviewActivity.class);
          intent.putExtra("url", message.getImageUrl());
          intent.putExtra("fileName", message.getContent());
          intent.putExtra("fileType", message.getFileType());
          intent.putExtra("attId", message.getAttachmentId());
          intent.putExtra("size", message.getFileSize());
          activity.startActivity(intent);
        }
      });
    } else {
      long userId = message.getUserId();
      // The sender is looked up locally by user id. With no match, the avatar is loaded from an
      // empty address and the nickname is cleared, so a recycled row does not keep the previous
      // sender.
      User user = UserRepository.getInstance().findById(userId);
      if (user != null) {
        String url = user.getAvatar();
        ImageLoaderUtil.loadImg(activity, avatar, "http://media.example:8888//media/" + url);
        nickName.setText(user.getName());
      } else {
        ImageLoaderUtil.loadImg(activity, avatar, "");
        nickName.setText("");
      }
      String url = message.getImageUrl();
      relativeLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(activity, FilePreviewActivity.class);
          intent.putExtra("url", message.getImageUrl());
          intent.putExtra("fileName", message.getContent());
          intent.putExtra("fileType", message.getFileType());
          intent.putExtra("size", message.getFileSize());
          intent.putExtra("attId", message.getAttachmentId());
          activity.startActivity(intent);
        }
      });
    }
    // Picks the icon from the file type. VIDEO and VIDEOTMP share the video icon, and DEFAULT and
    // any unlisted value both use the unknown-file icon.
    switch (message.getFileType()) {
      case MessageFileType.AI:
        content.setImageResource(R.drawable.file_ai);
        break;
      case MessageFileType.AUDIO:
        content.setImageResource(R.drawable.file_audio);
        break;
      case MessageFileType.DEFAULT:
        content.setImageResource(R.drawable.file_unkonwn);
        break;
      case MessageFileType.EXCEL:
        content.setImageResource(R.drawable.file_xls);
        break;
      case MessageFileType.KEY:
        content.setImageResource(R.drawable.file_keynot);
        break;
      case MessageFileType.MAIL:
        content.setImageResource(R.drawable.file_mltf);
        break;
      case MessageFileType.NUMBERS:
        content.setImageResource(R.drawable.file_number);
        break;
      case MessageFileType.PAGE:
        content.setImageResource(R.drawable.file_pages);
        break;
      case MessageFileType.PDF:
        content.setImageResource(R.drawable.file_pdf);
        break;
      case MessageFileType.PIC:
        content.setImageResource(R.drawable.file_pic);
        break;
      case MessageFileType.PPT:
        content.setImageResource(R.drawable.file_ppt);
        break;
      case MessageFileType.PSD:
        content.setImageResource(R.drawable.file_psd);
        break;
      case MessageFileType.RAR:
        content.setImageResource(R.drawable.file_rar);
        break;
      case MessageFileType.SHARE:
        content.setImageResource(R.drawable.file_web);
        break;
      case MessageFileType.SKETCH:
        content.setImageResource(R.drawable.file_sketch);
        break;
      case MessageFileType.TXT:
        content.setImageResource(R.drawable.file_txt);
        break;
      case MessageFileType.VIDEO:
        content.setImageResource(R.drawable.file_video);
        break;
      case MessageFileType.VIDEOTMP:
        content.setImageResource(R.drawable.file_video);
        break;
      case MessageFileType.WORD:
        content.setImageResource(R.drawable.file_doc);
        break;
      case MessageFileType.ZIP:
        content.setImageResource(R.drawable.file_zip);
        break;
      default:
        content.setImageResource(R.drawable.file_unkonwn);
    }
    // The size is formatted for display. An empty result leaves whatever text fileSize already
    // held.
    printSize = FileSizeUtils.getPrintSize(message.getFileSize());
    if (EmptyUtils.isNotEmpty(printSize)) {
      fileSize.setText(printSize);
    }
    name.setText(message.getContent());
  }

  /**
   * 上传文件，成功后发送消息，失败则标记发送失败
   */
  private void uploadFile(File file, MessageEntity message) {
    // The body is the whole file under the form field "file", using the file's own name.
    // subscribeOn runs the request on the IO scheduler, and observeOn delivers every callback to
    // UploadImageObserver on the main thread.
    RequestBody requestFile = RequestBody.create(UploadConst.MEDIA_TYPE_FILE, file);
    MultipartBody.Part body =
      MultipartBody.Part.createFormData("file", file.getName(), requestFile);

    fileAttachmentApi.messageUpload(body)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new UploadImageObserver(message));
  }

  /**
   * One observer is made per upload and keeps the message it must complete or mark failed.
   */
  private class UploadImageObserver implements Observer<ApiResponse<FileAttachmentDto>> {

    private Disposable disposable;
    private MessageEntity messages;

    public UploadImageObserver(MessageEntity messages) {
      this.messages = messages;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // Kept so that onError can dispose the subscription.
      this.disposable = d;
    }

    @Override
    public void onNext(ApiResponse<FileAttachmentDto> response) {
      // On success the server's url, file name, size and timestamp overwrite the local values, so
      // the message that is sent describes the uploaded copy.
      if (response.getSuccess()) {
        FileAttachmentDto attachmentDto = response.getData();
        messages.setImageUrl(attachmentDto.getUrl());
        messages.setContent(attachmentDto.getFileName());
        messages.setFileSize(attachmentDto.getFileSize());
        messages.setDateline(attachmentDto.getDateline());
        // The category is applied only when non-empty. Any exception while setting it falls back
        // to file type 0, which picks an icon through the switch in onSetUpView.
        if (EmptyUtils.isNotEmpty(attachmentDto.getCategory())) {
          try {
            messages.setFileType(attachmentDto.getCategory());
          } catch (Exception e) {
            messages.setFileType(0);
          }
        }
        // The attachment is saved locally first so that its id can be put on the message before
        // sending.
        MessageAttachment messageAttachment = AttachmentRepository.getInstance().saveAttachment(attachmentDto);
        messages.setAttachmentId(messageAttachment.getAttachmentId());
        EcMessageManager.instance().sendMssage(messages);
      } else {
        // A reply without success is handled like onError below, but without logging or disposing.
        ToastUtils.showShort("文件上传失败!");
        EcMessageManager.instance().sendFailedMssage(messages,
          new EcMessageManager.FailCallBack() {
            @Override
            public void onSuccess() {
              // The failure was recorded: both the spinner and the failure icon are hidden, on the
              // UI thread.
              activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                  if (EmptyUtils.isNotEmpty(progressBar)) {
                    progressBar.setVisibility(View.GONE);
                  }
                  if (EmptyUtils.isNotEmpty(failIV)) {
                    failIV.setVisibility(View.GONE);
                  }
                }
              });
            }

            @Override
            public void onFailed() {
              // Recording the failure also failed: the label and spinner are hidden and the
              // failure icon is shown.
              activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                  unread.setVisibility(View.GONE);
                  if (EmptyUtils.isNotEmpty(progressBar)) {
                    progressBar.setVisibility(View.GONE);
                  }
                  if (EmptyUtils.isNotEmpty(failIV)) {
                    failIV.setVisibility(View.VISIBLE);
                  }
                }
              });
            }
          });
      }
    }

    @Override
    public void onError(Throwable e) {
      // The user sees a toast, the error is logged and the failure is handed to EcMessageManager
      // with the same view updates as the non-success reply.
      ToastUtils.showShort("文件上传失败!");
      LogUtils.e("Upload image has error~!", e);
      EcMessageManager.instance().sendFailedMssage(messages,
        new EcMessageManager.FailCallBack() {
          @Override
          public void onSuccess() {
            activity.runOnUiThread(new Runnable() {
              @Override public void run() {
                if (EmptyUtils.isNotEmpty(progressBar)) {
                  progressBar.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(failIV)) {
                  failIV.setVisibility(View.GONE);
                }
              }
            });
          }

          @Override
          public void onFailed() {
            activity.runOnUiThread(new Runnable() {
              @Override public void run() {
                unread.setVisibility(View.GONE);
                if (EmptyUtils.isNotEmpty(progressBar)) {
                  progressBar.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(failIV)) {
                  failIV.setVisibility(View.VISIBLE);
                }
              }
            });
          }
        });
      // The subscription is disposed only after the failure has been handed off.
      disposable.dispose();
    }

    @Override
    public void onComplete() {
    }
  }
}
