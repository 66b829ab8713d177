/*
 * Declares the application's single Dagger object graph: the listed modules supply every binding,
 * and each method is a members-injection entry point that fills the @Inject fields and methods of
 * an object the caller already created. Dagger generates the implementation at compile time, so a
 * binding missing for any injected member of any listed type stops the build rather than failing
 * at runtime. Callers build one component instance, keep it, and call the method matching the
 * object's declared type, typically before that object reads its injected members. Every method
 * here returns void, so injection only mutates the passed instance.
 */
package com.braretia.android.app;

import com.braretia.android.api.ApiModule;
import com.braretia.android.api.ApprpvalModel;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.db.sync.DataSyncTask;
import com.braretia.android.db.sync.UserChangeLogic;
import com.braretia.android.logic.AttendanceLogic;
import com.braretia.android.logic.DataSyncAllLogic;
import com.braretia.android.logic.DeleteAllDataAndReDownLogic;
import com.braretia.android.logic.LogicModule;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.store.DataSynLogic;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.logic.store.DownContactLogic;
import com.braretia.android.logic.store.DownImageLogic;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.logic.store.TLStoreLogic;
import com.braretia.android.network.NetworkConnectChangedReceiver;
import com.braretia.android.ui.ai.view.AiDemoActivity;
import com.braretia.android.ui.chat.activity.AlertDialogActivity;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.chat.activity.ConversationSearchActivity;
import com.braretia.android.ui.chat.activity.FilePreviewActivity;
import com.braretia.android.ui.chat.activity.TransmitContactsActivity;
import com.braretia.android.ui.chat.activity.TransmitDepartmentActivity;
import com.braretia.android.ui.chat.activity.WorkActivity;
import com.braretia.android.ui.chat.widget.row.ChatRowFile;
import com.braretia.android.ui.chat.widget.row.ChatRowImg;
import com.braretia.android.ui.chat.widget.row.ChatRowLocation;
import com.braretia.android.ui.chat.widget.row.ChatRowVideo;
import com.braretia.android.ui.chat.widget.row.ChatRowVoice;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.activity.ChangeStoreInfoActivity;
import com.braretia.android.ui.check.activity.CreateStoreActivity;
import com.braretia.android.ui.check.activity.DataSyncListActivity;
import com.braretia.android.ui.check.activity.DisplayInfoActivity;
import com.braretia.android.ui.check.activity.LeaveStoreActivity;
import com.braretia.android.ui.check.activity.MipStoreListActivity;
import com.braretia.android.ui.check.activity.NewStoreActivity;
import com.braretia.android.ui.check.activity.ProductInfoCollActivity;
import com.braretia.android.ui.check.activity.SearchMipStoreActivity;
import com.braretia.android.ui.check.activity.StoreDetailsActivity;
import com.braretia.android.ui.check.filter.ui.RightSideslipLay;
import com.braretia.android.ui.check.fragment.MapHelpFragment;
import com.braretia.android.ui.check.fragment.MapModeFragment;
import com.braretia.android.ui.check.fragment.VisitRecordFragment;
import com.braretia.android.ui.check.service.LocationService;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.check.service.StoreInfoUploadService;
import com.braretia.android.ui.group.activity.CreateGroupActivity;
import com.braretia.android.ui.group.activity.HeaderActivity;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.login.activity.NewDeviceLoginCheckCodeActivity;
import com.braretia.android.ui.main.activity.AttendanceActivity;
import com.braretia.android.ui.main.activity.AttendanceRemarkActivity;
import com.braretia.android.ui.main.activity.LauncherActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.fragment.AppsFragment;
import com.braretia.android.ui.main.fragment.ProfileFragment;
import com.braretia.android.ui.main.fragment.WorkFragment;
import com.braretia.android.ui.my.activity.ConcerningActivity;
import com.braretia.android.ui.my.activity.InviteActivity;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.NewInviteActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.my.activity.SettingActivity;
import com.braretia.android.ui.newentprise.activity.EnterpriseManageActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFirActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseSecActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseThirActivity;
import com.braretia.android.ui.password.activity.ForgetPasswordActivity;
import com.braretia.android.ui.password.activity.ForgetPasswordCheckCodeActivity;
import com.braretia.android.ui.password.activity.SetPassWordActivity;
import com.braretia.android.ui.password.fragment.BindFragment;
import com.braretia.android.ui.password.fragment.SettingBindFragment;
import com.braretia.android.ui.password.fragment.SettingUnBindFragment;
import com.braretia.android.ui.password.fragment.UnBindFragment;
import com.braretia.android.ui.pms.activity.AccountDetailActivity;
import com.braretia.android.ui.pms.activity.ActivityArrangeActivity;
import com.braretia.android.ui.pms.activity.AllocationAcitivity;
import com.braretia.android.ui.pms.activity.AllocationChoosePromoterActivity;
import com.braretia.android.ui.pms.activity.AllocationSubmitPromoterActivity;
import com.braretia.android.ui.pms.activity.AssessmentPromoterChooseActivity;
import com.braretia.android.ui.pms.activity.AttendanceCheckActivity;
import com.braretia.android.ui.pms.activity.AttendanceInfoActivity;
import com.braretia.android.ui.pms.activity.CheckDetailActivity;
import com.braretia.android.ui.pms.activity.CheckDetailsActivity;
import com.braretia.android.ui.pms.activity.CheckResultActivity;
import com.braretia.android.ui.pms.activity.ChooseActivityLocationActivity;
import com.braretia.android.ui.pms.activity.ChoosePromoteProductActivity;
import com.braretia.android.ui.pms.activity.ExecptionRecordActivity;
import com.braretia.android.ui.pms.activity.InOutDeatilActivity;
import com.braretia.android.ui.pms.activity.InfoMaintenanceActivity;
import com.braretia.android.ui.pms.activity.LocationPurchaseActivity;
import com.braretia.android.ui.pms.activity.MaterialActivity;
import com.braretia.android.ui.pms.activity.MessageActivity;
import com.braretia.android.ui.pms.activity.MoveDetailActivity;
import com.braretia.android.ui.pms.activity.NewMoveActivity;
import com.braretia.android.ui.pms.activity.NewPromotionActivity;
import com.braretia.android.ui.pms.activity.OutsourcingSalemanListActivity;
import com.braretia.android.ui.pms.activity.PersonnelArrangeActivity;
import com.braretia.android.ui.pms.activity.PmsApprovalActivity;
import com.braretia.android.ui.pms.activity.PmsAttendanceDetailsActivity;
import com.braretia.android.ui.pms.activity.PmsCheckActivity;
import com.braretia.android.ui.pms.activity.PmsCheckListActivity;
import com.braretia.android.ui.pms.activity.PmsClockListActivity;
import com.braretia.android.ui.pms.activity.PmsEditInfoActivity;
import com.braretia.android.ui.pms.activity.PmsHomeActivity;
import com.braretia.android.ui.pms.activity.PmsSalaryDetailActivity;
import com.braretia.android.ui.pms.activity.PmsTransferDetailsActivity;
import com.braretia.android.ui.pms.activity.PmsTuiguangActivity;
import com.braretia.android.ui.pms.activity.PmsTuiguangQrcodeActivity;
import com.braretia.android.ui.pms.activity.PromoterDetailsSubActivity;
import com.braretia.android.ui.pms.activity.PromoterExamineActivity;
import com.braretia.android.ui.pms.activity.PromoterListActivity;
import com.braretia.android.ui.pms.activity.PromoterProductRecoveryActivity;
import com.braretia.android.ui.pms.activity.PromotionDetailsActivity;
import com.braretia.android.ui.pms.activity.PromotionsDisActivity;
import com.braretia.android.ui.pms.activity.PurchaseActivity;
import com.braretia.android.ui.pms.activity.RcoveryActivity;
import com.braretia.android.ui.pms.activity.ReceiptInfoActivity;
import com.braretia.android.ui.pms.activity.ReceiptListActivity;
import com.braretia.android.ui.pms.activity.ReceiveDetailsActivity;
import com.braretia.android.ui.pms.activity.ReceiveRecordActivity;
import com.braretia.android.ui.pms.activity.RemoveActivity;
import com.braretia.android.ui.pms.activity.RemoveAllActivity;
import com.braretia.android.ui.pms.activity.RemoveSalemanActivity;
import com.braretia.android.ui.pms.activity.ReviewListActivity;
import com.braretia.android.ui.pms.activity.SalaryApprovalActivity;
import com.braretia.android.ui.pms.activity.SalarySelectActivity;
import com.braretia.android.ui.pms.activity.SearchRemoveActivity;
import com.braretia.android.ui.pms.activity.SearchRemoveSaleManActivity;
import com.braretia.android.ui.pms.activity.SearcherActivity;
import com.braretia.android.ui.pms.activity.StoreActivity;
import com.braretia.android.ui.pms.activity.WageSettlementActivity;
import com.braretia.android.ui.pms.activity.WarehouseRecordActivity;
import com.braretia.android.ui.pms.activity.WeeklyActivity;
import com.braretia.android.ui.pms.activity.WeeklyReportActivity;
import com.braretia.android.ui.pms.activity.WorkAssessmentActivity;
import com.braretia.android.ui.pms.adapter.PersonnerArrangeAdapter;
import com.braretia.android.ui.pms.fragment.DailyFragment;
import com.braretia.android.ui.pms.fragment.DrainageCuFragment;
import com.braretia.android.ui.pms.fragment.DrainageMeFragment;
import com.braretia.android.ui.pms.fragment.PmsReceivedFragment;
import com.braretia.android.ui.pms.fragment.PmsStartTransferFragment;
import com.braretia.android.ui.pms.fragment.RateFragment;
import com.braretia.android.ui.selector.moreactivity.MoreActivity;
import com.braretia.android.ui.visit.activity.LineEditStoreActivity;
import com.braretia.android.ui.visit.activity.LineStoreEditActivity;
import com.braretia.android.ui.visit.activity.LineStoreListActivity;
import com.braretia.android.ui.visit.activity.LocationActivity;
import com.braretia.android.ui.visit.activity.NewInsertLineActivity;
import com.braretia.android.ui.visit.activity.RecordSunLineMapActivity;
import com.braretia.android.ui.visit.activity.SearchStoreActivity;
import com.braretia.android.ui.visit.activity.StartVisitActivity;
import com.braretia.android.ui.visit.activity.SubVisitActivity;
import com.braretia.android.ui.visit.activity.TempVisitActivity;
import com.braretia.android.ui.visit.activity.VisitActivity;
import com.braretia.android.ui.visit.activity.VisitLineActivity;
import com.braretia.android.ui.visit.activity.VisitLocationActivity;
import com.braretia.android.ui.visit.fragment.MyVisitFragment;
import com.braretia.android.ui.visit.fragment.SubVisitFragment;
import com.braretia.android.ui.visit.logic.LoactionActivityPresenter;
import com.braretia.android.ui.visit.logic.MyVisitLogic;
import com.braretia.android.ui.visit.logic.PlanLinePresenter;
import com.braretia.android.ui.visit.logic.StartVisitPresenter;
import com.braretia.android.ui.visit.logic.SubVisitInfoPresenter;
import com.braretia.android.ui.visit.logic.SubVisitLogic;
import com.braretia.android.ui.visit.logic.UploadeVisitRecord;
import com.braretia.android.ui.visit.logic.VisitLocationLogic;
import com.braretia.android.ui.workspace.activity.AccountCalendarActivity;
import com.braretia.android.ui.workspace.activity.AccountExitEditActivity;
import com.braretia.android.ui.workspace.activity.AccountTypeActivity;
import com.braretia.android.ui.workspace.activity.ApprovalActivity;
import com.braretia.android.ui.workspace.activity.ApprovalByMeActivity;
import com.braretia.android.ui.workspace.activity.ApprovalDraftActivity;
import com.braretia.android.ui.workspace.activity.ApprovedStartActivity;
import com.braretia.android.ui.workspace.activity.CopyToMeActivity;
import com.braretia.android.ui.workspace.activity.ProjectManageActicity;
import com.braretia.android.ui.workspace.activity.ProjectManagePersonActivity;
import com.braretia.android.ui.workspace.activity.QuickAccountActivity;
import com.braretia.android.ui.workspace.activity.QuickAccountDetailsActivity;
import com.braretia.android.ui.workspace.activity.VisitProSaleWebActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.ui.workspace.activity.WorkAppPlanChoiceActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDealPassActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDetailsActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListChooseActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListTestActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalSearchActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalTriggerSelectActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseCustomerActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseProjectActivity;
import com.braretia.android.ui.workspace.approval.activity.FormDetailsActivity;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalAccountFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalFlowFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalGoodFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalListFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalResponseFragment;
import com.braretia.android.ui.workspace.barige.NativeH5Service;
import com.braretia.android.ui.workspace.barige.VisitH5Service;
import com.braretia.android.ui.workspace.barige.func.VisitInspectionActivityFunc;
import com.braretia.android.ui.workspace.fragment.ApprovaledFragment;
import com.braretia.android.ui.workspace.fragment.ApprovalingFragment;
import com.braretia.android.ui.workspace.fragment.ProjectNewFragment;
import com.braretia.android.ui.workspace.fragment.ProjectRunningFragment;
import com.braretia.android.ui.workspace.punch.PunchCountActivity;
import com.braretia.android.ui.workspace.punch.PunchMainActivity;
import com.braretia.android.ui.workspace.punch.PunchTeamCountActivity;
import com.braretia.android.ui.workspace.punch.activity.ClockActivity;
import com.braretia.android.util.UtilModule;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcMessageManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component( modules = { JtecModule.class, ApiModule.class, LogicModule.class, ApprpvalModel.class , UtilModule.class})
public interface AppComponent {


