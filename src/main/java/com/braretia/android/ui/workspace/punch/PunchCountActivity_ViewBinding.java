package com.braretia.android.ui.workspace.punch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.MyExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of PunchCountActivity from its layout; unbind() releases them.
 */
public class PunchCountActivity_ViewBinding implements Unbinder {
  private PunchCountActivity target;

  private View viewTeamPunchTv;

  private View viewDateTv;

  private View viewBack;

  @UiThread
  public PunchCountActivity_ViewBinding(PunchCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCountActivity_ViewBinding(final PunchCountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'date' and method 'changeDate'");
    target.date = Utils.castView(view, R.id.date_tv, "field 'date'", TextView.class);
    viewDateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDate();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.punch_civ, "field 'circleImageView'", CircleImageView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.punch_count_exlv, "field 'expandableListView'", MyExpandableListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.punch_count_sv, "field 'scrollView'", ScrollView.class);
    target.outSidesPunch = Utils.findRequiredViewAsType(source, R.id.outsides_punch, "field 'outSidesPunch'", TextView.class);
    target.outsides = Utils.findRequiredViewAsType(source, R.id.outsides, "field 'outsides'", TextView.class);
    target.absenteeisms = Utils.findRequiredViewAsType(source, R.id.absenteeisms, "field 'absenteeisms'", TextView.class);
    target.tardys = Utils.findRequiredViewAsType(source, R.id.tardys, "field 'tardys'", TextView.class);
    target.restDays = Utils.findRequiredViewAsType(source, R.id.restDays, "field 'restDays'", TextView.class);
    target.outMinutes = Utils.findRequiredViewAsType(source, R.id.outMinutes, "field 'outMinutes'", TextView.class);
    target.leaveMinutes = Utils.findRequiredViewAsType(source, R.id.leaveMinutes, "field 'leaveMinutes'", TextView.class);
    target.outsidtravelMinuteses = Utils.findRequiredViewAsType(source, R.id.travelMinutes, "field 'outsidtravelMinuteses'", TextView.class);
    target.letes = Utils.findRequiredViewAsType(source, R.id.letes, "field 'letes'", TextView.class);
    target.lacks = Utils.findRequiredViewAsType(source, R.id.lacks, "field 'lacks'", TextView.class);
    target.normals = Utils.findRequiredViewAsType(source, R.id.normals, "field 'normals'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.month_time_clear_tv, "field 'workTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_punch_tv, "field 'teamTv' and method 'teamCount'");
    target.teamTv = Utils.castView(view, R.id.team_punch_tv, "field 'teamTv'", TextView.class);
    viewTeamPunchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.name = null;
    target.teamName = null;
    target.circleImageView = null;
    target.expandableListView = null;
    target.scrollView = null;
    target.outSidesPunch = null;
    target.outsides = null;
    target.absenteeisms = null;
    target.tardys = null;
    target.restDays = null;
    target.outMinutes = null;
    target.leaveMinutes = null;
    target.outsidtravelMinuteses = null;
    target.letes = null;
    target.lacks = null;
    target.normals = null;
    target.workTime = null;
    target.teamTv = null;

    viewTeamPunchTv.setOnClickListener(null);
    viewTeamPunchTv = null;
    viewDateTv.setOnClickListener(null);
    viewDateTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
