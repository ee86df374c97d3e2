/*
 * Handles the purchase dialog's positive button by showing a non-cancellable spinner, registering
 * the result receiver with the callback, and then sending the billing message. Of the stored
 * values, only the context, callback and message text are used here.
 */
package com.solvoza.sms;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.nonet.listener.PayResultCallback;

final class PayClickListener implements DialogInterface.OnClickListener {
    final Context context;
	final PayResultCallback callback;
	final String macStr;
	final String tradeNo;
	final String smsContent;
	final String amount;
	final long time;

	PayClickListener(long time, Context context, PayResultCallback callback,
			String macStr, String tradeNo, String smsContent, String amount) {
		this.time = time;
		this.context = context;
		this.callback = callback;
		this.macStr = macStr;
		this.tradeNo = tradeNo;
		this.smsContent = smsContent;
		this.amount = amount;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		Log.i("PaymentForSms.java", "networkStatus:have not network");

		// The spinner is kept in a shared static field so that SmsResultReceiver can cancel it
		// when the send result arrives.
		PaymentForSms.progressDialog = new ProgressDialog(context);
		PaymentForSms.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		PaymentForSms.progressDialog.setMessage("正在支付，请耐心等待...");
		PaymentForSms.progressDialog.setCancelable(false);
		PaymentForSms.progressDialog.show();

		// The receiver is registered before sending so that it is already listening when the sent
		// broadcast fires.
		PaymentForSms.doReceiver(context, callback);
		// 发送计费短信
		PaymentForSms.sendSMS(context, smsContent);
	}
}