    // Members-injection on the application object: fields are assigned first, then any @Inject
    // methods run, so an @Inject method can rely on the fields already being set. Anything the
    // application reads from injected fields before this call sees null.
    void injectJtecApplication(JtecApplication application);

    // Injects an existing DataSyncTask instance instead of letting Dagger construct it. Calling
    // this method again on the same task re-assigns every field: unscoped bindings hand over fresh
    // objects, singleton ones the same object again.
    void injectDataSyncTask(DataSyncTask dataSyncTask);

    // The parameter type, not its name, selects the injector; passing a subclass of
    // NewStoreActivity here fills only the members declared on NewStoreActivity and its ancestors,
    // not those the subclass adds.
    void injectNewStoreActivity(NewStoreActivity storeActivity);

    void injectCreateStoreActivity(CreateStoreActivity createStoreActivity);

    // MainActivity's injected members are null until this runs, so the call has to come before the
    // first use of any of them.
    void injectActivityMain(MainActivity mainActivity);

    // The parameter name has no effect; only the declared type VisitH5Service decides which
    // @Inject members get filled.
    void injectVisitH5Service(VisitH5Service errCodeReceive);

    // Same naming situation as the entry above; Dagger injects NativeH5Service members regardless
    // of what the parameter is called.
    void injectNativeH5Service(NativeH5Service errCodeReceive);

