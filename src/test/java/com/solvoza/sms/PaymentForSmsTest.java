/*
 * Drives PaymentForSms.doPay through Robolectric's dialog, looper and SMS shadows, recording
 * callback invocations in order so each test can assert exactly which results fired. The helpers
 * split the flow into steps that must run in sequence: pay shows the confirm dialog, press clicks
 * a button and reads the last sent SMS, and answer fires that SMS's sent intent with a result
 * code. The receiver check shows a listener for the sent-SMS action exists while waiting and is
 * gone after a result. Channel meta-data, the MAC fallback and operator detection are also
 * covered.
 */
package com.solvoza.sms;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.nonet.config.PayConfig;
import com.nonet.listener.PayResultCallback;
import com.nonet.util.OperatorUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class PaymentForSmsTest {
	/**
	 * Kept as a list rather than flags, so a repeated or unexpected callback shows up in the
	 * equality checks.
	 */
	private final List<String> calls = new ArrayList<>();
	private final PayResultCallback callback = new PayResultCallback() {
		@Override
		public void getAward() {
			calls.add("getAward");
		}

		@Override
		public void paymentFail() {
			calls.add("paymentFail");
		}
	};
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * The fixed name and amount of 2 match the dialog text and SMS fields asserted below, and mac
	 * is passed through unchanged, null included.
	 */
	private AlertDialog pay(String mac) {
		PaymentForSms.doPay(activity, mac, "2700金币", "2", callback);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private TextSmsParams press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the main looper's queued work, so the effects of the click, such as the sent SMS,
		// are visible before the SMS is read.
		shadowOf(getMainLooper()).idle();
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	private void answer(TextSmsParams sms, int code) throws Exception {
		sms.getSentIntent().send(activity, code, null);
		shadowOf(getMainLooper()).idle();
	}

	private boolean receiverRegistered() {
		// Looks on the application for a receiver matching the action that the sent intent
		// carries.
		return shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent("SENT_SMS_ACTION"));
	}

	@Test
	public void confirmSendsBillingSmsAndPaidResultGivesAward() throws Exception {
		AlertDialog dialog = pay("aa:bb:cc:dd:ee:ff");
		assertEquals("购买", shadowOf(dialog).getTitle());
		assertEquals("购买2700金币,需扣除2元话费，您确定要支付吗?", shadowOf(dialog).getMessage());

		TextSmsParams sms = press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("1065000000", sms.getDestinationAddress());
		// There are six underscore-separated fields: the prefix plus a fixed code, the amount, the
		// channel ("default" without GAME_CHANNEL), the MAC, one varying field, and that field
		// again behind the NN prefix.
		String[] fields = sms.getText().split("_");
		assertEquals(6, fields.length);
		assertArrayEquals(new String[] { PayConfig.shortKey + "10086", "2", "default", "aa:bb:cc:dd:ee:ff" },
				new String[] { fields[0], fields[1], fields[2], fields[3] });
		// The varying field has no fixed value, so only its pairing with the last field is
		// checked.
		assertEquals("NN" + fields[4], fields[5]);
		assertTrue(PaymentForSms.progressDialog.isShowing());
		assertEquals("正在支付，请耐心等待...", shadowOf(PaymentForSms.progressDialog).getMessage());
		assertTrue(receiverRegistered());

		answer(sms, Activity.RESULT_OK);
		assertEquals(List.of("getAward"), calls);
		assertFalse(PaymentForSms.progressDialog.isShowing());
		assertFalse(receiverRegistered());
	}

	@Test
	public void staleResultIsIgnoredAndFailedSendCallsPaymentFailOnce() throws Exception {
		TextSmsParams sms = press(pay("aa"), DialogInterface.BUTTON_POSITIVE);

		// A broadcast whose token does not match the pending payment must leave the callback
		// silent and the spinner showing.
		activity.sendBroadcast(new Intent("SENT_SMS_ACTION").setPackage(activity.getPackageName())
				.putExtra(PaymentForSms.EXTRA_SENT_TOKEN, "stale"));
		shadowOf(getMainLooper()).idle();
		assertTrue(calls.isEmpty());
		assertTrue(PaymentForSms.progressDialog.isShowing());

		answer(sms, SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertEquals(List.of("paymentFail"), calls);
		assertFalse(PaymentForSms.progressDialog.isShowing());
		assertFalse(receiverRegistered());
	}

	@Test
	public void cancelSendsNothing() {
		AlertDialog dialog = pay("aa");
		// The negative button dismisses the dialog without sending, so no SMS is recorded and
		// press returns null.
		assertNull(press(dialog, DialogInterface.BUTTON_NEGATIVE));
		assertFalse(dialog.isShowing());
		assertTrue(calls.isEmpty());
	}

	@Test
	public void channelTyp360bSwitchesKeyAndNullMacTakesWifiMac() {
		String key = PayConfig.shortKey;
		// doPay changes the global PayConfig.shortKey for this channel, so the finally block
		// restores it for the other tests.
		try {
			// Puts GAME_CHANNEL=typ360b into the package meta-data that the payment reads.
			shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
					.applicationInfo.metaData.putString("GAME_CHANNEL", "typ360b");
			WifiInfo wifi = ShadowWifiInfo.newInstance();
			shadowOf(wifi).setMacAddress("11:22:33:44:55:66");
			shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

			// A null MAC makes doPay use the Wi-Fi connection's MAC that was set above.
			TextSmsParams sms = press(pay(null), DialogInterface.BUTTON_POSITIVE);
			assertTrue(sms.getText(), sms.getText().startsWith("nfmuw10086_2_typ360b_11:22:33:44:55:66_"));
		} finally {
			PayConfig.shortKey = key;
		}
	}

	@Test
	public void operatorFollowsSimMccMnc() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// The cases include a code outside every group and an empty string, and both are expected
		// to give "unknown".
		String[][] cases = { { "46000", "ChinaMobile" }, { "46007", "ChinaMobile" }, { "46001", "ChinaUnicom" },
				{ "46003", "ChinaTelecom" }, { "46011", "ChinaTelecom" }, { "31026", "unknown" }, { "", "unknown" } };
		for (String[] c : cases) {
			shadowOf(tm).setSimOperator(c[0]);
			// The SIM code serves as the assertion message, naming the case that failed.
			assertEquals(c[0], c[1], OperatorUtil.getMobileOperator(activity));
		}
	}
}
