/*
 * Installs a default handler for uncaught exceptions in every thread when the application starts.
 * On a crash, the handler turns the throwable and its cause chain into text. It then schedules
 * DebugActivity through an alarm, passing that text as the "error" extra, and kills the process.
 * The handler that was the default before this one is saved first.
 */
package com.my.ssmtourist01;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class SketchApplication extends Application {

	/**
	 * Holds the default handler that was in place before onCreate replaced it.
	 */
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

	@Override
	public void onCreate() {
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread thread, Throwable throwable) {
				Intent intent = new Intent(getApplicationContext(), DebugActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("error", getStackTrace(throwable));
				// FLAG_ONE_SHOT lets this pending intent be used only once.
				PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
				AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				// ELAPSED_REALTIME takes time since boot, so a trigger of 1000 ms is already in
				// the past and the alarm fires as soon as it can. Because the alarm is held by the
				// system, it still fires after this process is killed.
				mgr.set(AlarmManager.ELAPSED_REALTIME, 1000,pendingIntent);
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(2);
				uncaughtExceptionHandler.uncaughtException(thread, throwable);
			}
		});
		super.onCreate();
	}

	private String getStackTrace(Throwable th) {
		final Writer result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		Throwable cause = th;
		// Each throwable in the cause chain is printed in turn into the same buffer. The loop ends
		// when getCause returns null.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		final String stacktraceAsString = result.toString();
		printWriter.close();
		return stacktraceAsString;
	}
}