    void injectActivityChat(ChatActivity chatActivity);

    // LoginActivity is injected from the same graph as LoginLogic further down, so any singleton
    // binding they both request is the very same instance.
    void injectActivityLogin(LoginActivity loginActivity);

    void injecCheckDetailActivity(CheckDetailActivity checkDetailActivity);

    // LocationHelper is a plain object, not an Android component; whoever constructs it must call
    // this before it uses its injected members.
    void injectLocationHelper(LocationHelper locationHelper);

    void injectChooseActivityLocationActivity(ChooseActivityLocationActivity locationActivity);

    // The parameter shares its name with its type, which Java permits; inside the generated
    // implementation only the type matters.
    void injectEcMessageManager(EcMessageManager EcMessageManager);

    void injectWebSocketService(WebSocketService webSocketService);
    // Logic and presenter objects from here down are injected after construction instead of
    // through @Inject constructors, so each creator must pair construction with this call.
    void injectSubVisitLogic(SubVisitLogic listLogic);

    void injectStoreLogic(StoreLogic storeLogic);

    void injectVisitLocationLogic(VisitLocationLogic visitLocationLogic);

    void injectDownImageLogic(DownImageLogic downImageLogic);

    // DataUpdateLogic and DataSynLogic below are distinct types with distinct injectors; calling
    // one method with the other type will not compile.
    void injectDataUpdateLogic(DataUpdateLogic dataUpdateLogic);

