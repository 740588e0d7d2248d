/*
 * Builds a two-team score strip by inflating a layout into this LinearLayout and caching
 * references to its score, state, added-time and arrow views. Each constructor creates a Handler
 * and then calls initView, which looks up the views, sets the arrows to their starting mode and
 * attaches a touch listener to the inner HorizontalScrollView. setSectionScores writes and shows
 * the state texts for one of ten periods: four sections, then six added ones. setAddTimeSection
 * shows zero to six added-time columns, and setBarImageDisplay picks which scroll arrows are
 * visible. postScroll hands a ScrollRunnable to the handler, so that work runs later on the
 * handler's thread rather than inside the caller.
 */
package com.OblaVia.views;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

/**
 * 横向滑动控件
 */
public class HorizonScollView extends LinearLayout {
    /**
     * Container looked up from the inflated layout by R.id.linearLayout; this class stores it but
     * never reads it again.
     */
    LinearLayout linearLayout;
    /**
     * Inner scrolling view that receives the touch listener set in initView.
     */
    HorizontalScrollView horizontalScrollView;
    /**
     * Column containers for the six added-time periods; setAddTimeSection switches them between
     * VISIBLE and GONE.
     */
    private LinearLayout add1Layout, add2Layout, add3Layout, add4Layout, add5Layout, add6Layout;
    /**
     * The score and state views are public, and this class never sets text on any score view, so
     * filling in scores is left to code that holds this view.
     */
    public TextView section1HostScore, add1HostState,add1GuestState;
    public TextView  add2HostState ,add2GuestState, add3HostState, add3GuestState, add4HostState, add4GuestState, add5HostState,add5GuestState, add6HostState, add6GuestState;
    public TextView add1HostScore, add2HostScore, add3HostScore, add4HostScore, add5HostScore, add6HostScore;
    public TextView section2HostScore;
    public TextView halfHostScore;
    public TextView section3HostScore;
    public TextView section4HostScore;
    public TextView section1HostState;
    public TextView section2HostState;
    public TextView halfHostState;
    public TextView section3HostState;
    public TextView section4HostState;
    public TextView section1GuestScore, section2GuestScore, halfGuestScore, section3GuestScore, section4GuestScore;
    public TextView section1GuestState, section2GuestState, halfGuestState, section3GuestState, section4GuestState;
    public TextView add1GuestScore, add2GuestScore, add3GuestScore, add4GuestScore, add5GuestScore, add6GuestScore;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs this view; postScroll depends on it being non-null.
     */
    private Handler handler;
    /**
     * The back and forward arrows are set only through setBarImageDisplay.
     */
    private ImageView scrollBack;
    private ImageView scrollForward;

