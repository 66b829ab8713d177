/*
 * Builds the app's Dagger object graph and fills the injectable fields of objects handed to it.
 * Builder holds three modules and makes a default for any not supplied. The private constructor
 * runs three initialize steps in order. Each step wraps module factories in DoubleCheck caches and
 * passes those shared providers to per-class MembersInjector objects. Every AppComponent method
 * then fills the fields of the object it is given, either through the matching injector or through
 * a no-op one. Every provider here is cached, so all classes that ask for the same type from one
 * component get the same instance.
 */
package com.braretia.android.app;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApiModule;
import com.braretia.android.api.ApiModule_AccountApiFactory;
import com.braretia.android.api.ApiModule_ApiServiceFactory;
import com.braretia.android.api.ApiModule_ApprovalApiFactory;
import com.braretia.android.api.ApiModule_AttendApiFactory;
import com.braretia.android.api.ApiModule_BannerApiFactory;
import com.braretia.android.api.ApiModule_CheckApiFactory;
import com.braretia.android.api.ApiModule_EnterprseApiFactory;
import com.braretia.android.api.ApiModule_InviteApiFactory;
import com.braretia.android.api.ApiModule_LoginApiFactory;
import com.braretia.android.api.ApiModule_PmsApiFactory;
import com.braretia.android.api.ApiModule_ProjectManageApiFactory;
import com.braretia.android.api.ApiModule_ProvideAdsApiFactory;
import com.braretia.android.api.ApiModule_ProvideFileUploadApiFactory;
import com.braretia.android.api.ApiModule_StarApiFactory;
import com.braretia.android.api.ApiModule_UserApiFactory;
import com.braretia.android.api.ApiModule_VisitApiFactory;
import com.braretia.android.api.ApiService;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.ApprpvalModel;
import com.braretia.android.api.AttendApi;
import com.braretia.android.api.AvatarApi;
import com.braretia.android.api.BannerApi;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.EnterprseApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.InviteApi;
import com.braretia.android.api.LoginApi;
import com.braretia.android.api.PmsApi;
import com.braretia.android.api.ProjectManageApi;
import com.braretia.android.api.StarApi;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.GroupRepository_MembersInjector;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.db.repository.chat.MessageRepository_MembersInjector;
import com.braretia.android.db.sync.DataSyncTask;
import com.braretia.android.db.sync.DataSyncTask_MembersInjector;
import com.braretia.android.db.sync.UserChangeLogic;
import com.braretia.android.db.sync.UserChangeLogic_MembersInjector;
import com.braretia.android.logic.AttendanceLogic;
import com.braretia.android.logic.AttendanceLogic_MembersInjector;
import com.braretia.android.logic.DataSyncAllLogic;
import com.braretia.android.logic.DataSyncAllLogic_MembersInjector;
import com.braretia.android.logic.DeleteAllDataAndReDownLogic;
import com.braretia.android.logic.DeleteAllDataAndReDownLogic_MembersInjector;
import com.braretia.android.logic.LogicModule;
import com.braretia.android.logic.LogicModule_ProvideAttendencFactory;
import com.braretia.android.logic.LogicModule_ProvideDataSyncAllFactory;
import com.braretia.android.logic.LogicModule_ProvideDataSyncFactory;
import com.braretia.android.logic.LogicModule_ProvideDataUpdateLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideDeleteAllDataAndReDownFactory;
import com.braretia.android.logic.LogicModule_ProvideDownContactLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideDownImageLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideLoactionActivityPresenterFactory;
import com.braretia.android.logic.LogicModule_ProvideLocationLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideLoginLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideLogoutLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideMipStoreFactory;
import com.braretia.android.logic.LogicModule_ProvideMyVisitLogicFactory;
import com.braretia.android.logic.LogicModule_ProvidePlanLinePresenterFactory;
import com.braretia.android.logic.LogicModule_ProvideStartVisitPresenterFactory;
import com.braretia.android.logic.LogicModule_ProvideStoreLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideSubVisitInfoPresenterFactory;
import com.braretia.android.logic.LogicModule_ProvideSubVisitLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideTLStoreFactory;
import com.braretia.android.logic.LogicModule_ProvideUpdateVisitRecordFactory;
import com.braretia.android.logic.LogicModule_ProvideVisitLocationLogicFactory;
import com.braretia.android.logic.LogicModule_ProvideworkappLogicFactory;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.LoginLogic_MembersInjector;
import com.braretia.android.logic.LogoutLogic;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.logic.store.DataSynLogic;
import com.braretia.android.logic.store.DataSynLogic_MembersInjector;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.logic.store.DataUpdateLogic_MembersInjector;
import com.braretia.android.logic.store.DownContactLogic;
import com.braretia.android.logic.store.DownImageLogic;
import com.braretia.android.logic.store.DownImageLogic_MembersInjector;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.logic.store.LocationLogic_MembersInjector;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.logic.store.StoreLogic_MembersInjector;
import com.braretia.android.logic.store.TLStoreLogic;
import com.braretia.android.logic.store.TLStoreLogic_MembersInjector;
import com.braretia.android.network.NetworkConnectChangedReceiver;
import com.braretia.android.network.NetworkConnectChangedReceiver_MembersInjector;
import com.braretia.android.ui.ai.view.AiDemoActivity;
import com.braretia.android.ui.chat.activity.AlertDialogActivity;
import com.braretia.android.ui.chat.activity.AlertDialogActivity_MembersInjector;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.chat.activity.ConversationSearchActivity;
import com.braretia.android.ui.chat.activity.ConversationSearchActivity_MembersInjector;
import com.braretia.android.ui.chat.activity.FilePreviewActivity;
import com.braretia.android.ui.chat.activity.FilePreviewActivity_MembersInjector;
import com.braretia.android.ui.chat.activity.TransmitContactsActivity;
import com.braretia.android.ui.chat.activity.TransmitDepartmentActivity;
import com.braretia.android.ui.chat.activity.WorkActivity;
import com.braretia.android.ui.chat.activity.WorkActivity_MembersInjector;
import com.braretia.android.ui.chat.widget.row.ChatRowFile;
import com.braretia.android.ui.chat.widget.row.ChatRowFile_MembersInjector;
import com.braretia.android.ui.chat.widget.row.ChatRowImg;
import com.braretia.android.ui.chat.widget.row.ChatRowImg_MembersInjector;
import com.braretia.android.ui.chat.widget.row.ChatRowLocation;
import com.braretia.android.ui.chat.widget.row.ChatRowLocation_MembersInjector;
import com.braretia.android.ui.chat.widget.row.ChatRowVideo;
import com.braretia.android.ui.chat.widget.row.ChatRowVideo_MembersInjector;
import com.braretia.android.ui.chat.widget.row.ChatRowVoice;
import com.braretia.android.ui.chat.widget.row.ChatRowVoice_MembersInjector;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.activity.ChangeStoreInfoActivity;
import com.braretia.android.ui.check.activity.ChangeStoreInfoActivity_MembersInjector;
import com.braretia.android.ui.check.activity.CreateStoreActivity;
import com.braretia.android.ui.check.activity.CreateStoreActivity_MembersInjector;
import com.braretia.android.ui.check.activity.DataSyncListActivity;
import com.braretia.android.ui.check.activity.DataSyncListActivity_MembersInjector;
import com.braretia.android.ui.check.activity.DisplayInfoActivity;
import com.braretia.android.ui.check.activity.DisplayInfoActivity_MembersInjector;
import com.braretia.android.ui.check.activity.LeaveStoreActivity;
import com.braretia.android.ui.check.activity.LeaveStoreActivity_MembersInjector;
import com.braretia.android.ui.check.activity.MipStoreListActivity;
import com.braretia.android.ui.check.activity.MipStoreListActivity_MembersInjector;
import com.braretia.android.ui.check.activity.NewStoreActivity;
import com.braretia.android.ui.check.activity.NewStoreActivity_MembersInjector;
import com.braretia.android.ui.check.activity.ProductInfoCollActivity;
import com.braretia.android.ui.check.activity.SearchMipStoreActivity;
import com.braretia.android.ui.check.activity.SearchMipStoreActivity_MembersInjector;
import com.braretia.android.ui.check.activity.StoreDetailsActivity;
import com.braretia.android.ui.check.activity.StoreDetailsActivity_MembersInjector;
import com.braretia.android.ui.check.filter.ui.RightSideslipLay;
import com.braretia.android.ui.check.fragment.MapHelpFragment;
import com.braretia.android.ui.check.fragment.MapHelpFragment_MembersInjector;
import com.braretia.android.ui.check.fragment.MapModeFragment;
import com.braretia.android.ui.check.fragment.MapModeFragment_MembersInjector;
import com.braretia.android.ui.check.fragment.VisitRecordFragment;
import com.braretia.android.ui.check.fragment.VisitRecordFragment_MembersInjector;
import com.braretia.android.ui.check.service.LocationService;
import com.braretia.android.ui.check.service.LocationService_MembersInjector;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic_MembersInjector;
import com.braretia.android.ui.check.service.StoreInfoUploadService;
import com.braretia.android.ui.check.service.StoreInfoUploadService_MembersInjector;
import com.braretia.android.ui.group.activity.CreateGroupActivity;
import com.braretia.android.ui.group.activity.CreateGroupActivity_MembersInjector;
import com.braretia.android.ui.group.activity.HeaderActivity;
import com.braretia.android.ui.group.activity.HeaderActivity_MembersInjector;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.login.activity.LoginActivity_MembersInjector;
import com.braretia.android.ui.login.activity.NewDeviceLoginCheckCodeActivity;
import com.braretia.android.ui.login.activity.NewDeviceLoginCheckCodeActivity_MembersInjector;
import com.braretia.android.ui.main.activity.AttendanceActivity;
import com.braretia.android.ui.main.activity.AttendanceActivity_MembersInjector;
import com.braretia.android.ui.main.activity.AttendanceRemarkActivity;
import com.braretia.android.ui.main.activity.AttendanceRemarkActivity_MembersInjector;
import com.braretia.android.ui.main.activity.LauncherActivity;
import com.braretia.android.ui.main.activity.LauncherActivity_MembersInjector;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.activity.MainActivity_MembersInjector;
import com.braretia.android.ui.main.fragment.AppsFragment;
import com.braretia.android.ui.main.fragment.AppsFragment_MembersInjector;
import com.braretia.android.ui.main.fragment.ProfileFragment;
import com.braretia.android.ui.main.fragment.ProfileFragment_MembersInjector;
import com.braretia.android.ui.main.fragment.WorkFragment;
import com.braretia.android.ui.main.fragment.WorkFragment_MembersInjector;
import com.braretia.android.ui.my.activity.ConcerningActivity;
import com.braretia.android.ui.my.activity.ConcerningActivity_MembersInjector;
import com.braretia.android.ui.my.activity.InviteActivity;
import com.braretia.android.ui.my.activity.InviteActivity_MembersInjector;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.MyDetailsActivity_MembersInjector;
import com.braretia.android.ui.my.activity.NewInviteActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.my.activity.PersonActivity_MembersInjector;
import com.braretia.android.ui.my.activity.SettingActivity;
import com.braretia.android.ui.my.activity.SettingActivity_MembersInjector;
import com.braretia.android.ui.newentprise.activity.EnterpriseManageActivity;
import com.braretia.android.ui.newentprise.activity.EnterpriseManageActivity_MembersInjector;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFirActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFirActivity_MembersInjector;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseSecActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseSecActivity_MembersInjector;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseThirActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseThirActivity_MembersInjector;
import com.braretia.android.ui.password.activity.ForgetPasswordActivity;
import com.braretia.android.ui.password.activity.ForgetPasswordActivity_MembersInjector;
import com.braretia.android.ui.password.activity.ForgetPasswordCheckCodeActivity;
import com.braretia.android.ui.password.activity.ForgetPasswordCheckCodeActivity_MembersInjector;
import com.braretia.android.ui.password.activity.SetPassWordActivity;
import com.braretia.android.ui.password.activity.SetPassWordActivity_MembersInjector;
import com.braretia.android.ui.password.fragment.BindFragment;
import com.braretia.android.ui.password.fragment.BindFragment_MembersInjector;
import com.braretia.android.ui.password.fragment.SettingBindFragment;
import com.braretia.android.ui.password.fragment.SettingBindFragment_MembersInjector;
import com.braretia.android.ui.password.fragment.SettingUnBindFragment;
import com.braretia.android.ui.password.fragment.SettingUnBindFragment_MembersInjector;
import com.braretia.android.ui.password.fragment.UnBindFragment;
import com.braretia.android.ui.password.fragment.UnBindFragment_MembersInjector;
import com.braretia.android.ui.pms.activity.AccountDetailActivity;
import com.braretia.android.ui.pms.activity.AccountDetailActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ActivityArrangeActivity;
import com.braretia.android.ui.pms.activity.ActivityArrangeActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.AllocationAcitivity;
import com.braretia.android.ui.pms.activity.AllocationAcitivity_MembersInjector;
import com.braretia.android.ui.pms.activity.AllocationChoosePromoterActivity;
import com.braretia.android.ui.pms.activity.AllocationChoosePromoterActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.AllocationSubmitPromoterActivity;
import com.braretia.android.ui.pms.activity.AllocationSubmitPromoterActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.AssessmentPromoterChooseActivity;
import com.braretia.android.ui.pms.activity.AssessmentPromoterChooseActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.AttendanceCheckActivity;
import com.braretia.android.ui.pms.activity.AttendanceCheckActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.AttendanceInfoActivity;
import com.braretia.android.ui.pms.activity.AttendanceInfoActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.CheckDetailActivity;
import com.braretia.android.ui.pms.activity.CheckDetailActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.CheckDetailsActivity;
import com.braretia.android.ui.pms.activity.CheckDetailsActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.CheckResultActivity;
import com.braretia.android.ui.pms.activity.CheckResultActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ChooseActivityLocationActivity;
import com.braretia.android.ui.pms.activity.ChooseActivityLocationActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ChoosePromoteProductActivity;
import com.braretia.android.ui.pms.activity.ChoosePromoteProductActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ExecptionRecordActivity;
import com.braretia.android.ui.pms.activity.ExecptionRecordActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.InOutDeatilActivity;
import com.braretia.android.ui.pms.activity.InOutDeatilActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.InfoMaintenanceActivity;
import com.braretia.android.ui.pms.activity.InfoMaintenanceActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.LocationPurchaseActivity;
import com.braretia.android.ui.pms.activity.LocationPurchaseActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.MaterialActivity;
import com.braretia.android.ui.pms.activity.MaterialActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.MessageActivity;
import com.braretia.android.ui.pms.activity.MessageActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.MoveDetailActivity;
import com.braretia.android.ui.pms.activity.MoveDetailActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.NewMoveActivity;
import com.braretia.android.ui.pms.activity.NewMoveActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.NewPromotionActivity;
import com.braretia.android.ui.pms.activity.NewPromotionActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.OutsourcingSalemanListActivity;
import com.braretia.android.ui.pms.activity.OutsourcingSalemanListActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PersonnelArrangeActivity;
import com.braretia.android.ui.pms.activity.PersonnelArrangeActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsApprovalActivity;
import com.braretia.android.ui.pms.activity.PmsApprovalActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsAttendanceDetailsActivity;
import com.braretia.android.ui.pms.activity.PmsAttendanceDetailsActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsCheckActivity;
import com.braretia.android.ui.pms.activity.PmsCheckActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsCheckListActivity;
import com.braretia.android.ui.pms.activity.PmsCheckListActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsClockListActivity;
import com.braretia.android.ui.pms.activity.PmsClockListActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsEditInfoActivity;
import com.braretia.android.ui.pms.activity.PmsEditInfoActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsHomeActivity;
import com.braretia.android.ui.pms.activity.PmsHomeActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsSalaryDetailActivity;
import com.braretia.android.ui.pms.activity.PmsSalaryDetailActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsTransferDetailsActivity;
import com.braretia.android.ui.pms.activity.PmsTransferDetailsActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsTuiguangActivity;
import com.braretia.android.ui.pms.activity.PmsTuiguangActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PmsTuiguangQrcodeActivity;
import com.braretia.android.ui.pms.activity.PmsTuiguangQrcodeActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PromoterDetailsSubActivity;
import com.braretia.android.ui.pms.activity.PromoterDetailsSubActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PromoterExamineActivity;
import com.braretia.android.ui.pms.activity.PromoterExamineActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PromoterListActivity;
import com.braretia.android.ui.pms.activity.PromoterListActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PromoterProductRecoveryActivity;
import com.braretia.android.ui.pms.activity.PromoterProductRecoveryActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PromotionDetailsActivity;
import com.braretia.android.ui.pms.activity.PromotionDetailsActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PromotionsDisActivity;
import com.braretia.android.ui.pms.activity.PromotionsDisActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.PurchaseActivity;
import com.braretia.android.ui.pms.activity.PurchaseActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.RcoveryActivity;
import com.braretia.android.ui.pms.activity.RcoveryActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ReceiptInfoActivity;
import com.braretia.android.ui.pms.activity.ReceiptInfoActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ReceiptListActivity;
import com.braretia.android.ui.pms.activity.ReceiptListActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ReceiveDetailsActivity;
import com.braretia.android.ui.pms.activity.ReceiveDetailsActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ReceiveRecordActivity;
import com.braretia.android.ui.pms.activity.ReceiveRecordActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.RemoveActivity;
import com.braretia.android.ui.pms.activity.RemoveActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.RemoveAllActivity;
import com.braretia.android.ui.pms.activity.RemoveAllActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.RemoveSalemanActivity;
import com.braretia.android.ui.pms.activity.RemoveSalemanActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.ReviewListActivity;
import com.braretia.android.ui.pms.activity.ReviewListActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.SalaryApprovalActivity;
import com.braretia.android.ui.pms.activity.SalaryApprovalActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.SalarySelectActivity;
import com.braretia.android.ui.pms.activity.SalarySelectActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.SearchRemoveActivity;
import com.braretia.android.ui.pms.activity.SearchRemoveActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.SearchRemoveSaleManActivity;
import com.braretia.android.ui.pms.activity.SearchRemoveSaleManActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.SearcherActivity;
import com.braretia.android.ui.pms.activity.SearcherActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.StoreActivity;
import com.braretia.android.ui.pms.activity.StoreActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.WageSettlementActivity;
import com.braretia.android.ui.pms.activity.WageSettlementActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.WarehouseRecordActivity;
import com.braretia.android.ui.pms.activity.WarehouseRecordActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.WeeklyActivity;
import com.braretia.android.ui.pms.activity.WeeklyActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.WeeklyReportActivity;
import com.braretia.android.ui.pms.activity.WeeklyReportActivity_MembersInjector;
import com.braretia.android.ui.pms.activity.WorkAssessmentActivity;
import com.braretia.android.ui.pms.activity.WorkAssessmentActivity_MembersInjector;
import com.braretia.android.ui.pms.adapter.PersonnerArrangeAdapter;
import com.braretia.android.ui.pms.adapter.PersonnerArrangeAdapter_MembersInjector;
import com.braretia.android.ui.pms.fragment.DailyFragment;
import com.braretia.android.ui.pms.fragment.DailyFragment_MembersInjector;
import com.braretia.android.ui.pms.fragment.DrainageCuFragment;
import com.braretia.android.ui.pms.fragment.DrainageCuFragment_MembersInjector;
import com.braretia.android.ui.pms.fragment.DrainageMeFragment;
import com.braretia.android.ui.pms.fragment.PmsReceivedFragment;
import com.braretia.android.ui.pms.fragment.PmsReceivedFragment_MembersInjector;
import com.braretia.android.ui.pms.fragment.PmsStartTransferFragment;
import com.braretia.android.ui.pms.fragment.PmsStartTransferFragment_MembersInjector;
import com.braretia.android.ui.pms.fragment.RateFragment;
import com.braretia.android.ui.pms.fragment.RateFragment_MembersInjector;
import com.braretia.android.ui.selector.moreactivity.MoreActivity;
import com.braretia.android.ui.selector.moreactivity.MoreActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.LineEditStoreActivity;
import com.braretia.android.ui.visit.activity.LineEditStoreActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.LineStoreEditActivity;
import com.braretia.android.ui.visit.activity.LineStoreEditActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.LineStoreListActivity;
import com.braretia.android.ui.visit.activity.LineStoreListActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.LocationActivity;
import com.braretia.android.ui.visit.activity.LocationActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.NewInsertLineActivity;
import com.braretia.android.ui.visit.activity.NewInsertLineActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.RecordSunLineMapActivity;
import com.braretia.android.ui.visit.activity.RecordSunLineMapActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.SearchStoreActivity;
import com.braretia.android.ui.visit.activity.SearchStoreActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.StartVisitActivity;
import com.braretia.android.ui.visit.activity.StartVisitActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.SubVisitActivity;
import com.braretia.android.ui.visit.activity.SubVisitActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.TempVisitActivity;
import com.braretia.android.ui.visit.activity.TempVisitActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.VisitActivity;
import com.braretia.android.ui.visit.activity.VisitActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.VisitLineActivity;
import com.braretia.android.ui.visit.activity.VisitLineActivity_MembersInjector;
import com.braretia.android.ui.visit.activity.VisitLocationActivity;
import com.braretia.android.ui.visit.activity.VisitLocationActivity_MembersInjector;
import com.braretia.android.ui.visit.fragment.MyVisitFragment;
import com.braretia.android.ui.visit.fragment.MyVisitFragment_MembersInjector;
import com.braretia.android.ui.visit.fragment.SubVisitFragment;
import com.braretia.android.ui.visit.fragment.SubVisitFragment_MembersInjector;
import com.braretia.android.ui.visit.logic.LoactionActivityPresenter;
import com.braretia.android.ui.visit.logic.LoactionActivityPresenter_MembersInjector;
import com.braretia.android.ui.visit.logic.MyVisitLogic;
import com.braretia.android.ui.visit.logic.MyVisitLogic_MembersInjector;
import com.braretia.android.ui.visit.logic.PlanLinePresenter;
import com.braretia.android.ui.visit.logic.StartVisitPresenter;
import com.braretia.android.ui.visit.logic.StartVisitPresenter_MembersInjector;
import com.braretia.android.ui.visit.logic.SubVisitInfoPresenter;
import com.braretia.android.ui.visit.logic.SubVisitInfoPresenter_MembersInjector;
import com.braretia.android.ui.visit.logic.SubVisitLogic;
import com.braretia.android.ui.visit.logic.SubVisitLogic_MembersInjector;
import com.braretia.android.ui.visit.logic.UploadeVisitRecord;
import com.braretia.android.ui.visit.logic.UploadeVisitRecord_MembersInjector;
import com.braretia.android.ui.visit.logic.VisitLocationLogic;
import com.braretia.android.ui.workspace.activity.AccountCalendarActivity;
import com.braretia.android.ui.workspace.activity.AccountCalendarActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.AccountExitEditActivity;
import com.braretia.android.ui.workspace.activity.AccountExitEditActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.AccountTypeActivity;
import com.braretia.android.ui.workspace.activity.ApprovalActivity;
import com.braretia.android.ui.workspace.activity.ApprovalActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.ApprovalByMeActivity;
import com.braretia.android.ui.workspace.activity.ApprovalByMeActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.ApprovalDraftActivity;
import com.braretia.android.ui.workspace.activity.ApprovalDraftActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.ApprovedStartActivity;
import com.braretia.android.ui.workspace.activity.ApprovedStartActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.CopyToMeActivity;
import com.braretia.android.ui.workspace.activity.CopyToMeActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.ProjectManageActicity;
import com.braretia.android.ui.workspace.activity.ProjectManageActicity_MembersInjector;
import com.braretia.android.ui.workspace.activity.ProjectManagePersonActivity;
import com.braretia.android.ui.workspace.activity.ProjectManagePersonActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.QuickAccountActivity;
import com.braretia.android.ui.workspace.activity.QuickAccountActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.QuickAccountDetailsActivity;
import com.braretia.android.ui.workspace.activity.QuickAccountDetailsActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.VisitProSaleWebActivity;
import com.braretia.android.ui.workspace.activity.VisitProSaleWebActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity_MembersInjector;
import com.braretia.android.ui.workspace.activity.WorkAppPlanChoiceActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDealPassActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDealPassActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDetailsActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDetailsActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListChooseActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListChooseActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListTestActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListTestActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.ApprovalSearchActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalSearchActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.ApprovalTriggerSelectActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalTriggerSelectActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.ChooseCustomerActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseCustomerActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.ChooseProjectActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseProjectActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.activity.FormDetailsActivity;
import com.braretia.android.ui.workspace.approval.activity.FormDetailsActivity_MembersInjector;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalAccountFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalAccountFragment_MembersInjector;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalFlowFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalFlowFragment_MembersInjector;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalGoodFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalGoodFragment_MembersInjector;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalListFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalListFragment_MembersInjector;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalResponseFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalResponseFragment_MembersInjector;
import com.braretia.android.ui.workspace.barige.NativeH5Service;
import com.braretia.android.ui.workspace.barige.NativeH5Service_MembersInjector;
import com.braretia.android.ui.workspace.barige.VisitH5Service;
import com.braretia.android.ui.workspace.barige.VisitH5Service_MembersInjector;
import com.braretia.android.ui.workspace.barige.func.VisitInspectionActivityFunc;
import com.braretia.android.ui.workspace.fragment.ApprovaledFragment;
import com.braretia.android.ui.workspace.fragment.ApprovaledFragment_MembersInjector;
import com.braretia.android.ui.workspace.fragment.ApprovalingFragment;
import com.braretia.android.ui.workspace.fragment.ApprovalingFragment_MembersInjector;
import com.braretia.android.ui.workspace.fragment.ProjectNewFragment;
import com.braretia.android.ui.workspace.fragment.ProjectNewFragment_MembersInjector;
import com.braretia.android.ui.workspace.fragment.ProjectRunningFragment;
import com.braretia.android.ui.workspace.fragment.ProjectRunningFragment_MembersInjector;
import com.braretia.android.ui.workspace.punch.PunchCountActivity;
import com.braretia.android.ui.workspace.punch.PunchCountActivity_MembersInjector;
import com.braretia.android.ui.workspace.punch.PunchMainActivity;
import com.braretia.android.ui.workspace.punch.PunchMainActivity_MembersInjector;
import com.braretia.android.ui.workspace.punch.PunchTeamCountActivity;
import com.braretia.android.ui.workspace.punch.PunchTeamCountActivity_MembersInjector;
import com.braretia.android.ui.workspace.punch.activity.ClockActivity;
import com.braretia.android.ui.workspace.punch.activity.ClockActivity_MembersInjector;
import com.braretia.android.util.Bdxy2Gpsxy;
import com.braretia.android.util.UtilModule;
import com.braretia.android.util.UtilModule_ProvideLoginLogicFactory;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcMessageManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class implements AppComponent and can only be created through Builder, because its
 * constructor is private. Its state is one field per provider and one per injector, all set once
 * during construction.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Filled in the first initialize step from the ApiService, UserApi and LoginLogic providers;
   * injectActivityLogin delegates to it.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Holds the widest injector here, with ten providers: location, logout, store, DataSynLogic and
   * TLStore logic, plus ApiService, CheckApi, VisitApi, UserApi and the Bdxy2Gpsxy binding.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<PersonActivity> personActivityMembersInjector;

  private MembersInjector<CreateGroupActivity> createGroupActivityMembersInjector;

  private MembersInjector<ChatRowImg> chatRowImgMembersInjector;

  private MembersInjector<ChatRowFile> chatRowFileMembersInjector;

  private MembersInjector<ChatRowVideo> chatRowVideoMembersInjector;

  private MembersInjector<ChatRowVoice> chatRowVoiceMembersInjector;

  private MembersInjector<ChatRowLocation> chatRowLocationMembersInjector;

  private MembersInjector<HeaderActivity> headerActivityMembersInjector;

  /**
   * Repository classes are injected like screens: MessageRepository gets the FileAttachmentApi
   * provider and GroupRepository the AvatarApi one.
   */
  private MembersInjector<MessageRepository> messageRepositoryMembersInjector;

  private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

  private MembersInjector<NewDeviceLoginCheckCodeActivity> newDeviceLoginCheckCodeActivityMembersInjector;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<SetPassWordActivity> setPassWordActivityMembersInjector;

  private MembersInjector<NativeH5Service> nativeH5ServiceMembersInjector;

  private MembersInjector<WorkAppActivity> workAppActivityMembersInjector;

  private MembersInjector<MyDetailsActivity> myDetailsActivityMembersInjector;

  private MembersInjector<PunchMainActivity> punchMainActivityMembersInjector;

  private MembersInjector<PunchCountActivity> punchCountActivityMembersInjector;

  private MembersInjector<PunchTeamCountActivity> punchTeamCountActivityMembersInjector;

  private MembersInjector<NetworkConnectChangedReceiver> networkConnectChangedReceiverMembersInjector;

  private MembersInjector<ProjectManagePersonActivity> projectManagePersonActivityMembersInjector;

  private MembersInjector<ProjectManageActicity> projectManageActicityMembersInjector;

  private MembersInjector<ProjectNewFragment> projectNewFragmentMembersInjector;

  private MembersInjector<ProjectRunningFragment> projectRunningFragmentMembersInjector;

  private MembersInjector<MoreActivity> moreActivityMembersInjector;

  private MembersInjector<AlertDialogActivity> alertDialogActivityMembersInjector;

  /**
   * Holds the application-level injector, built from the LoginLogic and CheckApi providers;
   * injectJtecApplication applies it.
   */
  private MembersInjector<JtecApplication> jtecApplicationMembersInjector;

  private MembersInjector<InviteActivity> inviteActivityMembersInjector;

  private MembersInjector<NewEnterpriseThirActivity> newEnterpriseThirActivityMembersInjector;

  private MembersInjector<NewEnterpriseSecActivity> newEnterpriseSecActivityMembersInjector;

  private MembersInjector<NewEnterpriseFirActivity> newEnterpriseFirActivityMembersInjector;

  private MembersInjector<EnterpriseManageActivity> enterpriseManageActivityMembersInjector;

  private MembersInjector<FilePreviewActivity> filePreviewActivityMembersInjector;

  private MembersInjector<AppsFragment> appsFragmentMembersInjector;

  private MembersInjector<ForgetPasswordCheckCodeActivity> forgetPasswordCheckCodeActivityMembersInjector;

  private MembersInjector<ConversationSearchActivity> conversationSearchActivityMembersInjector;

  private MembersInjector<WorkActivity> workActivityMembersInjector;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<ConcerningActivity> concerningActivityMembersInjector;

  private MembersInjector<ClockActivity> clockActivityMembersInjector;

  private MembersInjector<ApprovalingFragment> approvalingFragmentMembersInjector;

  private MembersInjector<ApprovaledFragment> approvaledFragmentMembersInjector;

  private MembersInjector<ApprovedStartActivity> approvedStartActivityMembersInjector;

  private MembersInjector<CopyToMeActivity> copyToMeActivityMembersInjector;

  private MembersInjector<ApprovalActivity> approvalActivityMembersInjector;

  private MembersInjector<ApprovalDraftActivity> approvalDraftActivityMembersInjector;

  private MembersInjector<ApprovalDetailsActivity> approvalDetailsActivityMembersInjector;

  private MembersInjector<ApprovalListFragment> approvalListFragmentMembersInjector;

  private MembersInjector<ApprovalResponseFragment> approvalResponseFragmentMembersInjector;

  private MembersInjector<ApprovalGoodFragment> approvalGoodFragmentMembersInjector;

  private MembersInjector<ApprovalAccountFragment> approvalAccountFragmentMembersInjector;

  private MembersInjector<ApprovalFlowFragment> approvalFlowFragmentMembersInjector;

  private MembersInjector<ApprovalListTestActivity> approvalListTestActivityMembersInjector;

  private MembersInjector<ApprovalListChooseActivity> approvalListChooseActivityMembersInjector;

  private MembersInjector<QuickAccountDetailsActivity> quickAccountDetailsActivityMembersInjector;

  private MembersInjector<AccountCalendarActivity> accountCalendarActivityMembersInjector;

  private MembersInjector<QuickAccountActivity> quickAccountActivityMembersInjector;

  private MembersInjector<ApprovalTriggerSelectActivity> approvalTriggerSelectActivityMembersInjector;

  private MembersInjector<ApprovalByMeActivity> approvalByMeActivityMembersInjector;

  private MembersInjector<ApprovalSearchActivity> approvalSearchActivityMembersInjector;

  private MembersInjector<AccountExitEditActivity> accountExitEditActivityMembersInjector;

  private MembersInjector<FormDetailsActivity> formDetailsActivityMembersInjector;

  private MembersInjector<ChooseProjectActivity> chooseProjectActivityMembersInjector;

  private MembersInjector<ChooseCustomerActivity> chooseCustomerActivityMembersInjector;

  private MembersInjector<ApprovalDealPassActivity> approvalDealPassActivityMembersInjector;

  private MembersInjector<CreateStoreActivity> createStoreActivityMembersInjector;

  private MembersInjector<DisplayInfoActivity> displayInfoActivityMembersInjector;

  private MembersInjector<WorkFragment> workFragmentMembersInjector;

  private MembersInjector<NewStoreActivity> newStoreActivityMembersInjector;

  private MembersInjector<DataSyncListActivity> dataSyncListActivityMembersInjector;

  private MembersInjector<LeaveStoreActivity> leaveStoreActivityMembersInjector;

  private MembersInjector<ChangeStoreInfoActivity> changeStoreInfoActivityMembersInjector;

  private MembersInjector<StoreInfoUploadService> storeInfoUploadServiceMembersInjector;

  /**
   * Fills fields of a StoreLogic passed to injectStoreLogic. The StoreLogic returned by
   * provideStoreLogicProvider is built by LogicModule, and this component never runs this injector
   * on it.
   */
  private MembersInjector<StoreLogic> storeLogicMembersInjector;

  private MembersInjector<MipStoreSubmitLogic> mipStoreSubmitLogicMembersInjector;

  private MembersInjector<StoreDetailsActivity> storeDetailsActivityMembersInjector;

  private MembersInjector<TLStoreLogic> tLStoreLogicMembersInjector;

  /**
   * Cached LocationLogic from LogicModule, read by the MainActivity, NewStoreActivity,
   * AttendanceActivity and MapModeFragment injectors.
   */
  private Provider<LocationLogic> provideLocationLogicProvider;

  /**
   * Cached AttendanceLogic from LogicModule, read by the LocationLogic injector and the
   * AttendanceActivity injector. It is assigned in initialize2 just before both of them.
   */
  private Provider<AttendanceLogic> provideAttendencProvider;

  private MembersInjector<LocationLogic> locationLogicMembersInjector;

  private MembersInjector<AttendanceLogic> attendanceLogicMembersInjector;

  private MembersInjector<AttendanceActivity> attendanceActivityMembersInjector;

  private MembersInjector<MapModeFragment> mapModeFragmentMembersInjector;

  private MembersInjector<LocationService> locationServiceMembersInjector;

  /**
   * Cached ApiService from ApiModule, read by the LoginActivity, MainActivity, LauncherActivity
   * and ConcerningActivity injectors.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Cached UserApi shared by the login, password, enterprise-setup, launcher and bind/unbind
   * fragment injectors, and by MainActivity.
   */
  private Provider<UserApi> userApiProvider;

  /**
   * Cached LoginLogic from LogicModule, read by eleven injectors. These include LoginActivity,
   * LauncherActivity, the network receiver, the application, DataSyncListActivity, AttendanceLogic
   * and UserChangeLogic.
   */
  private Provider<LoginLogic> provideLoginLogicProvider;

  /**
   * Cached LogoutLogic, read by the MainActivity, SettingActivity, AlertDialogActivity,
   * EnterpriseManageActivity and UserChangeLogic injectors.
   */
  private Provider<LogoutLogic> provideLogoutLogicProvider;

  /**
   * Cached DataSynLogic from LogicModule; of the injectors here, only MainActivity's reads it.
   */
  private Provider<DataSynLogic> provideDataSyncProvider;

  /**
   * Cached StoreLogic, read by MainActivity, WorkFragment, DataSyncListActivity, the four
   * data-sync logic injectors, DownImageLogic, VisitLineActivity and nine store and line screens.
   */
  private Provider<StoreLogic> provideStoreLogicProvider;

  /**
   * Cached CheckApi from ApiModule, the most widely shared API. The store, sync, location,
   * attendance and visit injectors read it, as does the application injector.
   */
  private Provider<CheckApi> checkApiProvider;

  /**
   * Cached TLStoreLogic, read by the MainActivity injector and by both bridge services,
   * NativeH5Service and VisitH5Service.
   */
  private Provider<TLStoreLogic> provideTLStoreProvider;

  /**
   * Cached VisitApi, shared by MainActivity, the sync logic classes, the visit presenters and
   * screens, StoreDetailsActivity and VisitRecordFragment.
   */
  private Provider<VisitApi> visitApiProvider;

  /**
   * Despite its name, this provider yields Bdxy2Gpsxy from UtilModule, not LoginLogic.
   * MainActivity, LocationLogic, AttendanceLogic and LocationService receive it.
   */
  private Provider<Bdxy2Gpsxy> provideLoginLogicProvider2;

  /**
   * Cached StarApi, read only by the PersonActivity and MoreActivity injectors.
   */
  private Provider<StarApi> starApiProvider;

  /**
   * Cached WorkappLogic, read by ten injectors, among them PersonActivity, WorkAppActivity,
   * PunchMainActivity, AppsFragment, WorkActivity, ClockActivity and VisitProSaleWebActivity.
   */
  private Provider<WorkappLogic> provideworkappLogicProvider;

  /**
   * Despite the name, this provider yields AvatarApi. CreateGroupActivity, HeaderActivity,
   * GroupRepository and MyDetailsActivity receive it.
   */
  private Provider<AvatarApi> provideAdsApiProvider;

  /**
   * Cached FileAttachmentApi, shared by the five chat row widgets, MessageRepository, the group
   * screens and several approval, account and store screens that upload files.
   */
  private Provider<FileAttachmentApi> provideFileUploadApiProvider;

  /**
   * Cached AttendApi, read by the three punch screens, AppsFragment, ConversationSearchActivity,
   * ClockActivity and AttendanceRemarkActivity.
   */
  private Provider<AttendApi> attendApiProvider;

  /**
   * Cached ProjectManageApi for the two project screens, the two project fragments and
   * ApprovalListChooseActivity.
   */
  private Provider<ProjectManageApi> projectManageApiProvider;

  /**
   * Cached InviteApi, read by InviteActivity, EnterpriseManageActivity and FilePreviewActivity.
   */
  private Provider<InviteApi> inviteApiProvider;

  /**
   * Cached EnterprseApi, read by the first and third enterprise-setup screens and
   * EnterpriseManageActivity.
   */
  private Provider<EnterprseApi> enterprseApiProvider;

  /**
   * Cached BannerApi; AppsFragment is the only injector that takes it.
   */
  private Provider<BannerApi> bannerApiProvider;

  /**
   * Cached ApprovalApi, shared by WorkActivity, the approval list, detail, flow and search
   * screens, and CreateStoreActivity.
   */
  private Provider<ApprovalApi> approvalApiProvider;

  /**
   * Cached AccountApi, shared by the quick-account, calendar and approval screens; many of these
   * also take ApprovalApi.
   */
  private Provider<AccountApi> accountApiProvider;

  /**
   * Cached MipStoreSubmitLogic from LogicModule. NewStoreActivity, DataSyncListActivity,
   * ChangeStoreInfoActivity and LocationActivity receive it.
   */
  private Provider<MipStoreSubmitLogic> provideMipStoreProvider;

  /**
   * The cached logic providers from here down to the contact download are all created in the first
   * initialize step or at the top of the second. They are used together by DataSyncListActivity.
   */
  private Provider<DeleteAllDataAndReDownLogic> provideDeleteAllDataAndReDownProvider;

  /**
   * Cached DataUpdateLogic, read by DataSyncListActivity, the AttendanceLogic injector and
   * AttendanceActivity.
   */
  private Provider<DataUpdateLogic> provideDataUpdateLogicProvider;

  private Provider<DataSyncAllLogic> provideDataSyncAllProvider;

  private Provider<DownImageLogic> provideDownImageLogicProvider;

  private Provider<DownContactLogic> provideDownContactLogicProvider;

  /**
   * Cached UploadeVisitRecord from LogicModule; only the DataSyncListActivity injector takes it.
   */
  private Provider<UploadeVisitRecord> provideUpdateVisitRecordProvider;

  /**
   * Cached MyVisitLogic, read by StoreDetailsActivity and MyVisitFragment. It is assigned in
   * initialize2 before both of those injectors.
   */
  private Provider<MyVisitLogic> provideMyVisitLogicProvider;

  /**
   * Cached LoginApi from ApiModule, taken only by the LoginLogic and DataSyncTask injectors.
   */
  private Provider<LoginApi> loginApiProvider;

  /**
   * Cached PlanLinePresenter, read only by VisitLineActivity. injectPlanLinePresenter does not
   * fill a presenter's fields.
   */
  private Provider<PlanLinePresenter> providePlanLinePresenterProvider;

  private MembersInjector<LoginLogic> loginLogicMembersInjector;

  private MembersInjector<DataSynLogic> dataSynLogicMembersInjector;

  private MembersInjector<DataSyncAllLogic> dataSyncAllLogicMembersInjector;

  private MembersInjector<DeleteAllDataAndReDownLogic> deleteAllDataAndReDownLogicMembersInjector;

  private MembersInjector<DataUpdateLogic> dataUpdateLogicMembersInjector;

  private MembersInjector<DownImageLogic> downImageLogicMembersInjector;

  private MembersInjector<MyVisitLogic> myVisitLogicMembersInjector;

  private MembersInjector<SubVisitLogic> subVisitLogicMembersInjector;

  /**
   * Cached StartVisitPresenter, shared by MyVisitFragment and StartVisitActivity, so both see the
   * same presenter within one component.
   */
  private Provider<StartVisitPresenter> provideStartVisitPresenterProvider;

  private MembersInjector<MyVisitFragment> myVisitFragmentMembersInjector;

  private Provider<SubVisitLogic> provideSubVisitLogicProvider;

  private MembersInjector<SubVisitFragment> subVisitFragmentMembersInjector;

  private Provider<LoactionActivityPresenter> provideLoactionActivityPresenterProvider;

  private MembersInjector<LocationActivity> locationActivityMembersInjector;

  private Provider<VisitLocationLogic> provideVisitLocationLogicProvider;

  private MembersInjector<VisitLocationActivity> visitLocationActivityMembersInjector;

  private MembersInjector<StartVisitPresenter> startVisitPresenterMembersInjector;

  private MembersInjector<StartVisitActivity> startVisitActivityMembersInjector;

  private MembersInjector<LoactionActivityPresenter> loactionActivityPresenterMembersInjector;

  private MembersInjector<VisitLineActivity> visitLineActivityMembersInjector;

  private MembersInjector<VisitActivity> visitActivityMembersInjector;

  private MembersInjector<UploadeVisitRecord> uploadeVisitRecordMembersInjector;

  private MembersInjector<SubVisitInfoPresenter> subVisitInfoPresenterMembersInjector;

  /**
   * Cached SubVisitInfoPresenter, read by SubVisitActivity. It is created before that injector,
   * and after the injector that fills an instance passed to injectSubVisitInfoPresenter.
   */
  private Provider<SubVisitInfoPresenter> provideSubVisitInfoPresenterProvider;

  private MembersInjector<SubVisitActivity> subVisitActivityMembersInjector;

  private MembersInjector<VisitProSaleWebActivity> visitProSaleWebActivityMembersInjector;

  private MembersInjector<VisitH5Service> visitH5ServiceMembersInjector;

  private MembersInjector<AttendanceRemarkActivity> attendanceRemarkActivityMembersInjector;

  private MembersInjector<RecordSunLineMapActivity> recordSunLineMapActivityMembersInjector;

  private MembersInjector<MipStoreListActivity> mipStoreListActivityMembersInjector;

  private MembersInjector<SearchStoreActivity> searchStoreActivityMembersInjector;

  private MembersInjector<TempVisitActivity> tempVisitActivityMembersInjector;

  private MembersInjector<LineStoreEditActivity> lineStoreEditActivityMembersInjector;

  private MembersInjector<LineStoreListActivity> lineStoreListActivityMembersInjector;

  private MembersInjector<MapHelpFragment> mapHelpFragmentMembersInjector;

  private MembersInjector<NewInsertLineActivity> newInsertLineActivityMembersInjector;

  private MembersInjector<LineEditStoreActivity> lineEditStoreActivityMembersInjector;

  private MembersInjector<SearchMipStoreActivity> searchMipStoreActivityMembersInjector;

  private MembersInjector<VisitRecordFragment> visitRecordFragmentMembersInjector;

  private MembersInjector<DataSyncTask> dataSyncTaskMembersInjector;

  /**
   * Cached PmsApi, assigned early in the first step because LauncherActivity needs it. Every pms
   * screen, fragment and adapter, and UserChangeLogic, also read it.
   */
  private Provider<PmsApi> pmsApiProvider;

  private MembersInjector<PmsHomeActivity> pmsHomeActivityMembersInjector;

  private MembersInjector<SalaryApprovalActivity> salaryApprovalActivityMembersInjector;

  private MembersInjector<AccountDetailActivity> accountDetailActivityMembersInjector;

  private MembersInjector<ActivityArrangeActivity> activityArrangeActivityMembersInjector;

  private MembersInjector<AssessmentPromoterChooseActivity> assessmentPromoterChooseActivityMembersInjector;

  private MembersInjector<AttendanceCheckActivity> attendanceCheckActivityMembersInjector;

  private MembersInjector<AttendanceInfoActivity> attendanceInfoActivityMembersInjector;

  private MembersInjector<ChooseActivityLocationActivity> chooseActivityLocationActivityMembersInjector;

  private MembersInjector<ExecptionRecordActivity> execptionRecordActivityMembersInjector;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<PersonnelArrangeActivity> personnelArrangeActivityMembersInjector;

  private MembersInjector<PmsApprovalActivity> pmsApprovalActivityMembersInjector;

  private MembersInjector<PmsCheckActivity> pmsCheckActivityMembersInjector;

  private MembersInjector<PmsCheckListActivity> pmsCheckListActivityMembersInjector;

  private MembersInjector<PromoterExamineActivity> promoterExamineActivityMembersInjector;

  private MembersInjector<ReceiptInfoActivity> receiptInfoActivityMembersInjector;

  private MembersInjector<ReceiptListActivity> receiptListActivityMembersInjector;

  private MembersInjector<WageSettlementActivity> wageSettlementActivityMembersInjector;

  private MembersInjector<WorkAssessmentActivity> workAssessmentActivityMembersInjector;

  private MembersInjector<InfoMaintenanceActivity> infoMaintenanceActivityMembersInjector;

  private MembersInjector<SalarySelectActivity> salarySelectActivityMembersInjector;

  private MembersInjector<PmsSalaryDetailActivity> pmsSalaryDetailActivityMembersInjector;

  private MembersInjector<PmsClockListActivity> pmsClockListActivityMembersInjector;

  private MembersInjector<PmsEditInfoActivity> pmsEditInfoActivityMembersInjector;

  private MembersInjector<DailyFragment> dailyFragmentMembersInjector;

  private MembersInjector<RateFragment> rateFragmentMembersInjector;

  private MembersInjector<PurchaseActivity> purchaseActivityMembersInjector;

  private MembersInjector<PmsAttendanceDetailsActivity> pmsAttendanceDetailsActivityMembersInjector;

  private MembersInjector<AllocationAcitivity> allocationAcitivityMembersInjector;

  private MembersInjector<AllocationChoosePromoterActivity> allocationChoosePromoterActivityMembersInjector;

  private MembersInjector<RcoveryActivity> rcoveryActivityMembersInjector;

  private MembersInjector<PromoterProductRecoveryActivity> promoterProductRecoveryActivityMembersInjector;

  private MembersInjector<LocationPurchaseActivity> locationPurchaseActivityMembersInjector;

  private MembersInjector<InOutDeatilActivity> inOutDeatilActivityMembersInjector;

  private MembersInjector<WarehouseRecordActivity> warehouseRecordActivityMembersInjector;

  private MembersInjector<AllocationSubmitPromoterActivity> allocationSubmitPromoterActivityMembersInjector;

  private MembersInjector<ChoosePromoteProductActivity> choosePromoteProductActivityMembersInjector;

  private MembersInjector<WeeklyActivity> weeklyActivityMembersInjector;

  private MembersInjector<PmsStartTransferFragment> pmsStartTransferFragmentMembersInjector;

  private MembersInjector<PmsReceivedFragment> pmsReceivedFragmentMembersInjector;

  private MembersInjector<RemoveActivity> removeActivityMembersInjector;

  private MembersInjector<SearchRemoveActivity> searchRemoveActivityMembersInjector;

  private MembersInjector<RemoveSalemanActivity> removeSalemanActivityMembersInjector;

  private MembersInjector<SearchRemoveSaleManActivity> searchRemoveSaleManActivityMembersInjector;

  private MembersInjector<WeeklyReportActivity> weeklyReportActivityMembersInjector;

  private MembersInjector<RemoveAllActivity> removeAllActivityMembersInjector;

  private MembersInjector<PmsTransferDetailsActivity> pmsTransferDetailsActivityMembersInjector;

  private MembersInjector<PersonnerArrangeAdapter> personnerArrangeAdapterMembersInjector;

  private MembersInjector<DrainageCuFragment> drainageCuFragmentMembersInjector;

  private MembersInjector<ReceiveRecordActivity> receiveRecordActivityMembersInjector;

  private MembersInjector<ReceiveDetailsActivity> receiveDetailsActivityMembersInjector;

  private MembersInjector<PmsTuiguangActivity> pmsTuiguangActivityMembersInjector;

  private MembersInjector<PmsTuiguangQrcodeActivity> pmsTuiguangQrcodeActivityMembersInjector;

  private MembersInjector<PromoterListActivity> promoterListActivityMembersInjector;

  private MembersInjector<OutsourcingSalemanListActivity> outsourcingSalemanListActivityMembersInjector;

  private MembersInjector<ReviewListActivity> reviewListActivityMembersInjector;

  private MembersInjector<CheckDetailActivity> checkDetailActivityMembersInjector;

  private MembersInjector<MaterialActivity> materialActivityMembersInjector;

  private MembersInjector<StoreActivity> storeActivityMembersInjector;

  private MembersInjector<CheckResultActivity> checkResultActivityMembersInjector;

  private MembersInjector<CheckDetailsActivity> checkDetailsActivityMembersInjector;

  private MembersInjector<PromotionsDisActivity> promotionsDisActivityMembersInjector;

  private MembersInjector<PromotionDetailsActivity> promotionDetailsActivityMembersInjector;

  private MembersInjector<PromoterDetailsSubActivity> promoterDetailsSubActivityMembersInjector;

  private MembersInjector<NewPromotionActivity> newPromotionActivityMembersInjector;

  private MembersInjector<SearcherActivity> searcherActivityMembersInjector;

  private MembersInjector<NewMoveActivity> newMoveActivityMembersInjector;

  private MembersInjector<MoveDetailActivity> moveDetailActivityMembersInjector;

  /**
   * The only injector built in the last step that takes more than one provider: LoginLogic,
   * LogoutLogic and PmsApi.
   */
  private MembersInjector<UserChangeLogic> userChangeLogicMembersInjector;

  private MembersInjector<BindFragment> bindFragmentMembersInjector;

  private MembersInjector<UnBindFragment> unBindFragmentMembersInjector;

  private MembersInjector<SettingBindFragment> settingBindFragmentMembersInjector;

  private MembersInjector<SettingUnBindFragment> settingUnBindFragmentMembersInjector;

  /**
   * Runs the three initialize steps in this order, because later steps pass providers that earlier
   * steps assigned. For example, initialize2 and initialize3 hand the pms injectors
   * pmsApiProvider, which the first step set. Reordering the calls would pass null fields into
   * those create calls.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Returns a fresh Builder whose three modules are all unset; build fills in defaults for any
   * that stay unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no modules supplied, so all three modules are default instances
   * made by build.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * The first wiring step: it assigns about half of the providers and the injectors for login,
   * chat, enterprise, approval and account screens. Inside the method, each provider is assigned
   * before the first injector that takes it. Java passes the field's current value, so an injector
   * created too early would keep null even after the field is set.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first object the module factory returns and hands the same
    // one to every later get, even from several threads. So LoginActivity and MainActivity share
    // one ApiService.
    this.apiServiceProvider =
        DoubleCheck.provider(ApiModule_ApiServiceFactory.create(builder.apiModule));
    // UserApi is needed by the LoginActivity injector a few steps below, so it must be assigned
    // here first.
    this.userApiProvider = DoubleCheck.provider(ApiModule_UserApiFactory.create(builder.apiModule));
    // LoginLogic comes from LogicModule rather than ApiModule. Like every provider here, it reads
    // the module the Builder holds, which is either the caller's or a default.
    this.provideLoginLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideLoginLogicFactory.create(builder.logicModule));
    // The first injector built; all three providers it takes were assigned just above.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            apiServiceProvider, userApiProvider, provideLoginLogicProvider);
    // The next eight providers all feed MainActivity's ten-argument injector, so they are gathered
    // before it.
    this.provideLocationLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideLocationLogicFactory.create(builder.logicModule));
    this.provideLogoutLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideLogoutLogicFactory.create(builder.logicModule));
    this.provideDataSyncProvider =
        DoubleCheck.provider(LogicModule_ProvideDataSyncFactory.create(builder.logicModule));
    this.provideStoreLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideStoreLogicFactory.create(builder.logicModule));
    this.checkApiProvider =
        DoubleCheck.provider(ApiModule_CheckApiFactory.create(builder.apiModule));
    this.provideTLStoreProvider =
        DoubleCheck.provider(LogicModule_ProvideTLStoreFactory.create(builder.logicModule));
    this.visitApiProvider =
        DoubleCheck.provider(ApiModule_VisitApiFactory.create(builder.apiModule));
    // UtilModule supplies this binding; its factory name reuses ProvideLoginLogic, but the field
    // type is Bdxy2Gpsxy.
    this.provideLoginLogicProvider2 =
        DoubleCheck.provider(UtilModule_ProvideLoginLogicFactory.create(builder.utilModule));
    // Argument order must match the order that MainActivity_MembersInjector.create declares. Two
    // arguments of the same type swapped here would still compile and give a field the wrong
    // instance.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideLocationLogicProvider,
            apiServiceProvider,
            provideLogoutLogicProvider,
            provideDataSyncProvider,
            provideStoreLogicProvider,
            checkApiProvider,
            provideTLStoreProvider,
            visitApiProvider,
            provideLoginLogicProvider2,
            userApiProvider);
    // StarApi and WorkappLogic are assigned together because PersonActivity's injector, right
    // after, needs both.
    this.starApiProvider =
        DoubleCheck.provider(ApiModule_StarApiFactory.create(builder.apiModule));
    this.provideworkappLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideworkappLogicFactory.create(builder.logicModule));
    this.personActivityMembersInjector =
        PersonActivity_MembersInjector.create(starApiProvider, provideworkappLogicProvider);
    // AvatarApi and FileAttachmentApi are set before CreateGroupActivity and the chat row
    // injectors that follow.
    this.provideAdsApiProvider =
        DoubleCheck.provider(ApiModule_ProvideAdsApiFactory.create(builder.apiModule));
    this.provideFileUploadApiProvider =
        DoubleCheck.provider(ApiModule_ProvideFileUploadApiFactory.create(builder.apiModule));
    this.createGroupActivityMembersInjector =
        CreateGroupActivity_MembersInjector.create(
            provideAdsApiProvider, provideFileUploadApiProvider);
    // The five chat row widgets each receive only the shared FileAttachmentApi provider.
    this.chatRowImgMembersInjector =
        ChatRowImg_MembersInjector.create(provideFileUploadApiProvider);
    this.chatRowFileMembersInjector =
        ChatRowFile_MembersInjector.create(provideFileUploadApiProvider);
    this.chatRowVideoMembersInjector =
        ChatRowVideo_MembersInjector.create(provideFileUploadApiProvider);
    this.chatRowVoiceMembersInjector =
        ChatRowVoice_MembersInjector.create(provideFileUploadApiProvider);
    this.chatRowLocationMembersInjector =
        ChatRowLocation_MembersInjector.create(provideFileUploadApiProvider);
    // HeaderActivity takes the same two API providers as CreateGroupActivity, but in the reverse
    // argument order.
    this.headerActivityMembersInjector =
        HeaderActivity_MembersInjector.create(provideFileUploadApiProvider, provideAdsApiProvider);
    this.messageRepositoryMembersInjector =
        MessageRepository_MembersInjector.create(provideFileUploadApiProvider);
    this.groupRepositoryMembersInjector =
        GroupRepository_MembersInjector.create(provideAdsApiProvider);
    this.newDeviceLoginCheckCodeActivityMembersInjector =
        NewDeviceLoginCheckCodeActivity_MembersInjector.create(
            userApiProvider, provideLoginLogicProvider);
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(userApiProvider);
    // PmsApi is assigned here, not with the other pms wiring in initialize2, because the
    // LauncherActivity injector just below needs it.
    this.pmsApiProvider =
        DoubleCheck.provider(ApiModule_PmsApiFactory.create(builder.apiModule));
    this.launcherActivityMembersInjector =
        LauncherActivity_MembersInjector.create(
            apiServiceProvider, provideLoginLogicProvider, pmsApiProvider, userApiProvider);
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(provideLogoutLogicProvider);
    this.setPassWordActivityMembersInjector =
        SetPassWordActivity_MembersInjector.create(userApiProvider, provideLoginLogicProvider);
    this.nativeH5ServiceMembersInjector =
        NativeH5Service_MembersInjector.create(provideTLStoreProvider);
    this.workAppActivityMembersInjector =
        WorkAppActivity_MembersInjector.create(
            provideFileUploadApiProvider, provideworkappLogicProvider);
    this.myDetailsActivityMembersInjector =
        MyDetailsActivity_MembersInjector.create(provideAdsApiProvider);
    // AttendApi is created just before the three punch-screen injectors that use it.
    this.attendApiProvider =
        DoubleCheck.provider(ApiModule_AttendApiFactory.create(builder.apiModule));
    this.punchMainActivityMembersInjector =
        PunchMainActivity_MembersInjector.create(attendApiProvider, provideworkappLogicProvider);
    this.punchCountActivityMembersInjector =
        PunchCountActivity_MembersInjector.create(attendApiProvider);
    this.punchTeamCountActivityMembersInjector =
        PunchTeamCountActivity_MembersInjector.create(attendApiProvider);
    this.networkConnectChangedReceiverMembersInjector =
        NetworkConnectChangedReceiver_MembersInjector.create(provideLoginLogicProvider);
    // One ProjectManageApi instance backs both project screens and both project fragments created
    // next.
    this.projectManageApiProvider =
        DoubleCheck.provider(ApiModule_ProjectManageApiFactory.create(builder.apiModule));
    this.projectManagePersonActivityMembersInjector =
        ProjectManagePersonActivity_MembersInjector.create(projectManageApiProvider);
    this.projectManageActicityMembersInjector =
        ProjectManageActicity_MembersInjector.create(projectManageApiProvider);
    this.projectNewFragmentMembersInjector =
        ProjectNewFragment_MembersInjector.create(projectManageApiProvider);
    this.projectRunningFragmentMembersInjector =
        ProjectRunningFragment_MembersInjector.create(projectManageApiProvider);
    this.moreActivityMembersInjector =
        MoreActivity_MembersInjector.create(starApiProvider, provideworkappLogicProvider);
    this.alertDialogActivityMembersInjector =
        AlertDialogActivity_MembersInjector.create(provideLogoutLogicProvider);
    // The application injector reuses the LoginLogic and CheckApi providers, so the application
    // and the screens share those instances.
    this.jtecApplicationMembersInjector =
        JtecApplication_MembersInjector.create(provideLoginLogicProvider, checkApiProvider);
    // InviteApi is assigned before InviteActivity, and it is also taken later in this step by
    // EnterpriseManageActivity and FilePreviewActivity.
    this.inviteApiProvider =
        DoubleCheck.provider(ApiModule_InviteApiFactory.create(builder.apiModule));
    this.inviteActivityMembersInjector =
        InviteActivity_MembersInjector.create(inviteApiProvider);
    // EnterprseApi is set before the enterprise-setup injectors; the second setup screen takes
    // only UserApi.
    this.enterprseApiProvider =
        DoubleCheck.provider(ApiModule_EnterprseApiFactory.create(builder.apiModule));
    this.newEnterpriseThirActivityMembersInjector =
        NewEnterpriseThirActivity_MembersInjector.create(enterprseApiProvider);
    this.newEnterpriseSecActivityMembersInjector =
        NewEnterpriseSecActivity_MembersInjector.create(userApiProvider);
    this.newEnterpriseFirActivityMembersInjector =
        NewEnterpriseFirActivity_MembersInjector.create(userApiProvider, enterprseApiProvider);
    this.enterpriseManageActivityMembersInjector =
        EnterpriseManageActivity_MembersInjector.create(
            enterprseApiProvider, provideLogoutLogicProvider, inviteApiProvider);
    this.filePreviewActivityMembersInjector =
        FilePreviewActivity_MembersInjector.create(inviteApiProvider);
    // BannerApi is created just before AppsFragment, its only consumer.
    this.bannerApiProvider =
        DoubleCheck.provider(ApiModule_BannerApiFactory.create(builder.apiModule));
    this.appsFragmentMembersInjector =
        AppsFragment_MembersInjector.create(
            attendApiProvider, bannerApiProvider, provideworkappLogicProvider);
    this.forgetPasswordCheckCodeActivityMembersInjector =
        ForgetPasswordCheckCodeActivity_MembersInjector.create(userApiProvider);
    this.conversationSearchActivityMembersInjector =
        ConversationSearchActivity_MembersInjector.create(
            provideworkappLogicProvider, attendApiProvider);
    // ApprovalApi is created here, before WorkActivity and the approval injectors that follow.
    this.approvalApiProvider =
        DoubleCheck.provider(ApiModule_ApprovalApiFactory.create(builder.apiModule));
    this.workActivityMembersInjector =
        WorkActivity_MembersInjector.create(approvalApiProvider, provideworkappLogicProvider);
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(provideworkappLogicProvider);
    this.concerningActivityMembersInjector =
        ConcerningActivity_MembersInjector.create(apiServiceProvider);
    this.clockActivityMembersInjector =
        ClockActivity_MembersInjector.create(attendApiProvider, provideworkappLogicProvider);
    this.approvalingFragmentMembersInjector =
        ApprovalingFragment_MembersInjector.create(approvalApiProvider);
    this.approvaledFragmentMembersInjector =
        ApprovaledFragment_MembersInjector.create(approvalApiProvider);
    // AccountApi must be assigned before the approval screens below that take both it and
    // ApprovalApi.
    this.accountApiProvider =
        DoubleCheck.provider(ApiModule_AccountApiFactory.create(builder.apiModule));
    this.approvedStartActivityMembersInjector =
        ApprovedStartActivity_MembersInjector.create(approvalApiProvider, accountApiProvider);
    this.copyToMeActivityMembersInjector =
        CopyToMeActivity_MembersInjector.create(approvalApiProvider, accountApiProvider);
    this.approvalActivityMembersInjector =
        ApprovalActivity_MembersInjector.create(accountApiProvider, approvalApiProvider);
    this.approvalDraftActivityMembersInjector =
        ApprovalDraftActivity_MembersInjector.create(approvalApiProvider, accountApiProvider);
    this.approvalDetailsActivityMembersInjector =
        ApprovalDetailsActivity_MembersInjector.create(approvalApiProvider);
    this.approvalListFragmentMembersInjector =
        ApprovalListFragment_MembersInjector.create(approvalApiProvider);
    this.approvalResponseFragmentMembersInjector =
        ApprovalResponseFragment_MembersInjector.create(approvalApiProvider);
    this.approvalGoodFragmentMembersInjector =
        ApprovalGoodFragment_MembersInjector.create(approvalApiProvider);
    this.approvalAccountFragmentMembersInjector =
        ApprovalAccountFragment_MembersInjector.create(approvalApiProvider, accountApiProvider);
    this.approvalFlowFragmentMembersInjector =
        ApprovalFlowFragment_MembersInjector.create(approvalApiProvider, accountApiProvider);
    this.approvalListTestActivityMembersInjector =
        ApprovalListTestActivity_MembersInjector.create(
            accountApiProvider, approvalApiProvider, provideFileUploadApiProvider);
    this.approvalListChooseActivityMembersInjector =
        ApprovalListChooseActivity_MembersInjector.create(projectManageApiProvider);
    this.quickAccountDetailsActivityMembersInjector =
        QuickAccountDetailsActivity_MembersInjector.create(
            accountApiProvider, provideFileUploadApiProvider);
    this.accountCalendarActivityMembersInjector =
        AccountCalendarActivity_MembersInjector.create(accountApiProvider);
    this.quickAccountActivityMembersInjector =
        QuickAccountActivity_MembersInjector.create(accountApiProvider);
    this.approvalTriggerSelectActivityMembersInjector =
        ApprovalTriggerSelectActivity_MembersInjector.create(accountApiProvider);
    this.approvalByMeActivityMembersInjector =
        ApprovalByMeActivity_MembersInjector.create(accountApiProvider);
    this.approvalSearchActivityMembersInjector =
        ApprovalSearchActivity_MembersInjector.create(approvalApiProvider);
    this.accountExitEditActivityMembersInjector =
        AccountExitEditActivity_MembersInjector.create(
            provideFileUploadApiProvider, accountApiProvider);
    this.formDetailsActivityMembersInjector =
        FormDetailsActivity_MembersInjector.create(approvalApiProvider);
    this.chooseProjectActivityMembersInjector =
        ChooseProjectActivity_MembersInjector.create(approvalApiProvider, accountApiProvider);
    this.chooseCustomerActivityMembersInjector =
        ChooseCustomerActivity_MembersInjector.create(accountApiProvider, approvalApiProvider);
    this.approvalDealPassActivityMembersInjector =
        ApprovalDealPassActivity_MembersInjector.create(
            accountApiProvider, provideFileUploadApiProvider, approvalApiProvider);
    this.createStoreActivityMembersInjector =
        CreateStoreActivity_MembersInjector.create(
            accountApiProvider, approvalApiProvider, provideFileUploadApiProvider);
    this.displayInfoActivityMembersInjector =
        DisplayInfoActivity_MembersInjector.create(provideFileUploadApiProvider);
    // WorkFragment reuses the CheckApi and StoreLogic providers created at the start of this step.
    this.workFragmentMembersInjector =
        WorkFragment_MembersInjector.create(checkApiProvider, provideStoreLogicProvider);
    // MipStoreSubmitLogic is created right before NewStoreActivity, the first injector that takes
    // it.
    this.provideMipStoreProvider =
        DoubleCheck.provider(LogicModule_ProvideMipStoreFactory.create(builder.logicModule));
    this.newStoreActivityMembersInjector =
        NewStoreActivity_MembersInjector.create(
            provideLocationLogicProvider,
            provideLoginLogicProvider,
            checkApiProvider,
            provideMipStoreProvider);
    // These three sync providers are assigned at the end of this step because
    // DataSyncListActivity's injector, at the start of initialize2, needs them.
    this.provideDeleteAllDataAndReDownProvider =
        DoubleCheck.provider(
            LogicModule_ProvideDeleteAllDataAndReDownFactory.create(builder.logicModule));
    this.provideDataUpdateLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideDataUpdateLogicFactory.create(builder.logicModule));
    this.provideDataSyncAllProvider =
        DoubleCheck.provider(LogicModule_ProvideDataSyncAllFactory.create(builder.logicModule));
  }

  /**
   * The second wiring step: it covers the store, sync, location, attendance and visit classes and
   * most of the pms screens. It depends on providers the first step assigned, such as
   * checkApiProvider, provideStoreLogicProvider and pmsApiProvider.
   */
  private void initialize2(final Builder builder) {
    // The two download providers and the visit-record provider complete the eleven providers that
    // DataSyncListActivity's injector takes.
    this.provideDownImageLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideDownImageLogicFactory.create(builder.logicModule));
    this.provideDownContactLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideDownContactLogicFactory.create(builder.logicModule));
    this.provideUpdateVisitRecordProvider =
        DoubleCheck.provider(
            LogicModule_ProvideUpdateVisitRecordFactory.create(builder.logicModule));
    // The eleven providers here all come from earlier in the first or second step. The list mixes
    // CheckApi, VisitApi, LoginLogic, store logic and every sync and download logic.
    this.dataSyncListActivityMembersInjector =
        DataSyncListActivity_MembersInjector.create(
            checkApiProvider,
            provideDeleteAllDataAndReDownProvider,
            provideDataUpdateLogicProvider,
            provideMipStoreProvider,
            provideDataSyncAllProvider,
            provideStoreLogicProvider,
            provideLoginLogicProvider,
            provideDownImageLogicProvider,
            provideDownContactLogicProvider,
            visitApiProvider,
            provideUpdateVisitRecordProvider);
    this.leaveStoreActivityMembersInjector =
        LeaveStoreActivity_MembersInjector.create(checkApiProvider, provideLoginLogicProvider);
    this.changeStoreInfoActivityMembersInjector =
        ChangeStoreInfoActivity_MembersInjector.create(checkApiProvider, provideMipStoreProvider);
    this.storeInfoUploadServiceMembersInjector =
        StoreInfoUploadService_MembersInjector.create(checkApiProvider);
    // Fills fields of a StoreLogic passed in explicitly; the cached StoreLogic from the module is
    // a separate object path.
    this.storeLogicMembersInjector = StoreLogic_MembersInjector.create(checkApiProvider);
    this.mipStoreSubmitLogicMembersInjector =
        MipStoreSubmitLogic_MembersInjector.create(checkApiProvider);
    // MyVisitLogic is assigned before StoreDetailsActivity's injector, which takes it together
    // with CheckApi and VisitApi.
    this.provideMyVisitLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideMyVisitLogicFactory.create(builder.logicModule));
    this.storeDetailsActivityMembersInjector =
        StoreDetailsActivity_MembersInjector.create(
            checkApiProvider, provideMyVisitLogicProvider, visitApiProvider);
    this.tLStoreLogicMembersInjector =
        TLStoreLogic_MembersInjector.create(checkApiProvider, visitApiProvider);
    // AttendanceLogic must be assigned before both the LocationLogic injector and the
    // AttendanceActivity injector below.
    this.provideAttendencProvider =
        DoubleCheck.provider(LogicModule_ProvideAttendencFactory.create(builder.logicModule));
    // LocationLogic's fields take the cached AttendanceLogic, and AttendanceLogic's fields take
    // the cached DataUpdateLogic. The providers only hand out objects on request, so creating
    // these injectors involves no cycle.
    this.locationLogicMembersInjector =
        LocationLogic_MembersInjector.create(
            checkApiProvider, provideLoginLogicProvider2, provideAttendencProvider);
    this.attendanceLogicMembersInjector =
        AttendanceLogic_MembersInjector.create(
            provideLoginLogicProvider2,
            checkApiProvider,
            provideLoginLogicProvider,
            provideDataUpdateLogicProvider);
    this.attendanceActivityMembersInjector =
        AttendanceActivity_MembersInjector.create(
            provideAttendencProvider, provideDataUpdateLogicProvider, provideLocationLogicProvider);
    this.mapModeFragmentMembersInjector =
        MapModeFragment_MembersInjector.create(provideLocationLogicProvider);
    this.locationServiceMembersInjector =
        LocationService_MembersInjector.create(provideLoginLogicProvider2);
    // LoginApi is created here, just before LoginLogic's injector. DataSyncTask's injector later
    // in this step takes it too.
    this.loginApiProvider =
        DoubleCheck.provider(ApiModule_LoginApiFactory.create(builder.apiModule));
    this.loginLogicMembersInjector = LoginLogic_MembersInjector.create(loginApiProvider);
    // These four sync logic injectors take the same three providers: CheckApi, StoreLogic and
    // VisitApi.
    this.dataSynLogicMembersInjector =
        DataSynLogic_MembersInjector.create(
                checkApiProvider, provideStoreLogicProvider, visitApiProvider);
    this.dataSyncAllLogicMembersInjector =
        DataSyncAllLogic_MembersInjector.create(
            checkApiProvider, provideStoreLogicProvider, visitApiProvider);
    this.deleteAllDataAndReDownLogicMembersInjector =
        DeleteAllDataAndReDownLogic_MembersInjector.create(
            checkApiProvider, provideStoreLogicProvider, visitApiProvider);
    this.dataUpdateLogicMembersInjector =
        DataUpdateLogic_MembersInjector.create(
            checkApiProvider, provideStoreLogicProvider, visitApiProvider);
    this.downImageLogicMembersInjector =
        DownImageLogic_MembersInjector.create(checkApiProvider, provideStoreLogicProvider);
    this.myVisitLogicMembersInjector = MyVisitLogic_MembersInjector.create(visitApiProvider);
    this.subVisitLogicMembersInjector = SubVisitLogic_MembersInjector.create(visitApiProvider);
    // StartVisitPresenter is assigned before MyVisitFragment's injector, which takes it with
    // MyVisitLogic.
    this.provideStartVisitPresenterProvider =
        DoubleCheck.provider(
            LogicModule_ProvideStartVisitPresenterFactory.create(builder.logicModule));
    this.myVisitFragmentMembersInjector =
        MyVisitFragment_MembersInjector.create(
            provideMyVisitLogicProvider, provideStartVisitPresenterProvider);
    this.provideSubVisitLogicProvider =
        DoubleCheck.provider(LogicModule_ProvideSubVisitLogicFactory.create(builder.logicModule));
    this.subVisitFragmentMembersInjector =
        SubVisitFragment_MembersInjector.create(provideSubVisitLogicProvider);
    // The location presenter provider must precede LocationActivity's injector, which also takes
    // CheckApi and MipStoreSubmitLogic.
    this.provideLoactionActivityPresenterProvider =
        DoubleCheck.provider(
            LogicModule_ProvideLoactionActivityPresenterFactory.create(builder.logicModule));
    this.locationActivityMembersInjector =
        LocationActivity_MembersInjector.create(
            checkApiProvider, provideMipStoreProvider, provideLoactionActivityPresenterProvider);
    this.provideVisitLocationLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideVisitLocationLogicFactory.create(builder.logicModule));
    this.visitLocationActivityMembersInjector =
        VisitLocationActivity_MembersInjector.create(provideVisitLocationLogicProvider);
    // This injector fills a StartVisitPresenter passed to injectVisitStartVisitPresenter. The
    // cached presenter above comes from LogicModule, and the component does not run this injector
    // on it.
    this.startVisitPresenterMembersInjector =
        StartVisitPresenter_MembersInjector.create(visitApiProvider);
    this.startVisitActivityMembersInjector =
        StartVisitActivity_MembersInjector.create(
            provideStartVisitPresenterProvider, visitApiProvider);
    this.loactionActivityPresenterMembersInjector =
        LoactionActivityPresenter_MembersInjector.create(checkApiProvider, visitApiProvider);
    // PlanLinePresenter is created before VisitLineActivity, its only consumer.
    this.providePlanLinePresenterProvider =
        DoubleCheck.provider(LogicModule_ProvidePlanLinePresenterFactory.create(builder.logicModule));
    this.visitLineActivityMembersInjector =
        VisitLineActivity_MembersInjector.create(
            providePlanLinePresenterProvider, provideStoreLogicProvider);
    this.visitActivityMembersInjector =
        VisitActivity_MembersInjector.create(checkApiProvider, visitApiProvider);
    this.uploadeVisitRecordMembersInjector =
        UploadeVisitRecord_MembersInjector.create(visitApiProvider);
    this.subVisitInfoPresenterMembersInjector =
        SubVisitInfoPresenter_MembersInjector.create(visitApiProvider);
    // The SubVisitInfoPresenter provider is assigned after the matching injector. That order is
    // fine, because the injector does not take this provider.
    this.provideSubVisitInfoPresenterProvider =
        DoubleCheck.provider(
            LogicModule_ProvideSubVisitInfoPresenterFactory.create(builder.logicModule));
    this.subVisitActivityMembersInjector =
        SubVisitActivity_MembersInjector.create(provideSubVisitInfoPresenterProvider);
    this.visitProSaleWebActivityMembersInjector =
        VisitProSaleWebActivity_MembersInjector.create(
            provideFileUploadApiProvider, provideworkappLogicProvider);
    // VisitH5Service shares the cached TLStoreLogic with NativeH5Service and MainActivity.
    this.visitH5ServiceMembersInjector = VisitH5Service_MembersInjector.create(provideTLStoreProvider);
    this.attendanceRemarkActivityMembersInjector =
        AttendanceRemarkActivity_MembersInjector.create(attendApiProvider);
    this.recordSunLineMapActivityMembersInjector =
        RecordSunLineMapActivity_MembersInjector.create(visitApiProvider);
    // The nine store and line screens from here on each take only the shared StoreLogic provider.
    this.mipStoreListActivityMembersInjector =
        MipStoreListActivity_MembersInjector.create(provideStoreLogicProvider);
    this.searchStoreActivityMembersInjector =
        SearchStoreActivity_MembersInjector.create(provideStoreLogicProvider);
    this.tempVisitActivityMembersInjector =
        TempVisitActivity_MembersInjector.create(provideStoreLogicProvider);
    this.lineStoreEditActivityMembersInjector =
        LineStoreEditActivity_MembersInjector.create(provideStoreLogicProvider);
    this.lineStoreListActivityMembersInjector =
        LineStoreListActivity_MembersInjector.create(provideStoreLogicProvider);
    this.mapHelpFragmentMembersInjector =
        MapHelpFragment_MembersInjector.create(provideStoreLogicProvider);
    this.newInsertLineActivityMembersInjector =
        NewInsertLineActivity_MembersInjector.create(provideStoreLogicProvider);
    this.lineEditStoreActivityMembersInjector =
        LineEditStoreActivity_MembersInjector.create(provideStoreLogicProvider);
    this.searchMipStoreActivityMembersInjector =
        SearchMipStoreActivity_MembersInjector.create(provideStoreLogicProvider);
    this.visitRecordFragmentMembersInjector =
        VisitRecordFragment_MembersInjector.create(visitApiProvider);
    // DataSyncTask takes LoginApi, which was assigned earlier in this step.
    this.dataSyncTaskMembersInjector = DataSyncTask_MembersInjector.create(loginApiProvider);
    // From here to the end of the step, every pms injector takes only pmsApiProvider. Omitting
    // this. on the field writes has no effect, since they are the same instance fields.
    this.pmsHomeActivityMembersInjector = PmsHomeActivity_MembersInjector.create(pmsApiProvider);
    salaryApprovalActivityMembersInjector = SalaryApprovalActivity_MembersInjector.create(pmsApiProvider);
    accountDetailActivityMembersInjector = AccountDetailActivity_MembersInjector.create(pmsApiProvider);
    activityArrangeActivityMembersInjector = ActivityArrangeActivity_MembersInjector.create(pmsApiProvider);
    assessmentPromoterChooseActivityMembersInjector = AssessmentPromoterChooseActivity_MembersInjector.create(pmsApiProvider);
    attendanceCheckActivityMembersInjector = AttendanceCheckActivity_MembersInjector.create(pmsApiProvider);
    attendanceInfoActivityMembersInjector = AttendanceInfoActivity_MembersInjector.create(pmsApiProvider);
    chooseActivityLocationActivityMembersInjector = ChooseActivityLocationActivity_MembersInjector.create(pmsApiProvider);
    execptionRecordActivityMembersInjector = ExecptionRecordActivity_MembersInjector.create(pmsApiProvider);
    messageActivityMembersInjector = MessageActivity_MembersInjector.create(pmsApiProvider);
    personnelArrangeActivityMembersInjector = PersonnelArrangeActivity_MembersInjector.create(pmsApiProvider);
    pmsApprovalActivityMembersInjector = PmsApprovalActivity_MembersInjector.create(pmsApiProvider);
    pmsCheckActivityMembersInjector = PmsCheckActivity_MembersInjector.create(pmsApiProvider);
    pmsCheckListActivityMembersInjector = PmsCheckListActivity_MembersInjector.create(pmsApiProvider);
    promoterExamineActivityMembersInjector = PromoterExamineActivity_MembersInjector.create(pmsApiProvider);
    receiptInfoActivityMembersInjector = ReceiptInfoActivity_MembersInjector.create(pmsApiProvider);
    receiptListActivityMembersInjector = ReceiptListActivity_MembersInjector.create(pmsApiProvider);
    wageSettlementActivityMembersInjector = WageSettlementActivity_MembersInjector.create(pmsApiProvider);
    workAssessmentActivityMembersInjector = WorkAssessmentActivity_MembersInjector.create(pmsApiProvider);
    infoMaintenanceActivityMembersInjector = InfoMaintenanceActivity_MembersInjector.create(pmsApiProvider);
    salarySelectActivityMembersInjector = SalarySelectActivity_MembersInjector.create(pmsApiProvider);
    pmsSalaryDetailActivityMembersInjector = PmsSalaryDetailActivity_MembersInjector.create(pmsApiProvider);
    pmsClockListActivityMembersInjector = PmsClockListActivity_MembersInjector.create(pmsApiProvider);
    pmsEditInfoActivityMembersInjector = PmsEditInfoActivity_MembersInjector.create(pmsApiProvider);
    dailyFragmentMembersInjector = DailyFragment_MembersInjector.create(pmsApiProvider);
    rateFragmentMembersInjector = RateFragment_MembersInjector.create(pmsApiProvider);
    purchaseActivityMembersInjector = PurchaseActivity_MembersInjector.create(pmsApiProvider);
    pmsAttendanceDetailsActivityMembersInjector = PmsAttendanceDetailsActivity_MembersInjector.create(pmsApiProvider);
    allocationAcitivityMembersInjector = AllocationAcitivity_MembersInjector.create(pmsApiProvider);
    allocationChoosePromoterActivityMembersInjector = AllocationChoosePromoterActivity_MembersInjector.create(pmsApiProvider);
    rcoveryActivityMembersInjector = RcoveryActivity_MembersInjector.create(pmsApiProvider);
    promoterProductRecoveryActivityMembersInjector = PromoterProductRecoveryActivity_MembersInjector.create(pmsApiProvider);
    locationPurchaseActivityMembersInjector = LocationPurchaseActivity_MembersInjector.create(pmsApiProvider);
    inOutDeatilActivityMembersInjector = InOutDeatilActivity_MembersInjector.create(pmsApiProvider);
    warehouseRecordActivityMembersInjector = WarehouseRecordActivity_MembersInjector.create(pmsApiProvider);
    allocationSubmitPromoterActivityMembersInjector = AllocationSubmitPromoterActivity_MembersInjector.create(pmsApiProvider);
    choosePromoteProductActivityMembersInjector = ChoosePromoteProductActivity_MembersInjector.create(pmsApiProvider);
    weeklyActivityMembersInjector = WeeklyActivity_MembersInjector.create(pmsApiProvider);
    pmsStartTransferFragmentMembersInjector = PmsStartTransferFragment_MembersInjector.create(pmsApiProvider);
    pmsReceivedFragmentMembersInjector = PmsReceivedFragment_MembersInjector.create(pmsApiProvider);
    }

  /**
   * The last wiring step: the rest of the pms injectors, UserChangeLogic and the four bind/unbind
   * fragments. Every provider it reads was assigned in the first two steps.
   */
  private void initialize3(final Builder builder) {
    this.removeActivityMembersInjector = RemoveActivity_MembersInjector.create(pmsApiProvider);
    searchRemoveActivityMembersInjector = SearchRemoveActivity_MembersInjector.create(pmsApiProvider);
    removeSalemanActivityMembersInjector = RemoveSalemanActivity_MembersInjector.create(pmsApiProvider);
    searchRemoveSaleManActivityMembersInjector = SearchRemoveSaleManActivity_MembersInjector.create(pmsApiProvider);
    weeklyReportActivityMembersInjector = WeeklyReportActivity_MembersInjector.create(pmsApiProvider);
    removeAllActivityMembersInjector = RemoveAllActivity_MembersInjector.create(pmsApiProvider);
    pmsTransferDetailsActivityMembersInjector = PmsTransferDetailsActivity_MembersInjector.create(pmsApiProvider);
    personnerArrangeAdapterMembersInjector = PersonnerArrangeAdapter_MembersInjector.create(pmsApiProvider);
    drainageCuFragmentMembersInjector = DrainageCuFragment_MembersInjector.create(pmsApiProvider);
    receiveRecordActivityMembersInjector = ReceiveRecordActivity_MembersInjector.create(pmsApiProvider);
    receiveDetailsActivityMembersInjector = ReceiveDetailsActivity_MembersInjector.create(pmsApiProvider);
    pmsTuiguangActivityMembersInjector = PmsTuiguangActivity_MembersInjector.create(pmsApiProvider);
    pmsTuiguangQrcodeActivityMembersInjector = PmsTuiguangQrcodeActivity_MembersInjector.create(pmsApiProvider);
    promoterListActivityMembersInjector = PromoterListActivity_MembersInjector.create(pmsApiProvider);
    outsourcingSalemanListActivityMembersInjector = OutsourcingSalemanListActivity_MembersInjector.create(pmsApiProvider);
    reviewListActivityMembersInjector = ReviewListActivity_MembersInjector.create(pmsApiProvider);
    checkDetailActivityMembersInjector = CheckDetailActivity_MembersInjector.create(pmsApiProvider);
    materialActivityMembersInjector = MaterialActivity_MembersInjector.create(pmsApiProvider);
    storeActivityMembersInjector = StoreActivity_MembersInjector.create(pmsApiProvider);
    checkResultActivityMembersInjector = CheckResultActivity_MembersInjector.create(pmsApiProvider);
    checkDetailsActivityMembersInjector = CheckDetailsActivity_MembersInjector.create(pmsApiProvider);
    promotionsDisActivityMembersInjector = PromotionsDisActivity_MembersInjector.create(pmsApiProvider);
    promotionDetailsActivityMembersInjector = PromotionDetailsActivity_MembersInjector.create(pmsApiProvider);
    promoterDetailsSubActivityMembersInjector = PromoterDetailsSubActivity_MembersInjector.create(pmsApiProvider);
    newPromotionActivityMembersInjector = NewPromotionActivity_MembersInjector.create(pmsApiProvider);
    searcherActivityMembersInjector = SearcherActivity_MembersInjector.create(pmsApiProvider);
    newMoveActivityMembersInjector = NewMoveActivity_MembersInjector.create(pmsApiProvider);
    moveDetailActivityMembersInjector = MoveDetailActivity_MembersInjector.create(pmsApiProvider);
    // UserChangeLogic combines the LoginLogic and LogoutLogic providers from the first step with
    // PmsApi.
    userChangeLogicMembersInjector = UserChangeLogic_MembersInjector.create(provideLoginLogicProvider,provideLogoutLogicProvider,pmsApiProvider);
    // The four bind and unbind fragments take the same UserApi provider as the login and password
    // screens.
    bindFragmentMembersInjector = BindFragment_MembersInjector.create(userApiProvider);
    this.unBindFragmentMembersInjector = UnBindFragment_MembersInjector.create(userApiProvider);
    this.settingBindFragmentMembersInjector = SettingBindFragment_MembersInjector.create(userApiProvider);
    this.settingUnBindFragmentMembersInjector = SettingUnBindFragment_MembersInjector.create(userApiProvider);
  }

  /**
   * Sets LoginActivity's ApiService, UserApi and LoginLogic fields from the cached providers; a
   * second call assigns the same instances again.
   */
  @Override
  public void injectActivityLogin(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * noOp injects nothing, so ChatActivity's fields stay exactly as they were before the call.
   */
  @Override
  public void injectActivityChat(ChatActivity activity) {
    MembersInjectors.<ChatActivity>noOp().injectMembers(activity);
  }

  /**
   * Fills MainActivity from ten cached providers; it shares its LocationLogic, StoreLogic and
   * TLStoreLogic instances with other injected classes.
   */
  @Override
  public void injectActivityMain(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gives PersonActivity the shared StarApi and WorkappLogic, the same pair that MoreActivity
   * receives.
   */
  @Override
  public void injectPersonActity(PersonActivity personActivity) {
    personActivityMembersInjector.injectMembers(personActivity);
  }

  /**
   * Sets CreateGroupActivity's AvatarApi and FileAttachmentApi fields from the shared caches.
   */
  @Override
  public void injectCreateGroupActivity(CreateGroupActivity activity) {
    createGroupActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Image chat rows receive only the FileAttachmentApi shared by all chat rows and the message
   * repository.
   */
  @Override
  public void injectChatRowImg(ChatRowImg chatRowImg) {
    chatRowImgMembersInjector.injectMembers(chatRowImg);
  }

  /**
   * File chat rows get the same cached FileAttachmentApi as the other row types.
   */
  @Override
  public void injectChatRowFile(ChatRowFile chatRowFile) {
    chatRowFileMembersInjector.injectMembers(chatRowFile);
  }

  /**
   * Video chat rows get the shared FileAttachmentApi.
   */
  @Override
  public void injectChatRowVideo(ChatRowVideo chatRowVideo) {
    chatRowVideoMembersInjector.injectMembers(chatRowVideo);
  }

  /**
   * Voice chat rows take the shared FileAttachmentApi through chatRowVoiceMembersInjector; the
   * method name is part of AppComponent as it stands.
   */
  @Override
  public void injtectChatVoice(ChatRowVoice chatRowVoice) {
    chatRowVoiceMembersInjector.injectMembers(chatRowVoice);
  }

  /**
   * Location chat rows also receive only FileAttachmentApi.
   */
  @Override
  public void injectChatRowLocation(ChatRowLocation chatRowLocation) {
    chatRowLocationMembersInjector.injectMembers(chatRowLocation);
  }

  /**
   * Sets HeaderActivity's FileAttachmentApi and AvatarApi fields, which it shares with
   * CreateGroupActivity.
   */
  @Override
  public void injectHeaderActivity(HeaderActivity headerActivity) {
    headerActivityMembersInjector.injectMembers(headerActivity);
  }

  /**
   * WebSocketService gets a no-op injector, so the call sets no fields.
   */
  @Override
  public void injectWebSocketService(WebSocketService webSocketService) {
    MembersInjectors.<WebSocketService>noOp().injectMembers(webSocketService);
  }

  /**
   * EcMessageManager is passed through a no-op injector and comes back unchanged.
   */
  @Override
  public void injectEcMessageManager(EcMessageManager ecMessageManager) {
    MembersInjectors.<EcMessageManager>noOp().injectMembers(ecMessageManager);
  }

  /**
   * MessageRepository's fields receive the shared FileAttachmentApi.
   */
  @Override
  public void injectMessageRepository(MessageRepository messageRepository) {
    messageRepositoryMembersInjector.injectMembers(messageRepository);
  }

  /**
   * GroupRepository receives the AvatarApi that the group screens also use.
   */
  @Override
  public void injectGroupRepository(GroupRepository groupRepository) {
    groupRepositoryMembersInjector.injectMembers(groupRepository);
  }

  /**
   * The parameter is typed NewDeviceLoginCheckCodeActivity; its UserApi and LoginLogic fields are
   * filled.
   */
  @Override
  public void injectEnterCodeActivity(NewDeviceLoginCheckCodeActivity enterCodeActivity) {
    newDeviceLoginCheckCodeActivityMembersInjector.injectMembers(enterCodeActivity);
  }

  /**
   * Fills ForgetPasswordActivity with UserApi alone.
   */
  @Override
  public void injectEnterPhoneActivity(ForgetPasswordActivity enterPhoneActivity) {
    forgetPasswordActivityMembersInjector.injectMembers(enterPhoneActivity);
  }

  /**
   * Gives LauncherActivity ApiService, LoginLogic, PmsApi and UserApi. It is the only injector
   * from the first step that reads PmsApi.
   */
  @Override
  public void injectLauncherActivity(LauncherActivity launcherActivity) {
    launcherActivityMembersInjector.injectMembers(launcherActivity);
  }

  /**
   * The parameter is a SettingActivity, which receives only the shared LogoutLogic.
   */
  @Override
  public void injectQuitActivity(SettingActivity quitActivity) {
    settingActivityMembersInjector.injectMembers(quitActivity);
  }

  /**
   * Fills SetPassWordActivity with UserApi and LoginLogic, the same pair the new-device check
   * screen gets.
   */
  @Override
  public void injectSetPassWordActivity(SetPassWordActivity setPassWordActivity) {
    setPassWordActivityMembersInjector.injectMembers(setPassWordActivity);
  }

  /**
   * NativeH5Service gets the cached TLStoreLogic that VisitH5Service and MainActivity also hold.
   */
  @Override
  public void injectNativeH5Service(NativeH5Service nativeH5Service) {
    nativeH5ServiceMembersInjector.injectMembers(nativeH5Service);
  }

  /**
   * WorkAppActivity receives FileAttachmentApi and WorkappLogic.
   */
  @Override
  public void injectWorkAppActivity(WorkAppActivity workAppActivity) {
    workAppActivityMembersInjector.injectMembers(workAppActivity);
  }

  /**
   * MyDetailsActivity takes only AvatarApi.
   */
  @Override
  public void injectMyDetailsActivity(MyDetailsActivity myDetailsActivity) {
    myDetailsActivityMembersInjector.injectMembers(myDetailsActivity);
  }

  /**
   * PunchMainActivity gets AttendApi and WorkappLogic; the two count screens get AttendApi only.
   */
  @Override
  public void injectPunchMainActivity(PunchMainActivity punchMainActivity) {
    punchMainActivityMembersInjector.injectMembers(punchMainActivity);
  }

  /**
   * Fills PunchCountActivity with the shared AttendApi.
   */
  @Override
  public void injectPunchCountActivity(PunchCountActivity punchCountActivity) {
    punchCountActivityMembersInjector.injectMembers(punchCountActivity);
  }

  /**
   * The team count screen receives the same AttendApi instance as the personal count screen.
   */
  @Override
  public void injectPunchCountTeamActivity(PunchTeamCountActivity punchCountActivity) {
    punchTeamCountActivityMembersInjector.injectMembers(punchCountActivity);
  }

  /**
   * No fields are set on WorkAppPlanChoiceActivity, because this method passes it to a no-op
   * injector.
   */
  @Override
  public void injectWorkAppPlanChoice(WorkAppPlanChoiceActivity planChoiceActivity) {
    MembersInjectors.<WorkAppPlanChoiceActivity>noOp().injectMembers(planChoiceActivity);
  }

  /**
   * Gives the network receiver the cached LoginLogic that LoginActivity and LauncherActivity also
   * hold.
   */
  @Override
  public void injectNetworkReceiver(NetworkConnectChangedReceiver networkReceiver) {
    networkConnectChangedReceiverMembersInjector.injectMembers(networkReceiver);
  }

  /**
   * TransmitContactsActivity passes through a no-op injector, so the call sets none of its fields.
   */
  @Override
  public void injectTransmitContacts(TransmitContactsActivity transmitContacts) {
    MembersInjectors.<TransmitContactsActivity>noOp().injectMembers(transmitContacts);
  }

  /**
   * TransmitDepartmentActivity is likewise passed to a no-op injector and left unchanged.
   */
  @Override
  public void injectTransmitDepartment(TransmitDepartmentActivity transmitDepartment) {
    MembersInjectors.<TransmitDepartmentActivity>noOp().injectMembers(transmitDepartment);
  }

  /**
   * Fills the project person screen with ProjectManageApi.
   */
  @Override
  public void injectProjectManagePersonActivity(ProjectManagePersonActivity projectManagePersonActivity) {
    projectManagePersonActivityMembersInjector.injectMembers(projectManagePersonActivity);
  }

  /**
   * ProjectManageActicity shares its ProjectManageApi with the project fragments.
   */
  @Override
  public void injectProjectManageActivity(ProjectManageActicity projectManageActicity) {
    projectManageActicityMembersInjector.injectMembers(projectManageActicity);
  }

  /**
   * The new-project fragment gets the shared ProjectManageApi.
   */
  @Override
  public void injectProjectNewFragemnt(ProjectNewFragment projectNewFragment) {
    projectNewFragmentMembersInjector.injectMembers(projectNewFragment);
  }

  /**
   * The running-project fragment gets the same ProjectManageApi instance.
   */
  @Override
  public void injectProjectRunningFragemnt(ProjectRunningFragment projectRunningFragment) {
    projectRunningFragmentMembersInjector.injectMembers(projectRunningFragment);
  }

  /**
   * MoreActivity is wired like PersonActivity, with StarApi and WorkappLogic.
   */
  @Override
  public void injectMoreActivity(MoreActivity moreActivity) {
    moreActivityMembersInjector.injectMembers(moreActivity);
  }

  /**
   * AlertDialogActivity gets the shared LogoutLogic, as SettingActivity does.
   */
  @Override
  public void injectAlertDialogActivity(AlertDialogActivity alertDialogActivity) {
    alertDialogActivityMembersInjector.injectMembers(alertDialogActivity);
  }

  /**
   * Sets the application's LoginLogic and CheckApi fields from the same caches that screens use.
   */
  @Override
  public void injectJtecApplication(JtecApplication jtecApplication) {
    jtecApplicationMembersInjector.injectMembers(jtecApplication);
  }

  /**
   * InviteActivity receives InviteApi.
   */
  @Override
  public void injectJtecInviteActivity(InviteActivity inviteActivity) {
    inviteActivityMembersInjector.injectMembers(inviteActivity);
  }

  /**
   * NewInviteActivity goes through a no-op injector, so none of its fields change.
   */
  @Override
  public void injectNewInviteActivity(NewInviteActivity newInviteActivity) {
    MembersInjectors.<NewInviteActivity>noOp().injectMembers(newInviteActivity);
  }

  /**
   * The third enterprise-setup screen takes EnterprseApi only.
   */
  @Override
  public void injectNewEnterpriseThirActivity(NewEnterpriseThirActivity newEnterpriseThirActivity) {
    newEnterpriseThirActivityMembersInjector.injectMembers(newEnterpriseThirActivity);
  }

  /**
   * The second enterprise-setup screen takes UserApi only, not EnterprseApi.
   */
  @Override
  public void injectNewEnteriseSecActivity(NewEnterpriseSecActivity newEnterpriseSecActivity) {
    newEnterpriseSecActivityMembersInjector.injectMembers(newEnterpriseSecActivity);
  }

  /**
   * The first enterprise-setup screen gets both UserApi and EnterprseApi.
   */
  @Override
  public void injectNewEnterpriseFirActivity(NewEnterpriseFirActivity newEnterpriseFirActivity) {
    newEnterpriseFirActivityMembersInjector.injectMembers(newEnterpriseFirActivity);
  }

  /**
   * EnterpriseManageActivity gets EnterprseApi, LogoutLogic and InviteApi.
   */
  @Override
  public void injectEnterpriseManageActivity(EnterpriseManageActivity enterpriseManageActivity) {
    enterpriseManageActivityMembersInjector.injectMembers(enterpriseManageActivity);
  }

  /**
   * FilePreviewActivity's single field source is the shared InviteApi.
   */
  @Override
  public void injeceFilePreviewActivity(FilePreviewActivity filePreviewActivity) {
    filePreviewActivityMembersInjector.injectMembers(filePreviewActivity);
  }

  /**
   * AppsFragment gets AttendApi, BannerApi and WorkappLogic; it is the only BannerApi consumer.
   */
  @Override
  public void injectAppsFragment(AppsFragment appsFragment) {
    appsFragmentMembersInjector.injectMembers(appsFragment);
  }

  /**
   * Fills the password check-code screen with UserApi.
   */
  @Override
  public void injectForgetPasswordCheckCodeActivity(
      ForgetPasswordCheckCodeActivity forgetPasswordCheckCodeActivity) {
    forgetPasswordCheckCodeActivityMembersInjector.injectMembers(forgetPasswordCheckCodeActivity);
  }

  /**
   * ConversationSearchActivity receives WorkappLogic and AttendApi.
   */
  @Override
  public void injectConversationSearchActivity(
      ConversationSearchActivity conversationSearchActivity) {
    conversationSearchActivityMembersInjector.injectMembers(conversationSearchActivity);
  }

  /**
   * WorkActivity gets ApprovalApi and WorkappLogic.
   */
  @Override
  public void injectWorkActivity(WorkActivity workActivity) {
    workActivityMembersInjector.injectMembers(workActivity);
  }

  /**
   * ProfileFragment takes only WorkappLogic.
   */
  @Override
  public void injectProfileFragment(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  /**
   * ConcerningActivity gets ApiService, the same instance as LoginActivity's.
   */
  @Override
  public void injectConcerningActivity(ConcerningActivity concerningActivity) {
    concerningActivityMembersInjector.injectMembers(concerningActivity);
  }

  /**
   * ClockActivity receives AttendApi and WorkappLogic, like PunchMainActivity.
   */
  @Override
  public void injectClockActivity(ClockActivity clockActivity) {
    clockActivityMembersInjector.injectMembers(clockActivity);
  }

  /**
   * The in-progress approval fragment gets ApprovalApi only.
   */
  @Override
  public void injectApprovalingFragment(ApprovalingFragment approvalingFragment) {
    approvalingFragmentMembersInjector.injectMembers(approvalingFragment);
  }

  /**
   * The finished approval fragment also gets ApprovalApi only.
   */
  @Override
  public void injectApprovaledFragment(ApprovaledFragment approvaledFragment) {
    approvaledFragmentMembersInjector.injectMembers(approvaledFragment);
  }

  /**
   * ApprovedStartActivity receives ApprovalApi and AccountApi.
   */
  @Override
  public void injectApprovedStartActivity(ApprovedStartActivity approvedStartActivity) {
    approvedStartActivityMembersInjector.injectMembers(approvedStartActivity);
  }

  /**
   * CopyToMeActivity receives ApprovalApi and AccountApi.
   */
  @Override
  public void injectCopyToMeActivity(CopyToMeActivity copyToMeActivity) {
    copyToMeActivityMembersInjector.injectMembers(copyToMeActivity);
  }

  /**
   * ApprovalActivity receives AccountApi and ApprovalApi from the shared caches.
   */
  @Override
  public void injectApprovalActivity(ApprovalActivity approvalActivity) {
    approvalActivityMembersInjector.injectMembers(approvalActivity);
  }

  /**
   * This method and injectApprovalDraftActivity both pass the activity to
   * approvalDraftActivityMembersInjector, so either call sets the same fields.
   */
  @Override
  public void injectApprpvalDraftActivity(ApprovalDraftActivity approvalDraftActivity) {
    approvalDraftActivityMembersInjector.injectMembers(approvalDraftActivity);
  }

  /**
   * ApprovalDetailsActivity gets ApprovalApi.
   */
  @Override
  public void injectApprovalDetailsActivity(ApprovalDetailsActivity approvalDetailsActivity) {
    approvalDetailsActivityMembersInjector.injectMembers(approvalDetailsActivity);
  }

  /**
   * The approval list fragment gets ApprovalApi.
   */
  @Override
  public void injectApprovalListFragment(ApprovalListFragment approvalListFragment) {
    approvalListFragmentMembersInjector.injectMembers(approvalListFragment);
  }

  /**
   * The approval response fragment gets ApprovalApi.
   */
  @Override
  public void injectApprovalResponseFragment(ApprovalResponseFragment approvalResponseFragment) {
    approvalResponseFragmentMembersInjector.injectMembers(approvalResponseFragment);
  }

  /**
   * The goods approval fragment gets ApprovalApi.
   */
  @Override
  public void injectApprovalApprovalGoodFragment(
      ApprovalGoodFragment approvalGoodFragment) {
    approvalGoodFragmentMembersInjector.injectMembers(approvalGoodFragment);
  }

  /**
   * The account approval fragment gets ApprovalApi and AccountApi.
   */
  @Override
  public void injectApprovalAccountFragment(ApprovalAccountFragment approvalAccountFragment) {
    approvalAccountFragmentMembersInjector.injectMembers(approvalAccountFragment);
  }

  /**
   * The flow fragment gets ApprovalApi and AccountApi.
   */
  @Override
  public void injectApprovalFlowFragment(ApprovalFlowFragment flowFragment) {
    approvalFlowFragmentMembersInjector.injectMembers(flowFragment);
  }

  /**
   * ApprovalListActivity is handed to a no-op injector; only ApprovalListTestActivity has a real
   * injector among the approval list screens.
   */
  @Override
  public void injectApprovalListActivity(ApprovalListActivity approvalListActivity) {
    MembersInjectors.<ApprovalListActivity>noOp().injectMembers(approvalListActivity);
  }

  /**
   * ApprovalListTestActivity gets AccountApi, ApprovalApi and FileAttachmentApi.
   */
  @Override
  public void injectApprovalListTestActivity(
      ApprovalListTestActivity approvalListTestActivity) {
    approvalListTestActivityMembersInjector.injectMembers(approvalListTestActivity);
  }

  /**
   * AccountTypeActivity goes through a no-op injector and keeps its fields unchanged.
   */
  @Override
  public void injectAccountTypeActivity(AccountTypeActivity accountTypeActivity) {
    MembersInjectors.<AccountTypeActivity>noOp().injectMembers(accountTypeActivity);
  }

  /**
   * ApprovalListChooseActivity takes ProjectManageApi rather than an approval API.
   */
  @Override
  public void injectApprovalListChooseActivity(
      ApprovalListChooseActivity approvalListChooseActivity) {
    approvalListChooseActivityMembersInjector.injectMembers(approvalListChooseActivity);
  }

  /**
   * QuickAccountDetailsActivity gets AccountApi and FileAttachmentApi.
   */
  @Override
  public void injectQuickAccountDetailsActivity(
      QuickAccountDetailsActivity quickAccountDetailsActivity) {
    quickAccountDetailsActivityMembersInjector.injectMembers(quickAccountDetailsActivity);
  }

  /**
   * AccountCalendarActivity takes AccountApi.
   */
  @Override
  public void injectAccountCalendarActivity(
      AccountCalendarActivity accountCalendarActivity) {
    accountCalendarActivityMembersInjector.injectMembers(accountCalendarActivity);
  }

  /**
   * QuickAccountActivity takes AccountApi.
   */
  @Override
  public void injectQuickAccountActivity(QuickAccountActivity quickAccountActivity) {
    quickAccountActivityMembersInjector.injectMembers(quickAccountActivity);
  }

  /**
   * ApprovalTriggerSelectActivity takes only AccountApi.
   */
  @Override
  public void injectApprovalTriggerSelectActivity(
      ApprovalTriggerSelectActivity approvalTriggerSelectActivity) {
    approvalTriggerSelectActivityMembersInjector.injectMembers(approvalTriggerSelectActivity);
  }

  /**
   * ApprovalByMeActivity takes only AccountApi, despite its approval name.
   */
  @Override
  public void injectApprovalByMeActivity(ApprovalByMeActivity approvalByMeActivity) {
    approvalByMeActivityMembersInjector.injectMembers(approvalByMeActivity);
  }

  /**
   * Uses the same injector as injectApprpvalDraftActivity, giving the draft screen ApprovalApi and
   * AccountApi.
   */
  @Override
  public void injectApprovalDraftActivity(ApprovalDraftActivity approvalDraftActivity) {
    approvalDraftActivityMembersInjector.injectMembers(approvalDraftActivity);
  }

  /**
   * ApprovalSearchActivity gets ApprovalApi.
   */
  @Override
  public void injectApprovalSearchActivity(ApprovalSearchActivity approvalSearchActivity) {
    approvalSearchActivityMembersInjector.injectMembers(approvalSearchActivity);
  }

  /**
   * AccountExitEditActivity gets FileAttachmentApi and AccountApi.
   */
  @Override
  public void injectAccountExitEditActivity(AccountExitEditActivity accountExitEditActivity) {
    accountExitEditActivityMembersInjector.injectMembers(accountExitEditActivity);
  }

  /**
   * FormDetailsActivity gets ApprovalApi.
   */
  @Override
  public void injectFormDetailsActivity(FormDetailsActivity formDetailsActivity) {
    formDetailsActivityMembersInjector.injectMembers(formDetailsActivity);
  }

  /**
   * ChooseProjectActivity gets ApprovalApi and AccountApi.
   */
  @Override
  public void injectChooseProjectActivity(ChooseProjectActivity chooseProjectActivity) {
    chooseProjectActivityMembersInjector.injectMembers(chooseProjectActivity);
  }

  /**
   * ChooseCustomerActivity gets AccountApi and ApprovalApi.
   */
  @Override
  public void injectChooseCustomerActivity(ChooseCustomerActivity chooseCustomerActivity) {
    chooseCustomerActivityMembersInjector.injectMembers(chooseCustomerActivity);
  }

  /**
   * ApprovalDealPassActivity gets AccountApi, FileAttachmentApi and ApprovalApi.
   */
  @Override
  public void injectApprovalDealPassActivity(ApprovalDealPassActivity approvalDealPassActivity) {
    approvalDealPassActivityMembersInjector.injectMembers(approvalDealPassActivity);
  }

  /**
   * CreateStoreActivity gets the same three APIs as the approval pass screen: AccountApi,
   * ApprovalApi and FileAttachmentApi.
   */
  @Override
  public void injectCreateStoreActivity(CreateStoreActivity createStoreActivity) {
    createStoreActivityMembersInjector.injectMembers(createStoreActivity);
  }

  /**
   * ProductInfoCollActivity passes through a no-op injector, so the call sets none of its fields.
   */
  @Override
  public void injectProductInfoCollActivity(ProductInfoCollActivity productInfoCollActivity) {
    MembersInjectors.<ProductInfoCollActivity>noOp().injectMembers(productInfoCollActivity);
  }

  /**
   * DisplayInfoActivity takes FileAttachmentApi.
   */
  @Override
  public void injectDisplayInfoActivity(DisplayInfoActivity displayInfoActivity) {
    displayInfoActivityMembersInjector.injectMembers(displayInfoActivity);
  }

  /**
   * WorkFragment gets CheckApi and StoreLogic.
   */
  @Override
  public void injectWorkFragment(WorkFragment workFragment) {
    workFragmentMembersInjector.injectMembers(workFragment);
  }

  /**
   * NewStoreActivity gets LocationLogic, LoginLogic, CheckApi and MipStoreSubmitLogic.
   */
  @Override
  public void injectNewStoreActivity(NewStoreActivity newStoreActivity) {
    newStoreActivityMembersInjector.injectMembers(newStoreActivity);
  }

  /**
   * Fills DataSyncListActivity from eleven cached providers, including every sync and download
   * logic, CheckApi, VisitApi and LoginLogic.
   */
  @Override
  public void injectDataSyncListActivity(DataSyncListActivity dataSyncListActivity) {
    dataSyncListActivityMembersInjector.injectMembers(dataSyncListActivity);
  }

  /**
   * RightSideslipLay is passed to a no-op injector and left unchanged.
   */
  @Override
  public void injectRightSideslipLay(RightSideslipLay rightSideslipLay) {
    MembersInjectors.<RightSideslipLay>noOp().injectMembers(rightSideslipLay);
  }

  /**
   * LeaveStoreActivity gets CheckApi and LoginLogic.
   */
  @Override
  public void injectLeaveStoreActivity(LeaveStoreActivity leaveStoreActivity) {
    leaveStoreActivityMembersInjector.injectMembers(leaveStoreActivity);
  }

  /**
   * ChangeStoreInfoActivity gets CheckApi and MipStoreSubmitLogic.
   */
  @Override
  public void injectChangeStoreInfoActivity(ChangeStoreInfoActivity changeStoreInfoActivity) {
    changeStoreInfoActivityMembersInjector.injectMembers(changeStoreInfoActivity);
  }

  /**
   * The store upload service takes CheckApi.
   */
  @Override
  public void injectStoreService(StoreInfoUploadService storeInfoUploadService) {
    storeInfoUploadServiceMembersInjector.injectMembers(storeInfoUploadService);
  }

  /**
   * Fills a StoreLogic's CheckApi field; it must be called on an instance for its field to be set,
   * because the cached module instance is never passed here by this component.
   */
  @Override
  public void injectStoreLogic(StoreLogic storeLogic) {
    storeLogicMembersInjector.injectMembers(storeLogic);
  }

  /**
   * Sets MipStoreSubmitLogic's CheckApi field on the instance passed in.
   */
  @Override
  public void injectMipStoreSubmitLogic(MipStoreSubmitLogic mipStoreSubmitLogic) {
    mipStoreSubmitLogicMembersInjector.injectMembers(mipStoreSubmitLogic);
  }

  /**
   * StoreDetailsActivity gets CheckApi, MyVisitLogic and VisitApi.
   */
  @Override
  public void injectStoreDetailActivity(StoreDetailsActivity storeDetailActivity) {
    storeDetailsActivityMembersInjector.injectMembers(storeDetailActivity);
  }

  /**
   * Sets a TLStoreLogic's CheckApi and VisitApi fields.
   */
  @Override
  public void injectTLStoreLogic(TLStoreLogic tlStoreLogic) {
    tLStoreLogicMembersInjector.injectMembers(tlStoreLogic);
  }

  /**
   * LocationHelper goes through a no-op injector and is left unchanged.
   */
  @Override
  public void injectLocationHelper(LocationHelper locationHelper) {
    MembersInjectors.<LocationHelper>noOp().injectMembers(locationHelper);
  }

  /**
   * Gives a LocationLogic its CheckApi, Bdxy2Gpsxy and cached AttendanceLogic.
   */
  @Override
  public void injectLocationLogic(LocationLogic locationLogic) {
    locationLogicMembersInjector.injectMembers(locationLogic);
  }

  /**
   * Gives an AttendanceLogic its Bdxy2Gpsxy, CheckApi, LoginLogic and DataUpdateLogic.
   */
  @Override
  public void injecAttendence(AttendanceLogic attendanceLogic) {
    attendanceLogicMembersInjector.injectMembers(attendanceLogic);
  }

  /**
   * AttendanceActivity gets AttendanceLogic, DataUpdateLogic and LocationLogic.
   */
  @Override
  public void injectAttenActivity(AttendanceActivity attendanceActivity) {
    attendanceActivityMembersInjector.injectMembers(attendanceActivity);
  }

  /**
   * MapModeFragment takes LocationLogic.
   */
  @Override
  public void injectMapModeFragment(MapModeFragment mapModeFragment) {
    mapModeFragmentMembersInjector.injectMembers(mapModeFragment);
  }

  /**
   * LocationService takes only the Bdxy2Gpsxy binding.
   */
  @Override
  public void injectLocationService(LocationService locationService) {
    locationServiceMembersInjector.injectMembers(locationService);
  }

  /**
   * Gives a LoginLogic the LoginApi; the other injectors receive LoginLogic itself, not LoginApi.
   */
  @Override
  public void injectLoginLogic(LoginLogic loginLogic) {
    loginLogicMembersInjector.injectMembers(loginLogic);
  }

  /**
   * DataSynLogic's fields get CheckApi, StoreLogic and VisitApi.
   */
  @Override
  public void injectDataSynLogic(DataSynLogic dataSynLogic) {
    dataSynLogicMembersInjector.injectMembers(dataSynLogic);
  }

  /**
   * DataSyncAllLogic is wired with the same three providers as DataSynLogic.
   */
  @Override
  public void injectDataSyncAllLogic(DataSyncAllLogic dataSyncAllLogic) {
    dataSyncAllLogicMembersInjector.injectMembers(dataSyncAllLogic);
  }

  /**
   * DeleteAllDataAndReDownLogic gets CheckApi, StoreLogic and VisitApi.
   */
  @Override
  public void injectDeleteAllDataAndReDownLogic(DeleteAllDataAndReDownLogic deleteAllDataAndReDownLogic) {
    deleteAllDataAndReDownLogicMembersInjector.injectMembers(deleteAllDataAndReDownLogic);
  }

  /**
   * DataUpdateLogic gets CheckApi, StoreLogic and VisitApi.
   */
  @Override
  public void injectDataUpdateLogic(DataUpdateLogic dataUpdateLogic) {
    dataUpdateLogicMembersInjector.injectMembers(dataUpdateLogic);
  }

  /**
   * DownImageLogic gets CheckApi and StoreLogic, without VisitApi.
   */
  @Override
  public void injectDownImageLogic(DownImageLogic downImageLogic) {
    downImageLogicMembersInjector.injectMembers(downImageLogic);
  }

  /**
   * DownContactLogic goes through a no-op injector, although a cached DownContactLogic is still
   * provided to DataSyncListActivity.
   */
  @Override
  public void injectgDownContactLogic(DownContactLogic downContactLogic) {
    MembersInjectors.<DownContactLogic>noOp().injectMembers(downContactLogic);
  }

  /**
   * MyVisitLogic takes VisitApi.
   */
  @Override
  public void injectMyVisitLogic(MyVisitLogic myVisitLogic) {
    myVisitLogicMembersInjector.injectMembers(myVisitLogic);
  }

  /**
   * SubVisitLogic takes VisitApi.
   */
  @Override
  public void injectSubVisitLogic(SubVisitLogic subVisitLogic) {
    subVisitLogicMembersInjector.injectMembers(subVisitLogic);
  }

  /**
   * MyVisitFragment gets MyVisitLogic and StartVisitPresenter.
   */
  @Override
  public void injectMyVisitFragment(MyVisitFragment myVisitFragment) {
    myVisitFragmentMembersInjector.injectMembers(myVisitFragment);
  }

  /**
   * SubVisitFragment gets the cached SubVisitLogic.
   */
  @Override
  public void injectSubVisitFragment(SubVisitFragment subVisitFragment) {
    subVisitFragmentMembersInjector.injectMembers(subVisitFragment);
  }

  /**
   * LocationActivity gets CheckApi, MipStoreSubmitLogic and the location presenter.
   */
  @Override
  public void injectLocationActivity(LocationActivity locationActivity) {
    locationActivityMembersInjector.injectMembers(locationActivity);
  }

  /**
   * VisitLocationLogic is passed to a no-op injector and left unchanged.
   */
  @Override
  public void injectVisitLocationLogic(VisitLocationLogic visitLocationLogic) {
    MembersInjectors.<VisitLocationLogic>noOp().injectMembers(visitLocationLogic);
  }

  /**
   * VisitLocationActivity gets the cached VisitLocationLogic.
   */
  @Override
  public void injectVisitLocationActivity(VisitLocationActivity visitLocationActivity) {
    visitLocationActivityMembersInjector.injectMembers(visitLocationActivity);
  }

  /**
   * Sets a StartVisitPresenter's VisitApi field on the instance passed in.
   */
  @Override
  public void injectVisitStartVisitPresenter(StartVisitPresenter startVisitPresenter) {
    startVisitPresenterMembersInjector.injectMembers(startVisitPresenter);
  }

  /**
   * StartVisitActivity gets StartVisitPresenter and VisitApi.
   */
  @Override
  public void injectStartVisitActivity(StartVisitActivity startVisitActivity) {
    startVisitActivityMembersInjector.injectMembers(startVisitActivity);
  }

  /**
   * The location presenter passed in receives CheckApi and VisitApi.
   */
  @Override
  public void injectLoactionActivityPresenter(LoactionActivityPresenter loactionActivityPresenter) {
    loactionActivityPresenterMembersInjector.injectMembers(loactionActivityPresenter);
  }

  /**
   * PlanLinePresenter is passed to a no-op injector, so the call sets none of its fields.
   */
  @Override
  public void injectPlanLinePresenter(PlanLinePresenter planLinePresenter) {
    MembersInjectors.<PlanLinePresenter>noOp().injectMembers(planLinePresenter);
  }

  /**
   * VisitLineActivity gets PlanLinePresenter and StoreLogic.
   */
  @Override
  public void injectLineVisitActivity(VisitLineActivity visitLineActivity) {
    visitLineActivityMembersInjector.injectMembers(visitLineActivity);
  }

  /**
   * VisitActivity gets CheckApi and VisitApi.
   */
  @Override
  public void injectVisitActivity(VisitActivity visitActivity) {
    visitActivityMembersInjector.injectMembers(visitActivity);
  }

  /**
   * The UploadeVisitRecord passed in receives VisitApi.
   */
  @Override
  public void injectUpdateVisitRecord(UploadeVisitRecord updateVisitRecord) {
    uploadeVisitRecordMembersInjector.injectMembers(updateVisitRecord);
  }

  /**
   * Sets a SubVisitInfoPresenter's VisitApi field.
   */
  @Override
  public void injectSubVisitInfoPresenter(SubVisitInfoPresenter subVisitInfoPresenter) {
    subVisitInfoPresenterMembersInjector.injectMembers(subVisitInfoPresenter);
  }

  /**
   * SubVisitActivity gets the cached SubVisitInfoPresenter.
   */
  @Override
  public void injectSubVisitActivity(SubVisitActivity subVisitActivity) {
    subVisitActivityMembersInjector.injectMembers(subVisitActivity);
  }

  /**
   * VisitInspectionActivityFunc goes through a no-op injector and keeps its fields unchanged.
   */
  @Override
  public void injectVisitInspectionActivity(VisitInspectionActivityFunc visitInspectionActivity) {
    MembersInjectors.<VisitInspectionActivityFunc>noOp().injectMembers(visitInspectionActivity);
  }

  /**
   * VisitProSaleWebActivity gets FileAttachmentApi and WorkappLogic.
   */
  @Override
  public void injectVisitProSaleWebActivity(VisitProSaleWebActivity visitProSaleWebActivity) {
    visitProSaleWebActivityMembersInjector.injectMembers(visitProSaleWebActivity);
  }

  /**
   * VisitH5Service gets the shared TLStoreLogic.
   */
  @Override
  public void injectVisitH5Service(VisitH5Service visitH5Service) {
    visitH5ServiceMembersInjector.injectMembers(visitH5Service);
  }

  /**
   * AttendanceRemarkActivity takes AttendApi.
   */
  @Override
  public void injectAttendanceRemarkActivity(AttendanceRemarkActivity attendanceRemarkActivity) {
    attendanceRemarkActivityMembersInjector.injectMembers(attendanceRemarkActivity);
  }

  /**
   * RecordSunLineMapActivity takes VisitApi.
   */
  @Override
  public void injectRecordSunLineMapActivity(RecordSunLineMapActivity recordSunLineMapActivity) {
    recordSunLineMapActivityMembersInjector.injectMembers(recordSunLineMapActivity);
  }

  /**
   * MipStoreListActivity takes StoreLogic.
   */
  @Override
  public void injectMipStoreListActivity(MipStoreListActivity mipStoreListActivity) {
    mipStoreListActivityMembersInjector.injectMembers(mipStoreListActivity);
  }

  /**
   * SearchStoreActivity takes StoreLogic.
   */
  @Override
  public void injectSearchStoreActivity(SearchStoreActivity searchStoreActivity) {
    searchStoreActivityMembersInjector.injectMembers(searchStoreActivity);
  }

  /**
   * TempVisitActivity takes StoreLogic.
   */
  @Override
  public void injectTempVisitActivity(TempVisitActivity tempVisitActivity) {
    tempVisitActivityMembersInjector.injectMembers(tempVisitActivity);
  }

  /**
   * LineStoreEditActivity takes StoreLogic.
   */
  @Override
  public void injectLineStoreEditActivity(LineStoreEditActivity lineStoreEditActivity) {
    lineStoreEditActivityMembersInjector.injectMembers(lineStoreEditActivity);
  }

  /**
   * LineStoreListActivity takes StoreLogic.
   */
  @Override
  public void injectLineStoreListActivity(LineStoreListActivity lineStoreListActivity) {
    lineStoreListActivityMembersInjector.injectMembers(lineStoreListActivity);
  }

  /**
   * MapHelpFragment takes StoreLogic.
   */
  @Override
  public void injectMapHelpFragment(MapHelpFragment mapHelpFragment) {
    mapHelpFragmentMembersInjector.injectMembers(mapHelpFragment);
  }

  /**
   * NewInsertLineActivity takes StoreLogic.
   */
  @Override
  public void injectNewInsertLineActivity(NewInsertLineActivity newInsertLineActivity) {
    newInsertLineActivityMembersInjector.injectMembers(newInsertLineActivity);
  }

  /**
   * LineEditStoreActivity takes StoreLogic.
   */
  @Override
  public void injectLineEditStoreActivity(LineEditStoreActivity lineEditStoreActivity) {
    lineEditStoreActivityMembersInjector.injectMembers(lineEditStoreActivity);
  }

  /**
   * SearchMipStoreActivity takes StoreLogic.
   */
  @Override
  public void injectSearchMipStoreActivity(SearchMipStoreActivity searchMipStoreActivity) {
    searchMipStoreActivityMembersInjector.injectMembers(searchMipStoreActivity);
  }

  /**
   * VisitRecordFragment takes VisitApi.
   */
  @Override
  public void injectVisitRecordFragment(VisitRecordFragment visitRecordFragment) {
    visitRecordFragmentMembersInjector.injectMembers(visitRecordFragment);
  }

  /**
   * DataSyncTask takes LoginApi.
   */
  @Override
  public void injectDataSyncTask(DataSyncTask dataSyncTask) {
    dataSyncTaskMembersInjector.injectMembers(dataSyncTask);
  }

  /**
   * PmsHomeActivity takes PmsApi, the same cached instance as LauncherActivity's.
   */
  @Override
  public void injectPmsHomeActivity(PmsHomeActivity homeActivity) {
    pmsHomeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * SalaryApprovalActivity takes PmsApi.
   */
  @Override
  public void injectSalaryApprovalActivity(SalaryApprovalActivity salaryApprovalActivity) {
    salaryApprovalActivityMembersInjector.injectMembers(salaryApprovalActivity);
  }

  /**
   * AccountDetailActivity takes PmsApi.
   */
  @Override
  public void injectAccountDetailActivity(AccountDetailActivity accountDetailActivity) {
    accountDetailActivityMembersInjector.injectMembers(accountDetailActivity);
  }

  /**
   * ActivityArrangeActivity takes PmsApi.
   */
  @Override
  public void injectActivityArrangeActivity(ActivityArrangeActivity activityArrangeActivity) {
    activityArrangeActivityMembersInjector.injectMembers(activityArrangeActivity);
  }

  /**
   * AssessmentPromoterChooseActivity takes PmsApi.
   */
  @Override
  public void injectAssessmentPromoterChooseActivity(AssessmentPromoterChooseActivity assessmentPromoterChooseActivity) {
    assessmentPromoterChooseActivityMembersInjector.injectMembers(assessmentPromoterChooseActivity);
  }

  /**
   * AttendanceCheckActivity takes PmsApi.
   */
  @Override
  public void injectAttendanceCheckActivity(AttendanceCheckActivity attendanceCheckActivity) {
    attendanceCheckActivityMembersInjector.injectMembers(attendanceCheckActivity);
  }

  /**
   * AttendanceInfoActivity takes PmsApi.
   */
  @Override
  public void injectAttendanceInfoActivity(AttendanceInfoActivity attendanceInfoActivity) {
    attendanceInfoActivityMembersInjector.injectMembers(attendanceInfoActivity);
  }

  /**
   * ChooseActivityLocationActivity takes PmsApi.
   */
  @Override
  public void injectChooseActivityLocationActivity(ChooseActivityLocationActivity chooseActivityLocationActivity) {
    chooseActivityLocationActivityMembersInjector.injectMembers(chooseActivityLocationActivity);
  }

  /**
   * ExecptionRecordActivity takes PmsApi.
   */
  @Override
  public void injectExecptionRecordActivity(ExecptionRecordActivity execptionRecordActivity) {
    execptionRecordActivityMembersInjector.injectMembers(execptionRecordActivity);
  }

  /**
   * MessageActivity takes PmsApi.
   */
  @Override
  public void injectMessageActivity(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  /**
   * PersonnelArrangeActivity takes PmsApi.
   */
  @Override
  public void injectPersonnelArrangeActivity(PersonnelArrangeActivity personnelArrangeActivity) {
    personnelArrangeActivityMembersInjector.injectMembers(personnelArrangeActivity);
  }

  /**
   * PmsApprovalActivity takes PmsApi, not ApprovalApi.
   */
  @Override
  public void injectPmsApprovalActivity(PmsApprovalActivity pmsApprovalActivity) {
    pmsApprovalActivityMembersInjector.injectMembers(pmsApprovalActivity);
  }

  /**
   * PmsCheckActivity takes PmsApi.
   */
  @Override
  public void injectPmsCheckActivity(PmsCheckActivity pmsCheckActivity) {
    pmsCheckActivityMembersInjector.injectMembers(pmsCheckActivity);
  }

  /**
   * PmsCheckListActivity takes PmsApi.
   */
  @Override
  public void injectPmsCheckListActivity(PmsCheckListActivity pmsCheckListActivity) {
    pmsCheckListActivityMembersInjector.injectMembers(pmsCheckListActivity);
  }

  /**
   * PromoterExamineActivity takes PmsApi.
   */
  @Override
  public void injectPromoterExamineActivity(PromoterExamineActivity promoterExamineActivity) {
    promoterExamineActivityMembersInjector.injectMembers(promoterExamineActivity);
  }

  /**
   * ReceiptInfoActivity takes PmsApi.
   */
  @Override
  public void injectReceiptInfoActivity(ReceiptInfoActivity receiptInfoActivity) {
    receiptInfoActivityMembersInjector.injectMembers(receiptInfoActivity);
  }

  /**
   * ReceiptListActivity takes PmsApi.
   */
  @Override
  public void injectReceiptListActivity(ReceiptListActivity receiptListActivity) {
    receiptListActivityMembersInjector.injectMembers(receiptListActivity);
  }

  /**
   * WageSettlementActivity takes PmsApi.
   */
  @Override
  public void injectWageSettlementActivity(WageSettlementActivity wageSettlementActivity) {
    wageSettlementActivityMembersInjector.injectMembers(wageSettlementActivity);
  }

  /**
   * WorkAssessmentActivity takes PmsApi.
   */
  @Override
  public void injectWorkAssessmentActivity(WorkAssessmentActivity workAssessmentActivity) {
    workAssessmentActivityMembersInjector.injectMembers(workAssessmentActivity);
  }

  /**
   * InfoMaintenanceActivity takes PmsApi.
   */
  @Override
  public void injecInfoMaintenanceActivity(InfoMaintenanceActivity infoMaintenanceActivity) {
    infoMaintenanceActivityMembersInjector.injectMembers(infoMaintenanceActivity);
  }

  /**
   * SalarySelectActivity takes PmsApi.
   */
  @Override
  public void injecSalarySelectActivity(SalarySelectActivity salarySelectActivity) {
    salarySelectActivityMembersInjector.injectMembers(salarySelectActivity);
  }

  /**
   * PmsSalaryDetailActivity takes PmsApi.
   */
  @Override
  public void injecPmsSalaryDetailActivity(PmsSalaryDetailActivity pmsSalaryDetailActivity) {
    pmsSalaryDetailActivityMembersInjector.injectMembers(pmsSalaryDetailActivity);
  }

  /**
   * PmsClockListActivity takes PmsApi.
   */
  @Override
  public void injectPmsClockListActivity(PmsClockListActivity pmsClockListActivity) {
    pmsClockListActivityMembersInjector.injectMembers(pmsClockListActivity);
  }

  /**
   * PmsEditInfoActivity takes PmsApi.
   */
  @Override
  public void injectPmsEditInfoActivity(PmsEditInfoActivity pmsEditInfoActivity) {
    pmsEditInfoActivityMembersInjector.injectMembers(pmsEditInfoActivity);
  }

  /**
   * The parameter is a DailyFragment, which receives PmsApi.
   */
  @Override
  public void injectAppsFragmentDailyFragment(DailyFragment dailyFragment) {
    dailyFragmentMembersInjector.injectMembers(dailyFragment);
  }

  /**
   * RateFragment takes PmsApi.
   */
  @Override
  public void injectRateFragment(RateFragment rateFragment) {
    rateFragmentMembersInjector.injectMembers(rateFragment);
  }

  /**
   * PurchaseActivity takes PmsApi.
   */
  @Override
  public void injecPurchaseActivity(PurchaseActivity purchaseActivity) {
    purchaseActivityMembersInjector.injectMembers(purchaseActivity);
  }

  /**
   * PmsAttendanceDetailsActivity takes PmsApi.
   */
  @Override
  public void injectPmsAttendanceDetailsActivity(PmsAttendanceDetailsActivity pmsAttendanceDetailsActivity) {
    pmsAttendanceDetailsActivityMembersInjector.injectMembers(pmsAttendanceDetailsActivity);
  }

  /**
   * AllocationAcitivity takes PmsApi.
   */
  @Override
  public void injecAllocationAcitivity(AllocationAcitivity allocationAcitivity) {
    allocationAcitivityMembersInjector.injectMembers(allocationAcitivity);
  }

  /**
   * AllocationChoosePromoterActivity takes PmsApi.
   */
  @Override
  public void injecAllocationChoosePromoterActivity(AllocationChoosePromoterActivity allocationChoosePromoterActivity) {
    allocationChoosePromoterActivityMembersInjector.injectMembers(allocationChoosePromoterActivity);
  }

  /**
   * RcoveryActivity takes PmsApi.
   */
  @Override
  public void injeceRcoveryActivity(RcoveryActivity rcoveryActivity) {
    rcoveryActivityMembersInjector.injectMembers(rcoveryActivity);
  }

  /**
   * PromoterProductRecoveryActivity takes PmsApi.
   */
  @Override
  public void injecPromoterProductRecoveryActivity(PromoterProductRecoveryActivity promoterProductRecoveryActivity) {
    promoterProductRecoveryActivityMembersInjector.injectMembers(promoterProductRecoveryActivity);
  }

  /**
   * LocationPurchaseActivity takes PmsApi.
   */
  @Override
  public void injecLocationPurchaseActivity(LocationPurchaseActivity locationPurchaseActivity) {
    locationPurchaseActivityMembersInjector.injectMembers(locationPurchaseActivity);
  }

  /**
   * InOutDeatilActivity takes PmsApi.
   */
  @Override
  public void injecInOutDeatilActivity(InOutDeatilActivity inOutDeatilActivity) {
    inOutDeatilActivityMembersInjector.injectMembers(inOutDeatilActivity);
  }

  /**
   * WarehouseRecordActivity takes PmsApi.
   */
  @Override
  public void injectWarehouseRecordActivity(WarehouseRecordActivity warehouseRecordActivity) {
    warehouseRecordActivityMembersInjector.injectMembers(warehouseRecordActivity);
  }

  /**
   * AllocationSubmitPromoterActivity takes PmsApi.
   */
  @Override
  public void injecAllocationSubmitPromoterActivity(AllocationSubmitPromoterActivity allocationSubmitPromoterActivity) {
    allocationSubmitPromoterActivityMembersInjector.injectMembers(allocationSubmitPromoterActivity);
  }

  /**
   * ChoosePromoteProductActivity takes PmsApi.
   */
  @Override
  public void injecChoosePromoteProductActivity(ChoosePromoteProductActivity choosePromoteProductActivity) {
    choosePromoteProductActivityMembersInjector.injectMembers(choosePromoteProductActivity);
  }
  /**
   * WeeklyActivity takes PmsApi; its injector was built in initialize2.
   */
  @Override
  public void injecWeeklyActivity(WeeklyActivity weeklyActivity) { weeklyActivityMembersInjector.injectMembers(weeklyActivity); }

  /**
   * The transfer-start fragment takes PmsApi.
   */
  @Override
  public void injectPmsStartTransferFragment(PmsStartTransferFragment pmsStartTransferFragment) { pmsStartTransferFragmentMembersInjector.injectMembers(pmsStartTransferFragment); }

  /**
   * PmsReceivedFragment takes PmsApi; it is the last injector that initialize2 builds.
   */
  @Override
  public void injectPmsReceivedFragment(PmsReceivedFragment pmsReceivedFragment) { pmsReceivedFragmentMembersInjector.injectMembers(pmsReceivedFragment); }

  /**
   * RemoveActivity's injector is the first one built in initialize3, and it reads PmsApi.
   */
  @Override
  public void injecRemoveActivity(RemoveActivity removeActivity) { removeActivityMembersInjector.injectMembers(removeActivity); }

  /**
   * SearchRemoveActivity takes PmsApi.
   */
  @Override
  public void injectSearchRemoveActivity(SearchRemoveActivity searchRemoveActivity) { searchRemoveActivityMembersInjector.injectMembers(searchRemoveActivity); }

  /**
   * RemoveSalemanActivity takes PmsApi.
   */
  @Override
  public void injecRemoveSalemanActivity(RemoveSalemanActivity removeSalemanActivity) { removeSalemanActivityMembersInjector.injectMembers(removeSalemanActivity); }

  /**
   * SearchRemoveSaleManActivity takes PmsApi.
   */
  @Override
  public void injecSearchRemoveSaleManActivity(SearchRemoveSaleManActivity searchRemoveSaleManActivity) { searchRemoveSaleManActivityMembersInjector.injectMembers(searchRemoveSaleManActivity); }

  /**
   * WeeklyReportActivity takes PmsApi.
   */
  @Override
  public void injecWeeklyReportActivity(WeeklyReportActivity weeklyReportActivity) { weeklyReportActivityMembersInjector.injectMembers(weeklyReportActivity); }

  /**
   * RemoveAllActivity takes PmsApi.
   */
  @Override
  public void injecRemoveAllActivity(RemoveAllActivity removeAllActivity) { removeAllActivityMembersInjector.injectMembers(removeAllActivity); }

  /**
   * PmsTransferDetailsActivity takes PmsApi.
   */
  @Override
  public void injectPmsTransferDetailsActivity(PmsTransferDetailsActivity pmsTransferDetailsActivity) { pmsTransferDetailsActivityMembersInjector.injectMembers(pmsTransferDetailsActivity); }

  /**
   * An adapter rather than a screen is injected here: PersonnerArrangeAdapter gets PmsApi.
   */
  @Override
  public void injecPersonnerArrangeAdapter(PersonnerArrangeAdapter personnerArrangeAdapter) { personnerArrangeAdapterMembersInjector.injectMembers(personnerArrangeAdapter); }

  /**
   * DrainageMeFragment goes through a no-op injector, while DrainageCuFragment gets PmsApi.
   */
  @Override
  public void injectDrainageMeFragment(DrainageMeFragment drainageMeFragment) { MembersInjectors.<DrainageMeFragment>noOp().injectMembers(drainageMeFragment); }

  /**
   * DrainageCuFragment takes PmsApi.
   */
  @Override
  public void injectDrainageCuFragment(DrainageCuFragment drainageCuFragment) { drainageCuFragmentMembersInjector.injectMembers(drainageCuFragment); }

  /**
   * ReceiveRecordActivity takes PmsApi.
   */
  @Override
  public void injectReceiveRecordActivity(ReceiveRecordActivity receiveRecordActivity) { receiveRecordActivityMembersInjector.injectMembers(receiveRecordActivity); }

  /**
   * ReceiveDetailsActivity takes PmsApi.
   */
  @Override
  public void injectReceiveDetailsActivity(ReceiveDetailsActivity receiveDetailsActivity) { receiveDetailsActivityMembersInjector.injectMembers(receiveDetailsActivity); }

    /**
     * AiDemoActivity is passed to a no-op injector and left unchanged.
     */
    @Override
    public void injectAiDemoActivity(AiDemoActivity aiDemoActivity) {
        MembersInjectors.<AiDemoActivity>noOp().injectMembers(aiDemoActivity);
    }

    /**
     * PmsTuiguangActivity takes PmsApi.
     */
    @Override
    public void injectPmsTuiguangActivity(PmsTuiguangActivity pmsTuiguangActivity) {
        pmsTuiguangActivityMembersInjector.injectMembers(pmsTuiguangActivity);
    }

    /**
     * PmsTuiguangQrcodeActivity takes PmsApi.
     */
    @Override
    public void injectPmsTuiguangQrcodeActivity(PmsTuiguangQrcodeActivity pmsTuiguangQrcodeActivity) {
        pmsTuiguangQrcodeActivityMembersInjector.injectMembers(pmsTuiguangQrcodeActivity);
    }

    /**
     * PromoterListActivity takes PmsApi.
     */
    @Override
    public void injecPromoterListActivity(PromoterListActivity promoterListActivity) {
        promoterListActivityMembersInjector.injectMembers(promoterListActivity);
    }


  /**
   * OutsourcingSalemanListActivity takes PmsApi.
   */
  @Override
  public void injectOutsourcingSalemanListActivity(
      OutsourcingSalemanListActivity outsourcingSalemanListActivity) {
    outsourcingSalemanListActivityMembersInjector.injectMembers(outsourcingSalemanListActivity);
  }

  /**
   * ReviewListActivity takes PmsApi.
   */
  @Override
  public void injecReviewListActivity(ReviewListActivity reviewListActivity) {
    reviewListActivityMembersInjector.injectMembers(reviewListActivity);
  }

  /**
   * CheckDetailActivity takes PmsApi; CheckDetailsActivity has its own injector with the same
   * provider.
   */
  @Override
  public void injecCheckDetailActivity(CheckDetailActivity checkDetailActivity) {
    checkDetailActivityMembersInjector.injectMembers(checkDetailActivity);
  }

  /**
   * MaterialActivity takes PmsApi.
   */
  @Override
  public void injectMaterialActivity(MaterialActivity materialActivity) {
    materialActivityMembersInjector.injectMembers(materialActivity);
  }

  /**
   * StoreActivity takes PmsApi, unlike the store screens that take StoreLogic.
   */
  @Override
  public void injectStoreActivity(StoreActivity storeActivity) {
    storeActivityMembersInjector.injectMembers(storeActivity);
  }

  /**
   * CheckResultActivity takes PmsApi.
   */
  @Override
  public void injectCheckResultActivity(CheckResultActivity checkResultActivity) {
    checkResultActivityMembersInjector.injectMembers(checkResultActivity);
  }

  /**
   * CheckDetailsActivity takes PmsApi.
   */
  @Override
  public void injectCheckDetailsActivity(CheckDetailsActivity checkDetailsActivity) {
    checkDetailsActivityMembersInjector.injectMembers(checkDetailsActivity);
  }

  /**
   * PromotionsDisActivity takes PmsApi.
   */
  @Override
  public void injectPromotionsDisActivity(PromotionsDisActivity promotionsDisActivity) {
    promotionsDisActivityMembersInjector.injectMembers(promotionsDisActivity);
  }

  /**
   * PromotionDetailsActivity takes PmsApi.
   */
  @Override
  public void injectPromotionDetailsActivity(PromotionDetailsActivity promotionDetailsActivity) {
    promotionDetailsActivityMembersInjector.injectMembers(promotionDetailsActivity);
  }

  /**
   * PromoterDetailsSubActivity takes PmsApi.
   */
  @Override
  public void injectPromoterDetailsSubActivity(PromoterDetailsSubActivity promoterDetailsSubActivity) {
    promoterDetailsSubActivityMembersInjector.injectMembers(promoterDetailsSubActivity);
  }

  /**
   * NewPromotionActivity takes PmsApi.
   */
  @Override
  public void injectNewPromotionActivity(NewPromotionActivity promotionActivity) {
    newPromotionActivityMembersInjector.injectMembers(promotionActivity);
  }

  /**
   * SearcherActivity takes PmsApi.
   */
  @Override
  public void injectSearcherActivity(SearcherActivity searcherActivity) {
    searcherActivityMembersInjector.injectMembers(searcherActivity);
  }

  /**
   * NewMoveActivity takes PmsApi.
   */
  @Override
  public void injectNewMoveActivity(NewMoveActivity newMoveActivity) {
    newMoveActivityMembersInjector.injectMembers(newMoveActivity);
  }

  /**
   * MoveDetailActivity takes PmsApi.
   */
  @Override
  public void injectMoveDetailActivity(MoveDetailActivity moveDetailActivity) {
    moveDetailActivityMembersInjector.injectMembers(moveDetailActivity);
  }

  /**
   * Gives UserChangeLogic the cached LoginLogic, LogoutLogic and PmsApi; it is the only logic
   * class here that combines login and logout.
   */
  @Override
  public void injectUserChangeLogic(UserChangeLogic userchangelogic) { userChangeLogicMembersInjector.injectMembers(userchangelogic); }

  /**
   * BindFragment takes UserApi.
   */
  @Override
  public void injectBindFragment(BindFragment bindFragment) { bindFragmentMembersInjector.injectMembers(bindFragment); }

  /**
   * UnBindFragment takes UserApi.
   */
  @Override
  public void injectUnBindFragment(UnBindFragment unBindFragment) { unBindFragmentMembersInjector.injectMembers(unBindFragment); }

  /**
   * SettingBindFragment takes UserApi.
   */
  @Override
  public void injectSettingBindFragment(SettingBindFragment settingBindFragment) { settingBindFragmentMembersInjector.injectMembers(settingBindFragment); }

  /**
   * SettingUnBindFragment takes UserApi.
   */
  @Override
  public void injectSettingUnBindFragment(SettingUnBindFragment settingUnBindFragment) { settingUnBindFragmentMembersInjector.injectMembers(settingUnBindFragment); }

  /**
   * Collects the modules before construction. Its private fields are read directly by the
   * component's initialize steps, so each must be non-null by the time build creates the
   * component.
   */
  public static final class Builder {
    /**
     * Read by every ApiModule factory in the initialize steps; build sets a default if none was
     * supplied.
     */
    private ApiModule apiModule;

    /**
     * Source for all LogicModule providers, from LoginLogic to SubVisitInfoPresenter.
     */
    private LogicModule logicModule;

    /**
     * Read only by the Bdxy2Gpsxy provider.
     */
    private UtilModule utilModule;

    /**
     * Private, so the only ways to get a Builder are builder() and create().
     */
    private Builder() {}

    /**
     * Fills each unset module with a new default instance, then builds the component, which runs
     * all three initialize steps at once. Example: builder().apiModule(m).build() uses m plus a
     * default LogicModule and UtilModule.
     */
    public AppComponent build() {
      // A module is still null only if its setter was never called, because the setters reject
      // null.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Throws NullPointerException for a null argument and returns this builder for chaining. The
     * modules that build reads are apiModule, logicModule and utilModule.
     */
    @Deprecated
    public Builder jtecModule(JtecModule jtecModule) {
      Preconditions.checkNotNull(jtecModule);
      return this;
    }

    /**
     * Replaces the default ApiModule; Preconditions.checkNotNull throws NullPointerException on
     * null, so a null module never reaches build.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Supplies the LogicModule used by every LogicModule factory; a null argument throws
     * NullPointerException right away.
     */
    public Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    /**
     * Throws NullPointerException for a null argument and returns this builder; build reads none
     * of this builder's state for it.
     */
    @Deprecated
    public Builder apprpvalModel(ApprpvalModel apprpvalModel) {
      Preconditions.checkNotNull(apprpvalModel);
      return this;
    }

    /**
     * Supplies the UtilModule behind the Bdxy2Gpsxy provider; a null argument throws
     * NullPointerException.
     */
    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }
  }
}
