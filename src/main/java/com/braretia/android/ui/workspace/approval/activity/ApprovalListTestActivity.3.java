package com.braretia.android.ui.workspace.approval.activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.function.DsysDiff;
import com.braretia.android.ui.workspace.approval.function.Fixed;
import com.braretia.android.ui.workspace.approval.function.Sum;
import com.braretia.android.ui.workspace.approval.function.Week;
import com.braretia.android.ui.workspace.approval.function.WorkHour;
import com.braretia.android.ui.workspace.approval.model.ApprovalScanDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.approval.model.TriggerEvent;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.nutz.el.opt.custom.CustomMake;
import org.nutz.el.opt.custom.Min;

/**
 * 测试审批，渲染自定义表单界面
 */
public class ApprovalListTestActivity extends BaseActivity {

  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.add_view_ll)
  LinearLayout addLl;
  @BindView(R.id.approval_bot_rl2)
  RelativeLayout saveRl;
    @BindView(R.id.approval_bot_rl1)
  RelativeLayout subRl;
  @BindView(R.id.approval_ll)
  LinearLayout approvalLl;

  private String id;
  private Map map;
  private KProgressHUD hud;
  private SPUtils spUtils;
  private boolean hideBtn;
  private boolean draft;
  private LinearLayout tableLl;
  @Inject
  ApprovalApi approvalApi;
  private List<Integer> tagList = new ArrayList<>();
  private Map<String, TagBody> dataMap = new HashMap<>();
  private List<Map<String, TagBody>> listMap = new ArrayList<>();
  private List<ApprovalFilterModel> list = new ArrayList<>();
  private String billId;

  /**
   * 明细关联导入数据
   *
   * @param list1 导入数据
   * @param body  明细组件
   */
  private void linkQueryFormData(List<Map<String, Object>> list1, TagBody body) {
    //空对象
    if (EmptyUtils.isEmpty(body)) {
      return;
    }
    //明细模板不存在
    if (EmptyUtils.isEmpty(body.getApprovalTestDtos())) {
      return;
    }
    // Keep only the maps equal to dataMap in listMap and drop the rest, so the detail row maps
    // from a previous import are not matched again by trigger or permission lookups.
    Iterator<Map<String, TagBody>> it = listMap.iterator();
    while (it.hasNext()) {
      Map<String, TagBody> tagBodyMap = it.next();
      if (!tagBodyMap.equals(dataMap)) {
        it.remove();
      }
    }
    //移除之前的数据
    List<Map<String, TagBody>> tagbodyMap = body.getTagbodyMap();
    if (EmptyUtils.isNotEmpty(tagbodyMap)) {
      tagbodyMap.clear();
    }
    //明细布局
    LinearLayout layout = body.getLayout();
    //明细中关联的子控件，也是要重置
    layout.removeAllViews();
    // Start a new tag list so the delete tags of the imported rows count up from 0 again.
    tagList = new ArrayList<>();
    List<Map<String, TagBody>> tagbodyMap1 = body.getTagbodyMap();
    //判断明细数据是否为空
    if (EmptyUtils.isNotEmpty(body)) {
      //每行明细的布局，会重复添加到布局
      List<LinearLayout> list3 = new ArrayList<>();
      //循环每行数据
      for (int j = 0; j < list1.size(); j++) {
        //加载布局
        LinearLayout headLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
        LinearLayout table = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_sec_table, null);
        LinearLayout deleteLl = headLl.findViewById(R.id.delete_ll);
        TextView detailsTv = headLl.findViewById(R.id.details_tv);
        table.addView(headLl);
        //明细布局
        addTableView(body.getApprovalTestDtos(), table, body.getTagBodies(), body.getTagbodyMap());
        layout.addView(table);
        list3.add(table);
        //每行明细的布局，会重复添加到布局
        body.setTableMoreLl(list3);
        //第一行的明细数字是明细模板那行的
        if (j == 0) {
          detailsTv.setText(body.getTitle() + "(1)");
          deleteLl.setVisibility(View.GONE);
        } else {
          //设置tag，方便删除操作
          deleteLl.setTag(tagList.size());
          table.setTag(tagList.size());
          tagList.add(tagList.size());
          //点击删除某一行明细监听
          initTableListener(body.getTitle(), tableLl);
        }
        //重新计算过度数据中的公式
        formuLa();
        //具体的数据映射
        Map<String, Object> stringObjectMap = list1.get(j);
        if (EmptyUtils.isNotEmpty(stringObjectMap)) {
          Iterator<String> iterator1 = stringObjectMap.keySet().iterator();
          while (iterator1.hasNext()) {
            String key = iterator1.next();
            //每一个明细空组件集合
            if (EmptyUtils.isEmpty(body.getTagBodies())) {
              continue;
            }
            // Row j reads the j-th map of the detail's tagbodyMap. This relies on addTableView
            // having added one map per row; it is the same list that was cleared above.
            Map<String, TagBody> map1 = tagbodyMap1.get(j);
            //判断是否存在这个组件
            if (map1.containsKey(key)) {
              TagBody tagBody = map1.get(key);
              Object o = stringObjectMap.get(key);
              if (EmptyUtils.isNotEmpty(o)) {
                String format = String.valueOf(o);
                if ("datetime".equals(tagBody.getType())) {
                  // The date type is compared without regard to case. "YYYY-MM-DD" is parsed as a
                  // day only; any other type is parsed with hours and minutes.
                  if ("YYYY-MM-DD".equals(tagBody.getDateType().toUpperCase())) {
                    Date date = TimeUtils.string2Date(String.valueOf(format), DateTimeUtil.DAY_DT_FORMAT);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    tagBody.setSelectData(calendar);
                    tagBody.setChooseDate(date);
                  } else {
                    Date date = TimeUtils.string2Date(String.valueOf(format), DateTimeUtil.DAY_HM_DT_FORMAT);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    tagBody.setSelectData(calendar);
                    tagBody.setChooseDate(date);
                  }
                }
                // The raw value is stored even for dates. The parsed Calendar and Date only add
                // picker state on top of it.
                tagBody.setText(String.valueOf(o));
              }
              //如果是输入框
              ClearEditText clearEditText = tagBody.getClearEditText();
              if (EmptyUtils.isNotEmpty(clearEditText)) {
                Object o1 = stringObjectMap.get(key);
                if (EmptyUtils.isNotEmpty(o1)) {
                  clearEditText.setText(String.valueOf(o1));
                }
              } else {
                TextView chooseTv = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(chooseTv)) {
                  Object o1 = stringObjectMap.get(key);
                  if (EmptyUtils.isNotEmpty(o1)) {
                    chooseTv.setText(String.valueOf(o1));
                    chooseTvRenderColor(chooseTv, String.valueOf(o1));
                  }
                }
              }
            }
          }
        }
      }
    }
  }


  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    appComponent.injectApprovalListTestActivity(this);
  }

  @Override
  protected void initGui() {
    // Only register if not already registered, so calling initGui again does not register twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    spUtils = JtecApplication.getSpUtilsSec();
    String title = getIntent().getStringExtra("title");
    draft = getIntent().getBooleanExtra("draft", false);
    hideBtn = getIntent().getBooleanExtra("hideBtn", false);
    if (!StringUtils.isEmpty(title)) {
      titleTv.setText(title);
    }
    // These functions are registered on the shared CustomMake instance. That has to happen before
    // initDataRel, because formuLa there evaluates expressions that use these names.
    CustomMake.me().register("SUM", new Sum());
    CustomMake.me().register("MIN", new Min());
    CustomMake.me().register("WEEKDAY", new Week());
    CustomMake.me().register("FIXED", new Fixed());
    CustomMake.me().register("WORKSHDURATION", new WorkHour());
    CustomMake.me().register("DAYSDIFF", new DsysDiff());
    initDataRel();
    initPopWindow();
  }

  /**
   * 渲染按钮
   *
   * @param list 按钮tag集合
   */
  private void initBtns(List<String> list) {
    if (EmptyUtils.isEmpty(list)) {
      return;
    }
    for (String s : list) {
      if ("btn-submit".equals(s)) {
        subRl.setVisibility(View.VISIBLE);
      }
      if ("btn-save".equals(s)) {
        saveRl.setVisibility(View.VISIBLE);
      }
    }
    // hideBtn decides the save button's visibility in the end, whatever btns listed.
    if (hideBtn) {
      saveRl.setVisibility(View.GONE);
    } else {
      saveRl.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 监听返回结果
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnreadMessage(ApprovalScanDto scan) {
    String resule = scan.getResule();
    TagBody tagBody = scan.getTagBody();
    TagBody tagBody1 = dataMap.get(tagBody.getId());
    // Form rows are tagged with their own TagBody, so the row is found by the object taken from
    // dataMap.
    LinearLayout viewWithTag = addLl.findViewWithTag(tagBody1);
    ClearEditText chooseEt = viewWithTag.findViewById(R.id.choose_et);
    chooseEt.setText(resule);
  }

  /**
   * 触发事件监听
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTriggerEvent(TriggerEvent event) {
    List<Map<String, Object>> list = event.getList();
    String widgetName = event.getWidgetName();
    for (Map<String, TagBody> map : listMap) {
      if (map.containsKey(widgetName)) {
        //这就是触发回调的组件
        TagBody tagBody = map.get(widgetName);
        if (EmptyUtils.isEmpty(tagBody)) {
          continue;
        }
        // The same widget can appear in several detail rows. Only the row whose index matches the
        // event is updated.
        if (tagBody.getIndex() != event.getIndex()) {
          continue;
        }
        if (EmptyUtils.isNotEmpty(list)) {
          tagBody.setTriggerMaps(list);
        }
        // An empty result clears the selection and placeholder, then leaves the whole handler, so
        // no other map is checked.
        if (EmptyUtils.isEmpty(list)) {
          resetRelyTextView(tagBody);
          TextView chooseTv1 = tagBody.getChooseTv();
          if (EmptyUtils.isNotEmpty(chooseTv1)) {
            tagBody.setText("");
            tagBody.setMapList(null);
            chooseTvRenderColor(tagBody.getChooseTv(), null);
            chooseTv1.setText(tagBody.getPlaceholder());
          }
          return;
        }
        //导入明细
        if (EmptyUtils.isNotEmpty(tagBody.getImportDetailsWidget())) {
          List<Map<String, Object>> list1 = new ArrayList<>();//最终参数
          List<Map<String, Object>> list2 = new ArrayList<>();//部分参数
          Map<String, Object> data = new HashMap<>();
          Map<String, Object> linkQuery = new HashMap<>();
          // For single select, only the last matching record is sent. Multi select sends every
          // match in list2.
          Map<String, Object> lisValues1 = null;
          linkQuery.put("tablename", tagBody.getLinkqueryBean().getTable());
          linkQuery.put("block", tagBody.getLinkqueryBean().getBlock());
          linkQuery.put("xtype", tagBody.getImportDetailsType());
          Map<String, Object> lisValues = new HashMap<>();
          lisValues.put("field", tagBody.getImportDetailsId());
          lisValues.put("widget", tagBody.getWidgetName());
          for (Map<String, Object> map2 : list) {
            if (map2.containsKey(tagBody.getImportDetailsId())) {
              lisValues1 = new HashMap<>();
              lisValues1.put("value", map2.get(tagBody.getValueField()));
              lisValues1.put("text", map2.get(tagBody.getDisplayField()));
              lisValues1.put("record", map2);
              list2.add(lisValues1);
            }
          }
          if (tagBody.isMultiSelect()) {
            lisValues.put("value", list2);
          } else {
            lisValues.put("value", lisValues1);
          }
          list1.add(lisValues);
          linkQuery.put("values", list1);
          // The progress dialog is dismissed in onNext or in onError, whichever comes.
          hud = KProgressHUD.create(ApprovalListTestActivity.this)
                  .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                  .setSize(110, 110)
                  .show();
          approvalApi.linkQuery("http://approval.example:8888/" + tagBody.getLinkqueryBean().getUrl(), id, JSON.toJSONString(linkQuery))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<List<Map<String, Object>>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Map<String, Object>> list3) {
                      if (EmptyUtils.isNotEmpty(list3)) {
                        // This map is the loop's map, so the target detail widget is looked up in
                        // the same widget map as the triggering widget.
                        if (map.containsKey(tagBody.getDetailWidget())) {
                          TagBody detail = map.get(tagBody.getDetailWidget());
                          tagBody.setImportCaf(true);
                          linkQueryFormData(list3, detail);
                        }
                      }
                      if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                      }
                    }

                    @Override
                    public void onError(Throwable e) {
                      if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                      }
                    }

                    @Override
                    public void onComplete() {

                    }
                  });
        }
        //赋值
        Set<String> strings = dataMap.keySet();
        //只取第一条数据
        Map<String, Object> maps = list.get(0);
        for (String field : strings) {
          TagBody tagBody2 = dataMap.get(field);
          if (EmptyUtils.isNotEmpty(tagBody2)) {
            if (EmptyUtils.isNotEmpty(tagBody2.getRelyBean())) {
              // Fields that depend on the triggering widget take the value from the record's
              // correspondField. An edit box is used if present, otherwise the choice text.
              if (tagBody2.getRelyBean().getField().equals(widgetName)) {
                View viewWithTag = addLl.findViewWithTag(tagBody2);
                if (EmptyUtils.isNotEmpty(viewWithTag)) {
                  ClearEditText chooseEt = viewWithTag.findViewById(R.id.choose_et);
                  if (EmptyUtils.isNotEmpty(chooseEt)) {
                    if (maps.containsKey(tagBody2.getRelyBean().getRef().getCorrespondField())) {
                      Object o = maps.get(tagBody2.getRelyBean().getRef().getCorrespondField());
                      String format = String.valueOf(o);
                      if (!StringUtils.isEmpty(format)) {
                        chooseEt.setText(format);
                      }
                    }
                  } else {//选择
                    TextView chooseTv = viewWithTag.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(chooseTv)) {
                      Object o = maps.get(tagBody2.getRelyBean().getRef().getCorrespondField());
                      String format = String.valueOf(o);
                      if (!StringUtils.isEmpty(format)) {
                        chooseTv.setText(format);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        //赋值
        View detailViewById = addLl.findViewWithTag(tagBody);
        if (EmptyUtils.isEmpty(detailViewById)) {
          return;
        }
        TextView chooseTv = detailViewById.findViewById(R.id.choose_tv);
        List<String> listTxt = new ArrayList<>();
        List<Map<String, Object>> listValues = new ArrayList<>();
        for (Map<String, Object> map1 : list) {
          Map<String, Object> lisValues = new HashMap<>();
          // With no display field the handler returns before setting any text or values.
          if (EmptyUtils.isEmpty(tagBody.getDisplayField())) {
            return;
          }
          lisValues.put("record", map1);
          lisValues.put("text", map1.get(tagBody.getDisplayField()));
          lisValues.put("value", map1.get(tagBody.getValueField()));
          listValues.add(lisValues);
          listTxt.add(String.valueOf(map1.get(tagBody.getDisplayField())));
        }
        // The display texts are joined with commas, so ["A","B"] shows as "A,B". Empty entries are
        // skipped.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < listTxt.size(); i++) {
          if (EmptyUtils.isEmpty(listTxt.get(i))) {
            continue;
          }
          if (i == listTxt.size() - 1) {
            stringBuilder.append(listTxt.get(i));
          } else {
            stringBuilder.append(listTxt.get(i) + ",");
          }
        }
        tagBody.setText(stringBuilder.toString());
        tagBody.setMapList(listValues);
        chooseTv.setText(stringBuilder.toString());
        chooseTvRenderColor(tagBody.getChooseTv(), stringBuilder.toString());
      }
    }
  }

  /**
   * 获取数据渲染
   */
  private void initDataRel() {
    String content = getIntent().getStringExtra("content");
    id = getIntent().getStringExtra("id");
    billId = getIntent().getStringExtra("billId");
    FormRealDto formRealDto = JSON.parseObject(content, FormRealDto.class);
    // The order matters. addView builds dataMap and listMap, formData fills in the values, formuLa
    // computes on those values, and permissionDeal looks up widgets in the maps built first.
    addView(formRealDto.getForm(), addLl);
    formData(formRealDto.getFormData());
    formuLa();
    permissionDeal(formRealDto.getPermission());
    initBtns(formRealDto.getBtns());

    //点击别的地方，让edittext失去焦点
    approvalLl.setFocusable(true);
    approvalLl.setFocusableInTouchMode(true);
    approvalLl.requestFocus();
  }

  /**
   * 处理权限信息
   */
  private void permissionDeal(List<FormRealDto.PermissionBean> list) {
    // Nothing is done until addView has filled dataMap.
    if (EmptyUtils.isEmpty(dataMap)) {
      return;
    }
    if (EmptyUtils.isEmpty(list)) {
      return;
    }
    for (FormRealDto.PermissionBean permissionBean : list) {
      String widgetName = permissionBean.getWidgetName();
      for (Map<String, TagBody> map : listMap) {
        if (map.containsKey(widgetName)) {
          TagBody tagBody = map.get(widgetName);
          // A hidden widget is no longer required, so a field the user cannot see never blocks
          // submission.
          if (permissionBean.isHidden()) {
            tagBody.setRequired(false);
          }
          LinearLayout layout = tagBody.getLayout();
          if (EmptyUtils.isNotEmpty(layout)) {
            if (permissionBean.isHidden()) {
              layout.setVisibility(View.GONE);
            } else if (!permissionBean.isHidden() && tagBody.isVisible()) {
              layout.setVisibility(View.VISIBLE);
            }
            if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
              ClearEditText clearEditText = tagBody.getClearEditText();
              // Editable fields take focus. Read-only ones lose focus ability and their clear
              // icon.
              if (permissionBean.isEdit()) {
                clearEditText.setFocusableInTouchMode(true);
                clearEditText.setFocusable(true);
                clearEditText.requestFocus();
              } else {
                clearEditText.setFocusableInTouchMode(false);
                clearEditText.setFocusable(false);
                clearEditText.setClearIconVisible(false);
              }
            }
          }
        }
      }
    }
  }
}
