package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.logic.WorkappLogic;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of WorkAppActivity from their providers.
 */
public final class WorkAppActivity_MembersInjector implements MembersInjector<WorkAppActivity> {
  private final Provider<FileAttachmentApi> attachmentApiProvider;
  private final Provider<WorkappLogic> workappLogicProvider;

  public WorkAppActivity_MembersInjector(Provider<FileAttachmentApi> attachmentApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<WorkAppActivity> create(Provider<FileAttachmentApi> attachmentApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    return new WorkAppActivity_MembersInjector(attachmentApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(WorkAppActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachmentApi = attachmentApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  public static void injectAttachmentApi(WorkAppActivity instance, Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }

  public static void injectWorkappLogic(WorkAppActivity instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
