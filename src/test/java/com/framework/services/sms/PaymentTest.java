/*
 * Drives the SMS payment flow against the local billing server, which is started once for the
 * class. It covers device info lookups while offline, unpaid and paid, refused activation codes,
 * the payment form's two buttons and the stored payment attributes. Results are read from the
 * latest alert dialog, the toast text and the next started activity.
 */
package com.framework.services.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.evvelia.benhxuongkhop.HomeController;
import com.evvelia.benhxuongkhop.R;
import com.framework.infrasestructure.SmsConfig;
import com.framework.models.PhoneInfoModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pay.PaymentServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * The server binds a fixed port, and start returns early when it is already running, so one
	 * start per class is enough.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		PaymentServer.start();
	}

	/**
	 * Reads the latest toast's text through its R.id.text view.
	 */
	private String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void getInfoOfflineShowsItsDialog() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network counts as offline: getInfo returns null and shows a dialog instead
		// of asking the server.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(RequestOsInfo.getInfo(activity, "dev-offline", HomeController.class));
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.startsWith("Không có kết nối mạng"));
	}

	@Test
	public void getInfoAnswersUnpaidWithAPhoneCodeAndStoresAPayment() {
		// The server answers an unpaid device with status 1 and a code picked from the sorted keys
		// of SmsConfig.PHONE_CODE by the device id's hash. Nothing is stored and no screen opens.
		PhoneInfoModel unpaid = RequestOsInfo.getInfo(activity, "dev-unpaid", HomeController.class);
		assertTrue(SmsConfig.PHONE_CODE.containsKey(unpaid.getPhoneCode()));
		assertFalse(new DataAttributes(activity).isPayment());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Once marked paid, the same lookup gets status 2: the payment flag is stored, the
		// exist-code toast shows and the given controller starts.
		PaymentServer.setPaid("dev-paid");
		RequestOsInfo.getInfo(activity, "dev-paid", HomeController.class);
		assertTrue(new DataAttributes(activity).isPayment());
		assertEquals(activity.getString(R.string.sms_msg_exist_code), toast());
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeController.class.getName(), home.getComponent().getClassName());
	}

	@Test
	public void getActCodeChecksTheCodeAndReportsTheRefusal() {
		// Blank input, five digits and eleven digits each give their own toast, and in no case is
		// a payment stored.
		RequestOsInfo.getActCode(activity, HomeController.class, "dev", "   ");
		assertEquals(activity.getString(R.string.sms_err_code_empty), toast());
		RequestOsInfo.getActCode(activity, HomeController.class, "dev", "12345");
		assertEquals(activity.getString(R.string.sms_err_code_maxlength), toast());
		RequestOsInfo.getActCode(activity, HomeController.class, "dev", "12345678901");
		assertEquals(activity.getString(R.string.sms_active_fail), toast());
		assertFalse(new DataAttributes(activity).isPayment());
	}

	@Test
	public void paymentFormBuyOpensTheFormAndCancelCloses() {
		RequestOsInfo.DialogFormPayment(activity, HomeController.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button starts the controller; idling the looper runs the work the click
		// posted.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(HomeController.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		RequestOsInfo.DialogFormPayment(activity, HomeController.class);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only closes the dialog and starts nothing.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void dataAttributesKeepWhatWasStored() {
		// Values written by update are read back by a new instance, both through the typed getters
		// and as strings in the map from getUserDetails.
		new DataAttributes(activity).update(true, false, "50");
		DataAttributes stored = new DataAttributes(activity);
		assertTrue(stored.isPayment());
		assertFalse(stored.isTrial());
		assertEquals("50", stored.getTrialOther());
		assertEquals("true", stored.getUserDetails().get("payment_status"));
		assertEquals("false", stored.getUserDetails().get("trial_status"));
	}
}
