package com.braretia.android.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDetailsActivity_ViewBinding implements Unbinder {
  private MyDetailsActivity target;
  private View backBtnClickable;
  private View myDetailsChioceCityRlClickable;
  private View myDetailsQrCodeIvClickable;
  private View nicknameRlClickable;
  private View genderRlClickable;
  private View birthRlClickable;
  private View myDetailsHeaderIvClickable;

  @UiThread
  public MyDetailsActivity_ViewBinding(MyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDetailsActivity_ViewBinding(final MyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.my_details_lv, "field 'listView'", MyListView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.my_details_header_civ, "field 'headerImage'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.placeTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'placeTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.birthTv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birthTv'", TextView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.enterTv = Utils.findRequiredViewAsType(source, R.id.enter_tv, "field 'enterTv'", TextView.class);
    target.depatment = Utils.findRequiredViewAsType(source, R.id.depart_tv, "field 'depatment'", TextView.class);
    target.departRl = Utils.findRequiredViewAsType(source, R.id.depart_rl, "field 'departRl'", RelativeLayout.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'position'", TextView.class);
    target.positionRl = Utils.findRequiredViewAsType(source, R.id.position_rl, "field 'positionRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
    backBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_details_chioce_city_rl, "method 'choiceCity'");
    myDetailsChioceCityRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_details_qr_code_iv, "method 'qrCode'");
    myDetailsQrCodeIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_rl, "method 'updateNick'");
    nicknameRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateNick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_rl, "method 'updateSex'");
    genderRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_rl, "method 'updateBirth'");
    birthRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_details_header_iv, "method 'updateHeaer'");
    myDetailsHeaderIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateHeaer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.listView = null;
    target.headerImage = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.placeTv = null;
    target.sexTv = null;
    target.birthTv = null;
    target.nickTv = null;
    target.enterTv = null;
    target.depatment = null;
    target.departRl = null;
    target.position = null;
    target.positionRl = null;

    backBtnClickable.setOnClickListener(null);
    backBtnClickable = null;
    myDetailsChioceCityRlClickable.setOnClickListener(null);
    myDetailsChioceCityRlClickable = null;
    myDetailsQrCodeIvClickable.setOnClickListener(null);
    myDetailsQrCodeIvClickable = null;
    nicknameRlClickable.setOnClickListener(null);
    nicknameRlClickable = null;
    genderRlClickable.setOnClickListener(null);
    genderRlClickable = null;
    birthRlClickable.setOnClickListener(null);
    birthRlClickable = null;
    myDetailsHeaderIvClickable.setOnClickListener(null);
    myDetailsHeaderIvClickable = null;
  }
}