    void injectDataSynLogic(DataSynLogic dataSynLogic);

    void injectSubVisitInfoPresenter(SubVisitInfoPresenter subVisitInfoPresenter);

    void injectLoactionActivityPresenter(LoactionActivityPresenter loactionActivityPresenter);

    void injectPlanLinePresenter(PlanLinePresenter planLinePresenter);

    void injectVisitStartVisitPresenter(StartVisitPresenter startVisitPresenter);

    // DataSyncAllLogic receives its dependencies the same way; where several sync objects ask for
    // the same singleton binding, they all get one shared instance.
    void injectDataSyncAllLogic(DataSyncAllLogic logic);

    // A fragment injected through the component; the call has to precede any use of its injected
    // members in its own lifecycle callbacks.
    void injectAppsFragmentDailyFragment(DailyFragment dailyFragment);

    void injectJtecInviteActivity(InviteActivity inviteActivity);

    void injectLocationLogic(LocationLogic locationLogic);

    // Shares singleton-scoped dependencies with the other data logic objects in this graph, so it
    // acts on the same instances the rest of the app uses rather than private copies.
    void injectDeleteAllDataAndReDownLogic(DeleteAllDataAndReDownLogic logic);

    void injectUpdateVisitRecord(UploadeVisitRecord uploadeVisitRecord);

