/*
 * Runs a purchase paid by a billing text message. doPay builds the message text and asks the user
 * to confirm; on confirmation, doReceiver and then sendSMS run, and the send result returns as a
 * broadcast carrying a random token. Static fields shared with the receiver hold the callback,
 * token, spinner and first attempt time, so only one purchase is tracked at a time.
 */
package com.solvoza.sms;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.util.Log;

import java.security.SecureRandom;

import com.nonet.config.PayConfig;
import com.nonet.listener.PayResultCallback;
import com.nonet.util.LogUtil;
import com.nonet.util.MetaDataUtil;
import com.nonet.util.OperatorUtil;
import com.nonet.util.PayUtil;

/**
 * @desc 支付接口类，确认后发送计费短信，<br>
 *       并通过短信发送结果广播回调支付结果<br>
 */
public class PaymentForSms {

	private static final String TAG = "PaymentForSms.java";
	/**
	 * 首次发起支付的时间，收到短信发送结果后清零
	 */
	static long firstTimes = 0;
	/**
	 * 支付结果回调
	 */
	static PayResultCallback resultCallback;

	/**
	 * 短信发送结果广播的标识参数名
	 */
	static final String EXTRA_SENT_TOKEN = "sent_token";

	/**
	 * 本次计费短信发送结果广播的标识
	 */
	static String sentToken;

	/**
	 * 发送短信的状态提示
	 */
	public static ProgressDialog progressDialog = null;

	public static BroadcastReceiver receiver = new SmsResultReceiver();

	/**
	 * 开始支付
	 */
	public static void doPay(final Context context, String macAddr, String name, String money, PayResultCallback callback) {
		String channel = MetaDataUtil.getMetaData(context, "GAME_CHANNEL");
		LogUtil.debug(TAG, "channel = " + channel);
		// Only this channel value overrides the short key; every other channel keeps whatever
		// PayConfig already holds.
		if ("typ360b".equals(channel)) {
			PayConfig.shortKey = "nfmuw";
		}

		LogUtil.debug(TAG, "shortKey = " + PayConfig.shortKey);

		// An address passed in by the caller wins; otherwise one is read from the device and
		// logged.
		final String macStr = macAddr != null ? macAddr : PayUtil.getMacAddress(context);
		if (macAddr == null) {
			LogUtil.info(TAG, "macStr:" + macStr);
		}

		final long time = PayUtil.getTime();
		// Keeps the earliest attempt time until the receiver resets it to zero after any result.
		if (firstTimes == 0) {
			firstTimes = time;
		}
		// The trade number ends with the same timestamp, so the time appears twice in the message.
		final String tradeNo = PayUtil.getOrderPrefix() + time;
		// After the short key, the fields are joined with underscores: game id, amount, channel,
		// address, time, trade number.
		final String smsContent = PayConfig.shortKey + MetaDataUtil.getMetaData(context, "GAME_ID") + "_" + money + "_"
				+ MetaDataUtil.getMetaData(context, "GAME_CHANNEL") + "_" + macStr + "_" + time + "_" + tradeNo;
		LogUtil.debug(TAG, "smsContent:" + smsContent);
		Log.i(TAG, "mobileOperator:" + OperatorUtil.getMobileOperator(context));
		AlertDialog.Builder payBuilder = new AlertDialog.Builder(context).setTitle("购买")
				.setMessage("购买" + name + ",需扣除" + money + "元话费，您确定要支付吗?")
				.setCancelable(false)
				.setPositiveButton("确定",
						new PayClickListener(time, context, callback, macStr, tradeNo, smsContent, money))
				.setNegativeButton("取消", new CancelClickListener());
		payBuilder.show();
	}
	
	static void doReceiver(Context context, PayResultCallback callback){
		resultCallback = callback;
		
		// 注册发送短信后的广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("SENT_SMS_ACTION");
		context.registerReceiver(receiver, filter);
	}

	/**
	 * 发送短信计费
	 */
	public static void sendSMS(Context context, String smstext){
		LogUtil.debug(TAG, "smstext=" + smstext);
		// A fresh random token for each send lets the receiver ignore stale sent broadcasts, and a
		// new send replaces the previous token.
		sentToken = Long.toHexString(new SecureRandom().nextLong());
		Intent sentIntent = new Intent("SENT_SMS_ACTION");
		sentIntent.setPackage(context.getPackageName());
		sentIntent.putExtra(EXTRA_SENT_TOKEN, sentToken);
		Intent deliveredIntent = new Intent("DELIVERED_SMS_ACTION");
		deliveredIntent.setPackage(context.getPackageName());
		// FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
		// newest token is delivered.
		PendingIntent sentPI = PendingIntent.getBroadcast(context, 0, sentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent deliveredPI = PendingIntent.getBroadcast(context, 0, deliveredIntent, 0);
		SmsManager smsManager = SmsManager.getDefault();

		smsManager.sendTextMessage("1065000000", null, smstext, sentPI, deliveredPI);
	}

}
