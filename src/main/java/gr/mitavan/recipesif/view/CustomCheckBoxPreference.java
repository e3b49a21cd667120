/*
 * A checkbox preference whose row shows white title text and light purple summary text, both in a
 * font loaded from the app assets and both with a black drop shadow. Its constructors only
 * delegate to CheckBoxPreference, so all of this styling is applied when onCreateView builds the
 * row.
 */
package gr.mitavan.recipesif.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gr.mitavan.recipesif.R;

public class CustomCheckBoxPreference extends CheckBoxPreference {

    public CustomCheckBoxPreference(Context context) {
        super(context);
    }

    public CustomCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The parent class inflates the standard row; the title and summary are then found by the
        // platform ids and cast to TextView.
        View newView = super.onCreateView(parent);  
        TextView titleView = (TextView) newView.findViewById(android.R.id.title);
        titleView.setTextColor( Color.WHITE);
        TextView summaryView = (TextView) newView.findViewById(android.R.id.summary);
        summaryView.setTextColor( getContext().getResources().getColor(R.color.light_purple) );
        // The font file is read from the assets each time a row view is created, and the same
        // Typeface is used for both texts.
        Typeface fontface = Typeface.createFromAsset(getContext().getAssets(),"fonts/AC-FatCord_unicode.ttf");
        titleView.setTypeface(fontface);
        // Shadow radius is 2, offset 2 pixels to the right and 2 pixels down.
        titleView.setShadowLayer(2, 2, 2, Color.BLACK);
		
        
        
        summaryView.setTypeface(fontface);
        summaryView.setShadowLayer(2, 2, 2, Color.BLACK);
		
		
        return newView;
    }
}