    void injecInfoMaintenanceActivity(InfoMaintenanceActivity infoMaintenanceActivity);

    void injectNewInviteActivity(NewInviteActivity jtecNewInviteActivity);

    void injectLineStoreListActivity(LineStoreListActivity lineStoreListActivity);

    void injectConcerningActivity(ConcerningActivity concerningActivity);

    void injectPersonActity(PersonActivity personActivity);

    // Method names such as this one are free-form; Dagger would inject AttendanceLogic identically
    // under any other name.
    void injecAttendence(AttendanceLogic attendenceLogic);

    void injectLineStoreEditActivity(LineStoreEditActivity lineStoreEditActivity);

    // The parameter name differs from its type, but the injector used is that of
    // DataSyncListActivity.
    void injectDataSyncListActivity(DataSyncListActivity dataSyncTask);

    void injectLineEditStoreActivity(LineEditStoreActivity lineEditStoreActivity);

    void injecInOutDeatilActivity(InOutDeatilActivity inOutDeatilActivity);

    void injectStoreDetailActivity(StoreDetailsActivity storeDetailsActivity);

    void injectConversationSearchActivity(ConversationSearchActivity conversationSearchActivity);

    // The space before the parenthesis is ordinary Java whitespace and changes nothing in the
    // generated code.
    void injectMoreActivity (MoreActivity moreActivity);

    void injectCreateGroupActivity(CreateGroupActivity createGroupActivity);

    // The two transmit screens have separate methods because each type has its own set of injected
    // members; one method cannot serve both.
    void injectTransmitContacts(TransmitContactsActivity be);
    void injectTransmitDepartment(TransmitDepartmentActivity be);

    void injectQuitActivity(SettingActivity quitActivity);

    void injectLocationService(LocationService locationService);

    // Chat row views are injected per instance; each newly created row must be injected before it
    // uses its dependencies, because a fresh view starts with null fields.
    void injtectChatVoice(ChatRowVoice chatRowVoice);

    void injectChatRowVideo(ChatRowVideo imgview);

    // Each new NetworkConnectChangedReceiver instance needs this call; injecting one instance does
    // nothing for another.
    void injectNetworkReceiver(NetworkConnectChangedReceiver changedReceiver);

    void injectAlertDialogActivity(AlertDialogActivity alertDialogActivity);

    void injectChatRowImg(ChatRowImg imgview);

    // Repositories are injected after construction too; with a singleton binding for their data
    // source, two repository instances still share one underlying object.
    void injectMessageRepository(MessageRepository messageRepository);

    void injectTLStoreLogic(TLStoreLogic storeLogic);

    void injectgDownContactLogic(DownContactLogic downContactLogic);

    // The parameter spelled like its type only shadows the type name inside the signature; it has
    // no effect on injection.
    void injectGroupRepository(GroupRepository GroupRepository);

    // From here the parameter is named be throughout; the declared types alone select what is
    // injected.
    void injecPmsSalaryDetailActivity(PmsSalaryDetailActivity be);
    void injectStoreService(StoreInfoUploadService be);
    void injectAttenActivity(AttendanceActivity be);
    void injectAppsFragment(AppsFragment be);
    void injectHeaderActivity(HeaderActivity be);
    void injectMessageActivity(MessageActivity be);
    // An adapter is injected like any other object, so its creator must call this before the
    // adapter touches injected members.
    void injecPersonnerArrangeAdapter(PersonnerArrangeAdapter be);
    void injectPmsCheckListActivity(PmsCheckListActivity be);
    void injectPmsEditInfoActivity(PmsEditInfoActivity be);
    void injectPmsTuiguangActivity(PmsTuiguangActivity be);
    void injecReviewListActivity(ReviewListActivity be);
    void injecRemoveSalemanActivity(RemoveSalemanActivity be);
    void injecSearchRemoveSaleManActivity(SearchRemoveSaleManActivity be);
    void injecRemoveAllActivity(RemoveAllActivity be);
    void injecRemoveActivity(RemoveActivity be);
    void injecPurchaseActivity(PurchaseActivity be);
    void injecLocationPurchaseActivity(LocationPurchaseActivity be);
    void injectMaterialActivity(MaterialActivity be);

