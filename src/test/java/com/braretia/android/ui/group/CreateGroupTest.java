package com.braretia.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.chat.activity.ChatActivityTest;
import com.braretia.android.ui.group.activity.CreateGroupActivity;
import com.braretia.android.ui.group.activity.GroupCheckActivity;
import com.braretia.android.ui.group.activity.GroupDetailsActivity;
import com.braretia.android.ui.group.activity.GroupNameActivity;
import com.braretia.android.ui.group.activity.HeaderActivity;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.selector.activity.GroupAddMembersActivity;
import com.braretia.android.ui.selector.groupdto.GroupDto;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Groups: pick members, name the group, create it on the stand-in, find it in the group list. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    /** Lets butterknife's click guard (a shared static) re-enable itself before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void aGroupCreatedWithTwoMembersOpensItsChatAndIsListedAsMine() throws Exception {
        ChatActivityTest.logIn();
        GroupActivity groups = Robolectric.buildActivity(GroupActivity.class).setup().get();
        groups.findViewById(R.id.start_add_tv).performClick();
        final GroupAddMembersActivity picker = Robolectric.buildActivity(GroupAddMembersActivity.class,
                LoginFlowTest.waitForStart(groups)).setup().get();
        final ListView people = picker.findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ChatActivityTest.shows(people, "Wang Fang") && ChatActivityTest.shows(people, "Zhang Wei");
            }
        });
        picker.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择好友", ShadowToast.getTextOfLatestToast());

        List<String> picked = Arrays.asList("Wang Fang", "Zhang Wei");
        for (int i = 0; i < people.getChildCount(); i++) {
            View row = people.getChildAt(i);
            if (picked.contains(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.findViewById(R.id.add_members_rl).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.tv_save).performClick();
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class,
                LoginFlowTest.waitForStart(picker)).setup().get();
        assertEquals("3", ((TextView) create.findViewById(R.id.count_tv)).getText().toString());
        final String name = "Team " + System.nanoTime();
        ((EditText) create.findViewById(R.id.group_name_edit)).setText(name);
        create.findViewById(R.id.com_tv).performClick();
        Intent chat = LoginFlowTest.waitForStart(create);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2, chat.getIntExtra(ChatActivity.TYPE, 0));
        assertEquals(name, chat.getStringExtra(ChatActivity.NAME));

        GroupActivity listed = Robolectric.buildActivity(GroupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View list = listed.findViewById(R.id.group_lv);
        assertTrue(ChatActivityTest.shows(list, name));
        assertTrue(ChatActivityTest.shows(list, "3人"));
    }

    @Test
    public void aPresetAvatarPickedOnTheAvatarScreenIsTheGroupsAvatarOnTheServer() throws Exception {
        ActivityController<ChatActivity> chat = newGroupChat();
        GroupDetailsActivity details = openDetails(chat.get()).get();
        details.findViewById(R.id.group_details_avatar_rl).performClick();
        final HeaderActivity header = Robolectric.buildActivity(HeaderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ((RecyclerView) header.findViewById(R.id.header_rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        header.findViewById(R.id.fir_list_add_tv).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return header.isFinishing();
            }
        });
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        openDetails(chat.get()); // 详情 stores the group as the server gives it
        long groupId = chat.get().getIntent().getLongExtra(ChatActivity.TARGET_ID, 0);
        assertTrue(GroupRepository.getInstance().findByGroupId(groupId).getAvatar().contains("/media/"));
    }

    @Test
    public void aRenamedGroupShowsItsNewNameOnItsDetailsAndInItsChat() throws Exception {
        ActivityController<ChatActivity> chat = newGroupChat();
        ActivityController<GroupDetailsActivity> details = openDetails(chat.get());
        details.get().findViewById(R.id.group_details_name_rl).performClick();
        Intent rename = shadowOf(details.get()).getNextStartedActivityForResult().intent;
        GroupNameActivity name = Robolectric.buildActivity(GroupNameActivity.class, rename).setup().get();
        ((EditText) name.findViewById(R.id.edit)).setText("周会群");
        name.findViewById(R.id.fir_list_add_tv).performClick();
        details.pause();
        shadowOf(details.get()).receiveResult(rename, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        details.resume();
        assertEquals("周会群", ((TextView) details.get().findViewById(R.id.group_details_name_tv)).getText().toString());
        chat.pause().resume();
        assertEquals("周会群", ((TextView) chat.get().findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aRenameAnsweredAfterItsScreenClosedIsReportedAndListed() throws Exception {
        ActivityController<ChatActivity> chat = newGroupChat();
        final View conversations = Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.mainFragment1_listview);
        GroupDetailsActivity details = openDetails(chat.get()).get();
        details.findViewById(R.id.group_details_name_rl).performClick();
        ActivityController<GroupNameActivity> name = Robolectric.buildActivity(GroupNameActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup();
        ((EditText) name.get().findViewById(R.id.edit)).setText("华南周例会");
        name.get().findViewById(R.id.fir_list_add_tv).performClick();
        name.pause().stop().destroy(); // closed before the answer comes, its 正在修改... window with it, as on a device
        WindowManagerGlobal.getInstance().removeView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), true);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "修改完成".equals(ShadowToast.getTextOfLatestToast()) && ChatActivityTest.shows(conversations, "华南周例会");
            }
        });
    }

    @Test
    public void theGroupsMembersListsEveryMemberAndMarksItsOwner() throws Exception {
        GroupDetailsActivity details = openDetails(newGroupChat().get()).get();
        details.findViewById(R.id.group_details_members_rl).performClick(); // 群成员
        GroupCheckActivity members = Robolectric.buildActivity(GroupCheckActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        View list = members.findViewById(R.id.check_lv);
        assertTrue(ChatActivityTest.shows(list, "Wang Fang"));
        assertTrue(ChatActivityTest.shows(list, "Li Ming"));
        assertTrue(ChatActivityTest.shows(list, "群主")); // Li Ming, who made it
    }

    /** The chat of a new group of Li Ming and Wang Fang, made as forwarding a message to several people makes one. */
    private static ActivityController<ChatActivity> newGroupChat() throws Exception {
        ChatActivityTest.logIn();
        final long[] made = new long[1];
        GroupRepository.getInstance().createNewGroup(Arrays.asList(new GroupDto.MembersBean(1001L, "Li Ming"),
                new GroupDto.MembersBean(1002L, "Wang Fang")), "Li Ming、Wang Fang", new GroupRepository.TransCallBack() {
            public void onSuccess(long conversationId, int type) {
                made[0] = conversationId;
            }

            public void onfaild() {
            }

            public void onFailed() {
            }
        });
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return made[0] != 0;
            }
        });
        Conversation conversation = ConversationRepository.getInstance().findByConversationId(made[0]);
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra(ChatActivity.TYPE, 2)
                .putExtra(ChatActivity.TARGET_ID, conversation.getTargetId()).putExtra(ChatActivity.CONVERSATION_ID, made[0])
                .putExtra(ChatActivity.NAME, conversation.getName())).setup();
    }

    /** The group's details, opened with 详情 from its chat. */
    private static ActivityController<GroupDetailsActivity> openDetails(ChatActivity chat) throws Exception {
        chat.findViewById(R.id.fir_list_add_tv).performClick();
        return Robolectric.buildActivity(GroupDetailsActivity.class, LoginFlowTest.waitForStart(chat)).setup();
    }
}
