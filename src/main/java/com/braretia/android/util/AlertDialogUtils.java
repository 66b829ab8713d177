/*
 * Shows a dialog with a title and a list of strings, passes the index of the tapped row to the
 * caller's callback and then closes the dialog. The dialog is shown first, and its window content
 * is then replaced by an inflated layout that holds the title and the list.
 */
package com.braretia.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.chat.callback.ChooseWorkAppCallBack;

import java.util.List;

public class AlertDialogUtils {

    public AlertDialogUtils() {
    }

    /**
     * Returns a new instance on every call; no state is shared between instances.
     */
    public static AlertDialogUtils getInstance() {
        return new AlertDialogUtils();
    }

    public void showAlertDialog(final Context context, String title,
                                final List<String> data,
                                final ChooseWorkAppCallBack callBack
                                ) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.view_work_dialog, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title_alert_dialog_addbook);
        ListView lv_dialog = (ListView) view.findViewById(R.id.lv_alert_dialog_addbook);
        tv_title.setText(title);
        // Each string becomes one row, so the position handed to the callback is an index into
        // data.
        lv_dialog.setAdapter(new ArrayAdapter<String>(context, R.layout.item_dialog_work, R.id.tv_item_listview_categroy, data));
        lv_dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    callBack.onClickListenner(position);
                    alertDialog.dismiss();
            }
        });
        // The custom view is set only after show(), because showing installs the dialog's default
        // content, which would otherwise replace it.
        Window window = alertDialog.getWindow();
        window.setContentView(view);
    }
}
