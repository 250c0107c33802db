/*
 * Robolectric tests of the crash path. Calling the default uncaught-exception handler must
 * schedule a one-shot alarm that relaunches DebugActivity with the stack trace in the "error"
 * extra, and then exit. The relaunched activity shows that trace in an alert dialog, and the
 * dialog's neutral button finishes the activity.
 */
package com.my.ssmtourist01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	private static DebugActivity open(Intent intent) {
		return Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
	}

	/**
	 * Builds DebugActivity with the given trace and returns the latest dialog's message, so the
	 * activity must show its dialog during setup().
	 */
	private static String shownFor(String trace) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class);
		open(intent.putExtra("error", trace));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void uncaughtExceptionRelaunchesIntoDebugActivity() {
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SketchApplication);
		int[] exitStatus = {-1};
		// Permission checks pass, so only System.exit is intercepted: checkExit records the status
		// and throws, which keeps the test JVM alive and lands in the empty catch below.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
					new RuntimeException("outer", new ArithmeticException("divide by zero")));
		} catch (SecurityException expected) {
		} finally {
			// Removed in finally so that later tests run without the intercepting manager.
			System.setSecurityManager(null);
		}
		// A value still at -1 would mean the handler never called exit.
		assertEquals(2, exitStatus[0]);

		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
		// The test expects an elapsed-realtime trigger of exactly 1000.
		assertEquals(1000, alarm.getTriggerAtMs());
		assertEquals(PendingIntent.FLAG_ONE_SHOT, shadowOf(alarm.operation).getFlags());
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
		// An exact equality, so the handler may set no other flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
		String trace = intent.getStringExtra("error");
		assertTrue(trace.startsWith("java.lang.RuntimeException: outer"));
		// The cause's trace must follow the outer one, starting on a new line.
		assertTrue(trace.contains("\njava.lang.ArithmeticException: divide by zero"));

		// Opening the saved intent stands in for the alarm firing. A RuntimeException gets the
		// generic title, and its whole trace is the message.
		open(intent);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("An error occured", shadowOf(dialog).getTitle().toString());
		assertEquals(trace, shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void stringIndexIsToldApartFromListIndex() {
		// The end-to-end test above shows an unknown type's whole trace.
		assertEquals("Invalid string operation\n: length=3; index=5",
				shownFor("java.lang.StringIndexOutOfBoundsException: length=3; index=5\n\tat x"));
		// The prefix differs by type. The text after the class name is kept, from its ": " up to
		// the first newline. Here ": Index 4 out of bounds" is kept and "\tat x" is dropped.
		assertEquals("Invalid list operation\n: Index 4 out of bounds",
				shownFor("java.lang.IndexOutOfBoundsException: Index 4 out of bounds\n\tat x"));
	}

	@Test
	public void endApplicationFinishesTheActivity() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class);
		DebugActivity activity = open(intent.putExtra("error", "java.lang.Error: x"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Idling the main looper runs the work the click posted, and only then is isFinishing()
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
