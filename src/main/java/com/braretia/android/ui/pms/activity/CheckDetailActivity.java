/*
 * Shows one check record fetched from PmsApi by building views at run time into a LinearLayout.
 * startActivity passes record id, open id and type as extras, initGui reads them, and initData
 * sends the request with a spinner showing. generateView turns the response into views in a fixed
 * order: location text, salesman and check-type rows, type-0 images, check items, type-1 images,
 * then the comment. Each helper inflates and appends, so the container's order follows the call
 * order.
 */
package com.braretia.android.ui.pms.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.adapter.PurchaseAdapter;
import com.braretia.android.ui.pms.responsebody.CheckDetailsResponse;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class CheckDetailActivity extends BaseActivity {
	/**
	 * Filled through appComponent.injecCheckDetailActivity in setupActivityComponent; initData
	 * calls it.
	 */
	@Inject
	PmsApi pmsApi;
	@BindView(R.id.container)
	LinearLayout container;
	@BindView(R.id.location_tv)
	TextView locationTv;
	/**
	 * Read from the extra key "opendId" but sent to the server under "openId".
	 */
	private String opendId;
	private String recordId;
	/**
	 * Only tested for emptiness; its own value is never sent.
	 */
	private String type;
	private KProgressHUD mKProgressHUD;

	/**
	 * These extra keys must match the ones initGui reads.
	 */
	public static void startActivity(Context context, String recordId, String openId, String type) {
		Intent intent = new Intent(context, CheckDetailActivity.class);
		intent.putExtra("opendId", openId);
		intent.putExtra("recordId", recordId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		appComponent.injecCheckDetailActivity(this);

	}

	@Override
	protected void initGui() {
		mKProgressHUD = KProgressHUD.create(this)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(true)
				.setAnimationSpeed(2)
				.setCornerRadius(5)
				.setDimAmount(0.5f);
		Intent intent = getIntent();

		opendId = intent.getStringExtra("opendId");
		recordId = intent.getStringExtra("recordId");
		type = intent.getStringExtra("type");

	}

	@Override
	protected void initData() {
		mKProgressHUD.show();
		// Request parameters are recordId, openId and, whenever the type extra is non-empty, type
		// set to "1". For example, a type extra of "0" still sends "1".
		HashMap<String, String> map = new HashMap();
		map.put("recordId", recordId);
		map.put("openId", opendId);
		if (!StringUtils.isEmpty(type)) {
			map.put("type", "1");
		}

		// The request runs on the io scheduler and results arrive on the main thread, where views
		// may be created.
		pmsApi.getchekDetail(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CheckDetailsResponse>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(CheckDetailsResponse value) {
						// Each emitted response appends views; nothing already in the container is
						// removed.
						generateView(value);
					}

					@Override
					public void onError(Throwable e) {
						ToastUtils.showShort(e.getMessage());
						// The spinner is dismissed on error as well as on completion.
						mKProgressHUD.dismiss();
					}

					@Override
					public void onComplete() {
						mKProgressHUD.dismiss();
					}
				});
	}

	private void generateView(CheckDetailsResponse value) {
		// A null response adds no views at all.
		if (EmptyUtils.isEmpty(value)) {
			return;
		}
		CheckDetailsResponse.RecordBean record = value.getRecord();

		if (EmptyUtils.isNotEmpty(record)) {
			locationTv.setText(record.getLocation());

		}
		List<CheckDetailsResponse.SalesmanBean> salesman = value.getSalesman();
		// Only the first salesman entry is used, and each of its items becomes at most one row.
		if (EmptyUtils.isNotEmpty(salesman) && salesman.size() >= 1) {
			CheckDetailsResponse.SalesmanBean salesmanBean = salesman.get(0);
			if (EmptyUtils.isNotEmpty(salesmanBean)) {
				List<CheckDetailsResponse.SalesmanBean.ItemsBean> items = salesmanBean.getItems();
				// items must be non-null here; null entries inside it are skipped.
				for (int i = 0; i < items.size(); i++) {
					CheckDetailsResponse.SalesmanBean.ItemsBean itemsBean = items.get(i);
					if (EmptyUtils.isEmpty(itemsBean)) {
						continue;
					}
					CheckDetailsResponse.SalesmanBean.ItemsBean.CheckResultBeanX checkResult = itemsBean.getCheckResult();

					// checkType 0 builds a salesman row with a phone icon and the salesman's name.
					// checkType 1 builds a check row with the item's check name. Any other type
					// adds nothing. A missing checkResult is passed on as -1.
					if (itemsBean.getCheckType() == 0) {
						View view = getLayoutInflater().inflate(R.layout.salesman_item, null);
						ImageView phone = (ImageView) view.findViewById(R.id.phone);
						phone.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Opens the dialer with the salesman's number only when CALL_PHONE
								// is granted; otherwise it requests that permission with request
								// code 1.
								if (EasyPermissions.hasPermissions(CheckDetailActivity.this, Manifest.permission.CALL_PHONE)) {
									Intent intent = new Intent();
									intent.setAction(Intent.ACTION_DIAL);//呼叫拨号程序
									intent.setData(Uri.parse("tel:" + salesmanBean.getPhone()));
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
								} else {  //没权限，申请权限。
									EasyPermissions.requestPermissions(CheckDetailActivity.this, "请求获取打电话权限", 1, Manifest.permission.CALL_PHONE);
								}
							}
						});
						findViewSetData(salesmanBean.getName(), EmptyUtils.isEmpty(checkResult) ? -1 : checkResult.getCheckResult(), view);
					} else if (itemsBean.getCheckType() == 1) {
						View view = getLayoutInflater().inflate(R.layout.salesman_check_item, null);
						findViewSetData(itemsBean.getCheckName(), EmptyUtils.isEmpty(checkResult) ? -1 : checkResult.getCheckResult(), view);
					}
				}
			}
		}

		// Type-0 images follow the salesman rows. When check items exist, this call also adds the
		// heading that precedes them.
		generImageViewList(value, 1);

		List<CheckDetailsResponse.CheckItemBean> checkItem = value.getCheckItem();
		if (EmptyUtils.isNotEmpty(checkItem)) {

			for (int i = 0; i < checkItem.size(); i++) {
				CheckDetailsResponse.CheckItemBean checkItemBean = checkItem.get(i);
				View view = getLayoutInflater().inflate(R.layout.salesman_check_item2, null);
				// Each check item becomes one row; a missing result becomes -1, so neither box is
				// ticked.
				findViewSetData(checkItemBean.getCheckName(), EmptyUtils.isEmpty(checkItemBean.getCheckResult()) ? -1 : checkItemBean.getCheckResult().getCheckResult(), view);
			}
		}

		generImageViewList(value, 2);

		// A null record gives no comment, and an empty comment adds no view.
		String comment = EmptyUtils.isNotEmpty(record) ? record.getComment() : null;
		if (!StringUtils.isEmpty(comment)) {

			View commentView = getLayoutInflater().inflate(R.layout.comment_item, null);
			TextView view = (TextView) commentView.findViewById(R.id.comment);
			view.setText(comment);
			container.addView(commentView);
		}

	}

	// j == 1: 考核项照片, otherwise 调查项照片
	private void generImageViewList(CheckDetailsResponse value, int j) {
		// Both passes scan every image: j == 1 keeps imageType 0, and any other j keeps imageType
		// 1. For example, types [0,1,0] give two images for j 1 and one for j 2.
		List<CheckDetailsResponse.ImagesBean> images = value.getImages();
		if (EmptyUtils.isNotEmpty(images)) {

			List<CheckDetailsResponse.ImagesBean> list2 = new ArrayList<>();

			for (int i = 0; i < images.size(); i++) {
				CheckDetailsResponse.ImagesBean imagesBean = images.get(i);
				int type = imagesBean.getImageType();
				if (j == 1) {
					if (type == 0) {
						list2.add(imagesBean);
					}
				} else {
					if (type == 1) {
						list2.add(imagesBean);
					}


				}


			}
			// With no matching images, neither the heading nor the list is added. For j == 1 this
			// also skips the heading for check items.
			if (EmptyUtils.isEmpty(list2)) {
				return;
			}
			if (j == 1) {
				setTipsView("考核项照片");
			} else {
				setTipsView("调查项照片");
			}

			List<AccountTypeDto> list = new ArrayList<>();
			for (int i = 0; i < list2.size(); i++) {
				// Path and url both get the image URL; the click handler reads path.
				AccountTypeDto accountTypeDto = new AccountTypeDto();
				accountTypeDto.setPath(list2.get(i).getImageUrl());
				accountTypeDto.setUrl(list2.get(i).getImageUrl());
				list.add(accountTypeDto);

			}


			View view = getLayoutInflater().inflate(R.layout.image_list, null);

			RecyclerView imageList = (RecyclerView) view.findViewById(R.id.recyclerView);
			PurchaseAdapter imageAdapter = new PurchaseAdapter(this, list);
//									item点击事件
			imageAdapter.setOnRecyclerViewItemClickListener((view1, position) -> {
				// On each click, list3 collects every non-empty path in display order and is sent
				// as ids, with the clicked path as attid. The viewer thus gets the whole set plus
				// the image to start from.
				List<String> list3 = new ArrayList();
				for (AccountTypeDto dto : list) {
					if (EmptyUtils.isEmpty(dto)) {
						continue;
					}
					if (EmptyUtils.isNotEmpty(dto.getPath())) {
						list3.add(dto.getPath());
					}
				}

				// An item that is null or has no path shows a toast instead of opening the viewer.
				if (EmptyUtils.isNotEmpty(imageAdapter.getItem(position))) {
					if (EmptyUtils.isNotEmpty(imageAdapter.getItem(position).getPath())) {
						Intent intent = new Intent(this, CheckImageActivity.class);
						intent.putStringArrayListExtra("ids", (ArrayList<String>) list3);
						intent.putExtra("attid", imageAdapter.getItem(position).getPath());
						startActivity(intent);
					} else {
						ToastUtils.showShort("该图片不可用");
					}

				} else {
					ToastUtils.showShort("该图片不可用");
				}
			});
			// The images of one pass scroll in a single horizontal row.
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
			imageList.setLayoutManager(mLayoutManager);
			//设置布局管理器
			mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			//设置适配器
			imageList.setAdapter(imageAdapter);

			container.addView(view);

			// The heading for check items is added only here, after the type-0 image list, so it
			// appears only when type-0 images exist.
			if (j == 1 && EmptyUtils.isNotEmpty(value.getCheckItem())) {
				setTipsView("调查项");
			}


		}
	}

	/**
	 * Inflates one heading view with the given text and appends it to the container.
	 */
	private void setTipsView(String tipsView) {
		View tips = getLayoutInflater().inflate(R.layout.tips, null);
		TextView tipstv = (TextView) tips.findViewById(R.id.tip);
		tipstv.setText(tipsView);
		container.addView(tips);
	}

	/**
	 * Ticks checkbox1 for result 1 and checkbox2 for 0; -1 or any other value leaves both
	 * unticked. The row is then appended to the container.
	 */
	private void findViewSetData(String text, int checkResult, View view) {
		TextView name = (TextView) view.findViewById(R.id.text);
		name.setText(text);
		CheckBox checkBox1 = (CheckBox) view.findViewById(R.id.checkbox1);
		CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.checkbox2);
		checkBox1.setChecked(checkResult == 1);
		checkBox2.setChecked(checkResult == 0);
		container.addView(view);
	}

	/**
	 * The view binding wires back_rl to this method, which closes the screen.
	 */
	@OnClick(R.id.back_rl)
	public void onViewClicked() {
		finish();
	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_check_detail;
	}
}
