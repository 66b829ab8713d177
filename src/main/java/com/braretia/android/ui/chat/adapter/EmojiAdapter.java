package com.braretia.android.ui.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.braretia.android.R;
import com.braretia.android.ui.chat.widget.data.Emoji;

import java.util.List;

/**
 * Grid adapter of one emoji page; an entry with image 0 shows the delete key.
 */
public class EmojiAdapter extends BaseAdapter {

    private List<Emoji> emojis;
    private Context context;

    public EmojiAdapter(List<Emoji> emojis, Context context) {
        this.emojis = emojis;
        this.context = context;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Emoji getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            int size = context.getResources().getDimensionPixelSize(R.dimen.chat_emoji_size);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            imageView = (ImageView) convertView;
        }
        Emoji emoji = emojis.get(position);
        if (emoji.getImage() == 0) {
            imageView.setImageResource(R.drawable.emoji_delete);
        } else {
            imageView.setImageResource(emoji.getImage());
        }
        return imageView;
    }
}