    /**
     * Every constructor creates the handler and then calls initView, so postScroll and the view
     * fields are usable whichever constructor the framework or code picks.
     */
    public HorizonScollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler();
        initView(context);
    }

    public HorizonScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        initView(context);
    }

    public HorizonScollView(Context context) {
        super(context);
        handler = new Handler();
        initView(context);
    }

    private void initView(final Context context) {
        // With this as the root, View.inflate attaches the layout's children to this LinearLayout
        // and returns this, so every findViewById below searches this view's own tree.
        View view = View.inflate(context, R.layout.roll_ball_horizontal_scrollview, this);
        // Each lookup needs a matching id in roll_ball_horizontal_scrollview; a missing id leaves
        // the field null, and the first call that uses it then throws NullPointerException.
        horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.horizontalScollView);
        linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

        //scroll arrows
        scrollBack = (ImageView) view.findViewById(R.id.scrollBack);
        // Needed before setBarImageDisplay(0) runs at the end of initView, which changes the
        // visibility of both arrows.
        scrollForward = (ImageView) view.findViewById(R.id.scrollForward);

        //section scores for host team
        section1HostScore = (TextView) view.findViewById(R.id.section1HostScore);
        // Besides the four sections, the layout has a separate half-time view for each team, and
        // six added-time views.
        section2HostScore = (TextView) view.findViewById(R.id.section2HostScore);
        halfHostScore = (TextView) view.findViewById(R.id.halfHostScore);
        section3HostScore = (TextView) view.findViewById(R.id.section3HostScore);
        section4HostScore = (TextView) view.findViewById(R.id.section4HostScore);
        add1HostScore = (TextView) view.findViewById(R.id.add1HostScore);
        add2HostScore = (TextView) view.findViewById(R.id.add2HostScore);
        add3HostScore = (TextView) view.findViewById(R.id.add3HostScore);
        add4HostScore = (TextView) view.findViewById(R.id.add4HostScore);
        add5HostScore = (TextView) view.findViewById(R.id.add5HostScore);
        add6HostScore = (TextView) view.findViewById(R.id.add6HostScore);

        //section states for host team
        section1HostState = (TextView) view.findViewById(R.id.section1HostState);
        // The half-time state views are found here, but setSectionScores never shows, hides or
        // fills them.
        section2HostState = (TextView) view.findViewById(R.id.section2HostState);
        halfHostState = (TextView) view.findViewById(R.id.halfHostState);

        section3HostState = (TextView) view.findViewById(R.id.section3HostState);
        section4HostState = (TextView) view.findViewById(R.id.section4HostState);
        add1HostState = (TextView) view.findViewById(R.id.add1HostState);
        add2HostState = (TextView) view.findViewById(R.id.add2HostState);
        add3HostState = (TextView) view.findViewById(R.id.add3HostState);
        add4HostState = (TextView) view.findViewById(R.id.add4HostState);
        add5HostState = (TextView) view.findViewById(R.id.add5HostState);
        add6HostState = (TextView) view.findViewById(R.id.add6HostState);

        //section scores for guest team
        section1GuestScore = (TextView) view.findViewById(R.id.section1GuestScore);
        section2GuestScore = (TextView) view.findViewById(R.id.section2GuestScore);
        halfGuestScore = (TextView) view.findViewById(R.id.halfGuestScore);
        section3GuestScore = (TextView) view.findViewById(R.id.section3GuestScore);
        section4GuestScore = (TextView) view.findViewById(R.id.section4GuestScore);
        add1GuestScore = (TextView) view.findViewById(R.id.add1GuestScore);
        add2GuestScore = (TextView) view.findViewById(R.id.add2GuestScore);
        add3GuestScore = (TextView) view.findViewById(R.id.add3GuestScore);
        add4GuestScore = (TextView) view.findViewById(R.id.add4GuestScore);
        add5GuestScore = (TextView) view.findViewById(R.id.add5GuestScore);
        add6GuestScore = (TextView) view.findViewById(R.id.add6GuestScore);

        //section states for guest team
        section1GuestState = (TextView) view.findViewById(R.id.section1GuestState);
        section2GuestState = (TextView) view.findViewById(R.id.section2GuestState);
        halfGuestState = (TextView) view.findViewById(R.id.halfGuestState);
        section3GuestState = (TextView) view.findViewById(R.id.section3GuestState);
        section4GuestState = (TextView) view.findViewById(R.id.section4GuestState);
        add1GuestState = (TextView) view.findViewById(R.id.add1GuestState);
        add2GuestState = (TextView) view.findViewById(R.id.add2GuestState);
        add3GuestState = (TextView) view.findViewById(R.id.add3GuestState);
        add4GuestState = (TextView) view.findViewById(R.id.add4GuestState);
        add5GuestState = (TextView) view.findViewById(R.id.add5GuestState);
        add6GuestState = (TextView) view.findViewById(R.id.add6GuestState);

        // These are the containers for whole added-time columns, separate from the add state and
        // score text views inside them.
        add1Layout = (LinearLayout) view.findViewById(R.id.add1);
        add2Layout = (LinearLayout) view.findViewById(R.id.add2);
        add3Layout = (LinearLayout) view.findViewById(R.id.add3);
        add4Layout = (LinearLayout) view.findViewById(R.id.add4);
        add5Layout = (LinearLayout) view.findViewById(R.id.add5);
        add6Layout = (LinearLayout) view.findViewById(R.id.add6);


        // Mode 0 hides the back arrow and shows the forward one, matching a newly inflated
        // HorizontalScrollView that starts at scroll position 0.
        setBarImageDisplay(0);
        // The listener is attached to the inner scroll view rather than to this LinearLayout, so
        // it receives touches on the scrolling content; it is given this instance.
        horizontalScrollView.setOnTouchListener(new ScrollTouchListener(this));
    }

    //posts the scroll task to the handler
    public void postScroll() {
        // A new ScrollRunnable is built on each call and queued on the handler, so the scroll step
        // runs after the current message finishes instead of at once.
        handler.post(new ScrollRunnable(this));
    }

    /**
     * Shows the state texts of one section for both teams and hides the states of the earlier sections.
     * A state text that is empty or "0" is hidden.
     *
     * @param index:     which section to modify
     * @param scoreV:    text for the guest team's state of that section
     * @param scoreH:    text for the host team's state of that section
     */
    public void setSectionScores(int index, String scoreV, String scoreH) {
        // Indexes 1 to 4 map to the four sections and 5 to 10 to add1 to add6, so the added period
        // is index minus 4; for example, 7 selects add3 and hides sections 1 to 4 and add1 to
        // add2.
        switch (index) {
            // Index 1 hides nothing because no period comes before it.
            case 1:
                section1GuestState.setText(scoreV);
                section1HostState.setText(scoreH);
                section1GuestState.setVisibility(View.VISIBLE);
                section1HostState.setVisibility(View.VISIBLE);
                break;
            // Each case hides only the lower-numbered periods. State views for higher indexes keep
            // whatever visibility they had unless the empty checks below hide them, so calling 3
            // and then 2 leaves section 3 visible as well.
            case 2:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setText(scoreV);
                section2HostState.setText(scoreH);
                section2GuestState.setVisibility(View.VISIBLE);
                section2HostState.setVisibility(View.VISIBLE);
                break;
            case 3:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);

                section3GuestState.setText(scoreV);
                section3HostState.setText(scoreH);
                section3GuestState.setVisibility(View.VISIBLE);
                section3HostState.setVisibility(View.VISIBLE);
                break;
            case 4:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);


                section3GuestState.setVisibility(View.GONE);
                section3HostState.setVisibility(View.GONE);

                section4GuestState.setText(scoreV);
                section4HostState.setText(scoreH);
                section4GuestState.setVisibility(View.VISIBLE);
                section4HostState.setVisibility(View.VISIBLE);
                break;
            // From here on, the added-time state views are set even if setAddTimeSection has
            // hidden their containing column, in which case they stay out of sight.
            case 5:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);

                section3GuestState.setVisibility(View.GONE);
                section3HostState.setVisibility(View.GONE);

                section4GuestState.setVisibility(View.GONE);
                section4HostState.setVisibility(View.GONE);

                add1GuestState.setText(scoreV);
                add1HostState.setText(scoreH);
                add1GuestState.setVisibility(View.VISIBLE);
                add1HostState.setVisibility(View.VISIBLE);
                break;
            case 6:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);

                section3GuestState.setVisibility(View.GONE);
                section3HostState.setVisibility(View.GONE);

                section4GuestState.setVisibility(View.GONE);
                section4HostState.setVisibility(View.GONE);

                add1GuestState.setVisibility(View.GONE);
                add1HostState.setVisibility(View.GONE);

                add2GuestState.setText(scoreV);
                add2HostState.setText(scoreH);

                add2GuestState.setVisibility(View.VISIBLE);
                add2HostState.setVisibility(View.VISIBLE);
                break;
            case 7:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);

                section3GuestState.setVisibility(View.GONE);
                section3HostState.setVisibility(View.GONE);

                section4GuestState.setVisibility(View.GONE);
                section4HostState.setVisibility(View.GONE);

                add1GuestState.setVisibility(View.GONE);
                add1HostState.setVisibility(View.GONE);

                add2GuestState.setVisibility(View.GONE);
                add2HostState.setVisibility(View.GONE);

                add3GuestState.setText(scoreV);
                add3HostState.setText(scoreH);

                add3GuestState.setVisibility(View.VISIBLE);
                add3HostState.setVisibility(View.VISIBLE);
                break;
            case 8:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);

                section3GuestState.setVisibility(View.GONE);
                section3HostState.setVisibility(View.GONE);

                section4GuestState.setVisibility(View.GONE);
                section4HostState.setVisibility(View.GONE);

                add1GuestState.setVisibility(View.GONE);
                add1HostState.setVisibility(View.GONE);

                add2GuestState.setVisibility(View.GONE);
                add2HostState.setVisibility(View.GONE);

                add3GuestState.setVisibility(View.GONE);
                add3HostState.setVisibility(View.GONE);

                add4GuestState.setText(scoreV);
                add4HostState.setText(scoreH);
                add4GuestState.setVisibility(View.VISIBLE);
                add4HostState.setVisibility(View.VISIBLE);
                break;
            case 9:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);

                section3GuestState.setVisibility(View.GONE);
                section3HostState.setVisibility(View.GONE);

                section4GuestState.setVisibility(View.GONE);
                section4HostState.setVisibility(View.GONE);

                add1GuestState.setVisibility(View.GONE);
                add1HostState.setVisibility(View.GONE);

                add2GuestState.setVisibility(View.GONE);
                add2HostState.setVisibility(View.GONE);

                add3GuestState.setVisibility(View.GONE);
                add3HostState.setVisibility(View.GONE);

                add4GuestState.setVisibility(View.GONE);
                add4HostState.setVisibility(View.GONE);

                add5GuestState.setText(scoreV);
                add5HostState.setText(scoreH);

                add5GuestState.setVisibility(View.VISIBLE);
                add5HostState.setVisibility(View.VISIBLE);
                break;
            case 10:
                section1GuestState.setVisibility(View.GONE);
                section1HostState.setVisibility(View.GONE);

                section2GuestState.setVisibility(View.GONE);
                section2HostState.setVisibility(View.GONE);

                section3GuestState.setVisibility(View.GONE);
                section3HostState.setVisibility(View.GONE);

                section4GuestState.setVisibility(View.GONE);
                section4HostState.setVisibility(View.GONE);

                add1GuestState.setVisibility(View.GONE);
                add1HostState.setVisibility(View.GONE);

                add2GuestState.setVisibility(View.GONE);
                add2HostState.setVisibility(View.GONE);

                add3GuestState.setVisibility(View.GONE);
                add3HostState.setVisibility(View.GONE);

                add4GuestState.setVisibility(View.GONE);
                add4HostState.setVisibility(View.GONE);

                add5GuestState.setVisibility(View.GONE);
                add5HostState.setVisibility(View.GONE);

                add6GuestState.setText(scoreV);
                add6HostState.setText(scoreH);

                add6GuestState.setVisibility(View.VISIBLE);
                add6HostState.setVisibility(View.VISIBLE);
                break;
            // An index outside 1 to 10 changes nothing in the switch, but the checks below still
            // run and can hide every state view for a team.
            default:
                break;
        }

        // The checks run after the switch so they override the VISIBLE set there.
        // TextUtils.isEmpty returns true for null, so equals is only reached with a non-null
        // string. Example: index 6 with scoreV "0" and scoreH "2" first shows add2 for both teams,
        // then this check hides all ten guest state views, while the host add2 view stays visible
        // showing "2".
        if (TextUtils.isEmpty(scoreV) || scoreV.equals("0")) {
            section1GuestState.setVisibility(View.GONE);
            section2GuestState.setVisibility(View.GONE);
            section3GuestState.setVisibility(View.GONE);
            section4GuestState.setVisibility(View.GONE);
            add1GuestState.setVisibility(View.GONE);
            add2GuestState.setVisibility(View.GONE);
            add3GuestState.setVisibility(View.GONE);
            add4GuestState.setVisibility(View.GONE);
            add5GuestState.setVisibility(View.GONE);
            add6GuestState.setVisibility(View.GONE);
        }
        // The host check is independent of the guest check, so one team's state can be hidden
        // while the other's is still shown.
        if (TextUtils.isEmpty(scoreH) || scoreH.equals("0")) {
            section1HostState.setVisibility(View.GONE);
            section2HostState.setVisibility(View.GONE);
            section3HostState.setVisibility(View.GONE);
            section4HostState.setVisibility(View.GONE);
            add1HostState.setVisibility(View.GONE);
            add2HostState.setVisibility(View.GONE);
            add3HostState.setVisibility(View.GONE);
            add4HostState.setVisibility(View.GONE);
            add5HostState.setVisibility(View.GONE);
            add6HostState.setVisibility(View.GONE);
        }
    }

    /**
     * Method that handles which button (left or right backward,forward to be displayed for scrolling, if any)
     *
     * @param index : decides what mode to be displayed
     */
    final void setBarImageDisplay(int index) {
        // INVISIBLE rather than GONE keeps each arrow's space in the layout, so the strip does not
        // shift when an arrow appears or disappears.
        switch (index) {
            // Mode 0 shows only the forward arrow and is the mode initView applies.
            case 0:
                scrollBack.setVisibility(View.INVISIBLE);
                scrollForward.setVisibility(View.VISIBLE);
                break;
            // Mode 1 shows both arrows.
            case 1:
                scrollBack.setVisibility(View.VISIBLE);
                scrollForward.setVisibility(View.VISIBLE);
                break;
            // Mode 2 shows only the back arrow.
            case 2:
                scrollBack.setVisibility(View.VISIBLE);
                scrollForward.setVisibility(View.INVISIBLE);
                break;

            // Any other mode leaves both arrows as they were.
            default:
                break;
        }
    }

    /**
     * Function to set the number of added time sections displayed
     *
     * @param timeSections: count of sections
     */
    public void setAddTimeSection(final int timeSections) {
        // Each case sets all six layouts, so the result does not depend on earlier calls. For
        // example, 3 shows add1 to add3 and sets add4 to add6 to GONE, which also removes their
        // space. Values outside 0 to 6 leave every layout as it was.
        switch (timeSections) {
            // Zero added periods removes all six columns, so the strip ends after the regular
            // section columns.
            case 0:
                add1Layout.setVisibility(View.GONE);
                add2Layout.setVisibility(View.GONE);
                add3Layout.setVisibility(View.GONE);
                add4Layout.setVisibility(View.GONE);
                add5Layout.setVisibility(View.GONE);
                add6Layout.setVisibility(View.GONE);
                break;
            case 1:
                add1Layout.setVisibility(View.VISIBLE);
                add2Layout.setVisibility(View.GONE);
                add3Layout.setVisibility(View.GONE);
                add4Layout.setVisibility(View.GONE);
                add5Layout.setVisibility(View.GONE);
                add6Layout.setVisibility(View.GONE);
                break;
            case 2:
                add1Layout.setVisibility(View.VISIBLE);
                add2Layout.setVisibility(View.VISIBLE);
                add3Layout.setVisibility(View.GONE);
                add4Layout.setVisibility(View.GONE);
                add5Layout.setVisibility(View.GONE);
                add6Layout.setVisibility(View.GONE);
                break;

            case 3:
                add1Layout.setVisibility(View.VISIBLE);
                add2Layout.setVisibility(View.VISIBLE);
                add3Layout.setVisibility(View.VISIBLE);
                add4Layout.setVisibility(View.GONE);
                add5Layout.setVisibility(View.GONE);
                add6Layout.setVisibility(View.GONE);
                break;
            case 4:
                add1Layout.setVisibility(View.VISIBLE);
                add2Layout.setVisibility(View.VISIBLE);
                add3Layout.setVisibility(View.VISIBLE);
                add4Layout.setVisibility(View.VISIBLE);
                add5Layout.setVisibility(View.GONE);
                add6Layout.setVisibility(View.GONE);
                break;
            case 5:
                add1Layout.setVisibility(View.VISIBLE);
                add2Layout.setVisibility(View.VISIBLE);
                add3Layout.setVisibility(View.VISIBLE);
                add4Layout.setVisibility(View.VISIBLE);
                add5Layout.setVisibility(View.VISIBLE);
                add6Layout.setVisibility(View.GONE);
                break;
            case 6:
                add1Layout.setVisibility(View.VISIBLE);
                add2Layout.setVisibility(View.VISIBLE);
                add3Layout.setVisibility(View.VISIBLE);
                add4Layout.setVisibility(View.VISIBLE);
                add5Layout.setVisibility(View.VISIBLE);
                add6Layout.setVisibility(View.VISIBLE);
                break;
            // Counts above 6 or below 0 do not clamp to the nearest valid count.
            default:
                break;
        }
    }

}
