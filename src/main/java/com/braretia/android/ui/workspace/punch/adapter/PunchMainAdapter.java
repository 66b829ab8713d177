/*
 * Renders one day's PunchInfoDto.WorkTimesBean entries as list rows, each showing the scheduled
 * time, a work-type label and a block chosen by the clock outcome. For the outcome with no clock
 * record, the flow status picks the layout and, in three of its four cases, wires a tap that asks
 * workappLogic for an auth code and then opens WorkAppActivity. Punched outcomes show the
 * reformatted clock time, the address and a single state badge. An edit control is shown only when
 * the clock allows updates and the adapter's day equals today's date. Rows reuse a holder cached
 * in the view tag, so every bind has to set the views itself.
 */
package com.braretia.android.ui.workspace.punch.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.db.repository.WorkAppRepository;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.request.PunchInfoDto;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.util.DateTimeUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PunchMainAdapter extends BaseAdapter {
    /**
     * This is shared by all rows rather than kept per row. It is reset for every row, so a row
     * without a clock time shows an empty time.
     */
    private String punchTime;
    private final Context context;
    private final List<PunchInfoDto.WorkTimesBean> list;
    /**
     * Compared as plain text with today's date formatted by DAY_DT_FORMAT, so it must be written
     * in that same pattern for the edit control ever to appear.
     */
    private final String day;
    /**
     * Used only inside tap handlers, to obtain an auth code before WorkAppActivity is opened.
     */
    private final WorkappLogic workappLogic;

    /**
     * Starts from a new empty list that no method in this class adds to, so an adapter built this
     * way reports zero rows.
     */
    public PunchMainAdapter(Context context, String day, WorkappLogic workappLogic) {
        this.context = context;
        this.workappLogic = workappLogic;
        this.list = new ArrayList();
        this.day = day;
    }

    /**
     * Keeps the caller's list by reference; a null list is allowed because getCount then returns
     * zero and getView is never asked for a row.
     */
    public PunchMainAdapter(Context context, List<PunchInfoDto.WorkTimesBean> list, String day, WorkappLogic workappLogic) {
        this.context = context;
        this.list = list;
        this.day = day;
        this.workappLogic = workappLogic;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public PunchInfoDto.WorkTimesBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler;
        if (view == null) {
            // Inflated without a parent; the ViewHodler constructor then looks up all child views
            // once, and they are cached in the tag for recycled rows.
            view = LayoutInflater.from(context).inflate(R.layout.item_punch_lv, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        // The scheduled time is set on every bind, before any outcome-specific block is chosen.
        hodler.punchTime.setText(list.get(i).getTime());
        //上下班
        if (list.get(i).getType() == 1) {
            hodler.outWork.setText("上班");
        } else if (list.get(i).getType() == 2) {
            hodler.outWork.setText("下班");
        }
        // Reformats the clock time into DAY_HM_DT_FORMAT for the punched-state blocks; an empty
        // time gives an empty value.
        if (EmptyUtils.isNotEmpty(list.get(i).getClock().getTime())) {
            // Parsed with TimeUtils' default pattern and formatted again with DAY_HM_DT_FORMAT,
            // the result is shown only by the punched outcomes further down.
            punchTime = TimeUtils.date2String(TimeUtils.string2Date(list.get(i).getClock().getTime()), DateTimeUtil.DAY_HM_DT_FORMAT);
        } else {
            punchTime = "";
        }
        // Outcome 0 hides both blocks, and outcome 1 shows the not-punched block. Outcomes 2, 3,
        // 4, 5, 8 and 9 show the punch info with one badge each: 2 uses punchState2, 3 uses
        // punchState4, 4 uses punchState3, 5 uses punchState1, 8 uses punchState6 and 9 uses
        // punchState7. Any other value leaves visibility unchanged.
        switch (list.get(i).getClock().getOutcome()) {
            case 0:
                //未到打卡时间
                hodler.punchInfo.setVisibility(View.GONE);
                hodler.noPunch.setVisibility(View.GONE);
                break;
            case 1:
                //未打卡
                //0--无需申请 1--审批中 2--已拒绝 3--已同意
                switch (list.get(i).getFlowStatus()) {
                    case 0:
                        hodler.punchInfo.setVisibility(View.GONE);
                        hodler.noPunch.setVisibility(View.VISIBLE);
                        hodler.updatePunch.setVisibility(View.VISIBLE);
                        hodler.view1.setVisibility(View.VISIBLE);
                        hodler.view2.setVisibility(View.GONE);
                        hodler.view3.setVisibility(View.GONE);
                        // A new listener is attached on every bind and replaces the one left by
                        // whatever row this view showed before.
                        hodler.updatePunch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // list.get(i) is read when the tap happens, not when the row is
                                // bound, so it uses the entry at position i at that moment.
                                if (!EmptyUtils.isEmpty(list.get(i).getApplyUrl())) {
                                    // Finds the link embedded after the "url=" marker; for
                                    // "a=1&url=x", appindex is 4 and substring(8) gives "x".
                                    int appindex = list.get(i).getApplyUrl().indexOf("url=");
                                    if (appindex != 0) {
                                        String url = list.get(i).getApplyUrl().substring(appindex + 4);
                                        // The WorkApp is fetched at tap time; its id goes with the
                                        // extracted link into authCode, and its name becomes the
                                        // screen title.
                                        WorkApp workApp = WorkAppRepository.getInstance().findByAppName();
                                        // authCode reports through this SingleObserver, and only
                                        // onSuccess acts, by starting WorkAppActivity.
                                        workappLogic.authCode(workApp.getAppId(), url, new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                Intent intent = new Intent(context, WorkAppActivity.class);
                                                // The full applyUrl, not the extracted part, is
                                                // opened with the received code appended; for
                                                // applyUrl "p?url=x" and code "c" the extra is
                                                // "p?url=x&code=c".
                                                intent.putExtra("url", list.get(i).getApplyUrl() + "&code=" + s);
                                                intent.putExtra("title", workApp.getName());
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });

                                    }
                                }
                            }
                        });
                        break;
                    // Uses the same layout as status 0, but relabels getCard and swaps in the
                    // state11 background and a text colour.
                    case 1:
                        hodler.punchInfo.setVisibility(View.GONE);
                        hodler.noPunch.setVisibility(View.VISIBLE);
                        hodler.updatePunch.setVisibility(View.VISIBLE);
                        hodler.view1.setVisibility(View.VISIBLE);
                        hodler.view2.setVisibility(View.GONE);
                        hodler.view3.setVisibility(View.GONE);
                        hodler.getCard.setText("审批中");
                        hodler.updatePunch.setBackground(context.getResources().getDrawable(R.drawable.state11_punch_shape));
                        hodler.getCard.setTextColor(Color.parseColor("#edc591"));
                        // Follows the same tap flow as status 0, but reads flowDetail instead of
                        // applyUrl, both for the extracted link and for the opened address.
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!EmptyUtils.isEmpty(list.get(i).getFlowDetail())) {
                                    // Logs the flow detail link under the "andwork" tag before it
                                    // is split.
                                    Log.i("andwork", "onClick: " + list.get(i).getFlowDetail());
                                    int appindex = list.get(i).getFlowDetail().indexOf("url=");
                                    if (appindex != 0) {
                                        String url = list.get(i).getFlowDetail().substring(appindex + 4);
                                        WorkApp workApp = WorkAppRepository.getInstance().findByAppName();
                                        workappLogic.authCode(workApp.getAppId(), url, new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                Intent intent = new Intent(context, WorkAppActivity.class);
                                                intent.putExtra("url", list.get(i).getFlowDetail() + "&code=" + s);
                                                intent.putExtra("title", workApp.getName());
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });

                                    }
                                }
                            }
                        };
                        hodler.updatePunch.setOnClickListener(onClickListener);
                        break;
                    // Gives the same layout, styling and flowDetail tap handling as status 1, with
                    // only the getCard label changed.
                    case 2:
                        hodler.punchInfo.setVisibility(View.GONE);
                        hodler.noPunch.setVisibility(View.VISIBLE);
                        hodler.updatePunch.setVisibility(View.VISIBLE);
                        hodler.view1.setVisibility(View.VISIBLE);
                        hodler.view2.setVisibility(View.GONE);
                        hodler.view3.setVisibility(View.GONE);
                        hodler.getCard.setText("已拒绝");
                        hodler.updatePunch.setBackground(context.getResources().getDrawable(R.drawable.state11_punch_shape));
                        hodler.getCard.setTextColor(Color.parseColor("#edc591"));
                        hodler.updatePunch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (!EmptyUtils.isEmpty(list.get(i).getFlowDetail())) {
                                    Log.i("andwork", "onClick: " + list.get(i).getFlowDetail());
                                    int appindex = list.get(i).getFlowDetail().indexOf("url=");
                                    if (appindex != 0) {
                                        String url = list.get(i).getFlowDetail().substring(appindex + 4);
                                        WorkApp workApp = WorkAppRepository.getInstance().findByAppName();
                                        workappLogic.authCode(workApp.getAppId(), url, new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                Intent intent = new Intent(context, WorkAppActivity.class);
                                                intent.putExtra("url", list.get(i).getFlowDetail() + "&code=" + s);
                                                intent.putExtra("title", workApp.getName());
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });

                                    }
                                }
                            }
                        });
                        break;
                    // The update block is hidden and made unclickable, and the status text goes
                    // into noPunTv, so this row offers no tap.
                    case 3:
                        hodler.punchInfo.setVisibility(View.GONE);
                        hodler.noPunch.setVisibility(View.VISIBLE);
                        hodler.updatePunch.setVisibility(View.GONE);
                        hodler.view1.setVisibility(View.VISIBLE);
                        hodler.view2.setVisibility(View.GONE);
                        hodler.view3.setVisibility(View.GONE);
                        hodler.noPunTv.setText("已同意");
                        hodler.noPunTv.setClickable(false);
                        // Only clickability is turned off here; the listener attached on an
                        // earlier bind stays on the view.
                        hodler.updatePunch.setClickable(false);
                        break;
                }
                break;
            case 2:
                //正常打卡
                hodler.punchInfo.setVisibility(View.VISIBLE);
                hodler.noPunch.setVisibility(View.GONE);
                // Shows the reformatted clock time computed above, which is an empty string when
                // the clock had no time.
                hodler.punchTimeClear.setText(punchTime);
                hodler.punchAddress.setText(list.get(i).getClock().getAddress());
                hodler.punchState2.setVisibility(View.VISIBLE);
                hodler.punchState1.setVisibility(View.GONE);
                hodler.punchState3.setVisibility(View.GONE);
                hodler.punchState4.setVisibility(View.GONE);
                hodler.punchState6.setVisibility(View.GONE);
                hodler.punchState7.setVisibility(View.GONE);
                hodler.view1.setVisibility(View.GONE);
                hodler.view2.setVisibility(View.VISIBLE);
                hodler.view3.setVisibility(View.GONE);
                hodler.punchState5.setVisibility(View.GONE);
                break;

            case 3:
                //外勤
                hodler.punchInfo.setVisibility(View.VISIBLE);
                hodler.noPunch.setVisibility(View.GONE);
                hodler.punchTimeClear.setText(punchTime);
                hodler.punchAddress.setText(list.get(i).getClock().getAddress());
                hodler.punchState2.setVisibility(View.GONE);
                hodler.punchState1.setVisibility(View.GONE);
                hodler.punchState3.setVisibility(View.GONE);
                hodler.punchState4.setVisibility(View.VISIBLE);
                hodler.punchState6.setVisibility(View.GONE);
                hodler.punchState7.setVisibility(View.GONE);
                hodler.view1.setVisibility(View.GONE);
                hodler.view2.setVisibility(View.VISIBLE);
                hodler.view3.setVisibility(View.GONE);
                hodler.punchState5.setVisibility(View.GONE);
                break;

            case 4:
                //迟到
                hodler.punchInfo.setVisibility(View.VISIBLE);
                hodler.noPunch.setVisibility(View.GONE);
                hodler.punchTimeClear.setText(punchTime);
                hodler.punchAddress.setText(list.get(i).getClock().getAddress());
                hodler.punchState2.setVisibility(View.GONE);
                hodler.punchState1.setVisibility(View.GONE);
                hodler.punchState3.setVisibility(View.VISIBLE);
                hodler.punchState4.setVisibility(View.GONE);
                hodler.punchState6.setVisibility(View.GONE);
                hodler.punchState7.setVisibility(View.GONE);
                hodler.view1.setVisibility(View.GONE);
                hodler.view2.setVisibility(View.VISIBLE);
                hodler.view3.setVisibility(View.GONE);
                hodler.punchState5.setVisibility(View.GONE);
                break;

            case 5:
                //早退
                hodler.punchInfo.setVisibility(View.VISIBLE);
                hodler.noPunch.setVisibility(View.GONE);
                hodler.punchTimeClear.setText(punchTime);
                hodler.punchAddress.setText(list.get(i).getClock().getAddress());
                hodler.punchState2.setVisibility(View.GONE);
                hodler.punchState1.setVisibility(View.VISIBLE);
                hodler.punchState3.setVisibility(View.GONE);
                hodler.punchState4.setVisibility(View.GONE);

                hodler.punchState5.setVisibility(View.GONE);
                hodler.punchState6.setVisibility(View.GONE);
                hodler.punchState7.setVisibility(View.GONE);
                hodler.view1.setVisibility(View.GONE);
                hodler.view2.setVisibility(View.VISIBLE);
                hodler.view3.setVisibility(View.GONE);
                break;

            case 8:
                //漏打卡
                hodler.punchInfo.setVisibility(View.VISIBLE);
                hodler.noPunch.setVisibility(View.GONE);
                hodler.punchTimeClear.setText(punchTime);
                hodler.punchAddress.setText(list.get(i).getClock().getAddress());
                hodler.punchState2.setVisibility(View.GONE);
                hodler.punchState1.setVisibility(View.GONE);
                hodler.punchState3.setVisibility(View.GONE);
                hodler.punchState4.setVisibility(View.GONE);
                hodler.punchState6.setVisibility(View.VISIBLE);
                hodler.punchState7.setVisibility(View.GONE);
                hodler.punchState5.setVisibility(View.GONE);
                hodler.view1.setVisibility(View.GONE);
                hodler.view2.setVisibility(View.VISIBLE);
                hodler.view3.setVisibility(View.GONE);
                break;


            case 9:
                //旷工
                hodler.punchInfo.setVisibility(View.VISIBLE);
                hodler.noPunch.setVisibility(View.GONE);
                hodler.punchTimeClear.setText(punchTime);
                hodler.punchAddress.setText(list.get(i).getClock().getAddress());
                hodler.punchState2.setVisibility(View.GONE);
                hodler.punchState1.setVisibility(View.GONE);
                hodler.punchState3.setVisibility(View.GONE);
                hodler.punchState4.setVisibility(View.GONE);
                hodler.punchState5.setVisibility(View.GONE);
                hodler.punchState6.setVisibility(View.GONE);
                hodler.punchState7.setVisibility(View.VISIBLE);
                hodler.view1.setVisibility(View.GONE);
                hodler.view2.setVisibility(View.VISIBLE);
                hodler.view3.setVisibility(View.GONE);
                break;


        }
        // The clock's canUpdate flag sets the edit control's visibility first, and the date check
        // below can only hide it again.
        if (list.get(i).getClock().isCanUpdate()) {
            hodler.updateSet.setVisibility(View.VISIBLE);
        } else {
            hodler.updateSet.setVisibility(View.GONE);
        }

        // This runs after the canUpdate check so it can override it: for any day other than today,
        // such as an earlier day, the edit control stays hidden even when the clock allows
        // updates.
        if (!TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(day)) {
            hodler.updateSet.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Holds every view a row binds to, so recycled rows skip the lookups and every bind sets the
     * state of each view it uses.
     */
    class ViewHodler {
        TextView punchTime;
        TextView punchTimeClear;
        TextView punchAddress;
        TextView outWork;
        RelativeLayout noPunch;
        RelativeLayout updatePunch;
        RelativeLayout punchInfo;
        RelativeLayout punchState1;
        RelativeLayout punchState2;
        RelativeLayout punchState3;
        RelativeLayout updateSet;
        RelativeLayout punchState4;
        RelativeLayout punchState5;
        RelativeLayout punchState6;
        RelativeLayout punchState7;
        TextView getCard;
        TextView updateTv;
        TextView noPunTv;
        View view1;
        View view2;
        View view3;

        /**
         * Runs once per inflated row and binds each field to its id in the row layout; view1,
         * view2 and view3 are kept as plain Views because only their visibility is changed.
         */
        public ViewHodler(View view) {
            punchTime = (TextView) view.findViewById(R.id.time4);
            punchTimeClear = (TextView) view.findViewById(R.id.punch_time_tv);
            punchAddress = (TextView) view.findViewById(R.id.punch_address_tv);
            outWork = (TextView) view.findViewById(R.id.out_or_in_tv);
            noPunch = (RelativeLayout) view.findViewById(R.id.no_punch_rl);
            updatePunch = (RelativeLayout) view.findViewById(R.id.update_punch_rl);
            punchInfo = (RelativeLayout) view.findViewById(R.id.punch_info_rl);
            punchState1 = (RelativeLayout) view.findViewById(R.id.state_punch_rl);
            punchState2 = (RelativeLayout) view.findViewById(R.id.state2_punch_rl);
            punchState3 = (RelativeLayout) view.findViewById(R.id.state3_punch_rl);
            updateSet = (RelativeLayout) view.findViewById(R.id.update_set_rl);
            punchState4 = (RelativeLayout) view.findViewById(R.id.state4_punch_rl);
            punchState5 = (RelativeLayout) view.findViewById(R.id.state5_punch_rl);
            punchState6 = (RelativeLayout) view.findViewById(R.id.state6_punch_rl);
            punchState7 = (RelativeLayout) view.findViewById(R.id.state7_punch_rl);
            getCard = (TextView) view.findViewById(R.id.get_card_tv);
            updateTv = (TextView) view.findViewById(R.id.update_punch_tv);
            noPunTv = (TextView) view.findViewById(R.id.nopunch_tv);
            view1 = view.findViewById(R.id.view11);
            view2 = view.findViewById(R.id.view112);
            view3 = view.findViewById(R.id.view113);
        }
    }
}
