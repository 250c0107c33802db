/*
 * Shows a crash report in a dialog, using the text passed in the launching intent's "error" extra.
 * If the first line of that text names one of five known exception types, the text is shortened to
 * a plain description plus the rest of that line after the type name. Otherwise the full text is
 * shown. The dialog's single button finishes the activity.
 */
package com.my.ssmtourist01;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class DebugActivity extends Activity {
	
	/**
	 * exceptionType and errMessage are parallel arrays, where index i pairs a type name with its
	 * description. The first match wins, so "StringIndexOutOfBoundsException" must come before
	 * "IndexOutOfBoundsException", which it contains.
	 */
	String[] exceptionType = new String[] {"StringIndexOutOfBoundsException", "IndexOutOfBoundsException", "ArithmeticException", "NumberFormatException","ActivityNotFoundException"};
	String[] errMessage = new String[] {"Invalid string operation\n", "Invalid list operation\n", "Invalid arithmetical operation\n", "Invalid toNumber block operation\n", "Invalid intent operation"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String message = "";
		Intent intent = getIntent();
		if (intent != null)
			message = intent.getStringExtra("error");

		// Below try catch block is attempt to parse the StackTrace and help the user to interpret it

		String[] tokens = message.split("\n");
		String errorMessage = "";
		try {
			for (int i=0; i < exceptionType.length; i++ ) {
				if ( tokens[0].contains(exceptionType[i]) ) {
					errorMessage = errMessage[i];
					// The index points just past the matched type name. For example,
					// "java.lang.ArithmeticException: divide by zero" becomes "Invalid
					// arithmetical operation\n: divide by zero".
					int index = tokens[0].indexOf(exceptionType[i])+(exceptionType[i].length());
					errorMessage += tokens[0].substring(index,tokens[0].length());
					break;
				}
			}
			// When no type matched, errorMessage stays empty and the original full text is kept.
			if (!errorMessage.isEmpty())
				message = errorMessage;
		} catch (Exception e) {
			// On any failure while parsing, the dialog shows whatever errorMessage held at that
			// point, which may be empty.
			message = errorMessage;
		}

		AlertDialog.Builder alert = new AlertDialog.Builder(DebugActivity.this);
		alert.setTitle("An error occured");
		alert.setMessage(message);
		alert.setNeutralButton("End Application", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		alert.create().show();
	}
}
