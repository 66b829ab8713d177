package com.braretia.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.chat.activity.ChatActivityTest;
import com.braretia.android.ui.group.activity.CreateGroupActivity;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.selector.activity.GroupAddMembersActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
