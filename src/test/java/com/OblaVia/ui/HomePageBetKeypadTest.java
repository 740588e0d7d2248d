/*
 * Drives the betting keypad from a home-page odds cell, in an app launched against the shared
 * server. The cell's first tap meets a login gate. After TestLogin.register, the same cell opens
 * the static BettingDialogs.bettingDialog, whose digit keys build a stake. The dialog's win line
 * shows the cell's odds times the stake, to two decimals.
 */
package com.OblaVia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.utils.BettingDialogs;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageBetKeypadTest {

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void oddsCellOpensKeypadThatShowsStakeAndPotentialWin() throws Exception {
		Launcher.useServer();
		Activity home = Launcher.launch(4000);
		View cell = home.findViewById(R.id.rl_item1);
		// The odds text is taken before any tap, so the dialog's odds and win amounts can be
		// checked against it.
		String odds = text(cell, R.id.odds1);

		TestLogin.freshDialogs();
		// logged out: the login gate shows its toast and opens the login screen, no dialog
		cell.performClick();
		assertEquals(home.getString(R.string.dialogBetting014), ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		TestLogin.register();
		cell.performClick(); // the gate's tap left the cell selected: this tap clears it, the next opens the dialog
		assertEquals(View.INVISIBLE, cell.findViewById(R.id.img1).getVisibility());
		cell.performClick();
		Dialog dialog = BettingDialogs.bettingDialog;
		assertTrue(dialog.isShowing());
		View root = dialog.getWindow().getDecorView();
		assertEquals(odds, text(root, R.id.odds));
		String win = home.getString(R.string.dialogBetting004) + " ";
		// A leading 0 adds nothing, so the keys 0, 2, 0, 5 give 205 rather than 0205.
		root.findViewById(R.id.num0).performClick(); // a stake does not start with 0
		root.findViewById(R.id.num2).performClick();
		root.findViewById(R.id.num0).performClick();
		root.findViewById(R.id.num5).performClick();
		assertEquals("205", text(root, R.id.edit_text));
		// The expected win is odds times stake at scale 2, after the label and a space; for
		// example, odds 1.85 with stake 205 give 379.25.
		assertEquals(win + new BigDecimal(odds).multiply(new BigDecimal(205)).setScale(2), text(root, R.id.forBackScore));
		root.findViewById(R.id.backspace).performClick();
		assertEquals("20", text(root, R.id.edit_text));
		assertEquals(win + new BigDecimal(odds).multiply(new BigDecimal(20)).setScale(2), text(root, R.id.forBackScore));
		root.findViewById(R.id.dialog_delete).performClick();
		assertEquals("", text(root, R.id.edit_text));
		// After the clear key the win line shows "0", not a scaled amount such as 0.00.
		assertEquals(win + "0", text(root, R.id.forBackScore));
		// closing the keypad unselects the cell: the next tap opens it again
		dialog.cancel();
		// Runs the main looper for 300 ms after the cancel before the cell is tapped again.
		Launcher.run(300);
		cell.performClick();
		// The identity check shows that the tap built a new dialog into the static field rather
		// than showing the cancelled one again.
		assertTrue(BettingDialogs.bettingDialog != dialog && BettingDialogs.bettingDialog.isShowing());
	}
}
