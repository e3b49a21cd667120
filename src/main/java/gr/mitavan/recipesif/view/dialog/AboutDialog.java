/*
 * A plain dialog whose two text views are filled in onCreate from the info and legal raw
 * resources.
 */
package gr.mitavan.recipesif.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import gr.mitavan.recipesif.R;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the info and legal texts of res/raw.
 */
public class AboutDialog extends Dialog {

	public AboutDialog(Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		((TextView) findViewById(R.id.info_text)).setText(readRawText(R.raw.info));
		((TextView) findViewById(R.id.legal_text)).setText(readRawText(R.raw.legal));
	}
	
	private String readRawText(int id) {
		InputStream in = getContext().getResources().openRawResource(id);
		// \A matches only at the start of the input, so a single next() returns the whole stream,
		// decoded as UTF-8.
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		// An empty resource has no token, so hasNext is false and the view gets an empty string.
		String text = scanner.hasNext() ? scanner.next() : "";
		// Closing the Scanner also closes the resource stream under it.
		scanner.close();
		return text;
	}
}
