/*
 * A two-button screen. One button opens the share page in a browser, and the other closes with
 * nothing sent. Both finish the activity, so it closes either way.
 */
package gr.mitavan.recipesif.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import gr.mitavan.recipesif.R;

/**
 * Asks whether to share the "link" extra. Sharing hands it to Facebook's web share page in the
 * browser, which does the sign-in and the posting.
 */
public class ShareOnFacebookActivity extends Activity {

	private static final String SHARE_PAGE = "https://www.facebook.com/sharer/sharer.php?u=";
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook_dialog);
		
		// Read once in onCreate and captured by the share listener.
		final String link = getIntent().getStringExtra("link");
		
		findViewById(R.id.FacebookShareButton).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SHARE_PAGE + Uri.encode(link))));
				finish();
			}
		});
		
		findViewById(R.id.FacebookShareNotButton).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
