package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.logic.WorkappLogic;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of VisitProSaleWebActivity from their providers.
 */
public final class VisitProSaleWebActivity_MembersInjector implements MembersInjector<VisitProSaleWebActivity> {
  private final Provider<FileAttachmentApi> attachmentApiProvider;
  private final Provider<WorkappLogic> workappLogicProvider;

  public VisitProSaleWebActivity_MembersInjector(Provider<FileAttachmentApi> attachmentApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<VisitProSaleWebActivity> create(Provider<FileAttachmentApi> attachmentApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    return new VisitProSaleWebActivity_MembersInjector(attachmentApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(VisitProSaleWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachmentApi = attachmentApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  public static void injectAttachmentApi(VisitProSaleWebActivity instance, Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }

  public static void injectWorkappLogic(VisitProSaleWebActivity instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
