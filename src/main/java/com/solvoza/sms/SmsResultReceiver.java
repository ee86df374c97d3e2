/*
 * Takes the sent-message broadcast and acts only on the one matching the current token: it closes
 * the spinner, reports success or failure to the stored callback, and unregisters itself.
 */
package com.solvoza.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class SmsResultReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String token = intent.getStringExtra(PaymentForSms.EXTRA_SENT_TOKEN);
		if (PaymentForSms.sentToken == null || !PaymentForSms.sentToken.equals(token)) {
			return;
		}
		// Clearing the token means a repeated broadcast for the same send is ignored.
		PaymentForSms.sentToken = null;
		if(PaymentForSms.progressDialog != null){
			PaymentForSms.progressDialog.cancel();			
		}
		// Any result code other than RESULT_OK counts as a failed payment.
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			PaymentForSms.firstTimes = 0;

			PaymentForSms.resultCallback.getAward();

			context.unregisterReceiver(this);

			Log.i("PaymentForSms.java", "send sms-ok");
			break;
		default:
			PaymentForSms.firstTimes = 0;

			PaymentForSms.resultCallback.paymentFail();
			context.unregisterReceiver(this);

			Log.e("PaymentForSms.java", "send sms-fail");
			break;
		}
	}
}
