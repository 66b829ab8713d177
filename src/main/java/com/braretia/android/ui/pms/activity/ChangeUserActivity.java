/*
 * Screen where the user types an account and triggers a user change. initGui builds a
 * non-cancellable spinner and hands it, with the activity, to UserChangeLogic. The change button
 * passes the trimmed input to changeUser, and onDestroy forwards to the same object. initData asks
 * the WebSocketService instance to reconnect whenever isConnect reports false.
 */
package com.braretia.android.ui.pms.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.sync.UserChangeLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ChangeUserActivity extends BaseActivity{
	@BindView(R.id.back_rl)
	RelativeLayout backRl;
	@BindView(R.id.edit)
	EditText edit;
	@BindView(R.id.change)
	Button change;
	private KProgressHUD hud;
	private UserChangeLogic userChangeLogic;

	/**
	 * This screen needs no injection, so the method is empty.
	 */
	@Override
	protected void setupActivityComponent(AppComponent appComponent) {

	}

	@Override
	protected void initGui() {
		hud = KProgressHUD.create(this).
				setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).
				setSize(110, 110).
				setCornerRadius(5).
				setCancellable(false);
		// onViewClicked and onDestroy both dereference this field, so it must be set before either
		// runs.
		userChangeLogic = new UserChangeLogic(this, hud);
	}

	@Override
	protected void initData() {
		if (!WebSocketService.instance.isConnect()) {
			WebSocketService.instance.reConnect();
		}
	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_change_user;
	}

	@OnClick({R.id.back_rl, R.id.change})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_rl:
				finish();
				break;
			case R.id.change:
				userChangeLogic.changeUser(edit.getText().toString().trim());
				break;
		}
	}

	/**
	 * Returns the same trimmed text that the change button sends; an empty field gives an empty
	 * string.
	 */
	public String getAccount() {
		return edit.getText().toString().trim();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		userChangeLogic.onDestroy();
	}
}
