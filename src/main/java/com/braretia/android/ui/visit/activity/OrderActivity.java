/*
 * Creates or edits the order attached to one visit record, with one on-screen row per order item.
 * initData loads any saved order, its items and the store on an IO thread, then builds rows on the
 * main thread. Each row is tracked as an OrderTagBody in orderTagBodyList. Its list index is the
 * position sent to VisitGoodsActivity and matched again when the chosen goods return as a
 * VisitGoodsEvent over EventBus, and its VisitOrderItem is changed in place by the count and price
 * watchers. saveData runs from the save button, the back button and the hardware back key: it
 * marks the project status, checks the phone and goods, then writes the order and replaces its
 * items on an IO thread before finishing.
 */
package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitProjectStatus;
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitOrderItemRepository;
import com.braretia.android.db.repository.visit.VisitOrderRepository;
import com.braretia.android.db.repository.visit.VisitProjectStatusRespository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipQqGoods;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.bean.OrderAssemblyDto;
import com.braretia.android.ui.visit.bean.OrderTagBody;
import com.braretia.android.ui.visit.bean.VisitGoodsEvent;
import com.braretia.android.ui.widget.MyNestedScrollView;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：创建订单
 */

public class OrderActivity extends BaseActivity {
    /**
     * Scrolled to the bottom shortly after a new row is added, so the new row comes into view.
     */
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    /**
     * Made focusable and given focus once loading ends, which moves focus onto this layout instead
     * of an input field.
     */
    @BindView(R.id.approval_ll)
    LinearLayout approvalLl;
    @BindView(R.id.sender_name_tv)
    ClearEditText senderNameTv;
    @BindView(R.id.sender_time_et)
    TextView senderTimeEt;
    /**
     * Holds the inflated item rows. Rows are added to and removed from this container and
     * orderTagBodyList together, so child order matches list order.
     */
    @BindView(R.id.add_view_ll)
    LinearLayout addViewLl;
    @BindView(R.id.choose_et3)
    ClearEditText phoneEt;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.store_name)
    TextView storeName;

    /**
     * One entry per visible row. The index drives the "订单(n)" numbering and the position exchanged
     * with the goods picker.
     */
    private List<OrderTagBody> orderTagBodyList;
    /**
     * Main-thread handler, used only to delay the scroll after adding a row.
     */
    private Handler handler = new Handler();
    /**
     * The ids below come from intent extras and default to 0 when an extra is absent.
     */
    private long recordId;
    private long projectId;
    private long storeId;
    /**
     * Written on the IO thread in initData and read afterwards in the main-thread consumer of the
     * same chain.
     */
    private MipStore mipStore;
    /**
     * Progress dialog. Any previous one is dismissed before a new one is created, so only one
     * shows at a time.
     */
    private KProgressHUD hud;
    /**
     * Send date in milliseconds, set only by the date picker. It stays 0 until the user picks a
     * date, and saveData divides it by 1000.
     */
    private long time;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order;
    }

    /**
     * Nothing is injected here; the repositories are reached through their singleton getters.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        // Each id falls back to 0 when the extra is missing, and every later lookup uses these
        // values.
        recordId = intent.getLongExtra("recordId", 0);
        projectId = intent.getLongExtra("projectId", 0);
        storeId = intent.getLongExtra("storeId", 0);
        // The list must exist before initData or addMoreView run, since both add to it.
        orderTagBodyList = new ArrayList<>();
        // The check avoids registering twice, because EventBus throws if the same subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            // Back is routed through saveData and consumed by returning true, so the activity only
            // closes when saveData reaches one of its finish() calls. An invalid phone number
            // keeps the screen open.
            case KeyEvent.KEYCODE_BACK:
                saveData();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        //查询数据库中是否有之前的订单信息
        if(EmptyUtils.isNotEmpty(hud)){
            // Removes a dialog left over from an earlier call before showing the loading one.
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setLabel("正在加载")
                .show();
        VisitOrderRepository visitOrderRepository = VisitOrderRepository.getIntance();
        VisitOrderItemRepository orderItemRepository = VisitOrderItemRepository.getIntance();
        // Database reads run on Schedulers.io() and the result is delivered on the main thread,
        // where the views are filled in.
        Observable.create(new ObservableOnSubscribe<OrderAssemblyDto>() {

            @Override
            public void subscribe(ObservableEmitter<OrderAssemblyDto> emitter) throws Exception {
                OrderAssemblyDto orderAssemblyDto = new OrderAssemblyDto();
                //1: 查询订单信息
                VisitOrder visitOrder = visitOrderRepository.findByRecord(recordId);

                // Items are looked up only for an existing order with an id. Otherwise the DTO is
                // emitted with no order and no items.
                if(EmptyUtils.isNotEmpty(visitOrder)){
                    Long visitOrderId = visitOrder.getId();
                    if(EmptyUtils.isNotEmpty(visitOrderId)){
                        List<VisitOrderItem> visitOrderItemList = orderItemRepository.findByOrderId(visitOrderId);
                        if(EmptyUtils.isNotEmpty(visitOrderItemList)){
                            orderAssemblyDto.setVisitOrderItemList(visitOrderItemList);
                        }
                        orderAssemblyDto.setVisitOrder(visitOrder);
                    }
                }
                // Stored in a field rather than the DTO. It is read in the consumer below after
                // the emission crosses to the main thread.
                mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                emitter.onNext(orderAssemblyDto);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderAssemblyDto>() {
                    @Override
                    public void accept(OrderAssemblyDto orderAssemblyDto) throws Exception {
                        // The store name label is set only when a store row exists for storeId.
                        if(EmptyUtils.isNotEmpty(mipStore)){
                            String name1 = mipStore.getName();
                            storeName.setText("客户名称:"+name1);
                        }
                        if(EmptyUtils.isNotEmpty(orderAssemblyDto)){
                            VisitOrder visitOrder = orderAssemblyDto.getVisitOrder();
                            List<VisitOrderItem> visitOrderItemList = orderAssemblyDto.getVisitOrderItemList();
                            if(EmptyUtils.isNotEmpty(visitOrder)){
                                // The saved send time is in seconds and is converted to
                                // milliseconds here, e.g. 1700000000 becomes 1700000000000. This
                                // local shadows the field time, so the field keeps 0 and a later
                                // save falls back to the stored sendTime.
                                long time = visitOrder.getSendTime()*1000;
                                String senderName = visitOrder.getSenderName();
                                String senderPhone = visitOrder.getSenderPhone();
                                String remark = visitOrder.getRemark();
                                if(EmptyUtils.isNotEmpty(senderName)){
                                    senderNameTv.setText(senderName);
                                }
                                if(EmptyUtils.isNotEmpty(senderPhone)){
                                    phoneEt.setText(senderPhone);
                                }
                                if(EmptyUtils.isNotEmpty(remark)){
                                    remarkEt.setText(remark);
                                }
                                String dateString = TimeUtils.millis2String(time, DateTimeUtil.DAY_DT_FORMAT);
                                // A stored time of 0 means no date was saved, so the field keeps
                                // its hint text and color.
                                if(time!=0){
                                    senderTimeEt.setText(dateString);
                                    senderTimeEt.setTextColor(Color.parseColor("#333333"));
                                }

                                // Every branch below adds at least one row. Each saved item gets
                                // its own row, and an order with no items, or no order at all,
                                // gets one blank row.
                                if(EmptyUtils.isNotEmpty(visitOrderItemList)){
                                    for (VisitOrderItem orderItem : visitOrderItemList) {
                                        addMoreView(orderItem);
                                    }
                                }else {
                                    addMoreView(null);
                                }

                            }else {
                                addMoreView(null);
                            }
                        }else {
                            addMoreView(null);
                        }

                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        // Done after the rows are built, so the newly inflated inputs do not keep
                        // focus.
                        approvalLl.setFocusable(true);
                        approvalLl.setFocusableInTouchMode(true);
                        approvalLl.requestFocus();
                    }
                });
    }

    /**
     * 选择商品返回的数据
     * @param goodsEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGoodsEvent(VisitGoodsEvent goodsEvent){
        // The event carries the row index that the goods row click sent out and the goods picked
        // for that row.
        if(EmptyUtils.isEmpty(goodsEvent)){
            return;
        }
        int position = goodsEvent.getNumber();
        MipQqGoods mipQqGoods = goodsEvent.getQqGoods();

        // Only the entry whose index equals the event's number is updated. A number outside the
        // list's range changes nothing.
        for (int i = 0; i < orderTagBodyList.size(); i++) {
            if(i==position){
                OrderTagBody orderTagBody = orderTagBodyList.get(i);
                if(EmptyUtils.isNotEmpty(orderTagBody)){
                    VisitOrderItem visitOrderItem = orderTagBody.getOrderItem();
                    TextView goodsTv = orderTagBody.getGoodsTv();
                    if(EmptyUtils.isNotEmpty(goodsTv)){
                        goodsTv.setText(mipQqGoods.getName());
                        goodsTv.setTextColor(Color.parseColor("#333333"));
                        // Writing the goods id into the row's shared VisitOrderItem is what
                        // saveData later reads to decide whether the row is stored.
                        if(EmptyUtils.isNotEmpty(visitOrderItem)){
                            visitOrderItem.setGoodsId(mipQqGoods.getId());
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.save_rl, R.id.add_more_rl, R.id.back_rl, R.id.rl_sender_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_rl:
                //保存信息
                saveData();
                break;
            case R.id.add_more_rl:
                // The scroll is posted 10 ms later so it runs after addMoreView has attached the
                // new row, letting fullScroll reach the real bottom.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 10);
                addMoreView(null);
                break;
            case R.id.rl_sender_time:
                //选择时间
                long time = TimeUtils.getNowMills();
                initDateSelect(senderTimeEt, time);
                break;
            case R.id.back_rl:
                //保存信息
                saveData();
                break;
        }
    }

    private void saveData() {
        long loginUserId = JtecApplication.getInstance().getStaffId();
        // The status row is keyed by project, staff id, record and store. It gets value 1 and an
        // update and end time in seconds. This step comes before the checks below, so it is
        // written even when the method returns early.
        VisitProjectStatus intance1 = VisitProjectStatusRespository.getIntance().findByProjectId(projectId, loginUserId, recordId, storeId);
        long myCreateTime = TimeUtils.getNowMills()/1000;
        if(EmptyUtils.isNotEmpty(intance1)){
            intance1.setValue(1);
            intance1.setUpdateTime(myCreateTime);
            intance1.setEndTime(myCreateTime);
            VisitProjectStatusRespository.getIntance().insertOr(intance1);
        }

        // The phone number is optional. A non-empty value must match either the mobile or the
        // telephone pattern, otherwise a toast shows and the screen stays open without saving.
        String trim = phoneEt.getText().toString().trim();
        if(!StringUtils.isEmpty(trim)){
            boolean mobileExact = RegexUtils.isMobileExact(trim);
            boolean tel = RegexUtils.isTel(trim);
            if(!mobileExact&&!tel){
                ToastUtils.showShort("号码不符合验证规则,请重新输入");
                return;
            }
        }

        // Each row's getOrderItem() is set in addMoreView. If rows exist but none has a goods id,
        // a toast shows and the activity finishes without writing the order.
        if(EmptyUtils.isNotEmpty(orderTagBodyList)){
            boolean isGoods = false;
            for (OrderTagBody orderItem : orderTagBodyList) {
                Long goodsId = orderItem.getOrderItem().getGoodsId();
                if(EmptyUtils.isNotEmpty(goodsId)){
                    isGoods = true;
                    break;
                }
            }
            if(!isGoods){
                ToastUtils.showShort("未选择任何商品");
                finish();
                return;
            }
        }

        if(EmptyUtils.isNotEmpty(hud)){
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setDimAmount(0.5f)
                .setLabel("正在保存")
                .show();
        // Building and writing the order happens on Schedulers.io(). The main-thread consumer then
        // dismisses the dialog and finishes.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                VisitOrderItemRepository orderItemRepository = VisitOrderItemRepository.getIntance();
                // Converts the picked time from milliseconds to seconds. It is 0 when nothing was
                // picked in this session.
                long time1 = time/1000;
                // Becomes the order id only when no order exists yet for recordId.
                long id = DateTimeUtil.msTime();
                VisitOrderRepository visitOrderRepository = VisitOrderRepository.getIntance();
                // The order's creator comes from getLoginUserId, while the status lookup above
                // used getStaffId.
                long loginUserId = JtecApplication.getInstance().getLoginUserId();
                long myCreateTime = TimeUtils.getNowMills()/1000;

                String trim = senderNameTv.getText().toString().trim();
                String trim1 = phoneEt.getText().toString().trim();
                String trim2 = remarkEt.getText().toString().trim();

                // An existing order for this record is reused with its id kept. When no date was
                // picked, its stored send time is kept; a new order without a picked date gets a
                // send time of 0.
                VisitOrder visitOrder = visitOrderRepository.findByRecord(recordId);
                if(EmptyUtils.isEmpty(visitOrder)){
                    visitOrder = new VisitOrder();
                    visitOrder.setId(id);
                }else {
                    //查看是否选择时间,没有就从数据库中读取
                    if(time1==0){
                        time1 = visitOrder.getSendTime();
                    }
                }
                visitOrder.setSendTime(time1);
                Long codeId = visitOrder.getId();
                // The order code is the decimal text of its id, e.g. id 1712345678901 gives code
                // "1712345678901".
                if(EmptyUtils.isNotEmpty(codeId)){
                    visitOrder.setCode(String.valueOf(codeId));
                }
                visitOrder.setCreater(loginUserId);
                visitOrder.setCreateTime(myCreateTime);
                visitOrder.setRecordId(recordId);
                visitOrder.setSenderName(trim);
                visitOrder.setSenderPhone(trim1);
                visitOrder.setRemark(trim2);
                visitOrderRepository.insertOrReplaceOneOrder(visitOrder);

                Long visitOrderId = visitOrder.getId();

                // Items are replaced as a whole: everything saved under this order id is deleted,
                // then only rows that have a goods id are inserted again.
                if(EmptyUtils.isNotEmpty(orderTagBodyList)){

                    if(EmptyUtils.isNotEmpty(visitOrderId)){
                        orderItemRepository.deleteItemsByOrderId(visitOrderId);
                    }

                    List<VisitOrderItem> visitOrderItemList = new ArrayList<>();
                    for (OrderTagBody orderTagBody : orderTagBodyList) {
                        VisitOrderItem orderItem = orderTagBody.getOrderItem();
                        if(EmptyUtils.isEmpty(orderItem)){
                            // addMoreView always attaches an item, so this fallback only guards
                            // against a missing one. A fresh item has no goods id and is skipped
                            // below.
                            orderItem = new VisitOrderItem();
                        }
                        Long goodsId = orderItem.getGoodsId();
                        if(EmptyUtils.isEmpty(goodsId)){
                            continue;
                        }
                        // Each stored item gets a new id from msTime, because its earlier rows
                        // were deleted above.
                        orderItem.setId(DateTimeUtil.msTime());
                        orderItem.setCreater(JtecApplication.getInstance().getLoginUserId());
                        orderItem.setCreateTime(myCreateTime);
                        orderItem.setOrderId(visitOrderId);
                        visitOrderItemList.add(orderItem);
                    }
                    orderItemRepository.insertOrReplaceListItem(visitOrderItemList);
                }
                // A single emission is enough to trigger the consumer that closes the screen.
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Reached only after the order and its items were written, so the success
                        // toast and finish() follow a completed save.
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                });
    }

    /**
     * 生成content订单view
     */
    private void addMoreView(VisitOrderItem orderItem) {
        // A row pairs its VisitOrderItem with the views built here. A null argument gets an empty
        // item, so every row has a non-null item for the watchers and saveData to use.
        OrderTagBody orderTagBody = new OrderTagBody();
        if(EmptyUtils.isEmpty(orderItem)){
            orderItem = new VisitOrderItem();
        }
        orderTagBody.setOrderItem(orderItem);
        // Inflated without a parent and then attached through addView on the container.
        LinearLayout moreLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_order_info, null);
        TextView titleTv = moreLayout.findViewById(R.id.details_tv);
        LinearLayout deleteLl = moreLayout.findViewById(R.id.delete_ll);
        RelativeLayout goodsRl = moreLayout.findViewById(R.id.goods_rl);
        TextView goodsTv = moreLayout.findViewById(R.id.goods_tv);
        ClearEditText countEt = moreLayout.findViewById(R.id.count_et);
        ClearEditText priceEt = moreLayout.findViewById(R.id.price_et);
        addViewLl.addView(moreLayout);
        //所有控件对象赋值
        orderTagBody.setDeleteLl(deleteLl);
        orderTagBody.setMoreLlView(moreLayout);
        orderTagBody.setGoodsTv(goodsTv);
        orderTagBody.setTitleTv(titleTv);
        orderTagBody.setGoodsRl(goodsRl);

        //渲染已经存在的数据
        renderItemData(orderItem, goodsTv, countEt, priceEt);

        // Finds the entry whose delete view is the clicked view, removes its row view and list
        // entry, and deletes the item from the database immediately if it has an id. The rows are
        // then renumbered.
        deleteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(EmptyUtils.isNotEmpty(orderTagBody)){
                    Iterator<OrderTagBody> iterator = orderTagBodyList.iterator();
                    while (iterator.hasNext()){
                        OrderTagBody next = iterator.next();
                        LinearLayout deleteLl = next.getDeleteLl();
                        if(EmptyUtils.isEmpty(deleteLl)){
                            continue;
                        }
                        if(deleteLl.equals(v)){
                            LinearLayout moreLlView = next.getMoreLlView();
                            if(EmptyUtils.isNotEmpty(moreLlView)){
                                addViewLl.removeView(moreLlView);
                                iterator.remove();
                                VisitOrderItem orderItem = next.getOrderItem();
                                if(EmptyUtils.isNotEmpty(orderItem)){
                                    Long id = orderItem.getId();
                                    if(EmptyUtils.isNotEmpty(id)){
                                        VisitOrderItemRepository.getIntance().delteteItem(orderItem);
                                    }
                                }
                            }
                        }
                    }
                    setNewTitle();
                }
            }
        });
        // Effectively-final copy for the anonymous watchers. They change this same object held by
        // orderTagBody, so edits reach saveData without any explicit copy.
        VisitOrderItem finalOrderItem = orderItem;
        countEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that does not parse as a long leaves the count at 0, e.g. "" or "1.5" store
                // 0 and "12" stores 12.
                String s1 = s.toString();
                long number = 0;
                try {
                    number = Long.parseLong(s1);
                }catch (Exception e){

                }
                finalOrderItem.setGoodsCount(number);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unparsable text stores a price of 0, e.g. "" gives 0 and "3.5" gives 3.5.
                String s1 = s.toString();
                double number = 0;
                try {
                    number = Double.valueOf(s1);
                }catch (Exception e){

                }
                finalOrderItem.setGoodsPrice(number);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        goodsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the goods ids of all rows, this one included, and the index of the row
                // whose goods view was clicked. Both go to VisitGoodsActivity as "number" and
                // "goodsList", and "number" comes back in the VisitGoodsEvent. Clicking the third
                // row sends 2.
                List<String> goodsIdList = new ArrayList<>();
                int number = 0;
                for (int i = 0; i < orderTagBodyList.size(); i++) {
                    OrderTagBody orderTagBody = orderTagBodyList.get(i);
                    if(EmptyUtils.isEmpty(orderTagBody)){
                        continue;
                    }
                    VisitOrderItem orderItem = orderTagBody.getOrderItem();
                    if(EmptyUtils.isNotEmpty(orderItem)){
                        Long goodsId = orderItem.getGoodsId();
                        if(EmptyUtils.isNotEmpty(goodsId)){
                            goodsIdList.add(String.valueOf(goodsId));
                        }
                    }
                    RelativeLayout thisRl = orderTagBody.getGoodsRl();
                    if(EmptyUtils.isNotEmpty(thisRl)){
                        if(v.equals(thisRl)){
                            number = i;
                        }
                    }
                }

                startActivity(new Intent(OrderActivity.this, VisitGoodsActivity.class).putExtra("number", number).putExtra("goodsList", (ArrayList<String>)goodsIdList));
            }
        });
        // The entry is added only after its listeners exist. setNewTitle then gives it the next
        // number.
        orderTagBodyList.add(orderTagBody);
        setNewTitle();
    }

    private void renderItemData(VisitOrderItem orderItem, TextView goodsTv, ClearEditText countEt, ClearEditText priceEt) {
        // A count or price of 0 is treated as unset and leaves the field empty.
        if(EmptyUtils.isNotEmpty(orderItem)){
            long goodsCount = orderItem.getGoodsCount();
            double goodsPrice = orderItem.getGoodsPrice();
            if(goodsCount!=0){
                countEt.setText(String.valueOf(goodsCount));
            }
            if(goodsPrice!=0){
                BigDecimal bigDecimal = new BigDecimal(goodsPrice);
                bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                // The price is shown with two decimals, e.g. 12.5 shows "12.50".
                String format = new DecimalFormat("0.00").format(goodsPrice);
                priceEt.setText(format);
            }
            Long goodsId = orderItem.getGoodsId();
            if(EmptyUtils.isNotEmpty(goodsId)){
                // The goods name comes from the local goods table. If no match is found, the row
                // shows no name but keeps its goods id.
                MipQqGoods mipQqGoods = MipQqGoodsRepository.getInstance().findById(goodsId);
                if(EmptyUtils.isNotEmpty(mipQqGoods)){
                    goodsTv.setText(mipQqGoods.getName());
                    goodsTv.setTextColor(Color.parseColor("#333333"));
                    orderItem.setGoodsId(mipQqGoods.getId());
                }
            }
        }
    }

    private void setNewTitle() {
        // Rows are labelled "订单(1)", "订单(2)", and so on, by list index. The first row's delete
        // control is hidden. New rows are appended at the end, so that row stays first and at
        // least one row always remains.
        if(EmptyUtils.isNotEmpty(orderTagBodyList)){
            for (int i = 0; i < orderTagBodyList.size(); i++) {
                TextView titleTv = orderTagBodyList.get(i).getTitleTv();
                LinearLayout deleteLl = orderTagBodyList.get(i).getDeleteLl();
                if(EmptyUtils.isNotEmpty(titleTv)){
                    titleTv.setText("订单(" + (i + 1) + ")");
                    if(i==0&&EmptyUtils.isNotEmpty(deleteLl)){
                        deleteLl.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void initDateSelect(TextView textView, long myTime) {
        //时间选择器
        KeyboardUtils.hideSoftInput(this);
        //选中的时间
        Calendar selectedDate = Calendar.getInstance();
        //设置缺省时间
        if (myTime != 0) {
            // A myTime of 0 leaves the picker on the current time.
            selectedDate.setTimeInMillis(myTime);
        }
        //自定义表开始时间
        Calendar startDate = Calendar.getInstance();
        //自定义表的结束时间
        Calendar endDate = Calendar.getInstance();
        startDate.set(2012, 1, 1);
        endDate.set(2030, 12, 31);

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateString = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                long milliseconds = TimeUtils.date2Millis(date);
                // Kept in milliseconds; saveData converts it to seconds.
                time = milliseconds;
                if (EmptyUtils.isNotEmpty(dateString)) {
                    textView.setText(dateString);
                    textView.setTextColor(Color.parseColor("#333333"));
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentSize(21)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF)//设置外部遮罩颜色
                .setDecorView(null)
                .build();
        // The picker is built anew on each click and shown at once.
        pvTime.show();
    }
}
