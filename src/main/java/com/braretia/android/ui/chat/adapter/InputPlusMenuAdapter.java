/*
 * Supplies the entries of the chat input's extra menu to an adapter view. Each InputPlusMenuDto
 * gives an image resource and a name for one listitem_chat_input_plusmenu row. Views are reused
 * through a Holder kept in the view's tag.
 */
package com.braretia.android.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.chat.widget.data.InputPlusMenuDto;

import java.util.List;

public class InputPlusMenuAdapter extends BaseAdapter {

  private List<InputPlusMenuDto> menus;
  private Context                context;

  public InputPlusMenuAdapter(List<InputPlusMenuDto> menus, Context context) {
    this.menus = menus;
    this.context = context;
  }

  @Override public int getCount() {
    return menus.size();
  }

  @Override public Object getItem(int position) {
    return menus.get(position);
  }

  @Override public long getItemId(int position) {
    // The position doubles as the item id.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    Holder holder = null;
    // On first use, a view is inflated without a parent and its two child views are cached in a
    // Holder tag; reused views read them back.
    if (convertView == null) {
      holder = new Holder();
      convertView = LayoutInflater.from(context).inflate(R.layout.listitem_chat_input_plusmenu, null, false);
      holder.imageView = (ImageView) convertView.findViewById(R.id.listitem_add_image);
      holder.textView = (TextView) convertView.findViewById(R.id.listitem_add_name);
      convertView.setTag(holder);
    } else {
      holder = (Holder) convertView.getTag();
    }
    InputPlusMenuDto menuDto = menus.get(position);
    // A null entry skips the update, so a reused view keeps the image and name of the entry it
    // showed before.
    if (menuDto != null) {
      // getImage is used as a drawable resource id.
      holder.imageView.setImageResource(menuDto.getImage());
      holder.textView.setText(menuDto.getName());
    }
    return convertView;
  }

  private class Holder {
    ImageView imageView;
    TextView  textView;
  }
}
