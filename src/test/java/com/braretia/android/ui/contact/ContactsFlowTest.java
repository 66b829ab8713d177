package com.braretia.android.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.chat.activity.ChatActivityTest;
import com.braretia.android.ui.contact.activity.AddFriendsNextActivity;
import com.braretia.android.ui.contact.activity.AddNewFriendActivity;
import com.braretia.android.ui.contact.activity.DepartmentTestActivity;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.star.activity.StarListActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contacts from the synced data (seed: 销售部 > 外勤组; Li Ming, Wang Fang, Zhang Wei) and the friend search. */
@RunWith(RobolectricTestRunner.class)
public class ContactsFlowTest {
    /** Lets butterknife's click guard (a shared static) re-enable itself before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void theContactsTabAndTheDepartmentsLeadToAPersonsDetails() throws Exception {
        final MainActivity main = ChatActivityTest.logIn();
        main.findViewById(R.id.bar_contacts).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                View list = main.findViewById(R.id.rvContacts);
                return list != null && ChatActivityTest.shows(list, "Li Ming") && ChatActivityTest.shows(list, "Sun Li");
            }
        });
        main.findViewById(R.id.main_bottom_TV3n).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DepartmentTestActivity.class.getName(), next.getComponent().getClassName());
        DepartmentTestActivity departments = Robolectric.buildActivity(DepartmentTestActivity.class, next).setup().get();
        ListView children = departments.findViewById(R.id.header_lv);
        assertEquals(1, children.getAdapter().getCount());
        assertTrue(ChatActivityTest.shows(children, "销售部"));

        children.performItemClick(children.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View people = departments.findViewById(R.id.main);
        assertTrue(ChatActivityTest.shows(children, "外勤组"));
        assertTrue(ChatActivityTest.shows(people, "Li Ming"));
        rowOf(find(people, "Wang Fang")).performClick();
        next = LoginFlowTest.waitForStart(departments);
        assertEquals(1002L, next.getLongExtra("userId", 0));
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class, next).setup().get();
        assertEquals("Wang Fang", ((TextView) person.findViewById(R.id.toolbar_tv)).getText().toString());
        assertEquals("广州示范贸易有限公司", ((TextView) person.findViewById(R.id.enterprise_tv)).getText().toString());

        View path = departments.findViewById(R.id.de_sel_search_rcv);
        ((View) find(path, departments.getString(R.string.allCompany)).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ChatActivityTest.shows(path, "销售部"));
        assertTrue(ChatActivityTest.shows(children, "销售部"));
        assertFalse(ChatActivityTest.shows(people, "Wang Fang"));
    }

    @Test
    public void theStarredListShowsTheSeedsStarredContactAndItsFilterFindsIt() throws Exception {
        final MainActivity main = contactsTab();
        main.findViewById(R.id.main_bottom_TV4n).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StarListActivity.class.getName(), next.getComponent().getClassName());
        StarListActivity stars = Robolectric.buildActivity(StarListActivity.class, next).setup().get();
        ListView list = stars.findViewById(R.id.group_star_lv);
        assertTrue(ChatActivityTest.shows(list, "Wang Fang"));
        assertFalse(ChatActivityTest.shows(list, "Zhang Wei"));

        ((EditText) stars.findViewById(R.id.filter_edit)).setText("Wang");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ChatActivityTest.shows(list, "Wang Fang"));
    }

    @Test
    public void eachSearchTextFiltersAllContacts() throws Exception {
        final MainActivity main = contactsTab();
        final View list = main.findViewById(R.id.rvContacts);
        EditText search = main.findViewById(R.id.filter_edit);
        search.setText("Wa");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ChatActivityTest.shows(list, "1位联系人"); // Wang Fang
            }
        });
        search.setText("W");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ChatActivityTest.shows(list, "Wu Hao"); // not only Wang Fang
            }
        });
    }

    /** Signs in and opens 通讯录 once the contact sync is in. */
    private static MainActivity contactsTab() throws Exception {
        final MainActivity main = ChatActivityTest.logIn();
        main.findViewById(R.id.bar_contacts).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                View list = main.findViewById(R.id.rvContacts);
                return list != null && ChatActivityTest.shows(list, "Sun Li"); // the sync is in
            }
        });
        return main;
    }

    @Test
    public void theFriendSearchFindsAPhoneNumberAndRefusesAnUnknownOne() throws Exception {
        ChatActivityTest.logIn();
        AddNewFriendActivity add = Robolectric.buildActivity(AddNewFriendActivity.class).setup().get();
        ListView ways = add.findViewById(R.id.erwei_mob_lv);
        ways.performItemClick(ways.getChildAt(0), 0, 0);
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(AddFriendsNextActivity.class.getName(), next.getComponent().getClassName());
        AddFriendsNextActivity search = Robolectric.buildActivity(AddFriendsNextActivity.class, next).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText(" 13800000003 ");
        assertTrue(ChatActivityTest.shows(search.findViewById(R.id.re_search), "13800000003"));
        search.findViewById(R.id.re_search).performClick();
        next = LoginFlowTest.waitForStart(search);
        assertEquals(PersonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1003L, next.getLongExtra("userId", 0));

        ((EditText) search.findViewById(R.id.et_search)).setText("13899999999");
        search.findViewById(R.id.re_search).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "无法匹配到用户".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static View rowOf(View view) {
        while (view.getId() != R.id.root) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
