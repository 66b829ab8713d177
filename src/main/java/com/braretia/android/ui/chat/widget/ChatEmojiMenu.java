/*
 * Shows a pager of emoji grids with one dot per page and reports which cell was tapped. Every
 * constructor inflates the layout and finds the pager and the dot group. The caller must then call
 * setEmojiList and init() in that order. init() splits the list into pages of 20, builds a
 * GridView and a RadioButton dot for each page, and hands the grids to FacePagerAdapter. Grid taps
 * go to the listener, which may be set before or after init() because the click handlers read the
 * field at tap time.
 */
package com.braretia.android.ui.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braretia.android.R;
import com.braretia.android.ui.chat.adapter.EmojiAdapter;
import com.braretia.android.ui.chat.widget.data.Emoji;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojiMenu extends LinearLayout {
    /**
     * Emojis per page. With the extra entry appended to each page there are 21 cells, which fill
     * exactly three rows of the seven-column grid.
     */
    private static final int ITEM_PAGE_COUNT = 20;
    private Context context;
    /**
     * Starts empty, so calling init() before setEmojiList builds zero pages and zero dots.
     * setEmojiList replaces this reference with the caller's list.
     */
    private List<Emoji> emojiList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private View contentView;
    private ViewPager viewPager;
    private RadioGroup pointLL;
    /**
     * Indexed by page number, in step with allPageViews, so onPageSelected can check the dot of
     * the page it is given.
     */
    private RadioButton[] pointViews;
    private GridView[] allPageViews;
    /**
     * Package-private and read at tap time; while it is null, grid taps do nothing.
     */
    OnEmojiCLickListener onEmojiCLickListener;

    public ChatEmojiMenu(Context context) {
        super(context);
        init(context);
    }

    public ChatEmojiMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatEmojiMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared by all three constructors; it only inflates and looks up views, and leaves building
     * the pages to the public init().
     */
    private void init(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        contentView = layoutInflater.inflate(R.layout.menu_chat_emoji, this);
        pointLL = (RadioGroup) contentView.findViewById(R.id.menu_chat_emoji_pointRG);
        viewPager = (ViewPager) contentView.findViewById(R.id.menu_chat_emoji_viewager);
    }

    public void setEmojiList(List<Emoji> emojiList) {
        this.emojiList = emojiList;
    }

    public void init() {
        int count = emojiList.size();
        // Ceiling division: 45 emojis give 45 / 20 = 2 full pages plus 1 for the remainder of 5,
        // so 3 pages; 40 emojis give exactly 2 pages.
        int pageCount = count / ITEM_PAGE_COUNT + (count % ITEM_PAGE_COUNT == 0 ? 0 : 1);
        allPageViews = new GridView[pageCount];
        pointViews = new RadioButton[pageCount];
        for (int i = 0; i < pageCount; i++) {
            int start = i * ITEM_PAGE_COUNT;
            int end = start + ITEM_PAGE_COUNT;
            // Clamps the last page: with 45 emojis, page 2 runs from 40 to 60, which is cut to 45,
            // so that page holds 5 emojis.
            if (end > count) {
                end = count;
            }

            List<Emoji> itemDatas = new ArrayList<>();
            itemDatas.addAll(emojiList.subList(start, end));
            // Each page ends with an entry whose image is 0; tapping it sends an empty name, which
            // the listener treats as a delete key.
            itemDatas.add(new Emoji("0",0));
            GridView grid = new GridView(context);
            EmojiAdapter adapter = new EmojiAdapter(itemDatas, context);
            grid.setNumColumns(7);
            grid.setHorizontalSpacing(10);
            grid.setVerticalSpacing(10);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setCacheColorHint(Color.TRANSPARENT);
            grid.setPadding(2, 0, 2, 0);
            // 取消GridView中Item选中时默认的背景色
            grid.setBackgroundResource(android.R.color.transparent);
            grid.setSelector(android.R.color.transparent);
            // 设置滑动条设置不显示
            grid.setVerticalScrollBarEnabled(false);
            // 设置列宽等于GridView宽度位置居中
            grid.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            grid.setLayoutParams(params);

            grid.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (onEmojiCLickListener != null) {
                        // position indexes this page's own itemDatas, not the full list; an image
                        // of 0 marks the appended delete entry.
                        if (itemDatas.get(position).getImage()== 0) {
                            onEmojiCLickListener.OnEmojiClick("");
                        } else {
                            onEmojiCLickListener.OnEmojiClick(itemDatas.get(position).getName());
                        }
                    }
                }
            });
            allPageViews[i] = grid;

            RadioButton rb = new RadioButton(context);
            rb.setBackgroundResource(R.drawable.selector_bg_tip);
            RadioGroup.LayoutParams pointParams = new RadioGroup.LayoutParams(8, 8);
            pointParams.leftMargin = 10;
            // One 8x8 px dot is added to the group per page, in page order, so dot i belongs to
            // page i.
            pointLL.addView(rb, pointParams);

            if (i == 0) {
                // The pager opens on page 0, so its dot starts checked.
                rb.setChecked(true);
            }
            pointViews[i] = rb;
        }
        FacePagerAdapter adapter = new FacePagerAdapter(allPageViews);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int arg0) {
                // arg0 is the index of the newly shown page, which is also its index in
                // pointViews, so the matching dot becomes checked.
                pointViews[arg0].setChecked(true);
            }
        });
    }

    /**
     * Serves the prebuilt grids. instantiateItem attaches the grid at that position and returns it
     * as the page key, isViewFromObject matches by identity, and destroyItem detaches the same
     * grid, so grids are reused and never recreated.
     */
    public class FacePagerAdapter extends PagerAdapter {
        private final GridView[] gridViewList;

        public FacePagerAdapter(GridView[] gridViewList) {
            this.gridViewList = gridViewList;
        }

        @Override
        public int getCount() {
            return gridViewList.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(gridViewList[position]);// 删除页卡
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(gridViewList[position]);// 添加页卡
            return gridViewList[position];// 返回当前页卡
        }
    }

    public void setOnEmojiCLickListener(OnEmojiCLickListener onEmojiCLickListener) {
        this.onEmojiCLickListener = onEmojiCLickListener;
    }

    public interface OnEmojiCLickListener {
        void OnEmojiClick(String emojiName);
    }
}
