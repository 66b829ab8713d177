/*
 * Binds the views of a PunchTeamCountActivity layout into the activity's fields and wires the back
 * control. It also releases them in unbind. The one-argument constructor looks everything up under
 * the activity window's decor view. The two-argument one takes any root view, assigns each field
 * by id with a type check, and keeps the clicked view so unbind can detach its listener. unbind
 * may run once after construction: it clears target first, then nulls each field it set, so a
 * second call throws IllegalStateException.
 */
package com.braretia.android.ui.workspace.punch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.braretia.android.R;
import com.braretia.android.ui.widget.MyListView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class PunchTeamCountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private PunchTeamCountActivity target;

  /**
   * The back view, held only so unbind can remove its click listener.
   */
  private View view7f0900ca;

  @UiThread
  public PunchTeamCountActivity_ViewBinding(PunchTeamCountActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchTeamCountActivity_ViewBinding(final PunchTeamCountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class makes the constructor
    // throw, leaving the activity partly bound. The quoted string only names the field in that
    // error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.punch_team_count_lv, "field 'listView'", MyListView.class);
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num'", TextView.class);
    target.normals = Utils.findRequiredViewAsType(source, R.id.normals, "field 'normals'", TextView.class);
    target.outsides = Utils.findRequiredViewAsType(source, R.id.outsides, "field 'outsides'", TextView.class);
    target.tardys = Utils.findRequiredViewAsType(source, R.id.tardys, "field 'tardys'", TextView.class);
    target.lacks = Utils.findRequiredViewAsType(source, R.id.lacks, "field 'lacks'", TextView.class);
    target.letes = Utils.findRequiredViewAsType(source, R.id.letes, "field 'letes'", TextView.class);
    target.absenteeisms = Utils.findRequiredViewAsType(source, R.id.absenteeisms, "field 'absenteeisms'", TextView.class);
    target.restDays = Utils.findRequiredViewAsType(source, R.id.restDays, "field 'restDays'", TextView.class);
    target.notSchedule = Utils.findRequiredViewAsType(source, R.id.notSchedule, "field 'notSchedule'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progressBar1'", RoundCornerProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progressBar2'", RoundCornerProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progressBar3'", RoundCornerProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progressBar4'", RoundCornerProgressBar.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progressBar5'", RoundCornerProgressBar.class);
    target.progressBar6 = Utils.findRequiredViewAsType(source, R.id.progress6, "field 'progressBar6'", RoundCornerProgressBar.class);
    target.progressBar8 = Utils.findRequiredViewAsType(source, R.id.progress8, "field 'progressBar8'", RoundCornerProgressBar.class);
    target.progressBar9 = Utils.findRequiredViewAsType(source, R.id.progress9, "field 'progressBar9'", RoundCornerProgressBar.class);
    // The back view is looked up untyped because only its click listener is used.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view7f0900ca = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // back() twice.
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
    PunchTeamCountActivity target = this.target;
    // Reading target into a local first lets the check and the clearing share one value. Nulling
    // the field before the views makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.circularProgressBar = null;
    target.num = null;
    target.normals = null;
    target.outsides = null;
    target.tardys = null;
    target.lacks = null;
    target.letes = null;
    target.absenteeisms = null;
    target.restDays = null;
    target.notSchedule = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.progressBar5 = null;
    target.progressBar6 = null;
    target.progressBar8 = null;
    target.progressBar9 = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