    // Injection into an activity that is recreated, for example on rotation, has to be repeated on
    // the new instance, since the new instance's fields start as null.
    void injectPmsCheckActivity(PmsCheckActivity be);
    void injectPmsAttendanceDetailsActivity(PmsAttendanceDetailsActivity be);
    void injectPmsClockListActivity(PmsClockListActivity be);
    void injectPersonnelArrangeActivity(PersonnelArrangeActivity be);
    void injecSalarySelectActivity(SalarySelectActivity be);
    void injectPmsApprovalActivity(PmsApprovalActivity be);
    void injectSalaryApprovalActivity(SalaryApprovalActivity be);
    // MipStoreSubmitLogic receives its dependencies after construction, like the other logic
    // classes above.
    void injectMipStoreSubmitLogic(MipStoreSubmitLogic be);
    void injectWageSettlementActivity(WageSettlementActivity be);
    void injecPromoterListActivity(PromoterListActivity be);
    void injectPromoterDetailsSubActivity(PromoterDetailsSubActivity be);
    void injecWeeklyActivity(WeeklyActivity be);
    void injectActivityArrangeActivity(ActivityArrangeActivity be);
    void injectNewMoveActivity(NewMoveActivity be);
    void injectMoveDetailActivity(MoveDetailActivity be);
    void injecAllocationAcitivity(AllocationAcitivity be);
    void injecChoosePromoteProductActivity(ChoosePromoteProductActivity be);
    void injectEnterpriseManageActivity(EnterpriseManageActivity be);
    void injecWeeklyReportActivity(WeeklyReportActivity be);

    // Each multi-step enterprise screen has its own entry, so adding a field to one step affects
    // only that step's injector.
    void injectNewEnterpriseFirActivity(NewEnterpriseFirActivity be);
    void injectNewEnteriseSecActivity(NewEnterpriseSecActivity be);
    void injectNewEnterpriseThirActivity(NewEnterpriseThirActivity be);
    // If a listed activity extends another listed activity, calling only the superclass method
    // leaves the subclass's own injected members null; the most specific type's method covers both
    // levels.
    void injectMipStoreListActivity(MipStoreListActivity mipStoreListActivity);
    void injectSearchMipStoreActivity(SearchMipStoreActivity searchMipStoreActivity);
    void injectCheckResultActivity(CheckResultActivity checkResultActivity);
    void injectVisitActivity(VisitActivity visitActivity);
    void injectMyVisitLogic(MyVisitLogic myVisitLogic);
    void injectMyVisitFragment(MyVisitFragment myVisitFragment);
    void injectSubVisitFragment(SubVisitFragment subVisitFragment);
    void injectStartVisitActivity(StartVisitActivity startVisitActivity);
    void injectLocationActivity(LocationActivity locationActivity);
    void injectVisitLocationActivity(VisitLocationActivity visitLocationActivity);
    void injectRecordSunLineMapActivity(RecordSunLineMapActivity recordSunLineMapActivity);
    void injectCheckDetailsActivity(CheckDetailsActivity checkDetailsActivity);
    void injectVisitProSaleWebActivity(VisitProSaleWebActivity visitProSaleWebActivity);
    void injectChooseProjectActivity(ChooseProjectActivity chooseProjectActivity);
    // Fragment types are injected one by one; the hosting activity being injected does not reach
    // into its fragments.
    void injectApprovalAccountFragment(ApprovalAccountFragment approvalAccountFragment);
    void injectChooseCustomerActivity(ChooseCustomerActivity chooseCustomerActivity);

    void injectVisitRecordFragment(VisitRecordFragment visitRecordFragment);
    void injectTempVisitActivity(TempVisitActivity tempVisitActivity);

