/*
 * Singleton that shows a dialog for choosing a QQ or WeChat login, with its layout, view IDs and
 * theme looked up by name at runtime. getInstance creates the single instance and then calls
 * setContext, which shows the existing dialog again when it is given the same context the weak
 * reference still holds, and otherwise rebuilds the layout and dialog. Clicking the QQ or WeChat
 * button starts a YSDK login on that platform, and any other clicked view closes the dialog and
 * reports a cancelled login to TcyPlugin.
 */
package com.ct108.sdk.msdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ct108.plugin.TcyPlugin;
import com.ct108.sdk.CT108SDKManager;
import com.ct108.sdk.common.PackageUtils;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.lang.ref.WeakReference;

public class LoginDialog implements View.OnClickListener {

	/**
	 * volatile makes the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile LoginDialog instance;
	private WeakReference<Context> reference;
	private LinearLayout layout;
	private Dialog dialog;
	private int qqButton;
	private int wxButton;

	private LoginDialog() {
	}

	public static LoginDialog getInstance(Context context) {
		if (instance == null) {
			synchronized (LoginDialog.class) {
				if (instance == null) {
					instance = new LoginDialog();
				}
			}
		}
		instance.setContext(context);
		return instance;
	}

	/**
	 * Returns null before the first getInstance call, and neither shows the dialog nor changes its
	 * context.
	 */
	public static LoginDialog getInstanceNotShow() {
		return instance;
	}

	private void setContext(Context context) {
		if (reference == null) {
			createDialog(context);
		} else {
			Context con = reference.get();
			// Compares identity. A reference is non-null only after show last succeeded, so dialog
			// is set, and a collected context reads as null and leads to a rebuild.
			if (con == context) {
				dialog.show();
			} else {
				createDialog(context);
			}
		}
	}

	@SuppressLint("InflateParams")
	private void createDialog(Context context) {
		reference = new WeakReference<Context>(context);
		int ct108_login_dialog = PackageUtils.getIdByName(context, "layout",
				"ct108_login_dialog");
		int close_button = PackageUtils.getIdByName(context, "id",
				"close_button");
		qqButton = PackageUtils.getIdByName(context, "id", "qq_button");
		wxButton = PackageUtils.getIdByName(context, "id", "wx_button");
		layout = (LinearLayout) LayoutInflater.from(context).inflate(
				ct108_login_dialog, null);// 获取布局，设置事件
		layout.findViewById(qqButton).setOnClickListener(this);
		layout.findViewById(wxButton).setOnClickListener(this);
		layout.findViewById(close_button).setOnClickListener(this);
		show(context);

	}

	private void show(Context context) {
		// Nothing is shown for a non-Activity context or a finishing Activity. isDestroyed exists
		// only from API 17. The context is then dropped, so that the next call with it does not
		// show the missing dialog or an older Activity's one.
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed())) {
			reference = null;
			return;
		}
		try {
			if (dialog != null) { //必须做个容错处理,context若已经destory,show就会抛错
				// The previous dialog is dismissed before a new one is bound to the new context,
				// so two dialogs are never left showing.
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		int ct108_DialogTheme = PackageUtils.getIdByName(context, "style", "Ct108DialogTheme");
		dialog = new Dialog(context, ct108_DialogTheme);
		dialog.setContentView(layout);// 添加布局进dialog
		dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		// Neither an outside touch nor the back key dismisses the dialog; close does.
		dialog.setCancelable(false);
		dialog.show();
	}

	public void close(boolean isLoginClose) {
		// true reports code 2 with a cancel message before dismissing, while false only dismisses.
		if (isLoginClose) {
			TcyPlugin.getInstance().onChannelLogined(2, "取消登录", null);
		}
		try {
			if (dialog != null) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == qqButton) {
			login(ePlatform.QQ);
		} else if (viewId == wxButton) {
			login(ePlatform.WX);
		} else {
			// Any view other than the two login buttons, in practice close_button, counts as a
			// cancel.
			close(true);
		}// if~else
	}

	/**
	 * Clears the saved access token, initialises YSDK on the top context, which must be an
	 * Activity, starts the login and records when it was attempted. The dialog stays open.
	 */
	public static void login(ePlatform eMobile) {
		MsdkSharedPreference.getInstance().saveAccessToken("");
		YSDKApi.onCreate((Activity) CT108SDKManager.getInstance().getTopContext());
		YSDKApi.login(eMobile);
		MsdkSharedPreference.getInstance().saveTime(
				System.currentTimeMillis());
	}

}
