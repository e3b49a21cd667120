/*
 * Shows one recipe chosen by the "id" extra: its title, a star rating, ingredients and steps as
 * bullet lists, a source link and a share icon. The recipe is read once through DataBaseHelper and
 * the helper is closed, and the same helper object later receives rating updates. Ratings are
 * stored as whole numbers on twice the star scale.
 */
package gr.mitavan.recipesif.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;

import gr.mitavan.recipesif.R;
import gr.mitavan.recipesif.common.ProgramConstants;
import gr.mitavan.recipesif.core.bean.Recipe;
import gr.mitavan.recipesif.core.db.DataBaseHelper;
import gr.mitavan.recipesif.view.CustomFontTextViewNoBorder;

import java.text.ParseException;
import java.util.StringTokenizer;

public class RecipeDetailsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details);
		
		//get the recipe ID from the the previous activity
		final String id = getIntent().getExtras().getString("id");
		
		//get the recipe info from DB
		final DataBaseHelper db = new DataBaseHelper(this);
		final Recipe recipeBean = db.getRecipeInfo(id);
		db.close();
	
		//setup the textview for the recipe title
		final CustomFontTextViewNoBorder titleView = (CustomFontTextViewNoBorder)findViewById(R.id.recipeTitleView);
		titleView.setText(recipeBean.getTitle());
		titleView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		
		//setup the ratingbar
		final RatingBar ratingBar = (RatingBar) findViewById(R.id.ratingBarDetail);
		// A stored 7 shows as 3.5 stars; the listener is attached afterwards so this initial value
		// is not written back.
		ratingBar.setRating(recipeBean.getRating() / 2f);
		
		//if the rating changes, update database
		ratingBar.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				// Converts back to the stored scale, so 3.5 stars is saved as 7.
				db.updateRecipeRating(id, (int) (rating * 2));
			}
		});
		
		//recipe details
		final CustomFontTextViewNoBorder detailsView = (CustomFontTextViewNoBorder)findViewById(R.id.recipeDetailsView);
		final CustomFontTextViewNoBorder linkView = (CustomFontTextViewNoBorder)findViewById(R.id.recipeLinkView);
		String finalText = "ΥΛΙΚΑ\n\n";
		
		//insert bullet points and newlines to ingredients
		StringTokenizer st = new StringTokenizer(recipeBean.getIngredients(),"#");
		
		while(st.hasMoreElements()){
			finalText += " ● " + st.nextElement()+"\n"; 
		}
		finalText +="\nΕΚΤΕΛΕΣΗ\n\n";
		//insert bullet points and newlines to the steps
		st = new StringTokenizer(recipeBean.getSteps(),"#");
		
		while(st.hasMoreElements()){
			finalText +=  " ● " + st.nextElement()+"\n\n"; 
		}
		
		detailsView.setText(finalText);
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		final String fontPref = prefs.getString("biggerFontListPref", "14");
		// The preference is a string that Float.valueOf parses, so "14" gives 14; a non-numeric
		// value would throw NumberFormatException here.
		detailsView.setTextSize(Float.valueOf(fontPref));
		
		try {
			// The href is the full URL and the visible text is the first value URL_FORMAT parses
			// from it; on ParseException the trace is printed and the link text is not set.
			linkView.setText(Html.fromHtml("<a href=" + recipeBean.getUrl() + ">" + ProgramConstants.URL_FORMAT.parse(recipeBean.getUrl())[0] + "</a>" + "<br>" + "<br>" ) );
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		linkView.setMovementMethod(LinkMovementMethod.getInstance());
		
		final ImageView facebookView = (ImageView) findViewById(R.id.facebookShareView);
		
		facebookView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent postOnFacebookWallIntent = new Intent(RecipeDetailsActivity.this,ShareOnFacebookActivity.class);
				// ShareOnFacebookActivity gets an empty message and the recipe URL as its link.
				postOnFacebookWallIntent.putExtra("facebookMessage","" );
				postOnFacebookWallIntent.putExtra("link",recipeBean.getUrl());
				startActivity(postOnFacebookWallIntent);
			}
		});
	}
	
	
}
