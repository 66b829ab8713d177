/*
 * Shows the images of one conversation full screen, one per page, starting at the message the
 * caller chose. initGui first loads the message list and the target id through initDatas. It then
 * attaches a pager adapter that creates a picture fragment for each list entry and jumps to the
 * matching page. The list is shared by initGui and the inner adapter, so it must be loaded before
 * the adapter is attached.
 */
package com.braretia.android.ui.chat.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.fragment.PictureSlideFragment;
import com.braretia.android.ui.chat.widget.ViewPagerFixed;

import java.util.List;

public class PicViewerActivity extends BaseActivity {
	private long mesageId;
	private List<MessageEntity> messageEntityList;
	@OnClick(R.id.add_new_fir_rl)
	public void back() {
		finish();
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {

	}

	@Override
	protected void initGui() {
		// Must come before setAdapter, because getCount reads messageEntityList.
		initDatas();
		ViewPagerFixed viewPagerFixed = (ViewPagerFixed) findViewById(R.id.viewpager);
		viewPagerFixed.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));

		// Selects the page whose message id equals the requested one; ids 5, 7, 9 with messageId 7
		// open page 1. With no match the pager stays on page 0, and with duplicates the last match
		// wins.
		for (int i = 0; i < messageEntityList.size(); i ++) {
			if (messageEntityList.get(i).getMessageId() == mesageId) {
				viewPagerFixed.setCurrentItem(i);
			}
		}

		// All of the listener's callbacks are empty, so paging has no side effects here.
		viewPagerFixed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int pos, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {


			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}


	private void initDatas() {
		Intent intent = getIntent();
		mesageId = intent.getLongExtra("messageId", 0);
		// A missing conversation id is not skipped here; the repository is queried with 0.
		long cId = intent.getLongExtra("conversationId", 0);
		messageEntityList = MessageRepository.getInstance().findByConversationIdAll(cId);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_pic_viewer;
	}

	/**
	 * FragmentStatePagerAdapter keeps only nearby page fragments and saves the state of the rest,
	 * so a long image list does not hold every fragment in memory.
	 */
	private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

		PictureSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each page is built from the entry's image URL alone.
			return PictureSlideFragment.newInstance(messageEntityList.get(position).getImageUrl());
		}

		@Override
		public int getCount() {
			return messageEntityList.size();
		}
	}


}
