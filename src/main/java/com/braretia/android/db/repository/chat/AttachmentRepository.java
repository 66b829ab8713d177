package com.braretia.android.db.repository.chat;

import com.braretia.android.api.response.AvatarDto;
import com.braretia.android.api.response.FileAttachmentDto;
import com.braretia.android.dao.AvatarAttachmentDao;
import com.braretia.android.dao.MessageAttachmentDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.AvatarAttachment;
import com.braretia.android.db.model.im.MessageAttachment;

/**
 * Singleton that stores what the file server returned for an uploaded chat file or avatar.
 */
public class AttachmentRepository {

    private static AttachmentRepository instance = new AttachmentRepository();

    public static AttachmentRepository getInstance() {
        return instance;
    }

    public MessageAttachment saveAttachment(FileAttachmentDto dto) {
        MessageAttachmentDao dao = ServiceFactory.getDbService().messageAttachmentDao();
        MessageAttachment attachment = dao.queryBuilder()
                .where(MessageAttachmentDao.Properties.AttachmentId.eq(dto.getId())).limit(1).unique();
        if (attachment == null) {
            attachment = new MessageAttachment();
        }
        attachment.setAttachmentId(dto.getId());
        attachment.setUrl(dto.getUrl());
        attachment.setFileName(dto.getFileName());
        attachment.setFileSize(dto.getFileSize());
        attachment.setCategory(dto.getCategory());
        attachment.setDateline(dto.getDateline());
        dao.save(attachment);
        return attachment;
    }

    public AvatarAttachment saveAvatar(AvatarDto dto) {
        AvatarAttachmentDao dao = ServiceFactory.getDbService().avatarAttachmentDao();
        AvatarAttachment attachment = dao.queryBuilder()
                .where(AvatarAttachmentDao.Properties.AttachmentId.eq(dto.getId())).limit(1).unique();
        if (attachment == null) {
            attachment = new AvatarAttachment();
        }
        attachment.setAttachmentId(dto.getId());
        attachment.setUrl(dto.getUrl());
        dao.save(attachment);
        return attachment;
    }
}
