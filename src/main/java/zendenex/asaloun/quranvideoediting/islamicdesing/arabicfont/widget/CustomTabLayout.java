/*
 * TabLayout that applies the app font to each tab's label as the tab is added. The font is fetched
 * once in init through Common and kept in mTypeface. addTab then walks the new tab's view and
 * styles its TextView children, so tabs created by other means are not restyled.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;

public class CustomTabLayout extends TabLayout {


    public CustomTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTypeface = Common.getFontApp(context, getResources());

    }

    private Typeface mTypeface;

    public Typeface getmTypeface() {
        return mTypeface;
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);
        // Relies on TabLayout's first child being the strip that holds one view per tab, ordered
        // by position, so the new tab's view can be found through getPosition.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());

        int tabChildsCount = tabView.getChildCount();
        for (int i = 0; i < tabChildsCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            // Only TextView children are styled, so icons and other views keep their defaults.
            // Typeface.NORMAL is requested regardless of the font's own style.
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(mTypeface, Typeface.NORMAL);
            }
        }
    }

}
