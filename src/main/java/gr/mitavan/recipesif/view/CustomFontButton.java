/*
 * A Button that takes its typeface from the font attribute of its own styleable in layout XML,
 * through UiUtil.setCustomFont.
 */
package gr.mitavan.recipesif.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import gr.mitavan.recipesif.R;
import gr.mitavan.recipesif.common.UiUtil;

/**
 * Only the XML constructors apply the custom font.
 */
public class CustomFontButton extends Button 
{

    /**
     * Built in code, the button keeps the default typeface, because it has no attributes to read.
     */
    public CustomFontButton( Context context ) 
    {
        super( context );
    }

    public CustomFontButton( Context context, AttributeSet attrs ) 
    {
        super( context, attrs );
        UiUtil.setCustomFont( this, context, attrs, R.styleable.gr_mitavan_recipesif_view_CustomFontButton, R.styleable.gr_mitavan_recipesif_view_CustomFontButton_font );
    }

    public CustomFontButton( Context context, AttributeSet attrs, int defStyle ) 
    {
        // defStyle goes only to the superclass, and the font lookup reads just attrs and the
        // theme.
        super( context, attrs, defStyle );
        UiUtil.setCustomFont( this, context, attrs, R.styleable.gr_mitavan_recipesif_view_CustomFontButton, R.styleable.gr_mitavan_recipesif_view_CustomFontButton_font );
    }
}
