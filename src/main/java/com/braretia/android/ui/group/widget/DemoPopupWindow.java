/*
 * Builds a bottom popup for one group with a close row, a cancel row and one action row whose
 * label and repository call depend on the own flag. The constructor passes a null item to the
 * superclass and stores the group id and flag, which generateCustomView reads. Clicking the action
 * row first notifies the listener set through setOnClickListenner. It then shows a non-cancellable
 * progress dialog, closes the popup and asks GroupRepository to act on the group. On success it
 * dismisses the dialog, starts MainActivity and finishes the context cast to Activity.
 */
package com.braretia.android.ui.group.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.ui.main.activity.MainActivity;

public class DemoPopupWindow extends BottomPushPopupWindow<Void> {

    private CallBacks onCall;
    private Long id;

    private boolean own;
    private   ProgressDialog progressDialog ;

    public DemoPopupWindow(Context context, long id,boolean  own) {
        super(context,null);
        this.id =id;
        this.own=own;
    }

    @Override
    protected View generateCustomView(Void s) {

        // A new dialog is made each time the view is generated, and whichever action listener is
        // installed below shares it.
        progressDialog = new ProgressDialog(context);
        Log.i("GifHeaderParser", "generateCustomView: "+id+"     "+own);
        View view = View.inflate(context, R.layout.popup_demo, null);
        view.findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView phone = (TextView) view.findViewById(R.id.phone);
        // When own is true the row reads "删除并退出" and calls outGroup; otherwise it reads "解散" and
        // calls quitGroup.
        if(own){
            phone.setText("删除并退出");
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before anything else, so callBacks must already be set
                    // through setOnClickListenner or this line throws a NullPointerException.
                    callBacks.onClickPop((TextView) v);
                    progressDialog.setMessage("正在退出...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    // Only the popup closes here; the progress dialog stays on screen until
                    // onSuccess dismisses it.
                    dismiss();
                    GroupRepository.getInstance().outGroup(id, new GroupRepository.CallBack() {

                        @Override
                        public void onSuccess() {

                            progressDialog.dismiss();
                            Intent intent =new Intent(context, MainActivity.class);
                            // Only this branch adds the int extra "name" = 1; the other branch
                            // starts MainActivity with no extras.
                            intent.putExtra("name",1);
                            // The cast on the next line needs the popup's context to be an
                            // Activity.
                            context.startActivity(intent);
                            ((Activity)context).finish();
                        }

                        @Override
                        public void onfaild() {

                        }
                    });
                }




            });


        }else {
            phone.setText("解散");
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBacks.onClickPop((TextView) v);
                    progressDialog.setMessage("正在解散...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    dismiss();
                    GroupRepository.getInstance().quitGroup(id, new GroupRepository.CallBack() {

                        @Override
                        public void onSuccess() {
                            progressDialog.dismiss();
                            Intent intent =new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            ((Activity)context).finish();
                        }

                        @Override
                        public void onfaild() {

                        }
                    });
                }

            });
        }
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }




    /**
     * The action row reads this listener when it is clicked, not when the view is built.
     */
    public void setOnClickListenner(CallBacks callBacks) {
        this.callBacks = callBacks;
    }
    public void getText(CallBacks onCall ){
        this.onCall=onCall;
    }


    private CallBacks callBacks;

    public interface CallBacks {
        /**
         * Receives the clicked action row as a TextView.
         */
        void onClickPop(TextView tv);
        void onGetText(TextView tv);
    }
}