    void injectPromotionsDisActivity(PromotionsDisActivity promotionsDisActivity);
    void injectAccountDetailActivity(AccountDetailActivity accountDetailActivity);
    // Injects ApprovalDraftActivity; the later method that takes the same type produces the same
    // injection, since Dagger keys on the parameter type alone.
    void injectApprpvalDraftActivity(ApprovalDraftActivity approvalDraftActivity);
    void injectWorkAppActivity(WorkAppActivity workAppActivity);
    void injectNewPromotionActivity(NewPromotionActivity newPromotionActivity);
    void injectPromotionDetailsActivity(PromotionDetailsActivity promotionDetailsActivity);
    // Named for entering a phone number but typed ForgetPasswordActivity, which is the only part
    // Dagger reads.
    void injectEnterPhoneActivity(ForgetPasswordActivity forgetPasswordActivity);
    // The parameter is named forgetPasswordActivity while its type is
    // ForgetPasswordCheckCodeActivity, and that type decides the members injected.
    void injectForgetPasswordCheckCodeActivity(ForgetPasswordCheckCodeActivity forgetPasswordActivity);
    void injectEnterCodeActivity(NewDeviceLoginCheckCodeActivity newDeviceLoginCheckCodeActivity);
    void injectSetPassWordActivity(SetPassWordActivity setPassWordActivity);
    // The launcher's injected members exist only after this call, so any dependency it reads on
    // start-up must come after the call.
    void injectLauncherActivity(LauncherActivity launcherActivity);
    void injectPmsTuiguangQrcodeActivity(PmsTuiguangQrcodeActivity pmsTuiguangQrcodeActivity);
    void injectQuickAccountActivity(QuickAccountActivity quickAccountActivity);
    void injectQuickAccountDetailsActivity(QuickAccountDetailsActivity quickAccountDetailsActivity);
    void injectApprovalByMeActivity(ApprovalByMeActivity approvalByMeActivity);
    void injectFormDetailsActivity(FormDetailsActivity formDetailsActivity);
    void injectApprovalActivity(ApprovalActivity approvalActivity);
    void injectWorkAssessmentActivity(WorkAssessmentActivity workAssessmentActivity);
    void injectPmsTransferDetailsActivity(PmsTransferDetailsActivity pmsTransferDetailsActivity);
    // Bind and unbind fragments and their setting variants are four distinct types, each needing
    // its own entry even if their fields look alike.
    void injectUnBindFragment(UnBindFragment unBindFragment);
    void injectBindFragment(BindFragment bindFragment);
    void injectSettingBindFragment(SettingBindFragment settingBindFragment);
    void injectSettingUnBindFragment(SettingUnBindFragment settingUnBindFragment);
    void injectCopyToMeActivity(CopyToMeActivity copyToMeActivity);
    void injectProjectManageActivity(ProjectManageActicity projectManageActicity);
    void injectProjectManagePersonActivity(ProjectManagePersonActivity projectManageActicity);
    void injectAccountCalendarActivity(AccountCalendarActivity accountCalendarActivity);

    // The same rule applies to the project fragments: the misspelled method names have no effect,
    // only the parameter types do.
    void injectProjectRunningFragemnt(ProjectRunningFragment projectRunningFragment);
    void injectProjectNewFragemnt(ProjectNewFragment projectNewFragment);
    void injectProductInfoCollActivity(ProductInfoCollActivity productInfoCollActivity);
    void injectAttendanceRemarkActivity(AttendanceRemarkActivity attendanceRemarkActivity);
    void injectAttendanceCheckActivity(AttendanceCheckActivity attendanceCheckActivity);
    void injectAttendanceInfoActivity(AttendanceInfoActivity attendanceInfoActivity);
    void injectAccountTypeActivity(AccountTypeActivity accountTypeActivity);
    void injectAccountExitEditActivity(AccountExitEditActivity accountExitEditActivity);
    void injectExecptionRecordActivity(ExecptionRecordActivity execptionRecordActivity);
    // The method name mentions an activity while the type is VisitInspectionActivityFunc;
    // injection follows that type.
    void injectVisitInspectionActivity(VisitInspectionActivityFunc visitInspectionActivityFunc);
    void injectAiDemoActivity(AiDemoActivity aiDemoActivity);
    void injectLeaveStoreActivity(LeaveStoreActivity leaveStoreActivity);
    // SubVisitActivity is injected here, separately from SubVisitFragment and SubVisitLogic, so
    // each holds its own references resolved from the same graph.
    void injectSubVisitActivity(SubVisitActivity be);
    void injectApprovalListActivity(ApprovalListActivity be);
    void injectApprovalListFragment(ApprovalListFragment be);
    void injectApprovalFlowFragment(ApprovalFlowFragment be);
    void injectApprovalResponseFragment(ApprovalResponseFragment be);
    void injectApprovedStartActivity(ApprovedStartActivity be);
    // The punch screens resolve dependencies from the same modules, so singleton bindings
    // requested here are shared with the attendance screens above.
    void injectPunchMainActivity(PunchMainActivity be);
    void injectPunchCountActivity(PunchCountActivity be);
    void injectApprovalListTestActivity(ApprovalListTestActivity be);
    void injectApprovalListChooseActivity(ApprovalListChooseActivity be);
    void injectApprovalingFragment(ApprovalingFragment be);
    void injectApprovaledFragment(ApprovaledFragment be);
    void injectApprovalSearchActivity(ApprovalSearchActivity be);
    // Injects the received-transfer fragment; the start-transfer fragment on the next line has its
    // own injector because its type differs.
    void injectPmsReceivedFragment(PmsReceivedFragment be);
    void injectPmsStartTransferFragment(PmsStartTransferFragment be);
    // Despite the odd prefix, this is an ordinary members-injection method keyed by
    // RcoveryActivity.
    void injeceRcoveryActivity(RcoveryActivity be);
    void injectReceiveRecordActivity(ReceiveRecordActivity be);
    void injectReceiptListActivity(ReceiptListActivity be);
    void injectReceiptInfoActivity(ReceiptInfoActivity be);
    void injectSearcherActivity(SearcherActivity be);
    void injectWarehouseRecordActivity(WarehouseRecordActivity be);
    void injecPromoterProductRecoveryActivity(PromoterProductRecoveryActivity be);
    void injectPromoterExamineActivity(PromoterExamineActivity be);
    void injectSearchRemoveActivity(SearchRemoveActivity be);
    void injectAssessmentPromoterChooseActivity(AssessmentPromoterChooseActivity be);
    void injecAllocationChoosePromoterActivity(AllocationChoosePromoterActivity be);
    void injecAllocationSubmitPromoterActivity(AllocationSubmitPromoterActivity be);
    void injectApprovalDealPassActivity(ApprovalDealPassActivity be);
    void injectReceiveDetailsActivity(ReceiveDetailsActivity be);
    // The rate and drainage fragments below are distinct types, each injected by its own call.
    void injectRateFragment(RateFragment be);
    void injectDrainageCuFragment(DrainageCuFragment be);
    void injectDrainageMeFragment(DrainageMeFragment be);
    void injectDisplayInfoActivity(DisplayInfoActivity be);
    void injectSearchStoreActivity(SearchStoreActivity be);
    void injectChangeStoreInfoActivity(ChangeStoreInfoActivity be);
    // WorkAppPlanChoiceActivity is injected through a shortened method name; behaviour is
    // unaffected.
    void injectWorkAppPlanChoice(WorkAppPlanChoiceActivity be);
    void injectNewInsertLineActivity(NewInsertLineActivity be);
    void injectPunchCountTeamActivity(PunchTeamCountActivity be);
    void injectLineVisitActivity(VisitLineActivity be);
    void injectOutsourcingSalemanListActivity(OutsourcingSalemanListActivity be);
    void injectMyDetailsActivity(MyDetailsActivity be);
    // ClockActivity depends on the modules above for its bindings; adding a field of an unbound
    // type breaks the build here.
    void injectClockActivity(ClockActivity be);

