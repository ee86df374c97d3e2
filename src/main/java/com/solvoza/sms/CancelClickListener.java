/*
 * Closes the purchase dialog on its negative button, so nothing is sent.
 */
package com.solvoza.sms;

import android.content.DialogInterface;

/**
 * 取消
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
