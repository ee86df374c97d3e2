/*
 * Runs one purchase end to end under Robolectric and prints each stage. It looks up the display
 * name for the item key given as a system property, then starts the SMS payment and confirms the
 * dialog. It then reads the queued billing SMS and answers its sent intent with a failure code, so
 * the callback prints paymentFail.
 */
package com.solvoza.sms;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.SmsManager;

import com.draneria.znm.PayData;
import com.nonet.listener.PayResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

/**
 * A purchase the way a game makes it: mvn -q test -Dtest=PayExample -Ditem=gold_1 -Dmoney=2
 *
 * Robolectric plays the phone, and its radio is a billing stand-in that answers unpaid: no real SMS
 * leaves this machine, and the example answers the SMS's send result with a failure code, so the run
 * ends in paymentFail. Only the tests may answer RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {
	@Test
	public void buy() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PayResultCallback callback = new PayResultCallback() {
			@Override
			public void getAward() {
				System.out.println("result: getAward");
			}

			@Override
			public void paymentFail() {
				System.out.println("result: paymentFail");
			}
		};
		// An unknown item key makes getName return null, and that null is passed on as the name.
		String name = PayData.getName(System.getProperty("item", "gold_1"));
		// A null MAC makes the payment code read the Wi-Fi connection's MAC itself.
		PaymentForSms.doPay(activity, null, name, System.getProperty("money", "2"), callback);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work queued by the click before the spinner and the SMS
		// are read.
		shadowOf(getMainLooper()).idle();
		System.out.println("spinner: " + shadowOf(PaymentForSms.progressDialog).getMessage());

		TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		System.out.println("SMS to " + sms.getDestinationAddress() + ": " + sms.getText());
		// The result code reaches the payment's receiver through the sent intent, and a failure
		// code here leads to paymentFail.
		sms.getSentIntent().send(activity, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
		shadowOf(getMainLooper()).idle();
	}
}