    // Injects ApprovalDetailsActivity; it is also the first point at which its injected fields are
    // non-null.
    void injectApprovalDetailsActivity(ApprovalDetailsActivity be);

    // Injects FilePreviewActivity; the method name is irrelevant to Dagger.
    void injeceFilePreviewActivity(FilePreviewActivity filePreviewActivity);
    void injectApprovalApprovalGoodFragment(ApprovalGoodFragment approvalGoodFragment);
    // A second members-injection method for ApprovalDraftActivity; it performs the same field and
    // method injection as the earlier one, so either may be called.
    void injectApprovalDraftActivity(ApprovalDraftActivity approvalDraftActivity);
    void injectApprovalTriggerSelectActivity(ApprovalTriggerSelectActivity approvalTriggerSelectActivity);
    // File and location chat rows follow the same per-instance rule as the other chat rows.
    void injectChatRowFile(ChatRowFile chatRowFile);
    void injectChatRowLocation(ChatRowLocation chatRowLocation);
    // LoginLogic receives the same singleton instances that LoginActivity receives, because both
    // are injected from this one component.
    void injectLoginLogic(LoginLogic loginLogic);
    void injectMapHelpFragment(MapHelpFragment mapHelpFragment);
    void injectMapModeFragment(MapModeFragment mapModeFragment);
    void injectPmsHomeActivity(PmsHomeActivity pmsHomeActivity);
    void injectProfileFragment(ProfileFragment profileFragment);
    // A custom layout object injected directly, so it must be given the component after creation
    // and before use of its dependencies.
    void injectRightSideslipLay(RightSideslipLay rightSideslipLay);
    void injectStoreActivity(StoreActivity storeActivity);
    // UserChangeLogic is injected after construction; fields stay null until the call.
    void injectUserChangeLogic(UserChangeLogic userChangeLogic);
    void injectWorkActivity(WorkActivity workActivity);
    // Last entry point; a new type that needs injection needs a method like this, with its own
    // parameter type, added to this interface.
    void injectWorkFragment(WorkFragment workFragment);

}
