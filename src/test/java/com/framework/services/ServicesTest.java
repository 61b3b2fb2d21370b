/*
 * Exercises the service helpers under Robolectric: an apps list read as JSON from a local server,
 * media downloads into external storage with their progress dialogs, the composed email intent,
 * and alarm scheduling with its notification. Downloads finish off the main thread, so the tests
 * poll for the file or the dialog while idling the main looper, which lets completion callbacks
 * run.
 */
package com.framework.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.evvelia.benhxuongkhop.R;
import com.framework.LocalServer;
import com.framework.models.AppsModel;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	/**
	 * Each test gets a fresh bare activity that hosts the dialogs and supplies the context.
	 */
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Polls up to 100 times at 50 ms each, about 5 s, idling the main looper on every pass. The
	 * final 100 ms wait and idle give the writer and its dialog-closing callback time to finish.
	 */
	private static void await(File file) throws InterruptedException {
		for (int i = 0; i < 100 && !file.exists(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void moreServiceReadsTheServedAppsList() throws Exception {
		String json = "[{\"Id\":3,\"Name\":\"Gout\",\"ImageUrl\":\"g.png\",\"Link\":\"http://x/g\"},"
				+ "{\"Id\":4,\"Name\":\"Khớp\",\"ImageUrl\":\"k.png\",\"Link\":\"http://x/k\"}]";
		String url = LocalServer.serve("/apps", json.getBytes(StandardCharsets.UTF_8)) + "/apps";
		List<AppsModel> apps = MoreService.getALL(activity, url);
		assertEquals(2, apps.size());
		assertEquals(4, apps.get(1).getId());
		assertEquals("Khớp", apps.get(1).getName());
		assertEquals("k.png", apps.get(1).getImageUrl());
		assertEquals("http://x/k", apps.get(1).getLink());
		// a feed that can't be reached gives an empty list
		int port;
		// Binding port 0 and then closing the socket yields a loopback port that nothing listens
		// on, so the request is refused.
		try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		assertTrue(MoreService.getALL(activity, "http://127.0.0.1:" + port + "/apps").isEmpty());
	}

	@Test
	public void downloadsSaveTheServedFileInTheNamedFolder() throws Exception {
		byte[] picture = LocalServer.picture();
		String base = LocalServer.serve("/", picture);
		DownloadMedia media = new DownloadMedia();
		media.openDialog(activity);
		// The name and the URL carry an encoded space, and the file lands with the decoded name
		// "bai tap.png" in the returned folder.
		String folder = media.start("bai%20tap.png", "media", base + "/bai%20tap.png");
		File saved = new File(folder, "bai tap.png");
		await(saved);
		assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
		assertFalse(DownloadMedia.pDialog.isShowing());
		// a download cut off midway leaves no part of the file
		HttpServer cut = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		cut.createContext("/", exchange -> {
			// A declared length of 0 makes the response chunked. Throwing after the flush ends the
			// stream without its closing chunk, so the client sees a cut-off transfer.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(picture);
			exchange.getResponseBody().flush();
			throw new IOException("cut off");
		});
		cut.start();
		media.openDialog(activity);
		media.start("cut.png", "media", "http://127.0.0.1:" + cut.getAddress().getPort() + "/cut.png");
		// No file is expected to appear here, so the loop waits for the dialog to close instead,
		// for up to about 5 s.
		for (int i = 0; i < 100 && DownloadMedia.pDialog.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(new File(folder, "cut.png").exists());

		GetHttpMedia.pDialog = new ProgressDialog(activity);
		// Served at "/", so any requested path answers with the picture; the file goes under
		// "pics" in external storage.
		new GetHttpMedia(activity, "thumb.png", "pics").execute(base + "/");
		saved = new File(Environment.getExternalStorageDirectory(), "pics/thumb.png");
		await(saved);
		assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
		// a name that leaves the folder is not written
		new GetHttpMedia(activity, "../out.png", "pics").execute(base + "/").get();
		assertFalse(new File(Environment.getExternalStorageDirectory(), "out.png").exists());
	}

	@Test
	public void emailIntentCarriesItsParts() {
		Uri image = Uri.parse("file:///sdcard/khop.png");
		// The addresses come as one comma-separated string and are split into the array extras.
		// The HTML body is compared as plain text with its tags gone.
		Intent email = new EmailAgent(activity, image, "a@x.vn,b@x.vn", "Chủ đề", "<b>Xin</b> chào",
				"c@x.vn", "d@x.vn").getObject();
		assertArrayEquals(new String[] { "a@x.vn", "b@x.vn" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertArrayEquals(new String[] { "c@x.vn" }, email.getStringArrayExtra(Intent.EXTRA_CC));
		assertArrayEquals(new String[] { "d@x.vn" }, email.getStringArrayExtra(Intent.EXTRA_BCC));
		assertEquals("Chủ đề", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Xin chào", email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().trim());
		assertEquals(image, email.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("image/*", email.getType());
	}

	@Test
	public void alarmIsScheduledPostsItsNotificationAndCancels() throws Exception {
		Calendar at = Calendar.getInstance();
		at.add(Calendar.HOUR, 2);
		AlarmBusiness alarm = new AlarmBusiness(activity, 7);
		alarm.setAlarm(at);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm scheduled = alarms.peekNextScheduledAlarm();
		assertEquals(at.getTimeInMillis(), scheduled.getTriggerAtMs());
		// Sending the scheduled operation by hand plays the alarm going off. Idling the looper
		// then lets the resulting notification be posted.
		scheduled.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> posted = shadowOf((NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals(activity.getString(R.string.app_name),
				posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// Cancelling must remove the only scheduled alarm.
		alarm.cancelAlarm();
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}
}
