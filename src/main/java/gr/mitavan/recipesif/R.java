package gr.mitavan.recipesif;

public final class R {
  public static final class array {
    public static final int fewOptions=0x7f060002;
    public static final int fewValues=0x7f060003;
    public static final int fontOptions=0x7f060000;
    public static final int fontValues=0x7f060001;
  }
  public static final class attr {
    public static final int font=0x7f010000;
  }
  public static final class color {
    public static final int black=0x7f070003;
    public static final int brown_background=0x7f070007;
    public static final int defaultColor=0x7f070009;
    public static final int grey_font=0x7f070001;
    public static final int light_font=0x7f070000;
    public static final int light_purple=0x7f070005;
    public static final int pressed=0x7f070008;
    public static final int purple=0x7f070004;
    public static final int text_shadow=0x7f070002;
    public static final int text_shadow_white=0x7f070006;
  }
  public static final class drawable {
    public static final int background=0x7f020000;
    public static final int background2=0x7f020001;
    public static final int btn=0x7f020002;
    public static final int btn2=0x7f020003;
    public static final int checkbox=0x7f020004;
    public static final int close=0x7f020005;
    public static final int ethnic=0x7f020006;
    public static final int fb=0x7f020007;
    public static final int food_ratingbar_full=0x7f020008;
    public static final int food_ratingbar_full_empty=0x7f020009;
    public static final int food_ratingbar_full_filled=0x7f02000a;
    public static final int glyka=0x7f02000b;
    public static final int ic_launcher=0x7f02000c;
    public static final int kreas=0x7f02000d;
    public static final int laxanika=0x7f02000e;
    public static final int laxanika_rate1=0x7f02000f;
    public static final int laxanika_rate2=0x7f020010;
    public static final int newr=0x7f020011;
    public static final int nistisima=0x7f020012;
    public static final int notepad=0x7f020013;
    public static final int old_paper=0x7f020014;
    public static final int old_paper3=0x7f020015;
    public static final int pites=0x7f020016;
    public static final int poulerika=0x7f020017;
    public static final int psaria=0x7f020018;
    public static final int recipe_item=0x7f020019;
    public static final int salates=0x7f02001a;
    public static final int sauce=0x7f02001b;
    public static final int soupes=0x7f02001c;
    public static final int spaghetti=0x7f02001d;
    public static final int transparent_color=0x7f02001f;
    public static final int vegan=0x7f02001e;
  }
  public static final class id {
    public static final int FacebookShareButton=0x7f0b0006;
    public static final int FacebookShareNotButton=0x7f0b0007;
    public static final int LinearLayout01=0x7f0b001e;
    public static final int about=0x7f0b0011;
    public static final int adView=0x7f0b0013;
    public static final int ad_layout=0x7f0b0012;
    public static final int categories=0x7f0b000f;
    public static final int categoriesListView=0x7f0b0003;
    public static final int categoryListItemImageView=0x7f0b0005;
    public static final int categoryListItemTitleTextView=0x7f0b0004;
    public static final int facebookShareView=0x7f0b0019;
    public static final int favorites=0x7f0b000e;
    public static final int home_layout=0x7f0b0008;
    public static final int home_layout2=0x7f0b000a;
    public static final int imageView1=0x7f0b000c;
    public static final int info_text=0x7f0b0000;
    public static final int legal_text=0x7f0b0001;
    public static final int menu_about=0x7f0b0021;
    public static final int menu_search_again=0x7f0b0022;
    public static final int menu_settings=0x7f0b0020;
    public static final int paperImageView=0x7f0b0014;
    public static final int prefs=0x7f0b0010;
    public static final int ratingBar=0x7f0b001c;
    public static final int ratingBarDetail=0x7f0b0016;
    public static final int recipeDetailsImageView=0x7f0b001a;
    public static final int recipeDetailsView=0x7f0b0017;
    public static final int recipeLinkView=0x7f0b0018;
    public static final int recipeListItemTitleTextView=0x7f0b001b;
    public static final int recipeTitleView=0x7f0b0015;
    public static final int recipesListView=0x7f0b001d;
    public static final int recipeslistlinear=0x7f0b0002;
    public static final int resultList=0x7f0b001f;
    public static final int scrollLayout=0x7f0b0009;
    public static final int search=0x7f0b000d;
    public static final int titleView=0x7f0b000b;
  }
  public static final class layout {
    public static final int about=0x7f030000;
    public static final int categories_list=0x7f030001;
    public static final int category_list_item=0x7f030002;
    public static final int facebook_dialog=0x7f030003;
    public static final int homescreen=0x7f030004;
    public static final int recipe_details=0x7f030005;
    public static final int recipe_list_item=0x7f030006;
    public static final int recipe_list_item_light=0x7f030007;
    public static final int recipes_list=0x7f030008;
    public static final int search_recipes_activity=0x7f030009;
  }
  public static final class menu {
    public static final int activity_main=0x7f0a0000;
    public static final int homescreen=0x7f0a0001;
    public static final int optionsmenu=0x7f0a0002;
  }
  public static final class raw {
    public static final int info=0x7f050000;
    public static final int legal=0x7f050001;
  }
  public static final class string {
    public static final int app_name=0x7f080000;
    public static final int hello_world=0x7f080001;
    public static final int menu_settings=0x7f080002;
  }
  public static final class style {
    public static final int AppBaseTheme=0x7f090000;
    public static final int AppTheme=0x7f090001;
    public static final int foodRatingBar=0x7f090002;
    public static final int myPreference=0x7f090003;
  }
  public static final class styleable {
    /** Attributes that can be used with a CustomFontButton.
           @see #gr_mitavan_recipesif_view_CustomFontButton_font
         */
    public static final int[] gr_mitavan_recipesif_view_CustomFontButton={
      0x7f010000
    };
    /** Offset of the font attribute in the {@link #gr_mitavan_recipesif_view_CustomFontButton} array. */
    public static final int gr_mitavan_recipesif_view_CustomFontButton_font=0;
    /** Attributes that can be used with a CustomFontTextView.
           @see #gr_mitavan_recipesif_view_CustomFontTextView_font
         */
    public static final int[] gr_mitavan_recipesif_view_CustomFontTextView={
      0x7f010000
    };
    /** Offset of the font attribute in the {@link #gr_mitavan_recipesif_view_CustomFontTextView} array. */
    public static final int gr_mitavan_recipesif_view_CustomFontTextView_font=0;
  };
  public static final class xml {
    public static final int prefs=0x7f040000;
    public static final int searchable=0x7f040001;
  }
}
