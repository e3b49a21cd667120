/*
 * A TextView that, when inflated from XML, hands its attributes to UiUtil.setCustomFont along with
 * the CustomFontTextView styleable and the index of that styleable's font entry.
 */
package gr.mitavan.recipesif.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import gr.mitavan.recipesif.R;
import gr.mitavan.recipesif.common.UiUtil;

public class CustomFontTextViewNoBorder extends TextView 
{

    /**
     * No AttributeSet exists here, so the font helper is not called and the view keeps its default
     * typeface.
     */
    public CustomFontTextViewNoBorder( Context context ) 
    {
        super( context );
    }

    public CustomFontTextViewNoBorder( Context context, AttributeSet attrs ) 
    {
        super( context, attrs );
        // Runs after the TextView is fully constructed, so the helper gets a complete view to work
        // on.
        UiUtil.setCustomFont( this, context, attrs, R.styleable.gr_mitavan_recipesif_view_CustomFontTextView, R.styleable.gr_mitavan_recipesif_view_CustomFontTextView_font );
    }

    public CustomFontTextViewNoBorder( Context context, AttributeSet attrs, int defStyle ) 
    {
        super( context, attrs, defStyle );
        UiUtil.setCustomFont( this, context, attrs, R.styleable.gr_mitavan_recipesif_view_CustomFontTextView, R.styleable.gr_mitavan_recipesif_view_CustomFontTextView_font );
    }
}
