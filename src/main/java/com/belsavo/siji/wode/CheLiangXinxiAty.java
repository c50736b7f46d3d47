/*
 * Edits the driver's vehicle record. initDatas fills the form from a "data" map passed in the jump
 * parameters, chepaiHttp fetches the three option lists, and onClick drives the picker dialogs,
 * the yes/no toggle and the save request. The three lists start empty and are replaced when each
 * GET succeeds, so a dialog opened before its response arrives gets an empty list. Both initViews
 * and initDatas call chepaiHttp; each call reissues all three requests, and the last successful
 * response for a list wins. isDian is shared by initDatas, the two toggle clicks and the save,
 * which sends it as "1" or "2".
 */
package com.belsavo.siji.wode;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.view.AlertDialogHelp;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Layout(R.layout.activity_che_liang_xinxi_aty)
public class CheLiangXinxiAty extends BaseAty {


	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.et_chepaihao)
	EditText etChepaihao;
	@BindView(R.id.iv_shi)
	ImageView ivShi;
	@BindView(R.id.iv_fou)
	ImageView ivFou;
	@BindView(R.id.tv_chepai_sheng)
	TextView tvChepaiSheng;
	@BindView(R.id.tv_chechang)
	TextView tvChechang;
	@BindView(R.id.tv_chexing)
	TextView tvChexing;
	@BindView(R.id.tv_save)
	TextView tvSave;

	// Whether the vehicle is a new energy vehicle
	private boolean isDian = true;

	/**
	 * Choices for the plate-province dialog. The index/licensePlate response replaces the whole
	 * list rather than appending to it, and Arrays.asList makes it a fixed-size list backed by the
	 * split array.
	 */
	private List<String> chepaiList = new ArrayList<>();
	/**
	 * Choices for the vehicle-length dialog, replaced by the index/vehicleCommander response.
	 */
	private List<String> chechangList = new ArrayList<>();
	/**
	 * Choices for the vehicle-model dialog, replaced by the index/carModel response.
	 */
	private List<String> chexingList = new ArrayList<>();


	@Override
	public void initViews() {
		super.initViews();
		// Binds the annotated fields and the click routing before tvTitle is first used.
		ButterKnife.bind(this);
		tvTitle.setText("车辆信息");

		chepaiHttp();

	}



	@Override
	public void initDatas(JumpParameter parameter) {
		super.initDatas(parameter);
		// The caller must pass a map of strings under "data". Each known key is copied into its
		// widget, and a missing key yields a null text.
		Map<String, String> data = (Map<String, String>) parameter.get("data");
		etChepaihao.setText(data.get("license_plate"));
		tvChepaiSheng.setText(data.get("license_plate_province"));

		tvChechang.setText(data.get("conductor"));
		tvChexing.setText(data.get("vehicle_model"));

		// Only the exact string "1" selects yes. Any other value, for example "2", selects no and
		// swaps the two icons.
		if(data.get("is_new_energy").equals("1")){
			isDian = true;
			ivShi.setImageResource(R.mipmap.icon_xuanze_true);
			ivFou.setImageResource(R.mipmap.icon_xuanze_false);
		} else {
			isDian = false;
			ivFou.setImageResource(R.mipmap.icon_xuanze_true);
			ivShi.setImageResource(R.mipmap.icon_xuanze_false);
		}

		chepaiHttp();
	}


	// Loads the choices for plate province, vehicle length and vehicle model.
	// The JSON array is flattened by stripping brackets, quotes and backslashes, then split on commas.
	private void chepaiHttp() {
		HttpRequest.GET(me, "index/licensePlate", new Parameter(), new ResponseListener() {
			@Override
			public void onResponse(String response, Exception error) {
				if (error == null) {
					Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
					// A code other than "1" leaves the previous list in place, as does a request
					// error.
					if (map.get("code").equals("1")) {
						String data = map.get("data");
						// Flattening is textual: the response ["a","b"] becomes a,b and splits
						// into two entries. An empty array becomes "", which split turns into a
						// one-element list holding an empty string. Object braces are stripped as
						// well, so object entries stay as their key:value text.
						data = data.replaceAll("[\\{\\}\\[\\]]","").replaceAll("\"","").replaceAll("\\\\","");
						Log.e(">>>> data=", data);
						String strs[] = data.split(",");
						chepaiList = Arrays.asList(strs);
					}
				}
			}
		});


		// Same parsing as the plate list, but the result feeds chechangList.
		HttpRequest.GET(me, "index/vehicleCommander", new Parameter(), new ResponseListener() {
			@Override
			public void onResponse(String response, Exception error) {
				if (error == null) {
					Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
					if (map.get("code").equals("1")) {
						String data = map.get("data");
						data = data.replaceAll("[\\{\\}\\[\\]]","").replaceAll("\"","").replaceAll("\\\\","");
						Log.e(">>>> data=", data);
						String strs[] = data.split(",");
						chechangList = Arrays.asList(strs);
					}
				}
			}
		});


		// Same parsing again, but the result feeds chexingList.
		HttpRequest.GET(me, "index/carModel", new Parameter(), new ResponseListener() {
			@Override
			public void onResponse(String response, Exception error) {
				if (error == null) {
					Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
					if (map.get("code").equals("1")) {
						String data = map.get("data");
						data = data.replaceAll("[\\{\\}\\[\\]]","").replaceAll("\"","").replaceAll("\\\\","");
						Log.e(">>>> data=", data);
						String strs[] = data.split(",");
						chexingList = Arrays.asList(strs);
					}
				}
			}
		});
	}


	@Override
	public void setEvents() {
		super.setEvents();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);
	}


	/**
	 * The seven ids here match the views whose clicks are routed to this method.
	 */
	@OnClick({R.id.iv_back, R.id.tv_chepai_sheng, R.id.tv_save, R.id.iv_shi, R.id.iv_fou, R.id.tv_chechang, R.id.tv_chexing})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				// Closes the screen without saving any edits.
				this.finish();
				break;
			case R.id.tv_chepai_sheng:
				// The dialog returns two strings, and only the first becomes the chosen province.
				AlertDialogHelp.ChepaiDialog(me, chepaiList, new AlertDialogHelp.ChepaiListener() {
				@Override
				public void sure(String one, String two) {
					tvChepaiSheng.setText(one);
				}

				@Override
				public void cancel() {

				}
			});
				break;
			case R.id.iv_shi:
				// Sets the flag and the icons together, so the image always reflects the value
				// that save will send.
				isDian = true;
				ivShi.setImageResource(R.mipmap.icon_xuanze_true);
				ivFou.setImageResource(R.mipmap.icon_xuanze_false);
				break;
			case R.id.iv_fou:
				isDian = false;
				ivFou.setImageResource(R.mipmap.icon_xuanze_true);
				ivShi.setImageResource(R.mipmap.icon_xuanze_false);
				break;
			case R.id.tv_chechang:
				// Length and model share the same dialog helper and differ only in the list passed
				// and the view updated.
				AlertDialogHelp.ChechangDialog(me, chechangList, new AlertDialogHelp.ChepaiListener() {
					@Override
					public void sure(String one, String two) {
						tvChechang.setText(one);
					}

					@Override
					public void cancel() {

					}
				});
				break;
			case R.id.tv_chexing:
				AlertDialogHelp.ChechangDialog(me, chexingList, new AlertDialogHelp.ChepaiListener() {
					@Override
					public void sure(String one, String two) {
						tvChexing.setText(one);
					}

					@Override
					public void cancel() {

					}
				});
				break;
			case R.id.tv_save:

				// Checks run in field order and stop at the first empty field with a toast. The
				// POST goes out only when all four fields hold text, with the token in its own
				// Parameter and the form fields in the second.
				if(etChepaihao.getText().toString().equals("")){
					Toast.makeText(me, "请输入车牌号", Toast.LENGTH_SHORT).show();
					return;
				}
				if(tvChepaiSheng.getText().toString().equals("")){
					Toast.makeText(me, "请选择车牌", Toast.LENGTH_SHORT).show();
					return;
				}
				if(tvChechang.getText().toString().equals("")){
					Toast.makeText(me, "请选择车长", Toast.LENGTH_SHORT).show();
					return;
				}
				if(tvChexing.getText().toString().equals("")){
					Toast.makeText(me, "请选择车型", Toast.LENGTH_SHORT).show();
					return;
				}

				// is_new_energy: "1" = yes, "2" = no
				HttpRequest.POST(me, "rider/editVehicle", new Parameter()
								.add("token", token), new Parameter()
								.add("license_plate", etChepaihao.getText().toString())
								.add("license_plate_province", tvChepaiSheng.getText().toString())
								.add("is_new_energy", isDian ? "1" : "2")
								.add("conductor", tvChechang.getText().toString())
								.add("vehicle_model", tvChexing.getText().toString()),
						new ResponseListener() {
							@Override
							public void onResponse(String response, Exception error) {
								if (error == null) {
									Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
									// The server message is toasted whatever the code. Only code
									// "1" closes the screen, so on failure the form stays open for
									// another try.
									Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
									if (map.get("code").equals("1")) {
										JSONUtils.parseKeyAndValueToMap(map.get("data"));
										finish();
									}
								}
							}
						});

				break;
		}
	}

}
