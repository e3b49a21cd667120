/*
 * A list preference styled like the custom checkbox preference. The title is white and the summary
 * light purple, both use a font loaded from assets, and both have a black shadow. The two
 * constructors only delegate, and the styling happens when the row view is built.
 */
package gr.mitavan.recipesif.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gr.mitavan.recipesif.R;

public class CustomListPreference extends ListPreference {

    public CustomListPreference(Context context) {
        super(context);
    }

    public CustomListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The standard row comes from ListPreference. Its title and summary TextViews are found by
        // platform ids.
        View newView = super.onCreateView(parent);  
        TextView titleView = (TextView) newView.findViewById(android.R.id.title);
        titleView.setTextColor( Color.WHITE);
        TextView summaryView = (TextView) newView.findViewById(android.R.id.summary);
        summaryView.setTextColor( getContext().getResources().getColor(R.color.light_purple) );
        // Loaded from the assets on every row creation, then shared by the title and the summary.
        Typeface fontface = Typeface.createFromAsset(getContext().getAssets(),"fonts/AC-FatCord_unicode.ttf");
        titleView.setTypeface(fontface);
        // Radius 2, offset 2 pixels right and 2 pixels down, in black.
        titleView.setShadowLayer(2, 2, 2, Color.BLACK);
		
        summaryView.setTypeface(fontface);
        summaryView.setShadowLayer(2, 2, 2, Color.BLACK);
		
		
        return newView;
    }
}
