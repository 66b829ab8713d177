package com.braretia.android.ui.visit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitProjectItem;
import com.braretia.android.db.repository.visit.VisitOrderItemRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitProjectItemRepository;
import com.braretia.android.db.repository.visit.VisitOrderRepository;
import com.braretia.android.start.DeviceRun;
import com.braretia.android.ui.check.adapter.VisitDistributionImageAdapter;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.AttendanceTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A visit's sales order (goods picked from the local list), its display check, and the visit forms with their plan entry. */
@RunWith(RobolectricTestRunner.class)
public class OrderFormTest {

    private static OrderActivity openOrder(long recordId) {
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("recordId", recordId)
                .putExtra("projectId", 901L).putExtra("storeId", 504L)).setup().get();
    }

    @Test
    public void anOrderWithPickedGoodsIsSavedForTheVisit() throws Exception {
        VisitSteps.logIn();

        final OrderActivity order = openOrder(9101L);
        VisitSteps.waitForText(order.getWindow().getDecorView(), R.id.store_name, "客户名称:淮海店");
        VisitSteps.click(order.findViewById(R.id.goods_rl));
        VisitGoodsActivity pick = Robolectric.buildActivity(VisitGoodsActivity.class, VisitSteps.next(order)).setup().get();
        RecyclerView goodsList = pick.findViewById(R.id.goods_rcv);
        VisitSteps.click(VisitSteps.row(goodsList, VisitSteps.position(goodsList, R.id.code_tv, "绿茶")));
        assertTrue(pick.isFinishing());
        assertEquals("绿茶", ((TextView) order.findViewById(R.id.goods_tv)).getText().toString());
        ((EditText) order.findViewById(R.id.count_et)).setText("3");
        ((EditText) order.findViewById(R.id.price_et)).setText("2.5");
        ((EditText) order.findViewById(R.id.choose_et3)).setText("13800000009");
        VisitSteps.click(order.findViewById(R.id.save_rl));
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return order.isFinishing();
            }
        });
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        VisitOrder saved = VisitOrderRepository.getIntance().findByRecord(9101L);
        assertEquals("13800000009", saved.getSenderPhone());
        List<VisitOrderItem> items = VisitOrderItemRepository.getIntance().findByOrderId(saved.getId());
        assertEquals(1, items.size());
        assertEquals(701L, (long) items.get(0).getGoodsId());
        assertEquals(3L, items.get(0).getGoodsCount());
        assertEquals(2.5, items.get(0).getGoodsPrice(), 0.001);
    }

    @Test
    public void aWrongPhoneNumberIsRefusedAndNothingIsSaved() throws Exception {
        VisitSteps.logIn();
        OrderActivity order = openOrder(9102L);
        ((EditText) order.findViewById(R.id.choose_et3)).setText("12ab");
        VisitSteps.click(order.findViewById(R.id.save_rl));
        assertEquals("号码不符合验证规则,请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(!order.isFinishing());
        assertNull(VisitOrderRepository.getIntance().findByRecord(9102L));
    }

    @Test
    public void theDisplayCheckListsItsItemsAndKeepsWhatIsFilledIn() throws Exception {
        VisitSteps.logIn();
        final VisitDisPlayActivity display = Robolectric.buildActivity(VisitDisPlayActivity.class, new Intent().putExtra("recordId", 9103L)
                .putExtra("projectId", 903L).putExtra("storeId", 504L)).setup().get();
        RecyclerView items = display.findViewById(R.id.display_rcv);
        assertEquals("主货架陈列", VisitSteps.text(VisitSteps.row(items, 0), R.id.norm_tv));
        ((EditText) VisitSteps.row(items, 1).findViewById(R.id.choose_et)).setText("6");
        VisitSteps.click(display.findViewById(R.id.save_rl));
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return display.isFinishing();
            }
        });
        assertEquals("6", VisitProjectDataRepository.getIntance().findByProIdAndItemIdAndRecordIdNotImage(903L, 9042L, 9103L).getValue());
    }

    /** A ticked item of a display check longer than the screen stays ticked after the list is scrolled down and back. */
    @Test
    public void aTickedDisplayItemStaysTickedAfterTheListScrolls() throws Exception {
        VisitSteps.logIn();
        List<VisitProjectItem> checks = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            checks.add(new VisitProjectItem(9050L + i, 1, "货架" + i, 905L, i));
        }
        VisitProjectItemRepository.getIntance().insertIn(checks);
        final VisitDisPlayActivity display = Robolectric.buildActivity(VisitDisPlayActivity.class, new Intent().putExtra("recordId", 9104L)
                .putExtra("projectId", 905L).putExtra("storeId", 504L)).setup().get();
        RecyclerView items = display.findViewById(R.id.display_rcv);
        VisitSteps.click(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box1));
        items.scrollBy(0, 5000);
        items.scrollBy(0, -5000);
        VisitSteps.click(display.findViewById(R.id.save_rl));
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return display.isFinishing();
            }
        });
        assertEquals("1", VisitProjectDataRepository.getIntance().findByProIdAndItemIdAndRecordIdNotImage(905L, 9051L, 9104L).getValue());
    }

    /** 陈列照片: a photo's ✕ tapped twice removes that photo alone, among the photos saved before and after one is taken. */
    @Test
    public void aDisplayPhotoDeletedTwiceLeavesTheOtherPhotos() throws Exception {
        VisitSteps.logIn();
        for (long id = 9111L; id <= 9112L; id++) {
            VisitAttachment photo = new VisitAttachment();
            photo.setId(id);
            photo.setPath("/storage/display" + id + ".jpg");
            ServiceFactory.getDbService().visitAttachmentDao().insertOrReplace(photo);
            VisitProjectData data = new VisitProjectData();
            data.setId(id);
            data.setImageFlag(true);
            data.setProjectId(903L);
            data.setProjectItemId(9044L); // 陈列照片
            data.setRecordId(9105L);
            data.setAttachmentId(id);
            ServiceFactory.getDbService().visitProjectDataDao().insertOrReplace(data);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceRun.Media.class, MediaStore.AUTHORITY);
        VisitDisPlayActivity display = Robolectric.buildActivity(VisitDisPlayActivity.class, new Intent().putExtra("recordId", 9105L)
                .putExtra("projectId", 903L).putExtra("storeId", 504L)).setup().get();
        View item = VisitSteps.row((RecyclerView) display.findViewById(R.id.display_rcv), 3);
        final RecyclerView photos = item.findViewById(R.id.explain_photo_rcv);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 300);
        View delete = photos.getChildAt(1).findViewById(R.id.delete_iv);
        delete.performClick();
        delete.performClick();
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals("/storage/display9111.jpg", ((VisitDistributionImageAdapter) photos.getAdapter()).getItem(0).getPath());

        // a photo taken: the strip asks before each delete
        VisitSteps.click(item.findViewById(R.id.photo_iv));
        AttendanceTest.takePhoto(display);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return photos.getAdapter().getItemCount() == 2;
            }
        });
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 300);
        delete = photos.getChildAt(1).findViewById(R.id.delete_iv);
        delete.performClick();
        delete.performClick();
        VisitSteps.press("确定");
        VisitSteps.press("确定");
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals("/storage/display9111.jpg", ((VisitDistributionImageAdapter) photos.getAdapter()).getItem(0).getPath());
    }

    @Test
    public void thePlanFormTakesAPlanOfMoreThanTwoCharacters() throws Exception {
        FormActivity form = Robolectric.buildActivity(FormActivity.class, new Intent().putExtra("index", 3)).setup().get();
        assertEquals("下步计划", ((TextView) form.findViewById(R.id.activity_title)).getText().toString());
        VisitSteps.click(form.findViewById(R.id.scan));
        InsertPlantActivity plan = Robolectric.buildActivity(InsertPlantActivity.class, VisitSteps.next(form)).setup().get();
        ((EditText) plan.findViewById(R.id.ed_plan)).setText(" ab ");
        VisitSteps.click(plan.findViewById(R.id.plan_save));
        assertEquals("计划内容过少，请完善", ShadowToast.getTextOfLatestToast());
        assertTrue(!plan.isFinishing());
        ((EditText) plan.findViewById(R.id.ed_plan)).setText("Visit the new shelf");
        VisitSteps.click(plan.findViewById(R.id.plan_save));
        assertTrue(plan.isFinishing());
    }
}
